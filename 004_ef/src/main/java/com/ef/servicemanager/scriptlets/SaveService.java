/*
 * Creates or reloads a catalog service from request properties and saves it. With no serviceId,
 * the type comes from the templateId and a new id is generated for it. The new service copies the
 * template's XML document and load configuration and gets its name and author. With a serviceId,
 * the existing service must be UNPUBLISHED or PUBLISHED and must not be reported as locked for the
 * given lockId. Both paths then collect the non-null properties into a map, set the JSON, scripts,
 * configuration, styles and image data, save the service, lock it with lockId and return its
 * element.
 */
package com.ef.servicemanager.scriptlets;

import com.ef.EfUtils;
import com.ef.efservice.AbstractEFService;
import com.ef.efservice.CatalogEFService;
import com.ef.efservice.EFServiceUtils;
import com.ef.efservice.TemplateEFService;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Scriptlet that saves a Service instance.
 * <p>
 * Note that the service parameters should conform the architecture
 * of a generic EF Service.
 */
public class SaveService extends AbstractServiceManagerScriptlet {

    /**
     * Instantiates a new SaveService scriptlet.
     *
     * @param raldanor instance of the raldanor object
     */
    public SaveService(final ScriptletEnvironment raldanor) throws EFErrorException {
        super(raldanor);
    }

    /**
     * Throws EFErrorException and saves nothing in three cases: neither templateId nor serviceId
     * is given, an existing service has a status other than UNPUBLISHED or PUBLISHED, or isLocked
     * reports a lock for lockId.
     */
    @Override
    public final Element run() throws EFErrorException {
        getLog().debug("Saving Service.");

        // lockId is used twice: to test an existing service for a lock, and to lock the service
        // again once it has been saved.
        final String lockId = getProperty("lockId");
        final String serviceName = getProperty("serviceName");
        // Not final because the new-service branch replaces the empty value with a generated id,
        // which later steps use.
        String serviceId = getProperty("serviceId");
        AbstractEFService.ServiceType serviceType;
        final CatalogEFService efService;

        /* Generating the instance of the service to be saved */
        if (EfUtils.isVoid(serviceId)) {
            /* SaveService has been called for a new service */
            final String templateId = getProperty("templateId");

            // Reached only when serviceId is void, so this error means both identifiers are
            // missing.
            if (EfUtils.isVoid(templateId)) {
                getLog().error("At least one of templateId or serviceId parameter must" + " be specified.");
                throw new EFErrorException("Service Manager Error", "At least "
                        + "one of templateId or serviceId parameters must be " + "specified.");
            }

            // The type is read from the template id and the new id is generated for that type, so
            // the new service keeps the template's type.
            serviceType = EFServiceUtils.getServiceTypeFromId(templateId);
            serviceId = EFServiceUtils.generateServiceId(serviceType);

            final TemplateEFService serviceTemplate =
                    new TemplateEFService(templateId, getPlugin(), raldanor());

            efService = new CatalogEFService(serviceId, getPlugin(), raldanor());
            // The template's document is the starting content; the id, name and author set next
            // belong to the new service, not the template.
            efService.setXmlDoc(serviceTemplate.getXmlDoc());
            efService.setId(serviceId);
            efService.setName(serviceName);
            efService.setAuthor(getRequiredProperty("EF_USER"));
            // The template's load configuration may reference its service by placeholder, e.g.
            // "#SERVICE_ID#.conf" becomes "abc.conf" when the generated id is "abc".
            efService.setActionLoadConf(
                    expandIdPlaceholder(serviceTemplate.getActionLoadConf(), serviceId));
        } else {
            /* SaveService has been called for an existing service */

            /* Checking the status of the service to be saved */
            final AbstractEFService.ServiceStatus serviceStatus =
                    EFServiceUtils.getServiceStatus(serviceId, getPlugin(), raldanor());

            // Every status except these two is rejected, including a null status, since null
            // differs from both constants.
            if (AbstractEFService.ServiceStatus.UNPUBLISHED != serviceStatus
                    && AbstractEFService.ServiceStatus.PUBLISHED != serviceStatus) {
                getLog().error("Unable to save service with id (" + serviceId + ") in "
                        + "the status (" + serviceStatus + ")");
                throw new EFErrorException("Service Manager Error", "Service with"
                        + " id (" + serviceId + "). Unable to save service in "
                        + "the status (" + serviceStatus + ")");
            }

            efService = new CatalogEFService(serviceId, getPlugin(), raldanor());

            // A true result stops the save, and the lock owner is named in both the log and the
            // thrown error.
            if (efService.isLocked(lockId)) {
                final String editor = efService.getLockManager().getLockOwner();

                getLog().error("Unable to save service with id (" + serviceId
                        + ") it is locked by " + editor);

                throw new EFErrorException("Service Manager Error", "Service with"
                        + " id (" + serviceId + "). Unable to save, it is locked by "
                        + editor);
            }

            // The existing branch derives the type from the service id, mirroring the template-id
            // lookup in the new-service branch.
            serviceType = EFServiceUtils.getServiceTypeFromId(serviceId);
        }


        /* Updating the service */
        final String serviceJson = getRequiredProperty("serviceJson");
        final String actionScript = getProperty("actionScript");
        final String jobScript = getProperty("jobScript");
        final String conf = getProperty("conf");
        final String serviceJs = getProperty("serviceJs");
        final String serviceCss = getProperty("serviceCss");
        final String serviceImageData = getProperty("serviceImageData");

        // Only non-null request values get keys, so properties the request leaves out are absent
        // from the map handed to setJson.
        final Map<AbstractEFService.ServiceProperty, String> serviceProperties = new HashMap<>();
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.TYPE,
                serviceType.toString());
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.NAME,
                serviceName);
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.DESCRIPTION,
                getProperty("serviceDescription"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.IMAGE_PATH,
                getProperty("serviceImagePath"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.HIDDEN,
                getProperty("serviceHidden"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.PROFILE,
                getProperty("serviceProfile"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.EMBEDDABLE,
                getProperty("serviceEmbeddable"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.RESUBMIT,
                getProperty("serviceResubmit"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.RESUBMIT_REUSE_SPOOLER,
                getProperty("resubmitReuseSpooler"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.RESUBMIT_RESET_TTL,
                getProperty("resubmitResetTTL"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.SPOOLER_TTL,
                getProperty("spoolerTtl"));
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.METADATA_VALUES,
                getProperty("metadata"));

        // These session and action properties are only collected for INTERACTIVE services; for
        // other types they are ignored even when sent.
        if (AbstractEFService.ServiceType.INTERACTIVE == serviceType) {
            putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.SESSION_CLASS,
                    getProperty("sessionClass"));
            putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.MAX_SESSIONS,
                    getProperty("maxSessions"));
            putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.ACTION_OS,
                    getProperty("actionOS"));
            putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.ACTION_SESSION_MODE,
                    getProperty("actionSessionMode"));
            putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.ACTION_REMOTE,
                    getProperty("actionRemote"));
            putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.ACTION_CLUSTER,
                    getProperty("actionCluster"));
            putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.ACTION_DESKTOP_MANAGER,
                    getProperty("actionDesktopManager"));
            putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.ACTION_DISPLAY_RESOLUTION,
                    getProperty("actionDisplayResolution"));
        }

        //File action properties
        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.FILE_ACTION_ENABLED,
                getProperty("fileActionEnabled"));

        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.FILE_ACTION_LABEL,
                getProperty("fileActionLabel"));

        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.FILE_ACTION_SERVICE_EXECUTION,
                getProperty("fileActionServiceExecution"));

        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.FILE_ACTION_OPTION_ID,
                getProperty("fileActionOptionId"));

        putPropertyIfNotNull(serviceProperties, AbstractEFService.ServiceProperty.FILE_ACTION_FILE_FILTER,
                getProperty("fileActionFileFilter"));



        // The JSON is applied together with the collected property map; the file-like contents
        // follow as separate setters before anything is persisted.
        efService.setJson(serviceJson, serviceProperties);
        efService.setEfVersion();
        efService.setActionScript(actionScript);
        efService.setJobScript(jobScript);
        efService.setConf(conf);
        efService.setServiceJs(serviceJs);
        efService.setServiceCss(serviceCss);
        efService.setServiceImageData(serviceImageData);
        // save runs before lock, so if save throws, the lock is never taken and no element is
        // returned.
        efService.save();
        efService.lock(lockId);

        getLog().debug("Service saved correctly.");

        // The returned element reflects the state after saving and locking.
        return efService.getServiceElem();
    }

    /**
     * Only null is filtered out; an empty string is stored as is, e.g. serviceHidden = "" still
     * adds a HIDDEN entry.
     */
    private static void putPropertyIfNotNull(final Map<AbstractEFService.ServiceProperty, String> serviceProperties,
            final AbstractEFService.ServiceProperty name,
            final String value) {
        if (value != null) {
            serviceProperties.put(name, value);
        }
    }

    /**
     * Expands the serviceId placeholder within the specified content.
     *
     * @param content        content where the serviceId is expanded.
     * @param serviceId      the service Id
     * @return    the same content where every occurrence of #SERVICE_ID#
     *      has been replaced by serviceId.
     */
    private String expandIdPlaceholder(final String content,
            final String serviceId) {
        // Starts as the input so that void content is returned unchanged.
        String expandedContent = content;

        // Content for which isVoid is true skips replaceAll entirely, so null content never
        // reaches the call.
        if (!EfUtils.isVoid(content)) {
            try {
                // replaceAll matches every occurrence, and the pattern has no regex
                // metacharacters, so it matches literally. The replacement, however, gives special
                // meaning to backslash and dollar.
                expandedContent = expandedContent
                        .replaceAll("#SERVICE_ID#",
                                serviceId);
            } catch (final Exception exc) {
                // On any exception the problem is logged and the original content is returned
                // unexpanded instead of failing the save.
                getLog().error("Unable to expand placeholders: " + exc.getMessage());

                return content;
            }
        }
        return expandedContent;
    }
}
