/*
 * Counts the grid jobs through the grid service that lists them, keeping the total and the number
 * that are running in two data sources. The same pair is plotted together in one line graph for
 * each configured time interval. If the service reply holds no job list, the previous values are
 * kept and the error is logged.
 */
package com.ef.statistics.resources;

import com.ef.EfUtils;
import com.ef.ServiceParametersBuilder;
import com.ef.XMLUtils;
import com.ef.statistics.Configuration;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.rrd.DataSource;
import com.ef.statistics.rrd.Graph;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The grid jobs known to the portal: all of them and the running ones, as the grid services list them.
 */
public class Jobs extends AbstractResource {

    /**
     * The ${EF_ROOT} placeholder is left as written here and passed as is to the service call.
     */
    private static final String GRID_SDF = "${EF_ROOT}/plugins/grid/WEBAPP/lib/xml/com.raldanor.grid.xml";

    private final DataSource totalDs;
    private final DataSource runningDs;

    public Jobs(final ScriptletEnvironment raldanor) {
        super(raldanor, "jobs");
        totalDs = new DataSource(DataSource.createDsName(getName(), "total"), "48a2e0", Configuration.getHeartbeat(getRaldanor()));
        runningDs = new DataSource(DataSource.createDsName(getName(), "running"), "4bc0c0", Configuration.getHeartbeat(getRaldanor()));
        getDsList().add(totalDs);
        getDsList().add(runningDs);
        for (int timeInterval : Configuration.getGraphTimeIntervals(getRaldanor())) {
            // Every graph has the same name, "jobs_number", and they differ only in their time
            // interval.
            final Graph graph = new Graph(Utils.getStatisticsSpoolerPath(getRaldanor()), "jobs_number", getDsList(),
                    getRaldanor(), timeInterval, Graph.GraphType.LINE, "Jobs");
            // Job counts are whole numbers, so the grid lines use integers.
            graph.setUseIntegerYGrid(true);
            getGraphList().add(graph);
        }
    }

    /**
     * Counts the listed jobs; when the list cannot be had the values stay unknown.
     */
    @Override
    public void updateData() {
        // A maxResults of -1 is passed so that the count is not capped by paging.
        final Node reply = ServiceParametersBuilder.newHashMap().put("maxResults", "-1")
                .execute(getRaldanor(), GRID_SDF, "//com.raldanor.grid/list.all.jobs.data");
        final Element jobList = XMLUtils.getFirstElementByTagName(reply, "grid:job-list");
        if (jobList == null) {
            // The data sources are left untouched, so the graph repeats or loses the sample
            // instead of dropping to zero.
            getLog().warn("Unable to list the grid jobs: " + EfUtils.getFirstEFError(reply));
            return;
        }
        // getElementsByTagName matches the qualified "grid:job" name at any depth below the job
        // list.
        final NodeList jobs = jobList.getElementsByTagName("grid:job");
        int running = 0;
        for (int i = 0; i < jobs.getLength(); i++) {
            final Element status = XMLUtils.getFirstElementByTagName(jobs.item(i), "grid:status");
            // A job counts as running only if its first grid:status has ef="Running". Jobs without
            // a status count toward the total only. For example, three jobs with one running give
            // a total of 3 and running of 1.
            if (status != null && EfUtils.JobStatus.Running.name().equals(status.getAttribute("ef"))) {
                running++;
            }
        }
        totalDs.setValue(jobs.getLength());
        runningDs.setValue(running);
    }

    public Node toHistoricalElem(final Document document) {
        final Element viewElem = XmlUtils.createViewElem(document, getName());
        for (Graph graph : getGraphList()) {
            viewElem.appendChild(graph.toElem(document));
        }
        return viewElem;
    }
}
