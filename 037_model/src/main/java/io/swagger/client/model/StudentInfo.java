/*
 * Carries one student's record as exchanged in JSON: a name and id as strings, a sport type id,
 * counts of sport days and extra days, and the id of the sport record in progress. Gson fills
 * fields by the SerializedName keys and leaves absent keys at null. Nothing here links the fields,
 * so sportTypeId is not checked against any SportTypeInfo and the day counts are not checked for
 * range. equals, hashCode and toString go over all six fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * StudentInfo
 */
@ApiModel(description = "")
public class StudentInfo {
    @SerializedName("name")
    private String name = null;

    @SerializedName("studentId")
    private String studentId = null;

    @SerializedName("sportTypeId")
    private Integer sportTypeId = null;

    @SerializedName("sportDays")
    private Integer sportDays = null;

    @SerializedName("extraDays")
    private Integer extraDays = null;

    /**
     * The getter's note gives -1 for no running sport, but null stays a separate value here:
     * equals treats null and -1 as different, and hashCode adds 0 for null.
     */
    @SerializedName("presentSportRecordId")
    private Integer presentSportRecordId = null;

    /**
     * @return name
     */
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return studentId
     */
    @ApiModelProperty(value = "")
    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    /**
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
     * @return sportDays
     */
    @ApiModelProperty(value = "")
    public Integer getSportDays() {
        return sportDays;
    }

    public void setSportDays(Integer sportDays) {
        this.sportDays = sportDays;
    }

    /**
     * @return extraDays
     */
    @ApiModelProperty(value = "")
    public Integer getExtraDays() {
        return extraDays;
    }

    public void setExtraDays(Integer extraDays) {
        this.extraDays = extraDays;
    }

    /**
     * -1 if not sporting
     *
     * @return presentSportRecordId
     */
    @ApiModelProperty(value = "-1 if not sporting")
    public Integer getPresentSportRecordId() {
        return presentSportRecordId;
    }

    /**
     * No check is made, so any integer or null is stored as given.
     */
    public void setPresentSportRecordId(Integer presentSportRecordId) {
        this.presentSportRecordId = presentSportRecordId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StudentInfo studentInfo = (StudentInfo) o;
        // Checks fields in declaration order and stops at the first mismatch; a pair of nulls
        // counts as equal, and strings compare by exact content with case kept.
        return (this.name == null
                ? studentInfo.name == null
                : this.name.equals(studentInfo.name)) &&
                (this.studentId == null
                        ? studentInfo.studentId == null
                        : this.studentId.equals(studentInfo.studentId)) &&
                (this.sportTypeId == null
                        ? studentInfo.sportTypeId == null
                        : this.sportTypeId.equals(studentInfo.sportTypeId)) &&
                (this.sportDays == null
                        ? studentInfo.sportDays == null
                        : this.sportDays.equals(studentInfo.sportDays)) &&
                (this.extraDays == null
                        ? studentInfo.extraDays == null
                        : this.extraDays.equals(studentInfo.extraDays)) &&
                (this.presentSportRecordId == null
                        ? studentInfo.presentSportRecordId == null
                        : this.presentSportRecordId.equals(studentInfo.presentSportRecordId));
    }

    @Override
    public int hashCode() {
        // Int arithmetic wraps on overflow: with all six fields null the value passes 506447,
        // 15699857 and 486695567, and the last step, 31 * 486695567, wraps to -2092306607. Because
        // each field is weighted by its position, swapping two different values usually changes
        // the hash.
        int result = 17;
        result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
        result = 31 * result + (this.studentId == null ? 0 : this.studentId.hashCode());
        result = 31 * result + (this.sportTypeId == null ? 0 : this.sportTypeId.hashCode());
        result = 31 * result + (this.sportDays == null ? 0 : this.sportDays.hashCode());
        result = 31 * result + (this.extraDays == null ? 0 : this.extraDays.hashCode());
        result = 31 * result + (this.presentSportRecordId == null ? 0 : this.presentSportRecordId.hashCode());
        return result;
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class StudentInfo {\n");

        // Null fields print as the text null, so the output cannot tell a null name from the
        // string "null".
        sb.append("  name: ").append(name).append("\n");
        sb.append("  studentId: ").append(studentId).append("\n");
        sb.append("  sportTypeId: ").append(sportTypeId).append("\n");
        sb.append("  sportDays: ").append(sportDays).append("\n");
        sb.append("  extraDays: ").append(extraDays).append("\n");
        sb.append("  presentSportRecordId: ").append(presentSportRecordId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
