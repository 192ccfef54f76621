package com.ef.servicemanager;

import com.ef.EfUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Locale;

/**
 * The file action of a service, kept in its SM_FILE_ACTION metadata as a JSON object, e.g.
 * {"enabled":true,"optionId":"file","fileFilter":"*.txt text/plain","label":"Open","serviceExecution":"form"}.
 */
public class FileActionDescriptor {

    /**
     * How the file browser runs the service: "form" opens its form with the file filled in, "ajax"
     * runs it in the page, "submit" opens the service with the file as a parameter.
     */
    public enum ServiceExecutionType {
        form,
        ajax,
        submit
    }

    private final boolean enabled;
    private final String optionId;
    private final String fileFilter;
    private final String label;
    private final ServiceExecutionType serviceExecution;

    public FileActionDescriptor(boolean enabled, String optionId, String fileFilter, String label,
            ServiceExecutionType serviceExecution) {
        this.enabled = enabled;
        this.optionId = optionId == null ? "" : optionId;
        this.fileFilter = fileFilter == null ? "" : fileFilter;
        this.label = label == null ? "" : label;
        this.serviceExecution = serviceExecution;
    }

    /**
     * Void metadata gives a disabled file action.
     *
     * @throws IllegalArgumentException when the metadata is not a file action
     */
    public static FileActionDescriptor parseMetadata(String smFileActionMetadata) {
        if (EfUtils.isVoid(smFileActionMetadata)) {
            return new FileActionDescriptor(false, "", "", "", ServiceExecutionType.form);
        }
        try {
            JsonObject json = JsonParser.parseString(smFileActionMetadata).getAsJsonObject();
            return new FileActionDescriptor(
                    json.has("enabled") && json.get("enabled").getAsBoolean(),
                    getString(json, "optionId"),
                    getString(json, "fileFilter"),
                    getString(json, "label"),
                    lookupServiceExecutionType(getString(json, "serviceExecution")));
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            throw new IllegalArgumentException("Invalid file action metadata (" + smFileActionMetadata + ")", e);
        }
    }

    /**
     * Void gives "form".
     *
     * @throws IllegalArgumentException for an unknown execution type
     */
    public static ServiceExecutionType lookupServiceExecutionType(String serviceExecution) {
        if (EfUtils.isVoid(serviceExecution)) {
            return ServiceExecutionType.form;
        }
        return ServiceExecutionType.valueOf(serviceExecution.trim().toLowerCase(Locale.ROOT));
    }

    private static String getString(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public String toMetadata() {
        JsonObject json = new JsonObject();
        json.addProperty("enabled", enabled);
        json.addProperty("optionId", optionId);
        json.addProperty("fileFilter", fileFilter);
        json.addProperty("label", label);
        json.addProperty("serviceExecution", serviceExecution.toString());
        return json.toString();
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getFileFilter() {
        return fileFilter;
    }

    public String getLabel() {
        return label;
    }

    public ServiceExecutionType getServiceExecution() {
        return serviceExecution;
    }
}
