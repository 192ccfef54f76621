/*
 * Runs each restore kind against artifacts opened from the destination and reports progress to the
 * shared RestoreProgress. Disk restores write the base and then each increment into the target,
 * mapping payload offsets to disk offsets range by range, and complete the target only after all
 * layers succeed; any runtime failure or error aborts it. Stream restores return a stream that
 * reports progress as it is read, and file restores delegate to ArtifactFileRestore, which calls
 * back into copyArtifact.
 */
package eu.jaldato.vprotect.datatransfer.execution.restore;

import eu.jaldato.vprotect.datatransfer.api.RestoreChain;
import eu.jaldato.vprotect.datatransfer.api.RestoreRequest;
import eu.jaldato.vprotect.datatransfer.api.RestoreTarget;
import eu.jaldato.vprotect.datatransfer.api.RestoreTransferResult;
import eu.jaldato.vprotect.datatransfer.api.RestoredArtifact;
import eu.jaldato.vprotect.datatransfer.destination.api.artifact.BlockAccessTransferAccess;
import eu.jaldato.vprotect.datatransfer.destination.api.artifact.DestinationRestoreArtifacts;
import eu.jaldato.vprotect.datatransfer.source.ArtifactId;
import eu.jaldato.vprotect.datatransfer.source.BlockReadPlan;
import eu.jaldato.vprotect.datatransfer.source.BlockReadRange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Executes restore operations and ensures that error handling and progress reporting are consistent.
 */
final class RestoreTransferExecutor {

    private final DestinationRestoreArtifacts artifacts;
    private final RestoreProgress progress;

    RestoreTransferExecutor(DestinationRestoreArtifacts artifacts, RestoreProgress progress) {
        this.artifacts = artifacts;
        this.progress = progress;
    }

    RestoreInputStream restore(RestoreRequest.Stream request) throws IOException {
        var base = request.base();
        // Started with zero expected bytes, since the returned stream does the reading later.
        progress.start(0L);
        try {
            return new RestoreInputStream(artifacts.open(base.artifactId()), base.logicalSize(), progress);
        } catch (RuntimeException failure) {
            // Runtime failures from opening the artifact surface as the IOException the API
            // declares.
            throw new IOException("Cannot open restore base", failure);
        }
    }

    RestoreTransferResult restore(RestoreRequest.Disk request) {
        long payloadSize = request.chain().payloadSize();
        // The total is the chain's payload size, and copy adds each chunk as it is written, so a
        // full run reaches this total before finish.
        progress.start(payloadSize);
        try {
            restoreBase(request.chain().base(), request.target());
            // Increments are written after the base in list order, so a later layer's blocks land
            // over earlier data at the same disk offsets.
            for (var increment : request.chain().increments()) {
                restoreArtifact(
                        increment.artifactId(),
                        increment.logicalSize(),
                        increment.changedBlocks(),
                        request.target());
            }
            request.target().complete();
        } catch (RuntimeException | Error failure) {
            // The original failure is rethrown after the abort, and finish is skipped, so a failed
            // restore never finishes progress.
            abort(request.target(), failure);
            throw failure;
        }
        progress.finish();
        return new RestoreTransferResult(request.diskExternalId(), request.chain().layerCount(), payloadSize);
    }

    List<RestoredArtifact> restore(RestoreRequest.Files request) throws IOException {
        var restore = new ArtifactFileRestore(this, request.directory(), progress);
        // Here progress counts files, not bytes; ArtifactFileRestore adds one per copied file.
        progress.start(request.artifacts().size());
        var results = restore.restore(request.artifacts());
        progress.finish();
        return results;
    }

    long copyArtifact(ArtifactId artifactId, OutputStream output) throws Exception {
        try (var reader = new RestoreArtifactReader(artifacts.open(artifactId))) {
            byte[] buffer = reader.allocateBuffer(Integer.MAX_VALUE);
            // Copies the artifact sequentially from payload position 0 until the reader returns
            // -1; the returned value is the total number of bytes written to output.
            long position = 0;
            int read;
            while ((read = reader.read(buffer, position)) != -1) {
                output.write(buffer, 0, read);
                position += read;
            }
            return position;
        }
    }

    private void restoreBase(RestoreChain.Base base, RestoreTarget target) {
        // The base has no changed-block list, so a sequential plan over its logical size supplies
        // its ranges and it goes through the same path as increments.
        restoreArtifact(
                base.artifactId(),
                base.logicalSize(),
                BlockReadPlan.sequential(base.logicalSize(), Integer.MAX_VALUE).ranges(),
                target);
    }

    private void restoreArtifact(ArtifactId artifactId, long logicalSize, Iterable<BlockReadRange> ranges, RestoreTarget target) {
        try {
            try (var reader = new RestoreArtifactReader(artifacts.open(artifactId))) {
                // Each layer sets the target's logical size before any of its blocks are written.
                target.establishLogicalSize(logicalSize);
                // payloadOffset is the position in the artifact's packed payload, while each range
                // start is a disk offset. For ranges (disk 4096, 512) and (disk 16384, 1024),
                // payload bytes 0–512 go to 4096 and 512–1536 go to 16384, and requireEnd(1536) is
                // then checked.
                long payloadOffset = 0;
                for (var range : ranges) {
                    copy(reader, target, payloadOffset, range.startPosition(), range.lengthInBytes());
                    payloadOffset += range.lengthInBytes();
                }
                reader.requireEnd(payloadOffset);
            }
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new IllegalStateException("Cannot read or close restore artifact", exception);
        }
    }

    private void copy(RestoreArtifactReader reader, BlockAccessTransferAccess writer, long payloadOffset, long diskOffset, int length) throws IOException {
        int copied = 0;
        while (copied < length) {
            // Asks for only the bytes still needed, and a read may return fewer, so the loop
            // repeats until the range is complete; each chunk is added to progress after it is
            // written.
            byte[] buffer = reader.allocateBuffer(length - copied);
            int read = reader.readRequired(buffer, payloadOffset + copied);
            writeFully(writer, ByteBuffer.wrap(buffer, 0, read), diskOffset + copied);
            copied += read;
            progress.add(read);
        }
    }

    private void writeFully(BlockAccessTransferAccess writer, ByteBuffer buffer, long diskOffset) {
        long offset = diskOffset;
        while (buffer.hasRemaining()) {
            int before = buffer.remaining();
            int written = writer.write(buffer, offset);
            // A write must advance the buffer by exactly the positive count it returns; otherwise
            // the loop could spin or write at a wrong disk offset.
            if (written <= 0 || written != before - buffer.remaining()) {
                throw new IllegalStateException("Incomplete or invalid restore target write");
            }
            offset += written;
        }
    }

    private void abort(RestoreTarget target, Throwable failure) {
        try {
            target.abort(failure);
        } catch (RuntimeException | Error cleanupFailure) {
            // addSuppressed throws on self-suppression, so a target that rethrows the same failure
            // is skipped here.
            if (cleanupFailure != failure) {
                failure.addSuppressed(cleanupFailure);
            }
        }
    }
}
