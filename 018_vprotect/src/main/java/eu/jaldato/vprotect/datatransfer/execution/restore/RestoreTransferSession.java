/*
 * Wraps one executor and one RestoreProgress for the life of the session and checks session state
 * before delegating each request. At most one raw stream is tracked; while it is open, every other
 * restore is refused, and after close nothing new can start. The progress object is shared by all
 * operations, and each operation restarts it through the executor.
 */
package eu.jaldato.vprotect.datatransfer.execution.restore;

import eu.jaldato.vprotect.datatransfer.api.RestoreRequest;
import eu.jaldato.vprotect.datatransfer.api.RestoreTransferApi;
import eu.jaldato.vprotect.datatransfer.api.RestoreTransferResult;
import eu.jaldato.vprotect.datatransfer.api.RestoredArtifact;
import eu.jaldato.vprotect.datatransfer.api.TransferProgress;
import eu.jaldato.vprotect.datatransfer.destination.api.artifact.DestinationRestoreArtifacts;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

/**
 * Restore API connected to a destination instance of backups.
 */
final class RestoreTransferSession implements RestoreTransferApi {

    private final RestoreTransferExecutor executor;
    /**
     * Passed into the executor, so progress() returns the same object that the operations update.
     */
    private final RestoreProgress progress = new RestoreProgress();

    private boolean closed;
    private RestoreInputStream activeStream;

    RestoreTransferSession(DestinationRestoreArtifacts artifacts) {
        this.executor = new RestoreTransferExecutor(artifacts, progress);
    }

    @Override
    public InputStream restore(RestoreRequest.Stream request) throws IOException {
        ensureOpen();
        Objects.requireNonNull(request, "request cannot be null");
        // Kept so that later calls refuse to start while the caller is still reading this stream.
        activeStream = executor.restore(request);
        return activeStream;
    }

    @Override
    public RestoreTransferResult restore(RestoreRequest.Disk request) {
        ensureOpen();
        Objects.requireNonNull(request, "request cannot be null");
        return executor.restore(request);
    }

    @Override
    public List<RestoredArtifact> restore(RestoreRequest.Files request) throws IOException {
        ensureOpen();
        Objects.requireNonNull(request, "request cannot be null");
        return executor.restore(request);
    }

    private void ensureOpen() {
        if (closed) {
            throw new IllegalStateException("Restore session is closed");
        }
        if (activeStream != null && !activeStream.isClosed()) {
            throw new IllegalStateException("Restore stream is still open");
        }
    }

    @Override
    public TransferProgress progress() {
        return progress;
    }

    @Override
    public void close() {
        // Set first so the session rejects new work even if closing the stream fails; progress is
        // closed in every case.
        closed = true;
        try {
            if (activeStream != null) {
                activeStream.close();
            }
        } catch (IOException failure) {
            throw new IllegalStateException("Cannot close restore stream", failure);
        } finally {
            progress.close();
        }
    }
}
