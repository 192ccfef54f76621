package eu.jaldato.vprotect.datatransfer.api;

import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

/**
 * Closed API of restore request variants.
 *
 * <p>A restore stream returns raw backup bytes of one base artifact; disk and file restores receive
 * chain artifacts together with a concrete restore target.
 */
public sealed interface RestoreRequest permits RestoreRequest.Disk, RestoreRequest.Files, RestoreRequest.Stream {

    /**
     * Restores one disk into an already opened destination restore target.
     *
     * @param diskExternalId identifier of the disk inside the backup
     * @param chain chain of backup artifacts for the disk
     * @param target open restore destination target
     */
    record Disk(String diskExternalId, RestoreChain chain, RestoreTarget target) implements RestoreRequest {
        /**
         * A blank id is rejected as well as null, so a disk request always names the disk it
         * restores.
         */
        public Disk {
            Objects.requireNonNull(diskExternalId, "diskExternalId cannot be null");
            if (diskExternalId.isBlank()) {
                throw new IllegalArgumentException("diskExternalId cannot be blank");
            }
            Objects.requireNonNull(chain, "chain cannot be null");
            Objects.requireNonNull(target, "target cannot be null");
        }
    }

    /**
     * Restores non-disk restore artifacts into one local directory.
     *
     * @param artifacts destination artifacts that should be copied
     * @param directory local directory where files should be created
     */
    record Files(List<FileRestore> artifacts, Path directory) implements RestoreRequest {
        public Files {
            // List.copyOf keeps an unmodifiable copy and throws on a null list or null elements,
            // so later changes to the caller's list do not reach the request.
            artifacts = List.copyOf(artifacts);
            Objects.requireNonNull(directory, "directory cannot be null");
        }
    }

    /**
     * Returns raw backup bytes from one artifact as an input stream.
     *
     * @param base base artifact to restore as a raw byte stream
     */
    record Stream(RestoreChain.Base base) implements RestoreRequest {
        /**
         * Only the base reference is checked here; a stream request carries no chain increments or
         * target.
         */
        public Stream {
            Objects.requireNonNull(base, "base cannot be null");
        }
    }
}
