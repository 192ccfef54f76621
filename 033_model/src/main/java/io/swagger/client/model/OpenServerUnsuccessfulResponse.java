/*
 * Carries a server Id with a failure code and a failure reason, and validates incoming JSON before
 * Gson binds it. Once its CustomTypeAdapterFactory is registered, each read parses the input into
 * a tree. validateJsonElement then rejects unknown keys and non-primitive values for the three
 * fields, and Gson's reflective adapter fills the object. Writing uses the same reflective adapter
 * with no checks, and equals, hashCode and toString cover all three fields.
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
 * A server that an open-servers call could not open, with the reason.
 */
public class OpenServerUnsuccessfulResponse {
  public static final String SERIALIZED_NAME_SERVER_ID = "ServerId";
  @SerializedName(SERIALIZED_NAME_SERVER_ID)
  @javax.annotation.Nullable
  private String serverId;

  /**
   * Like the other two fields, this is left null when the key is absent or holds JSON null.
   */
  public static final String SERIALIZED_NAME_FAILURE_CODE = "FailureCode";
  @SerializedName(SERIALIZED_NAME_FAILURE_CODE)
  @javax.annotation.Nullable
  private String failureCode;

  public static final String SERIALIZED_NAME_FAILURE_REASON = "FailureReason";
  @SerializedName(SERIALIZED_NAME_FAILURE_REASON)
  @javax.annotation.Nullable
  private String failureReason;

  public OpenServerUnsuccessfulResponse() {
  }

  /**
   * Equal only when serverId, failureCode and failureReason all match pairwise, each compared by
   * Objects.equals so that nulls count as equal. A subclass instance never matches because of the
   * getClass() test.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OpenServerUnsuccessfulResponse openServerUnsuccessfulResponse = (OpenServerUnsuccessfulResponse) o;
    return Objects.equals(this.serverId, openServerUnsuccessfulResponse.serverId) &&
        Objects.equals(this.failureCode, openServerUnsuccessfulResponse.failureCode) &&
        Objects.equals(this.failureReason, openServerUnsuccessfulResponse.failureReason);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so a field added to one must be added to
    // the other.
    return Objects.hash(serverId, failureCode, failureReason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OpenServerUnsuccessfulResponse {\n");
    sb.append("    serverId: ").append(toIndentedString(serverId)).append("\n");
    sb.append("    failureCode: ").append(toIndentedString(failureCode)).append("\n");
    sb.append("    failureReason: ").append(toIndentedString(failureReason)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Moves every line after the first four spaces to the right, so a multi-line reason "x\ny"
   * prints as "x\n    y" under its label. A null value prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Keys are matched exactly, so "failureCode" is rejected while "FailureCode" is accepted. No
   * field is required, so {} passes validation.
   */
  public static HashSet<String> openapiFields = new HashSet<>(Arrays.asList("ServerId", "FailureCode", "FailureReason"));
  public static HashSet<String> openapiRequiredFields = new HashSet<>(0);

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to OpenServerUnsuccessfulResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!OpenServerUnsuccessfulResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in OpenServerUnsuccessfulResponse is not found in the empty JSON string", OpenServerUnsuccessfulResponse.openapiRequiredFields.toString()));
        }
      }

      // Each key must be in openapiFields; {"ServerId":"s1","Detail":"x"} throws
      // IllegalArgumentException on "Detail".
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!OpenServerUnsuccessfulResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `OpenServerUnsuccessfulResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      // The three checks run in this order, so the first field that fails is the one reported. A
      // missing, null, string or number value passes, and an object or array throws.
      if ((jsonObj.get("ServerId") != null && !jsonObj.get("ServerId").isJsonNull()) && !jsonObj.get("ServerId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `ServerId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("ServerId").toString()));
      }
      if ((jsonObj.get("FailureCode") != null && !jsonObj.get("FailureCode").isJsonNull()) && !jsonObj.get("FailureCode").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `FailureCode` to be a primitive type in the JSON string but got `%s`", jsonObj.get("FailureCode").toString()));
      }
      if ((jsonObj.get("FailureReason") != null && !jsonObj.get("FailureReason").isJsonNull()) && !jsonObj.get("FailureReason").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `FailureReason` to be a primitive type in the JSON string but got `%s`", jsonObj.get("FailureReason").toString()));
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson to ask its other factories for any type that cannot be assigned
       // to this class.
       if (!OpenServerUnsuccessfulResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'OpenServerUnsuccessfulResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter returns the next matching adapter after this factory, so binding does
       // not call back into it.
       final TypeAdapter<OpenServerUnsuccessfulResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(OpenServerUnsuccessfulResponse.class));

       // Wrapped with nullSafe, so JSON null reads as null and a null value is written as JSON
       // null.
       return (TypeAdapter<T>) new TypeAdapter<OpenServerUnsuccessfulResponse>() {
           @Override
           public void write(JsonWriter out, OpenServerUnsuccessfulResponse value) throws IOException {
             // Output is not validated; the delegate's tree is written as it stands.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public OpenServerUnsuccessfulResponse read(JsonReader in) throws IOException {
             // Parsing into a tree before validating means invalid input fails before any object
             // is created.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

}
