/*
 * Defines what an OpenStack export/import strategy must do for backup, snapshot, restore and
 * inventory work. Abstract methods must be implemented by each concrete strategy, and the optional
 * methods have fixed defaults. The export methods throw UnsupportedOperationException, the
 * capability checks answer false, snapshotExists answers true and the cleanup hooks do nothing, so
 * a subclass overrides only what its transfer mode supports. Callers read the restored instance id
 * through getRestoredVmId, and a subclass may fill it in.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy;

import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.vprotect.engine.api.dto.NameAndGuid;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.api.enums.TaskType;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine.OpenstackVirtualMachineInventoryRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.post.sync.OpenstackPostRestoreInventory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceBackup;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class OpenStackExportImportStrategy {

    /**
     * Nothing in this class writes this field, so getRestoredVmId returns null unless a subclass
     * assigns it.
     */
    protected String restoredVmId;

    /**
     * The default discards the given API, so a strategy that relies on it has to override this
     * setter.
     */
    public void setTransferApi(EngineTransferApi transferApi) { }

    public abstract Map<String, Map<String, OpenstackVirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmsGuidAndNames, OpenstackAuthenticationDomain authenticationDomain);

    /**
     * Incremental export is opt-in. Unless a strategy overrides this method and
     * isReadyForIncremental, it reports itself not ready and fails with
     * UnsupportedOperationException if asked anyway.
     */
    public List<BackupFile> exportIncremental(VirtualMachine openstackInstance, Backup parent, ProtectedEntitySnapshot previousCheckpoint, InstanceBackup backup){
        throw new UnsupportedOperationException("Disk export is not supported by this strategy");
    }

    public abstract String createSnapshotOnHv(VirtualMachine protectedEntity, Backup backup);

    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup backup, Backup parentBackup) {
        return false;
    }

    /**
     * Same default as exportIncremental: without an override, a full disk export fails with
     * UnsupportedOperationException instead of returning an empty file list.
     */
    public  List<BackupFile> exportFullDisks(VirtualMachine openstackInstance, ProtectedEntitySnapshot checkpoint, InstanceBackup backup){
        throw new UnsupportedOperationException("Disk export is not supported by this strategy");
    }

    public abstract void removeSnapshotOnHv(ProtectedEntitySnapshot protectedEntitySnapshot);

    public abstract OpenstackPostRestoreInventory importFull(BackupType backupType, OpenstackRestoreFiles restoreFiles, OpenstackDataTransfer dataTransfer, List<OpenstackRestoredNetwork> restoredNetworks, OpenstackRestoreTaskOperations restoreTask);

    public abstract boolean isProxyVmRequired(Backup restoredBackup);

    public abstract boolean startProtectedEntity(ProtectedEntity protectedEntity);

    public abstract List<OpenstackVirtualMachineInventoryRecord> listVMs(OpenstackAuthenticationDomain authenticationDomain);

    public abstract void syncDisks(VirtualMachine protectedEntity);

    /**
     * The default of true makes a strategy that cannot check snapshots treat the parent snapshot
     * as present. hasSnapshotsRequiredForIncremental inherits this answer.
     */
    public boolean snapshotExists(ProtectedEntitySnapshot parentSnapshot) {
        return true;
    }

    public abstract boolean isSnapshotMgmtSupported();

    /**
     * The default of false tells callers that this strategy does not verify that a snapshot was
     * removed.
     */
    public boolean isSnapshotRemovalCheckSupported() {
        return false;
    }

    /**
     * The default of false means no backup artifacts are reported as present for any instance.
     */
    public boolean backupArtifactsPresent(VirtualMachine protectedEntity) {
        return false;
    }

    /**
     * This cleanup hook and the next one do nothing by default, so calling them on a strategy that
     * does not override them has no effect.
     */
    public void removeCephDiskSnapshots(VirtualMachine protectedEntity) {}

    public void removeAllocatedResource(String resourceId) {}

    /**
     * Returns false only for cleanup, mount, unmount, destination sync and delete tasks. Every
     * other type gets true, including null, because each == test against null is false.
     */
    protected static boolean isConnectionRequired(TaskType taskType) {
        return !(taskType == TaskType.BACKUP_CLEANUP ||
                taskType == TaskType.MOUNT ||
                taskType == TaskType.UNMOUNT ||
                taskType == TaskType.BACKUP_DESTINATION_SYNC ||
                taskType == TaskType.DELETE);
    }

    public void restoreRequiredFiles(Backup parent, Backup backupToRestore, VirtualMachine vm) { }

    public abstract void mergeFiles(BackupFile fullBackupFile, BackupFile incrementalBackupFile, Map<String, String> restoreSet) throws IOException;

    public abstract boolean isIncSnapRequired(ProtectedEntity protectedEntity);

    public abstract void removeLeftover(VirtualMachine protectedEntity);

    /**
     * Delegates to snapshotExists, so overriding that method alone changes this answer too. By
     * default the answer is true.
     */
    public boolean hasSnapshotsRequiredForIncremental(ProtectedEntitySnapshot parentSnapshot) { return snapshotExists(parentSnapshot); }

    public String getRestoredVmId() {
        return restoredVmId;
    }
}
