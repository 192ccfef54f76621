package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

/**
 * A Glance image by its OpenStack UUID and its backup-side GUID.
 */
@ValueObject
public record ImageId(String uuid, String guid) {
}
