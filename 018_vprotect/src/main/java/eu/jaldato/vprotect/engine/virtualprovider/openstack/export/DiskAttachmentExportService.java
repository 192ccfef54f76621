/*
 * Exports the volumes attached to an OpenStack instance as backup files, either as a full or an
 * incremental export, and hands incremental-chain work (readiness check, restoring parent files,
 * merging) to an AttachedVolumeExporter. Chain operations and incremental exports share one
 * exporter that is created lazily and cached in a field, while each full export builds its own
 * exporter. Each export path refreshes the disk data from Cinder, sizes a ProgressMonitor from the
 * disks and passes the attached disks to exportDisksFromSnapshot. That method runs the disks in
 * parallel or in sequence, depending on a feature toggle.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export;

import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupDisks;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.AttachedVolumeExporter;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.OpenstackDiskAttachmentExporterFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.OpenstackParallelExportExecutor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskAttachmentExportService {

    private static final Logger log = LogManager.getLogger(DiskAttachmentExportService.class);

    private final OpenStackApiFactory apiFactory;
    private final Task task;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    /**
     * Mutable so that setTransferApi can replace it, but it is never null because both the
     * constructor and the setter reject null.
     */
    private EngineTransferApi transferApi;
    /**
     * Cached exporter, null until diskAttachmentExporter() first runs.
     */
    private AttachedVolumeExporter diskAttachmentExporter;
    private final OpenstackInfra infra;

    public DiskAttachmentExportService(OpenStackApiFactory apiFactory,
                                       Task task,
                                       OpenstackClientFactory clientRegistry,
                                       ToggleClient toggleClient,
                                       OpenstackInfra infra,
                                       EngineTransferApi transferApi) {
        this.apiFactory = apiFactory;
        this.task = task;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        // Only transferApi is checked here, and it fails fast with a NullPointerException; the
        // other arguments are stored unchecked.
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.infra = infra;
    }

    /**
     * The cached exporter captured the old transfer API when it was created, so it is updated here
     * too. Exporters that do not exist yet pick up the new field when they are built.
     */
    public void setTransferApi(EngineTransferApi transferApi) {
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        if (diskAttachmentExporter != null) {
            diskAttachmentExporter.setTransferApi(this.transferApi);
        }
    }

    /**
     * Delegates using this service's task, and creates the cached exporter if it does not exist
     * yet.
     */
    public boolean isReadyForIncremental(Backup parentBackup) {
        return diskAttachmentExporter().isReadyForIncremental(task, parentBackup);
    }

    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        diskAttachmentExporter().restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    /**
     * vmDiskGuid is used only to look up the disk in the repository. For a non-image disk, bff and
     * bfi are merged through the shared exporter using the restoredFiles map.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles, String vmDiskGuid) throws IOException {
        // image disks are not merged here
        if (infra.virtualMachineDiskRepository().get(vmDiskGuid).isImage()) {
            return;
        }
        diskAttachmentExporter().mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * Built on first use from the project-level apiFactory and passed no export mode, unlike the
     * per-call exporter in exportFull. Later calls reuse it, which is why setTransferApi must push
     * changes into it.
     */
    private AttachedVolumeExporter diskAttachmentExporter() {
        if (diskAttachmentExporter == null) {
            diskAttachmentExporter = OpenstackDiskAttachmentExporterFactory
                    .create(apiFactory, task, toggleClient, clientRegistry, infra, transferApi);
        }
        return diskAttachmentExporter;
    }

    /**
     * Switches to the source instance's project before delegating to the two-argument overload,
     * which does not switch projects itself.
     */
    public List<BackupFile> exportFull(VirtualMachine vm, ProtectedEntitySnapshot snapshot, InstanceBackup backup) {
        apiFactory.switchProject(backup.sourceInstance().project());
        // A full export has no base snapshot, so the previous UUID is null; when snapshot is null,
        // no resolution happens and the backup keeps its current snapshot state.
        if (null != snapshot) {
            backup.resolveSnapshots(task.getSnapshotStrategy(), null, snapshot.getUuid());
        }
        return exportFull(vm, backup);
    }

    public List<BackupFile> exportFull(VirtualMachine vm, InstanceBackup backup) {
        OpenStackVolumeApi volumeApi = apiFactory.createVolumeApi();
        log.info("Start exporting disks");
        BackupDisks disksBackup = backup.disks();
        // The attached-disk list and the progress size are read only after this refresh, so both
        // come from the fetched Cinder data.
        disksBackup.updateFromCinder(volumeApi.fetchBackupDisksData(backup.instanceId()));
        List<Disk> disks = disksBackup.attachedDisks();

        // When the disks report that a Nova microversion upgrade is needed for multi-attach, a
        // project-scoped factory with that upgrade replaces apiFactory for this export only;
        // otherwise apiFactory is used unchanged.
        var effectiveApiFactory = disksBackup
                .novaMicroversionUpgradeForMultiAttach()
                .map(clientRegistry::scopeProjectWithNovaMicroversionUpgrade)
                .orElse(apiFactory);

        // A fresh exporter is built for each call, with the backup's export mode and the effective
        // factory, and it is not cached, so setTransferApi does not reach it once it has been
        // created.
        AttachedVolumeExporter diskAttachmentExporter = OpenstackDiskAttachmentExporterFactory
                .create(effectiveApiFactory, task, toggleClient, clientRegistry, infra, transferApi, backup.exportMode());

        log.info("Start exporting disksBackup");
        ProgressMonitor progressMonitor = new ProgressMonitor(disksBackup.exportProgressSizeBytes(), task);
        return exportDisksFromSnapshot(vm, backup, disks, diskAttachmentExporter, effectiveApiFactory, progressMonitor);
    }

    /**
     * Lets the checked exceptions rethrown by the catch block pass without a throws clause.
     */
    @SneakyThrows
    public List<BackupFile> exportIncremental(VirtualMachine vm,
                                              Backup legacyBackup,
                                              ProtectedEntitySnapshot previousSnapshot,
                                              InstanceBackup backup,
                                              OpenstackSnapshotOperations snapshotOperations) {
        // The project switch comes before the volume API is created, so the Cinder fetch below
        // runs after it.
        apiFactory.switchProject(backup.sourceInstance().project());
        AttachedVolumeExporter incrementalExporter = diskAttachmentExporter();
        OpenStackVolumeApi volumeApi = apiFactory.createVolumeApi();

        // The snapshot is created outside the try block, so a failure while creating it triggers
        // no removal. After creation, any failure removes the snapshot and rethrows, even when
        // currentSnapshot is null.
        ProtectedEntitySnapshot currentSnapshot = snapshotOperations.create(vm, legacyBackup);
        try {
            if (null != currentSnapshot) {
                // With no previous snapshot, the base UUID passed is null.
                backup.resolveSnapshots(task.getSnapshotStrategy(),
                        previousSnapshot == null ? null : previousSnapshot.getUuid(),
                        currentSnapshot.getUuid());
            }

            backup.disks().updateFromCinder(volumeApi.fetchBackupDisksData(backup.instanceId()));
            ProgressMonitor progressMonitor = new ProgressMonitor(backup.disks().exportProgressSizeBytes(), task);
            List<Disk> disks = backup.disks().attachedDisks();
            // Unlike the full path, this uses the shared exporter and the plain apiFactory, with
            // no microversion upgrade.
            return exportDisksFromSnapshot(vm, backup, disks, incrementalExporter, apiFactory, progressMonitor);
        } catch (Exception exception) {
            snapshotOperations.remove(currentSnapshot, legacyBackup);
            throw exception;
        }
    }

    private List<BackupFile> exportDisksFromSnapshot(VirtualMachine vm,
                                                     InstanceBackup backup,
                                                     List<Disk> disks,
                                                     AttachedVolumeExporter diskAttachmentExporter,
                                                     OpenStackApiFactory exportApiFactory,
                                                     ProgressMonitor progressMonitor) {

        // When the toggle is on, OpenstackParallelExportExecutor maps each disk to its own list of
        // exported files and returns one list per disk.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER)) {
            var list = OpenstackParallelExportExecutor.map(
                    disks,
                    exportApiFactory,
                    toggleClient,
                    disk -> diskAttachmentExporter.exportFromSnapshot(
                            backup,
                            disk,
                            vm,
                            progressMonitor)
            );
            // Flattens the lists from each disk: for example, disks yielding 2 files and 1 file
            // give one list of 3 files.
            return list.stream().flatMap(Collection::stream).toList();
        }

        // When the toggle is off, the disks are exported one after another in list order, and
        // their files are concatenated in that order.
        return disks.stream()
                .flatMap(disk -> diskAttachmentExporter
                        .exportFromSnapshot(
                                backup,
                                disk,
                                vm,
                                progressMonitor
                        ).stream()
                ).toList();
    }
}
