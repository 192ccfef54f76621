/*
 * Carries one result list of FatturaTrasmissioneInfo items together with a ListResultCount, and
 * Gson binds each to the JSON key in its @SerializedName. The list can be replaced whole or grown
 * one item at a time, and equals, hashCode and toString all derive from these two fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElencoFattureTrasmissioneReponse {
    /**
     * Starts as an empty ArrayList so addFattureItem works on a freshly built instance. After
     * fatture(null) or setFatture(null), that call throws a NullPointerException.
     */
    @SerializedName("fatture")
    private List<FatturaTrasmissioneInfo> fatture = new ArrayList<FatturaTrasmissioneInfo>();

    @SerializedName("resultCount")
    private ListResultCount resultCount = null;

    /**
     * Stores the caller's list itself, so later changes to that list show up here and in equals
     * and hashCode.
     */
    public ElencoFattureTrasmissioneReponse fatture(List<FatturaTrasmissioneInfo> fatture) {
        this.fatture = fatture;
        return this;
    }

    public ElencoFattureTrasmissioneReponse addFattureItem(FatturaTrasmissioneInfo fattureItem) {
        this.fatture.add(fattureItem);
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public List<FatturaTrasmissioneInfo> getFatture() {
        return fatture;
    }
    public void setFatture(List<FatturaTrasmissioneInfo> fatture) {
        this.fatture = fatture;
    }

    public ElencoFattureTrasmissioneReponse resultCount(ListResultCount resultCount) {
        this.resultCount = resultCount;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public ListResultCount getResultCount() {
        return resultCount;
    }
    public void setResultCount(ListResultCount resultCount) {
        this.resultCount = resultCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ElencoFattureTrasmissioneReponse elencoFattureTrasmissioneReponse = (ElencoFattureTrasmissioneReponse) o;
        // List equality depends on order, so item lists [a, b] and [b, a] make two responses
        // unequal even though they hold the same items.
        return Objects.equals(this.fatture, elencoFattureTrasmissioneReponse.fatture) &&
            Objects.equals(this.resultCount, elencoFattureTrasmissioneReponse.resultCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fatture, resultCount);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ElencoFattureTrasmissioneReponse {\n");
        
        // The list prints in square brackets through its own toString, and any element that spans
        // several lines has its later lines indented four spaces.
        sb.append("    fatture: ").append(toIndentedString(fatture)).append("\n");
        sb.append("    resultCount: ").append(toIndentedString(resultCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
