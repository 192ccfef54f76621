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

/**
 * Response to a create-sessions call: the request id, the sessions that were created, and the
 * requests that failed. All three fields are optional when read from JSON.
 */
public class CreateSessionsResponse {
  public static final String SERIALIZED_NAME_REQUEST_ID = "RequestId";
  @SerializedName(SERIALIZED_NAME_REQUEST_ID)
  @javax.annotation.Nullable
  private String requestId;

  /**
   * Both lists start empty rather than null. The setters and fluent methods accept null, so code
   * that reads the lists must still handle null.
   */
  public static final String SERIALIZED_NAME_SUCCESSFUL_LIST = "SuccessfulList";
  @SerializedName(SERIALIZED_NAME_SUCCESSFUL_LIST)
  @javax.annotation.Nullable
  private List<Session> successfulList = new ArrayList<>();

  public static final String SERIALIZED_NAME_UNSUCCESSFUL_LIST = "UnsuccessfulList";
  @SerializedName(SERIALIZED_NAME_UNSUCCESSFUL_LIST)
  @javax.annotation.Nullable
  private List<UnsuccessfulCreateSessionRequestData> unsuccessfulList = new ArrayList<>();

  public CreateSessionsResponse() {
  }

  public CreateSessionsResponse requestId(@javax.annotation.Nullable String requestId) {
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
   * Stores the given list itself, not a copy, so later changes made through either reference are
   * seen by both.
   */
  public CreateSessionsResponse successfulList(@javax.annotation.Nullable List<Session> successfulList) {
    this.successfulList = successfulList;
    return this;
  }

  /**
   * Recreates the list if a setter left it null, so items can always be appended.
   */
  public CreateSessionsResponse addSuccessfulListItem(Session successfulListItem) {
    if (this.successfulList == null) {
      this.successfulList = new ArrayList<>();
    }
    this.successfulList.add(successfulListItem);
    return this;
  }

  /**
   * List of sessions that have been created.
   * @return successfulList
   */
  @javax.annotation.Nullable
  public List<Session> getSuccessfulList() {
    // Returns the live list; changing it changes this object, its equals result and its hashCode.
    return successfulList;
  }

  public void setSuccessfulList(@javax.annotation.Nullable List<Session> successfulList) {
    this.successfulList = successfulList;
  }


  public CreateSessionsResponse unsuccessfulList(@javax.annotation.Nullable List<UnsuccessfulCreateSessionRequestData> unsuccessfulList) {
    this.unsuccessfulList = unsuccessfulList;
    return this;
  }

  public CreateSessionsResponse addUnsuccessfulListItem(UnsuccessfulCreateSessionRequestData unsuccessfulListItem) {
    if (this.unsuccessfulList == null) {
      this.unsuccessfulList = new ArrayList<>();
    }
    this.unsuccessfulList.add(unsuccessfulListItem);
    return this;
  }

  /**
   * List of sessions that haven't been created.
   * @return unsuccessfulList
   */
  @javax.annotation.Nullable
  public List<UnsuccessfulCreateSessionRequestData> getUnsuccessfulList() {
    return unsuccessfulList;
  }

  public void setUnsuccessfulList(@javax.annotation.Nullable List<UnsuccessfulCreateSessionRequestData> unsuccessfulList) {
    this.unsuccessfulList = unsuccessfulList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain
    // CreateSessionsResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateSessionsResponse createSessionsResponse = (CreateSessionsResponse) o;
    // Lists compare element by element in order, and a null list is not equal to an empty one.
    return Objects.equals(this.requestId, createSessionsResponse.requestId) &&
        Objects.equals(this.successfulList, createSessionsResponse.successfulList) &&
        Objects.equals(this.unsuccessfulList, createSessionsResponse.unsuccessfulList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(requestId, successfulList, unsuccessfulList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateSessionsResponse {\n");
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
    // Indents every line after the first, so nested model output lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * These are the only JSON keys accepted on read; any other key fails validation. A new property
   * needs its serialized name added here too.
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
  * @throws IOException if the JSON Element is invalid with respect to CreateSessionsResponse
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      // The required set is empty, so this branch never throws.
      if (jsonElement == null) {
        if (!CreateSessionsResponse.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CreateSessionsResponse is not found in the empty JSON string", CreateSessionsResponse.openapiRequiredFields.toString()));
        }
      }

      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // One unknown key rejects the whole document, and the message includes the full JSON text.
        if (!CreateSessionsResponse.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CreateSessionsResponse` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent key or JSON null is accepted. Any primitive passes, so numbers and booleans get
      // through as well as strings.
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
            // Each entry is checked with the element type's own validator, so one bad session
            // fails the whole response.
            Session.validateJsonElement(jsonArraysuccessfulList.get(i));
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
            UnsuccessfulCreateSessionRequestData.validateJsonElement(jsonArrayunsuccessfulList.get(i));
          };
        }
      }
  }

 public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null lets Gson fall back to other factories for unrelated types.
       if (!CreateSessionsResponse.class.isAssignableFrom(type.getRawType())) {
         return null;
       }

       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // Passing this factory to getDelegateAdapter skips it, so the delegate is the next adapter
       // in line and reading does not loop back into this factory.
       final TypeAdapter<CreateSessionsResponse> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CreateSessionsResponse.class));

       // The nullSafe wrapper makes JSON null read as null and a null value write as null, without
       // running validation.
       return (TypeAdapter<T>) new TypeAdapter<CreateSessionsResponse>() {
           @Override
           public void write(JsonWriter out, CreateSessionsResponse value) throws IOException {
             // Writing goes through a tree and is not validated.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CreateSessionsResponse read(JsonReader in) throws IOException {
             // The whole element is read into a tree first, so every key can be checked before any
             // field is bound.
             JsonElement jsonElement = elementAdapter.read(in);
             // Validation failures surface as IllegalArgumentException, not IOException.
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CreateSessionsResponse given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CreateSessionsResponse
  * @throws IOException if the JSON string is invalid with respect to CreateSessionsResponse
  */
  public static CreateSessionsResponse fromJson(String jsonString) throws IOException {
    // Validation runs only if the Gson from JSON.getGson() has CustomTypeAdapterFactory
    // registered. Gson returns null for a null or empty string.
    return JSON.getGson().fromJson(jsonString, CreateSessionsResponse.class);
  }

 /**
  * Convert an instance of CreateSessionsResponse to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    return JSON.getGson().toJson(this);
  }
}
