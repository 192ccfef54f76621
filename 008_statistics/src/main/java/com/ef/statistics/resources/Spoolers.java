/*
 * Extends the file system resource with two counters: all spoolers, and those of type "session".
 * The counters are added to the inherited data sources and graphs through the initialize hooks
 * that the parent constructor calls. updateData refreshes the parent's figures and then counts.
 * Each counter has an area graph for each time interval, and its view collects only the graphs
 * named after its data source.
 */
package com.ef.statistics.resources;

import com.ef.statistics.Configuration;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.rrd.DataSource;
import com.ef.statistics.rrd.Graph;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.repository.SpoolerDetails;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The spoolers file system, plus the number of spoolers and of interactive session spoolers.
 */
public class Spoolers extends FileSystem {

    private static final String SPOOL_NO = "spoolNo";
    private static final String SESSION_SPOOL_NO = "sessionSpoolNo";

    // set by initializeDsList, which the FileSystem constructor calls: no initializers here
    private DataSource spoolNoDs;
    /**
     * A field initializer, even "= null", would run after the parent constructor returns and wipe
     * what initializeDsList set.
     */
    private DataSource sessionSpoolNoDs;

    public Spoolers(final ScriptletEnvironment raldanor, final String path) {
        super(raldanor, path, "spoolers");
    }

    @Override
    void initializeDsList() {
        // The parent's data sources are added first, so these two follow them in the list.
        super.initializeDsList();
        spoolNoDs = new DataSource(DataSource.createDsName(getName(), SPOOL_NO), "48a2e0", Configuration.getHeartbeat(getRaldanor()));
        sessionSpoolNoDs = new DataSource(DataSource.createDsName(getName(), SESSION_SPOOL_NO), "ff9800", Configuration.getHeartbeat(getRaldanor()));
        getDsList().add(spoolNoDs);
        getDsList().add(sessionSpoolNoDs);
    }

    @Override
    void initializeGraphList() {
        super.initializeGraphList();
        // This reads the fields set in initializeDsList, so initializeDsList must run first or
        // these would be null. Each graph gets its own single-source list and is named after that
        // source.
        for (DataSource ds : new DataSource[] {spoolNoDs, sessionSpoolNoDs}) {
            for (int timeInterval : Configuration.getGraphTimeIntervals(getRaldanor())) {
                final Graph graph = new Graph(Utils.getStatisticsSpoolerPath(getRaldanor()), ds.getName(), List.of(ds),
                        getRaldanor(), timeInterval, Graph.GraphType.AREA, "Spoolers");
                graph.setUseIntegerYGrid(true);
                getGraphList().add(graph);
            }
        }
    }

    /**
     * Updates the file system figures (throttled) and counts the spoolers.
     */
    @Override
    public void updateData() {
        // The parent figures are refreshed first; the counts below do not depend on them.
        super.updateData();
        final List<SpoolerDetails> spoolers = getRaldanor().queryAllSpoolers(spooler -> true);
        spoolNoDs.setValue(spoolers.size());
        // With five spoolers, two of them of type "session", the counters become 5 and 2.
        sessionSpoolNoDs.setValue((int) spoolers.stream().filter(spooler -> "session".equals(spooler.getType())).count());
    }

    public Node toHistoricalSpoolNoElem(final Document document) {
        return toHistoricalElem(document, spoolNoDs, "spoolers");
    }

    public Node toHistoricalSessionSpoolNoElem(final Document document) {
        return toHistoricalElem(document, sessionSpoolNoDs, "session-spoolers");
    }

    private Node toHistoricalElem(final Document document, final DataSource ds, final String name) {
        final Element viewElem = XmlUtils.createViewElem(document, "spoolers-number", name);
        for (Graph graph : getGraphList()) {
            // Graph names equal data source names, so this keeps only the graphs built for this
            // counter and skips the others.
            if (ds.getName().equals(graph.getName())) {
                viewElem.appendChild(graph.toElem(document));
            }
        }
        return viewElem;
    }
}
