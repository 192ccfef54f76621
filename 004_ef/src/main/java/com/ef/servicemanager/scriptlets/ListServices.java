package com.ef.servicemanager.scriptlets;

import com.ef.XMLUtils;
import com.ef.efservice.AbstractEFService;
import com.ef.efservice.CatalogEFService;
import com.ef.efservice.PublishedEFService;
import com.ef.servicemanager.Configuration;
import com.ef.servicemanager.Utils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Lists all the Services for a given Family.
 * 
 */
public class ListServices extends AbstractServiceManagerScriptlet {

    /**
     * Simple constructor to execute scriptlet commands
     * 
     * @param env
     *            the execution environment for this scriptlet
     */
    public ListServices(ScriptletEnvironment env) throws EFErrorException {
        super(env);
    }

    /**
     * Executes the scriptlet provided operation
     * 
     * @return a new DOM Element
     * 
     */
    @Override
    public final Element run() throws EFErrorException {
        final Document doc = XMLUtils.emptyDocument();
        // Creates the Root Element
        final Element rootElem = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:service-list");
        doc.appendChild(rootElem);
        final List<CatalogEFService> catalogList = getCatalogList();
        final List<PublishedEFService> publishedList = getPublishedList();
        // Create xml doc elements from the catalog list
        for (CatalogEFService efService : catalogList) {
            try {
                // indexOf uses equals to pair a catalog entry with its published copy.
                final int publishedIdx = publishedList.indexOf(efService);
                // Service is present in the published folder
                Element serviceElem;
                if (publishedIdx >= 0) {
                    final PublishedEFService efServicePublished = publishedList.get(publishedIdx);
                    // Published ids carry a ".published" suffix. It is stripped so the widget sees
                    // the catalog id, e.g. "svc.published" becomes "svc".
                    efServicePublished.setServiceElemAttribute("id", efServicePublished.getId().replace(".published", ""));
                    efServicePublished.setMetadataIfNew("SM_SERVICE_PUBLISHED_FOLDER", getPublishedFolderName(efServicePublished));
                    // Lock state always comes from the catalog entry, because locks are taken on
                    // the catalog service.
                    efServicePublished.setServiceElemAttribute("locked", efService.isLocked().toString());
                    efServicePublished.setMetadata("SM_SERVICE_LOCKED_BY", efService.getLockOwner());
                    efServicePublished.setServiceElemAttribute("status", AbstractEFService.ServiceStatus.PUBLISHED.toString());
                    efServicePublished.setServiceElemAttribute("file-action-enabled", efServicePublished.getFileActionEnabled());
                    // Matched entries are removed, so whatever remains after the loop is published
                    // with no catalog counterpart.
                    publishedList.remove(efServicePublished);
                    serviceElem = efServicePublished.getServiceElem();
                } else {
                    efService.setServiceElemAttribute("locked", efService.isLocked().toString());
                    efService.setMetadata("SM_SERVICE_LOCKED_BY", efService.getLockOwner());
                    efService.setServiceElemAttribute("status", AbstractEFService.ServiceStatus.UNPUBLISHED.toString());
                    efService.setServiceElemAttribute("file-action-enabled", efService.getFileActionEnabled());
                    serviceElem = efService.getServiceElem();
                }
                appendServiceElem(doc, rootElem, serviceElem);
            } catch (EFErrorException exc) {
                getLog().error(String.format("Error manipulating service (%s)", efService.getId()), exc);
            }
        }
        // if there are other elements they are for "ERROR" services
        if (!publishedList.isEmpty()) {
            for (PublishedEFService efService : publishedList) {
                efService.setServiceElemAttribute("id", efService.getId().replace(".published", ""));
                efService.setMetadataIfNew("SM_SERVICE_PUBLISHED_FOLDER", getPublishedFolderName(efService));
                // ERROR state is by default unlocked
                efService.setServiceElemAttribute("locked", "false");
                efService.setServiceElemAttribute("status", AbstractEFService.ServiceStatus.ERROR.toString());
                efService.setServiceElemAttribute("file-action-enabled", efService.getFileActionEnabled());
                appendServiceElem(doc, rootElem, efService.getServiceElem());
            }
        }
        return rootElem;
    }

    /**
     * Prunes the dom and import the service element.
     * 
     * @param doc the dom, rootElem the root node
     * @param serviceElem the service element to add
     */
    private void appendServiceElem(Document doc, Element rootElem, Element serviceElem) {
        // Prune dom from information not needed by the widget
        pruneServiceElement(serviceElem);
        // The service element belongs to another document, so it must be deeply imported.
        // Appending a foreign node directly would raise a wrong-document DOM error. Pruning runs
        // first and changes the source element itself.
        rootElem.appendChild(doc.importNode(serviceElem, true));
    }

    /**
     * Wraps a call to {@link Utils#getEfFolderName}.
     * @param efServicePublished the published service details
     */
    private String getPublishedFolderName(PublishedEFService efServicePublished) throws EFErrorException {
        return Utils.getEfFolderName(efServicePublished.getXmlFile().getParentFile(), getLog());
    }

    /**
     * Gets the Catalog: a list of {@link CatalogEFService} corresponding to the
     * services under <code>catalog/[interactive|batch]</code> folder.
     * 
     * @return a list of CatalogEFService
     */
    private List<CatalogEFService> getCatalogList() throws EFErrorException {
        final List<CatalogEFService> catalogList = new ArrayList<CatalogEFService>();
        try {
            final File catalogBatchDir = new File(Configuration.getCatalogBatchRootFolder(raldanor()));
            // Loop all folders
            for (final File fileEntry : catalogBatchDir.listFiles()) {
                if (fileEntry.isDirectory()) {
                    CatalogEFService serviceCatalog = new CatalogEFService(fileEntry.getName(), getPlugin(), raldanor());
                    serviceCatalog.setRootFolder(fileEntry.getAbsolutePath());
                    catalogList.add(serviceCatalog);
                    getLog().debug("Add '" + fileEntry.getName() + "' to Catalog Id list");
                }
            }
        } catch (Exception exc) {
            // Only the APPLICATIONS plugin treats an unreadable batch catalog as fatal. Other
            // plugins skip it and continue.
            if(AbstractEFService.FrontEndPlugin.APPLICATIONS == getPlugin()) {
                getLog().warn("Unable to read Catalog directory. Details: "+ exc.getMessage());
                throw new EFErrorException("Service Manager Error", "Unable to read Catalog directory. Details: " + exc.getMessage());
            } else {
                // Skipping catalog batch folder
                getLog().debug("Skipping catalog batch folder");
            }
        }
        
        try {
            final File catalogInteractiveDir = new File(Configuration.getCatalogInteractiveRootFolder(raldanor()));
            // Loop all folders
            for (final File fileEntry : catalogInteractiveDir.listFiles()) {
                if (fileEntry.isDirectory()) {
                    CatalogEFService serviceCatalog = new CatalogEFService(fileEntry.getName(), getPlugin(), raldanor());
                    serviceCatalog.setRootFolder(fileEntry.getAbsolutePath());
                    catalogList.add(serviceCatalog);
                    getLog().debug("Add '" + fileEntry.getName() + "' to Catalog Id list");
                }
            }
        } catch (Exception exc) {
            // A failure in the interactive catalog is only logged and never stops the listing.
            getLog().error("Unable to read catalog directory. Details: " + exc.getMessage());
        }

        return catalogList;
    }

    /**
     * Gets the Published services: a list of {@link PublishedEFService}
     * corresponding to the services under <code>published</code> folder.
     * 
     * @return a list of {@link PublishedEFService}
     */
    private List<PublishedEFService> getPublishedList() throws EFErrorException {
        final List<PublishedEFService> publishedList = new ArrayList<PublishedEFService>();
        final File publishedDir = new File(Configuration.getPublishedRootFolder(raldanor()));
        try {
            findPublished(publishedList, publishedDir);
        } catch (Exception exc) {
            getLog().error("Unable to read published dir (" + publishedDir + "). Details: " + exc.getMessage());
        }
        return publishedList;
    }

    /**
     * Find published services in the file system, under the "published" folder.
     * Published services are those files with extension "*.xml". 
     * 
     * @param publishedList the output parameter, fill up with the published service found in the file system
     * @param root the folder to start the search
     * 
     */
    private void findPublished(List<PublishedEFService> publishedList, File root) {
        final File[] fileList = root.listFiles();
        // A null listing covers a path that is not a directory or an I/O error, and it also ends
        // the recursion.
        if (fileList == null) {
            return;
        }
        for (File fileEntry : fileList) {
            if (fileEntry.isDirectory()) {
                findPublished(publishedList, fileEntry);
            } else {
                String fileName = fileEntry.getName();
                // The extension match ignores case; "Svc.XML" yields the service id "Svc", the
                // name before the last dot.
                if (fileName.toLowerCase(Locale.getDefault()).endsWith(".xml")) {
                    PublishedEFService servicePublished = new PublishedEFService(
                    		fileName.substring(0, fileName.lastIndexOf('.')), getPlugin(), raldanor());
                    servicePublished.setRootFolder(fileEntry.getParent());
                    publishedList.add(servicePublished);
                }
            }
        }
    }

    /**
     * Prunes the service element (and descendants) from information not needed by the widget, 
     * to reduce the GW - client bandwidth.
     * 
     * @param serviceElem the service element to prune
     */
    private void pruneServiceElement(Element serviceElem) {
        // Remove any "hidden" attributes
        serviceElem.removeAttribute("hidden");
        // Remove services elements not used in the widget
        removeElement(serviceElem, "ef:info");
        removeElement(serviceElem, "ef:option-group");
        removeElement(serviceElem, "ef:option");
        removeElement(serviceElem, "ef:action");
    }

    /**
     * Removes the given Elements from the passed Element.
     * 
     * @param rootElement
     *            the Element containing the arguments to be removed
     * @param tagName
     *            the tag name to be removed
     */
    private void removeElement(Element rootElement, String tagName) {
        // Matching uses the literal qualified name, so elements under a prefix other than "ef" are
        // kept. The returned NodeList is live and shrinks as nodes are removed.
        final NodeList elementList = rootElement.getElementsByTagName(tagName);
        // removing all the elements (using last going backwards as indexes needs to be kept fixed).
        if (elementList.getLength() > 0) {
            for (int i = (elementList.getLength() - 1); i >= 0; i--) {
                final Node tmpNode = elementList.item(i);
                tmpNode.getParentNode().removeChild(tmpNode);
            }
        }
    }
}
