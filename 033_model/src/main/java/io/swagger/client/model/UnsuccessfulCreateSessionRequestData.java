/*
 * Models one failed create-session request: the request data that was sent and a failure reason,
 * mapped to the JSON keys CreateSessionRequestData and FailureReason, both optional. On read,
 * CustomTypeAdapterFactory parses the input into a tree and runs validateJsonElement before Gson's
 * delegate adapter binds the fields. That check rejects unknown keys, requires FailureReason to be
 * a primitive, and passes a nested request object to CreateSessionRequestData.validateJsonElement.
 * Writing goes straight through the delegate with no checks.
 */
package io.swagger.client.model;

import com.google.gson.Gson;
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
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * UnsuccessfulCreateSessionRequestData
 */
public class UnsuccessfulCreateSessionRequestData {
    /**
     * JSON key for createSessionRequestData; it must match the entry in openapiFields, or reading
     * that key fails validation.
     */
    public static final String SERIALIZED_NAME_CREATE_SESSION_REQUEST_DATA = "CreateSessionRequestData";
    @SerializedName(SERIALIZED_NAME_CREATE_SESSION_REQUEST_DATA)
    @Nullable
    private CreateSessionRequestData createSessionRequestData;

    public static final String SERIALIZED_NAME_FAILURE_REASON = "FailureReason";
    @SerializedName(SERIALIZED_NAME_FAILURE_REASON)
    @Nullable
    private String failureReason;

    public UnsuccessfulCreateSessionRequestData() {
    }

    /**
     * Fluent setter that stores the given reference, not a copy, and returns this for chaining;
     * null clears the field.
     */
    public UnsuccessfulCreateSessionRequestData createSessionRequestData(@Nullable CreateSessionRequestData createSessionRequestData) {
        this.createSessionRequestData = createSessionRequestData;
        return this;
    }

    /**
     * Get createSessionRequestData
     *
     * @return createSessionRequestData
     */
    @javax.annotation.Nullable
    public CreateSessionRequestData getCreateSessionRequestData() {
        return createSessionRequestData;
    }

    public void setCreateSessionRequestData(@javax.annotation.Nullable CreateSessionRequestData createSessionRequestData) {
        this.createSessionRequestData = createSessionRequestData;
    }

    public UnsuccessfulCreateSessionRequestData failureReason(@Nullable String failureReason) {
        this.failureReason = failureReason;
        return this;
    }

    /**
     * Get failureReason
     *
     * @return failureReason
     */
    @javax.annotation.Nullable
    public String getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(@javax.annotation.Nullable String failureReason) {
        this.failureReason = failureReason;
    }


    /**
     * Return true if this UnsuccessfulCreateSessionRequestData object is equal to o.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a subclass instance is never equal to this type, even with
        // identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UnsuccessfulCreateSessionRequestData unsuccessfulCreateSessionRequestData = (UnsuccessfulCreateSessionRequestData) o;
        // The nested comparison uses CreateSessionRequestData.equals, so two failures count as
        // equal only when that type treats their request data as equal and the reasons match
        // exactly.
        return Objects.equals(this.createSessionRequestData, unsuccessfulCreateSessionRequestData.createSessionRequestData) &&
                Objects.equals(this.failureReason, unsuccessfulCreateSessionRequestData.failureReason);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals uses, so equal instances hash alike.
        return Objects.hash(createSessionRequestData, failureReason);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UnsuccessfulCreateSessionRequestData {\n");
        sb.append("    createSessionRequestData: ").append(toIndentedString(createSessionRequestData)).append("\n");
        sb.append("    failureReason: ").append(toIndentedString(failureReason)).append("\n");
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
        // The nested request data prints across several lines; adding four spaces after each
        // newline keeps those lines indented under the field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Complete set of accepted top-level keys, matched case-sensitively; any other key makes
     * validateJsonElement throw IllegalArgumentException.
     */
    public static HashSet<String> openapiFields = new HashSet<>(Arrays.asList(new String[]{"CreateSessionRequestData",
            "FailureReason"}));
    /**
     * No key is required, so a document with neither field passes validation.
     */
    public static HashSet<String> openapiRequiredFields = new HashSet<>(0);

    /**
     * Validates the JSON Element and throws an exception if issues found
     *
     * @param jsonElement JSON Element
     * @throws IllegalArgumentException if the JSON Element is invalid with respect to UnsuccessfulCreateSessionRequestData
     */
    public static void validateJsonElement(JsonElement jsonElement) throws IOException {
        if (jsonElement == null) {
            if (!UnsuccessfulCreateSessionRequestData.openapiRequiredFields.isEmpty()) {
                // has required fields but JSON element is null
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in UnsuccessfulCreateSessionRequestData is not found in the empty JSON string", UnsuccessfulCreateSessionRequestData.openapiRequiredFields.toString()));
            }
        }

        // Unknown keys fail first, before the nested object is checked; a non-object element makes
        // getAsJsonObject throw IllegalStateException.
        Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
        // check to see if the JSON string contains additional fields
        for (Map.Entry<String, JsonElement> entry : entries) {
            if (!UnsuccessfulCreateSessionRequestData.openapiFields.contains(entry.getKey())) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `UnsuccessfulCreateSessionRequestData` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
            }
        }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
        // validate the optional field `CreateSessionRequestData`
        if (jsonObj.get("CreateSessionRequestData") != null && !jsonObj.get("CreateSessionRequestData").isJsonNull()) {
            // Validation recurses, so an unknown key or wrong shape inside the nested request data
            // fails this whole document as well.
            CreateSessionRequestData.validateJsonElement(jsonObj.get("CreateSessionRequestData"));
        }
        // FailureReason may be missing or JSON null; otherwise it must be a primitive, so a number
        // passes but an object or array throws.
        if ((jsonObj.get("FailureReason") != null && !jsonObj.get("FailureReason").isJsonNull()) && !jsonObj.get("FailureReason").isJsonPrimitive()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `FailureReason` to be a primitive type in the JSON string but got `%s`", jsonObj.get("FailureReason").toString()));
        }
    }

    public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Null tells Gson to try its other factories; because of isAssignableFrom, subclasses
            // are also served here.
            if (!UnsuccessfulCreateSessionRequestData.class.isAssignableFrom(type.getRawType())) {
                return null;
            }

            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
            // The delegate is the adapter Gson would use if this factory did not exist, so
            // thisAdapter does the actual field binding without recursing into this factory.
            final TypeAdapter<UnsuccessfulCreateSessionRequestData> thisAdapter
                    = gson.getDelegateAdapter(this, TypeToken.get(UnsuccessfulCreateSessionRequestData.class));

            // nullSafe handles JSON null and null values before write or read runs, so validation
            // only ever receives a non-null element from here.
            return (TypeAdapter<T>) new TypeAdapter<UnsuccessfulCreateSessionRequestData>() {
                @Override
                public void write(JsonWriter out, UnsuccessfulCreateSessionRequestData value) throws IOException {
                    JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
                    elementAdapter.write(out, obj);
                }

                @Override
                public UnsuccessfulCreateSessionRequestData read(JsonReader in) throws IOException {
                    // Parsing to a tree first lets validation see the complete object, and nothing
                    // is bound when it throws.
                    JsonElement jsonElement = elementAdapter.read(in);
                    UnsuccessfulCreateSessionRequestData.validateJsonElement(jsonElement);
                    return thisAdapter.fromJsonTree(jsonElement);
                }

            }.nullSafe();
        }
    }

    /**
     * Create an instance of UnsuccessfulCreateSessionRequestData given an JSON string
     *
     * @param jsonString JSON string
     * @return An instance of UnsuccessfulCreateSessionRequestData
     * @throws IllegalArgumentException if the JSON string is invalid with respect to UnsuccessfulCreateSessionRequestData
     */
    public static UnsuccessfulCreateSessionRequestData fromJson(String jsonString) throws IOException {
        // Gson.fromJson returns null for a null string rather than throwing.
        return JSON.getGson().fromJson(jsonString, UnsuccessfulCreateSessionRequestData.class);
    }

    /**
     * Convert an instance of UnsuccessfulCreateSessionRequestData to an JSON string
     *
     * @return JSON string
     */
    public String toJson() {
        return JSON.getGson().toJson(this);
    }
}
