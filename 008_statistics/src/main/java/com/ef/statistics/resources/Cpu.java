/*
 * Tracks one server's system load in a single data source. A graph of that load is registered for
 * each configured time interval. updateData refreshes the value from the server info, toElem draws
 * the current load as a stacked bar against the processor count, and toHistoricalElem lists the
 * graphs. If the server is not OK, updateData keeps the previous value and toElem shows a warning
 * instead of the chart.
 */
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The system load of one server, against its number of processors.
 */
public class Cpu extends AbstractResource {

    private static final String SYS_LOAD = "sysLoad";
    private static final String SYS_LOAD_COLOR = "ff6384";

    private final ServerInfo serverInfo;
    private final DataSource sysLoadDs;

    public Cpu(final ScriptletEnvironment raldanor, final ServerInfo serverInfo) {
        super(raldanor, "cpu");
        this.serverInfo = serverInfo;
        // The heartbeat is read once, at construction, so a later change to the setting does not
        // affect this data source.
        sysLoadDs = new DataSource(DataSource.createDsName(getName(), SYS_LOAD), SYS_LOAD_COLOR, Configuration.getHeartbeat(getRaldanor()));
        getDsList().add(sysLoadDs);
        for (int timeInterval : Configuration.getGraphTimeIntervals(getRaldanor())) {
            // The graph name is prefixed with the host so that graphs of different servers do not
            // collide. All graphs share the one data source list.
            getGraphList().add(new Graph(Utils.getStatisticsSpoolerPath(getRaldanor()), serverInfo.getHost() + "_" + sysLoadDs.getName(),
                    getDsList(), getRaldanor(), timeInterval, Graph.GraphType.LINE, "Load"));
        }
    }

    /**
     * Reads the load average of the last minute; unknown (NaN) when the server gives none.
     */
    @Override
    public void updateData() {
        if (ServerInfo.Status.OK == serverInfo.getStatus()) {
            final double load = serverInfo.getSystemLoadAverage();
            // A negative load is stored as NaN (unknown) rather than as a value.
            sysLoadDs.setValue(load < 0 ? Double.NaN : load);
        } else {
            getLog().warn(String.format("Skipping check for unavailable server: %s", serverInfo.getHost()));
        }
    }

    public Node toElem(final Document document) {
        final Element viewElem = XmlUtils.createViewElem(document, getName());
        if (ServerInfo.Status.OK == serverInfo.getStatus()) {
            // An unknown load is drawn as 0.
            final double load = sysLoadDs.getValue().isNaN() ? 0 : sysLoadDs.getValue();
            final int processors = serverInfo.getAvailableProcessors();
            // The second bar is the unused capacity, so the two stacked bars add up to the
            // processor count. With a load of 1.5 on 4 processors the bars are 1.5 and 2.5. With a
            // load of 6 on 4 processors the second bar is clamped to 0.
            final String[] seriesValues = {String.valueOf(load), String.valueOf(Math.max(processors - load, 0))};
            final String[] seriesNames = {String.format("Load: %.2f", load), "Processors: " + processors};
            final BarChart chart = new BarChart(getName(), BarChart.BarsPosition.STACKED, seriesValues, seriesNames,
                    new String[] {sysLoadDs.getChartColorStr(), "4bc0c0"}, getRaldanor());
            chart.setLegendPosition(AbstractChart.LegendPosition.LEFT);
            // The chart's JSON is wrapped in an ef:chart element in the same namespace that
            // XmlUtils uses.
            final Element chartElem = document.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:chart");
            chartElem.appendChild(chart.toJson(document));
            viewElem.appendChild(chartElem);
        } else {
            viewElem.appendChild(XmlUtils.createWarningElem(document, "Server Unavailable"));
        }
        return viewElem;
    }

    public Node toHistoricalElem(final Document document) {
        final Element viewElem = XmlUtils.createViewElem(document, getName());
        for (Graph graph : getGraphList()) {
            viewElem.appendChild(graph.toElem(document));
        }
        return viewElem;
    }
}
