package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

/**
 * What Glance reports about one image. An image Glance does not know needs no update and carries no
 * size or disk format.
 */
@ValueObject
public record ImageDataFromGlance(ImageId id, boolean updateRequired, Long size, String diskFormat) {
}
