/*
 * Samples how many users are logged in to the portal into one data source and draws it as area
 * graphs, one graph for each configured time interval, with whole numbers on the y axis. The
 * constructor fills the shared data source and graph lists, so it must finish before updateData,
 * which stores the current count. toHistoricalElem wraps the XML of every graph into a single view
 * element named after the resource.
 */
package com.ef.statistics.resources;

import com.ef.statistics.Configuration;
import com.ef.statistics.LicenseUtils;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.rrd.DataSource;
import com.ef.statistics.rrd.Graph;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The users logged in to the portal, under the licence of one component.
 */
public class Users extends AbstractResource {

    private final DataSource loggedDs;

    public Users(final ScriptletEnvironment raldanor, final Element licenseElem) {
        super(raldanor, "users");
        loggedDs = new DataSource(DataSource.createDsName(getName(), "logged"), "48a2e0", Configuration.getHeartbeat(getRaldanor()));
        // The data source goes into the shared list before the loop, because every Graph is built
        // with getDsList() and draws whatever that list holds.
        getDsList().add(loggedDs);
        for (int timeInterval : Configuration.getGraphTimeIntervals(getRaldanor())) {
            // All graphs share one file name, made from the licence element plus "_logged". Three
            // configured intervals give three graphs over the same data source list.
            final Graph graph = new Graph(Utils.getStatisticsSpoolerPath(getRaldanor()), LicenseUtils.getUsersRrdFileName(licenseElem) + "_logged",
                    getDsList(), getRaldanor(), timeInterval, Graph.GraphType.AREA, "Users");
            graph.setUseIntegerYGrid(true);
            getGraphList().add(graph);
        }
    }

    @Override
    public void updateData() {
        // The value is the size of the logged-users collection at the moment of the call, so each
        // update records a snapshot and not a running total.
        loggedDs.setValue(getRaldanor().getSessions().loggedUsers().size());
    }

    public Node toHistoricalElem(final Document document) {
        final Element viewElem = XmlUtils.createViewElem(document, getName());
        for (Graph graph : getGraphList()) {
            viewElem.appendChild(graph.toElem(document));
        }
        return viewElem;
    }
}
