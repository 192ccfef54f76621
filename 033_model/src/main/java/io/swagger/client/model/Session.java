/*
 * Models a session with five string fields and a nested Server, and adds JSON checks on top of
 * Gson binding. With its CustomTypeAdapterFactory registered, each read parses the input into a
 * tree and passes it to validateJsonElement, which rejects unknown keys and non-primitive string
 * fields. Only after that does Gson's reflective adapter bind the tree. equals and hashCode
 * compare the server by its Id alone, and writing skips validation.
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
 * A session of the broker, as returned by create-sessions and describe-sessions.
 */
public class Session {
  /**
   * Each SERIALIZED_NAME constant must also appear in openapiFields, or input that carries that
   * key is rejected as unknown.
   */
  public static final String SERIALIZED_NAME_ID = "Id";
  @SerializedName(SERIALIZED_NAME_ID)
  @javax.annotation.Nullable
  private String id;

  public static final String SERIALIZED_NAME_NAME = "Name";
  @SerializedName(SERIALIZED_NAME_NAME)
  @javax.annotation.Nullable
  private String name;

  public static final String SERIALIZED_NAME_OWNER = "Owner";
  @SerializedName(SERIALIZED_NAME_OWNER)
  @javax.annotation.Nullable
  private String owner;

  public static final String SERIALIZED_NAME_TYPE = "Type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  @javax.annotation.Nullable
  private String type;

  public static final String SERIALIZED_NAME_STATE = "State";
  @SerializedName(SERIALIZED_NAME_STATE)
  @javax.annotation.Nullable
  private String state;

  /**
   * The nested Server is bound by Gson's default handling, and validateJsonElement applies no
   * primitive check to it.
   */
  public static final String SERIALIZED_NAME_SERVER = "Server";
  @SerializedName(SERIALIZED_NAME_SERVER)
  @javax.annotation.Nullable
  private Server server;

  public Session() {
  }

  @javax.annotation.Nullable
  public String getId() {
    return id;
  }

  @javax.annotation.Nullable
  public String getName() {
    return name;
  }

  @javax.annotation.Nullable
  public String getOwner() {
    return owner;
  }

  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  @javax.annotation.Nullable
  public String getState() {
    return state;
  }

  @javax.annotation.Nullable
  public Server getServer() {
    return server;
  }

  /**
   * Two sessions are equal when their five strings match and their servers have the same Id, even
   * if other server details differ. A null server and a server whose Id is null compare alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain Session.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Session session = (Session) o;
    return Objects.equals(this.id, session.id) &&
        Objects.equals(this.name, session.name) &&
        Objects.equals(this.owner, session.owner) &&
        Objects.equals(this.type, session.type) &&
        Objects.equals(this.state, session.state) &&
        Objects.equals(serverId(), session.serverId());
  }

  /**
   * Uses the same values as equals, including serverId(), so equal sessions always hash alike;
   * change the two methods together.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, owner, type, state, serverId());
  }

  /**
   * Reduces the nested Server to its Id for equals and hashCode, and returns null when there is no
   * server.
   */
  private String serverId() {
    return server == null ? null : server.getId();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Session {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces so a multi-line value stays under its field;
   * "a\nb" becomes "a\n    b", and null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * These are exact, case-sensitive keys, so {"id":"x"} fails because only "Id" is listed. The
   * required set is empty, so {} passes.
   */
  public static HashSet<String> openapiFields = new HashSet<>(Arrays.asList("Id", "Name", "Owner", "Type", "State", "Server"));
  public static HashSet<String> openapiRequiredFields = new HashSet<>(0);

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to Session
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!Session.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in Session is not found in the empty JSON string", Session.openapiRequiredFields.toString()));
        }
      }

      // Any key outside openapiFields throws IllegalArgumentException rather than IOException;
      // {"Id":"s1","Extra":1} fails on "Extra".
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        if (!Session.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `Session` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
      // A field passes when it is absent, JSON null or any primitive, so "Name": 5 passes, while
      // "Name": {"a":1} or an array throws.
      JsonObject jsonObj = jsonElement.getAsJsonObject();
      if ((jsonObj.get("Id") != null && !jsonObj.get("Id").isJsonNull()) && !jsonObj.get("Id").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `Id` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Id").toString()));
      }
      if ((jsonObj.get("Name") != null && !jsonObj.get("Name").isJsonNull()) && !jsonObj.get("Name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `Name` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Name").toString()));
      }
      if ((jsonObj.get("Owner") != null && !jsonObj.get("Owner").isJsonNull()) && !jsonObj.get("Owner").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `Owner` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Owner").toString()));
      }
      if ((jsonObj.get("Type") != null && !jsonObj.get("Type").isJsonNull()) && !jsonObj.get("Type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `Type` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Type").toString()));
      }
      if ((jsonObj.get("State") != null && !jsonObj.get("State").isJsonNull()) && !jsonObj.get("State").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `State` to be a primitive type in the JSON string but got `%s`", jsonObj.get("State").toString()));
      }
  }

  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
       // other factories.
       if (!Session.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'Session' and its subtypes
       }
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter returns the next matching adapter after this factory, which avoids a
       // loop in which this adapter would call itself.
       final TypeAdapter<Session> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(Session.class));

       // nullSafe makes JSON null read as a null Session and a null Session write as JSON null,
       // without calling read or write.
       return (TypeAdapter<T>) new TypeAdapter<Session>() {
           @Override
           public void write(JsonWriter out, Session value) throws IOException {
             // Output passes through the delegate into a tree and is written unchanged, with no
             // validation.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public Session read(JsonReader in) throws IOException {
             // The whole value is read into a JsonElement first so it can be checked before
             // binding, and a failed check builds no Session.
             JsonElement jsonElement = elementAdapter.read(in);
             validateJsonElement(jsonElement);
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

}
