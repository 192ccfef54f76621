package com.ef.statistics.scriptlet;

import com.ef.AbstractScriptlet;
import com.ef.EFError;
import com.ef.statistics.StatisticsError;
import com.ef.statistics.StatisticsException;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.rrd.EfRRDb;
import com.ef.statistics.rrd.EfRemoteRRDb;
import com.ef.statistics.rrd.LicenseRRDb;
import com.ef.statistics.rrd.UsersRRDb;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the common super class for all the web service provider. It contains
 * common utility method. It provides access to common properties file.
 * 
 * The plugin root directory can be retrieved by getEfRoot, the spooler
 * directory by getEfSpooler, the download url by getEfDownloadUrl, ...
 * 
 * A method to retrieve the logger is provide. All the web services dealing with
 * the logging can refer to this method to retrieve this object.
 * 
 * For xml manipulation an inner class is provided to create new document.
 * 
 */
public abstract class AbstractStatsScriptlet extends AbstractScriptlet {

    /**
     * Creates a new instance.
     * 
     * @param raldanor
     */
    public AbstractStatsScriptlet(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    /**
     * Get the logger object.
     * 
     */
    protected final Log getLog() {
        // All scriptlets of the plugin log through one logger named after the plugin.
        return raldanor().getLog(Utils.getPluginName());
    }

    /**
     * Get the spooler directory.
     */
    protected final String getEfSpooler() {
        return getProperty("EF_SPOOLER");
    }

    /**
     * Get the plugin root directory.
     */
    protected final String getEfRoot() {
        return getProperty("EF_ROOT");
    }

    /**
     * Get the URL for downloading files.
     */
    protected final String getEfDownloadUrl() {
        return getProperty("EF_DOWNLOAD_URL");
    }

    /**
     * Utility method which helps the generation of the XML.
     * <p>
     * The implementation of the webservices have to import the results into one
     * of the functions defined within the class and then the {@code toElement}
     * needs to be called to get the final result.
     */
    class StatsToXml {
        /**
         * Every add method appends to rootElem, so the children of the result follow the order of
         * the calls.
         */
        private Element rootElem;
        private Document document;

        /**
         * Creates a new system-monitor document.
         */
        StatsToXml() {
            try {
                final DocumentBuilderFactory docBuilderFactory =
                        DocumentBuilderFactory.newInstance();
                // If the parser does not support this feature, setFeature throws
                // ParserConfigurationException and the catch below builds the error result
                // instead.
                docBuilderFactory.setFeature(
                        "http://apache.org/xml/features/disallow-doctype-decl",
                        true);
                docBuilderFactory.setXIncludeAware(false);
                docBuilderFactory.setExpandEntityReferences(false);
                final DocumentBuilder documentBuilder =
                        docBuilderFactory.newDocumentBuilder();
                document = documentBuilder.newDocument();
                rootElem = document.createElementNS("http://www.raldanor.com/2000/RaldaNor",
                                                    "ef:system-monitor");
                document.appendChild(rootElem);
            } catch (final ParserConfigurationException e) {
                // On this path document stays null and rootElem is an error element from its own
                // document; toElement then returns that error.
                rootElem =
                        new StatisticsError("DOM creation fails.").toElement();
                getLog().error("DOM creation fails.", e);
            }
        }

        /*
         * Add ServerLoad statistics stat to the current result.
         */
        void addServerLoad(final EfRRDb stat) {
            // Add the load statistics.
            rootElem.appendChild(stat.createServerLoadElement(document));
            rootElem.appendChild(stat.createServerLoadHistoryElement(document));
        }

        /*
         * Add ServerLoad statistics stat to the current result.
         */
        void addServerLoad(final EfRemoteRRDb stat) {
            // Add the load statistics.
            rootElem.appendChild(stat.createServerLoadElement(document));
            rootElem.appendChild(stat.createServerLoadHistoryElement(document));
        }

        /*
         * Add UsageStatistics statistics stat to the current result.
         */
        void addUsage(final EfRRDb stat) {
            rootElem.appendChild(stat.createUsageStatisticsElem(document));
        }

        /*
         * Retrieve the produced element.
         */
        Element toElement() {
            return rootElem;
        }

        /*
         * Simply add an info message to the tree.
         */
        void addInfo(final String message) {
            rootElem.appendChild(XmlUtils.createInfoElem(document, message));
        }

        /*
         * Add UsersRRDDb statistics stat to the current query.
         */
        void add(final UsersRRDb stat) {
            // Add the statistics.
            rootElem.appendChild(stat.createLoggedUsersElement(document));
        }

        /*
         * Add License statistics to the current query.
         */
        void addLicenseNode(final Node licenseStatus) {
            // The status is fetched fresh from the environment, not taken from the argument. It is
            // deep-copied into this document because a node owned by another document cannot be
            // appended directly.
            final Node licenseStatusXml =
                    raldanor().getLicenseStatus();
            final Node importedDocNode = document.importNode(licenseStatusXml, true);
            rootElem.appendChild(importedDocNode);

            // The searches run on the imported copy, so usage elements added below land inside the
            // returned tree.
            final Element importedDocElem = (Element) importedDocNode;
            NodeList licenses = null;
            final NodeList errors =
                    importedDocElem.getElementsByTagName("ef:error");
            // Only the first ef:error is logged. When any error is present, licenses stays null
            // and no license usage is added.
            if (errors != null && errors.item(0) != null) {
                final Element error = (Element) errors.item(0);
                final EFError efError = new EFError(error);
                getLog().error("getLicenseStatus() fails, with errors ("
                               + efError.toString() + ").");
            } else {
                licenses =
                        importedDocElem.getElementsByTagName("ef:license");
            }

            if (licenses != null) {
                for (int i = 0; i < licenses.getLength(); i++) {
                    final Element licenseElem = (Element) licenses.item(i);
                    final LicenseRRDb licenseDb;
                    try {
                        licenseDb =
                                new LicenseRRDb(raldanor(), licenseElem);
                    } catch (StatisticsException e) {
                        // A license whose database cannot be opened gets an info child with the
                        // message instead of usage data, and the loop moves on to the next
                        // license.
                        getLog().info(e.getMessage());
                        licenseElem.appendChild(XmlUtils.createInfoElem(document, e.getMessage()));
                        continue;
                    }
                    getLog().debug("new License db object created ("
                                   + licenseDb.getRrdPath() + ").");
                    licenseElem.appendChild(licenseDb.createLicenseUsageElement(document));
                }
            }
        }
    }
}
