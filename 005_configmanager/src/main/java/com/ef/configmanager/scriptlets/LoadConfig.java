/*
 * Builds one JSON document listing every configuration parameter declared by the schema files
 * under EF_ROOT/plugins/config-manager/conf, each joined with the values found in the global and
 * plugin copies of its config file. run delegates to toJson, which walks the sorted schema folders
 * and their sorted .json files and hands each file to processSchemaFile. That method fills in
 * per-parameter defaults, loads the referenced config files through loadConfigParams and matches
 * schema entries to parsed ConfigParam objects by uid. Parsed config files are cached per path on
 * the instance, and mergeConfigurations updates the cached plugin-side objects in place.
 */
package com.ef.configmanager.scriptlets;

import com.ef.AbstractScriptlet;
import com.ef.configmanager.ConfigManagerUtils;
import com.ef.configmanager.ConfigParam;
import com.ef.configmanager.SchemaParam;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.ConfigurationFiles;
import com.raldanor.common.utils.log.Log;
import com.google.common.annotations.VisibleForTesting;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadConfig extends AbstractScriptlet {
    /**
     * Used only when a schema has no "version" key, and the version is only written to the debug
     * log.
     */
    public static final String DEFAULT_SCHEMA_VERSION = "1.0.0";
    /**
     * Holds the parse result of each existing global or plugin config file, keyed by its path, so
     * a file referenced by several schemas is parsed once for the life of this instance; it is
     * never cleared.
     */
    private final Map<Path, Map<String, ConfigParam>> configFileCache= new HashMap<>();

    public LoadConfig(ScriptletEnvironment scriptletEnvironment) {
        super(scriptletEnvironment);
    }

    @Override
    public final String run() throws EFErrorException {
        return toJson();
    }

    /**
     * Fails on a blank EF_ROOT, a missing base directory or an empty overall result, and otherwise
     * returns {"parameters":[...]} ordered by folder, then file, then the order of parameters
     * within each schema.
     */
    public String toJson() throws EFErrorException {
        String efRoot= getProperty("EF_ROOT");
        if (StringUtils.isBlank(efRoot)) {
            String message = "EF_ROOT environment variable not defined";
            getLog().error(message);
            throw new EFErrorException("Config Manager Error", message);
        }
        // Built by plain string concatenation, so a trailing slash in EF_ROOT yields a double
        // slash, which Paths.get tolerates.
        String schemaBaseDir= efRoot + "/plugins/config-manager/conf";
        Path schemaBasePath = Paths.get(schemaBaseDir);
        if (!Files.exists(schemaBasePath) || !Files.isDirectory(schemaBasePath)) {
            String message = "Schema base directory not found: " + schemaBaseDir;
            getLog().error(message);
            throw new EFErrorException("Config Manager Error", message);
        }
        List<JSONObject> mergedParams= new ArrayList<>();
        List<Path> folders= getSchemaFolders(schemaBasePath);
        for (Path folder: folders) {
            List<Path> schemaFiles= getSchemaFiles(folder);
            for (Path schemaFile : schemaFiles) {
                mergedParams.addAll(processSchemaFile(schemaFile));
            }
        }

        // Also raised when schema files exist but none has a usable "parameters" entry.
        if (mergedParams.isEmpty()) {
            String message = "No parameters found in any schema file in " + schemaBaseDir;
            getLog().error(message);
            throw new EFErrorException("Config Manager Error", message);
        }

        getLog().debug("Loaded " + mergedParams.size() + " merged parameters");
        return new JSONObject().put("parameters", new JSONArray(mergedParams)).toString(ConfigManagerUtils.JSON_INDENT_FACTOR);
    }

    /**
     * Only direct subdirectories count; files placed directly in the base directory are ignored,
     * and sorting by Path order keeps the output order stable between runs.
     */
    List<Path> getSchemaFolders(Path schemaBasePath) throws EFErrorException {
        try (Stream<Path> subDirs= Files.list(schemaBasePath)) {
            return subDirs.filter(Files::isDirectory)
                    .sorted()
                    .collect(Collectors.toList());
        } catch (IOException e) {
            String message = "Error reading schemas from " + schemaBasePath;
            getLog().error(message);
            throw new EFErrorException("Config Manager Error", message);
        }
    }

    /**
     * The suffix test is case sensitive, so "x.JSON" is skipped, and any entry whose name ends in
     * ".json" passes the filter, whether or not it is a regular file.
     */
    List<Path> getSchemaFiles(Path folder) throws EFErrorException {
        try (Stream<Path> files= Files.list(folder)) {
            return files.filter(p -> p.toString().endsWith(".json"))
                    .sorted()
                    .collect(Collectors.toList());
        } catch (IOException e) {
            String message = "Error reading schema files from " + folder;
            getLog().error(message);
            throw new EFErrorException("Config Manager Error", message);
        }
    }

    List<JSONObject> processSchemaFile(Path schemaFile) throws EFErrorException {
        List<JSONObject> jsonParams = new ArrayList<>();
        final JSONObject schema;
        try {
            schema = ConfigManagerUtils.readJsonFile(schemaFile.toString());
        } catch (IOException e) {
            String message = "Error reading schema file: " + schemaFile;
            getLog().error(message);
            throw new EFErrorException("Config Manager Error", message);
        } catch (JSONException e) {
            String message = "Error parsing JSON schema file: " + schemaFile;
            getLog().error(message);
            throw new EFErrorException("Config Manager Error", message);
        }

        String version= schema.optString("version", DEFAULT_SCHEMA_VERSION);
        // getParent is never null here because the file was listed inside a schema folder.
        getLog().debug("Loading schema file: " + schemaFile.getFileName() + " from " + schemaFile.getParent().getFileName() + " - version: " + version);

        String defaultConfigFile= schema.optString("configFile", "").trim();// Optional default config file for the schema-json file
        String schemaPlugin = schema.optString("plugin", "").trim();// Optional default plugin for the schema-json file
        // Group falls back to the already trimmed plugin value, so a schema with "plugin":"x" and
        // no "group" gives every parameter group "x" unless the parameter sets its own.
        String schemaGroup= schema.optString("group", schemaPlugin).trim();// Optional default group for the schema-json file

        JSONArray paramsArray= schema.optJSONArray("parameters");
        // A schema with no or an empty "parameters" array contributes nothing and is not an error.
        if (paramsArray == null || paramsArray.isEmpty()) return jsonParams;

        List<SchemaParam> schemaParams = new ArrayList<>();
        // Maps each plugin to its config files, each mapped to that plugin, so a config file
        // named under several plugins is resolved against each plugin's paths.
        Map<String, Map<String, String>> configFilesByPlugin = new LinkedHashMap<>();

        for (int i = 0; i < paramsArray.length(); i++) {
            // Entries that are not JSON objects come back null and are skipped silently, but an
            // object missing name or configFile throws and aborts the whole load.
            SchemaParam schemaParam= parseJsonParam(paramsArray.optJSONObject(i), defaultConfigFile, schemaPlugin, schemaGroup);
            if (schemaParam != null) {
                schemaParams.add(schemaParam);
                // putIfAbsent records each config file once per plugin; the value repeats the
                // plugin because loadConfigParams expects a file-to-plugin map.
                configFilesByPlugin.computeIfAbsent(schemaParam.getPlugin(), k -> new LinkedHashMap<>())
                        .putIfAbsent(schemaParam.getConfigFile(), schemaParam.getPlugin());
            }
        }

        if (schemaParams.isEmpty()) {
            return jsonParams;
        }

        Map<String, ConfigParam> configParamsMap = new LinkedHashMap<>();
        // Results for all plugins go into one map, so if two plugins produce the same uid, the
        // plugin processed later wins.
        for (Map<String, String> configFilesMap : configFilesByPlugin.values()) {
            configParamsMap.putAll(loadConfigParams(configFilesMap));
        }
        for (SchemaParam schemaParam : schemaParams) {
            // Matching relies on the schema entry and the parsed config entry producing the same
            // uid for the same parameter.
            ConfigParam configParam= configParamsMap.get(schemaParam.getUid());
            if (configParam == null) {
                getLog().warn("Unable to find the parameter " + schemaParam.getName() + " in the " + schemaParam.getConfigFile() + " config file");
                // A placeholder with no comments keeps the schema parameter in the output, so an
                // undeclared parameter is still listed, only without config values or paths.
                configParam = new ConfigParam(schemaParam.getPlugin(), schemaParam.getConfigFile(), schemaParam.getName(), Collections.emptyList(), false);
            }
            jsonParams.add(mergeSchemaAndConfig(schemaParam, configParam));
        }

        return jsonParams;
    }

    @VisibleForTesting
    static JSONObject mergeSchemaAndConfig(SchemaParam schemaParam, ConfigParam configParam) {
        return new JSONObject()
                .put("uid", schemaParam.getUid())
                .put("name", schemaParam.getName())
                .put("configFile", schemaParam.getConfigFile())
                .put("type", schemaParam.getType())
                .put("plugin", schemaParam.getPlugin())
                .put("group", schemaParam.getGroup())
                .put("title", schemaParam.getTitle())
                .put("description", schemaParam.getDescription())
                .put("restartRequired", schemaParam.getRestartRequired())
                .put("visibleMode", schemaParam.getVisibleMode())
                .put("order", schemaParam.getOrder())
                .put("validation", schemaParam.getValidation())
                .put("defaultValue", schemaParam.getDefaultValue())
                .put("globalConfValue", configParam.getValue(ConfigurationFiles.Type.GLOBAL))
                .put("pluginConfValue", configParam.getValue(ConfigurationFiles.Type.PLUGIN))
                .put("effectiveValue", configParam.getEffectiveValue())
                .put("globalPath", configParam.getFilePath(ConfigurationFiles.Type.GLOBAL))
                .put("pluginPath", configParam.getFilePath(ConfigurationFiles.Type.PLUGIN))
                .put("comments", String.join("\n", configParam.getComments()));
    }

    /**
     * Works on a copy made through toMap, so the caller's object is not changed, and only blank
     * values are replaced by the schema-level defaults.
     */
    private static SchemaParam parseJsonParam(JSONObject jsonParamInfo, String defaultConfigFile, String schemaPlugin, String schemaGroup) throws EFErrorException {
        if (jsonParamInfo == null) {
            return null;
        }
        // Enrich with default plugin/group/configFile if missing (non destructive for provided values)
        JSONObject normalizedJsonParamInfo= new JSONObject(jsonParamInfo.toMap());
        // For example, a parameter without "configFile" in a schema whose top-level "configFile"
        // is "app.conf" ends up with "app.conf".
        if (StringUtils.isBlank((normalizedJsonParamInfo.optString("configFile", "")))) {
            normalizedJsonParamInfo.put("configFile", StringUtils.defaultString(defaultConfigFile).trim());
        }
        if (StringUtils.isBlank((normalizedJsonParamInfo.optString("plugin", "")))) {
            normalizedJsonParamInfo.put("plugin", StringUtils.defaultString(schemaPlugin).trim());
        }
        if (StringUtils.isBlank((normalizedJsonParamInfo.optString("group", "")))) {
            normalizedJsonParamInfo.put("group", StringUtils.defaultString(schemaGroup).trim());
        }

        SchemaParam schemaParam= new SchemaParam(normalizedJsonParamInfo);
        // Checked after the defaults are applied, so a parameter may omit configFile when the
        // schema provides one.
        if (StringUtils.isBlank(schemaParam.getName()) || StringUtils.isBlank(schemaParam.getConfigFile())) {
            throw new EFErrorException("Config Manager Error", "Unable to find 'name' or 'configFile' required attributes for the param " + jsonParamInfo);
        }
        return schemaParam;
    }

    /**
     * For each file and plugin pair, the global and plugin copies are parsed and merged; a uid
     * from a later file replaces the same uid from an earlier one.
     */
    Map<String, ConfigParam> loadConfigParams(Map<String, String> configFiles) {
        final Map<String, ConfigParam> mergedParamsByUid= new LinkedHashMap<>();
        for (Map.Entry<String, String> configFileEntry : configFiles.entrySet()) {
            final String configFile= configFileEntry.getKey();
            final String plugin= configFileEntry.getValue();
            final Path globalPath= ConfigurationFiles.buildPath(ConfigurationFiles.Type.GLOBAL, plugin, configFile);
            final Map<String, ConfigParam> globalParams= getOrParseConfigFile(plugin, ConfigurationFiles.Type.GLOBAL, globalPath);
            final Path pluginPath= ConfigurationFiles.buildPath(ConfigurationFiles.Type.PLUGIN, plugin, configFile);
            final Map<String, ConfigParam> pluginParams= getOrParseConfigFile(plugin, ConfigurationFiles.Type.PLUGIN, pluginPath);
            mergedParamsByUid.putAll(mergeConfigurations(globalParams, pluginParams));
        }
        return mergedParamsByUid;
    }

    private Map<String, ConfigParam> getOrParseConfigFile(String plugin, ConfigurationFiles.Type type, Path path) {
        getLog().debug(String.format("Parsing config file: %s for plugin %s", path, plugin));
        // A null path from buildPath is treated like an absent file.
        if (path == null) {
            return new LinkedHashMap<>();
        }
        // Missing files are not cached, so the existence check repeats on every lookup and a file
        // created later is picked up.
        if (!Files.exists(path)) {
            getLog().warn("No configuration file found for: " + path);
            return new LinkedHashMap<>();
        }
        if (configFileCache.containsKey(path)) {
           getLog().debug("Found cached configuration for: " + path);
           return configFileCache.get(path);
        }
        Map<String, ConfigParam> params = parseConfigFile(plugin, type, path.toFile());
        configFileCache.put(path, params);
        return params;
    }

    /**
     * A read failure is logged and returns an empty map, so an unreadable file looks the same as a
     * file with no parameters.
     */
    Map<String, ConfigParam> parseConfigFile(String plugin, ConfigurationFiles.Type type, File file) {
        getLog().debug(String.format("Parsing %s configuration file: %s", type, file.getAbsolutePath()));
        String content;
        // Joining lines with "\n" normalises line endings and drops a trailing newline before the
        // content is parsed.
        try(BufferedReader reader= new BufferedReader(new FileReader(file, StandardCharsets.UTF_8))) {
            content= reader.lines().collect(Collectors.joining("\n"));
        } catch (IOException e) {
            getLog().error("Cannot read file: " + file.getAbsolutePath(), e);
            return new LinkedHashMap<>();
        }
        final Map<String, ConfigParam> params= new LinkedHashMap<>();
        final List<ConfigParam> parsedParams= ConfigManagerUtils.parseConfig(plugin, file.getName(), type, content, true);
        for(ConfigParam parsedParam: parsedParams) {
            // Records the source file so its path can later be reported as globalPath or
            // pluginPath.
            parsedParam.setFile(type, file);
            final boolean isCommented= parsedParam.isCommented();
            final String value= parsedParam.getValue(type);
            // Line count example: the value "a\nb" logs "lines: 2".
            getLog().debug((isCommented ? "Commented param " : "Active param ") + parsedParam.getName() + (isCommented ? " -> Empty value" : " lines: " + (value.contains("\n") ? value.split("\n").length : 1)));
            // For example, "x=1" followed by "#x=2" keeps x=1, while a later active declaration,
            // or an active one following a commented one, replaces the earlier entry.
            if (params.containsKey(parsedParam.getUid()) && parsedParam.isCommented()) {// Keep the earlier declaration when a later one is commented out
                continue;
            }
            params.put(parsedParam.getUid(), parsedParam);
        }
        getLog().debug("Parsed " + params.size() + " parameters from " + file.getName());
        return params;
    }

    /**
     * Plugin entries come first in their own order and global-only entries are appended; for a uid
     * present in both, the plugin object gains the global value and file, and takes the global
     * comments when those are non-empty.
     */
    private Map<String, ConfigParam> mergeConfigurations(Map<String, ConfigParam> globalParams, Map<String, ConfigParam> pluginParams) {
        final Map<String, ConfigParam> merged = new LinkedHashMap<>(pluginParams);
        for (Map.Entry<String, ConfigParam> entry : globalParams.entrySet()) {
            final String paramUid = entry.getKey();
            final ConfigParam globalParam = entry.getValue();
            if (merged.containsKey(paramUid)) {
                ConfigParam existingParam = merged.get(paramUid);
                existingParam.setValue(ConfigurationFiles.Type.GLOBAL, globalParam.getValue(ConfigurationFiles.Type.GLOBAL));
                existingParam.setFile(ConfigurationFiles.Type.GLOBAL, globalParam.getFile(ConfigurationFiles.Type.GLOBAL));
                if (!globalParam.getComments().isEmpty()) {
                    existingParam.setComments(globalParam.getComments());
                }
            } else {
                merged.put(paramUid, globalParam);
            }
        }
        return merged;
    }

    /**
     * Every scriptlet here logs through the logger named by ConfigManagerUtils.getPluginName().
     */
    protected Log getLog() {
        return raldanor().getLog(ConfigManagerUtils.getPluginName());
    }

}
