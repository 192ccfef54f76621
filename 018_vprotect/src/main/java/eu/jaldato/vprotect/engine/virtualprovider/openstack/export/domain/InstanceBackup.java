/*
 * Models one backup run of an OpenStack instance as an aggregate that validates its inputs once
 * and then holds the run's state. Every public constructor, both factory methods and the builder
 * end in the fifteen-argument constructor, which fills the source instance, disks and settings
 * from one shared validated backup type. Later steps fill in mutable state: Cinder snapshots
 * through resolveSnapshots, the proxy through resolveProxyInstance, transfer support through
 * resolveTransferSupport, and Glance images through addImages or addImage before updateImage. The
 * proxy must be resolved before proxyInstance() or a cross-project check that reaches it. Metadata
 * artifact paths and formats follow from whether the backup is incremental.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.AggregateRoot;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainBuilder;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainFactoryMethod;
import eu.jaldato.vprotect.architecture.ddd.annotation.Identity;
import eu.jaldato.vprotect.engine.api.domain.OpenstackSnapshotStrategy;
import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.api.enums.BackupType;
import eu.jaldato.vprotect.engine.api.enums.VmExportImportMode;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain.ImageDataFromGlance;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain.ImageGlance;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain.ImageId;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain.ImageInventoryData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

@AggregateRoot
@SuppressWarnings({"PMD.GodClass", "PMD.CouplingBetweenObjects", "PMD.NcssCount"})
public final class InstanceBackup {

    private final InstanceNova sourceInstance;
    // Stays null until resolveProxyInstance is called, which is why proxyInstance() checks it
    // instead of returning it directly.
    private ProxyInstance proxyInstance;

    @Identity
    private final String backupGuid;

    private final String hypervisorManagerGuid;

    private final OpenstackBackupType backupType;

    private final StagingPath stagingPath;

    private final boolean downloadImageFromGlance;

    private final VmExportImportMode exportMode;
    private final ExportTransferDecision transferDecision;

    private final BackupDestination destination;
    private final ExportFeatures features;
    private final boolean autoScanAuthDomains;
    private final OpenstackBackupProbe probe;
    // Starts as a placeholder built from three nulls and is replaced as a whole by
    // resolveSnapshots, so reading snapshots() earlier yields that placeholder, not null.
    private CinderSnapshots snapshots = new CinderSnapshots(null, null, null);
    // Keyed by image UUID so addImage can detect repeats; LinkedHashMap keeps insertion order, so
    // images() and listImagesPresentInGlance() list images in the order they were registered.
    private final Map<String, ImageGlance> images = new LinkedHashMap<>();
    private final BackupDisks disks;

    // Builds the snapshot set from the backup type fixed at construction plus the given strategy
    // and UUIDs; calling it again simply overwrites the earlier result.
    public void resolveSnapshots(OpenstackSnapshotStrategy strategy, String previousSnapshotUuid, String currentSnapshotUuid) {
        this.snapshots = CinderSnapshots.forBackup(backupType, strategy, previousSnapshotUuid, currentSnapshotUuid);
    }

    public CinderSnapshots snapshots() {
        return snapshots;
    }

    public BackupDisks disks() {
        return disks;
    }

    // Each shorter constructor adds one default and delegates to the next longer one; this one
    // supplies a destination built from null.
    public InstanceBackup(
            InstanceId instanceId,
            String backupGuid,
            BackupType backupType,
            StagingPath stagingPath,
            boolean downloadImageFromGlance,
            VmExportImportMode exportMode,
            String hypervisorManagerGuid,
            ExportTransferDecision transferDecision
    ) {
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode,
                hypervisorManagerGuid, transferDecision, new BackupDestination(null));
    }

    public InstanceBackup(
            InstanceId instanceId,
            String backupGuid,
            BackupType backupType,
            StagingPath stagingPath,
            boolean downloadImageFromGlance,
            VmExportImportMode exportMode,
            String hypervisorManagerGuid,
            ExportTransferDecision transferDecision,
            BackupDestination destination
    ) {
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode,
                hypervisorManagerGuid, transferDecision, destination, null, null);
    }

    // Delegates with no export features enabled, so feature checks such as AUTH_DOMAIN_AUTOSCAN
    // come out false for objects built this way.
    public InstanceBackup(
            InstanceId instanceId,
            String backupGuid,
            BackupType backupType,
            StagingPath stagingPath,
            boolean downloadImageFromGlance,
            VmExportImportMode exportMode,
            String hypervisorManagerGuid,
            ExportTransferDecision transferDecision,
            BackupDestination destination,
            String projectGuid,
            String projectName
    ) {
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode,
                hypervisorManagerGuid, transferDecision, destination, projectGuid, projectName,
                ExportFeatures.none());
    }

    public InstanceBackup(
            InstanceId instanceId,
            String backupGuid,
            BackupType backupType,
            StagingPath stagingPath,
            boolean downloadImageFromGlance,
            VmExportImportMode exportMode,
            String hypervisorManagerGuid,
            ExportTransferDecision transferDecision,
            BackupDestination destination,
            String projectGuid,
            String projectName,
            ExportFeatures features
    ) {
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode,
                hypervisorManagerGuid, transferDecision, destination, projectGuid, projectName,
                features, OpenstackBackupProbe.NONE);
    }

    public InstanceBackup(
            InstanceId instanceId,
            String backupGuid,
            BackupType backupType,
            StagingPath stagingPath,
            boolean downloadImageFromGlance,
            VmExportImportMode exportMode,
            String hypervisorManagerGuid,
            ExportTransferDecision transferDecision,
            BackupDestination destination,
            String projectGuid,
            String projectName,
            ExportFeatures features,
            OpenstackBackupProbe probe
    ) {
        // Defaults the Nova microversion to one made from null and turns auth-domain autoscan on,
        // which keeps requiresCrossProjectVolumeTransfer false for every shorter constructor.
        this(instanceId, backupGuid, backupType, stagingPath, downloadImageFromGlance, exportMode,
                hypervisorManagerGuid, transferDecision, destination, projectGuid, projectName,
                features, probe, NovaMicroversion.of(null), true);
    }

    // Only constructor that assigns fields. It rejects null instance, type, staging path, probe,
    // destination, features and transfer decision, and null or blank GUIDs; export mode,
    // hypervisor manager GUID, project GUID and project name may be null.
    public InstanceBackup(
            InstanceId instanceId,
            String backupGuid,
            BackupType backupType,
            StagingPath stagingPath,
            boolean downloadImageFromGlance,
            VmExportImportMode exportMode,
            String hypervisorManagerGuid,
            ExportTransferDecision transferDecision,
            BackupDestination destination,
            String projectGuid,
            String projectName,
            ExportFeatures features,
            OpenstackBackupProbe probe,
            NovaMicroversion novaMicroversion,
            boolean autoScanAuthDomains
    ) {
        Objects.requireNonNull(instanceId, "Instance is required");
        Objects.requireNonNull(backupType, "Backup type is required");
        Objects.requireNonNull(stagingPath, "Staging path is required");
        // isBlank also rejects whitespace-only GUIDs, so "  " fails here just like an empty string
        // or null.
        if (backupGuid == null || backupGuid.isBlank()) {
            throw new IllegalArgumentException("Backup GUID is required");
        }
        // One validated wrapper is shared by the source instance, the disks and this aggregate, so
        // every part reads the same backup type.
        OpenstackBackupType validatedBackupType = new OpenstackBackupType(backupType);
        this.sourceInstance = new InstanceNova(
                instanceId,
                validatedBackupType,
                stagingPath,
                new ProjectReference(projectGuid, projectName)
        );
        this.backupGuid = backupGuid;
        this.backupType = validatedBackupType;
        this.stagingPath = stagingPath;
        // The probe is checked and stored before BackupDisks is built, because the disk collection
        // receives this.probe rather than the raw argument.
        this.probe = Objects.requireNonNull(probe, "Backup probe is required");
        // Relies on sourceInstance already being assigned, since the disks take the project
        // reference from it; moving this line above the InstanceNova creation would fail.
        this.disks = new BackupDisks(stagingPath, validatedBackupType, features, sourceInstance.project(), this.probe, novaMicroversion);
        this.downloadImageFromGlance = downloadImageFromGlance;
        this.autoScanAuthDomains = autoScanAuthDomains;
        this.exportMode = exportMode;
        this.destination = Objects.requireNonNull(destination, "Backup destination is required");
        this.features = Objects.requireNonNull(features, "Export features are required");
        this.hypervisorManagerGuid = hypervisorManagerGuid;
        this.transferDecision = Objects.requireNonNull(transferDecision, "Transfer decision is required");
    }

    public ExportFeatures features() {
        return features;
    }

    public BackupDestination destination() {
        return destination;
    }

    public InstanceNova sourceInstance() {
        return sourceInstance;
    }

    // Rejects null so that later proxyInstance() calls can only fail when this was never called,
    // not when it was given null.
    public void resolveProxyInstance(ProxyInstance proxyInstance) {
        this.proxyInstance = Objects.requireNonNull(proxyInstance, "Proxy instance is required");
    }

    public ProxyInstance proxyInstance() {
        // Throws NullPointerException with a clear message if called before resolveProxyInstance.
        return Objects.requireNonNull(proxyInstance, "Proxy instance has not been resolved");
    }

    // True only when the autoscan feature is enabled, the autoScanAuthDomains flag is off, and the
    // source and proxy projects differ. Because && short-circuits, the unresolved-proxy failure
    // from proxyInstance() can occur only when the first two conditions hold.
    public boolean requiresCrossProjectVolumeTransfer() {
        return features.isEnabled(OpenstackExportFeature.AUTH_DOMAIN_AUTOSCAN)
                && !autoScanAuthDomains
                && sourceInstance.isInDifferentProjectThan(proxyInstance());
    }

    public InstanceId instanceId() {
        return sourceInstance.id();
    }

    public String backupGuid() {
        return backupGuid;
    }

    public String hypervisorManagerGuid() {
        return hypervisorManagerGuid;
    }

    public boolean isFullExport() {
        return backupType.isFull();
    }

    // Combines two independent flags into four kinds; for example an incremental backup whose
    // decision says direct gives INCREMENTAL_DIRECT, and a full one that is not direct gives
    // FULL_STAGING.
    public VolumeExportKind volumeExportKind() {
        boolean full = isFullExport();
        boolean direct = transferDecision.isDirect();
        if (full) {
            return direct ? VolumeExportKind.FULL_DIRECT : VolumeExportKind.FULL_STAGING;
        }
        return direct ? VolumeExportKind.INCREMENTAL_DIRECT : VolumeExportKind.INCREMENTAL_STAGING;
    }

    public BackupType backupType() {
        return backupType.value();
    }

    public VmExportImportMode exportMode() {
        return exportMode;
    }

    // Both disk attachment variants count; any other mode, including null, gives false.
    public boolean isDiskAttachmentExport() {
        return exportMode == VmExportImportMode.DISK_ATTACHMENT
                || exportMode == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
    }

    // Delegates into the held decision object instead of replacing it, so transferDecision() and
    // volumeExportKind() read that same object afterwards.
    public void resolveTransferSupport(boolean supported) {
        this.transferDecision.resolveTransferSupport(supported);
    }

    public ExportTransferDecision transferDecision() {
        return transferDecision;
    }

    public StagingPath stagingPath() {
        return stagingPath;
    }

    public boolean downloadImageFromGlance() {
        return downloadImageFromGlance;
    }

    public List<ImageGlance> images() {
        // Returns a copy, so callers cannot add or remove entries in the map through the result.
        return List.copyOf(images.values());
    }

    public List<ImageGlance> listImagesPresentInGlance() {
        // Stream.toList returns an unmodifiable list filtered in registration order.
        return images.values().stream().filter(ImageGlance::presentInGlance).toList();
    }

    public Optional<ImageGlance> image(String uuid) {
        return Optional.ofNullable(images.get(uuid));
    }

    // Registers entries one by one, so a null element throws after all earlier elements have
    // already been added.
    public void addImages(List<ImageInventoryData> images) {
        Objects.requireNonNull(images, "Images are required");
        for (ImageInventoryData image : images) {
            Objects.requireNonNull(image, "Image is required");
            addImage(image.id(), image.presentInGlance(), image.excludedFromBackup());
        }
    }

    // A repeated UUID with an equal ImageId is ignored and the flags of the later call are
    // discarded; the same UUID with a different ImageId throws instead of replacing the entry.
    public void addImage(ImageId imageId, boolean presentInGlance, boolean excludedFromBackup) {
        Objects.requireNonNull(imageId, "Image ID is required");
        ImageGlance previous = images.get(imageId.uuid());
        if (previous != null) {
            if (!previous.id().equals(imageId)) {
                throw new IllegalArgumentException("Conflicting image identity for UUID " + imageId.uuid());
            }
            return;
        }
        images.put(imageId.uuid(), createImage(imageId, presentInGlance, excludedFromBackup));
    }

    // Updates only already-registered images: the Glance data's UUID must match an earlier
    // addImage call, otherwise IllegalArgumentException is thrown.
    public void updateImage(ImageDataFromGlance data) {
        Objects.requireNonNull(data, "Glance image data is required");
        ImageGlance imageToUpdate = image(data.id().uuid())
                .orElseThrow(() -> new IllegalArgumentException("Image is not registered: " + data.id().uuid()));
        imageToUpdate.update(data);
    }

    // Each image inherits the aggregate's backup type, staging path and Glance download setting,
    // so these cannot differ between images of one backup.
    private ImageGlance createImage(ImageId imageId, boolean presentInGlance, boolean excludedFromBackup) {
        return new ImageGlance(imageId, backupType(), stagingPath, presentInGlance, excludedFromBackup, downloadImageFromGlance);
    }

    private BackupFileFormat diskMetadataFormat() {
        return backupType.isIncremental() ? BackupFileFormat.DISK_META_JSON_INC : BackupFileFormat.DISK_META_JSON;
    }

    public BackupArtifact volumeMetadataArtifact(String volumeId) {
        return diskMetadataArtifact(volumeId);
    }

    public BackupArtifact imageMetadataArtifact(String imageId) {
        return diskMetadataArtifact(imageId);
    }

    // Volumes and images share one naming scheme, so a volume and an image with the same ID map to
    // the same file. When the disk collection knows the resource ID, the artifact also carries
    // that disk's GUID and name; otherwise the bare file artifact is returned.
    private BackupArtifact diskMetadataArtifact(String resourceId) {
        BackupArtifact artifact = BackupArtifact.file(
                metadataPathForBackupType(resourceId),
                diskMetadataFormat(),
                null,
                false
        );
        return disks.disk(resourceId)
                .map(disk -> artifact.withDisk(disk.guid(), disk.name()))
                .orElse(artifact);
    }

    // For resource ID "vol1" an incremental backup resolves stagingPath.filePath("vol1.json.inc")
    // and a full one stagingPath.filePath("vol1.json"), matching the format chosen by
    // diskMetadataFormat.
    private String metadataPathForBackupType(String resourceId) {
        String extension = backupType.isIncremental() ? ".json.inc" : ".json";
        return stagingPath.filePath(resourceId + extension);
    }

    // Goes through the shortest constructor, so the defaults apply: destination from null, no
    // features, probe NONE, Nova microversion from null, autoscan on, and no project.
    @DomainFactoryMethod
    public static InstanceBackup full(
            InstanceId instanceId,
            String backupGuid,
            StagingPath stagingPath,
            boolean downloadImageFromGlance,
            VmExportImportMode exportMode,
            String hypervisorManagerGuid,
            ExportTransferDecision transferDecision
    ) {
        return new InstanceBackup(
                instanceId,
                backupGuid,
                BackupType.FULL,
                stagingPath,
                downloadImageFromGlance,
                exportMode,
                hypervisorManagerGuid,
                transferDecision
        );
    }

    // Same defaults as full(), differing only in passing BackupType.INCREMENTAL.
    @DomainFactoryMethod
    public static InstanceBackup incremental(
            InstanceId instanceId,
            String backupGuid,
            StagingPath stagingPath,
            boolean downloadImageFromGlance,
            VmExportImportMode exportMode,
            String hypervisorManagerGuid,
            ExportTransferDecision transferDecision
    ) {
        return new InstanceBackup(
                instanceId,
                backupGuid,
                BackupType.INCREMENTAL,
                stagingPath,
                downloadImageFromGlance,
                exportMode,
                hypervisorManagerGuid,
                transferDecision
        );
    }

    public static InstanceBackupBuilder builder() {
        return new InstanceBackupBuilder();
    }

    // Field defaults match those supplied by the constructor chain, so a builder that sets only
    // the required values yields the same object as the short constructors; no validation happens
    // until build().
    @DomainBuilder
    public static class InstanceBackupBuilder {
        private InstanceId instanceId;
        private String backupGuid;
        private BackupType backupType;
        private StagingPath stagingPath;
        private boolean downloadImageFromGlance;
        private VmExportImportMode exportMode;
        private String hypervisorManagerGuid;
        private ExportTransferDecision transferDecision;
        private String projectGuid;
        private String projectName;
        private BackupDestination destination = new BackupDestination(null);
        private ExportFeatures features = ExportFeatures.none();
        private OpenstackBackupProbe probe = OpenstackBackupProbe.NONE;
        private NovaMicroversion novaMicroversion = NovaMicroversion.of(null);
        /**
         * Defaults to true like the constructor chain, which keeps
         * requiresCrossProjectVolumeTransfer false unless a caller sets this to false.
         */
        private boolean autoScanAuthDomains = true;

        InstanceBackupBuilder() {
        }

        public InstanceBackupBuilder instanceId(InstanceId instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        public InstanceBackupBuilder backupGuid(String backupGuid) {
            this.backupGuid = backupGuid;
            return this;
        }

        public InstanceBackupBuilder backupType(BackupType backupType) {
            this.backupType = backupType;
            return this;
        }

        public InstanceBackupBuilder stagingPath(StagingPath stagingPath) {
            this.stagingPath = stagingPath;
            return this;
        }

        public InstanceBackupBuilder downloadImageFromGlance(boolean downloadImageFromGlance) {
            this.downloadImageFromGlance = downloadImageFromGlance;
            return this;
        }

        public InstanceBackupBuilder exportMode(VmExportImportMode exportMode) {
            this.exportMode = exportMode;
            return this;
        }

        public InstanceBackupBuilder hypervisorManagerGuid(String hypervisorManagerGuid) {
            this.hypervisorManagerGuid = hypervisorManagerGuid;
            return this;
        }

        public InstanceBackupBuilder transferDecision(ExportTransferDecision transferDecision) {
            this.transferDecision = transferDecision;
            return this;
        }

        public InstanceBackupBuilder destination(BackupDestination destination) {
            this.destination = destination;
            return this;
        }

        public InstanceBackupBuilder projectGuid(String projectGuid) {
            this.projectGuid = projectGuid;
            return this;
        }

        public InstanceBackupBuilder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public InstanceBackupBuilder features(ExportFeatures features) {
            this.features = features;
            return this;
        }

        public InstanceBackupBuilder probe(OpenstackBackupProbe probe) {
            this.probe = probe;
            return this;
        }

        public InstanceBackupBuilder novaMicroversion(NovaMicroversion novaMicroversion) {
            this.novaMicroversion = novaMicroversion;
            return this;
        }

        public InstanceBackupBuilder autoScanAuthDomains(boolean autoScanAuthDomains) {
            this.autoScanAuthDomains = autoScanAuthDomains;
            return this;
        }

        /**
         * Passes every field to the full constructor, so missing required values such as
         * instanceId or a blank backupGuid fail only here, with the same exceptions as direct
         * construction.
         */
        public InstanceBackup build() {
            return new InstanceBackup(
                    instanceId,
                    backupGuid,
                    backupType,
                    stagingPath,
                    downloadImageFromGlance,
                    exportMode,
                    hypervisorManagerGuid,
                    transferDecision,
                    destination,
                    projectGuid,
                    projectName,
                    features,
                    probe,
                    novaMicroversion,
                    autoScanAuthDomains
            );
        }

        @Override
        public String toString() {
            return "InstanceBackup.InstanceBackupBuilder(instanceId=" + instanceId
                    + ", backupGuid=" + backupGuid
                    + ", backupType=" + backupType
                    + ", stagingPath=" + stagingPath
                    + ", downloadImageFromGlance=" + downloadImageFromGlance
                    + ", exportMode=" + exportMode
                    + ", hypervisorManagerGuid=" + hypervisorManagerGuid
                    + ", transferDecision=" + transferDecision
                    + ", destination=" + destination
                    + ", projectGuid=" + projectGuid
                    + ", projectName=" + projectName
                    + ", features=" + features
                    + ", probe=" + probe
                    + ", novaMicroversion=" + novaMicroversion
                    + ", autoScanAuthDomains=" + autoScanAuthDomains + ")";
        }
    }
}
