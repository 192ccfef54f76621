/*
 * Models the result of opening servers: an optional request id plus a list of per-server successes
 * and a list of per-server failures, mapped to the JSON keys RequestId, SuccessfulList and
 * UnsuccessfulList. On read, CustomTypeAdapterFactory parses the input into a JsonElement, passes
 * it to validateJsonElement, and only then binds it with Gson's delegate adapter. Validation
 * rejects unknown top-level keys, checks field shapes and recurses into each list entry through
 * that entry type's own validateJsonElement. Writing does no validation. fromJson and toJson hand
 * the work to the Gson instance from JSON.getGson().
 */
package io.swagger.client.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.client.JSON;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * OpenServersResponse
 */
public class OpenServersResponse {
    /**
     * JSON key for requestId; the same string appears in openapiFields, so renaming only one of
     * them makes validateJsonElement reject the key.
     */
    public static final String SERIALIZED_NAME_REQUEST_ID = "RequestId";
    @SerializedName(SERIALIZED_NAME_REQUEST_ID)
    @Nullable
    private String requestId;

    /**
     * The list starts empty rather than null, so a new object holds [] here until a setter
     * replaces it; the setters accept null, which is why addSuccessfulListItem may have to create
     * the list again.
     */
    public static final String SERIALIZED_NAME_SUCCESSFUL_LIST = "SuccessfulList";
    @SerializedName(SERIALIZED_NAME_SUCCESSFUL_LIST)
    @Nullable
    private List<OpenServerSuccessfulResponse> successfulList = new ArrayList<>();

    public static final String SERIALIZED_NAME_UNSUCCESSFUL_LIST = "UnsuccessfulList";
    @SerializedName(SERIALIZED_NAME_UNSUCCESSFUL_LIST)
    @Nullable
    private List<OpenServerUnsuccessfulResponse> unsuccessfulList = new ArrayList<>();

    public OpenServersResponse() {
    }

    /**
     * Fluent setter that assigns and returns this so calls chain, e.g. new
     * OpenServersResponse().requestId("r1").addSuccessfulListItem(s).
     */
    public OpenServersResponse requestId(@Nullable String requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * Get requestId
     *
     * @return requestId
     */
    @javax.annotation.Nullable
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(@javax.annotation.Nullable String requestId) {
        this.requestId = requestId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show
     * through here; null is accepted.
     */
    public OpenServersResponse successfulList(@Nullable List<OpenServerSuccessfulResponse> successfulList) {
        this.successfulList = successfulList;
        return this;
    }

    public OpenServersResponse addSuccessfulListItem(OpenServerSuccessfulResponse successfulListItem) {
        // Recreates the list when it was set to null, so adding after successfulList(null) gives a
        // one-element list instead of a NullPointerException.
        if (successfulList == null) {
            successfulList = new ArrayList<>();
        }
        successfulList.add(successfulListItem);
        return this;
    }

    /**
     * Get successfulList
     *
     * @return successfulList
     */
    @javax.annotation.Nullable
    public List<OpenServerSuccessfulResponse> getSuccessfulList() {
        // Returns the live list, so adding to or removing from the result changes this object and
        // therefore its equals and hashCode.
        return successfulList;
    }

    public void setSuccessfulList(@javax.annotation.Nullable List<OpenServerSuccessfulResponse> successfulList) {
        this.successfulList = successfulList;
    }

    public OpenServersResponse unsuccessfulList(@Nullable List<OpenServerUnsuccessfulResponse> unsuccessfulList) {
        this.unsuccessfulList = unsuccessfulList;
        return this;
    }

    public OpenServersResponse addUnsuccessfulListItem(OpenServerUnsuccessfulResponse unsuccessfulListItem) {
        // Same lazy creation as for the successful list, so adding works after
        // unsuccessfulList(null).
        if (unsuccessfulList == null) {
            unsuccessfulList = new ArrayList<>();
        }
        unsuccessfulList.add(unsuccessfulListItem);
        return this;
    }

    /**
     * Get unsuccessfulList
     *
     * @return unsuccessfulList
     */
    @javax.annotation.Nullable
    public List<OpenServerUnsuccessfulResponse> getUnsuccessfulList() {
        return unsuccessfulList;
    }

    public void setUnsuccessfulList(@javax.annotation.Nullable List<OpenServerUnsuccessfulResponse> unsuccessfulList) {
        this.unsuccessfulList = unsuccessfulList;
    }


    /**
     * Return true if this openServersResponse object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass is never
        // equal to a plain OpenServersResponse, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OpenServersResponse openServersResponse = (OpenServersResponse) o;
        // Lists compare element by element in order, so the same outcomes in a different order are
        // unequal, and a null list is not equal to an empty one.
        return Objects.equals(this.requestId, openServersResponse.requestId) &&
                Objects.equals(this.successfulList, openServersResponse.successfulList) &&
                Objects.equals(this.unsuccessfulList, openServersResponse.unsuccessfulList);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes;
        // changing a list after storing this object in a hash set changes its hash.
        return Objects.hash(requestId, successfulList, unsuccessfulList);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OpenServersResponse {\n");
        sb.append("    requestId: ").append(toIndentedString(requestId)).append("\n");
        sb.append("    successfulList: ").append(toIndentedString(successfulList)).append("\n");
        sb.append("    unsuccessfulList: ").append(toIndentedString(unsuccessfulList)).append("\n");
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
        // Nested toString output spans several lines, so each newline gets four spaces added to
        // keep nested lines under the field label, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The only keys validateJsonElement accepts at top level; matching is case-sensitive, so
     * "requestId" in lower camel case is rejected.
     */
    public static HashSet<String> openapiFields = new HashSet<>(Arrays.asList(new String[]{"RequestId",
            "SuccessfulList", "UnsuccessfulList"}));
    /**
     * Empty, so no key is required and the null-element branch below never throws.
     */
    public static HashSet<String> openapiRequiredFields = new HashSet<>(0);

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IllegalArgumentException if the JSON Element is invalid with respect to OpenServersResponse
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        if (jsonElement == null) {
            if (!OpenServersResponse.openapiRequiredFields.isEmpty()) {
                // has required fields but JSON element is null
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in OpenServersResponse is not found in the empty JSON string", OpenServersResponse.openapiRequiredFields.toString()));
            }
        }

        // Unknown keys are checked before any types, so one extra key fails the document even if
        // every known field is well-formed; getAsJsonObject throws IllegalStateException when the
        // element is not a JSON object.
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (!OpenServersResponse.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `OpenServersResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
            }
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // RequestId may be absent or JSON null; otherwise any primitive passes, so a number or
        // boolean is accepted as well as a string, while an object or array throws.
        if ((jsonObj.get("RequestId") != null && !jsonObj.get("RequestId").isJsonNull()) && !jsonObj.get("RequestId").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `RequestId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("RequestId").toString()));
        }
        if (jsonObj.get("SuccessfulList") != null && !jsonObj.get("SuccessfulList").isJsonNull()) {
            // A present, non-null SuccessfulList is read as an array, and each entry goes to
            // OpenServerSuccessfulResponse.validateJsonElement, so a bad entry anywhere fails the
            // whole response.
            JsonArray jsonArraysuccessfulList = jsonObj.getAsJsonArray("SuccessfulList");
            if (jsonArraysuccessfulList != null) {
                // ensure the json data is an array
                if (!jsonObj.get("SuccessfulList").isJsonArray()) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `SuccessfulList` to be an array in the JSON string but got `%s`", jsonObj.get("SuccessfulList").toString()));
                }

                // validate the optional field `SuccessfulList` (array)
                for (int i = 0; i < jsonArraysuccessfulList.size(); i++) {
                    OpenServerSuccessfulResponse.validateJsonElement(jsonArraysuccessfulList.get(i));
                }
            }
        }
        // Same handling for UnsuccessfulList, with each entry checked by
        // OpenServerUnsuccessfulResponse.validateJsonElement.
        if (jsonObj.get("UnsuccessfulList") != null && !jsonObj.get("UnsuccessfulList").isJsonNull()) {
            JsonArray jsonArrayunsuccessfulList = jsonObj.getAsJsonArray("UnsuccessfulList");
            if (jsonArrayunsuccessfulList != null) {
                // ensure the json data is an array
                if (!jsonObj.get("UnsuccessfulList").isJsonArray()) {
                    throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `UnsuccessfulList` to be an array in the JSON string but got `%s`", jsonObj.get("UnsuccessfulList").toString()));
                }

                // validate the optional field `UnsuccessfulList` (array)
                for (int i = 0; i < jsonArrayunsuccessfulList.size(); i++) {
                    OpenServerUnsuccessfulResponse.validateJsonElement(jsonArrayunsuccessfulList.get(i));
                }
            }
        }
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson asks the
            // next factory; subclasses of OpenServersResponse are handled too.
            if (!OpenServersResponse.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory during lookup, so thisAdapter is the next
            // adapter in line and calling it cannot loop back into this one.
            final TypeAdapter<OpenServersResponse> thisAdapter
                    = gson.getDelegateAdapter(this, TypeToken.get(OpenServersResponse.class));

            // nullSafe makes JSON null read as null and a null value write as null without calling
            // read or write, so validateJsonElement never sees a null element on this path.
            return (TypeAdapter<T>) new TypeAdapter<OpenServersResponse>() {
                @Override
                public void write(JsonWriter out, OpenServersResponse value) throws IOException {
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public OpenServersResponse read(JsonReader in) throws IOException {
                    // The whole value is read into a tree first so it can be validated before any
                    // field is bound; if validation throws, no object is returned.
                    JsonElement jsonElement = elementAdapter.read(in);
                    OpenServersResponse.validateJsonElement(jsonElement);
                    return thisAdapter.fromJsonTree(jsonElement);
                }

            }.nullSafe();
        }
    }

    /**
     * Create an instance of OpenServersResponse given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of OpenServersResponse
     * @throws IllegalArgumentException if the JSON string is invalid with respect to OpenServersResponse
     */
    public static OpenServersResponse fromJson(String jsonString) throws IOException {
        // A null jsonString gives null, following Gson.fromJson, instead of an exception.
        return JSON.getGson().fromJson(jsonString, OpenServersResponse.class);
    }

    /**
     * Convert an instance of OpenServersResponse to an JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        return JSON.getGson().toJson(this);
    }
}
