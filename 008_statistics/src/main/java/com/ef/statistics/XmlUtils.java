/*
 * Creates the ef-namespaced elements of the monitoring XML (groups, views, graphs, data items,
 * messages and the time window list). The elements are created in the given document but not
 * attached, so the caller must append them where they belong. The overloads that take more
 * arguments build on the shorter ones and add one attribute each. Only createTimeWindowListElem
 * reads configuration, and it does so again on every call.
 */
package com.ef.statistics;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds the ef: elements of the system-monitor XML read by the dashboard.
 */
public final class XmlUtils {
    /**
     * Every element is created in this namespace under the "ef" prefix, so the consumer must match
     * on this namespace.
     */
    private static final String EF_NS = "http://www.raldanor.com/2000/RaldaNor";

    private XmlUtils() {
    }

    public static Element createGroupElem(final Document document, final String type, final String name) {
        final Element groupElem = document.createElementNS(EF_NS, "ef:group");
        groupElem.setAttribute("type", type);
        groupElem.setAttribute("name", name);
        return groupElem;
    }

    public static Element createGroupElem(final Document document, final String type, final String name, final String host) {
        // Same as the three-argument form, plus a host attribute for per-server groups.
        final Element groupElem = createGroupElem(document, type, name);
        groupElem.setAttribute("host", host);
        return groupElem;
    }

    public static Element createViewElem(final Document document, final String type) {
        final Element viewElem = document.createElementNS(EF_NS, "ef:view");
        viewElem.setAttribute("type", type);
        return viewElem;
    }

    public static Element createViewElem(final Document document, final String type, final String name) {
        // Views without a name identify themselves by type alone; this form names one of several
        // views of the same type.
        final Element viewElem = createViewElem(document, type);
        viewElem.setAttribute("name", name);
        return viewElem;
    }

    public static Element createGraphElem(final Document document, final String dsName, final String timeInterval,
            final String verticalLabel, final String imageUrl) {
        final Element graphElem = document.createElementNS(EF_NS, "ef:graph");
        graphElem.setAttribute("ds", dsName);
        graphElem.setAttribute("time-interval", timeInterval);
        graphElem.setAttribute("vertical-label", verticalLabel);
        graphElem.setAttribute("url", imageUrl);
        return graphElem;
    }

    /**
     * The value goes into the text content, while type and name go into attributes. Callers format
     * the value beforehand, for example as a human-readable byte count.
     */
    public static Node createDataItemElem(final Document document, final String type, final String value, final String name) {
        final Element itemElem = document.createElementNS(EF_NS, "ef:data-item");
        itemElem.setAttribute("type", type);
        itemElem.setAttribute("name", name);
        itemElem.setTextContent(value);
        return itemElem;
    }

    public static Node createWarningElem(final Document document, final String message) {
        final Element warningElem = document.createElementNS(EF_NS, "ef:warning");
        warningElem.setTextContent(message);
        return warningElem;
    }

    public static Node createInfoElem(final Document document, final String message) {
        final Element infoElem = document.createElementNS(EF_NS, "ef:info");
        infoElem.setTextContent(message);
        return infoElem;
    }

    /**
     * Lists the configured chart time windows, in hours.
     */
    public static Node createTimeWindowListElem(final Document document, final ScriptletEnvironment raldanor) {
        // One ef:time-window child per parsed interval. The default setting gives four children,
        // with hours 6, 24, 168 and 720. If every entry is invalid, the list is empty.
        final Element listElem = document.createElementNS(EF_NS, "ef:time-window-list");
        for (int hours : Configuration.getGraphTimeIntervals(raldanor)) {
            final Element windowElem = document.createElementNS(EF_NS, "ef:time-window");
            windowElem.setAttribute("hours", String.valueOf(hours));
            listElem.appendChild(windowElem);
        }
        return listElem;
    }
}
