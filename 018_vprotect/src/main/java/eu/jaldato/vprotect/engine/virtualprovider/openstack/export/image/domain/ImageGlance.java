/*
 * Models one Glance image in an OpenStack backup and decides how it is exported. The constructor
 * requires a backup type and staging path, then the inclusion flags and backup type drive
 * exportKind, which exportArtifact uses to pick either an excluded-disk marker or a format derived
 * from the disk format. Size and disk format are the only mutable fields, set by the long
 * constructor or by update from Glance data. Path, metadata and artifact methods need an image id,
 * so an instance built by undefined throws IllegalStateException there.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.Entity;
import eu.jaldato.vprotect.architecture.ddd.annotation.Identity;
import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.OpenstackBackupType;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.StagingPath;
import lombok.Value;
import lombok.experimental.Accessors;
import lombok.experimental.NonFinal;

import java.util.Arrays;
import java.util.Objects;

@Entity
@Value
@Accessors(fluent = true)
public class ImageGlance {

    /**
     * Builds a placeholder with a null id and all three flags false; the backup type and staging
     * path are still null-checked by the constructor.
     */
    public static ImageGlance undefined(BackupType backupType, StagingPath stagingPath) {
        return new ImageGlance(null, backupType, stagingPath, false, false, false);
    }

    public enum ExportKind {
        FULL_CONTENT,
        INCREMENTAL_MARKER,
        EXCLUDED_MARKER
    }

    @Identity
    ImageId id;
    OpenstackBackupType backupType;
    StagingPath rootStagingPath;
    boolean excludedFromBackup;
    boolean downloadImageFromGlance;
    boolean presentInGlance;
    @NonFinal
    Long size;
    @NonFinal
    String diskFormat;

    /**
     * Size and disk format stay null until update fills them in.
     */
    public ImageGlance(ImageId id, BackupType backupType, StagingPath rootStagingPath, boolean presentInGlance, boolean excludedFromBackup, boolean downloadImageFromGlance) {
        this(id, backupType, rootStagingPath, presentInGlance, excludedFromBackup, downloadImageFromGlance, null, null);
    }

    public ImageGlance(ImageId id, BackupType backupType, StagingPath rootStagingPath, boolean presentInGlance, boolean excludedFromBackup, boolean downloadImageFromGlance, Long size, String diskFormat) {
        Objects.requireNonNull(backupType, "Backup type is required");
        Objects.requireNonNull(rootStagingPath, "Staging path is required");
        final OpenstackBackupType validatedType = new OpenstackBackupType(backupType);

        this.id = id;
        this.backupType = validatedType;
        this.rootStagingPath = rootStagingPath;
        this.presentInGlance = presentInGlance;
        this.excludedFromBackup = excludedFromBackup;
        this.downloadImageFromGlance = downloadImageFromGlance;
        this.size = size;
        this.diskFormat = diskFormat;
    }

    /**
     * Replaces the Lombok fluent accessor so callers get the plain BackupType, not the wrapper the
     * field holds.
     */
    public BackupType backupType() {
        return backupType.value();
    }

    /**
     * Inclusion needs the download flag set and the exclusion flag clear; presentInGlance plays no
     * part.
     */
    public boolean shouldIncludeImageInBackup() {
        return downloadImageFromGlance && !excludedFromBackup;
    }

    /**
     * Exclusion is checked first, so an excluded image yields EXCLUDED_MARKER even for an
     * INCREMENTAL backup; only an included image reaches the switch, whose default throws for any
     * other type.
     */
    public ExportKind exportKind() {
        if (!shouldIncludeImageInBackup()) {
            return ExportKind.EXCLUDED_MARKER;
        }
        switch (backupType.value()) {
            case FULL:
                return ExportKind.FULL_CONTENT;
            case INCREMENTAL:
            case SYNTHETIC:
                return ExportKind.INCREMENTAL_MARKER;
            default:
                throw new IllegalArgumentException("Unsupported backup type: " + backupType.value());
        }
    }

    private boolean isDefined() {
        return id != null;
    }

    /**
     * Changes this instance in place and returns it; when the data reports no update is needed,
     * the current size and format are kept.
     */
    public ImageGlance update(ImageDataFromGlance data) {
        Objects.requireNonNull(data, "Glance image data is required");
        requireDefined();
        if (!id.equals(data.id())) {
            throw new IllegalArgumentException("Glance image data belongs to a different image");
        }
        if (!data.updateRequired()) {
            return this;
        }
        this.size = data.size();
        this.diskFormat = data.diskFormat();
        return this;
    }

    public String stagingPath() {
        requireDefined();
        return rootStagingPath.filePath(id.uuid() + ".img");
    }

    public String metadataPath() {
        requireDefined();
        // For an incremental backup of image uuid "abc" this yields "abc.json.inc", otherwise
        // "abc.json".
        final String extension = backupType.isIncremental() ? ".json.inc" : ".json";
        return rootStagingPath.filePath(id.uuid() + extension);
    }

    public BackupFileFormat metadataFormat() {
        requireDefined();
        return backupType.isIncremental() ? BackupFileFormat.DISK_META_JSON_INC : BackupFileFormat.DISK_META_JSON;
    }

    // Non-full backups map to the "_INC" variant of the disk format.
    private BackupFileFormat backupFileFormat() {
        Objects.requireNonNull(diskFormat, "Disk format is required");
        // The name must match an enum constant exactly, so a disk format with no matching
        // constant, such as a lowercase one, falls back to UNRECOGNIZED instead of throwing.
        String formatName = backupType.isFull() ? diskFormat : diskFormat + "_INC";
        return Arrays.stream(BackupFileFormat.values())
                .filter(format -> format.name().equals(formatName)).findFirst().orElse(BackupFileFormat.UNRECOGNIZED);
    }

    public BackupArtifact exportArtifact() {
        requireDefined();
        // Excluded images skip backupFileFormat, so they need no disk format; an included image
        // throws here if no disk format was set.
        final BackupFileFormat format = exportKind() == ExportKind.EXCLUDED_MARKER
                ? BackupFileFormat.EXCLUDED_DISK
                : backupFileFormat();
        // The artifact path uses the id's uuid, while its identifier is the id's guid.
        return BackupArtifact.file(stagingPath(), format, id.guid(), false);
    }

    private void requireDefined() {
        if (!isDefined()) {
            throw new IllegalStateException("Image is undefined");
        }
    }

}
