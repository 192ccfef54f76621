package com.ef.statistics.resources;

import com.ef.statistics.Configuration;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.charts.AbstractChart;
import com.ef.statistics.charts.BarChart;
import com.ef.statistics.rrd.DataSource;
import com.ef.statistics.rrd.Graph;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServerInfo;

import org.rrd4j.core.FetchData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class represents a resource point that contains all information and data sources of JVM's memory.
 *
 * To get used and free information it uses the ServerInfo of the server.
 */
public class Memory extends AbstractResource {
    /**
     * The dedup key gets the host appended, so each server has its own notification key.
     */
    private static final String DEDUP_JVM = "admin.stats.jvm.";
    private static final String JVM_THRESHOLD_KEY = "ADMIN_NOTIFICATIONS_JVM_THRESHOLD";

    private static final String USED="used";

    private static final String USED_MEMORY_COLOR = "48a2e0";

    private Long free;

    private Long total;

    private final ServerInfo serverInfo;

    private DataSource usedDs;

    /**
     * The default constructor.
     *
     * @param raldanor is the instance of RaldaNor
     * @param serverInfo is the abstract representation of a server
     */
    public Memory(ScriptletEnvironment raldanor, ServerInfo serverInfo) {
        super(raldanor,"memory");
        this.serverInfo = serverInfo;
        initializeDsList();
        initializeGraphList();
    }

    /**
     * Initializes the list of the JVM-related data sources.
     */
    private void initializeDsList() {
        usedDs = new DataSource(DataSource.createDsName(getName(), USED), USED_MEMORY_COLOR, Configuration.getHeartbeat(getRaldanor()));
        getDsList().add(usedDs);
    }

    /**
     * Initializes the list of the JVM-related graphs.
     */
    private void initializeGraphList(){
        for (int timeInterval : Configuration.getGraphTimeIntervals(getRaldanor())) {
            // The host prefix keeps graph names distinct between servers. Each graph plots all
            // data sources in the list.
            getGraphList().add(new Graph(Utils.getStatisticsSpoolerPath(getRaldanor()), getGraphName(getUsedDs().getName()), getDsList(), getRaldanor(), timeInterval, Graph.GraphType.AREA, "Bytes"));
        }
    }

    private String getGraphName(String dsName) {
        return getServerInfo().getHost() + "_" + dsName;
    }

    /**
     * Updates the jvm resource data sources with the latest information,
     * if the server is available.
     */
    @Override
    public void updateData() {
        getLog().debug("Updating Memory data.");
        if (checkServerinfoStatus()) {
            // Free is measured against committed heap, not maximum heap. For example, 300 MB used
            // of 512 MB committed gives 212 MB free.
            long used = getServerInfo().getHeapUsed();
            total = getServerInfo().getHeapCommitted();
            free = total - used;

            // Only the used value goes into the RRD data source. Free and total live only in these
            // fields.
            usedDs.setValue(used);
            getLog().debug("Updating data with the following information: freeMem (" + free + "), totalMem (" + total + ")");
            sendSystemNotifications();
        } else {
            // When the server is unavailable, the previous used, free and total values are kept.
            getLog().warn(String.format("Skipping check for unavailable server: %s", serverInfo.getHost()));
        }
    }

    private void sendSystemNotifications() {
        long used = getUsed();
        long total = getTotal();

        // Guards the percentage below against division by zero.
        if (total <= 0) {
            getLog().debug(String.format("JVM total heap is 0 for server %s, skipping.", serverInfo.getHost()));
            return;
        }

        // For example, 512 MB used of 1024 MB total gives 50.0%.
        final double heapPercent = ((double) used / total) * 100D;
        getLog().debug(String.format("Server %s JVM heap usage: %.1f%%", serverInfo.getHost(), heapPercent));

        checkAndNotify(JVM_THRESHOLD_KEY, heapPercent,
                String.format("High JVM heap usage on %s", serverInfo.getHost()),
                String.format("JVM heap on server %s is %.1f%% used (%s of %s), which exceeds the configured threshold of %d%%.",
                        serverInfo.getHost(), heapPercent,
                        Utils.humanReadableByteCount(used, true, true),
                        Utils.humanReadableByteCount(total, true, true),
                        readThreshold(JVM_THRESHOLD_KEY)),
                DEDUP_JVM + serverInfo.getHost());
    }

    /**
     * Updates the memory info with the latest values that have been retrieved in the RRD binary file.
     *
     * If the data source does not contain any value (bad data) than the data is set to zero and the
     * free and total values are filled with the total physical memory size of the server.
     *
     * @param fetchData is the object that allows retrieving the RRD values given a datasource
     */
    @Override
    public void updateData(FetchData fetchData) {
        // An empty fetch sets used to 0 and free to total physical memory. Otherwise the fetched
        // values are not used, and the live server values are queried instead.
        double values[] = fetchData.getValues(usedDs.getName());
        if (Utils.isEmpty(values)) {
            usedDs.setValue(0);
            total = getServerInfo().getTotalPhysicalMemorySize();
            free = total;
        } else {
            updateData();
        }
    }

    /**
     * Creates the graph xml elements that represent the memory usage over the available time intervals.
     */
    public Node toHistoricalElem(Document document) {
        final Element viewElem = XmlUtils.createViewElem(document, getName());

        for (Graph graph : getGraphList()) {
            viewElem.appendChild(graph.toElem(document));
        }
        return viewElem;
    }

    public Long getUsed(){
        return usedDs.getValue().longValue();
    }

    private ServerInfo getServerInfo() {
        return serverInfo;
    }

    /**
     * Creates the xml elements that are the payload of a resource associated information.
     * This implementation adds the memory chart info, or a warning if the server is unavailable.
     *
     * @param document is the XML document object of this element
     * @return the payload xml element
     */
    public Node toElem(Document document){
        final Element viewElem = XmlUtils.createViewElem(document, getName());
        // The chart is only built when the server reports OK. Otherwise a warning replaces it.
        if (checkServerinfoStatus()) {
            viewElem.appendChild(createChartElement(document));
        } else {
            viewElem.appendChild(XmlUtils.createWarningElem(document, "Server Unavailable"));
        }
        return viewElem;
    }

    private boolean checkServerinfoStatus() {
        return ServerInfo.Status.OK == serverInfo.getStatus();
    }

    /**
     * Creates the bar chart xml elements that represents the used and free memory.
     *
     * @param document is the XML document object of this element
     * @return the chart xml element
     */
    private Element createChartElement(Document document) {
        // Free is not stored in the RRD, so it comes from the last updateData call, not from
        // fetched data.
        final String[] seriesNames = { "Used: " + Utils.humanReadableByteCount(getUsed(), true, true), "Free: " + Utils.humanReadableByteCount(getFree(), true, true)};
        final String seriesValues[] = { getUsed().toString(), getFree().toString()};
        final String[] colors = {getUsedDs().getChartColorStr(), "4bc0c0"};

        final BarChart chart = new BarChart(getName(), BarChart.BarsPosition.STACKED, seriesValues, seriesNames, colors, getRaldanor());
        chart.setLegendPosition(AbstractChart.LegendPosition.LEFT);

        final Element chartElem = document.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:chart");
        chartElem.appendChild(chart.toJson(document));
        return chartElem;
    }

    public void setFree(Long free) {
        this.free = free;
    }

    public Long getFree() {
        return this.free;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public Long getTotal() {
        return total;
    }

    public DataSource getUsedDs() {
        return usedDs;
    }

    public void setUsedDs(DataSource usedDs) {
        this.usedDs = usedDs;
    }
}
