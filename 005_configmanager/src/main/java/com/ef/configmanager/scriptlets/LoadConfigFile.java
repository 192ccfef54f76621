/*
 * Returns the raw text of one configuration file chosen by the "filename" and "plugin" properties.
 * Both properties must be present and must stay relative after normalisation before they are
 * passed to ConfigurationFiles.evaluateActualPath. A null result there is reported as file not
 * found, and read errors are logged with the absolute path and rethrown as EFErrorException.
 */
package com.ef.configmanager.scriptlets;

import com.ef.AbstractScriptlet;
import com.ef.configmanager.ConfigManagerUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.ConfigurationFiles;
import com.raldanor.common.utils.log.Log;

import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.lang3.StringUtils;

public class LoadConfigFile extends AbstractScriptlet {
    public LoadConfigFile(ScriptletEnvironment scriptletEnvironment) {
        super(scriptletEnvironment);
    }

    @Override
    public final String run() throws EFErrorException {
        String filename= getProperty("filename");
        String plugin = getProperty("plugin");

        if (StringUtils.isBlank(filename)) {
            throw new EFErrorException("Config Manager Error", "Missing 'filename' parameter");
        }

        if (StringUtils.isBlank(plugin)) {
            throw new EFErrorException("Config Manager Error", "Missing 'plugin' parameter");
        }

        // For example "../x" and "/etc/x" are rejected, "a/../b" normalises to "b" and is
        // accepted, and "a/../../b" normalises to "../b" and is rejected.
        if (!isContainedRelativePath(filename)) {
            throw new EFErrorException("Config Manager Error", "Invalid 'filename' parameter: " + filename);
        }

        if (!isContainedRelativePath(plugin)) {
            throw new EFErrorException("Config Manager Error", "Invalid 'plugin' parameter: " + plugin);
        }

        final Path targetPath= ConfigurationFiles.evaluateActualPath(plugin, filename);

        if (targetPath == null) {
            throw new EFErrorException("Config Manager Error", "File not found: " + filename + " (plugin: " + plugin + ")");
        }
        try {
            return ConfigManagerUtils.readFileIfExists(targetPath);
        } catch (IOException e) {
            String message = "Error reading file: " + targetPath.toAbsolutePath();
            getLog().error(message, e);
            throw new EFErrorException("Config Manager Error", message);
        }
    }

    /**
     * Path.startsWith compares whole name elements, so "..conf" is a different element and is
     * accepted; a string the file system cannot turn into a path throws InvalidPathException and
     * counts as invalid.
     */
    private static boolean isContainedRelativePath(String value) {
        try {
            Path normalized= Paths.get(value).normalize();
            return !normalized.isAbsolute() && !normalized.startsWith("..");
        } catch (InvalidPathException e) {
            return false;
        }
    }

    private Log getLog() {
        return raldanor().getLog(ConfigManagerUtils.getPluginName());
    }
}
