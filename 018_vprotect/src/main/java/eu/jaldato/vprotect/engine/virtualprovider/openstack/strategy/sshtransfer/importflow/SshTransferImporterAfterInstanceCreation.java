/*
 * After an OpenStack instance has been created during a restore, this code writes restored backup
 * files onto the hypervisor over SSH, for the volumes flagged for transfer after instance
 * creation. The flow first stops the instance. It then pairs each flagged device with the libvirt
 * disk whose serial equals its cinder volume id and builds one transfer per pair. All transfers
 * are uploaded with the hypervisor's VM owner and group, and the instance is started again. The
 * hypervisor is found by the instance's hypervisor hostname together with the hypervisor manager
 * guid from the restore task context.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.importflow;

import eu.jaldato.vprotect.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.vprotect.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.vprotect.engine.remote.ssh.transfer.QCow2RawSshTransfer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy.CinderVolumeImporterAfterInstanceCreation;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtDiskConfigProxy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.OpenStackLibvirtDiskConfigsFetcher;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

public class SshTransferImporterAfterInstanceCreation implements CinderVolumeImporterAfterInstanceCreation {

    private static final Logger log = LogManager.getLogger(SshTransferImporterAfterInstanceCreation.class);
    /**
     * Both waits are passed with TimeUnit.MINUTES, so each caps a state change at five minutes.
     */
    private static final int TIMEOUT_WAITING_FOR_ACTIVE_INSTANCE_IN_MINUTES = 5;
    private static final int TIMEOUT_WAITING_FOR_STOPPED_INSTANCE_IN_MINUTES = 5;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final OpenStackServerApi serverApi;
    private final OpenstackHypervisorRepository hypervisorRepository;

    public SshTransferImporterAfterInstanceCreation(
        OpenstackRestoreTaskOperations restoreTask,
        OpenStackServerApi serverApi,
        OpenstackHypervisorRepository hypervisorRepository) {
        this.restoreTask = restoreTask;
        this.serverApi = serverApi;
        this.hypervisorRepository = hypervisorRepository;
    }

    /**
     * The order is fixed: stop, transfer, start. If no device is flagged, the method returns
     * before the instance is touched. Any exception from the transfer step propagates before the
     * start call runs, so in that case the instance is not restarted here.
     */
    @Override
    public void importCinderVolumes(List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) {

        if (fetchDisksToTransferAfterInstanceCreation(disksToRestore).isEmpty()) {
            log.info("No cinder volumes in filesystem backend storage to import");
            return;
        }

        // The upload runs only after the server API has confirmed the instance is stopped, so the
        // disk files are replaced while the instance is not running.
        stopInstanceAndWaitUntilIsStopped(instance);
        try {
            transferDataViaSshForFilesystemDisks(disksToRestore, instance);
        } catch (ParserConfigurationException | IOException | SAXException e) {
            log.error("Filesystem disk import failed", e);
            throw new OpenStackException("Filesystem disk import failed", e);
        }
        startInstanceAndWaitUntilIsActive(instance);

    }

    private void transferDataViaSshForFilesystemDisks(List<OpenstackStorageDevice> disksToRestore,
        ServerResponse instance) throws ParserConfigurationException,
        IOException, SAXException {

        // fetchHypervisor is called again inside getSshConnector, so the repository is queried
        // twice with the same hostname and guid.
        OpenstackHypervisor hypervisor = fetchHypervisor(instance);
        SshConnector sshConnector = getSshConnector(instance);

        // Matching covers every flagged device before any transfer is built. A single unmatched
        // volume therefore aborts the import before anything is uploaded.
        List<SshOpenstackStorageDevice> openstackStorageDevicesWithConfig = matchLibvirtDiskConfig(sshConnector,
            disksToRestore, instance);

        List<AbstractSshTransfer> disksToUpload = createTransfers(openstackStorageDevicesWithConfig,
            sshConnector);

        log.info("Uploading VM cinder disks located in filesystem as backend storage: {}", instance.getName());
        // The owner and group come from the hypervisor record. Blank values fall back to the
        // defaults in the two helpers below.
        sshConnector.upload(disksToUpload, fetchQemuUser(hypervisor.getVmOwner()),
            fetchQemuGroup(hypervisor.getVmOwningGroup()));
    }

    // Falls back to "qemu" when the hypervisor has no owning group configured
    private String fetchQemuGroup(String vmOwningGroup) {
        // For example, "  libvirt " becomes "libvirt", while null, "" or "   " all become "qemu".
        return StringUtils.isNotBlank(vmOwningGroup) ? vmOwningGroup.trim() : "qemu";
    }

    // Falls back to "qemu" when the hypervisor has no owner configured
    private String fetchQemuUser(String vmOwner) {
        return StringUtils.isNotBlank(vmOwner) ? vmOwner.trim() : "qemu";
    }

    /**
     * The result holds one transfer per matched device, in the same order as the input list.
     */
    private List<AbstractSshTransfer> createTransfers(List<SshOpenstackStorageDevice> openstackStorageDevices,
        SshConnector sshConnector) {
        return openstackStorageDevices.stream()
            .map(storage -> createTransfer(storage, sshConnector))
            .collect(Collectors.toList());
    }

    private AbstractSshTransfer createTransfer(SshOpenstackStorageDevice openstackStorageDevice,
        SshConnector sshConnector) {

        // The source is the local restore path of the backup file. The destination is the disk
        // path that libvirt already uses for the created instance, so the upload overwrites the
        // disk the instance points at.
        String sourcePath = openstackStorageDevice.getStorageDevice().getRestoredBackupFile().restorePath();
        String destinationPath = openstackStorageDevice.getLibvirtDiskConfigProxy()
            .getDestinationPath();

        QCow2RawSshTransfer qCow2SshTransfer = new QCow2RawSshTransfer(sourcePath, destinationPath);
        // Every transfer shares the same connector that was used to read the libvirt
        // configuration.
        qCow2SshTransfer.setSshConnector(sshConnector);

        return qCow2SshTransfer;
    }

    private List<SshOpenstackStorageDevice> matchLibvirtDiskConfig(SshConnector sshConnector,
        List<OpenstackStorageDevice> disksToRestore, ServerResponse instance) throws ParserConfigurationException,
        IOException, SAXException {
        List<OpenstackStorageDevice> disksToTransfer = fetchDisksToTransferAfterInstanceCreation(disksToRestore);

        List<OpenStackLibvirtDiskConfigProxy> diskConfigs = fetchDiskFromLibvirt(sshConnector, instance);

        return match(disksToTransfer, diskConfigs);
    }

    private List<SshOpenstackStorageDevice> match(List<OpenstackStorageDevice> disksToTransfer,
        List<OpenStackLibvirtDiskConfigProxy> libvirtDiskConfigProxies) {
        return disksToTransfer.stream()
            .map(diskToTransfer -> match(diskToTransfer, libvirtDiskConfigProxies))
            .collect(Collectors.toList());
    }

    /**
     * Only the first libvirt disk whose serial equals the volume id is used. For example, volume
     * id "v1" against serials [null, "v2", "v1"] skips the null entry, rejects "v2" and picks the
     * third disk. If no serial matches, an exception is thrown that names the volume id.
     */
    private SshOpenstackStorageDevice match(OpenstackStorageDevice diskToTransfer,
        List<OpenStackLibvirtDiskConfigProxy> libvirtDiskConfigProxies) {

        String volumeUuid = diskToTransfer.getVolume().getId();

        // The libvirt disk serial carries the cinder volume id
        Optional<OpenStackLibvirtDiskConfigProxy> config = libvirtDiskConfigProxies.stream()
            .filter(configDisk -> Objects.nonNull(configDisk.getSerial()))
            .filter(configDisk -> configDisk.getSerial().equals(volumeUuid))
            .findFirst();

        if (config.isEmpty()) {
            throw new OpenStackException(
                "Cannot match cinder volume with libvirt disk - cinder volume uuid "
                    + volumeUuid);
        }

        return new SshOpenstackStorageDevice(diskToTransfer, config.get());
    }

    private SshConnector getSshConnector(ServerResponse instance) {
        return restoreTask.getSshConnector(fetchHypervisor(instance));
    }

    /**
     * The repository lookup is keyed by both hostname and hypervisor manager guid, so a hostname
     * alone does not identify the record. The result is cast to OpenstackHypervisor. An empty
     * result becomes an OpenStackException that carries both keys.
     */
    private OpenstackHypervisor fetchHypervisor(ServerResponse instance) {
        String hvHostname = instance.getHypervisorHostname();
        String hvmGuid = restoreTask.context().hypervisorManager().getGuid();
        return (OpenstackHypervisor) hypervisorRepository.get(hvHostname, hvmGuid)
            .orElseThrow(() -> new OpenStackException(
                "Cannot fetch hypervisor by hostname: " + hvHostname + " and " + hvmGuid));
    }

    /**
     * A new fetcher is created on every call. It lists the disk configurations of the libvirt
     * domain named by the instance's external id, read over the given connector.
     */
    private List<OpenStackLibvirtDiskConfigProxy> fetchDiskFromLibvirt(SshConnector sshConnector,
        ServerResponse instance) throws ParserConfigurationException, IOException, SAXException {
        OpenStackLibvirtDiskConfigsFetcher libvirtVmFetcher = new OpenStackLibvirtDiskConfigsFetcher();
        return libvirtVmFetcher.listVmDiskConfigProxys(instance.getExternalId(), sshConnector);
    }

    private void startInstanceAndWaitUntilIsActive(ServerResponse instance) {
        serverApi.startServerAndWaitUntilIsActive(instance, TIMEOUT_WAITING_FOR_ACTIVE_INSTANCE_IN_MINUTES,
            TimeUnit.MINUTES);
    }

    private void stopInstanceAndWaitUntilIsStopped(ServerResponse instance) {
        serverApi.stopServerAndWaitUntilIsStopped(instance, TIMEOUT_WAITING_FOR_STOPPED_INSTANCE_IN_MINUTES,
            TimeUnit.MINUTES);
    }

    /**
     * This filter is used both for the early exit in importCinderVolumes and for the matching
     * step. It keeps input order, and an empty input yields an empty list.
     */
    private List<OpenstackStorageDevice> fetchDisksToTransferAfterInstanceCreation(
        List<OpenstackStorageDevice> disksToRestore) {
        return disksToRestore.stream()
            .filter(OpenstackStorageDevice::isTransferDataAfterInstanceCreation)
            .collect(Collectors.toList());
    }

}
