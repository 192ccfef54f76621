/*
 * Chooses and calls the disk export strategy for an attached OpenStack volume. A router is built
 * either per disk or fixed. Per disk, a resolver picks a strategy from the VM guid and disk uuid
 * and a readiness checker answers incremental checks; fixed, one strategy serves every disk. Each
 * export method resolves a strategy and gives Ceph and Pure strategies their own calls with the
 * snapshot data they need. Any other strategy goes through a direct-transfer orchestrator or the
 * generic full and incremental calls. Capability queries combine the base strategy with the
 * storage-provider list, and merges pick the strategy matching the backup files' storage type.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.vprotect.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.Disk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.ceph.CephDiskExportStrategy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.directtransfer.OpenstackDirectTransferOrchestrator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume.pure.PureDiskExportStrategy;

import java.io.IOException;
import java.util.List;
import java.util.Map;

class DiskExportStrategyRouter {

    /**
     * Used whenever there is no resolver, for every restore of required files, as the merge
     * fallback, and as the readiness check when no checker is set.
     */
    private final DiskAttachmentExportStrategy baseStrategy;
    /**
     * Empty for fixed routers; read only by the capability queries and the merge strategy lookup,
     * never by the export methods.
     */
    private final List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies;
    /**
     * Null for fixed routers, which makes resolveStrategy return baseStrategy.
     */
    private final DiskAttachmentExportStrategyResolver resolver;
    /**
     * Null for fixed routers, which sends readiness checks to baseStrategy.
     */
    private final IncrementalReadinessChecker readinessChecker;

    /**
     * Private, so instances come only from perDisk or fixed.
     */
    private DiskExportStrategyRouter(DiskAttachmentExportStrategy baseStrategy,
                                     List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies,
                                     DiskAttachmentExportStrategyResolver resolver,
                                     IncrementalReadinessChecker readinessChecker) {
        this.baseStrategy = baseStrategy;
        this.storageProviderStrategies = storageProviderStrategies;
        this.resolver = resolver;
        this.readinessChecker = readinessChecker;
    }

    public static DiskExportStrategyRouter perDisk(DiskAttachmentExportStrategy baseStrategy,
                                                   List<OpenstackStorageProviderDiskExportStrategy> storageProviderStrategies,
                                                   DiskAttachmentExportStrategyResolver resolver,
                                                   IncrementalReadinessChecker readinessChecker) {
        return new DiskExportStrategyRouter(baseStrategy, storageProviderStrategies, resolver, readinessChecker);
    }

    /**
     * The cast selects the general fixed overload instead of calling this one again, so a Ceph
     * strategy is stored like any other.
     */
    public static DiskExportStrategyRouter fixed(CephDiskExportStrategy cephStrategy) {
        return fixed((DiskAttachmentExportStrategy) cephStrategy);
    }

    public static DiskExportStrategyRouter fixed(DiskAttachmentExportStrategy strategy) {
        // No resolver, no readiness checker and no provider strategies, so every export and query
        // falls back to this one strategy.
        return new DiskExportStrategyRouter(strategy, List.of(), null, null);
    }

    /**
     * With a resolver, each disk of a VM may get a different strategy; a fixed router returns
     * baseStrategy for every guid and uuid pair.
     */
    DiskAttachmentExportStrategy resolveStrategy(String vmGuid, String diskUuid) {
        return resolver == null ? baseStrategy : resolver.resolve(vmGuid, diskUuid);
    }

    /**
     * The switch expression covers all four export kinds; the direct kinds get the transfer API,
     * the staging kinds do not receive it.
     */
    public List<BackupFile> export(AttachedVolumeExportRequest request, String devicePath, EngineTransferApi transferApi) {
        return switch (request.backup().volumeExportKind()) {
            case FULL_DIRECT -> exportFullWithTransferApi(request, devicePath, transferApi);
            case FULL_STAGING -> exportDiskFull(request, devicePath);
            case INCREMENTAL_DIRECT -> exportIncrementalWithTransferApi(request, devicePath, transferApi);
            case INCREMENTAL_STAGING -> exportDiskIncremental(request, devicePath);
        };
    }

    /**
     * Checked in the order Ceph, then Pure, then the generic path; Ceph gets the staging path and
     * destination, Pure gets the task and the current snapshot uuid.
     */
    public List<BackupFile> exportFullWithTransferApi(AttachedVolumeExportRequest request,
                                                      String devicePath,
                                                      EngineTransferApi transferApi) {
        DiskAttachmentExportStrategy strategy = resolveStrategy(
                request.backup().instanceId().guid(), request.disk().uuid());
        if (strategy instanceof CephDiskExportStrategy cephStrategy) {
            return cephStrategy.exportFullWithTransferApi(
                    request.backup().stagingPath(),
                    request.disk(),
                    devicePath,
                    transferApi,
                    request.backup().destination());
        }
        if (strategy instanceof PureDiskExportStrategy pureStrategy) {
            return pureStrategy.exportFullWithTransferApi(
                    request.disk(),
                    devicePath,
                    transferApi,
                    request.task(),
                    request.backup().snapshots().currentUuid());
        }

        // Any other strategy is wrapped in a new orchestrator on each call, which then runs a full
        // export to the backup destination.
        OpenstackDirectTransferOrchestrator exporter = directTransfer(request.disk(), devicePath, transferApi, strategy);
        return exporter.exportFull(request.backup().destination());
    }

    /**
     * Same dispatch as the full case, but Ceph and Pure receive the whole snapshot set instead of
     * only the current uuid.
     */
    public List<BackupFile> exportIncrementalWithTransferApi(AttachedVolumeExportRequest request,
                                                             String devicePath,
                                                             EngineTransferApi transferApi) {
        DiskAttachmentExportStrategy strategy = resolveStrategy(
                request.backup().instanceId().guid(), request.disk().uuid());
        if (strategy instanceof CephDiskExportStrategy cephStrategy) {
            return cephStrategy.exportIncWithTransferApi(
                    request.disk(),
                    devicePath,
                    transferApi,
                    request.task(),
                    request.backup().snapshots());
        }
        if (strategy instanceof PureDiskExportStrategy pureStrategy) {
            return pureStrategy.exportIncWithTransferApi(
                    request.disk(),
                    devicePath,
                    transferApi,
                    request.task(),
                    request.backup().snapshots());
        }

        // Other strategies again get a fresh orchestrator, here asked for an incremental export to
        // the destination.
        OpenstackDirectTransferOrchestrator exporter = directTransfer(request.disk(), devicePath, transferApi, strategy);
        return exporter.exportIncremental(request.backup().destination());
    }

    private OpenstackDirectTransferOrchestrator directTransfer(Disk disk,
                                                               String devicePath,
                                                               EngineTransferApi transferApi,
                                                               DiskAttachmentExportStrategy strategy) {
        return new OpenstackDirectTransferOrchestrator(
                disk, devicePath, transferApi, strategy);
    }

    /**
     * Staging full export: the Pure call also gets the current snapshot uuid and the task, while
     * the Ceph call gets only the disk, path and progress monitor.
     */
    public List<BackupFile> exportDiskFull(AttachedVolumeExportRequest request, String diskPath) {
        DiskAttachmentExportStrategy strategy = resolveStrategy(
                request.backup().instanceId().guid(), request.disk().uuid());
        if (strategy instanceof CephDiskExportStrategy cephStrategy) {
            return cephStrategy.exportDiskFull(
                    request.disk(), diskPath, request.progressMonitor());
        }

        if (strategy instanceof PureDiskExportStrategy pureStrategy) {
            return pureStrategy.exportDiskFullWithSnapshotUuid(
                    request.disk(),
                    diskPath,
                    request.progressMonitor(),
                    request.backup().snapshots().currentUuid(),
                    request.task());
        }

        // Generic strategies receive the VM, disk uuid, path, monitor and task, with null for two
        // arguments.
        return strategy.exportDiskFull(
                request.virtualMachine(),
                request.disk().uuid(),
                diskPath,
                request.progressMonitor(),
                null,
                null,
                request.task());
    }

    /**
     * Staging incremental export: Ceph and Pure get the snapshot set and, unlike the full case, no
     * progress monitor.
     */
    public List<BackupFile> exportDiskIncremental(AttachedVolumeExportRequest request, String diskPath) {
        DiskAttachmentExportStrategy strategy = resolveStrategy(
                request.backup().instanceId().guid(), request.disk().uuid());
        if (strategy instanceof CephDiskExportStrategy cephStrategy) {
            return cephStrategy.exportDiskIncrementalWithSnapshots(
                    request.disk(), diskPath, request.backup().snapshots());
        }
        if (strategy instanceof PureDiskExportStrategy pureStrategy) {
            return pureStrategy.exportDiskIncrementalWithSnapshots(
                    request.disk(), diskPath, request.backup().snapshots());
        }

        // Unlike the generic full call, no task is passed here.
        return strategy.exportDiskIncremental(
                request.virtualMachine(),
                request.disk().uuid(),
                diskPath,
                request.progressMonitor(),
                null,
                null);
    }

    /**
     * Always handled by baseStrategy, whatever the resolver would pick for a given disk.
     */
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        baseStrategy.restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    /**
     * A per-disk router asks its readiness checker; a fixed router asks its single strategy.
     */
    public boolean isReadyForIncremental(Task task, Backup parentBackup) {
        return readinessChecker == null
                ? baseStrategy.isReadyForIncremental(task, parentBackup)
                : readinessChecker.isReadyForIncremental(task, parentBackup);
    }

    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        resolveMergeStrategy(bff, bfi).mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * This and the next two queries are true when the base strategy or any provider strategy says
     * so; with a fixed router's empty list, only the base answer counts.
     */
    public boolean isIncrementalExportSupported() {
        return baseStrategy.isIncrementalExportSupported()
                || storageProviderStrategies.stream().anyMatch(DiskAttachmentExportStrategy::isIncrementalExportSupported);
    }

    /**
     * The same backup list goes to each strategy, and the check stops at the first true.
     */
    public boolean isMergeRequired(List<Backup> backups) {
        return baseStrategy.isMergeRequired(backups)
                || storageProviderStrategies.stream().anyMatch(strategy -> strategy.isMergeRequired(backups));
    }

    public boolean isBackupCopySupported() {
        return baseStrategy.isBackupCopySupported()
                || storageProviderStrategies.stream().anyMatch(DiskAttachmentExportStrategy::isBackupCopySupported);
    }

    /**
     * Example: if both files report the same storage type and a provider strategy declares that
     * type, the first such strategy in list order does the merge; if none declares it,
     * baseStrategy does.
     */
    private DiskAttachmentExportStrategy resolveMergeStrategy(BackupFile fullBackupFile,
                                                              BackupFile incrementalBackupFile) {
        UnderlyingStorageType fullType = fullBackupFile.getUnderlyingStorageType();
        UnderlyingStorageType incrementalType = incrementalBackupFile.getUnderlyingStorageType();
        // A full and an incremental file of different storage types are refused before any
        // strategy is consulted.
        if (fullType != incrementalType) {
            throw new IllegalStateException(
                    "Mixed backup strategies detected for disk. "
                            + "Full backup storage type: %s, incremental backup storage type: %s"
                                    .formatted(fullType, incrementalType));
        }

        return storageProviderStrategies.stream()
                .filter(strategy -> strategy.underlyingStorageType() == fullType)
                .map(DiskAttachmentExportStrategy.class::cast)
                .findFirst()
                .orElse(baseStrategy);
    }
}
