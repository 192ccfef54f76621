package com.ef.configmanager.scriptlets;

import com.ef.AbstractScriptlet;
import com.ef.configmanager.ConfigManagerUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.ConfigurationFiles;
import com.raldanor.common.utils.log.Log;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Saves the content of a single configuration file to disk.
 *
 * <p>Expected parameters:
 * <ul>
 *   <li>{@code filename} (required) – target file name.</li>
 *   <li>{@code plugin} (required) – plugin identifier used to resolve the parent directory.</li>
 *   <li>{@code content} (optional) – full textual content to persist. If absent, the scriptlet performs a no-op.</li>
 * </ul>
 *
 * <p>Notes:
 * <ul>
 *   <li>This scriptlet always targets the {@code GLOBAL} configuration space.</li>
 *   <li>Path resolution is delegated to {@link ConfigurationFiles#buildPath(ConfigurationFiles.Type, String, String)}.</li>
 *   <li>The method returns a small JSON payload that describes the outcome.</li>
 * </ul>
 */
public class SaveConfigFile extends AbstractScriptlet {

    /**
     * Constructs the scriptlet.
     *
     * @param scriptletEnvironment the RaldaNor scriptlet execution environment
     */
    public SaveConfigFile(ScriptletEnvironment scriptletEnvironment) {
        super(scriptletEnvironment);
    }

    /**
     * Entry point invoked by the RaldaNor runtime. Delegates to {@link #toJson()}.
     *
     * @return JSON payload as a string
     * @throws EFErrorException when validation fails
     */
    @Override
    public final String run() throws EFErrorException {
        return this.toJson();
    }

    /**
     * Resolves inputs, locates the target file, writes content if provided and returns a JSON result.
     *
     * <p>Behavior:
     * <ul>
     *   <li>Validates {@code filename} and {@code plugin}. Throws {@link EFErrorException} if missing/blank.</li>
     *   <li>Resolves the path using {@link ConfigurationFiles#buildPath(ConfigurationFiles.Type, String, String)} in {@code GLOBAL} scope.</li>
     *   <li>If {@code content} is {@code null}, returns {@code {"status":"skipped","reason":"No content provided","filename":"<name>"}}.</li>
     *   <li>Otherwise writes the content via {@link ConfigManagerUtils#writeFile(Path, String, Log)} and returns 
     *       {@code {"status":"saved","filename":"<name>","path":"<absolute path>"}}.</li>
     * </ul>
     *
     * @return a pretty-printed JSON with keys {@code status}, {@code filename} and optionally {@code path} or {@code reason}
     * @throws EFErrorException when a required parameter is missing or when the target path cannot be resolved
     */
    public String toJson() throws EFErrorException {
        final String filename = this.getProperty("filename");
        final String plugin = this.getProperty("plugin");
        // Only a null content skips the write. An empty string is written and leaves the file
        // empty.
        final String content = this.getProperty("content");

        if (StringUtils.isBlank(filename)) {
            throw new EFErrorException("Config Manager Error", "Missing 'filename' parameter");
        }

        if (StringUtils.isBlank(plugin)) {
            throw new EFErrorException("Config Manager Error", "Missing 'plugin' parameter");
        }

        // Path checks run after the blank checks, so Paths.get never receives null. Absolute paths
        // and paths that normalize to start with ".." are rejected. For example, "conf/../../x"
        // becomes "../x".
        if (!isRelativeWithinBase(filename)) {
            throw new EFErrorException("Config Manager Error", "Invalid 'filename' parameter");
        }

        if (!isRelativeWithinBase(plugin)) {
            throw new EFErrorException("Config Manager Error", "Invalid 'plugin' parameter");
        }

        // Unlike SaveConfig, an unresolved path is an error here rather than a silent skip.
        final Path targetPath = ConfigurationFiles.buildPath(ConfigurationFiles.Type.GLOBAL, plugin, filename);
        if (targetPath == null) {
            final String message = "Error retrieving file: " + filename + " for plugin " + plugin;
            getLog().error(message);
            throw new EFErrorException("Config Manager Error", message);
        }

        final JSONObject result = new JSONObject();

        if (content != null) {
            getLog().debug("Saving file to: " + targetPath);
            // Persist (creates/overwrites) the file.
            ConfigManagerUtils.writeFile(targetPath, content, this.getLog());

            result.put("status", "saved");
            result.put("filename", filename);
            result.put("path", targetPath.toAbsolutePath().toString());
        } else {
            // Parameter 'content' omitted: explicit no-op.
            getLog().debug("No content provided, skipping save operation for: " + targetPath);
            result.put("status", "skipped");
            result.put("reason", "No content provided");
            result.put("filename", filename);
        }

        return result.toString(ConfigManagerUtils.JSON_INDENT_FACTOR);
    }

    /**
     * This is the same containment rule as SaveConfig. "a/../b" is accepted, while "../b" and
     * absolute paths are rejected.
     */
    private static boolean isRelativeWithinBase(final String relativePath) {
        try {
            final Path path = Paths.get(relativePath).normalize();
            return path.getRoot() == null && !path.startsWith("..");
        } catch (final InvalidPathException e) {
            return false;
        }
    }

    private Log getLog() {
        return this.raldanor().getLog(ConfigManagerUtils.getPluginName());
    }
}
