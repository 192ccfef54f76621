/*
 * Copies a batch of artifacts into files directly inside one directory, all or nothing. Targets
 * are resolved and validated first; only then is the directory created and each artifact streamed
 * into a newly created file through the executor's copyArtifact. Files created so far are recorded
 * so that any failure deletes them before the error propagates, and progress advances by one per
 * finished file.
 */
package eu.jaldato.vprotect.datatransfer.execution.restore;

import eu.jaldato.vprotect.datatransfer.api.ArtifactRestoreException;
import eu.jaldato.vprotect.datatransfer.api.FileRestore;
import eu.jaldato.vprotect.datatransfer.api.RestoredArtifact;

import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Copies non-disk artifacts to a local directory.
 */
final class ArtifactFileRestore {

    private final RestoreTransferExecutor executor;
    private final RestoreProgress progress;
    private final Path targetDirectory;

    ArtifactFileRestore(RestoreTransferExecutor executor, Path targetDirectory, RestoreProgress progress) {
        this.executor = executor;
        this.progress = progress;
        // The absolute, normalized form lets resolveTargets compare a resolved file's parent with
        // this path using equals.
        this.targetDirectory = Objects.requireNonNull(targetDirectory, "targetDirectory cannot be null")
                .toAbsolutePath()
                .normalize();
    }

    List<RestoredArtifact> restore(List<FileRestore> artifacts) throws IOException {
        var targets = resolveTargets(List.copyOf(artifacts));
        // An empty batch returns before the directory is created, so nothing touches the file
        // system.
        if (targets.isEmpty()) {
            return List.of();
        }
        Files.createDirectories(targetDirectory);
        List<RestoredArtifact> completed = new ArrayList<>();
        List<Path> created = new ArrayList<>();
        for (var entry : targets.entrySet()) {
            var artifact = entry.getValue();
            try {
                long bytes = copy(artifact, entry.getKey(), created);
                completed.add(new RestoredArtifact(artifact.artifactId(), entry.getKey(), bytes));
                progress.add(1);
            } catch (Exception | Error failure) {
                rollback(created, failure);
                if (failure instanceof Error error) {
                    throw error;
                }
                throw new ArtifactRestoreException(artifact, failure);
            }
        }
        return List.copyOf(completed);
    }

    private void rollback(List<Path> created, Throwable failure) {
        // Deletes the newest file first; a cleanup failure is attached to the original failure as
        // suppressed, so rollback still tries the remaining files.
        for (int index = created.size() - 1; index >= 0; index--) {
            try {
                Files.deleteIfExists(created.get(index));
            } catch (IOException | RuntimeException cleanupFailure) {
                failure.addSuppressed(cleanupFailure);
            }
        }
    }

    private Map<Path, FileRestore> resolveTargets(List<FileRestore> artifacts) throws IOException {
        Map<Path, FileRestore> targets = new LinkedHashMap<>();
        for (FileRestore artifact : artifacts) {
            Path target = targetDirectory.resolve(artifact.filename()).normalize();
            // Rejects names that leave the directory or go deeper: with target /r, "../x"
            // normalizes to /x and "a/b" to /r/a/b, and neither has parent /r.
            if (!targetDirectory.equals(target.getParent())) {
                throw new IllegalArgumentException("Artifact filename must identify a file directly within the target directory");
            }
            // The comparison uses the normalized path, so "x" and "./x" count as duplicates; the
            // LinkedHashMap keeps request order for copying and for results.
            if (targets.putIfAbsent(target, artifact) != null) {
                throw new IllegalArgumentException("Duplicate artifact filename: " + target.getFileName());
            }
            // Links are not followed, so a symlink at the target name, even a dangling one, counts
            // as an existing file.
            if (Files.exists(target, LinkOption.NOFOLLOW_LINKS)) {
                throw new FileAlreadyExistsException(target.toString());
            }
        }
        return targets;
    }

    private long copy(FileRestore artifact, Path target, List<Path> created) throws Exception {
        try (var output = Files.newOutputStream(target, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)) {
            // Recorded only after CREATE_NEW has succeeded, so rollback deletes only files this
            // batch created.
            created.add(target);
            return executor.copyArtifact(artifact.artifactId(), output);
        }
    }
}
