/*
 * Gson fills each field from the JSON key in its @SerializedName; a missing key leaves the field
 * null. toString renders the fields one per line for printing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Answer to a protocol: its number, the process, the fields and documents as received.
 */
public class Response {
    @SerializedName("protocolo")
    private String protocolo = null;

    @SerializedName("numeroProcesso")
    private String numeroProcesso = null;

    @SerializedName("campos")
    private Map<String, String> campos = null;

    /**
     * Each document is kept as a generic map, so any keys the server returns are retained.
     */
    @SerializedName("documentos")
    private List<Map<String, Object>> documentos = null;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Response {\n");
        sb.append("    protocolo: ").append(toIndentedString(protocolo)).append("\n");
        sb.append("    numeroProcesso: ").append(toIndentedString(numeroProcesso)).append("\n");
        sb.append("    campos: ").append(toIndentedString(campos)).append("\n");
        sb.append("    documentos: ").append(toIndentedString(documentos)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces so nested output lines up: "a\nb" becomes
     * "a\n    b". A null field prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
