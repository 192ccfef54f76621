/*
 * Stand-in for the portal host (not in the repo): replaces the host's ConfigurationFiles, which finds a plug-in's
 * configuration file. GLOBAL is the site copy EF_CONF_ROOT/plugins/<plugin>/<file>, PLUGIN the copy shipped in
 * EF_ROOT/plugins/<plugin>/conf/<file>. The roots come from the system properties (or environment variables)
 * EF_ROOT and EF_CONF_ROOT, which the portal stand-in sets from its command line.
 */
package com.raldanor.common.utils;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public final class ConfigurationFiles {

    public enum Type { GLOBAL, PLUGIN }

    private ConfigurationFiles() {
    }

    /** The path the file has (or would have) in the given copy; null when the root is not set. */
    public static Path buildPath(Type type, String plugin, String configFile) {
        if (plugin == null || configFile == null) {
            return null;
        }
        if (type == Type.GLOBAL) {
            final String confRoot = root("EF_CONF_ROOT");
            return confRoot == null ? null : Paths.get(confRoot, "plugins", plugin, configFile);
        }
        final String efRoot = root("EF_ROOT");
        return efRoot == null ? null : Paths.get(efRoot, "plugins", plugin, "conf", configFile);
    }

    /** The global copy when it exists, else the plug-in copy when it exists, else null. */
    public static Path evaluateActualPath(String plugin, String filename) {
        for (Type type : new Type[] { Type.GLOBAL, Type.PLUGIN }) {
            final Path path = buildPath(type, plugin, filename);
            if (path != null && Files.isRegularFile(path)) {
                return path;
            }
        }
        return null;
    }

    /** The key=value settings of the file, the global copy's values over the plug-in copy's; empty if none. */
    public static Properties load(String plugin, String filename) {
        final Properties properties = new Properties();
        for (Type type : new Type[] { Type.PLUGIN, Type.GLOBAL }) {
            final Path path = buildPath(type, plugin, filename);
            if (path != null && Files.isRegularFile(path)) {
                try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    final Properties read = new Properties();
                    read.load(reader);
                    for (String key : read.stringPropertyNames()) {
                        properties.setProperty(key, unquote(read.getProperty(key)));
                    }
                } catch (IOException e) {
                    // an unreadable copy counts as absent
                }
            }
        }
        return properties;
    }

    private static String unquote(String value) {
        final String v = value.trim();
        if (v.length() >= 2 && (v.startsWith("\"") && v.endsWith("\"") || v.startsWith("'") && v.endsWith("'"))) {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }

    static String root(String name) {
        final String value = System.getProperty(name);
        return value != null ? value : System.getenv(name);
    }
}
