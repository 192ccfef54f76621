/*
 * Holds three optional settings of one sport type as read from or written to JSON. Gson maps each
 * field to its key through the SerializedName annotations, and the Swagger annotations describe
 * the model. Every field starts null and changes only through its setter, so null means the value
 * was absent. equals, hashCode and toString all read the same three fields, which keeps equal
 * objects at equal hash codes.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * SportTypeInfo
 */
@ApiModel(description = "")
public class SportTypeInfo {
    /**
     * Each field is boxed so that a key missing from the JSON stays null instead of turning into
     * zero.
     */
    @SerializedName("sportTypeId")
    private Integer sportTypeId = null;

    @SerializedName("leastSportDays")
    private Integer leastSportDays = null;

    @SerializedName("leastLengthKMOnceSport")
    private Double leastLengthKMOnceSport = null;

    /**
     *
     * @return sportTypeId
     */
    @ApiModelProperty(value = "")
    public Integer getSportTypeId() {
        return sportTypeId;
    }

    public void setSportTypeId(Integer sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    /**
     *
     * @return leastSportDays
     */
    @ApiModelProperty(value = "")
    public Integer getLeastSportDays() {
        return leastSportDays;
    }

    public void setLeastSportDays(Integer leastSportDays) {
        this.leastSportDays = leastSportDays;
    }

    /**
     *
     * @return leastLengthKMOnceSport
     */
    @ApiModelProperty(value = "")
    public Double getLeastLengthKMOnceSport() {
        return leastLengthKMOnceSport;
    }

    public void setLeastLengthKMOnceSport(Double leastLengthKMOnceSport) {
        this.leastLengthKMOnceSport = leastLengthKMOnceSport;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SportTypeInfo sportTypeInfo = (SportTypeInfo) o;
        // Compares field by field, and two nulls count as equal; Double.equals treats NaN as equal
        // to NaN but 0.0 as different from -0.0.
        return (this.sportTypeId == null
                ? sportTypeInfo.sportTypeId == null
                : this.sportTypeId.equals(sportTypeInfo.sportTypeId)) &&
                (this.leastSportDays == null
                        ? sportTypeInfo.leastSportDays == null
                        : this.leastSportDays.equals(sportTypeInfo.leastSportDays)) &&
                (this.leastLengthKMOnceSport == null
                        ? sportTypeInfo.leastLengthKMOnceSport == null
                        : this.leastLengthKMOnceSport.equals(sportTypeInfo.leastLengthKMOnceSport));
    }

    @Override
    public int hashCode() {
        // A null field adds 0, which matches how equals treats nulls; with all three fields null
        // the result goes 17, 527, 16337 and ends at 506447.
        int result = 17;
        result = 31 * result + (this.sportTypeId == null ? 0 : this.sportTypeId.hashCode());
        result = 31 * result + (this.leastSportDays == null ? 0 : this.leastSportDays.hashCode());
        result = 31 * result + (this.leastLengthKMOnceSport == null ? 0 : this.leastLengthKMOnceSport.hashCode());
        return result;
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SportTypeInfo {\n");

        // StringBuilder writes a null field as the text null.
        sb.append("  sportTypeId: ").append(sportTypeId).append("\n");
        sb.append("  leastSportDays: ").append(leastSportDays).append("\n");
        sb.append("  leastLengthKMOnceSport: ").append(leastLengthKMOnceSport).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
