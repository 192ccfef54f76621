package com.ef.configmanager;

import com.raldanor.common.utils.ConfigurationFiles;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Represents a single configuration parameter with global/plugin-specific values,
 * comments, and raw text.
 */
public class ConfigParam {

    /**
     * Plugin name
     */
    private String plugin;

    /**
     * Config file name
     */
    private String configFile;

    /**
     * Parameter name
     */
    private final String name;

    /**
     * Parameter unique identifier (plugin:config-file:param-name)
     */
    private String uid;

    /**
     * Value from global config (Global type file, e.g. Server)
     */
    private String valueGlobal;

    /**
     * Value from plugin config (Plugin type file, e.g. config-manager)
     */
    private String valuePlugin;

    /**
     * Global config file
     */
    private File fileGlobal;

    /**
     * Plugin config file
     */
    private File filePlugin;

    /**
     * List of comment lines preceding this parameter
     */
    private List<String> comments;

    /**
     * True if this parameter is commented out (e.g. "# key=value")
     */
    private boolean isCommented;

    /**
     * Full raw text of the parameter as matched in the config file (may span multiple lines)
     */
    private String rawText;

    /**
     * Constructs a ConfigParam for a given plugin, config file, and parameter name.
     *
     * @param plugin      Plugin name
     * @param configFile  Configuration file name where the param is defined
     * @param name        Parameter name
     * @param comments    Associated comment lines
     * @param isCommented Whether the parameter is commented out
     */
    public ConfigParam(String plugin, String configFile, String name, List<String> comments, boolean isCommented) {
        this.plugin = plugin;
        this.configFile = configFile;
        this.name = name;
        // The uid is computed once. plugin, configFile and name have no setters, so it stays
        // consistent with them.
        this.uid = ConfigManagerUtils.buildParamUid(plugin, configFile, name);
        this.isCommented = isCommented;
        // The list is stored by reference, not copied.
        this.comments = comments;
        // Both values start as "", so getValue returns null only after an explicit setValue(type,
        // null).
        this.valueGlobal = "";
        this.valuePlugin = "";
    }


    /**
     * Sets the value for this parameter based on type (global or plugin).
     *
     * @param type Configuration type: GLOBAL or PLUGIN
     * @param value Parameter value
     */
    public void setValue(ConfigurationFiles.Type type, String value) {
        // Any type other than GLOBAL, null included, goes to the plugin slot. Calling equals on
        // the constant keeps a null type from throwing. In getEffectiveValue an empty global value
        // does not hide the plugin value: global "" and plugin "x" give "x".
        if (ConfigurationFiles.Type.GLOBAL.equals(type)) {
            this.valueGlobal = value;
        } else {
            this.valuePlugin = value;
        }
    }

    /**
     * Retrieves the value based on configuration type.
     *
     * @param type Configuration type: GLOBAL or PLUGIN
     * @return Associated value
     */
    public String getValue(ConfigurationFiles.Type type) {
        if (ConfigurationFiles.Type.GLOBAL.equals(type)) {
            return valueGlobal;
        } else {
            return valuePlugin;
        }
    }


    /**
     * Sets the associated file for global or plugin type.
     *
     * @param type Configuration type: GLOBAL or PLUGIN
     * @param file Associated file
     */
    public void setFile(ConfigurationFiles.Type type, File file) {
        if (ConfigurationFiles.Type.GLOBAL.equals(type)) {
            this.fileGlobal = file;
        } else {
            this.filePlugin = file;
        }
    }

    /**
     * Retrieves the associated file based on configuration type.
     *
     * @param type Configuration type: GLOBAL or PLUGIN
     * @return Associated file
     */
    public File getFile(ConfigurationFiles.Type type) {
        if (ConfigurationFiles.Type.GLOBAL.equals(type)) {
            return fileGlobal;
        } else {
            return filePlugin;
        }
    }

    /**
     * Retrieves the absolute path of the associated configuration file, or an
     * empty string if not set.
     *
     * @param type Configuration type: GLOBAL or PLUGIN
     * @return Absolute path of the configuration file, or an empty string if not set
     */
    public String getFilePath(ConfigurationFiles.Type type) {
        if (ConfigurationFiles.Type.GLOBAL.equals(type)) {
            // An unset file yields "" rather than null.
            return fileGlobal != null ? fileGlobal.getAbsolutePath() : "";
        } else {
            return filePlugin != null ? filePlugin.getAbsolutePath() : "";
        }
    }


    /**
     * Returns the effective value using global-over-plugin precedence.
     *
     * @return Effective value: global if present, otherwise plugin value
     */
    public String getEffectiveValue() {
        // Global overrides plugin
        return StringUtils.isNotEmpty(valueGlobal) ? valueGlobal : (valuePlugin != null ? valuePlugin : "");
    }

    /**
     * Returns the plugin name.
     *
     * @return Plugin name
     */
    public String getPlugin() {
        return this.plugin;
    }

    /**
     * Returns the config file name.
     *
     * @return Config file name
     */
    public String getConfigFile() {
        return this.configFile;
    }

    /**
     * Returns the parameter name.
     *
     * @return Parameter name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the unique identifier for this parameter.
     *
     * @return Parameter unique identifier
     */
    public String getUid() {
        return this.uid;
    }

    /**
     * Sets the associated comment lines.
     *
     * @param comments Associated comment lines
     */
    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    /**
     * Returns the associated comment lines.
     *
     * @return Associated comment lines
     */
    public List<String> getComments() {
        return this.comments;
    }

    /**
     * Sets whether the parameter is commented out.
     *
     * @param isCommented True if parameter value should be rendered commented
     */
    public void setCommented(boolean isCommented) {
        // This changes only the flag. Values already stored are kept, whereas parsing a commented
        // line stores "".
        this.isCommented = isCommented;
    }

    /**
     * Returns whether the parameter is commented out.
     *
     * @return True if parameter is commented out
     */
    public boolean isCommented() {
        return this.isCommented;
    }

    /**
     * parseConfig uses the newline count of this text to skip lines, so it must be exactly the
     * matched text.
     */
    public void setRawText(String rawText) {
        this.rawText = rawText;
    }

    public String getRawText() {
        return this.rawText;
    }

}
