/*
 * Holds the result of a bulk session delete: an optional request id plus lists of per-item
 * successes and failures, each mapped to a JSON key by its SERIALIZED_NAME constant. Callers build
 * instances with the fluent methods or setters and read them through the getters. When
 * CustomTypeAdapterFactory is registered with a Gson, reading first parses the whole input into a
 * JsonElement tree, runs validateJsonElement on it, then binds fields through Gson's delegate
 * adapter. Writing skips validation. fromJson and toJson route through the shared Gson returned by
 * JSON.getGson().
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DeleteSessionsResponse {
  /**
   * Each constant's value is the JSON key Gson reads and writes for the field below it. The same
   * literals are repeated in openapiFields and validateJsonElement, so renaming a key means
   * changing all three places.
   */
  public static final String SERIALIZED_NAME_REQUEST_ID = "RequestId";
  @SerializedName(SERIALIZED_NAME_REQUEST_ID)
  @javax.annotation.Nullable
  private String requestId;

  /**
   * Both list fields start as empty ArrayLists, so addSuccessfulListItem and
   * addUnsuccessfulListItem work on a fresh instance. The setters and fluent methods can still
   * replace a list with null.
   */
  public static final String SERIALIZED_NAME_SUCCESSFUL_LIST = "SuccessfulList";
  @SerializedName(SERIALIZED_NAME_SUCCESSFUL_LIST)
  @javax.annotation.Nullable
  private List<DeleteSessionSuccessfulResponse> successfulList = new ArrayList<>();

  public static final String SERIALIZED_NAME_UNSUCCESSFUL_LIST = "UnsuccessfulList";
  @SerializedName(SERIALIZED_NAME_UNSUCCESSFUL_LIST)
  @javax.annotation.Nullable
  private List<DeleteSessionUnsuccessfulResponse> unsuccessfulList = new ArrayList<>();

  public DeleteSessionsResponse() {
  }

  public DeleteSessionsResponse requestId(@javax.annotation.Nullable String requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * id of current request.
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
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * up in this object.
   */
  public DeleteSessionsResponse successfulList(@javax.annotation.Nullable List<DeleteSessionSuccessfulResponse> successfulList) {
    this.successfulList = successfulList;
    return this;
  }

  public DeleteSessionsResponse addSuccessfulListItem(DeleteSessionSuccessfulResponse successfulListItem) {
    // The list can be null after successfulList(null), setSuccessfulList(null) or a read of JSON
    // null, so a new list is created before the add; for example, setSuccessfulList(null) then one
    // add leaves a one-element list.
    if (this.successfulList == null) {
      this.successfulList = new ArrayList<>();
    }
    this.successfulList.add(successfulListItem);
    return this;
  }

  /**
   * List of sessions that have been deleted.
   * @return successfulList
   */
  @javax.annotation.Nullable
  public List<DeleteSessionSuccessfulResponse> getSuccessfulList() {
    return successfulList;
  }

  public void setSuccessfulList(@javax.annotation.Nullable List<DeleteSessionSuccessfulResponse> successfulList) {
    this.successfulList = successfulList;
  }


  public DeleteSessionsResponse unsuccessfulList(@javax.annotation.Nullable List<DeleteSessionUnsuccessfulResponse> unsuccessfulList) {
    this.unsuccessfulList = unsuccessfulList;
    return this;
  }

  public DeleteSessionsResponse addUnsuccessfulListItem(DeleteSessionUnsuccessfulResponse unsuccessfulListItem) {
    // Same null guard as addSuccessfulListItem, for lists cleared through unsuccessfulList(null)
    // or setUnsuccessfulList(null).
    if (this.unsuccessfulList == null) {
      this.unsuccessfulList = new ArrayList<>();
    }
    this.unsuccessfulList.add(unsuccessfulListItem);
    return this;
  }

  /**
   * List of sessions that haven't been deleted.
   * @return unsuccessfulList
   */
  @javax.annotation.Nullable
  public List<DeleteSessionUnsuccessfulResponse> getUnsuccessfulList() {
    return unsuccessfulList;
  }

  public void setUnsuccessfulList(@javax.annotation.Nullable List<DeleteSessionUnsuccessfulResponse> unsuccessfulList) {
    this.unsuccessfulList = unsuccessfulList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match rather than instanceof, so a subclass instance never equals a
    // DeleteSessionsResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteSessionsResponse deleteSessionsResponse = (DeleteSessionsResponse) o;
    // Lists are compared through their own equals, so element order counts, and a null list
    // differs from an empty one.
    return Objects.equals(this.requestId, deleteSessionsResponse.requestId) &&
        Objects.equals(this.successfulList, deleteSessionsResponse.successfulList) &&
        Objects.equals(this.unsuccessfulList, deleteSessionsResponse.unsuccessfulList);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal objects get equal hash codes.
    return Objects.hash(requestId, successfulList, unsuccessfulList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces one line per field inside braces, and nested values are indented by
    // toIndentedString.
    sb.append("class DeleteSessionsResponse {\n");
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
    // Every newline in a nested value's text gets four spaces after it; a list element printing as
    // "class X {\n    a\n}" comes out one level deeper, so nested blocks line up under their
    // field.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Public, mutable static sets filled once in the static block below; validateJsonElement reads
   * them to reject unknown keys and to check required keys.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    openapiFields.add("RequestId");
    openapiFields.add("SuccessfulList");
    openapiFields.add("UnsuccessfulList");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to DeleteSessionsResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // openapiRequiredFields is left empty by the static block, so this throw is never reached.
        if (!DeleteSessionsResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in DeleteSessionsResponse is not found in the empty JSON string", DeleteSessionsResponse.openapiRequiredFields.toString()));
        }
      }

      // Every key in the object must be a known property name. For example,
      // {"RequestId":"r1","Extra":1} fails on Extra with an IllegalArgumentException, even though
      // the javadoc above mentions IOException.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!DeleteSessionsResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `DeleteSessionsResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // RequestId may be absent, JSON null, or any primitive. A number such as 5 passes this
      // check, while an object or an array is rejected.
      if ((jsonObj.get("RequestId") != null && !jsonObj.get("RequestId").isJsonNull()) && !jsonObj.get("RequestId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `RequestId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("RequestId").toString()));
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("SuccessfulList") != null && !jsonObj.get("SuccessfulList").isJsonNull()) {
        JsonArray jsonArraysuccessfulList = jsonObj.getAsJsonArray("SuccessfulList");
        if (jsonArraysuccessfulList != null) {
          // ensure the json data is an array
          if (!jsonObj.get("SuccessfulList").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `SuccessfulList` to be an array in the JSON string but got `%s`", jsonObj.get("SuccessfulList").toString()));
          }

          // validate the optional field `SuccessfulList` (array)
          for (int i = 0; i < jsonArraysuccessfulList.size(); i++) {
            // Each element goes to its own type's validator, so one bad nested entry makes the
            // whole response fail before any binding happens.
            DeleteSessionSuccessfulResponse.validateJsonElement(jsonArraysuccessfulList.get(i));
          };
        }
      }
      // ensure the optional json data is an array if present
      if (jsonObj.get("UnsuccessfulList") != null && !jsonObj.get("UnsuccessfulList").isJsonNull()) {
        JsonArray jsonArrayunsuccessfulList = jsonObj.getAsJsonArray("UnsuccessfulList");
        if (jsonArrayunsuccessfulList != null) {
          // ensure the json data is an array
          if (!jsonObj.get("UnsuccessfulList").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `UnsuccessfulList` to be an array in the JSON string but got `%s`", jsonObj.get("UnsuccessfulList").toString()));
          }

          // validate the optional field `UnsuccessfulList` (array)
          for (int i = 0; i < jsonArrayunsuccessfulList.size(); i++) {
            DeleteSessionUnsuccessfulResponse.validateJsonElement(jsonArrayunsuccessfulList.get(i));
          };
        }
      }
  }

 /**
  * Adds the validation step to Gson reading for DeleteSessionsResponse and its subclasses.
  */
 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       if (!DeleteSessionsResponse.class.isAssignableFrom(type.getRawType())) {
         // Returning null tells Gson this factory does not handle the type, so Gson asks the next
         // factory.
         return null;
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for the class. Using
       // gson.getAdapter here would return this same adapter and recurse forever.
       final TypeAdapter<DeleteSessionsResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(DeleteSessionsResponse.class));

       // nullSafe wraps the adapter so that a JSON null reads as a null object and a null value
       // writes as JSON null, without calling read or write.
       return (TypeAdapter<T>) new TypeAdapter<DeleteSessionsResponse>() {
           @Override
           public void write(JsonWriter out, DeleteSessionsResponse value) throws IOException {
             // Converts the value to a tree with the delegate and then writes that tree.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public DeleteSessionsResponse read(JsonReader in) throws IOException {
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation must run before fromJsonTree, so unknown keys or wrongly shaped fields
             // are rejected instead of being silently dropped during binding.
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of DeleteSessionsResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of DeleteSessionsResponse
  * @throws IOException if the JSON string is invalid with respect to DeleteSessionsResponse
  */
  public static DeleteSessionsResponse fromJson(String jsonString) throws IOException {
    // Deserializes through the shared Gson, so validation happens here only if that Gson has
    // CustomTypeAdapterFactory registered.
    return JSON.getGson().fromJson(jsonString, DeleteSessionsResponse.class);
  }

 /**
  * Convert an instance of DeleteSessionsResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
