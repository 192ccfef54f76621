/*
 * Reads the statistics settings from the scriptlet environment, each under its ADMIN_* key,
 * falling back to a built-in default. Integer settings go through EfUtils.getIntProperty with
 * their default. The ratio, the image extension, the time intervals and the script are parsed or
 * read here directly. Some defaults are derived: the heartbeat follows the step, and the fsinfo
 * command follows EF_ROOT.
 */
package com.ef.statistics;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Static accessors of the ADMIN_* statistics settings, with their defaults.
 */
public final class Configuration {
    public static final String ADMIN_LICENSE_EXPIRATION_EARLY_WARNING = "ADMIN_LICENSE_EXPIRATION_EARLY_WARNING";
    public static final String ADMIN_STATISTICS_STEP = "ADMIN_STATISTICS_STEP";
    public static final String ADMIN_STATISTICS_HEARTBEAT = "ADMIN_STATISTICS_HEARTBEAT";
    public static final String ADMIN_STATISTICS_XFF = "ADMIN_STATISTICS_XFF";
    public static final String ADMIN_STATISTICS_FIRST_ARCHIVE_STEPS = "ADMIN_STATISTICS_FIRST_ARCHIVE_STEPS";
    public static final String ADMIN_STATISTICS_SECOND_ARCHIVE_STEPS = "ADMIN_STATISTICS_SECOND_ARCHIVE_STEPS";
    public static final String ADMIN_STATISTICS_THIRD_ARCHIVE_STEPS = "ADMIN_STATISTICS_THIRD_ARCHIVE_STEPS";
    public static final String ADMIN_STATISTICS_ARCHIVES_ROWS = "ADMIN_STATISTICS_ARCHIVES_ROWS";
    public static final String ADMIN_STATISTICS_GRAPH_IMAGE_EXT = "ADMIN_STATISTICS_GRAPH_IMAGE_EXT";
    public static final String ADMIN_STATISTICS_GRAPH_WIDTH = "ADMIN_STATISTICS_GRAPH_WIDTH";
    public static final String ADMIN_STATISTICS_GRAPH_HEIGHT = "ADMIN_STATISTICS_GRAPH_HEIGHT";
    public static final String ADMIN_STATISTICS_GRAPH_TIME_INTERVALS = "ADMIN_STATISTICS_GRAPH_TIME_INTERVALS";
    public static final String ADMIN_SCRIPT_FS_INFO = "ADMIN_SCRIPT_FS_INFO";

    private Configuration() {
    }

    public static int getLicenseExpirationEarlyWarning(final ScriptletEnvironment raldanor) {
        // Defaults to 30 when the property is not set.
        return EfUtils.getIntProperty(raldanor, ADMIN_LICENSE_EXPIRATION_EARLY_WARNING, 30);
    }

    /**
     * The RRD step in seconds.
     */
    public static long getStep(final ScriptletEnvironment raldanor) {
        // Read as an int and widened to long; the default of 300 gives five-minute samples.
        return EfUtils.getIntProperty(raldanor, ADMIN_STATISTICS_STEP, 300);
    }

    /**
     * Seconds without a sample after which a value is unknown; two steps by default.
     */
    public static int getHeartbeat(final ScriptletEnvironment raldanor) {
        // The default is computed from the step as it is currently set: a step of 300 gives a
        // heartbeat of 600. The cast back to int is needed because getStep returns a long.
        return EfUtils.getIntProperty(raldanor, ADMIN_STATISTICS_HEARTBEAT, (int) (2 * getStep(raldanor)));
    }

    public static double getXff(final ScriptletEnvironment raldanor) {
        // Parsed by hand because this setting is fractional. A value that is not a number falls
        // back to 0.5, the same as when it is unset.
        try {
            return Double.parseDouble(raldanor.getEnvironment().getProperty(ADMIN_STATISTICS_XFF, "0.5"));
        } catch (NumberFormatException e) {
            return 0.5;
        }
    }

    public static int getFirstArchiveSteps(final ScriptletEnvironment raldanor) {
        // The archive step counts multiply the step: with 300 s, the defaults of 1, 12 and 288
        // cover 5 minutes, 1 hour and 1 day per row.
        return EfUtils.getIntProperty(raldanor, ADMIN_STATISTICS_FIRST_ARCHIVE_STEPS, 1);
    }

    public static int getSecondArchiveSteps(final ScriptletEnvironment raldanor) {
        return EfUtils.getIntProperty(raldanor, ADMIN_STATISTICS_SECOND_ARCHIVE_STEPS, 12);
    }

    public static int getThirdArchiveSteps(final ScriptletEnvironment raldanor) {
        return EfUtils.getIntProperty(raldanor, ADMIN_STATISTICS_THIRD_ARCHIVE_STEPS, 288);
    }

    public static int getArchivesRowsNo(final ScriptletEnvironment raldanor) {
        // Rows kept in each archive, 600 by default.
        return EfUtils.getIntProperty(raldanor, ADMIN_STATISTICS_ARCHIVES_ROWS, 600);
    }

    public static String getGraphImageExt(final ScriptletEnvironment raldanor) {
        // Returned as configured, with no check that it is a supported image format.
        return raldanor.getEnvironment().getProperty(ADMIN_STATISTICS_GRAPH_IMAGE_EXT, "png");
    }

    public static int getGraphWidth(final ScriptletEnvironment raldanor) {
        return EfUtils.getIntProperty(raldanor, ADMIN_STATISTICS_GRAPH_WIDTH, 400);
    }

    public static int getGraphHeight(final ScriptletEnvironment raldanor) {
        return EfUtils.getIntProperty(raldanor, ADMIN_STATISTICS_GRAPH_HEIGHT, 120);
    }

    /**
     * The chart time windows in hours, a comma separated list; unparsable entries are skipped.
     */
    public static List<Integer> getGraphTimeIntervals(final ScriptletEnvironment raldanor) {
        final List<Integer> intervals = new ArrayList<>();
        // Each entry is trimmed before parsing, so "6, 24" works. With "6,x,24" the result is [6,
        // 24] and a warning is logged for "x". If no entry parses, the list is empty and callers
        // build no graphs.
        for (String hours : raldanor.getEnvironment().getProperty(ADMIN_STATISTICS_GRAPH_TIME_INTERVALS, "6,24,168,720").split(",")) {
            try {
                intervals.add(Integer.parseInt(hours.trim()));
            } catch (NumberFormatException e) {
                raldanor.getLog(Utils.getPluginName()).warn("Invalid time interval in " + ADMIN_STATISTICS_GRAPH_TIME_INTERVALS + ": " + hours);
            }
        }
        return intervals;
    }

    /**
     * The command running the fsinfo script shipped with this plugin (plugins/admin/bin/fsinfo under
     * EF_ROOT), run through sh so it needs no execute permission.
     */
    public static String getFsInfoScript(final ScriptletEnvironment raldanor) {
        // A configured command takes precedence and is returned as is.
        final String script = raldanor.getEnvironment().getProperty(ADMIN_SCRIPT_FS_INFO);
        if (!EfUtils.isVoid(script)) {
            return script;
        }
        // Example: with EF_ROOT set to /opt/ef, this returns "sh
        // /opt/ef/plugins/admin/bin/fsinfo".
        return "sh " + new File(raldanor.getEnvironment().getProperty("EF_ROOT"), "plugins/admin/bin/fsinfo").getPath();
    }
}
