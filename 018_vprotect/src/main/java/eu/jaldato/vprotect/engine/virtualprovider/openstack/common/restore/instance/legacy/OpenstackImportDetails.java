/*
 * Holds, as one immutable value, the collaborators and inputs that an OpenStack instance restore
 * or import step reads: connector, restore data, task operations, backup type, API access and the
 * target storage devices.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.instance.legacy;

import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * Lombok generates a getter for each field and a static builder; the class adds no defaults or
 * checks, so any field left unset on the builder stays null.
 */
@Getter
@Builder
public class OpenstackImportDetails {
    private final OpenstackConnectorProvider openstackConnector;
    private final OpenstackRestoreFiles restoredFiles;
    private final OpenstackRestoreContext restoreContext;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final BackupType backupType;
    private final OpenstackHypervisorManagerConfig hvManager;
    private final OpenStackApiFactory apiFactory;
    private final List<OpenstackStorageDevice> openstackStorageDevices;
}
