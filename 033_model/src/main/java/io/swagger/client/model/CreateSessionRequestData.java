/*
 * Holds the parameters of a session-creation request as a mutable bean mapped by Gson, and checks
 * incoming JSON before binding it. Each property has a constant giving its JSON key, a fluent
 * setter that returns the same instance for chaining, and a plain getter and setter. On reading,
 * CustomTypeAdapterFactory parses the input into a tree and passes it to validateJsonElement,
 * which rejects unknown keys and wrongly shaped values. Only then is the tree bound through Gson's
 * delegate adapter. Writing skips validation, and fromJson and toJson both go through the Gson
 * instance held by JSON.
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
 * Parameters for creating a session.
 */
public class CreateSessionRequestData {
  /**
   * JSON key for name. The same literal is repeated in openapiFields and in validateJsonElement,
   * so renaming a key means changing all three places.
   */
  public static final String SERIALIZED_NAME_NAME = "Name";
  /**
   * Gson reads and writes this field under the constant's key rather than the Java field name, so
   * the JSON carries capitalised keys such as Name.
   */
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
  private String name;

  public static final String SERIALIZED_NAME_OWNER = "Owner";
  @SerializedName(SERIALIZED_NAME_OWNER)
  @Nullable
  private String owner;

  public static final String SERIALIZED_NAME_TYPE = "Type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  @Nullable
  private String type;

  /**
   * Uses the Boolean wrapper rather than the primitive, so an unset value stays null and can be
   * told apart from false. validateJsonElement does not check its shape and leaves that to Gson
   * binding.
   */
  public static final String SERIALIZED_NAME_DCV_GL_ENABLED = "DcvGlEnabled";
  @SerializedName(SERIALIZED_NAME_DCV_GL_ENABLED)
  @Nullable
  private Boolean dcvGlEnabled;

  /**
   * Long wrapper with no range check anywhere in this class, so zero or negative values are kept
   * as given.
   */
  public static final String SERIALIZED_NAME_MAX_CONCURRENT_CLIENTS = "MaxConcurrentClients";
  @SerializedName(SERIALIZED_NAME_MAX_CONCURRENT_CLIENTS)
  @Nullable
  private Long maxConcurrentClients;

  public static final String SERIALIZED_NAME_INIT_FILE_PATH = "InitFilePath";
  /**
   * Deprecated, but still serialized, compared in equals and listed in openapiFields, so JSON
   * carrying InitFilePath is still accepted on reading.
   */
  @Deprecated
  @SerializedName(SERIALIZED_NAME_INIT_FILE_PATH)
  @Nullable
  private String initFilePath;

  public static final String SERIALIZED_NAME_INIT_FILE = "InitFile";
  @SerializedName(SERIALIZED_NAME_INIT_FILE)
  @Nullable
  private String initFile;

  public static final String SERIALIZED_NAME_AUTORUN_FILE = "AutorunFile";
  @SerializedName(SERIALIZED_NAME_AUTORUN_FILE)
  @Nullable
  private String autorunFile;

  public static final String SERIALIZED_NAME_AUTORUN_FILE_ARGUMENTS = "AutorunFileArguments";
  /**
   * Starts as an empty list rather than null, so addAutorunFileArgumentsItem can append to a fresh
   * instance straight away. Passing null to the setters replaces it.
   */
  @SerializedName(SERIALIZED_NAME_AUTORUN_FILE_ARGUMENTS)
  @Nullable
  private List<String> autorunFileArguments = new ArrayList<>();

  public static final String SERIALIZED_NAME_PERMISSIONS_FILE = "PermissionsFile";
  @SerializedName(SERIALIZED_NAME_PERMISSIONS_FILE)
  @Nullable
  private String permissionsFile;

  public static final String SERIALIZED_NAME_REQUIREMENTS = "Requirements";
  @SerializedName(SERIALIZED_NAME_REQUIREMENTS)
  @Nullable
  private String requirements;

  public static final String SERIALIZED_NAME_ENQUEUE_REQUEST = "EnqueueRequest";
  @SerializedName(SERIALIZED_NAME_ENQUEUE_REQUEST)
  @Nullable
  private Boolean enqueueRequest;

  public static final String SERIALIZED_NAME_DISABLE_RETRY_ON_FAILURE = "DisableRetryOnFailure";
  @SerializedName(SERIALIZED_NAME_DISABLE_RETRY_ON_FAILURE)
  @Nullable
  private Boolean disableRetryOnFailure;

  public static final String SERIALIZED_NAME_STORAGE_ROOT = "StorageRoot";
  @SerializedName(SERIALIZED_NAME_STORAGE_ROOT)
  @Nullable
  private String storageRoot;

  /**
   * Fluent setters like this one assign the value and return this, so calls chain, e.g. new
   * CreateSessionRequestData().name("s").owner("u"). None of them validate the value.
   */
  public CreateSessionRequestData name(@Nullable String name) {
    
    this.name = name;
    return this;
  }

   /**
   * The name of the session.
   * @return name
  **/
  @javax.annotation.Nullable
  public String getName() {
    return name;
  }

  /**
   * Same effect as the fluent name(...) but returns nothing, for bean-style callers.
   */
  public void setName(@Nullable String name) {
    this.name = name;
  }


  public CreateSessionRequestData owner(@Nullable String owner) {
    
    this.owner = owner;
    return this;
  }

   /**
   * The owner of the session.
   * @return owner
  **/
  @javax.annotation.Nullable
  public String getOwner() {
    return owner;
  }

  public void setOwner(@Nullable String owner) {
    this.owner = owner;
  }


  public CreateSessionRequestData type(@Nullable String type) {
    
    this.type = type;
    return this;
  }

   /**
   * The name of the session type.
   * @return type
  **/
  @javax.annotation.Nullable
  public String getType() {
    return type;
  }

  public void setType(@Nullable String type) {
    this.type = type;
  }


  public CreateSessionRequestData dcvGlEnabled(@Nullable Boolean dcvGlEnabled) {
    
    this.dcvGlEnabled = dcvGlEnabled;
    return this;
  }

   /**
   * Specifies whether DCV GL is enabled for the session.
   * @return dcvGlEnabled
  **/
  @javax.annotation.Nullable
  public Boolean getDcvGlEnabled() {
    return dcvGlEnabled;
  }

  public void setDcvGlEnabled(@Nullable Boolean dcvGlEnabled) {
    this.dcvGlEnabled = dcvGlEnabled;
  }


  public CreateSessionRequestData maxConcurrentClients(@Nullable Long maxConcurrentClients) {
    
    this.maxConcurrentClients = maxConcurrentClients;
    return this;
  }

   /**
   * The maximum number of clients that can connect simultaneously to the session.
   * @return maxConcurrentClients
  **/
  @javax.annotation.Nullable
  public Long getMaxConcurrentClients() {
    return maxConcurrentClients;
  }

  public void setMaxConcurrentClients(@Nullable Long maxConcurrentClients) {
    this.maxConcurrentClients = maxConcurrentClients;
  }


  /**
   * Sets the deprecated init file path.
   * @return this instance
  **/
  @Deprecated
  public CreateSessionRequestData initFilePath(@Nullable String initFilePath) {
    
    this.initFilePath = initFilePath;
    return this;
  }

  @Deprecated
  @javax.annotation.Nullable
  public String getInitFilePath() {
    return initFilePath;
  }

  @Deprecated
  public void setInitFilePath(@Nullable String initFilePath) {
    this.initFilePath = initFilePath;
  }


  /**
   * Kept separate from the deprecated initFilePath. Both are stored and sent if set, and nothing
   * here reconciles them.
   */
  public CreateSessionRequestData initFile(@Nullable String initFile) {
    
    this.initFile = initFile;
    return this;
  }

   /**
   * The file that initializes the session.
   * @return initFile
  **/
  @javax.annotation.Nullable
  public String getInitFile() {
    return initFile;
  }

  public void setInitFile(@Nullable String initFile) {
    this.initFile = initFile;
  }


  public CreateSessionRequestData autorunFile(@Nullable String autorunFile) {
    
    this.autorunFile = autorunFile;
    return this;
  }

   /**
   * The file that is run automatically in the session.
   * @return autorunFile
  **/
  @javax.annotation.Nullable
  public String getAutorunFile() {
    return autorunFile;
  }

  public void setAutorunFile(@Nullable String autorunFile) {
    this.autorunFile = autorunFile;
  }


  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this object and in its JSON.
   */
  public CreateSessionRequestData autorunFileArguments(@Nullable List<String> autorunFileArguments) {
    
    this.autorunFileArguments = autorunFileArguments;
    return this;
  }

  /**
   * Appends one argument, first creating a list if the field was set to null. For example, after
   * autorunFileArguments(null), adding "-x" leaves a one-element list. A list passed in earlier
   * must support add, or this call throws UnsupportedOperationException.
   */
  public CreateSessionRequestData addAutorunFileArgumentsItem(String autorunFileArgumentsItem) {
    if (this.autorunFileArguments == null) {
      this.autorunFileArguments = new ArrayList<>();
    }
    this.autorunFileArguments.add(autorunFileArgumentsItem);
    return this;
  }

   /**
   * The arguments that are passed to the autorun file.
   * @return autorunFileArguments
  **/
  @javax.annotation.Nullable
  public List<String> getAutorunFileArguments() {
    // Returns the live list rather than a copy, so changes made through it alter this object.
    return autorunFileArguments;
  }

  public void setAutorunFileArguments(@Nullable List<String> autorunFileArguments) {
    this.autorunFileArguments = autorunFileArguments;
  }


  public CreateSessionRequestData permissionsFile(@Nullable String permissionsFile) {
    
    this.permissionsFile = permissionsFile;
    return this;
  }

   /**
   * The permissions file of the session.
   * @return permissionsFile
  **/
  @javax.annotation.Nullable
  public String getPermissionsFile() {
    return permissionsFile;
  }

  public void setPermissionsFile(@Nullable String permissionsFile) {
    this.permissionsFile = permissionsFile;
  }


  public CreateSessionRequestData requirements(@Nullable String requirements) {
    
    this.requirements = requirements;
    return this;
  }

   /**
   * Specifies session requirements.
   * @return requirements
  **/
  @javax.annotation.Nullable
  public String getRequirements() {
    return requirements;
  }

  public void setRequirements(@Nullable String requirements) {
    this.requirements = requirements;
  }


  public CreateSessionRequestData enqueueRequest(@Nullable Boolean enqueueRequest) {
    
    this.enqueueRequest = enqueueRequest;
    return this;
  }

   /**
   * Specifies whether the session creation request is enqueued.
   * @return enqueueRequest
  **/
  @javax.annotation.Nullable
  public Boolean getEnqueueRequest() {
    return enqueueRequest;
  }

  public void setEnqueueRequest(@Nullable Boolean enqueueRequest) {
    this.enqueueRequest = enqueueRequest;
  }


  public CreateSessionRequestData disableRetryOnFailure(@Nullable Boolean disableRetryOnFailure) {
    
    this.disableRetryOnFailure = disableRetryOnFailure;
    return this;
  }

   /**
   * Specifies whether retries on failure are disabled for the session.
   * @return disableRetryOnFailure
  **/
  @javax.annotation.Nullable
  public Boolean getDisableRetryOnFailure() {
    return disableRetryOnFailure;
  }

  public void setDisableRetryOnFailure(@Nullable Boolean disableRetryOnFailure) {
    this.disableRetryOnFailure = disableRetryOnFailure;
  }


  public CreateSessionRequestData storageRoot(@Nullable String storageRoot) {
    
    this.storageRoot = storageRoot;
    return this;
  }

   /**
   * The storage root of the session.
   * @return storageRoot
  **/
  @javax.annotation.Nullable
  public String getStorageRoot() {
    return storageRoot;
  }

  public void setStorageRoot(@Nullable String storageRoot) {
    this.storageRoot = storageRoot;
  }

  /**
   * Value equality over all fourteen fields. Because of the getClass() comparison, an instance
   * never equals an instance of a subclass, even when every field matches. Objects.equals treats
   * two nulls as equal, and the argument lists compare element by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateSessionRequestData createSessionRequestData = (CreateSessionRequestData) o;
    return Objects.equals(this.name, createSessionRequestData.name) &&
        Objects.equals(this.owner, createSessionRequestData.owner) &&
        Objects.equals(this.type, createSessionRequestData.type) &&
        Objects.equals(this.dcvGlEnabled, createSessionRequestData.dcvGlEnabled) &&
        Objects.equals(this.maxConcurrentClients, createSessionRequestData.maxConcurrentClients) &&
        Objects.equals(this.initFilePath, createSessionRequestData.initFilePath) &&
        Objects.equals(this.initFile, createSessionRequestData.initFile) &&
        Objects.equals(this.autorunFile, createSessionRequestData.autorunFile) &&
        Objects.equals(this.autorunFileArguments, createSessionRequestData.autorunFileArguments) &&
        Objects.equals(this.permissionsFile, createSessionRequestData.permissionsFile) &&
        Objects.equals(this.requirements, createSessionRequestData.requirements) &&
        Objects.equals(this.enqueueRequest, createSessionRequestData.enqueueRequest) &&
        Objects.equals(this.disableRetryOnFailure, createSessionRequestData.disableRetryOnFailure) &&
        Objects.equals(this.storageRoot, createSessionRequestData.storageRoot);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hash codes. The fields
   * are mutable, so changing one after the object is stored in a HashSet or used as a HashMap key
   * makes it unfindable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(name, owner, type, dcvGlEnabled, maxConcurrentClients, initFilePath, initFile, autorunFile, autorunFileArguments, permissionsFile, requirements, enqueueRequest, disableRetryOnFailure, storageRoot);
  }


  /**
   * Builds a multi-line debugging form with one property per line. Nested multi-line values stay
   * aligned through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateSessionRequestData {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    dcvGlEnabled: ").append(toIndentedString(dcvGlEnabled)).append("\n");
    sb.append("    maxConcurrentClients: ").append(toIndentedString(maxConcurrentClients)).append("\n");
    sb.append("    initFilePath: ").append(toIndentedString(initFilePath)).append("\n");
    sb.append("    initFile: ").append(toIndentedString(initFile)).append("\n");
    sb.append("    autorunFile: ").append(toIndentedString(autorunFile)).append("\n");
    sb.append("    autorunFileArguments: ").append(toIndentedString(autorunFileArguments)).append("\n");
    sb.append("    permissionsFile: ").append(toIndentedString(permissionsFile)).append("\n");
    sb.append("    requirements: ").append(toIndentedString(requirements)).append("\n");
    sb.append("    enqueueRequest: ").append(toIndentedString(enqueueRequest)).append("\n");
    sb.append("    disableRetryOnFailure: ").append(toIndentedString(disableRetryOnFailure)).append("\n");
    sb.append("    storageRoot: ").append(toIndentedString(storageRoot)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints a missing value as the word null instead of calling toString on null.
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", keeping the second line nested under its label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Holds the only JSON keys that validateJsonElement accepts; any other key makes reading fail.
   * Both sets are public, static and mutable, so adding to them changes validation for every
   * reader.
   */
  public static HashSet<String> openapiFields;
  /**
   * Left empty, so no key is required and an empty object {} passes validation.
   */
  public static HashSet<String> openapiRequiredFields;

  static {
    // a set of all properties/fields (JSON key names)
    openapiFields = new HashSet<String>();
    // Each entry must match a SERIALIZED_NAME constant exactly, including case, because lookups
    // use HashSet.contains.
    openapiFields.add("Name");
    openapiFields.add("Owner");
    openapiFields.add("Type");
    openapiFields.add("DcvGlEnabled");
    openapiFields.add("MaxConcurrentClients");
    openapiFields.add("InitFilePath");
    openapiFields.add("InitFile");
    openapiFields.add("AutorunFile");
    openapiFields.add("AutorunFileArguments");
    openapiFields.add("PermissionsFile");
    openapiFields.add("Requirements");
    openapiFields.add("EnqueueRequest");
    openapiFields.add("DisableRetryOnFailure");
    openapiFields.add("StorageRoot");

    // a set of required properties/fields (JSON key names)
    openapiRequiredFields = new HashSet<String>();
  }

 /**
  * Validates the JSON Element and throws an exception if issues found
  *
  * @param jsonElement JSON Element
  * @throws IOException if the JSON Element is invalid with respect to CreateSessionRequestData
  */
  public static void validateJsonElement(JsonElement jsonElement) throws IOException {
      if (jsonElement == null) {
        if (!CreateSessionRequestData.openapiRequiredFields.isEmpty()) { // has required fields but JSON element is null
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The required field(s) %s in CreateSessionRequestData is not found in the empty JSON string", CreateSessionRequestData.openapiRequiredFields.toString()));
        }
      }

      // getAsJsonObject fails for arrays and primitives, so the top-level value must be a JSON
      // object. Every key is checked before any value, so an unknown key is reported even when a
      // known field is also malformed.
      Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
      // check to see if the JSON string contains additional fields
      for (Map.Entry<String, JsonElement> entry : entries) {
        // The match is exact and case-sensitive, so {"name":"x"} is rejected because only Name is
        // listed.
        if (!CreateSessionRequestData.openapiFields.contains(entry.getKey())) {
          throw new IllegalArgumentException(String.format(Locale.ROOT, "The field `%s` in the JSON string is not defined in the `CreateSessionRequestData` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
        }
      }
        // Shape checks follow for the string fields and the list only. DcvGlEnabled,
        // MaxConcurrentClients, EnqueueRequest and DisableRetryOnFailure are left for Gson's
        // binding to reject.
        JsonObject jsonObj = jsonElement.getAsJsonObject();
      // An absent key or an explicit JSON null passes. Any primitive passes too, so {"Name":5} is
      // accepted here and bound as the string "5", while {"Name":{}} throws.
      if ((jsonObj.get("Name") != null && !jsonObj.get("Name").isJsonNull()) && !jsonObj.get("Name").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `Name` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Name").toString()));
      }
      if ((jsonObj.get("Owner") != null && !jsonObj.get("Owner").isJsonNull()) && !jsonObj.get("Owner").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `Owner` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Owner").toString()));
      }
      if ((jsonObj.get("Type") != null && !jsonObj.get("Type").isJsonNull()) && !jsonObj.get("Type").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `Type` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Type").toString()));
      }
      if ((jsonObj.get("InitFilePath") != null && !jsonObj.get("InitFilePath").isJsonNull()) && !jsonObj.get("InitFilePath").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `InitFilePath` to be a primitive type in the JSON string but got `%s`", jsonObj.get("InitFilePath").toString()));
      }
      if ((jsonObj.get("InitFile") != null && !jsonObj.get("InitFile").isJsonNull()) && !jsonObj.get("InitFile").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `InitFile` to be a primitive type in the JSON string but got `%s`", jsonObj.get("InitFile").toString()));
      }
      if ((jsonObj.get("AutorunFile") != null && !jsonObj.get("AutorunFile").isJsonNull()) && !jsonObj.get("AutorunFile").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `AutorunFile` to be a primitive type in the JSON string but got `%s`", jsonObj.get("AutorunFile").toString()));
      }
      // ensure the json data is an array
      if ((jsonObj.get("AutorunFileArguments") != null && !jsonObj.get("AutorunFileArguments").isJsonNull()) && !jsonObj.get("AutorunFileArguments").isJsonArray()) {
        // The condition above checks only that the value is an array. Element types are left to
        // binding, so {"AutorunFileArguments":"a"} throws here, but an array of numbers is not
        // rejected at this step.
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `AutorunFileArguments` to be an array in the JSON string but got `%s`", jsonObj.get("AutorunFileArguments").toString()));
      }
      if ((jsonObj.get("PermissionsFile") != null && !jsonObj.get("PermissionsFile").isJsonNull()) && !jsonObj.get("PermissionsFile").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `PermissionsFile` to be a primitive type in the JSON string but got `%s`", jsonObj.get("PermissionsFile").toString()));
      }
      if ((jsonObj.get("Requirements") != null && !jsonObj.get("Requirements").isJsonNull()) && !jsonObj.get("Requirements").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `Requirements` to be a primitive type in the JSON string but got `%s`", jsonObj.get("Requirements").toString()));
      }
      if ((jsonObj.get("StorageRoot") != null && !jsonObj.get("StorageRoot").isJsonNull()) && !jsonObj.get("StorageRoot").isJsonPrimitive()) {
        throw new IllegalArgumentException(String.format(Locale.ROOT, "Expected the field `StorageRoot` to be a primitive type in the JSON string but got `%s`", jsonObj.get("StorageRoot").toString()));
      }
  }

  /**
   * Once registered with a Gson builder, it makes every read of this type run validation first.
   */
  public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
       // Returning null tells Gson that this factory does not handle the requested type, so Gson
       // moves on to its other factories.
       if (!CreateSessionRequestData.class.isAssignableFrom(type.getRawType())) {
         return null; // this class only serializes 'CreateSessionRequestData' and its subtypes
       }
       // Reads and writes raw JSON trees, so the whole input can be held in memory before
       // validation.
       final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
       // getDelegateAdapter skips this factory and returns the next adapter for the class,
       // normally the reflective one. Calling gson.getAdapter instead would return this adapter
       // again and recurse without end. The delegate is fetched for the base class, whatever
       // subtype was requested.
       final TypeAdapter<CreateSessionRequestData> thisAdapter
                        = gson.getDelegateAdapter(this, TypeToken.get(CreateSessionRequestData.class));

       // nullSafe wraps the adapter so that JSON null reads as a null object and a null value
       // writes as JSON null, without calling read or write.
       return (TypeAdapter<T>) new TypeAdapter<CreateSessionRequestData>() {
           @Override
           public void write(JsonWriter out, CreateSessionRequestData value) throws IOException {
             // Writing builds the tree with the delegate and emits it unchanged, so output is
             // never validated.
             JsonObject obj = thisAdapter.toJsonTree(value).getAsJsonObject();
             elementAdapter.write(out, obj);
           }

           @Override
           public CreateSessionRequestData read(JsonReader in) throws IOException {
             // The whole value is parsed into a tree first, because validation needs to see every
             // key before binding begins.
             JsonElement jsonElement = elementAdapter.read(in);
             // Thanks to nullSafe, a JSON null never reaches this point. An
             // IllegalArgumentException thrown here stops the read before any instance is built.
             validateJsonElement(jsonElement);
             // Binds the validated tree through the delegate, which maps keys to fields using the
             // @SerializedName annotations.
             return thisAdapter.fromJsonTree(jsonElement);
           }

       }.nullSafe();
    }
  }

 /**
  * Create an instance of CreateSessionRequestData given an JSON string
  *
  * @param jsonString JSON string
  * @return An instance of CreateSessionRequestData
  * @throws IOException if the JSON string is invalid with respect to CreateSessionRequestData
  */
  public static CreateSessionRequestData fromJson(String jsonString) throws IOException {
    // Validation runs only if the Gson instance from JSON has CustomTypeAdapterFactory registered;
    // otherwise Gson binds the string directly.
    return JSON.getGson().fromJson(jsonString, CreateSessionRequestData.class);
  }

 /**
  * Convert an instance of CreateSessionRequestData to an JSON string
  *
  * @return JSON string
  */
  public String toJson() {
    // Serializes through the same shared Gson instance, whose settings decide how null fields and
    // the empty argument list appear in the output.
    return JSON.getGson().toJson(this);
  }
}
