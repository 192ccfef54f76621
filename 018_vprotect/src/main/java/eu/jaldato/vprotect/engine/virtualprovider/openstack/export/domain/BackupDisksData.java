/*
 * Input for BackupDisks.updateFromCinder: the instance's attached volume uuids, plus inventory and
 * Cinder lookups keyed by uuid.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

import java.util.List;
import java.util.Map;

@ValueObject
public record BackupDisksData(
    List<String> attachedVolumeUuids,
    Map<String, BackupDisksData.InventoryDisk> inventoryDisks,
    Map<String, BackupDisksData.CinderVolume> cinderVolumes) {

  @ValueObject
  public record InventoryDisk(String uuid, long size) {
  }

  @ValueObject
  public record CinderVolume(String uuid, String name, Boolean multiattach) {
  }
}
