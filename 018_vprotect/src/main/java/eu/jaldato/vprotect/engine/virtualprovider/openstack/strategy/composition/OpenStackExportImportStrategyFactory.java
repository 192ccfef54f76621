/*
 * Selects and builds the export/import strategy for a task. The requested mode is first resolved
 * against the task, and the resolved mode then picks either the disk attachment orchestrator or
 * the SSH transfer strategy. Each receives only the collaborators it takes. Any other mode is
 * rejected with InvalidExportImportModeException, so callers never receive a null strategy.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.composition;

import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.enums.VmExportImportMode;
import eu.jaldato.vprotect.engine.exception.InvalidExportImportModeException;
import eu.jaldato.vprotect.engine.util.ExportImportUtils;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenstackDiskSynchronizer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.diskattachment.OpenstackDiskAttachmentOrchestrator;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer.SshTransferOpenStackImportExportStrategy;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

public class OpenStackExportImportStrategyFactory {

    private OpenStackExportImportStrategyFactory() {
    }

    public static OpenStackExportImportStrategy create(OpenstackSnapshotOperations snapshotOperations, OpenstackDiskSynchronizer openstackDiskSynchronizer,
                                                       OpenstackHypervisorManagerConfig openstackHypervisorManagerConfig, Task task, VmExportImportMode backupMode, OpenstackProject taskProject, OpenstackConnectorProvider openstackConnectorProvider, OpenstackClientFactory clientsFactory, ToggleClient toggleClient, OpenstackSshTaskOperations openstackSshTaskOperations, OpenstackInfra openstackInfra) {
        // The parameter is overwritten with the mode resolved from the task, so the switch acts on
        // that value and not on the one passed in. A null result would make the switch throw
        // NullPointerException before default is reached.
        backupMode = ExportImportUtils.resolveVmExportImportMode(task, backupMode);
        // This null start is never returned, because every case either assigns a strategy or
        // throws.
        OpenStackExportImportStrategy strategy = null;

        switch (backupMode) {
            // Both disk attachment modes fall through to the same orchestrator call. The mode
            // itself is not passed on, so this method does not tell them apart.
            case DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING:
            case DISK_ATTACHMENT:
                strategy = OpenstackDiskAttachmentOrchestrator.withConnectToOpenstack(snapshotOperations, openstackDiskSynchronizer, openstackHypervisorManagerConfig, task, taskProject,
                        openstackConnectorProvider, toggleClient, clientsFactory, openstackInfra);
                break;
            case SSH_TRANSFER:
                // SSH transfer receives the SSH task operations but not the snapshot operations or
                // task project that the disk attachment path uses.
                strategy = SshTransferOpenStackImportExportStrategy.create(openstackDiskSynchronizer, openstackHypervisorManagerConfig, task, openstackConnectorProvider, clientsFactory,
                        toggleClient, openstackSshTaskOperations, openstackInfra);
                break;
            default:
                // Any resolved mode other than the three cases above ends here, and the message
                // includes that mode.
                throw new InvalidExportImportModeException("Invalid export import mode: " + backupMode);
        }
        return strategy;
    }
}
