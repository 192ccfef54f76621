/*
 * Wraps OpenStack block storage operations for volumes and VM disks, taking a fresh connector from
 * the API factory for every call. Listing pages through volumes with the configured default page
 * size, and removal, detachment, status reset and availability-zone or type listing pass straight
 * to that connector. The disk-related methods join the volume ids attached to a VM with records
 * from the local disk repository and with Cinder volume details. Detaching always targets the
 * proxy VM described by the node repository. Resetting volume status first waits a fixed ten
 * seconds, so callers block for that long.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.vprotect.engine.exception.ExternalAPIException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.util.PaginationParam;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.volume.VolumeRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupDisksData;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.DiskDataFromCinder;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceId;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeType;
import org.openstack4j.openstack.storage.block.domain.AvailabilityZone;

public class OpenStackVolumeApi {

    private static final Logger log = LogManager.getLogger(OpenStackVolumeApi.class);
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Ten seconds in milliseconds (10000), slept by changeVolumeStatus before it resets any volume
     * state.
     */
    private static final long TIME_FOR_CHANGE_VOLUME_STATUS = TimeUnit.SECONDS.toMillis(10);
    private final OpenStackApiFactory apiFactory;
    /**
     * Page size used by listAll; a page of exactly this size tells the pagination loop that more
     * pages may follow.
     */
    private final int defaultLimit;
    private final OpenstackNodeRepository nodeRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;


    public OpenStackVolumeApi(OpenStackApiFactory apiFactory, int defaultLimit,
                              OpenstackNodeRepository nodeRepository,
                              OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        this.apiFactory = apiFactory;
        this.defaultLimit = defaultLimit;
        this.nodeRepository = nodeRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
    }

    public void setBootableStatus(String volumeExternalId, boolean isBootable) {
        connector().volume().updateBootableStatus(volumeExternalId, isBootable);
    }

    public List<? extends Volume> listAll() {
        // The all_tenants flag asks for volumes across every project, not only the connector's own
        // project.
        Map<String, String> params = Map.of("all_tenants","1");
        return list(defaultLimit, params);
    }

    /**
     * Fetches the first page, then keeps asking for the next page using the id of the last volume
     * on the current page, stopping at the first page shorter than the limit. With a limit of 100
     * and 250 volumes the pages are 100, 100 and 50, so three requests are made. With exactly 200
     * volumes a third request returns an empty page and ends the loop.
     */
    public List<? extends Volume> list(int limit, Map<String, String> params) {
        PaginationParam paginationParam = new PaginationParam(params);
        List<Volume> totalList = (List<Volume>) list(paginationParam.create(limit));
        List<? extends Volume> currentList = totalList;
        while (currentList.size() == limit) {
            currentList = list(paginationParam.create(limit, currentList.get(limit - 1).getId()));
            // Pages are appended to the list returned for the first page, so that list must accept
            // additions.
            totalList.addAll(currentList);
        }
        return totalList;
    }

    public List<? extends Volume> list(Map<String, String> params) {
        return connector().listVolumes(params);
    }

    public Volume create(Volume volume) {
        return  connector().createVolume(volume);
    }

    /**
     * The snapshot_id filter is sent to the server, and the result is then checked again locally,
     * so volumes whose snapshot id is null or different are dropped.
     */
    public List<? extends Volume> listVolumesBasedOnSnapshot(String snapshotId) {
        return connector().listVolumes(Map.of("snapshot_id", snapshotId)).stream()
                .filter(volume -> volume.getSnapshotId() != null)
                .filter(volume -> isFromGivenSnapshot(volume, snapshotId))
                .collect(Collectors.toList());
    }

    public Volume fetch(String volumeUuid) {
        return connector().getVolume(volumeUuid);
    }

     /**
      * Makes one connector lookup per id and keeps the order of the given ids, pairing each
      * volume's external id with its multiattach flag.
      */
     public List<DiskDataFromCinder> fetchDiskDataFromCinder(List<String> volumeIds) {
         return volumeIds.stream()
                 .map(id -> {
                     VolumeRecord volume = connector().volume().get(id);
                     return new DiskDataFromCinder(volume.externalId(), volume.multiattach());
                 })
                 .toList();
    }

    /**
     * Null-safe comparison; a volume without a snapshot id never matches, and every non-match is
     * logged at debug level.
     */
    public boolean isFromGivenSnapshot(Volume volume, String snapshotId) {
        boolean isFromGivenSnapshot = volume.getSnapshotId() != null && volume.getSnapshotId().equals(snapshotId);
        if(!isFromGivenSnapshot) log.debug("Volume {} is not from given snapshot {}, and will be ignored from cleaning", volume.getId(), snapshotId);
        return isFromGivenSnapshot;
    }


    public ActionResponse remove(Volume volume) {
        return remove(volume.getId());
    }

    public ActionResponse remove(String volumeUuid) {
        return connector().deleteVolume(volumeUuid);
    }

    public ActionResponse forceRemove(String volumeUuid) {
        return connector().forceDeleteVolume(volumeUuid);
    }

    public ActionResponse detach(Volume volume) {
        return detach(volume.getId());
    }

    public ActionResponse detach(String volumeUuid) {
        // The server id is the proxy VM from the node repository's self info, not the VM that owns
        // the volume.
        return connector().server().detachVolume(nodeRepository.getSelfInfo().getProxyVmUuid(), volumeUuid);
    }

    /**
     * Makes two passes over the attached volume ids. The first keeps only ids with a repository
     * record for this VM guid. The second keeps only ids that Cinder returns. Both maps are
     * insertion-ordered to follow the attachment order, and either may hold fewer entries than the
     * id list when a lookup finds nothing.
     */
    public BackupDisksData fetchBackupDisksData(InstanceId instanceId) {
        List<String> attachedUuids = getVolumeIdsAttachedToVm(instanceId.uuid());
        LinkedHashMap<String, BackupDisksData.InventoryDisk> inventory = new LinkedHashMap<>();
        LinkedHashMap<String, BackupDisksData.CinderVolume> volumes = new LinkedHashMap<>();
        for (String uuid : attachedUuids) {
            OpenstackVirtualMachineDisk disk = virtualMachineDiskRepository.getByUuidAndVm(uuid, instanceId.guid());
            if (disk != null)
                inventory.put(uuid, new BackupDisksData.InventoryDisk(disk.getUuid(), disk.getSize()));
        }
        for (String uuid : attachedUuids) {
            Volume volume = connector().getVolume(uuid);
            if (volume != null)
                volumes.put(uuid, new BackupDisksData.CinderVolume(volume.getId(), volume.getName(), volume.multiattach()));
        }
        return new BackupDisksData(attachedUuids, inventory, volumes);
    }



    public List<OpenstackVirtualMachineDisk> fetchVmDisks(InstanceId instanceId) {
        return fetchVmDisks(instanceId.uuid(), instanceId.guid());
    }

    /**
     * Maps each attached volume id to its repository record for the given VM guid and drops ids
     * with no record. If any id was dropped, each missing id is logged, looked up in Cinder for
     * its name and id, and then an ExternalAPIException is thrown. For example, 3 attached volumes
     * with 2 records give one warning and the exception.
     */
    public List<OpenstackVirtualMachineDisk> fetchVmDisks(String vmUuid, String vmGuid) {
        List<String> remoteVmDisks = getVolumeIdsAttachedToVm(vmUuid);
        List<OpenstackVirtualMachineDisk> vmDisks = remoteVmDisks.stream()
                .map(volumeUuid -> virtualMachineDiskRepository.getByUuidAndVm(volumeUuid, vmGuid))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        // Comparing counts is enough because the records are built from the remote ids, so the two
        // lists differ only when lookups returned null.
        if (remoteVmDisks.size() != vmDisks.size()) {
            List<String> vmDisksUuids = vmDisks.stream()
                    .map(OpenstackVirtualMachineDisk::getUuid)
                    .toList();
            remoteVmDisks.stream()
                    .filter(remoteDiskUuid -> !(vmDisksUuids.contains(remoteDiskUuid)))
                    .peek(remoteDiskUuid -> LOGGER.warn("Remote VmDisk ({}) not found in Vprotect database", remoteDiskUuid))
                    .map(remoteDiskUuid -> {
                        Volume remoteDisk = connector().getVolume(remoteDiskUuid);
                        if (remoteDisk == null) LOGGER.warn("Compute disk ({}) not found in Cinder Storage", remoteDiskUuid);
                        return remoteDisk;
                    })
                    .filter(Objects::nonNull)
                    .forEach(remoteDisk -> LOGGER.debug("Missing remote VmDisk info: name - {}, id - {}",
                            remoteDisk.getName(), remoteDisk.getId()));
            // The exception is thrown even when the missing disks do exist in Cinder; the lookups
            // only add detail to the log.
            throw new ExternalAPIException("Different number of remote disks and synced disks");
        }
        return vmDisks;
    }

    public List<String> getVolumeIdsAttachedToVm(String vmUuid) {
        return connector().server().getVolumeIds(vmUuid);
    }

    public Volume.Status getStatus(String volumeId) {
        Volume volume = connector().getVolume(volumeId);
        // A missing volume becomes an exception here instead of a null status.
        if (volume == null) throw new OpenStackException("Volume " + volumeId + " not found");
        return volume.getStatus();
    }

    public List<? extends AvailabilityZone> listVolumeAvailabilityZones() {
        return connector().listVolumeAvailabilityZones();
    }

    /**
     * Nothing is cached; every operation asks the factory for its connector.
     */
    private OpenstackConnectorProvider connector() {
        return apiFactory.connector();
    }

    /**
     * Every present volume is attempted. Each failed deletion is logged, and the method returns
     * true only when all of them succeeded.
     */
    public Boolean removeVolumes(String vmName, List<String> volumes, String vmUuid) {
        // The list passed in is filtered in place, so ids that are missing or fail to fetch are
        // removed from the caller's list. An empty result counts as success.
        List<String> presentVolumes = findPresentVolumes(volumes);
        if (presentVolumes.isEmpty()) return true;
        List<ActionResponse> failures = presentVolumes
                .stream()
                .map(this::remove)
                .filter(actionResponse -> !actionResponse.isSuccess())
                .collect(Collectors.toList());
        // Logs one error per failed response with that response's fault text.
        failures.forEach(failed -> LOGGER.error(String.format("Couldn't delete volumes in instance %s (%s). Reason: %s", vmName, vmUuid, failed.getFault())));
        return failures.isEmpty();
    }

    /**
     * Removes an id from the given list when fetch returns null or throws, logging the exception
     * in the second case. The same list is returned, so it must be modifiable.
     */
    private List<String> findPresentVolumes(List<String> volumes) {
        volumes.removeIf(volumeUuid -> {
            try {
                Volume volume = fetch(volumeUuid);
                if (volume != null) return false;
                return true;
            } catch (Exception ex) {
                LOGGER.error("Couldn't fetch volume {}", volumeUuid, ex);
                return true;
            }
        });
        return volumes;
    }

    public void changeVolumeStatus(List<String> volumesList, Volume.Status status) {
        try {
            // The wait comes before any reset, so each call takes at least ten seconds even for an
            // empty list.
            Thread.sleep(TIME_FOR_CHANGE_VOLUME_STATUS);      //waiting TIME_FOR_CHANGE_VOLUME_STATUS milliseconds before changing volume status
        } catch (InterruptedException e) {
            // An interrupt during the wait aborts the call before any volume state is reset.
            throw new OpenStackException("Interrupted while waiting for volume status");
        }
        volumesList.forEach(volume -> connector().resetVolumeState(volume, status));
    }

    public List<? extends VolumeType> listVolumeTypes() {
        return connector().listVolumeTypes();
    }
}
