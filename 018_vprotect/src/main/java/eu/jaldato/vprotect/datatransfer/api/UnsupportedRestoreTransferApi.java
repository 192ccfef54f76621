/*
 * Acts as a stateless singleton restore API that refuses every operation: each restore overload
 * and progress throw UnsupportedOperationException, so callers should check isSupported first,
 * while close does nothing so it still fits try-with-resources.
 */
package eu.jaldato.vprotect.datatransfer.api;

import java.io.InputStream;
import java.util.List;

/**
 * No restore API for destinations not supporting restore.
 */
public enum UnsupportedRestoreTransferApi implements RestoreTransferApi {
    INSTANCE;

    @Override
    public InputStream restore(RestoreRequest.Stream request) {
        throw unsupportedOperationException();
    }

    @Override
    public RestoreTransferResult restore(RestoreRequest.Disk request) {
        throw unsupportedOperationException();
    }

    @Override
    public List<RestoredArtifact> restore(RestoreRequest.Files request) {
        throw unsupportedOperationException();
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public TransferProgress progress() {
        throw unsupportedOperationException();
    }

    @Override
    public void close() {
        // Nothing to close.
    }

    /**
     * Builds a new instance on every call, so each refused operation gets its own exception.
     */
    private UnsupportedOperationException unsupportedOperationException() {
        return new UnsupportedOperationException("Restore transfer API is not supported");
    }
}
