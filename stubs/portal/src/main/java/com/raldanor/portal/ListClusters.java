/*
 * Stand-in for the portal host's grid and interactive plug-ins (not in the repo): replaces their list.clusters.data
 * service. It lists the clusters of the plug-in's CLUSTERS setting (its *.efconf files), "id:type:name,...", as
 * <grid:cluster id type name/> elements (plug-in grid) or <ia:cluster .../> elements (plug-in interactive).
 */
package com.raldanor.portal;

import com.ef.AbstractScriptlet;
import com.ef.XMLUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ListClusters extends AbstractScriptlet {

    public ListClusters(ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public Element run() {
        final boolean interactive = "interactive".equals(getProperty("EF_PLUGIN"));
        final String prefix = interactive ? "ia:" : "grid:";
        final String ns = interactive ? "http://www.raldanor.com/2000/INTERACTIVE" : "http://www.raldanor.com/2000/GRID";
        final Document doc = XMLUtils.emptyDocument();
        final Element list = doc.createElementNS(ns, prefix + "cluster-list");
        doc.appendChild(list);
        for (String entry : getProperty("CLUSTERS", "").split(",")) {
            final String[] fields = entry.trim().split(":", 3);
            if (fields.length == 3) {
                final Element cluster = doc.createElementNS(ns, prefix + "cluster");
                cluster.setAttribute("id", fields[0].trim());
                cluster.setAttribute("type", fields[1].trim());
                cluster.setAttribute("name", fields[2].trim());
                list.appendChild(cluster);
            }
        }
        return list;
    }
}
