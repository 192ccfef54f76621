/*
 * Holds the set of export features enabled for one backup and answers membership queries against
 * it.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

import java.util.Set;

/**
 * The export features switched on for one backup.
 */
@ValueObject
public record ExportFeatures(Set<OpenstackExportFeature> enabled) {

  public ExportFeatures {
    // Set.copyOf takes an unmodifiable copy, so later changes to the caller's set don't show here;
    // a null set or element throws.
    enabled = Set.copyOf(enabled);
  }

  public boolean isEnabled(OpenstackExportFeature feature) {
    return enabled.contains(feature);
  }
}
