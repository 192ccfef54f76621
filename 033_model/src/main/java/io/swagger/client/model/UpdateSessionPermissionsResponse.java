/*
 * Holds the reply to a session permission update: a request id plus lists of successful and
 * unsuccessful per-item results, with fluent setters, plain setters and getters. Gson maps the
 * fields to the JSON keys RequestId, SuccessfulList and UnsuccessfulList. When reading through
 * CustomTypeAdapterFactory, the raw JSON tree is first checked by validateJsonElement against the
 * openapiFields key set and per-field shape rules, and each list element goes to its item class's
 * own validator. Only after those checks does Gson's delegate adapter bind the tree to an object.
 * Writing goes straight through the delegate. equals, hashCode and toString all use the same three
 * fields.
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

import javax.annotation.Nullable;

/**
 * UpdateSessionPermissionsResponse
 */


public class UpdateSessionPermissionsResponse {
  /**
   * The JSON key for requestId, which is also listed in openapiFields so that validateJsonElement
   * accepts it.
   */
  public static final String SERIALIZED_NAME_REQUEST_ID = "RequestId";
  @SerializedName(SERIALIZED_NAME_REQUEST_ID)
  @Nullable
  private String requestId;

  /**
   * The list starts empty rather than null, so addSuccessfulListItem can append at once, though
   * the setters can still make it null.
   */
  public static final String SERIALIZED_NAME_SUCCESSFUL_LIST = "SuccessfulList";
  @SerializedName(SERIALIZED_NAME_SUCCESSFUL_LIST)
  @Nullable
  private List<UpdateSessionPermissionsSuccessfulResponse> successfulList = new ArrayList<>();

  public static final String SERIALIZED_NAME_UNSUCCESSFUL_LIST = "UnsuccessfulList";
  @SerializedName(SERIALIZED_NAME_UNSUCCESSFUL_LIST)
  @Nullable
  private List<UpdateSessionPermissionsUnsuccessfulResponse> unsuccessfulList = new ArrayList<>();


  /**
   * Assigns the value and returns this so calls chain, e.g. new
   * UpdateSessionPermissionsResponse().requestId("r1").addSuccessfulListItem(item).
   */
  public UpdateSessionPermissionsResponse requestId(@Nullable String requestId) {
    
    this.requestId = requestId;
    return this;
  }

   /**
   * Get requestId
   * @return requestId
  **/
  @Nullable
  public String getRequestId() {
    return requestId;
  }


  public void setRequestId(@Nullable String requestId) {
    this.requestId = requestId;
  }


  /**
   * Stores the caller's list reference itself rather than a copy, so later changes by the caller
   * show here; null is accepted.
   */
  public UpdateSessionPermissionsResponse successfulList(@Nullable List<UpdateSessionPermissionsSuccessfulResponse> successfulList) {
    
    this.successfulList = successfulList;
    return this;
  }

  /**
   * Creates a fresh ArrayList if the field is null, e.g. after successfulList(null), so the add
   * never runs on null. Otherwise the item goes into whatever list is held, including one passed
   * in by a caller.
   */
  public UpdateSessionPermissionsResponse addSuccessfulListItem(UpdateSessionPermissionsSuccessfulResponse successfulListItem) {
    if (this.successfulList == null) {
      this.successfulList = new ArrayList<>();
    }

    this.successfulList.add(successfulListItem);
    return this;
  }

   /**
   * Get successfulList
   * @return successfulList
  **/
  @Nullable
  public List<UpdateSessionPermissionsSuccessfulResponse> getSuccessfulList() {
    // Returns the held list itself, so changes made through it change this object.
    return successfulList;
  }


  public void setSuccessfulList(@Nullable List<UpdateSessionPermissionsSuccessfulResponse> successfulList) {
    this.successfulList = successfulList;
  }


  public UpdateSessionPermissionsResponse unsuccessfulList(@Nullable List<UpdateSessionPermissionsUnsuccessfulResponse> unsuccessfulList) {
    
    this.unsuccessfulList = unsuccessfulList;
    return this;
  }

  /**
   * Follows the same null-then-create rule as addSuccessfulListItem, but for the unsuccessful
   * results.
   */
  public UpdateSessionPermissionsResponse addUnsuccessfulListItem(UpdateSessionPermissionsUnsuccessfulResponse unsuccessfulListItem) {
    if (this.unsuccessfulList == null) {
      this.unsuccessfulList = new ArrayList<>();
    }

    this.unsuccessfulList.add(unsuccessfulListItem);
    return this;
  }

   /**
   * Get unsuccessfulList
   * @return unsuccessfulList
  **/
  @Nullable
  public List<UpdateSessionPermissionsUnsuccessfulResponse> getUnsuccessfulList() {
    return unsuccessfulList;
  }


  public void setUnsuccessfulList(@Nullable List<UpdateSessionPermissionsUnsuccessfulResponse> unsuccessfulList) {
    this.unsuccessfulList = unsuccessfulList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because the classes are compared exactly, a subclass instance never equals a base instance
    // even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateSessionPermissionsResponse updateSessionPermissionsResponse = (UpdateSessionPermissionsResponse) o;
    // Lists compare element by element in order, so the same results in another order are unequal.
    // A null list and an empty list are also unequal.
    return Objects.equals(this.requestId, updateSessionPermissionsResponse.requestId) &&
        Objects.equals(this.successfulList, updateSessionPermissionsResponse.successfulList) &&
        Objects.equals(this.unsuccessfulList, updateSessionPermissionsResponse.unsuccessfulList);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(requestId, successfulList, unsuccessfulList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateSessionPermissionsResponse {\n");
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
    // Indents nested lines, e.g. "a\nb" becomes "a\n    b", so a nested model's output lines up
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * These static mutable sets are read on every validateJsonElement call, so changing them changes
   * which JSON is accepted.
   */
  public static HashSet<String> openapiFields;
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // Keys are matched case-sensitively by HashSet, so "requestId" in lower case counts as an
    // unknown field.
    openapiFields.add("RequestId");
    openapiFields.add("SuccessfulList");
    openapiFields.add("UnsuccessfulList");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>(0);
  }

  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        // A null element is an error only when some field is required; with the required set empty
        // this branch throws nothing.
        if (!UpdateSessionPermissionsResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in UpdateSessionPermissionsResponse is not found in the empty JSON string", UpdateSessionPermissionsResponse.openapiRequiredFields.toString()));
        }
      }

      // Any key outside openapiFields aborts the check, e.g. {"RequestId":"a","Extra":1} fails
      // naming `Extra`. Key checks run before any type check.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!UpdateSessionPermissionsResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `UpdateSessionPermissionsResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent or JSON-null RequestId passes, and so do numbers and booleans, since only
      // objects and arrays are not primitives; {"RequestId":{}} fails.
      if ((jsonObj.get("RequestId") != null && !jsonObj.get("RequestId").isJsonNull()) && !jsonObj.get("RequestId").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `RequestId` to be a primitive type in the JSON string but got `%s`", jsonObj.get("RequestId").toString()));
      }
      // An absent or JSON-null list is skipped. Each element is checked by its item class in
      // order, and the first failing element's exception propagates.
      if (jsonObj.get("SuccessfulList") != null && !jsonObj.get("SuccessfulList").isJsonNull()) {
        JsonArray jsonArraysuccessfulList = jsonObj.getAsJsonArray("SuccessfulList");
        if (jsonArraysuccessfulList != null) {
          // ensure the json data is an array
          if (!jsonObj.get("SuccessfulList").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `SuccessfulList` to be an array in the JSON string but got `%s`", jsonObj.get("SuccessfulList").toString()));
          }

          // validate the optional field `SuccessfulList` (array)
          for (int i = 0; i < jsonArraysuccessfulList.size(); i++) {
          UpdateSessionPermissionsSuccessfulResponse.validateJsonElement(jsonArraysuccessfulList.get(i));
          };
        }
      }
      // Handles UnsuccessfulList the same way as SuccessfulList, delegating each element to the
      // unsuccessful item validator.
      if (jsonObj.get("UnsuccessfulList") != null && !jsonObj.get("UnsuccessfulList").isJsonNull()) {
        JsonArray jsonArrayunsuccessfulList = jsonObj.getAsJsonArray("UnsuccessfulList");
        if (jsonArrayunsuccessfulList != null) {
          // ensure the json data is an array
          if (!jsonObj.get("UnsuccessfulList").isJsonArray()) {
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `UnsuccessfulList` to be an array in the JSON string but got `%s`", jsonObj.get("UnsuccessfulList").toString()));
          }

          // validate the optional field `UnsuccessfulList` (array)
          for (int i = 0; i < jsonArrayunsuccessfulList.size(); i++) {
          UpdateSessionPermissionsUnsuccessfulResponse.validateJsonElement(jsonArrayunsuccessfulList.get(i));
          };
        }
      }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
       // other factories.
       if (!UpdateSessionPermissionsResponse.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'UpdateSessionPermissionsResponse' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for the class, so
       // calling it from read and write does not loop back here.
       final TypeAdapter<UpdateSessionPermissionsResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(UpdateSessionPermissionsResponse.class));

       return (TypeAdapter<T>) new TypeAdapter<UpdateSessionPermissionsResponse>() {
           @Override
           public void write(JsonWriter out, UpdateSessionPermissionsResponse value) throws IOException {
             // Converts the value to a tree through the delegate and then writes that tree; no
             // validation runs on write.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public UpdateSessionPermissionsResponse read(JsonReader in) throws IOException {
             // Reads the whole value into a tree first so it can be validated before binding; a
             // rule failure surfaces as IllegalArgumentException from read.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of UpdateSessionPermissionsResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of UpdateSessionPermissionsResponse
  */
  public static UpdateSessionPermissionsResponse fromJson(String jsonString) throws IOException {
    // Parses with the Gson instance from JSON.getGson(); whether the validation above runs depends
    // on the adapters registered on that instance.
    return JSON.getGson().fromJson(jsonString, UpdateSessionPermissionsResponse.class);
  }

 /**
  * Convert an instance of UpdateSessionPermissionsResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes with the same shared Gson instance, so output follows that instance's adapters
    // and settings.
    return JSON.getGson().toJson(this);
  }
}
