/*
 * Exposes an engine Task as OpenStack restore operations. context() copies the task's restore
 * settings into a new OpenstackRestoreContext on each call, and diskSettings() maps the task
 * files. Cluster resolution and SSH access go through OpenstackInfra with the task passed along.
 * configureInstantRestore mutates the task, so context() and diskSettings() called afterwards
 * reflect the new project, volume type flag and file storage.
 */
package eu.jaldato.vprotect.engine.integration.openstack.restore;

import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.dto.NameAndGuid;
import eu.jaldato.vprotect.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.vprotect.engine.conversion.ConversionCommonValidator;
import eu.jaldato.vprotect.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.vprotect.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.vprotect.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreBootContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreDiskSettings;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreMetadataSettings;

import java.util.List;

/**
 * Adapter bridging the engine-api {@link Task} domain object to the
 * {@link OpenstackRestoreTaskOperations} contract. Restore settings are read from the task's fields.
 */
public final class OpenstackRestoreTaskOperationsAdapter implements OpenstackRestoreTaskOperations {

    /**
     * Both read from and written to: configureInstantRestore changes its fields and files.
     */
    private final Task task;
    private final OpenstackInfra infra;
    private final TaskObserver taskObserver;

    private OpenstackRestoreTaskOperationsAdapter(Task task, OpenstackInfra infra) {
        this.task = task;
        this.infra = infra;
        // One cancellation observer is created per adapter, and observer() returns this same
        // instance every time.
        this.taskObserver = new OpenstackTaskCancellationObserver(task);
    }

    public static OpenstackRestoreTaskOperationsAdapter of(Task task, OpenstackInfra infra) {
        return new OpenstackRestoreTaskOperationsAdapter(task, infra);
    }

    @Override
    public OpenstackRestoreContext context() {
        // A new context is built from the task's current values on each call. A missing hypervisor
        // manager yields null for both its name-and-guid and its url rather than failing.
        return new OpenstackRestoreContext(
                task.getRestoreProject(),
                task.getRestoreVmFlavor(),
                task.getRestoreAccessKey(),
                task.getRestoredPeName(),
                task.getProtectedEntityInternalId(),
                task.getProtectedEntity(),
                task.getAuthenticationDomainInternalId(),
                task.getType(),
                new OpenstackRestoreBootContext(
                        task.isPowerOnAfterRestore(),
                        task.getRestoreJobInternalId(),
                        task.getNodeInternalId()),
                new OpenstackRestoreMetadataSettings(
                        task.isRestoreInstanceMetadata(),
                        task.isRestoreDisksMetadata(),
                        task.isRestorePortMetadata()),
                task.getImageRefForRestore(),
                task.getHypervisorManager() == null ? null : task.getHypervisorManager().getNameAndGuid(),
                task.getHypervisorManager() == null ? null : task.getHypervisorManager().getUrl(),
                task.getRestoreStorageId(),
                task.isRestoreToOriginalVolumeType(),
                task.getNode(),
                task.getBackup());
    }

    @Override
    public List<OpenstackRestoreDiskSettings> diskSettings() {
        // Mapping is delegated per call, so later changes to task files show up in the next
        // result.
        return OpenstackRestoreDiskSettingsMapper.map(task.getTaskFiles());
    }

    @Override
    public void configureInstantRestore(NameAndGuid restoreProject) {
        // The NFS storage id is read once and then written as the storage id of every task file,
        // each of which is also switched to sparse allocation.
        String volumeTypeId = task.getNfsStorageId();
        // Disabling this flag makes the subsequent context() report that disks are not restored to
        // their original volume type.
        task.setRestoreToOriginalVolumeType(false);
        task.getTaskFiles().forEach(taskFile -> {
            taskFile.setDiskAllocationFormat(DiskAllocationFormat.SPARSE);
            taskFile.setStorageId(volumeTypeId);
        });
        task.setRestoreProject(restoreProject);
    }

    @Override
    public TaskObserver observer() {
        return taskObserver;
    }

    @Override
    public OpenstackHypervisorCluster resolveRestoreCluster() {
        // The cluster choice is made from task data against the infrastructure's cluster
        // repository.
        return OpenstackRestoreClusterResolver.resolve(task, infra.hypervisorClusterRepository());
    }

    @Override
    public SshConnector getSshConnector(OpenstackHypervisor hypervisor) {
        // The task is passed along with the hypervisor when obtaining the connection.
        return infra.hypervisorSshConnector().getSshConnector(hypervisor, task);
    }

    @Override
    public OpenstackProgressMonitor createProgressMonitor(long totalBytes) {
        // A fresh monitor is created for each call with the given byte total. The returned method
        // reference forwards each byte count update to it, which requires OpenstackProgressMonitor
        // to be a functional interface.
        ProgressMonitor monitor = new ProgressMonitor(totalBytes, task, new DataWriterPerformanceMonitor());
        return monitor::updateByteCount;
    }

    @Override
    public boolean isConversionTask() {
        // A validator is built from the task on every call, so the answer follows the task's
        // current state.
        return ConversionCommonValidator.create(task).isConversionTask();
    }
}
