/*
 * Builds the action menu for one service row. It reads the "rowId" property and asks the
 * service-manager agent for the service's status. Unless that status is unrecognised, it also asks
 * for the service's name and lock state. These answers decide which actions a
 * ServiceActionsBuilder appends to an item action list in a new DOM document, and that document is
 * turned by an XSL file under EF_ROOT into the returned string. An ef:error in the status or name
 * reply ends the run with an EFErrorException, while an ef:error in the lock reply is treated as
 * unlocked.
 */
package com.ef.servicemanager.scriptlets;

import com.ef.XMLUtils;
import com.ef.efservice.EFServiceUtils;
import com.ef.servicemanager.ItemActionUtils;
import com.ef.servicemanager.ServiceActionsBuilder;
import com.ef.servicemanager.XmlUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class to generate a list of service actions.
 */
public class GetServiceActions extends AbstractServiceManagerScriptlet {
    /**
     * Agent actions of the service manager. Each is run through raldanor().execute against the
     * plugin XML, with the same parameters map.
     */
    private static final String SM_AGENT_URI = "//com.raldanor.service-manager/";
    /**
     * All three agent calls receive the same parameters map, holding serviceId and plugin.
     */
    private static final String SM_GET_SERVICE_STATUS_URI = SM_AGENT_URI + "get.service.status";
    private static final String SM_GET_SERVICE_NAME_URI = SM_AGENT_URI + "get.service.name";
    private static final String SM_IS_SERVICE_LOCKED_URI = SM_AGENT_URI + "is.service.locked";

    /**
     * ERROR stands for any status text that matches neither of the other two constants once it is
     * upper-cased.
     */
    private enum ServiceStatus {
        PUBLISHED, UNPUBLISHED, ERROR, 
    }

    public GetServiceActions(ScriptletEnvironment raldanor) throws EFErrorException {
        super(raldanor);
    }

    @Override
    public final String run() throws EFErrorException {
        String result = "";

        String plugin = getPluginStr();
        String serviceId = getRequiredProperty("rowId");
        // The type is lower-cased, so a BATCH id gives "batch". It goes into the builder and into
        // the params map.
        String serviceType = EFServiceUtils.getServiceTypeFromId(serviceId).toString().toLowerCase(Locale.ROOT);

        // get the status of the service
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("serviceId", serviceId);
        parameters.put("plugin", plugin);
        // The cast assumes the agent returns an Element. A status reply with no ef:error is read
        // as success.
        Element serviceStatus= (Element) raldanor().execute(getPluginXMLPath(), SM_GET_SERVICE_STATUS_URI, parameters);

        if(serviceStatus.getElementsByTagName("ef:error").getLength() == 0) {
            // The first ef:result element carries the status text.
            String statusStr = serviceStatus.getElementsByTagName("ef:result").item(0).getTextContent();
            ServiceStatus status;
            try {
                // Locale.ROOT keeps the conversion independent of the default locale. For example,
                // "published" becomes PUBLISHED, while text with no matching constant lands in the
                // catch below as ERROR.
                status = ServiceStatus.valueOf(statusStr.toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                status = ServiceStatus.ERROR;
                getLog().warn("Unknown service status: " + statusStr);
            }

            // create the Xml document and action list element
            Document doc = XMLUtils.emptyDocument();
            Element itemActionListElem = ItemActionUtils.createItemActionList(doc);

            Map<String, String> params = new HashMap<>();
            params.put("serviceIds", serviceId);
            params.put("serviceType", serviceType);
            params.put("plugin", plugin);

            // services with status unknown only get a Delete option
            if(ServiceStatus.ERROR == status) {
                // The name is passed as an empty string because it is never fetched for an ERROR
                // status.
                new ServiceActionsBuilder(doc, itemActionListElem, serviceId, "", serviceType, params, plugin, getRequiredProperty("EF_ROOT_CONTEXT")).addDeleteAction();
            }
            else {
                // get the name of the service
                Element serviceNameElem = (Element) raldanor().execute(getPluginXMLPath(), SM_GET_SERVICE_NAME_URI, parameters);
                // The name reply is checked the same way as the status reply. Any ef:error here is
                // fatal.
                if(serviceNameElem.getElementsByTagName("ef:error").getLength() != 0) {
                    getLog().error("Error getting name for Service with id (" + serviceId + ")");
                    throw new EFErrorException("Service Manager Error", "Error getting name for Service with id (" + serviceId + ")");
                }
                String serviceName = serviceNameElem.getElementsByTagName("ef:result").item(0).getTextContent();

                // is the service locked
                Element serviceLock= (Element) raldanor().execute(getPluginXMLPath(), SM_IS_SERVICE_LOCKED_URI, parameters);
                // The service counts as locked only when the reply has no ef:error, has a "locked"
                // element, and that element's first text is exactly "true". A failed lock lookup
                // therefore yields unlocked instead of an exception.
                boolean isLocked = serviceLock.getElementsByTagName("ef:error").getLength() == 0 &&
                        serviceLock.getElementsByTagName("locked").getLength() > 0 &&                        
                        "true".equals(serviceLock.getElementsByTagName("locked").item(0).getTextContent());
                ServiceActionsBuilder builder = new ServiceActionsBuilder(doc, itemActionListElem, serviceId, serviceName, serviceType, params, plugin, getRequiredProperty("EF_ROOT_CONTEXT"));

                // A locked service gets a view-only edit, plus unpublish when it is published. It
                // gets no test run, duplicate, export or delete.
                if(isLocked) {
                    builder.addEditAction("Edit (View Only)");

                    if(ServiceStatus.PUBLISHED == status) {
                        builder.addUnpublishAction();
                    }
                }
                else if(ServiceStatus.PUBLISHED == status) {
                    builder.addEditAction("Edit Published");
                    builder.addTestRunAction();
                    builder.addUnpublishAction();
                    builder.addDuplicateAction();
                    builder.addExportAction();
                }
                else if(ServiceStatus.UNPUBLISHED == status) {
                    builder.addEditAction("Edit");
                    builder.addTestRunAction();
                    builder.addPublishAction();
                    builder.addDuplicateAction();
                    builder.addExportAction();
                    builder.addDeleteAction();
                }

            }
            // result is set only here. The other branch throws, so the method never returns the
            // initial empty string.
            result = XmlUtils.applyXslt(doc, getHyActionsXslPath(), getLog());

        } else {
            getLog().error("Error getting status of Service with id (" + serviceId + ")");
            throw new EFErrorException("Service Manager Error", "Error getting status of Service with id (" + serviceId + ")");
        }

        return result;
    }

    private String getHyActionsXslPath() throws EFErrorException {
        // For example, an EF_ROOT of /opt/ef resolves to
        // /opt/ef/plugins/hydrogen/lib/xsl/hydrogen.actions.xsl.
        return Paths.get(getRequiredProperty("EF_ROOT"), "plugins", "hydrogen", "lib", "xsl", "hydrogen.actions.xsl").toString();
    }
}
