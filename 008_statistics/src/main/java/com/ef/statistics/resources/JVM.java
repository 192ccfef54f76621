/*
 * Reports a server's JVM figures: maximum and committed heap, physical memory, processors and
 * uptime. The figures are read straight from the server info each time toElem runs. No data source
 * or graph is registered, so nothing about this resource is stored or plotted. When the server is
 * not OK, toElem reports a warning instead of the figures.
 */
package com.ef.statistics.resources;

import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServerInfo;

import java.time.Duration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The JVM of one server: heap limits, physical memory and uptime. Shown only, nothing is stored in the RRD.
 */
public class JVM extends AbstractResource {

    private final ServerInfo serverInfo;

    public JVM(final ScriptletEnvironment raldanor, final ServerInfo serverInfo) {
        super(raldanor, "jvm");
        this.serverInfo = serverInfo;
    }

    /**
     * It is empty on purpose. The update cycle can call it like any other resource's, with no
     * effect.
     */
    @Override
    public void updateData() {
        // the figures are read live from the server info by toElem
    }

    public Node toElem(final Document document) {
        final Element viewElem = XmlUtils.createViewElem(document, getName());
        if (ServerInfo.Status.OK == serverInfo.getStatus()) {
            // The byte counts are formatted for display before they go into the data items.
            viewElem.appendChild(XmlUtils.createDataItemElem(document, "bytes",
                    Utils.humanReadableByteCount(serverInfo.getHeapMax(), true, true), "heap-max"));
            viewElem.appendChild(XmlUtils.createDataItemElem(document, "bytes",
                    Utils.humanReadableByteCount(serverInfo.getHeapCommitted(), true, true), "heap-committed"));
            viewElem.appendChild(XmlUtils.createDataItemElem(document, "bytes",
                    Utils.humanReadableByteCount(serverInfo.getTotalPhysicalMemorySize(), true, true), "physical-memory"));
            viewElem.appendChild(XmlUtils.createDataItemElem(document, "count",
                    String.valueOf(serverInfo.getAvailableProcessors()), "processors"));
            // Uptime is taken in milliseconds. For example, 93784000 ms is shown as "1d 02h 03m",
            // and the remaining 4 s are dropped.
            final Duration uptime = Duration.ofMillis(serverInfo.getUptime());
            viewElem.appendChild(XmlUtils.createDataItemElem(document, "time",
                    String.format("%dd %02dh %02dm", uptime.toDays(), uptime.toHoursPart(), uptime.toMinutesPart()), "uptime"));
        } else {
            viewElem.appendChild(XmlUtils.createWarningElem(document, "Server Unavailable"));
        }
        return viewElem;
    }
}
