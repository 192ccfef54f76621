/*
 * Publishes one or more catalog services by copying each catalog service's XML document and image
 * path into a new published service, setting its ACL user groups and target folder, and saving it.
 * run splits the requested ids, calls publishService for each one, and sorts the ids into the
 * correct and failed sets. publishService refuses services that are already PUBLISHED, in ERROR,
 * or locked without a forced unlock. If any id fails, run throws only after every id has been
 * tried, and ids saved before that point are not undone here.
 */
package com.ef.servicemanager.scriptlets;

import com.ef.EFSuccess;
import com.ef.EfUtils;
import com.ef.efservice.AbstractEFService;
import com.ef.efservice.CatalogEFService;
import com.ef.efservice.EFServiceUtils;
import com.ef.efservice.PublishedEFService;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;

/**
 * Publishes an existing Catalog Service.
 *
 */
public class PublishService extends AbstractServiceManagerScriptlet {

    public PublishService(ScriptletEnvironment env) throws EFErrorException {
        super(env);
    }

    @Override
    public final Element run() throws EFErrorException {
        // Extraction of parameters
        final String serviceIds = getRequiredProperty("serviceIds");
        // When no userGroupList is given, "logged-users" becomes the ACL group for every service
        // in this call.
        String userGroupList = getProperty("userGroupList");
        if (EfUtils.isVoid(userGroupList)) {
            getLog().debug("Setting default (logged-users) on ef:apply-acl for service " + serviceIds);
            userGroupList = "logged-users";
        }
        final String targetFolderName = getProperty("targetFolderName");
        // Boolean.parseBoolean accepts only "true", ignoring case, so a value such as "yes" leaves
        // unlock false.
        final boolean unlock = Boolean.parseBoolean(getProperty("unlock", "false"));
        getLog().debug(String.format("%s param is %s", "unlock", unlock));
        final Set<String> correct = new HashSet<String>();
        final Set<String> failed = new HashSet<String>();
        // Ids are split on newlines only and trimmed, so "a\n\n b " gives a and b, while "a,b"
        // would be treated as a single id.
        for (String serviceId : serviceIds.split("\\n")) {
            serviceId = serviceId.trim();
            // Skip blank lines
            if (!serviceId.isEmpty()) {
                // Listing an id twice runs it twice: the first pass publishes it, and the second
                // finds it PUBLISHED and adds it to failed, so run throws.
                if (publishService(serviceId, userGroupList, targetFolderName, unlock)) {
                    correct.add(serviceId);
                } else {
                    failed.add(serviceId);
                }
            }
        }
        final int total = correct.size() + failed.size();
        Element result = null;
        // If every line was blank, both sets are empty and the success message reads "Service ()
        // published correctly.".
        if (failed.isEmpty()) {
            result = new EFSuccess("Service (" + StringUtils.join(correct, ",") + ") published correctly.").toElement();
        } else {
            getLog().error("Unable to publish " + failed.size() + " service(s) (out of " + total + "). Failed service(s) Id are: " + failed + ".");
            throw new EFErrorException("Service Manager Error", "Unable to publish " + failed.size() + " service(s) (out of " + total + "). Failed service(s) Id are: " + failed + ".");
        }
        return result;
    }

    /**
     * Publish a service.
     * 
     * @return true if the service has been correctly published.
     */
    protected boolean publishService(String serviceId, String userGroupList, String targetFolderName, boolean unlock) throws EFErrorException {
        boolean result = false;
        // Statuses other than PUBLISHED and ERROR fall through to the lock check.
        final AbstractEFService.ServiceStatus serviceStatus = EFServiceUtils.getServiceStatus(serviceId, getPlugin(), raldanor());
        if (AbstractEFService.ServiceStatus.PUBLISHED == serviceStatus) {
            getLog().error("Unable to publish Service with id (" + serviceId + ") because is already published.");
            return result;
        }
        if (AbstractEFService.ServiceStatus.ERROR == serviceStatus) {
            getLog().error("Unable to publish Service with id (" + serviceId + ") because is in error state.");
            return result;
        }
        // Unable to publish a Catalog Service if it is locked and unlock is not requested
        final CatalogEFService serviceCatalog = new CatalogEFService(serviceId, getPlugin(), raldanor());
        // A locked catalog service is published only when unlock is true.
        if (serviceCatalog.isLocked()) {
            if (unlock) {
                getLog().info("Publishing Service with id (" + serviceId + ") which is locked for editing but force unlock has been requested");
            } else {
                getLog().error("Unable to publish Service with id (" + serviceId + ") because is in locked for editing.");
                return result;
            }
        }
        final PublishedEFService efService = new PublishedEFService(serviceId, getPlugin(), raldanor());
        // The published service takes the catalog's current XML document, so it reflects the
        // catalog contents at this moment.
        efService.setXmlDoc(serviceCatalog.getXmlDoc());
        efService.setUserGroupMetadata(userGroupList);
        efService.setTargetFolderName(targetFolderName);
        efService.setImagePath(serviceCatalog.getImagePath());
        // The setters above only configure the object, and save is the step that stores it.
        efService.save();
        return true;
    }
}
