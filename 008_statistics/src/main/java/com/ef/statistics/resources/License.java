/*
 * Tracks one licence's used and maximum units in two data sources, plotted together in an
 * integer-scaled line graph for each time interval. The graph name comes from the licence's RRD
 * file name, so that each licence has its own graph. updateData reads both figures from the
 * attributes of the licence element's first child. toHistoricalElem names its view after the
 * licence's component attribute.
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
 * The usage of one licence (an ef:license element): the units in use against the licensed maximum,
 * both read from its first child.
 */
public class License extends AbstractResource {

    private final Element licenseElem;
    private final DataSource usedDs;
    private final DataSource maxDs;

    public License(final ScriptletEnvironment raldanor, final Element licenseElem) {
        super(raldanor, "license");
        this.licenseElem = licenseElem;
        usedDs = new DataSource(DataSource.createDsName(getName(), "used"), "48a2e0", Configuration.getHeartbeat(getRaldanor()));
        maxDs = new DataSource(DataSource.createDsName(getName(), "max"), "ff6384", Configuration.getHeartbeat(getRaldanor()));
        getDsList().add(usedDs);
        getDsList().add(maxDs);
        for (int timeInterval : Configuration.getGraphTimeIntervals(getRaldanor())) {
            final Graph graph = new Graph(Utils.getStatisticsSpoolerPath(getRaldanor()), LicenseUtils.getLicenseRrdFileName(licenseElem) + "_usage",
                    getDsList(), getRaldanor(), timeInterval, Graph.GraphType.LINE, "Units");
            graph.setUseIntegerYGrid(true);
            getGraphList().add(graph);
        }
    }

    /**
     * A missing or unparsable figure is unknown (NaN), so the last stored one is kept.
     */
    @Override
    public void updateData() {
        // The first child must be an element. A text node there, such as whitespace, would make
        // this cast fail.
        final Element units = (Element) licenseElem.getFirstChild();
        usedDs.setValue(parse(units.getAttribute("used")));
        maxDs.setValue(parse(units.getAttribute("max")));
    }

    private Double parse(final String value) {
        try {
            // getAttribute returns an empty string for a missing attribute, and an empty string
            // fails to parse here, so it ends up as NaN.
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    public String getExpiration() {
        // An empty string if the licence has no expiration attribute.
        return licenseElem.getAttribute("expiration");
    }

    public Node toHistoricalElem(final Document document) {
        final Element viewElem = XmlUtils.createViewElem(document, getName(), licenseElem.getAttribute("component"));
        for (Graph graph : getGraphList()) {
            viewElem.appendChild(graph.toElem(document));
        }
        return viewElem;
    }
}
