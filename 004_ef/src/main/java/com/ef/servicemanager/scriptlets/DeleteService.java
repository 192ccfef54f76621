/*
 * Delete handler for one or more services. For each id it builds the catalog and published views,
 * refuses an id found in neither, deletes the catalog copy through CatalogEFService.delete, then
 * removes the published XML file. Ids run in order, and the first failure ends the run by
 * exception, so earlier ids stay deleted.
 */
package com.ef.servicemanager.scriptlets;

import com.ef.EFSuccess;
import com.ef.efservice.CatalogEFService;
import com.ef.efservice.PublishedEFService;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.IOException;
import java.nio.file.Files;

import org.w3c.dom.Element;

/**
 * Deletes services: the catalog folder save.service made and the copy publish.service made.
 * Ids come one per line in serviceIds, as the Delete action passes them.
 */
public class DeleteService extends AbstractServiceManagerScriptlet {

    public DeleteService(ScriptletEnvironment env) throws EFErrorException {
        super(env);
    }

    @Override
    public final Element run() throws EFErrorException {
        final String serviceIds = getRequiredProperty("serviceIds");
        // Trimming also drops a carriage return left by Windows line ends, and blank lines are
        // skipped.
        for (String serviceId : serviceIds.split("\\n")) {
            serviceId = serviceId.trim();
            if (!serviceId.isEmpty()) {
                deleteService(serviceId);
            }
        }
        // The reply echoes the parameter with line breaks turned into commas, e.g. lines batch_1
        // and batch_2 give (batch_1,batch_2).
        return new EFSuccess("Service (" + serviceIds.trim().replace("\n", ",") + ") deleted correctly.").toElement();
    }

    /**
     * A service locked by another editor is refused, as save.service refuses it.
     */
    private void deleteService(String serviceId) throws EFErrorException {
        final CatalogEFService serviceCatalog = new CatalogEFService(serviceId, getPlugin(), raldanor());
        final PublishedEFService servicePublished = new PublishedEFService(serviceId, getPlugin(), raldanor());
        // A service counts as missing only when both copies are absent; either one alone goes on
        // to deletion.
        if (!serviceCatalog.exist() && !servicePublished.exist()) {
            getLog().error("Unable to delete service with id (" + serviceId + "), it does not exist");
            throw new EFErrorException("Service Manager Error", "Service with id (" + serviceId + ") not found.");
        }
        // A false from delete is reported as a lock, naming the owner read back from the catalog
        // service.
        if (!serviceCatalog.delete()) {
            throw new EFErrorException("Service Manager Error", "Service with"
                    + " id (" + serviceId + "). Unable to delete, it is locked by " + serviceCatalog.getLockOwner());
        }
        try {
            Files.deleteIfExists(servicePublished.getXmlFile().toPath());
        } catch (IOException e) {
            getLog().error("Service (" + serviceId + "). Unable to delete published service: " + e.getMessage());
            throw new EFErrorException("Service Manager Error", "Service (" + serviceId + "). Unable to delete published service.", "Details: " + e.getMessage());
        }
    }
}
