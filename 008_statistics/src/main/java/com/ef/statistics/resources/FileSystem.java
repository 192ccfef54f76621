package com.ef.statistics.resources;

import com.ef.EfUtils;
import com.ef.statistics.Configuration;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.charts.AbstractChart;
import com.ef.statistics.charts.BarChart;
import com.ef.statistics.charts.PieChart;
import com.ef.statistics.rrd.DataSource;
import com.ef.statistics.rrd.Graph;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.text.WordUtils;
import org.rrd4j.core.FetchData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class represents a resource point that contains all information and data sources of a filesystem.
 *
 * To get used and free information it uses the fsinfo script that is provided by this plugin.
 */
public class FileSystem extends AbstractResource {
    public static final String REPOSITORY_RESOURCE_NAME = "repository";
    public static final String SESSION_SPOOLERS_RESOURCE_NAME = "sessionSpoolers";
    public static final String SESSION_SHARED_FOLDERS_RESOURCE_NAME = "sessionSharedFolders";

    protected static final String DEDUP_STORAGE = "admin.stats.storage.";
    protected static final String STORAGE_THRESHOLD_KEY = "ADMIN_NOTIFICATIONS_STORAGE_THRESHOLD";
    protected static final String UPDATE_INTERVAL_KEY = "ADMIN_SCRIPT_FS_INFO_TIME_INTERVAL";
    private static final String UNKNOWN_MOUNT_POINT = "?";

    private enum FSProperty {
        FS_PATH_USED_SIZE, FS_MOUNT_POINT, FS_USED_SIZE, FS_AVAIL_SIZE, FS_USED_INODES, FS_AVAIL_INODES
    }
    private static final BigInteger MAX_LONG_BIGINT = BigInteger.valueOf(Long.MAX_VALUE);
    private static final long DEFAULT_UPDATE_INTERVAL_MS = 30 * 60 * 1000L; // 30 minutes
    // Tracks when each filesystem was last updated, to avoid redundant checks.
    private static final Map<String, Long> lastUpdateTimestamps = new ConcurrentHashMap<>();

    // The file system data sources
    private DataSource fsAvailInodesDs;
    private DataSource fsUsedInodesDs;
    private DataSource fsAvailSizeDs;
    private DataSource fsUsedSizeDs;
    private DataSource usedSizeDs;

    private static final String FS_OTHER_SIZE_COLOR = "48a2e0";
    private static final String FS_AVAIL_INODES = "fsAvailInodes";
    private static final String FS_USED_INODES = "fsUsedInodes";
    private static final String FS_AVAIL_SIZE = "fsAvailSize";
    private static final String FS_USED_SIZE = "fsUsedSize";
    private static final String USED_SIZE = "usedSize";

    /** The color of the inodes available graph data. */
    private static final String FS_AVAIL_INODES_COLOR = "4bc0c0";
    /** The color of the inodes used graph data. */
    private static final String FS_USED_INODES_COLOR = "48a2e0";
    /** The color of the size available graph data. */
    private static final String FS_AVAIL_SIZE_COLOR = "4bc0c0";

    /** The color of the size used graph data. */
    private String usedSizeColor = FS_OTHER_SIZE_COLOR;

    // The file system path linked to a specific folder/MOUNT_POINT
    private final File path;

    // The file system mount point (i.e.: /home, /user/data, etc.)
    private String mountPoint;

    /**
     * Returns the cached mount point, but re-reads the .mountpoint file while it is unset or still
     * "?", so a value written by a later update is picked up on the next call.
     */
    public String getMountPoint() {
        if (mountPoint == null || mountPoint.equals(UNKNOWN_MOUNT_POINT)) {
            mountPoint = readDataSourceFile(getMountPointFilePath());
        }
        return mountPoint;
    }

    /**
     * Creates a filesystem resource for the given directory, with its data sources and graphs.
     *
     * @param raldanor is the instance of RaldaNor
     * @param dirPath is the directory linked to the resource
     * @param name is the filesystem name
     */
    public FileSystem(ScriptletEnvironment raldanor, String dirPath, String name) {
        super(raldanor, name);
        // Resolved to an absolute path so the fsinfo command line and the directory check do not
        // depend on the working directory.
        this.path = new File(dirPath).getAbsoluteFile();
        if (!this.path.isDirectory()) {
            throw new IllegalArgumentException("Invalid directory path " + dirPath);
        }
        // Data sources must exist before the graphs, because the graph list is built from the
        // used-size data source.
        initializeDsList();
        initializeGraphList();
    }

    /**
     * Initializes the list of the filesystem-related data sources.
     */
    void initializeDsList() {
        // Data source names are derived from the resource name, so two resources with the same
        // name would write to the same RRD data sources.
        fsAvailInodesDs = new DataSource(DataSource.createDsName(getName(), FS_AVAIL_INODES), FS_AVAIL_INODES_COLOR, Configuration.getHeartbeat(getRaldanor()));
        fsUsedInodesDs = new DataSource(DataSource.createDsName(getName(), FS_USED_INODES), FS_USED_INODES_COLOR, Configuration.getHeartbeat(getRaldanor()));
        fsAvailSizeDs = new DataSource(DataSource.createDsName(getName(), FS_AVAIL_SIZE), FS_AVAIL_SIZE_COLOR, Configuration.getHeartbeat(getRaldanor()));
        fsUsedSizeDs = new DataSource(DataSource.createDsName(getName(), FS_USED_SIZE), Configuration.getHeartbeat(getRaldanor()));
        // The used-size color is read once here. Calling setUsedSizeColor after construction does
        // not change this data source's chart color.
        usedSizeDs = new DataSource(DataSource.createDsName(getName(), USED_SIZE), getUsedSizeColor(), Configuration.getHeartbeat(getRaldanor()));

        // updateData(FetchData) walks this list in this order.
        getDsList().add(fsAvailInodesDs);
        getDsList().add(fsUsedInodesDs);
        getDsList().add(fsAvailSizeDs);
        getDsList().add(fsUsedSizeDs);
        getDsList().add(usedSizeDs);
    }

    /**
     * Initializes the list of the filesystem-related graphs.
     */
    void initializeGraphList() {
        final List<DataSource> graphDsList = new ArrayList<>();
        // Every graph plots only the path's used size. One graph is added per configured time
        // interval, and each is named after this data source, which toHistoricalElem filters on.
        graphDsList.add(getUsedSizeDs());
        for (int timeInterval : Configuration.getGraphTimeIntervals(getRaldanor())) {
            getGraphList().add(new Graph(Utils.getStatisticsSpoolerPath(getRaldanor()), getUsedSizeDs().getName(), graphDsList, getRaldanor(), timeInterval, Graph.GraphType.AREA, "Bytes"));
        }
    }

    /**
     * Updates the file system resource data sources with the latest information.
     * It also checks if storage usage threshold feature is enabled and sends storage usage
     * related notifications if needed.
     *
     * Skips data-source updates if the last refresh was performed less than a configurable time ago
     * ("ADMIN_SCRIPT_FS_INFO_TIME_INTERVAL", default: {@link #DEFAULT_UPDATE_INTERVAL_MS}).
     */
    @Override
    public void updateData() {
        // Throttling is keyed by resource name in a static map, so all instances with the same
        // name share one update window. With the default 30 minutes, a call 29 minutes after the
        // last successful update is skipped.
        final long currentTime = System.currentTimeMillis();
        final Long lastUpdateTimestamp = lastUpdateTimestamps.get(getName());
        final long updateIntervalMs = getUpdateIntervalMs();
        // An interval of 0, which is also what a negative or non-numeric setting turns into,
        // disables throttling.
        if (lastUpdateTimestamp != null && (currentTime - lastUpdateTimestamp) < updateIntervalMs) {
            getLog().debug(String.format(
                    "Skipping FileSystem data update for '%s': last update was performed less than %d minutes ago.",
                    getName(), updateIntervalMs / 60_000L));
            return;
        }

        getLog().debug("Updating FileSystem data.");
        try {
            final String fsinfoScript = Configuration.getFsInfoScript(getRaldanor());
            final String fsinfoCmd = fsinfoScript + " " +  getPath();
            final List<String> fsinfoArgs = new ArrayList<>();
            final StringTokenizer tokenizer = new StringTokenizer(fsinfoScript);
            while (tokenizer.hasMoreTokens()) {
                fsinfoArgs.add(tokenizer.nextToken());
            }
            fsinfoArgs.add(getPath().toString());
            final Process p = Runtime.getRuntime().exec(fsinfoArgs.toArray(new String[0]));
            getLog().debug("Executing command: " + fsinfoCmd);
            final Properties fsProps = new Properties();
            try (final InputStreamReader in = new InputStreamReader(p.getInputStream(), Charset.defaultCharset())) {
                fsProps.load(in);
            }
            // Empty output returns before the timestamp is recorded, so the next call runs the
            // script again.
            if (fsProps.isEmpty()) {
                getLog().warn(String.format("No data returned for FileSystem '%s' (path: %s).", getName(), getPath()));
                return;
            }
            // A missing FS_MOUNT_POINT falls back to "/". Missing sizes fall back to "0", and
            // parseLongSafe turns negative or unparsable values into 0.
            mountPoint = fsProps.getProperty(FSProperty.FS_MOUNT_POINT.name(), "/");
            getUsedSizeDs().setValue(parseLongSafe(fsProps.getProperty(FSProperty.FS_PATH_USED_SIZE.name(), "0")));
            getFsUsedSizeDs().setValue(parseLongSafe(fsProps.getProperty(FSProperty.FS_USED_SIZE.name(), "0")));
            getFsAvailSizeDs().setValue(parseLongSafe(fsProps.getProperty(FSProperty.FS_AVAIL_SIZE.name(), "0")));
            getFsUsedInodesDs().setValue(parseLongSafe(fsProps.getProperty(FSProperty.FS_USED_INODES.name(), "0")));
            getFsAvailInodesDs().setValue(parseLongSafe(fsProps.getProperty(FSProperty.FS_AVAIL_INODES.name(), "0")));

            // Persisted so readDataSourceFile can restore the mount point after values are
            // reloaded from the RRD file.
            Utils.writeFile(getMountPointFilePath(), mountPoint, getLog());
            // Recorded only after a non-empty, fully parsed result, so an IOException or empty
            // output does not start a new throttle window.
            lastUpdateTimestamps.put(getName(), currentTime);
            sendSystemNotifications();
        } catch (IOException e) {
            getLog().error("Unable to get filesystem statistics information", e);
        }
    }

    @VisibleForTesting
    public static void resetThrottling() {
        lastUpdateTimestamps.clear();
    }

    private void sendSystemNotifications() {
        final int threshold = readThreshold(STORAGE_THRESHOLD_KEY);
        // A threshold of zero or less disables storage notifications.
        if (threshold <= 0) {
            getLog().debug("Storage notifications are disabled.");
            return;
        }

        getLog().debug(String.format("Checking storage usage: threshold=%d%%", threshold));
        final long used = getFSUsedSize();
        final long avail = getFSAvailSize();
        final long total = used + avail;
        // Guards the percentage below against division by zero when the script reported no sizes.
        if (total <= 0L) {
            getLog().debug(String.format("Total size is 0 for filesystem %s, skipping.", getName()));
            return;
        }
        // For example, 80 GB used and 20 GB available gives 80.0%.
        final double usedPercent = ((double) used / total) * 100D;
        getLog().debug(String.format("Filesystem %s (mount: %s) usage: %.1f%%", getName(), getMountPoint(), usedPercent));

        // The dedup key is per mount point, so resources on the same mount point share one
        // notification key.
        checkAndNotify(STORAGE_THRESHOLD_KEY, usedPercent,
                String.format("Storage almost full on %s", getMountPoint()),
                String.format("Filesystem mounted on %s is %.1f%% full (%s used, %s free), which exceeds the configured threshold of %d%%.",
                        getMountPoint(), usedPercent,
                        Utils.humanReadableByteCount(used, true, true),
                        Utils.humanReadableByteCount(avail, true, true),
                        readThreshold(STORAGE_THRESHOLD_KEY)),
                DEDUP_STORAGE + getMountPoint());
    }

    /**
     * Clamps to the range 0..Long.MAX_VALUE. "-5" gives 0. "12a", or a value too large for a long,
     * is logged and gives 0.
     */
    private long parseLongSafe(String number) {
        try {
            final long result = Long.parseLong(number);
            return result >= 0 ? result : 0L;
        } catch (NumberFormatException e) {
            getLog().error(String.format("Unable to convert string %s to a number.", number), e);
            return 0L;
        }
    }

    /**
     * Reads the configurable filesystem update interval, in milliseconds.
     * @return The update interval in milliseconds; uses the default value if the parameter is not set.
     */
    private long getUpdateIntervalMs() {
        final String intervalProperty = getRaldanor().getEnvironment().getProperty(UPDATE_INTERVAL_KEY);
        if (EfUtils.isVoid(intervalProperty)) {
            // Uses the default interval value, if user did not specify or blanked this parameter.
            return DEFAULT_UPDATE_INTERVAL_MS;
        }
        // The setting is in minutes. For example, "15" gives 900000 ms.
        return (parseLongSafe(intervalProperty) * 60L) * 1000L;
    }

    /**
     * True when the value fits in a long. It is used to tell whether used + available overflowed.
     */
    boolean isValidLong(BigInteger number) {
        return MAX_LONG_BIGINT.compareTo(number) >= 0;
    }

    /**
     * Updates the file system info with the latest values that have been retrieved in the RRD binary file.
     *
     * If the data source does not contain any value (bad data) than the data is set to -1.
     *
     * @param data is the object that allows retrieving the RRD values given a datasource
     */
    @Override
    public void updateData(FetchData data) {
        // A data source whose value cannot be read is set to -1, so the other data sources are
        // still updated.
        for (DataSource ds : getDsList()) {
            try {
                final double value = retrieveValue(data, ds.getName());
                ds.setValue(value);
                if (getLog().isDebugEnabled()) {
                    getLog().debug(String.format("Retrieved value for data source: %s is: %s", ds.getName(), value));
                }
            } catch (Exception exc) {
                getLog().error("Cannot read any value for data source " + ds.getName());
                ds.setValue(-1d);
            }
        }
        // The mount point is not stored in the RRD file. It is restored from the .mountpoint file
        // written by updateData().
        mountPoint = readDataSourceFile(getMountPointFilePath());
    }

    /**
     * Gets the path of the .mountpoint file (where the getMountPoint() returns the mount point path)
     *
     * @return the filename of the .mountpoint file
     */
    protected String getMountPointFileName() {
        // Spaces become underscores. For example, "session spoolers" gives
        // ".session_spoolers.mountpoint".
        return "." + getName().replace(" ", "_") + ".mountpoint";
    }

    /**
     * Gets the full path of the .mountpoint file (where the getMountPoint() returns the mount point path)
     *
     * @return the full path of the .mountpoint file
     */
    protected String getMountPointFilePath() {
        return Utils.getStatisticsSpoolerPath(getRaldanor()) + File.separator + getMountPointFileName();
    }

    /**
     * Creates the xml elements that are the payload of a resource associated information.
     * This implementation adds tree elements: the header info, the used storage chart info
     * and the inodes chart info.
     *
     * @param document is the XML document object of this element
     * @param otherFSList is the list of the linked file system to the hierarchical EngineFrame storage
     * @return the payload xml element
     */
    public Node createElem(Document document, FileSystem... otherFSList) {
        // The view is titled with the mount point. Each linked resource below adds a folder entry
        // under the same view.
        final Element viewElem = XmlUtils.createViewElem(document, "file-system", getMountPoint());

        viewElem.appendChild(XmlUtils.createDataItemElem(document, "folder", "", getName()));
        for (FileSystem otherFS : otherFSList) {
            viewElem.appendChild(XmlUtils.createDataItemElem(document, "folder", "", otherFS.getName()));
        }
        viewElem.appendChild(createFSChartElement(document, otherFSList));

        // The inodes chart is omitted when both counts are 0 or -1, as happens when the script
        // reported no inodes or the RRD read failed.
        if (getFSUsedInodes() > 0 || getFSAvailInodes() > 0) {
            viewElem.appendChild(createInodesChartElement(document));
        }
        return viewElem;
    }

    /**
     * Creates the chart xml elements that represents the the linked file system total and used disk space.
     *
     * @param document is the XML document object of this element
     * @param otherFSList is the list of the linked file system to the hierarchical EngineFrame storage
     * @return the chart xml element
     */
    private Element createFSChartElement(Document document, FileSystem... otherFSList) {
        final List<String> seriesValues = new ArrayList<>();
        final List<String> seriesLabels = new ArrayList<>();
        final List<String> colors = new ArrayList<>();

        final Long pathUsedSize = getUsedSize();
        seriesValues.add(pathUsedSize.toString());
        seriesLabels.add(WordUtils.capitalize(getName()) + " Size: " + Utils.humanReadableByteCount(pathUsedSize, true, true));
        colors.add(getUsedSizeDs().getChartColorStr());

        long otherUsedSize = 0;

        for (FileSystem otherFS : otherFSList) {
            seriesValues.add(otherFS.getUsedSize().toString());
            seriesLabels.add(WordUtils.capitalize(otherFS.getName()) + " Size: " + Utils.humanReadableByteCount(otherFS.getUsedSize(), true, true));
            colors.add(otherFS.getUsedSizeDs().getChartColorStr());
            otherUsedSize += otherFS.getUsedSize();
        }

        final Long fsUsedSize = getFSUsedSize();
        // "Other" is the filesystem usage not accounted for by this path or the linked paths. For
        // example, 100 GB used, 30 GB here and 50 GB linked gives 20 GB.
        if (fsUsedSize > 0) {
            final Long otherSpace = fsUsedSize - pathUsedSize - otherUsedSize;

            seriesValues.add(otherSpace.toString());
            seriesLabels.add("Other: " + Utils.humanReadableByteCount(otherSpace, true, true));
            colors.add(FS_OTHER_SIZE_COLOR);
        }

        final Element chartElem = document.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:chart");
        chartElem.setAttribute("type", "file-system");

        final Long fsAvailSize = getFSAvailSize();
        // Summed as BigInteger because used + available can exceed Long.MAX_VALUE even when each
        // value fits in a long.
        final BigInteger totalSpace = BigInteger.valueOf(fsUsedSize).add(BigInteger.valueOf(fsAvailSize));
        // A total that fits in a long is drawn as a pie with a Free Space slice. Otherwise a
        // grouped bar chart labelled "Unlimited Size" is drawn without that slice.
        if (isValidLong(totalSpace)) {
            seriesValues.add(fsAvailSize.toString());
            seriesLabels.add("Free Space: " + Utils.humanReadableByteCount(getFSAvailSize(), true, true));
            colors.add(getFsAvailSizeDs().getChartColorStr());
            final PieChart chart = new PieChart("file-system", Utils.getArray(seriesValues), Utils.getArray(seriesLabels), Utils.getArray(colors), getRaldanor());
            chart.setLegendPosition(AbstractChart.LegendPosition.LEFT);

            // The description carries the total size in bytes as a plain number.
            chartElem.setAttribute("description", totalSpace.toString());
            chartElem.appendChild(chart.toJson(document));
        } else {
            final BarChart chart = new BarChart("file-system", BarChart.BarsPosition.GROUPED, Utils.getArray(seriesValues), Utils.getArray(seriesLabels), Utils.getArray(colors), getRaldanor());
            chart.setLegendPosition(AbstractChart.LegendPosition.LEFT);

            chartElem.setAttribute("description", "Unlimited Size");
            chartElem.appendChild(chart.toJson(document));
        }
        return chartElem;
    }

    /**
     * Creates the pie chart xml elements that represents the the usage of the inodes.
     *
     * @param document is the XML document object of this element
     * @return the chart xml element
     */
    private Element createInodesChartElement(Document document) {
        final long totalInodes = getFSUsedInodes() + getFSAvailInodes();
        final String[] seriesValues = {getFSUsedInodes().toString(), getFSAvailInodes().toString()};
        final String[] seriesLabels = {"Used: " + Utils.humanReadableByteCount(getFSUsedInodes(), false, true), "Free: " + Utils.humanReadableByteCount(getFSAvailInodes(), false, true)};
        final String[] colors = {getFsUsedInodesDs().getChartColorStr(), getFsAvailInodesDs().getChartColorStr()};
        final PieChart chart = new PieChart("inodes", seriesValues, seriesLabels, colors, getRaldanor());
        chart.setLegendPosition(AbstractChart.LegendPosition.LEFT);

        final Element chartElem = document.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:chart");
        chartElem.setAttribute("type", "inodes");
        chartElem.setAttribute("description", Long.toString(totalInodes));
        chartElem.appendChild(chart.toJson(document));
        return chartElem;
    }

    /**
     * Creates the graph xml elements that represents the the linked filesystem used disk space
     * of the available time intervals (i.e.: 1 hour, 4 hours, 12 hours, 1 day, etc.)
     *
     * @param document is the XML document object of this element
     * @return the chart xml element
     */
    public Node toHistoricalElem(Document document) {
        final Element viewElem = XmlUtils.createViewElem(document, "file-system", getName());

        for (Graph graph : getGraphList()) {
            // Only graphs named after the used-size data source are included.
            if (getUsedSizeDs().getName().equals(graph.getName())) {
                viewElem.appendChild(graph.toElem(document));
            }
        }
        return viewElem;
    }

    /**
     * The fsinfo script extract for each fs the mount point, that is stored in a file
     * that is used to represent the title of the linked fs resources
     *
     * @param filePath is the path of the file that contains the mountpoint
     * @return the string-formatted value which has been stored in the file
     */
    private String readDataSourceFile(String filePath) {
        // Returns "?" when the file is missing or cannot be read. getMountPoint treats "?" as not
        // yet known.
        String fs = UNKNOWN_MOUNT_POINT;
        final File file = new File(filePath);
        if (file.exists()) {
            try {
                // Only the first line of the file is used.
                fs = Files.readAllLines(Paths.get(file.getAbsolutePath()), Charset.defaultCharset()).get(0);
            } catch (IOException exc) {
                getLog().error("Error reading file " + file.getAbsolutePath(), exc);
            }
        }
        return fs;
    }

    protected DataSource getFsAvailInodesDs() {
        return fsAvailInodesDs;
    }

    protected DataSource getFsUsedInodesDs() {
        return fsUsedInodesDs;
    }

    protected DataSource getFsAvailSizeDs() {
        return fsAvailSizeDs;
    }

    protected DataSource getFsUsedSizeDs() {
        return fsUsedSizeDs;
    }

    /**
     * Returns the used space of the resource path.
     *
     * @return the total used space
     */
    public Long getUsedSize() {
        // The stored double is truncated to a long. After a failed RRD read this returns -1.
        return usedSizeDs.getValue().longValue();
    }

    public Long getFSUsedSize() {
        return fsUsedSizeDs.getValue().longValue();
    }

    public Long getFSAvailSize() {
        return fsAvailSizeDs.getValue().longValue();
    }

    private Long getFSUsedInodes() {
        return fsUsedInodesDs.getValue().longValue();
    }

    private Long getFSAvailInodes() {
        return fsAvailInodesDs.getValue().longValue();
    }

    @VisibleForTesting
    void setMountPoint(final String mountPoint) {
        this.mountPoint = mountPoint;
    }

    /**
     * Returns the linked used size data source.
     *
     * @return the linked used size data source
     */
    public DataSource getUsedSizeDs() {
        return usedSizeDs;
    }

    /**
     * Returns the color of the used size graph data.
     *
     * @return the color of the used size graph data
     */
    public String getUsedSizeColor() {
        return usedSizeColor;
    }

    /**
     * Sets the color of the used size data source
     *
     * @param usedSizeColor is the color in hex format
     */
    public void setUsedSizeColor(String usedSizeColor) {
        this.usedSizeColor = usedSizeColor;
    }

    public File getPath() {
        return path;
    }
}
