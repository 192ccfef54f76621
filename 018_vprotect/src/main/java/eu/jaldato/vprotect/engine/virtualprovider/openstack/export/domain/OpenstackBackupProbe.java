/*
 * Hooks a backup calls at each disk or Nova microversion decision. NONE is the only constant and
 * every body is empty, so calling through it does nothing.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.DomainProbe;

/**
 * Observes the decisions a backup takes about its disks. NONE observes nothing.
 */
@DomainProbe
public enum OpenstackBackupProbe {
  /**
   * The sole constant; it can be passed wherever a probe is required.
   */
  NONE;

  public void remoteDiskMissingFromInventory(String uuid) {
  }

  public void computeDiskMissingFromCinder(String uuid) {
  }

  public void missingRemoteDiskInfo(String name, String uuid) {
  }

  public void noMultiattachVolumesDetected() {
  }

  public void novaMicroversionAlreadySufficient(NovaMicroversion current) {
  }

  public void novaMicroversionUpgradeRequired(NovaMicroversion current, NovaMicroversion target) {
  }
}
