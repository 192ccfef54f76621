package com.ef.servicemanager.scriptlets;

import com.ef.EFSuccess;
import com.ef.efservice.AbstractEFService.ServiceStatus;
import com.ef.efservice.AbstractEFService.ServiceType;
import com.ef.efservice.CatalogEFService;
import com.ef.efservice.EFServiceUtils;
import com.ef.efservice.PublishedEFService;
import com.ef.efservice.TmpEFService;
import com.ef.servicemanager.Configuration;
import com.ef.servicemanager.zip.EFZip;
import com.ef.servicemanager.zip.EFZip.EFZipDescriptor;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Imports services from an archive in the spooler directory. Only ids not already in the catalog
 * are installed, they are moved into the catalog, their unpublished embeds are published, and the
 * counts are reported.
 */
public class ImportService extends AbstractServiceManagerScriptlet {
    /**
     * User group given to embed services published during import.
     */
    private static final String DEFAULT_USER_GROUP = "all-users";

    public ImportService(ScriptletEnvironment raldanor) throws EFErrorException {
        super(raldanor);
    }

    @Override
    public final Element run() throws EFErrorException {
        String archiveName = getRequiredProperty("archive");
        Path archivePath = getArchivePath(archiveName);
        Path spoolerDir = Paths.get(getProperty("EF_SPOOLER")).toAbsolutePath().normalize();
        // The archive name is resolved under EF_SPOOLER and normalized, so a name using ".." that
        // leaves the spooler directory is rejected before the archive is read.
        if (!archivePath.toAbsolutePath().normalize().startsWith(spoolerDir)) {
            final String msg = String.format("Invalid EF service archive file (%s)", archiveName);
            getLog().error(msg);
            throw new EFErrorException("Service Manager Error", msg);
        }

        getLog().info(String.format("Import services from archive (%s)", archivePath.getFileName()));

        EFZipDescriptor descriptor = unzipDescriptor(archivePath);
        Set<String> serviceIds = getServiceIds(descriptor);
        // flag if this is importing from a different plugin
        boolean isImportFromDifferentPlugin = !getPluginStr().equalsIgnoreCase(getExportPlugin(descriptor));

        Set<String> batchInstallIds = new HashSet<>();
        Set<String> interactiveInstallIds = new HashSet<>();
        Set<String> skipIds = new HashSet<>();
        Set<String> deployedIds = new HashSet<>();

        // find which services need installing
        for (String serviceId : serviceIds) {
            // A failing existence check counts as not installed. Ids of any type other than batch
            // or interactive are dropped: they are not installed, skipped or counted as errors.
            if (getService(serviceId) == null) {
                // sort the ids into list depending on type not already installed
                switch (EFServiceUtils.getServiceTypeFromId(serviceId)) {
                case BATCH:
                    batchInstallIds.add(serviceId);
                    break;
                case INTERACTIVE:
                    interactiveInstallIds.add(serviceId);
                    break;
                default:
                    break;
                }
            } else {
                // if service is already installed, just add service id into skip list
                skipIds.add(serviceId);
            }
        }

        // Services are unzipped under the plugin's tmp root. moveToCatalog then reads them back
        // through TmpEFService.
        Path tmpRoot = Paths.get(Configuration.getTmpRootFolder(raldanor(), getPlugin()));

        StringBuilder errorMsgs = new StringBuilder();

        // An IOException from either type aborts the whole import. Batch is unzipped before
        // interactive.
        try {
            // install each type of service - batch or interactive
            // and record which were installed
            deployedIds.addAll(unzipServiceIds(archivePath, tmpRoot, batchInstallIds, ServiceType.BATCH, errorMsgs));
            deployedIds.addAll(unzipServiceIds(archivePath, tmpRoot, interactiveInstallIds, ServiceType.INTERACTIVE, errorMsgs));
        } catch (IOException exc) {
            final String msg = String.format("Unable to import services from archive (%s)", archivePath);
            getLog().error(msg, exc);
            throw new EFErrorException("Service Manager Error", msg);
        }

        // move the installed services into the catalog
        Set<String> importedIds = moveToCatalog(deployedIds, isImportFromDifferentPlugin, errorMsgs);

        // check if there were any errors
        Set<String> errorIds = retrieveErrorIds(batchInstallIds, interactiveInstallIds, importedIds);

        // get any embedded service ids for services that were installed.
        Set<String> publishedEmbedIds = publishEmbed(deployedIds, errorMsgs);

        if (getLog().isInfoEnabled()) {
            getLog().info(String.format("Archive file (%s):\n  Imported services (%s)\n  Skipped services (%s)\n  Error services (%s)\n  Published embed (%s)",
                    archivePath.getFileName(), importedIds, skipIds, errorIds, publishedEmbedIds));
        }

        // The imported count is the size of importedIds (moved into the catalog), as in the log
        // above.
        String outputMsg = String.format("Archive (%s): %d imported service(s), %d skipped service(s), %d error service(s), %d published embed service(s)",
                    archivePath.getFileName(), importedIds.size(), skipIds.size(), errorIds.size(), publishedEmbedIds.size());

        // show any non-severe errors
        if (errorMsgs.length() > 0) {
            // Non-severe errors still fail the call, but only after every step has run. The
            // summary is appended to the message.
            throw new EFErrorException("Service Manager Error", errorMsgs + "\n" + outputMsg);
        }

        return new EFSuccess(outputMsg).toElement();
    }

    /**
     * This is a little un-intuitive. It takes the list of services that should have been installed
     * and the list of services that actually installed, subtracts the second list from the first to
     * get the list of services that failed to install.
     *
     * @param batchInstallIds      list of batch services that need to be installed
     * @param interactiveInstallIds list of interactive services that need to be installed
     * @param importedIds          list of services that were actually installed
     * @return list of services that for whatever reason didn't install
     */
    private Set<String> retrieveErrorIds(Set<String> batchInstallIds, Set<String> interactiveInstallIds, Set<String> importedIds) {
        // Requested minus imported. Example: batch {a, b}, interactive {c}, imported {a, c} gives
        // {b}.
        Set<String> errorIds = new HashSet<>(batchInstallIds);
        errorIds.addAll(interactiveInstallIds);
        errorIds.removeAll(importedIds);

        return errorIds;
    }

    /**
     * Install the services of given type from the archive.
     *
     * @param archivePath the path to the archive file to install from
     * @param destDir the root installation directory for the services to be installed into
     * @param serviceIds list of ids of the services to be installed
     * @param serviceType the type of the services - batch or interactive
     * @param errorMsgs used to build a message of any non-severe errors
     * @return a list the ids of the services that installed successfully
     * @throws IOException if there is any problem installing the services
     */
    private Set<String> unzipServiceIds(Path archivePath, Path destDir, Set<String> serviceIds, ServiceType serviceType, StringBuilder errorMsgs) throws IOException {
        // Returns an empty set when nothing is requested or the type has no catalog root. In the
        // latter case it appends a message instead of throwing. Ids count as deployed as soon as
        // unzip returns without an exception.
        Set<String> deployedIds = new HashSet<>();
        if (!serviceIds.isEmpty()) {
            String serviceTypeStr = upFirstChar(serviceType.toString());
            if (canHandleServices(serviceType)) {
                // has belief that we can install services of this type
                EFZip.unzip(raldanor(), archivePath, destDir, serviceIds);
                deployedIds.addAll(serviceIds);
                getLog().debug(String.format("Archive (%s), successfully imported %s services (%s)", archivePath.toString(), serviceTypeStr, serviceIds));
            } else {
                // can't be sure that the services of this type will be installed, in any case they won't be installed
                getLog().error(String.format("Archive file (%s), %s services (%s) couldn't be imported.", archivePath.toString(), serviceTypeStr, serviceIds));
                errorMsgs.append(String.format("%s services couldn't be imported. \n", serviceTypeStr));
            }
        }
        
        return deployedIds;
    }

    /**
     * Do we have belief that the services of this type can and will be installed.
     *
     * @param serviceType the service type (batch or interactive) to check
     * @return true if we think we can install the service, false otherwise
     */
    private boolean canHandleServices(ServiceType serviceType) {
        // Only checks that the catalog root folder for the type can be resolved.
        return getServicesRoot(serviceType) != null;
    }

    private String upFirstChar(String string) {
        // Example: BATCH becomes "Batch". An empty string would throw.
        return string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
    }

    /**
     * Move the services into the service catalog area, saving the updated information.
     *
     * @param serviceIds the ids of the services to move into the catalog
     * @param isImportFromDifferentPlugin is this an import from a different plugin
     * @param errorMsgs used to build a message of any non-severe errors
     * @return the ids of the services that were moved to catalog without errors
     */
    private Set<String> moveToCatalog(Set<String> serviceIds, boolean isImportFromDifferentPlugin, StringBuilder errorMsgs) {
        // Each service is handled on its own. A failure is logged and the loop continues, and one
        // generic message is appended however many services fail.
        Set<String> movedServiceIds = new HashSet<>();
        boolean errorFlag = false;
        for (String serviceId : serviceIds) {
            try {
                TmpEFService tmpService = new TmpEFService(serviceId, getPlugin(), raldanor());
                CatalogEFService efService = new CatalogEFService(serviceId, getPlugin(), raldanor());
                // All parts are copied from the tmp copy before the single save, so a failed
                // getter leaves that catalog service unsaved.
                efService.setXmlDoc(tmpService.getXmlDoc());
                efService.setActionScript(tmpService.getActionScript());
                efService.setJobScript(tmpService.getJobScript());
                efService.setConf(tmpService.getConf());
                efService.setServiceJs(tmpService.getServiceJs());
                efService.setServiceCss(tmpService.getServiceCss());
                efService.setServiceImageData(tmpService.getServiceImageData());
                // if importing services from a different plugin, we needs to recontextualize service conf
                if (isImportFromDifferentPlugin) {
                    // Points the action's conf loading at this catalog service's own conf path.
                    efService.setActionLoadConf(efService.getConfPath());
                }
                efService.save();

                movedServiceIds.add(serviceId);
            } catch (EFErrorException exc) {
                getLog().error(String.format("Failed to move new service (%s) into the service catalog.", serviceId));
                errorFlag = true;
            }
        }
        if (errorFlag) {
            errorMsgs.append("Some services couldn't be moved into the service catalog. \n");
        }
        
        return movedServiceIds;
    }

    /**
     * Find the path to the appropriate services root folder for the service type passed in.
     *
     * @param serviceType the type of the service - batch or interactive
     * @return the appropriate path or null if none found
     */
    private Path getServicesRoot(ServiceType serviceType) {
        // Any other type yields null, which canHandleServices treats as not handled.
        switch (serviceType) {
        case BATCH:
            return getBatchRoot();
        case INTERACTIVE:
            return getInteractiveRoot();
        default:
        }
        return null;
    }

    private Path getInteractiveRoot() {
        Path servicesRootPath = null;
        try {
            // A configuration failure maps to null, marking the type unhandled instead of aborting
            // the import.
            servicesRootPath = Paths.get(Configuration.getCatalogInteractiveRootFolder(raldanor()));
        } catch (EFErrorException exc) {
            servicesRootPath = null;
        }
        return servicesRootPath;
    }

    private Path getBatchRoot() {
        Path servicesRootPath = null;
        try {
            servicesRootPath = Paths.get(Configuration.getCatalogBatchRootFolder(raldanor()));
        } catch (EFErrorException exc) {
            servicesRootPath = null;
        }
        return servicesRootPath;
    }

    /**
     * Find the plugin string from the archive descriptor.
     * 
     * @param descriptor the archive descriptor
     * @return the plugin string
     */
    private String getExportPlugin(EFZipDescriptor descriptor) {
        return descriptor.getProperty("SM_EXPORT_PLUGIN", String.class);
    }

    /**
     * Finds any embed service for the given installed services and publishes them.
     *
     * @param installedIds the ids of the services that have been installed
     * @param errorMsgs used to build a message of any non-severe errors
     * @return the list of ids of the embed ids that were published
     * @throws EFErrorException if there was a severe problem with getting the embeds from the installed services
     */
    private Set<String> publishEmbed(Set<String> installedIds, StringBuilder errorMsgs) throws EFErrorException {
        // Each embed is published at most once across all services, and only while it is
        // UNPUBLISHED. It gets the all-users group and an empty target folder.
        Set<String> publishedEmbedIds = new HashSet<>();
        boolean canHandleBatchServices = canHandleServices(ServiceType.BATCH);
        boolean errorFlag = false;
        for (String serviceId : installedIds) {
            // Built outside the try, so a failure here aborts the import. Failures from
            // getEmbedIds or publishing only set the error flag.
            CatalogEFService service = new CatalogEFService(serviceId, getPlugin(), raldanor());
            try {
                // find all the embedded service ids for this service
                for (String embedId : service.getEmbedIds()) {
                    // if that embed service has not been published yet, publish it
                    if (!publishedEmbedIds.contains(embedId)) {
                        if (canHandleBatchServices) {
                            ServiceStatus embedStatus = EFServiceUtils.getServiceStatus(embedId, getPlugin(), raldanor());
                            if (embedStatus == ServiceStatus.UNPUBLISHED) {
                                getLog().info(String.format("Publishing embed service (%s) for service (%s)", embedId, serviceId));
                                CatalogEFService serviceCatalog = new CatalogEFService(embedId, getPlugin(), raldanor());
                                PublishedEFService efService = new PublishedEFService(embedId, getPlugin(), raldanor());
                                efService.setXmlDoc(serviceCatalog.getXmlDoc());
                                efService.setUserGroupMetadata(DEFAULT_USER_GROUP);
                                efService.setTargetFolderName("");
                                efService.save();
                                publishedEmbedIds.add(embedId);
                            }
                        }
                    }

                    // Without a batch root, every embed found flags an error, and none is
                    // published.
                    if (!canHandleBatchServices) {
                        errorFlag = true;
                    }
                }
            } catch (EFErrorException exc) {
                errorFlag = true;
                getLog().error(String.format("Error managing embeds for service (%s): %s", serviceId,  exc.getMessage()));
            }
        }
        if (errorFlag) {
            errorMsgs.append("Some used embed services couldn't be published. \n");
        }
        return publishedEmbedIds;
    }

    /**
     * Determines and returns a list of the service ids of the folders present in the archive file.
     *
     * @param descriptor the archive file descriptor for which to find the folders
     * @return the filtered list of ids from the archive file
     */
    private Set<String> getServiceIds(EFZipDescriptor descriptor) {
        // An entry whose only '/' is its last character is a top-level directory, e.g. "svc1/"
        // gives "svc1". Nested entries and plain files are ignored.
        Set<String> serviceIds = new HashSet<>();
        for (String entryName : descriptor.getEntryNames()) {
            int lastCharIdx = entryName.length() - 1;
            if (entryName.indexOf('/') == lastCharIdx) {
                serviceIds.add(entryName.substring(0, lastCharIdx));
            }
        }
        return serviceIds;
    }

    /**
     * Unzip the descriptor from the archive.
     *
     * @param archivePath the path to the archive file
     * @return the descriptor from the archive
     * @throws EFErrorException if there was a severe problem with finding or unzipping the archive
     */
    private EFZipDescriptor unzipDescriptor(Path archivePath) throws EFErrorException {
        // A null descriptor is treated as an invalid archive. An IOException is rethrown with its
        // message.
        EFZipDescriptor descriptor = null;
        try {
            descriptor = EFZip.unzipDecriptor(archivePath);
            if (descriptor == null) {
                final String msg = String.format("Invalid EF service archive file (%s)", archivePath.getFileName());
                getLog().error(msg);
                throw new EFErrorException("Service Manager Error", msg);
            }
        } catch (IOException exc) {
            final String msg = String.format("Error importing services from archive (%s): %s", archivePath.getFileName(), exc.getMessage());
            getLog().error(msg);
            throw new EFErrorException("Service Manager Error", msg);
        }
        return descriptor;
    }

    /**
     * Convert the archive file name to an archive file path.
     *
     * @param archiveName the name of the archive file (should be in the spooler directory)
     * @return the full path to the archive file
     */
    private Path getArchivePath(String archiveName) {
        return Paths.get(getProperty("EF_SPOOLER"), archiveName);
    }

    /**
     * Get the service catalog object for the specified id.
     *
     * @param serviceId the id of the service to get
     * @return the catalog service object or null if it doesn't exist
     * @throws EFErrorException if the catalog service object can't be created
     */
    private CatalogEFService getService(String serviceId) throws EFErrorException {
        // A constructor failure propagates. A failing exist() counts as not installed, so the
        // service will be imported.
        CatalogEFService service = new CatalogEFService(serviceId, getPlugin(), raldanor());

        try {
            if (!service.exist()) {
                return null;
            }
        } catch (EFErrorException e) {
            return null;
        }
        return service;
    }
}
