/*
 * Attaches an OpenStack volume to a proxy VM for export, first moving it between projects when the
 * backup needs that. It returns an AttachedVolume whose close detaches and removes the volume and
 * then releases any disk slot. When the OPENSTACK_NEW_VOLUME_ATTACHER toggle is on, a slot is
 * leased from the limiter before attaching and the proxy VM provider performs the attach;
 * otherwise no slot is taken and disk operations perform it. On success the returned handle owns
 * the lease, and on failure prepareAndAttach releases it, so callers must close the handle when
 * the export ends.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.vprotect.engine.shared.registry.io.ThreadOps;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackDiskOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackProxyVmOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OpenstackAttachedDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.timeout.TimeoutPolicy;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.volume.transfer.VolumeTransferrer;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceNova;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.ProxyInstance;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class OpenstackVolumeAttacher {

    private static final Logger LOGGER = LogManager.getLogger();

    private final ToggleClient toggleClient;
    private final OpenstackClientFactory clientRegistry;
    private final TimeoutPolicy timeoutPolicy;
    private final OpenstackProxyVmOperations provider;
    private final OpenstackDiskOperations diskOperations;
    private final OpenStackVolumeManager volumeManager;
    private final ThreadOps threadOps;
    /**
     * Obtained from OpenstackProxyVmDiskSlotLimiter.global with the node configuration rather than
     * injected like the other fields.
     */
    private final OpenstackProxyVmDiskSlotLimiter diskSlotLimiter;
    private final OpenstackCommandExecutor commandExecutor;

    OpenstackVolumeAttacher(ToggleClient toggleClient,
                            OpenstackClientFactory clientRegistry,
                            TimeoutPolicy timeoutPolicy,
                            OpenstackProxyVmOperations provider,
                            OpenstackDiskOperations diskOperations,
                            OpenStackVolumeManager volumeManager,
                            ThreadOps threadOps,
                            OpenstackNodeConfiguration nodeConfiguration,
                            OpenstackCommandExecutor commandExecutor) {
        this.toggleClient = toggleClient;
        this.clientRegistry = clientRegistry;
        this.timeoutPolicy = timeoutPolicy;
        this.provider = provider;
        this.diskOperations = diskOperations;
        this.volumeManager = volumeManager;
        this.threadOps = threadOps;
        this.diskSlotLimiter = OpenstackProxyVmDiskSlotLimiter.global(nodeConfiguration);
        this.commandExecutor = commandExecutor;
    }

    @SneakyThrows
    AttachedVolume prepareAndAttach(String volumeUuid, InstanceBackup backup) {
        // Acquired before the try block, so if acquisition itself fails there is no lease to
        // release. The lease is null when the toggle is off.
        OpenstackProxyVmDiskSlotLimiter.SlotLease slotLease = acquireSlotIfNeeded();
        try {
            // The transfer runs before the attach so the volume is moved from the source
            // instance's project to the proxy instance's project before the proxy VM takes it.
            if (backup.requiresCrossProjectVolumeTransfer()) {
                transferVolumesToTargetProject(volumeUuid, backup.sourceInstance(), backup.proxyInstance());
            }

            OpenstackAttachedDisk attachedDisk = attach(volumeUuid, backup.proxyInstance());
            LOGGER.info("Attached volume {} to proxy vm at path {}", volumeUuid, attachedDisk.partition());
            // From here the lease belongs to the returned record, whose close releases it; this
            // method no longer touches it.
            return new AttachedVolume(attachedDisk.partition(), attachedDisk.uuid(), volumeManager, slotLease);
        } catch (Exception exception) {
            if (slotLease != null) {
                slotLease.close();
            }
            throw exception;
        }
    }

    private OpenstackAttachedDisk attach(String volumeUuid, ProxyInstance proxyInstance)
            throws TimeoutException, InterruptedException, IOException {
        // Reads the same toggle as acquireSlotIfNeeded, so slot limiting and the provider attach
        // path are switched on together.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER)) {
            return provider.attachDisk(proxyInstance.uuid(), volumeUuid, volumeUuid);
        }
        return diskOperations.attachDisk(provider, proxyInstance.uuid(), volumeUuid, volumeUuid);
    }

    private void transferVolumesToTargetProject(String volumeUuid, InstanceNova sourceInstance, ProxyInstance proxyInstance) {
        // A new transferrer is built per call from the client registry, timeout policy and thread
        // operations.
        VolumeTransferrer volumeTransferrer = new VolumeTransferrer(clientRegistry, timeoutPolicy, threadOps);
        volumeTransferrer.transfer(
                OpenStackSdkClientFactoryUseCase.ClientScope.scopeFromProject(sourceInstance.project()),
                OpenStackSdkClientFactoryUseCase.ClientScope.scopeFromProject(proxyInstance.project()),
                List.of(volumeUuid));
    }

    /**
     * Returns null when the toggle is off; prepareAndAttach and AttachedVolume.close both check
     * for null before closing.
     */
    private OpenstackProxyVmDiskSlotLimiter.SlotLease acquireSlotIfNeeded() throws IOException, InterruptedException {
        OpenstackProxyVmDiskSlotLimiter.SlotLease slotLease = null;
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER)) {
            slotLease = diskSlotLimiter.acquire(commandExecutor);
        }
        return slotLease;
    }

    /**
     * Ties the attached device path and volume to the cleanup they need: closing detaches and
     * removes the volume through the volume manager.
     */
    record AttachedVolume(String devicePath, String volumeUuid, OpenStackVolumeManager volumeManager,
                          OpenstackProxyVmDiskSlotLimiter.SlotLease slotLease) implements AutoCloseable {

        @Override
        public void close() {
            try {
                volumeManager.detachAndRemove(volumeUuid);
            } finally {
                // Inside finally, so the slot is released even if detachAndRemove throws; the
                // lease is null when no slot was taken.
                if (slotLease != null) {
                    slotLease.close();
                }
            }
        }
    }
}
