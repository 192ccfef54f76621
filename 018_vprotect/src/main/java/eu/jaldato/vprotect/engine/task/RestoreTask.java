/*
 * Restores a task's backups from a backup destination into a restore path and records the outcome
 * on the task. run() verifies local metadata, starts the task and loads the backup chain, then
 * either only prepares task files for direct import or builds a RestoreStrategy. In the second
 * case it runs pre-access commands, the transfer and post-access commands, then per-backup
 * completion hooks, merging of increments into the earliest backup and optional image conversion.
 * Afterwards it moves or extracts the files, persists the rebuilt task file list and finishes the
 * task. The mutable task field is shared by every helper; on any failure the task is marked failed
 * and staging data removed, and providers, directories and connections are always cleaned up last.
 */
package eu.jaldato.vprotect.engine.task;

import eu.jaldato.vprotect.engine.api.RepositoryRegistry;
import eu.jaldato.vprotect.engine.api.domain.Backup;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.domain.TaskFiles;
import eu.jaldato.vprotect.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.vprotect.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.vprotect.engine.api.enums.AccessCmdType;
import eu.jaldato.vprotect.engine.api.enums.BackupDestinationType;
import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.BackupFileType;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.api.enums.RestoreType;
import eu.jaldato.vprotect.engine.api.enums.TaskState;
import eu.jaldato.vprotect.engine.backupprovider.IBackupProvider;
import eu.jaldato.vprotect.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.vprotect.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.vprotect.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.vprotect.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.vprotect.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.vprotect.engine.exception.ExternalAPIException;
import eu.jaldato.vprotect.engine.shared.registry.Registry;
import eu.jaldato.vprotect.engine.task.exception.TaskStateChangeException;
import eu.jaldato.vprotect.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.vprotect.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.vprotect.engine.task.restore.MetadataCleaner;
import eu.jaldato.vprotect.engine.task.restore.diskinfoappend.DiskInfoAppendChecker;
import eu.jaldato.vprotect.engine.task.restore.diskinfoappend.DiskInfoAppendCheckerFactory;
import eu.jaldato.vprotect.engine.task.restore.filecollector.FileCollectorFactory;
import eu.jaldato.vprotect.engine.task.restore.filecollector.IBackupFileCollector;
import eu.jaldato.vprotect.engine.task.restore.merge.VmwareBackupFilesMerger;
import eu.jaldato.vprotect.engine.task.restore.selection.RestoreFileSelector;
import eu.jaldato.vprotect.engine.task.restore.strategy.RestoreStrategy;
import eu.jaldato.vprotect.engine.util.ArchivizationUtil;
import eu.jaldato.vprotect.engine.util.BackupProviderUtil;
import eu.jaldato.vprotect.engine.util.BackupUtil;
import eu.jaldato.vprotect.engine.util.DateTimeUtil;
import eu.jaldato.vprotect.engine.util.FileUtil;
import eu.jaldato.vprotect.engine.util.FilesystemUtil;
import eu.jaldato.vprotect.engine.util.TaskUtil;
import eu.jaldato.vprotect.engine.util.prepost.PrePostCmdExecutorFactory;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.ws.rs.core.UriBuilder;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Task runner whose run() is the single entry point; the other methods are helpers for one run and
 * read the shared task field.
 */
public class RestoreTask implements ITask {

    /**
     * Not final: handleTaskFailure replaces it with the Task returned by finishTask, so cleanup
     * that runs afterwards sees the failed state.
     */
    private Task task;

    private final BackupProviderFactory backupProviderFactory;
    private final RestoreFileSelector restoreFileSelector;
    private final Logger logger = LogManager.getLogger();
    private final RepositoryRegistry repository;

    /**
     * Uses the backup provider factory chosen by the router's feature toggle.
     */
    public static RestoreTask create(Task task) {
        return create(task, NewBackupProviderFactoryRouter.create().createByToggle());
    }

    /**
     * The caller supplies the factory; the file selector and repository still come from the global
     * Registry.
     */
    public static RestoreTask create(Task task, BackupProviderFactory backupProviderFactory) {
        return new RestoreTask(
                task,
                backupProviderFactory,
                new RestoreFileSelector(Registry.featureToggleClient()),
                Registry.repo()
        );
    }

    private RestoreTask(
            Task task,
            BackupProviderFactory backupProviderFactory,
            RestoreFileSelector restoreFileSelector,
            RepositoryRegistry repo
    ) {
        this.task = task;
        this.backupProviderFactory = backupProviderFactory;
        this.restoreFileSelector = restoreFileSelector;
        this.repository = repo;
    }

    @Override
    public void run() {
        // Taken before metadata verification, so the reported duration covers the whole run.
        var startTime = System.currentTimeMillis();
        // Kept null until created so catch and finally can tell how far the run got; a null
        // collector means failure happened at or before getBackups.
        IBackupFileCollector fileCollector = null;
        // Starts empty so the finally block's forEach does nothing if the run fails before
        // providers are resolved.
        Set<IBackupProvider> backupProviders = new HashSet<>();
        IProtectedEntitySource entitySource = null;
        try {
            // Runs before startTask; a verification exception still goes through
            // handleTaskFailure.
            verifyLocalMetadata();
            startTask(task);

            List<Backup> backups = getBackups();
            fileCollector = FileCollectorFactory.create(task, backups);
            logger.debug("Backups = [{}]", backups);

            // The entity of the first backup is taken to stand for all backups; an empty list
            // throws IndexOutOfBoundsException, which ends up as a failed task.
            var entity = repository.protectedEntity().get(backups.get(0).getProtectedEntity());
            logger.debug("{} GUID = [{}]", entity.getType().getName(), entity.getGuid());

            var restorePath = task.getRestorePath();
            logger.debug("restorePath = [{}]", restorePath);
            if (restorePath == null) {
                throw new IllegalArgumentException("Restore path was not provided");
            }

            // Needs both the toggle and RESTORE_AND_IMPORT. On this path entitySource stays null
            // and backupProviders stays empty, so the finally block only calls
            // adjustDirectoriesAfterFilesystemRestore, which returns at once for this restore
            // type.
            if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_DIRECT_IMPORT)
                    && task.getRestoreType() == RestoreType.RESTORE_AND_IMPORT) {
                finishForDirectImport(startTime, backups, entity);
                return;
            }

            // A null source means no hypervisor, application or storage data could be resolved for
            // the entity, and the task fails.
            entitySource = ProtectedEntitySourceFactory.create(entity, task);
            if (entitySource == null)
                throw new IllegalArgumentException("Task has no HV/HVM/App/Storage information");

            // Only locations on the task's own destination count; the map's keys are reused for
            // pre/post commands, the start log and finalizeForTask.
            var providerBackups = getBackupProviderBackups(backups, task.getBackupLocation().getBackupDestination().getGuid());
            backupProviders = providerBackups.keySet();

            var restoreStrategy = RestoreStrategy.builder()
                    .task(task)
                    .protectedEntity(entity)
                    .restorePath(restorePath)
                    .entitySource(entitySource)
                    .backups(backups)
                    .bpBackups(providerBackups)
                    .build();

            logTaskStart(backups, entity, backupProviders);

            // Free space is checked before any command or transfer runs, so a full target fails
            // the task without touching data.
            restoreStrategy.checkSpaceOnTarget(entitySource, backups);

            // Lets a cancellation or failure set elsewhere stop the task before files are
            // selected.
            TaskUtil.checkIfTaskCancelledOrFailed(task);

            var filesToRestore = restoreFileSelector.select(task, fileCollector);
            // Each selected file is paired with the backup it belongs to, which the strategy needs
            // to fetch it from the right backup.
            var fileToBackupMap = BackupProviderUtil.mapFilesToBackups(backups, filesToRestore);

            // Order matters: data must be transferred before it is merged or converted, and merged
            // before final moves and task file updates.
            performPhysicalRestore(entity, backupProviders, restoreStrategy, filesToRestore, fileToBackupMap);
            processRestoredData(entitySource, backups, filesToRestore, restoreStrategy);
            finalizeTaskSuccess(startTime, backups, entity, fileCollector, restoreStrategy, restorePath, entitySource);
        } catch (Throwable e) {
            handleTaskFailure(e, fileCollector);
        } finally {
            // Runs after success, failure and the direct-import early return alike.
            cleanupResources(backupProviders, entitySource);
        }
    }

    /**
     * The try starts before the PRE commands, so POST commands run for every provider even when a
     * PRE command or the transfer throws; an exception from POST would replace the earlier one.
     */
    private void performPhysicalRestore(
            ProtectedEntity entity,
            Set<IBackupProvider> backupProviders,
            RestoreStrategy restoreStrategy,
            List<BackupFile> filesToRestore,
            Map<String, Backup> fileToBackupMap
    ) throws Exception {
        try {
            executeCommand(entity, backupProviders, AccessCmdType.PRE);

            TaskUtil.checkIfTaskCancelledOrFailed(task);
            var transferOperationStart = System.currentTimeMillis();
            restoreStrategy.performRestore(filesToRestore, fileToBackupMap);
            var transferOperationEnd = System.currentTimeMillis();

            // Transfer time is persisted only when performRestore returned normally.
            repository.task().addTaskTransferRate(task, 0L, 0L, false);
            repository.task().updateTransferTimeInfo(task.getGuid(), transferOperationStart, transferOperationEnd);
        } finally {
            executeCommand(entity, backupProviders, AccessCmdType.POST);
        }
    }

    /**
     * Instead of copying data, points the task files at the files already stored on the
     * destination and finishes the task.
     */
    private void finishForDirectImport(long startTime, List<Backup> backups, ProtectedEntity entity) throws TaskStateChangeException {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
        logger.info("Skipping staging restore: files will be imported directly from the backup destination");

        var destinationGuid = task.getBackupLocation().getBackupDestination().getGuid();
        // Backup files of every backup at this destination, flattened in the order of the backup
        // list.
        var directImportFiles = backups.stream()
                .flatMap(backup -> repository.backupFile().listBackupFiles(backup.getGuid(), destinationGuid).stream())
                .toList();

        // Working copy that receives new entries; the lookups on the original list inside the loop
        // see only entries that existed beforehand.
        var taskFiles = new ArrayList<>(task.getTaskFiles());

        directImportFiles.forEach(file -> {
            var path = file.getPath(destinationGuid);
            // Reuses the entry whose backup file GUID equals this file's; otherwise creates one
            // and copies disk details from the original entry whose originalDiskGuid equals the
            // file's VM disk GUID.
            var settings = taskFiles.stream()
                    .filter(candidate -> candidate.getBackupFile() != null && file.getGuid().equals(candidate.getBackupFile().getGuid()))
                    .findFirst()
                    .orElseGet(() -> {
                        var added = new TaskFiles(file.getNameAndGuid(), path);
                        if (file.getVmDisk() != null) {
                            task.getTaskFiles().stream()
                                    .filter(candidate -> file.getVmDisk().getGuid().equals(candidate.getOriginalDiskGuid()))
                                    .findFirst()
                                    .ifPresent(candidate -> appendInfo(candidate, added));
                        }
                        // Added to the copy so a later file with the same GUID reuses this entry
                        // instead of creating another.
                        taskFiles.add(added);
                        return added;
                    });
            // The destination path overwrites any earlier path, for reused and new entries alike.
            settings.setPath(path);
            // Marked only when neither the entry nor the backup file is excluded; the file's check
            // is given the whole working list.
            settings.setMarkedForRestore(!settings.isExcludedFromRestore() && !file.isExcludedFromRestore(taskFiles));
        });
        // Updated in memory and then persisted, so the finished task carries the direct-import
        // paths.
        task.setTaskFiles(taskFiles);
        repository.task().updateTaskFiles(task.getGuid(), taskFiles);

        var timeStats = TaskUtil.generateTimeStats(startTime, backups, entity, task, "prepared for direct import");
        finishTask(task, TaskState.FINISHED, timeStats.getTaskTimeInfoMessage(), timeStats.getTaskDurationTime());
    }

    /**
     * Completion hooks run once per backup in list order before merging; conversion follows
     * merging so it works on the merged files.
     */
    private void processRestoredData(
            IProtectedEntitySource entitySource,
            List<Backup> backups,
            List<BackupFile> filesToRestore,
            RestoreStrategy restoreStrategy
    ) throws IOException {
        for(var backup : backups){
            entitySource.onRestoreCompleted(backup);
        }

        mergeData(entitySource, backups, filesToRestore, restoreStrategy);
        convertImagesIfNeeded(backups, entitySource, restoreStrategy, filesToRestore);
    }

    private void finalizeTaskSuccess(
            long startTime,
            List<Backup> backups,
            ProtectedEntity entity,
            IBackupFileCollector fileCollector,
            RestoreStrategy restoreStrategy,
            String restorePath,
            IProtectedEntitySource entitySource
    ) {
        // Stats are computed before files are moved or extracted, so the reported duration
        // excludes those steps.
        var timeStats = TaskUtil.generateTimeStats(startTime, backups, entity, task, "restored");

        var restoredFiles = restoreStrategy.getRestoredFiles();
        // Moving rekeys entries of restoredFiles in place to their new paths, which the later
        // steps rely on.
        if (entitySource.shouldMoveFilesDirectlyToRestorePath()) {
            moveFilesDirectlyToRestorePath(restoredFiles, restorePath);
        }
        if (task.isExtract() && entitySource.extractShouldBeExecutedDuringRestore()) {
            // Extraction deletes the restored files only when every archive extracted
            // successfully.
            extract(restoredFiles);
        }
        // Later steps use the map returned here; the strategy's own map is passed beside it for
        // moving files to one directory.
        restoredFiles = fileCollector.cleanUpAfterMerge(restoredFiles);

        fileCollector.moveFilesToSingleDirectory(restoredFiles, restoreStrategy.getRestoredFiles());

        // The strategy updates the task's file list first, because getTaskFilesForRestore reads it
        // below.
        restoreStrategy.updateTaskFiles();
        logger.debug("Task files before call to updateTaskFiles: {}", task.getTaskFiles());
        repository.task().updateTaskFiles(
                task.getGuid(),
                getTaskFilesForRestore(task.getTaskFiles(), restoredFiles, entity)
        );

        // Metadata is cleaned only after the task files are persisted.
        new MetadataCleaner(restoredFiles, backups, restoreStrategy.getRestoredFiles()).performCleaning();

        finishTask(task, TaskState.FINISHED, timeStats.getTaskTimeInfoMessage(), timeStats.getTaskDurationTime());
    }

    /**
     * Marks the task failed with the exception, then removes staging directories and whatever the
     * collector created.
     */
    private void handleTaskFailure(Throwable e, IBackupFileCollector fileCollector) {
        task = finishTask(task, TaskState.FAILED, e, "Restore task failed: ");
        removeImportDirectory(task);

        // A null collector means the failure came at or before getBackups, so only a warning about
        // the mounted backup is logged.
        if (fileCollector != null) {
            fileCollector.cleanUp();
        } else {
            logger.warn("Could not delete mounted backup {}", task.getMountedBackup().getGuid());
        }
    }

    /**
     * Runs for every outcome; each provider is finalized before directory adjustment and closing
     * of connections.
     */
    private void cleanupResources(Set<IBackupProvider> backupProviders, IProtectedEntitySource entitySource) {
        backupProviders.forEach(bp -> bp.finalizeForTask(task));
        adjustDirectoriesAfterFilesystemRestore();
        if (entitySource != null) {
            entitySource.closeConnections();
        }
    }

    private void adjustDirectoriesAfterFilesystemRestore() {
        if (task.getRestoreType() != RestoreType.RESTORE)
            return;

        // The backup is read again from the repository to get its stored type.
        var backup = repository.backup().get(task.getBackup().getGuid());
        if (backup.getType() != BackupType.INCREMENTAL)
            return;

        try {
            // Each call reloads the backup list; if no backup of the type exists the
            // NoSuchElementException is caught below.
            var incrementalBackup = getBackup(BackupType.INCREMENTAL);
            var fullBackup = getBackup(BackupType.FULL);

            var incrementalPath = getPath(incrementalBackup);
            FilesystemUtil.removeDirectory(incrementalPath);
            FilesystemUtil.renameDir(
                    getPath(fullBackup),
                    incrementalPath
            );

        } catch (NoSuchElementException | IOException e) {
            // Logged, not rethrown, so a failure here cannot replace the task's outcome; other
            // exception types would still escape the finally block.
            logger.error("Can not clean after restore ", e);
        }
    }

    /**
     * First backup of the given type in getBackups order; throws NoSuchElementException when none
     * exists.
     */
    private Backup getBackup(BackupType backupType) throws NoSuchElementException {
        return getBackups().stream()
                .filter(b -> b.getType() == backupType)
                .findFirst()
                .orElseThrow();
    }

    /**
     * Builds restorePath/entityName/snapshotDir, where the last segment is the backup's snapshot
     * time formatted by DateTimeUtil.
     */
    private String getPath(Backup backup) {
        return UriBuilder.fromPath(task.getRestorePath())
                .path(task.getProtectedEntity().getName())
                .path(DateTimeUtil.dateToStringForDir(backup.getSnapshotTime()))
                .build()
                .getPath();
    }

    /**
     * The parameter shadows the field. For RESTORE only the entity's subdirectory under the
     * restore path is removed; for RESTORE_AND_IMPORT the whole restore path is removed. Without a
     * restore path nothing is deleted.
     */
    private void removeImportDirectory(Task task) {
        if (task.getRestorePath() == null) {
            return;
        }
        var basePath = UriBuilder.fromPath(task.getRestorePath());

        if (task.getRestoreType() == RestoreType.RESTORE) {
            String path = basePath.path(task.getProtectedEntity().getName()).build().getPath();
            FilesystemUtil.removeDirectory(path);
        }
        if (task.getRestoreType().in(RestoreType.RESTORE_AND_IMPORT, RestoreType.RESTORE_AND_IMPORT)) {
            String path = basePath.build().getPath();
            FilesystemUtil.removeDirectory(path);
        }

    }

    //Add final configs based on userDefined configs passed to restore task.
    private List<TaskFiles> getTaskFilesForRestore(List<TaskFiles>taskFiles, Map<String, BackupFile> restoredFiles, ProtectedEntity sourceEntity){
        // The checker is built from the restored files and the source entity and decides which
        // user-defined entry matches a restored file.
        var diskInfoAppendChecker = new DiskInfoAppendCheckerFactory().create(restoredFiles.values(), sourceEntity);
        // The result starts with the user entries that carry a config; entries for the restored
        // files are appended to it.
        var taskFilesWithConfigs = taskFiles.stream().filter(tf -> Objects.nonNull(tf.getConfig())).collect(Collectors.toList());
        // Each restored file becomes an entry keyed by its restored path, carrying disk details
        // from the first matching user entry.
        var restoredFilesAsTaskFiles = restoredFiles.entrySet().stream()
                .map(mapEntry -> appendDiskInfos(mapEntry, taskFiles, diskInfoAppendChecker))
                .toList();

        taskFilesWithConfigs.addAll(restoredFilesAsTaskFiles);
        // Storage IDs are set in two passes: first from user entries with the same backup file
        // GUID, then, for entries still without one, via the VM disk GUID.
        updateStorageIds(restoredFilesAsTaskFiles, taskFiles);
        updateStorageIdsWithVmDisks(restoredFilesAsTaskFiles, restoredFiles);

        // Every returned entry is marked for restore, including those kept for their configs.
        taskFilesWithConfigs.forEach(tf -> tf.setMarkedForRestore(true));
        return taskFilesWithConfigs;
    }

    /**
     * The entry's path is the restored-file key set in appendDiskInfos, so it can be used directly
     * to look up the backup file and its VM disk.
     */
    private void updateStorageIdsWithVmDisks(List<TaskFiles> restoredTaskFiles, Map<String, BackupFile> restoredFiles) {
        restoredTaskFiles.stream()
                .filter(taskFile -> isPossibleToUpdateStorageId(taskFile, restoredFiles))
                .forEach(
                        taskFile -> {
                            var diskGuid = restoredFiles.get(taskFile.getPath()).getVmDisk().getGuid();
                            findTaskFile(diskGuid)
                                    .ifPresent(file -> taskFile.setStorageId(file.getStorageId()));
                        }
                );
    }

    /**
     * True only when no storage ID is set yet and the restored file exists and belongs to a VM
     * disk.
     */
    private boolean isPossibleToUpdateStorageId(TaskFiles taskFile, Map<String, BackupFile> restoredFiles) {
        return taskFile.getStorageId() == null
                && restoredFiles.get(taskFile.getPath()) != null
                && restoredFiles.get(taskFile.getPath()).getVmDisk() != null;
    }

    /**
     * Searches the task's current file list for the first entry whose original disk GUID matches
     * and that has a storage ID.
     */
    private Optional<TaskFiles> findTaskFile(String diskGuid) {
        return task.getTaskFiles().stream()
                .filter(taskFile -> taskFile.getOriginalDiskGuid() != null
                        && taskFile.getOriginalDiskGuid().equals(diskGuid)
                        && taskFile.getStorageId() != null
                )
                .findFirst();
    }

    /**
     * Matching uses the backup file's own path, while the new entry stores the restored path. Only
     * the first match contributes; with no match the entry has no disk details.
     */
    private TaskFiles appendDiskInfos(Map.Entry<String, BackupFile> map, List<TaskFiles> taskFilesList, DiskInfoAppendChecker diskInfoAppendChecker){
        var path = map.getValue().getPath();
        var taskFiles = new TaskFiles(map.getValue().getNameAndGuid(), map.getKey());
        return taskFilesList.stream()
                            .filter(tf -> diskInfoAppendChecker.isMatch(path, tf.getPath()))
                            .map(tf -> appendInfo(tf, taskFiles))
                            .findFirst()
                            .orElse(taskFiles);
    }

    /**
     * Copies disk format, original disk GUID, disk name, storage ID and exclusion flag; path and
     * config of the destination are left unchanged. Returns destination so it can be used inside
     * stream maps.
     */
    private TaskFiles appendInfo(TaskFiles source, TaskFiles destination){
        destination.setDiskAllocationFormat(source.getDiskAllocationFormat());
        destination.setOriginalDiskGuid(source.getOriginalDiskGuid());
        destination.setDiskName(source.getDiskName());
        destination.setStorageId(source.getStorageId());
        destination.setExcludedFromRestore(source.isExcludedFromRestore());
        return destination;
    }

    /**
     * The first user entry with a non-blank storage ID and the same backup file GUID wins and
     * overwrites the restored entry's storage ID.
     */
    private void updateStorageIds(List<TaskFiles> restoredTaskFiles, List<TaskFiles> userDefinedTaskFiles){
        BiPredicate<TaskFiles, TaskFiles> predicate = (u, t) ->
                StringUtils.isNotBlank(u.getStorageId()) && u.getBackupFile() != null && u.getBackupFile().getGuid().equals(t.getBackupFile().getGuid());
        restoredTaskFiles.forEach(t -> userDefinedTaskFiles.stream()
                .filter(u -> predicate.test(u, t))
                .map(TaskFiles::getStorageId)
                .findFirst()
                .ifPresent(t::setStorageId));
    }

    /**
     * A synthetic destination yields only the selected backup; otherwise the whole chain listed
     * for the selected backup as root is returned. Also called again by getBackup during cleanup.
     */
    private List<Backup> getBackups() {
        if (task.getBackupLocation() == null || task.getBackupLocation().getBackupDestination() == null) {
            throw new ExternalAPIException("Task does not contain backup location or backup destination assigned");
        }

        var backupDestination = repository.backupDestination().get(task.getBackupLocation().getBackupDestination().getGuid());
        if (BackupDestinationType.isSyntheticBackupDestinationType(backupDestination.getType())) {
            // A fixed-size single-element list.
            return Arrays.asList(repository.backup().get(task.getBackupLocation().getBackup().getGuid()));
        } else {
            return repository.backup().listBackupsForRoot(task.getBackupLocation().getBackup().getGuid());
        }
    }

    /**
     * Conversion is skipped for RESTORE_AND_MOUNT and when the entity source does not require it.
     */
    private void convertImagesIfNeeded(List<Backup> backups, IProtectedEntitySource entitySource, RestoreStrategy restoreStrategy, List<BackupFile> files) throws IOException {
        if (task.getRestoreType() != RestoreType.RESTORE_AND_MOUNT && entitySource.isImageConvertRequired()) {
            logger.info("Converting images...");
            convertImages(restoreStrategy, backups, files, entitySource);
        }
    }

    /**
     * Restored paths are keyed by backup file GUID, and only the non-excluded files of the
     * earliest backup are converted; progress is then set to 100. Collectors.toMap throws
     * IllegalStateException if two restored files share a GUID.
     */
    public void convertImages(RestoreStrategy restoreStrategy, List<Backup> backups, List<BackupFile> files, IProtectedEntitySource entitySource) throws IOException {
        var restoredFiles = restoreStrategy.getRestoredFiles().entrySet()
                                 .stream()
                                 .collect(Collectors.toMap(
                                         e -> e.getValue().getNameAndGuid().getGuid(),
                                         Map.Entry::getKey));

        var backupsToFilesMap = BackupProviderUtil.mapBackupsToFiles(backups, files);

        // The backup with the earliest snapshot time is treated as the full one.
        var fullBackup = backups.stream()
                .sorted(Comparator.comparing(Backup::getSnapshotTime))
                .collect(Collectors.toList())
                .get(0);

        var fullBackupFiles = backupsToFilesMap.get(fullBackup.getGuid()).stream()
                .filter(bf -> !bf.isExcludedFromRestore(task.getTaskFiles()))
                .collect(Collectors.toList());

        entitySource.convertFiles(fullBackupFiles, restoredFiles);
        repository.task().updateProgress(task, 100);
    }

    /**
     * Skips null providers and providers without a destination, and collects destinations into a
     * set so each is logged once.
     */
    public void logTaskStart(List<Backup> backups, ProtectedEntity entity, Set<IBackupProvider> backupProviders) {
        Predicate<IBackupProvider> isBackupProviderNull = Objects::isNull;
        Predicate<IBackupProvider> isBackupProviderBdNull = bp -> Objects.isNull(bp.getBackupDestination());
        var backupDestinations = backupProviders.stream()
                .filter(isBackupProviderNull.negate().and(isBackupProviderBdNull.negate()))
                .map(IBackupProvider::getBackupDestination)
                .collect(Collectors.toSet())
                .toArray(new BackupDestination[0]);
        logger.info("Restoring {} backup(s) for {}: {} from {}...", backups.size(), entity.getType().getName(), entity, backupDestinations);
    }

    /**
     * Groups backups by the provider for the given destination GUID. Example: backups b1 and b2
     * each with one location on that destination give each provider the factory returns its list
     * of backups; a backup with two such locations is added twice.
     */
    private Map<IBackupProvider, List<Backup>> getBackupProviderBackups(List<Backup> backups, String bdGuid) {
        var result = new HashMap<IBackupProvider, List<Backup>>();
        for (var backup : backups) {
            var backupDestinationGuids = backup.getBackupLocations().stream()
                    .filter(backupLocation -> backupLocation.getBackupDestination().getGuid().equals(bdGuid))
                    .map(bdb -> bdb.getBackupDestination().getGuid())
                    .collect(Collectors.toList());
            backupDestinationGuids.stream()
                    .map(backupProviderFactory::getActualInstance)
                    .forEach(
                            backupProvider -> {
                                result.putIfAbsent(backupProvider, new ArrayList<>());
                                result.get(backupProvider).add(backup);
                            }
                    );
        }
        return result;
    }

    /**
     * One executor per provider; an exception from one provider stops the loop, so later providers
     * get no command of that type.
     */
    private void executeCommand(ProtectedEntity entity, Set<IBackupProvider> backupProviders, AccessCmdType type) throws TaskStateChangeException {
        for (var bp : backupProviders) {
            var bdce = PrePostCmdExecutorFactory.create(entity, bp, task);
            bdce.executeAccessCommand(type);
        }
    }


    /**
     * Returns early for a single backup, when the source needs no merge, or when the destination
     * is synthetic and the task's backup type is not FULL. Example: three backups on a regular
     * destination are merged into the earliest one.
     */
    private void mergeData(IProtectedEntitySource entitySource, List<Backup> backups, List<BackupFile> files, RestoreStrategy restoreStrategy) {
        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(task.getBackupLocation().getBackupDestination().getGuid());
        if (backups.size() <= 1 || !entitySource.isMergeRequired(backups)
                || (BackupDestinationType.isSyntheticBackupDestinationType(backupProvider.getBackupDestination().getType())) && task.getBackupType() != BackupType.FULL) {
            return;
        }
        // Inverts the strategy's map into backup file GUID to restored path; duplicate GUIDs make
        // toMap throw.
        var restoredFiles = restoreStrategy.getRestoredFiles()
                                    .entrySet()
                                    .stream()
                                    .collect(Collectors.toMap(
                                            e -> e.getValue().getNameAndGuid().getGuid(),
                                            Map.Entry::getKey));

        // The status is persisted before the merge so progress views show it while merging runs.
        task.setStatusInfo("Merging data...");
        repository.task().updateState(task);

        // Sorted by snapshot time; increments are applied oldest first onto the earliest backup.
        var backupsOrdered = backups.stream()
                .sorted(Comparator.comparing(Backup::getSnapshotTime))
                .collect(Collectors.toList());
        logger.info("Merging {} backups...", backupsOrdered.size());
        var fullBackup = backupsOrdered.get(0);
        var backupsToFilesMap = BackupProviderUtil.mapBackupsToFiles(backups, files);
        // An IOException from preparation is rethrown as ExternalAPIException, so the task fails.
        // ExternalAPIException from mergeIncrement propagates after cleanupAfterMergeFiles runs in
        // the finally block.
        try {
            entitySource.prepareBeforeMergeFiles(backupsOrdered, restoredFiles, backupsToFilesMap);
            for (var b : backupsOrdered) {
                // Reference comparison skips the full backup taken from this same sorted list.
                if (b != fullBackup) {
                    logger.info("Merging {}", b);
                    mergeIncrement(entitySource, b, fullBackup, backupsToFilesMap, restoredFiles,
                            backupProvider.getBackupDestination().getType());
                }
            }
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        } finally {
            entitySource.cleanupAfterMergeFiles(backupsOrdered, restoredFiles);
        }
        logger.info("Merge completed");
    }

    /**
     * Only DISK-type files of the full backup are merged; each needs a matching incremental file.
     * Excluded disks are skipped, the VMware merger is tried first and the source's own merge is
     * the fallback. Any exception becomes ExternalAPIException.
     */
    private void mergeIncrement(IProtectedEntitySource entitySource, Backup incBackup, Backup fullBackup, Map<String, List<BackupFile>> backupsToFilesMap,
                                Map<String, String> restoredFiles, BackupDestinationType destinationType)  {

        try {
            var fullBackupFiles = backupsToFilesMap.get(fullBackup.getGuid());

            var incBackupFiles = backupsToFilesMap.get(incBackup.getGuid());

            for (var bff : fullBackupFiles) {
                if (bff.getFormat().getType() == BackupFileType.DISK) {
                    logger.debug("Found target FULL disk: {}", restoredFiles.get(bff.getGuid()));
                    var bfi = BackupUtil.findCorrespondingIncBackupFileForFull(incBackupFiles, bff, task.getProtectedEntity().getType(), incBackup);
                    if (bfi != null) {
                        if (bff.getFormat() == BackupFileFormat.EXCLUDED_DISK) {
                            logger.debug("Skipping excluded disk: {}", restoredFiles.get(bff.getGuid()));
                            continue;
                        }

                        logger.debug("Found source INC. disk: {}", restoredFiles.get(bfi.getGuid()));
                        if (!VmwareBackupFilesMerger.mergeIfSupported(Registry.fileSystem(), task, destinationType, bff, bfi, incBackupFiles, restoredFiles)) {
                            entitySource.mergeFiles(bff, bfi, restoredFiles);
                        }
                    } else {
                        logger.warn("Delta file for {} has not been found in {}", bff, incBackup);
                    }
                }
            }
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Each file is extracted relative to the filesystem root, honouring the task's overwrite flag.
     * The stream stops at the first failure, so later archives are not tried and nothing is
     * deleted; restored files are deleted only after all succeed.
     */
    private boolean extract(Map<String, BackupFile> restoredFiles) {
        logger.info("Extracting restored backup files...");
        Optional<Boolean> anyError = restoredFiles.values().stream()
                .map(backupFile -> ArchivizationUtil.extract(backupFile, new File("/"), task.isOverwrite()))
                .filter(result -> result.equals(false))
                .findFirst();
        if (anyError.isPresent())
            return false;
        restoredFiles.keySet().forEach(f -> FileUtils.deleteQuietly(new File(f)));
        return true;
    }

    /**
     * Moves each file into the restore path under its own name and rekeys the map entry to the new
     * path. An IOException stops the loop and returns false; files already moved keep their new
     * keys.
     */
    private boolean moveFilesDirectlyToRestorePath(Map<String, BackupFile> restoredFiles, String restorePath) {
        try {
            // iterate over a copy, the map's keys are replaced inside the loop
            for (String f : new ArrayList<>(restoredFiles.keySet())) {
                String fileName = new File(f).getName();
                Path destination = Paths.get(restorePath, fileName);
                FileUtil.moveFileAndRemoveEmptyDir(Paths.get(f), destination, task.isOverwrite(), true, 2);
                BackupFile bf = restoredFiles.get(f);
                restoredFiles.remove(f);
                restoredFiles.put(destination.toString(), bf);
            }
            return true;
        } catch (IOException e) {
            logger.warn(String.format("Unable to move files to %s, %s", restorePath, e.getMessage()));
            return false;
        }
    }

    /**
     * Checks local metadata of the task's backup destination with the production verifier; a
     * failure throws and run() handles it as a task failure.
     */
    private void verifyLocalMetadata() throws LocalMetadataVerificationException {
        var command = LocalMetadataVerificationCommand.of(task.getBackupDestination());
        var localMetadataTester = LocalMetadataVerifier.createProd();
        localMetadataTester.verify(command);
    }

    @Override
    public String getName() {
        return "restore backup";
    }

    @Override
    public String toString() {
        // Produces "[guid] restore backup" for logs.
        return String.format("[%s] %s", task.getGuid(), getName());
    }

}
