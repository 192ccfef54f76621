package com.ef.configmanager.scriptlets;

import com.ef.AbstractScriptlet;
import com.ef.configmanager.ConfigManagerUtils;
import com.ef.configmanager.ConfigParam;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.ConfigurationFiles;
import com.raldanor.common.utils.log.Log;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Persists configuration patches into GLOBAL configuration files and writes a per-save audit trail.
 *
 * <p>Input is a JSON payload provided by the UI:
 * <ul>
 *   <li>{@code changes} array whose entries include {@code uid},{@code name},{@code type},
 *       {@code configFile},{@code previousValue},{@code newValue},{@code plugin}</li>
 * </ul>
 *
 * Persistence behavior:
 * <ul>
 *   <li>Writes per {@code plugin:configFile}.</li>
 *   <li>GLOBAL-only patching updates/creates/removes parameter lines in place.</li>
 *   <li>An empty {@code newValue} removes the parameter line.</li>
 * </ul>
 *
 * Audit:
 * <ul>
 *   <li>Creates {@code save-&lt;ts&gt;.json} in the history directory capturing the effective changes for this save.</li>
 * </ul>
 */
@SuppressWarnings({"WeakerAccess", "unused"})
/**
 * SaveConfig applies user-authored changes to global configuration files and
 * writes a per-save audit history record in the history directory.
 *
 * <p>Design notes:
 * <ul>
 *   <li>Inputs are provided by the UI as a JSON payload in the parameter {@code configuration}.</li>
 *   <li>Changes are grouped by {@link FileKey} (plugin + configFile) and applied in-sequence to the
 *       target GLOBAL file content using {@link ConfigManagerUtils#matchParam(String, String, String, ConfigurationFiles.Type)}.</li>
 *   <li>String values are normalized by stripping matching surrounding single/double quotes once.</li>
 *   <li>Removal semantics: if the final value is empty (after normalization) the associated
 *       parameter line is removed from the file.</li>
 *   <li>The file is written via {@link ConfigManagerUtils#writeFile(Path, String, Log)}.</li>
 * </ul>
 */
public class SaveConfig extends AbstractScriptlet {

    private static final String REQ_PARAM = "configuration";

    public SaveConfig(ScriptletEnvironment scriptletEnvironment) {
        super(scriptletEnvironment);
    }

    @Override
    public final String run() throws EFErrorException {
        return toJson();
    }

    // EF_DATA_ROOT is checked before the request is parsed, so a missing root fails even when
    // there are no changes to save.
    public String toJson() throws EFErrorException {
        final String efDataRoot = getProperty("EF_DATA_ROOT");
        if (StringUtils.isBlank(efDataRoot)) {
            final String msg = "EF_DATA_ROOT environment variable is not defined";
            getLog().error(msg);
            throw new EFErrorException("Config Manager Error", msg);
        }

        // Parse the request JSON
        final JSONObject request = readRequestJson();

        // optJSONArray gives null when "changes" is absent or not an array. That case, like an
        // empty array, returns the "No changes to save" report and writes no history file.
        final JSONArray changesArray = request.optJSONArray("changes");
        if (changesArray == null || changesArray.isEmpty()) {
            return new SaveReport().toPrettyString();
        }

        // Group by file and process each file independently
        final Map<FileKey, List<Change>> changesByConfigFile = parseChanges(changesArray);
        // Config files are written before the audit file. If any file step throws, no history
        // record is written for this save.
        final SaveReport report = applyChangesPerConfigFile(changesByConfigFile);

        // Audit
        saveChangesHistory(changesByConfigFile, efDataRoot);

        // Return a concise JSON report
        final String reportStr = report.toPrettyString();
        // PASSWORD values in this report are already masked, so logging it does not expose them.
        getLog().info("Configuration changes:\n" + reportStr);
        return reportStr;
    }

    // Entries are flattened in the map's iteration order, which is insertion order for the
    // LinkedHashMap from parseChanges.
    private void saveChangesHistory(final Map<FileKey, List<Change>> changesByConfigFile,
                                    final String efDataRoot) throws EFErrorException {
        // Flatten
        final List<Change> allChanges = new ArrayList<>();
        for (final List<Change> list : changesByConfigFile.values()) {
            allChanges.addAll(list);
        }

        writeSaveHistoryFile(efDataRoot, allChanges);
    }

    /**
     * Applies all changes for each {@code (plugin, configFile)} pair to the corresponding GLOBAL file.
     *
     * Notes:
     * <ul>
     *   <li>Target path is resolved via {@link ConfigurationFiles#buildPath(ConfigurationFiles.Type, String, String)}
     *       with {@link ConfigurationFiles.Type#GLOBAL}. If unresolved, nothing is written for that file.</li>
     *   <li>File content is read if it exists; a read failure raises an {@link EFErrorException}.</li>
     *   <li>Parameters are normalized to avoid double quotes conversions</li>
     *   <li>An empty {@code newValue} removes the parameter from the file.</li>
     *   <li>Target paths always refer to GLOBAL files.</li>
     * </ul>
     */
    private SaveReport applyChangesPerConfigFile(final Map<FileKey, List<Change>> changesByConfigFile)
            throws EFErrorException {
        final SaveReport report = new SaveReport();

        // Every key is validated before any file is touched. One bad plugin or configFile aborts
        // the whole save with nothing written.
        for (final FileKey fileKey : changesByConfigFile.keySet()) {
            if (!isRelativeWithinBase(fileKey.getPlugin()) || !isRelativeWithinBase(fileKey.getConfigFile())) {
                final String msg = "Invalid configuration file reference: " + fileKey;
                getLog().error(msg);
                throw new EFErrorException("Config Manager Error", msg);
            }
        }

        for (final Map.Entry<FileKey, List<Change>> entry : changesByConfigFile.entrySet()) {
            final FileKey fileKey = entry.getKey();
            final String plugin = fileKey.getPlugin();
            final String configFile = fileKey.getConfigFile();
            final List<Change> incomingChanges = entry.getValue();

            final Path targetPath = ConfigurationFiles.buildPath(
                    ConfigurationFiles.Type.GLOBAL,
                    plugin, configFile);

            String configFileContent;
            try {
                configFileContent = ConfigManagerUtils.readFileIfExists(targetPath);
            } catch (final IOException e) {
                final String msg = "Cannot read global config file: " + targetPath;
                getLog().error(msg);
                throw new EFErrorException("Config Manager Error", msg);
            }
            // Content is normalized to "\n" line endings so the line splitting in
            // updateOrRemoveParameter sees one element per line.
            configFileContent = ConfigManagerUtils.normalizeNewlines(configFileContent);

            JSONArray writtenParams = new JSONArray();
            JSONArray removedParams = new JSONArray();
            for (Change change : incomingChanges) {
                final String value = change.getNewValue();
                final String type = change.getType();
                // Removal is classified with the same normalization that updateOrRemoveParameter
                // applies. The removed/written split in the report therefore matches what happens
                // in the file.
                final String normalizedValue = ConfigManagerUtils.normalizeValue(value);
                configFileContent = updateOrRemoveParameter(
                        plugin,
                        configFile,
                        configFileContent,
                        change.getName(),
                        value == null ? "" : value);
                // PASSWORD values are masked as "***" in the returned report.
                final JSONObject detail = new JSONObject()
                        .put("name", change.getName())
                        .put("previousValue", "PASSWORD".equals(type) ? "***" : change.getPreviousValue())
                        .put("newValue", "PASSWORD".equals(type) ? "***" : change.getNewValue());
                if (normalizedValue.isEmpty()) {
                    removedParams.put(detail);
                } else {
                    writtenParams.put(detail);
                }
            }

            // When the path is unresolved, the edited content is discarded and the file is left
            // out of the report. If no path resolves, the message stays "No changes to save".
            if (targetPath != null) {
                ConfigManagerUtils.writeFile(targetPath, configFileContent, getLog());
                report.writtenFiles.put(
                        new JSONObject()
                                .put("plugin", plugin)
                                .put("configFile", configFile)
                                .put("path", targetPath.toAbsolutePath())
                                .put("writtenParams", writtenParams)
                                .put("removedParams", removedParams)
                );
            }
        }

        return report;
    }

    // Accepts only relative paths that stay inside the base after normalization. "a/../b" becomes
    // "b" and is accepted, while "a/../../x" becomes "../x" and is rejected. "..foo" passes,
    // because startsWith compares whole name elements. An empty string passes too, so an empty
    // plugin is allowed.
    private static boolean isRelativeWithinBase(final String relativePath) {
        try {
            final Path path = Paths.get(relativePath).normalize();
            return path.getRoot() == null && !path.startsWith("..");
        } catch (final InvalidPathException e) {
            return false;
        }
    }

    // With a non-empty value, the first occurrence of the parameter is replaced in place and later
    // occurrences are deleted. With an empty value, every occurrence is deleted. If the name is
    // absent, the parameter is appended. The raw value is rendered; normalization only decides
    // whether the parameter is removed.
    String updateOrRemoveParameter(final String plugin,
                                   final String configFile,
                                   final String text,
                                   final String name,
                                   final String value) {
        final String normalizedValue = ConfigManagerUtils.normalizeValue(value);

        final List<String> lines = new ArrayList<>(
                Arrays.asList(ConfigManagerUtils.normalizeNewlines(text).split("\n", -1))
        );

        boolean found = false;
        for (int i = 0; i < lines.size(); i++) {
            // matchParam only sees text starting at line i. The line counts used below assume a
            // match begins at line i.
            final String remainingContent = String.join("\n", lines.subList(i, lines.size()));
            final ConfigParam param =
                    ConfigManagerUtils.matchParam(plugin, configFile, remainingContent, ConfigurationFiles.Type.GLOBAL);

            if (param != null && param.getName().equals(name)) {
                // A match can span several lines, and this many lines are replaced or removed from
                // position i.
                final int linesInMatch = param.getRawText().split("\n", -1).length;

                if (!normalizedValue.isEmpty() && !found) {
                    // Replace first occurrence
                    lines.subList(i, Math.min(i + linesInMatch, lines.size())).clear();

                    final String rendered = ConfigManagerUtils.renderParam(name, value);
                    final List<String> renderedLines = Arrays.asList(
                            ConfigManagerUtils.normalizeNewlines(rendered).split("\n", -1)
                    );
                    lines.addAll(i, renderedLines);

                    found = true;
                    // This skips over the inserted lines so the rendered parameter is not matched
                    // again and deleted as a duplicate. The -1 offsets the loop increment. For
                    // example, 2 rendered lines at i=5 set i to 6, and the next pass checks line
                    // 7.
                    i += renderedLines.size() - 1;
                } else {
                    // Duplicate or removal: remove this occurrence and reset index
                    for (int j = 0; j < linesInMatch; j++) lines.remove(i);
                    // Stepping back re-examines the line that shifted into position i after the
                    // removal.
                    i--;
                }
            }
        }

        if (!found && !normalizedValue.isEmpty()) {
            // A blank line is added when the last line has content, so the appended parameter
            // starts on its own line.
            if (!lines.isEmpty() && !lines.get(lines.size() - 1).isEmpty()) lines.add("");
            lines.add(ConfigManagerUtils.renderParam(name, value));
        }

        String result = String.join("\n", lines);
        // Non-empty output always ends with a newline; empty output stays empty.
        if (!result.isEmpty() && !result.endsWith("\n")) result += "\n";
        return result;
    }

    /**
     * Parses the incoming "changes" JSON array into a map keyed by {@link FileKey}.
     * Entries missing {@code name} or {@code configFile} are ignored defensively.
     * STRING values of the form {@code "text"} or {@code 'text'} are unwrapped once.
     */
    @VisibleForTesting
    Map<FileKey, List<Change>> parseChanges(final JSONArray changesArray) {
        // LinkedHashMap keeps entries in input order.
        final Map<FileKey, List<Change>> grouped = new LinkedHashMap<>();

        for (int i = 0; i < changesArray.length(); i++) {
            final JSONObject changeItem = changesArray.optJSONObject(i);
            // Array elements that are not JSON objects are skipped.
            if (changeItem == null) continue;

            // getString throws JSONException when a key is missing, and this method does not catch
            // it. Only a name or configFile that is present but blank is skipped below.
            final String uid = changeItem.getString("uid").trim();
            final String name = changeItem.getString("name").trim();
            final String type = changeItem.getString("type").trim();
            final String configFile = changeItem.getString("configFile").trim();
            final String plugin = changeItem.getString("plugin").trim();
            // Values are not trimmed, so leading and trailing spaces inside a value are kept.
            final String previousValue = changeItem.getString("previousValue");
            String newValue = changeItem.getString("newValue");
            // restartRequired is optional and is null when absent.
            final String restartRequired = changeItem.optString("restartRequired", null);

            if (name.isEmpty() || configFile.isEmpty()) {
                // plugin may be empty; config file and name must exist
                continue;
            }

            // Unwrap quoted STRING values (remove one matching pair of quotes).
            if ("STRING".equalsIgnoreCase(type) && newValue != null && newValue.length() >= 2) {
                // Exactly one matching pair is removed. "\"a\"" becomes a, and "'\"a\"'" becomes
                // "\"a\"". Mixed quotes such as 'a" are left unchanged. "\"\"" becomes "", which
                // later removes the parameter.
                if ((newValue.startsWith("\"") && newValue.endsWith("\"")) ||
                        (newValue.startsWith("'") && newValue.endsWith("'"))) {
                    newValue = newValue.substring(1, newValue.length() - 1);
                }
            }

            final Change change = new Change(uid, name, type, configFile, previousValue, newValue, plugin, restartRequired);
            final FileKey fileKey = new FileKey(plugin, configFile);
            grouped.computeIfAbsent(fileKey, k -> new ArrayList<>()).add(change);
        }

        return grouped;
    }

    /**
     * Reads and validates the {@code configuration} JSON parameter.
     *
     * @return a parsed {@link JSONObject}
     * @throws EFErrorException if the parameter is missing or not valid JSON
     */
    private JSONObject readRequestJson() throws EFErrorException {
        final String raw = getProperty(REQ_PARAM);
        if (StringUtils.isBlank(raw)) {
            final String msg = "Missing required parameter: " + REQ_PARAM;
            getLog().error(msg);
            throw new EFErrorException("Config Manager Error", msg);
        }
        try {
            // Any parse failure becomes an EFErrorException. The raw payload is not logged.
            return new JSONObject(raw);
        } catch (final Exception e) {
            final String msg = "Invalid JSON in parameter: " + REQ_PARAM;
            getLog().error(msg);
            throw new EFErrorException("Config Manager Error", msg);
        }
    }


    /**
     * Writes the per-save audit JSON in the history directory with mode 600 (best effort).
     */
    private void writeSaveHistoryFile(final String efDataRoot,
                                      final List<Change> allChanges) throws EFErrorException {
        // File names are unique only to the second. A later save within the same second adds its
        // changes to that second's file.
        final Path historyDir = ConfigManagerUtils.getHistoryDir(efDataRoot);
        // A new SimpleDateFormat per call avoids sharing a non-thread-safe formatter. It uses the
        // JVM default time zone.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        final String saveTimeText = dateFormat.format(new Date(System.currentTimeMillis()));
        final Path out = buildHistoryFilePath(historyDir, saveTimeText);
        JSONObject audit = buildAuditJson(allChanges, saveTimeText);
        if (Files.exists(out)) {
            try {
                final JSONObject earlier = new JSONObject(new String(Files.readAllBytes(out), StandardCharsets.UTF_8));
                for (final Object change : audit.getJSONArray("changes")) {
                    earlier.getJSONArray("changes").put(change);
                }
                audit = earlier;
                Files.delete(out);
            } catch (final IOException e) {
                final String msg = "Cannot write save history file: " + out.toAbsolutePath();
                getLog().error(msg, e);
                throw new EFErrorException("Config Manager Error", msg);
            }
        }
        writeJsonFile(historyDir, out, audit);
        // Permissions are set after the write, because the file must already exist.
        enforceOwnerOnlyPermissions(out);
    }

    /**
     * Builds the target path for the save audit file under the given history directory.
     */
    private Path buildHistoryFilePath(final Path historyDir, final String timestampText) {
        // <historyDir>/save-yyyy-MM-dd_HH-mm-ss.json
        final String filename = "save-" + timestampText + ".json";
        return historyDir.resolve(filename);
    }

    /**
     * Creates the audit JSON object containing the timestamp and all changes.
     */
    private JSONObject buildAuditJson(final List<Change> allChanges,
                                      final String timestampText) {
        final JSONArray arr = new JSONArray();
        for (Change change : allChanges) {
            arr.put(change.toJson());
        }

        return new JSONObject()
                .put("timestamp", timestampText)
                .put("changes", arr);
    }

    /**
     * Writes the JSON audit file to disk, creating the directory if necessary.
     *
     * @throws EFErrorException if the save history file cannot be written
     */
    private void writeJsonFile(final Path folder,
                               final Path out,
                               final JSONObject json) throws EFErrorException {
        try {
            Files.createDirectories(folder);
            final byte[] bytes = json.toString(ConfigManagerUtils.JSON_INDENT_FACTOR).getBytes(StandardCharsets.UTF_8);
            // CREATE_NEW refuses to overwrite an existing history file.
            Files.write(out, bytes, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
        } catch (final IOException e) {
            final String msg = "Cannot write save history file: " + out.toAbsolutePath();
            getLog().error(msg, e);
            throw new EFErrorException("Config Manager Error", msg);
        }
    }

    /**
     * Attempts to enforce owner-only permissions (equivalent to chmod 600) on POSIX systems.
     * Failures are logged as warnings and ignored (non-POSIX platforms or FS limitations).
     */
    private void enforceOwnerOnlyPermissions(final Path out) {
        try {
            final Set<PosixFilePermission> perms = PosixFilePermissions.fromString("rw-------");
            // Failures never propagate. Unsupported file systems are ignored silently, and other
            // errors are only logged as warnings.
            Files.setPosixFilePermissions(out, perms); // POSIX only; ignore errors on Windows
        } catch (final UnsupportedOperationException ignored) {
            // Non-POSIX FS; ignore
        } catch (final Exception e) {
            getLog().warn("Failed to set permissions for " + out + ": " + e.getMessage());
        }
    }

    /**
     * Minimal container for a single parameter change as represented by the script input.
     */
    @VisibleForTesting
    static final class Change {
        private final String uid;
        private final String name;
        private final String type;
        private final String configFile;
        private final String previousValue;
        private final String newValue;
        private final String plugin;
        private final String restartRequired;

        @SuppressWarnings("ParameterNumber")
        public Change(final String uid,
                      final String name,
                      final String type,
                      final String configFile,
                      final String previousValue,
                      final String newValue,
                      final String plugin,
                      final String restartRequired) {
            this.uid = uid;
            this.name = name;
            this.type = type;
            this.configFile = configFile;
            this.previousValue = previousValue;
            this.newValue = newValue;
            this.plugin = plugin;
            this.restartRequired = restartRequired;
        }

        /**
         * Returns the JSON shape of this change used in the audit file.
         */
        JSONObject toJson() {
            // org.json drops a key whose value is null, so restartRequired is absent from the
            // audit entry when it was not supplied.
            return new JSONObject()
                    .put("uid", uid)
                    .put("name", name)
                    .put("type", type)
                    .put("configFile", configFile)
                    .put("plugin", plugin)
                    .put("previousValue", previousValue)
                    .put("newValue", newValue)
                    .put("restartRequired", restartRequired);
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getConfigFile() {
            return configFile;
        }

        public String getPreviousValue() {
            return previousValue;
        }

        public String getNewValue() {
            return newValue;
        }

        public String getPlugin() {
            return plugin;
        }

        public String getRestartRequired() {
            return restartRequired;
        }
    }

    /**
     * Key to group changes per target file on disk.
     */
    @VisibleForTesting
    static final class FileKey {
        private final String plugin;
        private final String configFile;

        /**
         * Null parts become "" so toString and path validation never see null.
         */
        private FileKey(final String plugin, final String configFile) {
            this.plugin = (plugin == null) ? "" : plugin;
            this.configFile = (configFile == null) ? "" : configFile;
        }

        @Override
        public String toString() {
            // Rendered as "plugin:configFile", which appears in the invalid-reference error
            // message.
            return String.format("%s:%s", plugin, configFile);
        }

        @Override
        public boolean equals(final Object o) {
            return o instanceof FileKey && plugin.equals(((FileKey) o).plugin) && configFile.equals(((FileKey) o).configFile);
        }

        @Override
        public int hashCode() {
            return toString().hashCode();
        }

        public String getPlugin() {
            return plugin;
        }

        public String getConfigFile() {
            return configFile;
        }
    }

    private static final class SaveReport {
        final JSONArray writtenFiles = new JSONArray();

        JSONObject toJson() {
            return new JSONObject()
                    .put("message", writtenFiles.isEmpty() ? "No changes to save" : "Saved")
                    .put("writtenFiles", writtenFiles);
        }

        String toPrettyString() {
            return toJson().toString(ConfigManagerUtils.JSON_INDENT_FACTOR);
        }
    }

    private Log getLog() {
        return raldanor().getLog(ConfigManagerUtils.getPluginName());
    }
}
