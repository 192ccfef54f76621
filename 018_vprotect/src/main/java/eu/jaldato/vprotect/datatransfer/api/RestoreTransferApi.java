package eu.jaldato.vprotect.datatransfer.api;

import eu.jaldato.vprotect.datatransfer.destination.api.artifact.DestinationRestoreArtifacts;
import eu.jaldato.vprotect.datatransfer.execution.restore.RestoreTransferModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Public API for restoring backup content.
 *
 * <p>Implementations expose one restore operation per public request type.
 */
public interface RestoreTransferApi extends AutoCloseable {

    /**
     * Opens an input stream with raw bytes read from the base artifact in the current session.
     *
     * @param request raw stream restore request for one base artifact
     * @return input stream for API consumer responsible for closing it
     * @throws IOException when opening the source artifact fails
     */
    InputStream restore(RestoreRequest.Stream request) throws IOException;

    /**
     * Restores a disk chain into an already open non-null restore target.
     *
     * <p>On failure the restore target is aborted.
     *
     * @param request disk restore chain and destination restore target
     * @return summary of restored layers and logical bytes
     */
    RestoreTransferResult restore(RestoreRequest.Disk request);

    /**
     * Restores non-disk files into the requested target directory.
     *
     * <p>Invalid, duplicate or already existing target names fail before reading. On a copy failure,
     * files restored earlier in the same batch are rolled back.
     *
     * @param request artifact copy request for non-disk files
     * @return restored artifacts
     * @throws IOException when resolving targets or creating the target directory fails
     */
    List<RestoredArtifact> restore(RestoreRequest.Files request) throws IOException;

    /**
     * Creates the restore request processor for the destination of the given backup.
     *
     * @param artifacts restore artifact open operations of the backup to be restored
     * @return restore processor for the given backup artifacts
     */
    static RestoreTransferApi open(DestinationRestoreArtifacts artifacts) {
        // The returned processor holds session state and must be closed after use;
        // try-with-resources fits because the interface is AutoCloseable.
        return RestoreTransferModule.open(artifacts);
    }

    /**
     * Creates processor for destinations that do not define restoring.
     *
     * @return processor rejecting restore of unsupported destinations
     */
    static RestoreTransferApi unsupported() {
        // Returns a shared enum singleton that holds no state, so one instance serves every
        // destination that cannot restore.
        return UnsupportedRestoreTransferApi.INSTANCE;
    }

    /**
     * Indicates whether restore is supported by this processor.
     *
     * @return {@code true} for active restore processor, {@code false} for unsupported processor
     */
    default boolean isSupported() {
        // UnsupportedRestoreTransferApi overrides this to false, so callers can check support
        // before sending a request instead of catching UnsupportedOperationException.
        return true;
    }

    /**
     * Returns progress state for the current API.
     *
     * @return progress state for the current API
     */
    TransferProgress progress();

    /**
     * Closes API. Call this method after using the API.
     */
    @Override
    void close();
}
