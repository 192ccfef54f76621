/*
 * Reports whether a catalog service is locked. It returns an EFResult element with a "locked"
 * child holding "true" or "false" and, when locked, an "owner" child naming the lock owner. A
 * failed lock check is logged and rethrown.
 */
package com.ef.servicemanager.scriptlets;

import com.ef.XMLUtils;
import com.ef.efservice.CatalogEFService;
import com.ef.servicemanager.EFResult;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Class to determine if a service is locked.
 */
public class IsServiceLocked extends AbstractServiceManagerScriptlet {

    public IsServiceLocked(ScriptletEnvironment raldanor) throws EFErrorException {
        super(raldanor);
    }

    @Override
    public final Element run() throws EFErrorException {
        String serviceId = getRequiredProperty("serviceId");
        String lockId = getProperty("lockId");

        CatalogEFService serviceCatalog = new CatalogEFService(serviceId, getPlugin(), raldanor());

        Boolean isLocked;

        try {
            // A missing or empty lockId uses the no-argument check. Any other value is passed to
            // isLocked(lockId).
            if(lockId == null || lockId.isEmpty()) {
                isLocked = serviceCatalog.isLocked();
            }
            else {
                isLocked = serviceCatalog.isLocked(lockId);
            }
        } catch (EFErrorException e) {
            getLog().error("Unable to check lock for service (" + serviceId + ").", e);
            // A failed check is reported as an error instead of as unlocked.
            throw e;
        }

        EFResult efResult = new EFResult("");
        Document doc = XMLUtils.emptyDocument();
        Element lockedElem = doc.createElement("locked");
        // Boolean.toString gives exactly "true" or "false".
        lockedElem.setTextContent(isLocked.toString());
        efResult.appendChild(lockedElem);

        // Auto-unboxing is fine here because isLocked is assigned in both branches above. The
        // owner is looked up only for a locked service.
        if(isLocked) {
            String owner = serviceCatalog.getLockManager().getLockOwner();
            Element ownerElem = doc.createElement("owner");
            ownerElem.setTextContent(owner);
            efResult.appendChild(ownerElem);
        }

        return efResult.toElement();
    }
}
