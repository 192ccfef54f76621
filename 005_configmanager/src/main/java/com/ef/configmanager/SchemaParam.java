package com.ef.configmanager;

import org.json.JSONObject;

/**
 * One parameter entry of a Config Manager schema JSON file. LoadConfig fills in the default
 * configFile, plugin and group before it builds the object, and joins it with the parsed
 * config files through its uid.
 */
public class SchemaParam
{
    private final String name;
    private final String configFile;
    private final String plugin;
    private final String group;
    private final String type;
    private final String title;
    private final String description;
    private final boolean restartRequired;
    private final String visibleMode;
    private final int order;
    private final Object validation;
    private final Object defaultValue;

    /**
     * @param paramJson the schema entry, e.g. {"name": "a.b", "configFile": "f.conf", "type": "STRING"}
     */
    public SchemaParam(JSONObject paramJson) {
        // Names are trimmed like the names parsed from the config files, so the uids match.
        this.name = paramJson.optString("name", "").trim();
        this.configFile = paramJson.optString("configFile", "").trim();
        this.plugin = paramJson.optString("plugin", "").trim();
        this.group = paramJson.optString("group", "").trim();
        this.type = paramJson.optString("type", "STRING");
        this.title = paramJson.optString("title", this.name);
        this.description = paramJson.optString("description", "");
        this.restartRequired = paramJson.optBoolean("restartRequired", false);
        this.visibleMode = paramJson.optString("visibleMode", "");
        this.order = paramJson.optInt("order", 0);
        this.validation = paramJson.opt("validation");
        this.defaultValue = paramJson.opt("defaultValue");
    }

    public String getUid() {
        return ConfigManagerUtils.buildParamUid(plugin, configFile, name);
    }

    public String getName() {
        return name;
    }

    public String getConfigFile() {
        return configFile;
    }

    public String getPlugin() {
        return plugin;
    }

    public String getGroup() {
        return group;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean getRestartRequired() {
        return restartRequired;
    }

    public String getVisibleMode() {
        return visibleMode;
    }

    public int getOrder() {
        return order;
    }

    public Object getValidation() {
        return validation;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
