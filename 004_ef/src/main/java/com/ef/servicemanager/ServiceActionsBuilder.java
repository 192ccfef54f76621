/*
 * Appends management actions for one service to a list element the caller supplies. Each add
 * method builds one ef:item-action through ItemActionUtils and appends it at the end, so the order
 * of calls sets the order of entries. The constructor fixes the document, list, escaped id and
 * name, shared params and sdf path once. Edit, test run, duplicate, export, publish and the locked
 * entry carry manageServices scripts, while unpublish and delete invoke the service manager. The
 * list must belong to the same document, since appendChild rejects nodes that another document
 * created.
 */
package com.ef.servicemanager;

import com.raldanor.common.strategy.scriptlet.EFErrorException;

import java.util.Map;

import org.owasp.encoder.Encode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ServiceActionsBuilder {

    private final Document     doc;
    private final Element      list;
    private final String       serviceType;
    private final Map<String, String> params;
    private final String       sdfPath;
    private final String       jsEscapedServiceId;
    private final String       jsEscapedServiceName;
    private final String       htmlEscapedServiceName;
    private final String       htmlEscapedServiceId;

    /* SM Service Uris */
    private static final String SM_AGENT_URI =
            "//com.raldanor.service-manager/";

    public ServiceActionsBuilder(final Document doc,
                                 final Element      list,
                                 final String serviceId,
                                 final String serviceName,
                                 final String serviceType,
                                 final Map<String, String> params,
                                 final String plugin,
                                 final String efRootContext) {
        this.doc                    = doc;
        this.list                   = list;
        this.serviceType            = serviceType;
        // The params map is kept by reference and read each time a service action is added, so
        // later changes to it by the caller show up in entries added after that.
        this.params                 = params;
        // Each value is escaped once here. The JavaScript-escaped form goes inside single-quoted
        // string literals in the generated scripts, and the HTML-escaped forms go into
        // confirmation text.
        jsEscapedServiceId          = Encode.forJavaScript(serviceId);
        htmlEscapedServiceId        = Encode.forHtml(serviceId);
        jsEscapedServiceName        = Encode.forJavaScript(serviceName);
        htmlEscapedServiceName      = Encode.forHtml(serviceName);
        // The plugin name appears twice in the path; for context "ef" and plugin "service-manager"
        // the result is "/ef/service-manager/service-manager.xml".
        sdfPath                     = "/" + efRootContext + "/" + plugin + "/" + plugin + ".xml";
    }

    /**
     * The label becomes the visible name; the service type is JavaScript-escaped here, at call
     * time, because the constructor stores it unescaped.
     */
    public void addEditAction(final String label) throws EFErrorException {
        list.appendChild(ItemActionUtils.createItemActionInvokeJs(
                doc,
                "edit",
                "ef-service-action-edit",
                label,
                "",
                "manageServices.goEdit('" + jsEscapedServiceId + "','" + Encode.forJavaScript(serviceType) + "', '')"));
    }

    public void addTestRunAction() throws EFErrorException {
        list.appendChild(ItemActionUtils.createItemActionInvokeJs(
                doc,
                "testrun",
                "ef-service-action-test-run",
                "Test Run",
                "",
                "manageServices.goTestRun('" + jsEscapedServiceId + "')"));
    }

    /**
     * Unpublish and delete invoke the service manager through sdfPath with the shared params map.
     * The uri here is "//com.raldanor.service-manager/unpublish.service".
     */
    public void addUnpublishAction() throws EFErrorException {
        list.appendChild(ItemActionUtils.createItemActionInvokeService(
                doc,
                "unpublish",
                "ef-service-action-unpublish",
                "Unpublish",
                sdfPath,
                SM_AGENT_URI + "unpublish" + ".service",
                "Do you really want to unpublish '" + htmlEscapedServiceName + "' Service?",
                params));
    }

    public void addDuplicateAction() throws EFErrorException {
        // The id and name become two single-quoted JavaScript arguments, both taken from their
        // escaped forms, which escape any quote inside them.
        list.appendChild(ItemActionUtils.createItemActionInvokeJs(
                doc,
                "duplicate",
                "ef-service-action-duplicate",
                "Duplicate",
                "",
                "manageServices.goDuplicate('" + jsEscapedServiceId + "', '" + jsEscapedServiceName + "')"));
    }

    public void addExportAction() throws EFErrorException {
        list.appendChild(ItemActionUtils.createItemActionInvokeJs(
                doc,
                "export",
                "ef-service-action-export",
                "Export",
                "",
                "manageServices.exportServices('" + jsEscapedServiceId + "')"));
    }

    public void addPublishAction() throws EFErrorException {
        list.appendChild(ItemActionUtils.createItemActionInvokeJs(doc,
                "publish",
                "ef-service-action-publish",
                "Publish",
                "",
                "manageServices.goPublish('" + jsEscapedServiceId + "', '" + jsEscapedServiceName + "')"));
    }

    /**
     * The confirmation names the service when its HTML-escaped name is non-empty and otherwise
     * falls back to the escaped id, so a name of "" gives the "Service with Id" wording.
     */
    public void addDeleteAction() throws EFErrorException {
        String message;
        if (htmlEscapedServiceName != null && !htmlEscapedServiceName.isEmpty()) {
            message = "Do you really want to delete '" + htmlEscapedServiceName + "' Service?";
        } else {
            message = "Do you really want to delete Service with Id '" + htmlEscapedServiceId + "'?";
        }

        list.appendChild(ItemActionUtils.createItemActionInvokeService(
                doc,
                "delete",
                "ef-service-action-delete",
                "Delete",
                sdfPath,
                SM_AGENT_URI + "delete" + ".service",
                message,
                params));
    }

    /**
     * Builds a locked entry whose script text is empty, showing only the caller's label.
     */
    public void addNoAction(final String label) throws EFErrorException {
        list.appendChild(ItemActionUtils.createItemActionInvokeJs(
                doc,
                "noaction",
                "ef-service-action-locked",
                label,
                "",
                ""));
    }

}
