/*
 * Holds one session a delete call could not remove and the reason for it, and rejects malformed
 * JSON while reading. The nested factory is registered in JSON's shared Gson: reading parses the
 * input into a JsonElement, passes it to validateJsonElement, and only then binds it with Gson's
 * reflective adapter, while writing goes straight through that adapter. The static key sets
 * openapiFields and openapiRequiredFields drive the validator.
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

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A session that a delete-sessions call could not delete, with the reason.
 */
public class DeleteSessionUnsuccessfulResponse {
  public static final String SERIALIZED_NAME_SESSION_ID = "SessionId";
  @SerializedName(SERIALIZED_NAME_SESSION_ID)
  @javax.annotation.Nullable
  private String sessionId;

  /**
   * Both fields are optional, so a document may carry either key, both, or neither; {} binds to an
   * object with two null fields.
   */
  public static final String SERIALIZED_NAME_FAILURE_REASON = "FailureReason";
  @SerializedName(SERIALIZED_NAME_FAILURE_REASON)
  @javax.annotation.Nullable
  private String failureReason;

  /**
   * Gson's reflective adapter calls this public no-argument constructor, so fields absent from the
   * JSON stay null.
   */
  public DeleteSessionUnsuccessfulResponse() {
  }

  /**
   * Returns null both when FailureReason was absent and when it was JSON null; the two cases
   * cannot be told apart afterwards.
   */
  @javax.annotation.Nullable
  public String getFailureReason() {
    return failureReason;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteSessionUnsuccessfulResponse deleteSessionUnsuccessfulResponse = (DeleteSessionUnsuccessfulResponse) o;
    // Both fields must match, and each comparison is null-tolerant, so a null reason equals only
    // another null reason.
    return Objects.equals(this.sessionId, deleteSessionUnsuccessfulResponse.sessionId) &&
        Objects.equals(this.failureReason, deleteSessionUnsuccessfulResponse.failureReason);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal objects always share a hash code.
    return Objects.hash(sessionId, failureReason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteSessionUnsuccessfulResponse {\n");
    sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
    sb.append("    failureReason: ").append(toIndentedString(failureReason)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null prints as the text "null"; any other value has its line breaks followed by four spaces so
   * it nests under the field label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Exactly the two accepted keys; any other key, or a difference in case such as "sessionid",
   * fails validation.
   */
  public static HashSet<String> openapiFields = new HashSet<>(Arrays.asList("SessionId", "FailureReason"));
  /**
   * No required keys, so a document missing both fields is still valid.
   */
  public static HashSet<String> openapiRequiredFields = new HashSet<>(0);

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to DeleteSessionUnsuccessfulResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // Only a null element with required fields would throw here; with the set empty, execution
      // continues.
      if (jsonElement == null) {
        if (!DeleteSessionUnsuccessfulResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in DeleteSessionUnsuccessfulResponse is not found in the empty JSON string", DeleteSessionUnsuccessfulResponse.openapiRequiredFields.toString()));
        }
      }

      // A JSON array or primitive makes getAsJsonObject throw IllegalStateException before any key
      // is checked.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // Unknown keys are checked first, so {"FailureReason":{},"X":1} is reported for X rather
        // than for the object-valued reason.
        if (!DeleteSessionUnsuccessfulResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `DeleteSessionUnsuccessfulResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // A string, number or boolean passes, as does null or absence; an object or array is
      // rejected.
      if ((jsonObj.get("SessionId") != null && !jsonObj.get("SessionId").isJsonNull()) && !jsonObj.get("SessionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `SessionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("SessionId").toString()));
      }
      // Same rule as SessionId: {"FailureReason":["busy"]} throws, while {"FailureReason":"busy"}
      // passes.
      if ((jsonObj.get("FailureReason") != null && !jsonObj.get("FailureReason").isJsonNull()) && !jsonObj.get("FailureReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `FailureReason` to be a primitive type in the JSON string but got `%s`", jsonObj.get("FailureReason").toString()));
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // This factory accepts only this class and its subclasses; for any other type Gson moves on
       // to its next factory.
       if (!DeleteSessionUnsuccessfulResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'DeleteSessionUnsuccessfulResponse' and its subtypes
       }
       // getDelegateAdapter passes over this factory, so thisAdapter is Gson's reflective adapter
       // and not a recursive call back here.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       final TypeAdapter<DeleteSessionUnsuccessfulResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(DeleteSessionUnsuccessfulResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<DeleteSessionUnsuccessfulResponse>() {
           @Override
           public void write(JsonWriter out, DeleteSessionUnsuccessfulResponse value) throws IOException {
             // Serialization builds the tree with the delegate and writes it unchanged; no
             // validation runs on the way out.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public DeleteSessionUnsuccessfulResponse read(JsonReader in) throws IOException {
             // The whole value is read into a tree first, so it can be checked before any field is
             // bound.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             // Reached only after validation passed; binding from the tree uses the
             // @SerializedName keys.
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

}
