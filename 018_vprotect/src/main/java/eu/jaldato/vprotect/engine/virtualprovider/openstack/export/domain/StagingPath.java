package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

import java.nio.file.Path;

/**
 * Local directory where export artifacts are staged before transfer.
 */
@ValueObject
public record StagingPath(String path) {

  /**
   * "/staging/vm" and "abc.raw" give "/staging/vm/abc.raw".
   */
  public String filePath(String filename) {
    return Path.of(path).resolve(filename).toString();
  }
}
