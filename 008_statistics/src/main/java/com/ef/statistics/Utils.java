package com.ef.statistics;

import com.ef.statistics.resources.FileSystem;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.ConfigurationFiles;
import com.raldanor.common.utils.log.Log;
import com.raldanor.repository.SpoolerDetails;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Various utility methods
 */
public final class Utils {
    private static final String EF_DB_NAME = "efstatistics";

    private static final String PLUGIN_NAME = "admin";

    private static final String EF_STATISTICS_METADATA = "EF_STATISTICS";

    /**
     * This is volatile so the double-checked locking in getStatisticsSpooler reads a fully
     * published value.
     */
    private static volatile SpoolerDetails rrdSpooler = null;

    /**
     * The string separator used in the creation of graph names.
     */
    public static final String GRAPH_NAME_SEPARATOR = "_";

    /**
     * Returns the directory where all the RaldaNor spoolers reside.
     *
     * @param raldanor
     *            the EF scriptlet
     *
     * @return the path where all the spoolers reside
     */
    public static String getSpoolersPath(final ScriptletEnvironment raldanor) {
        // The default argument is evaluated even when EF_SPOOLER_DIR is set, so the statistics
        // spooler must resolve in either case. The default is two levels above it.
        return System.getProperty("EF_SPOOLER_DIR",
                new File(getStatisticsSpoolerPath(raldanor)).getParentFile().getParentFile()
                        .getAbsolutePath());
    }

    /**
     * Returns the directory where all the RaldaNor session spoolers reside.
     *
     * @param raldanor
     *            the EF scriptlet
     *
     * @return the path where all the session spoolers reside
     */
    public static String getSessionSpoolersPath(final ScriptletEnvironment raldanor) {
        // This has the same default as getSpoolersPath; only the overriding property differs.
        return System.getProperty("EF_SESSION_SPOOLER_DIR",
                new File(getStatisticsSpoolerPath(raldanor)).getParentFile().getParentFile()
                        .getAbsolutePath());
    }

    /**
     * Returns the directory where all the Interactive sessions directories reside.
     *
     * @return the path where all the Interactive session directories reside
     */
    public static String getSessionSharedFoldersPath() {
        final String propertyValue = ConfigurationFiles.load("interactive", "interactive.efconf")
                .getProperty("INTERACTIVE_SHARED_ROOT");
        // Returns an empty string, never null, when INTERACTIVE_SHARED_ROOT is absent.
        return propertyValue == null ? "" : propertyValue;
    }

    /**
     * Returns the directory where the RaldaNor repository resides.
     *
     * @param raldanor
     *            the EF scriptlet
     *
     * @return the repository path
     */
    public static String getRepositoryPath(final ScriptletEnvironment raldanor) {
        final String efRoot = raldanor.getEnvironment().getProperty("EF_ROOT");
        // If EF_ROOT is unset, the File constructor treats the null parent as absent, so
        // "repository" resolves against the working directory.
        return System.getProperty("ef.repository.dir", new File(efRoot, "repository").getAbsolutePath());
    }

    /**
     * Returns a human readable byte count, in SI (1 k = 1000) or binary (1 K = 1024)
     * notation.
     *
     * @param bytes
     *            the size in bytes
     * @param si
     *            if <tt>true</tt> uses SI prefixes (1 k = 1000)
     * @param um
     *            if <tt>true</tt> returns the value followed by its unit of measure
     * @return a human readable byte count
     */
    public static String humanReadableByteCount(final Long bytes, final boolean si,
            final boolean um) {
        final int kb = 1000;
        final int kib = 1024;
        final int unit = si ? kb : kib;
        String result;
        // The parameter bytes must not be null, since the comparison unboxes it. Values below one
        // unit are printed raw, and the " B" suffix is added only in SI mode with units.
        if (bytes < unit) {
            result = bytes.toString();
            if (si && um) {
                result += " B";
            }
        } else {
            // exp is the floor of the logarithm in the chosen base. For example, 1536 in binary
            // gives exp 1 and number 1.5, printed as "2 K".
            final int exp = (int) (Math.log(bytes) / Math.log(unit));
            final double number = bytes / Math.pow(unit, exp);

            if (um) {
                // exp is at least 1 here. Long.MAX_VALUE reaches only exp 6 in either base, so "E"
                // is the last index needed.
                final String post = "" + (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "B" : "");
                result = String.format("%.0f %s", number, post);
            } else {
                result = String.format("%.0f", number);
            }
        }

        return result;
    }

    /**
     * Checks if the array is null or empty
     *
     * @param values
     *            the array
     *
     * @return <tt>true</tt> if the array is null or of size 0, <tt>false</tt> otherwise
     */
    public static boolean isEmpty(final double values[]) {
        return values == null || values.length == 0;
    }

    /**
     * Looks up and returns a SpoolerDetails instance to contain the RRDs. If no spooler is marked
     * with the statistics metadata key, the current spooler is assigned, given the 'forever' TTL
     * and marked with the metadata key.
     *
     * @param env
     *            the current scriptlet environment
     * @return a SpoolerDetails instance or null
     */
    private static SpoolerDetails findRRDSpooler(final ScriptletEnvironment env) {
        final String currentSpoolerUri = env.getEnvironment().getProperty("EF_SPOOLER_URI");
        final String currentSpoolerPath = env.getEnvironment().getProperty("EF_SPOOLER");
        // Only spoolers whose metadata value is exactly "true" count as statistics spoolers.
        final List<SpoolerDetails> spoolers = env.queryAllSpoolers(details -> "true".equals(details.getMetadata(EF_STATISTICS_METADATA)));
        final SpoolerDetails spooler;

        if (spoolers.isEmpty()) {
            env.getLog(getPluginName()).debug("No statistics spooler found. Assigning the current spooler: " + currentSpoolerPath);

            // On the first run the current spooler is claimed. It is null when this call has no
            // spooler context.
            spooler = env.getSpooler(currentSpoolerUri);
            if (spooler == null) {
                env.getLog(getPluginName()).info("No statistics spooler found and none can be assigned from the current context. The update.statistics trigger has probably not run yet.");
                return null;
            }

            //set the TTL and ensure it's permanent
            spooler.extendOrReplaceTTL("forever");

            // The flag is what later lookups query for, so without it each cache reset would claim
            // another spooler.
            spooler.setMetadata(Utils.EF_STATISTICS_METADATA, "true");
        } else {
            // With several flagged spoolers, the first one returned by the query is used and a
            // warning is logged.
            spooler = spoolers.get(0);

            if (spoolers.size() > 1) {
                env.getLog(getPluginName()).warn(String.format("Found %d statistics spoolers. Using: %s", spoolers.size(), spooler.getPath()));
            }
            env.getLog(getPluginName()).debug("Statistics spooler found: " + spooler.getPath());
        }

        return spooler;
    }

    /**
     * Provides a SpoolerDetails instance to contain the RRDs.
     * If the spooler does not exists, null is returned, highlighting that the <tt>update.statistics</tt>
     * trigger has not been run yet.
     *
     * @param env
     *            the current scriptlet environment
     * @return the spooler's SpoolerDetails instance
     */
    public static SpoolerDetails getStatisticsSpooler(final ScriptletEnvironment env) {
        // A null lookup result is not cached, so the search repeats on each call until a spooler
        // is found.
        if (rrdSpooler == null) {
            synchronized (Utils.class) {
                if (rrdSpooler == null) {
                    rrdSpooler = findRRDSpooler(env);
                }
            }
        }
        return rrdSpooler;
    }

    /**
     * Resets the internal cache of the statistics spooler
     */
    @VisibleForTesting
    public static void resetStatisticsSpooler() {
        rrdSpooler = null;
        // Throttling state is reset with the spooler so tests start from a clean state.
        FileSystem.resetThrottling();
    }

    /**
     * Returns the absolute path to the statistics spooler.
     *
     * @param env
     *            the current scriptlet environment
     *
     * @return the spooler's absolute path
     */
    public static String getStatisticsSpoolerPath(final ScriptletEnvironment env) {
        // Throws NullPointerException when no statistics spooler can be found or assigned.
        return getStatisticsSpooler(env).getPath();
    }

    /**
     * Writes the specified content to the file located at the given filePath, creating it if it does not exists.
     *
     * @param filePath
     *            the file path
     * @param content
     *            the file content to be written
     * @param log
     *            the log to use for the output messages
     */
    public static void writeFile(final String filePath, final String content, final Log log) {
        final File file = new File(filePath);
        try {
            // An existing file is overwritten, not appended to. A missing parent directory raises
            // an IOException, which is logged and not propagated.
            if (file.exists() || file.createNewFile()) {
                try (Writer writer = new OutputStreamWriter(new FileOutputStream(file.getAbsoluteFile()),
                        Charset.defaultCharset())) {
                    writer.write(content);
                }
            } else {
                log.error("It's weird to be here, error creating file: " + file.getAbsolutePath());
            }
        } catch (final IOException exc) {
            log.error("Error creating file: " + file.getAbsolutePath(), exc);
        }
    }

    private Utils() {
    }

    /**
     * Gets the prefixed database name by node name
     *
     * @param nodeName
     *            the node name
     * @return the EF database name by node name
     */
    public static String getEfDbName(final String nodeName) {
        // For example, node "n1" gives "n1_efstatistics".
        return nodeName + "_" + EF_DB_NAME;
    }

    /**
     * Gets and returns the given database name
     *
     * @return the EF database name
     */
    public static String getEfDbName() {
        return EF_DB_NAME;
    }

    /**
     * The plugin name
     *
     * @return the plugin name
     */
    public static String getPluginName() {
        return PLUGIN_NAME;
    }

    /**
     * Converts a List<String> to a String array.
     *
     * @param stringList
     *            a List<String>
     * @return a String[]
     */
    public static String[] getArray(final List<String> stringList) {
        return stringList.toArray(new String[0]);
    }

}
