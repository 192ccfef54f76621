/*
 * Pairs a list of ProfiloFatturaTrasmissioneInfo entries with a ListResultCount, and Gson maps
 * each to the JSON key given in its @SerializedName. Content is set by chained methods that return
 * the same object or by plain setters, and equality, hashing and printing all depend on the
 * current list and count.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElencoProfiliFattureTrasmissioneReponse {
    /**
     * Begins as an empty ArrayList, so addFattureItem can run before any list is supplied.
     * Replacing it with null makes that method throw a NullPointerException.
     */
    @SerializedName("fatture")
    private List<ProfiloFatturaTrasmissioneInfo> fatture = new ArrayList<ProfiloFatturaTrasmissioneInfo>();

    @SerializedName("resultCount")
    private ListResultCount resultCount = null;

    /**
     * Keeps a reference to the given list rather than copying it, so this response and the caller
     * share it and see each other's changes.
     */
    public ElencoProfiliFattureTrasmissioneReponse fatture(List<ProfiloFatturaTrasmissioneInfo> fatture) {
        this.fatture = fatture;
        return this;
    }

    public ElencoProfiliFattureTrasmissioneReponse addFattureItem(ProfiloFatturaTrasmissioneInfo fattureItem) {
        this.fatture.add(fattureItem);
        return this;
    }

    /**
     * Returns the held list itself, so callers can edit the items in place.
     */
    @ApiModelProperty(example = "null", required = true, value = "")
    public List<ProfiloFatturaTrasmissioneInfo> getFatture() {
        return fatture;
    }
    public void setFatture(List<ProfiloFatturaTrasmissioneInfo> fatture) {
        this.fatture = fatture;
    }

    public ElencoProfiliFattureTrasmissioneReponse resultCount(ListResultCount resultCount) {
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
        ElencoProfiliFattureTrasmissioneReponse elencoProfiliFattureTrasmissioneReponse = (ElencoProfiliFattureTrasmissioneReponse) o;
        // Two responses are equal only when their lists hold equal items in the same order and
        // their ListResultCount values are equal, with null matching null.
        return Objects.equals(this.fatture, elencoProfiliFattureTrasmissioneReponse.fatture) &&
            Objects.equals(this.resultCount, elencoProfiliFattureTrasmissioneReponse.resultCount);
    }

    @Override
    public int hashCode() {
        // Any change to the list changes this hash, so the response should not be altered while it
        // serves as a key in a hash-based collection.
        return Objects.hash(fatture, resultCount);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ElencoProfiliFattureTrasmissioneReponse {\n");
        
        // A null list prints as null, and a list of multi-line items has each later line moved
        // four spaces right.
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
