package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

/**
 * What Cinder reports about one volume. multiattach may be null when Cinder does not say.
 */
@ValueObject
public record DiskDataFromCinder(String uuid, Boolean multiattach) {
}
