package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

/**
 * OpenStack project an instance belongs to, by GUID and name.
 */
@ValueObject
public record ProjectReference(String guid, String name) {
}
