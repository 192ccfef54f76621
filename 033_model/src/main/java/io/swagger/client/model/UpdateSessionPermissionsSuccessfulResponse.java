/*
 * Wraps the single "SessionId" string of a response and validates incoming JSON before binding it.
 * Once registered, its CustomTypeAdapterFactory reads the input into a tree, and
 * validateJsonElement rejects unknown keys and a non-primitive SessionId. Gson's reflective
 * adapter then binds the tree, and output skips the check. equals, hashCode and toString rest on
 * sessionId alone.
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
 * A session whose permissions were updated.
 */
public class UpdateSessionPermissionsSuccessfulResponse {
  public static final String SERIALIZED_NAME_SESSION_ID = "SessionId";
  @SerializedName(SERIALIZED_NAME_SESSION_ID)
  @javax.annotation.Nullable
  private String sessionId;

  public UpdateSessionPermissionsSuccessfulResponse() {
  }

  /**
   * Matches when both sessionId values are equal or both are null. The getClass() test stops a
   * subclass instance from matching.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateSessionPermissionsSuccessfulResponse updateSessionPermissionsSuccessfulResponse = (UpdateSessionPermissionsSuccessfulResponse) o;
    return Objects.equals(this.sessionId, updateSessionPermissionsSuccessfulResponse.sessionId);
  }

  @Override
  public int hashCode() {
    // Depends on sessionId only, the same as equals.
    return Objects.hash(sessionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateSessionPermissionsSuccessfulResponse {\n");
    sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Shifts every line after the first four spaces to the right, so "p\nq" becomes "p\n    q". A
   * null value returns "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Keys are compared exactly, so "sessionId" or "SessionID" fails. The required set is empty, so
   * {} validates.
   */
  public static HashSet<String> openapiFields = new HashSet<>(Arrays.asList("SessionId"));
  public static HashSet<String> openapiRequiredFields = new HashSet<>(0);

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to UpdateSessionPermissionsSuccessfulResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!UpdateSessionPermissionsSuccessfulResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in UpdateSessionPermissionsSuccessfulResponse is not found in the empty JSON string", UpdateSessionPermissionsSuccessfulResponse.openapiRequiredFields.toString()));
        }
      }

      // Any key other than "SessionId" throws IllegalArgumentException;
      // {"SessionId":"a","Error":"b"} fails on "Error" before any type check runs.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!UpdateSessionPermissionsSuccessfulResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `UpdateSessionPermissionsSuccessfulResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent, null or primitive value passes, while {"SessionId":["a"]} throws because an
      // array is not a primitive.
      if ((jsonObj.get("SessionId") != null && !jsonObj.get("SessionId").isJsonNull()) && !jsonObj.get("SessionId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `SessionId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("SessionId").toString()));
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // A null return hands every unrelated type back to Gson's other factories.
       if (!UpdateSessionPermissionsSuccessfulResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'UpdateSessionPermissionsSuccessfulResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // The delegate comes from the factories after this one, so binding uses Gson's reflective
       // adapter instead of entering this factory again.
       final TypeAdapter<UpdateSessionPermissionsSuccessfulResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(UpdateSessionPermissionsSuccessfulResponse.class));

       // nullSafe reads JSON null as null and writes a null value as JSON null, without reaching
       // read or write.
       return (TypeAdapter<T>) new TypeAdapter<UpdateSessionPermissionsSuccessfulResponse>() {
           @Override
           public void write(JsonWriter out, UpdateSessionPermissionsSuccessfulResponse value) throws IOException {
             // Output is never validated; the delegate's tree is written directly.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public UpdateSessionPermissionsSuccessfulResponse read(JsonReader in) throws IOException {
             // Validation sees the whole tree before fromJsonTree builds the object.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

}
