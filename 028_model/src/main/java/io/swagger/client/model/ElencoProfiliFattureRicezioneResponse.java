/*
 * Bundles a list of ProfiloFatturaRicezioneInfo entries with a ListResultCount, each read from and
 * written to JSON by Gson under the key in its @SerializedName. Callers fill it either by chaining
 * fatture, addFattureItem and resultCount or through the setters, and it compares, hashes and
 * prints by the contents of both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElencoProfiliFattureRicezioneResponse {
    /**
     * Initialized to an empty ArrayList rather than null, so a new instance can take items at
     * once. resultCount, by contrast, stays null until it is set.
     */
    @SerializedName("fatture")
    private List<ProfiloFatturaRicezioneInfo> fatture = new ArrayList<ProfiloFatturaRicezioneInfo>();

    @SerializedName("resultCount")
    private ListResultCount resultCount = null;

    public ElencoProfiliFattureRicezioneResponse fatture(List<ProfiloFatturaRicezioneInfo> fatture) {
        this.fatture = fatture;
        return this;
    }

    /**
     * Appends to whatever list is current, including one passed in through fatture or setFatture.
     * A null list there causes a NullPointerException, and an unmodifiable list rejects the add
     * with UnsupportedOperationException.
     */
    public ElencoProfiliFattureRicezioneResponse addFattureItem(ProfiloFatturaRicezioneInfo fattureItem) {
        this.fatture.add(fattureItem);
        return this;
    }

    /**
     * Returns the live list rather than a copy, so adding to or removing from the result changes
     * this response and its hash.
     */
    @ApiModelProperty(example = "null", required = true, value = "")
    public List<ProfiloFatturaRicezioneInfo> getFatture() {
        return fatture;
    }
    public void setFatture(List<ProfiloFatturaRicezioneInfo> fatture) {
        this.fatture = fatture;
    }

    public ElencoProfiliFattureRicezioneResponse resultCount(ListResultCount resultCount) {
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
        // Because of the getClass test, a subclass instance is never equal to this class, whatever
        // its fields hold.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ElencoProfiliFattureRicezioneResponse elencoProfiliFattureRicezioneResponse = (ElencoProfiliFattureRicezioneResponse) o;
        return Objects.equals(this.fatture, elencoProfiliFattureRicezioneResponse.fatture) &&
            Objects.equals(this.resultCount, elencoProfiliFattureRicezioneResponse.resultCount);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; the list's hash is built from every element in
        // order.
        return Objects.hash(fatture, resultCount);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ElencoProfiliFattureRicezioneResponse {\n");
        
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
