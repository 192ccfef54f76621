/*
 * Collects an OpenStack server's metadata (instance details, networking, security groups, key
 * pair, attached volumes and boot image) and saves each piece as a JSON backup file, returning the
 * list of files produced. export scopes the client and loads the server, then writes one instance
 * metadata file, one file per attached volume that resolves, and at most one image file. Feature
 * toggles choose between the openstack4j path and an HTTP-client path for Neutron data, between
 * NIO and commons-io writes, and whether security groups and networks are also stored in the
 * database. When the backup's transfer decision is direct, every file is sent through the transfer
 * API instead of being written locally.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.metadata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import eu.jaldato.vprotect.datatransfer.api.TransferRequests;
import eu.jaldato.vprotect.datatransfer.request.TransferRequest;
import eu.jaldato.vprotect.datatransfer.source.TransferSourceFormat;
import eu.jaldato.vprotect.engine.api.domain.BackupFile;
import eu.jaldato.vprotect.engine.api.domain.Task;
import eu.jaldato.vprotect.engine.api.enums.BackupFileFormat;
import eu.jaldato.vprotect.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.MetadataResponseMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.core.NeutronResponseMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronMetadata;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSecurityGroupResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VirtualMachineDetailsResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.metadata.model.InstanceMetadata;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.metadata.model.VolumesMetadata;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OsNetwork;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain.InstanceId;
import eu.jaldato.vprotect.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.IdEntity;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.model.network.Network;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.openstack.compute.domain.NovaKeypair;
import org.openstack4j.openstack.networking.domain.NeutronFloatingIP;
import org.openstack4j.openstack.networking.domain.NeutronNetwork;
import org.openstack4j.openstack.networking.domain.NeutronPort;
import org.openstack4j.openstack.networking.domain.NeutronSecurityGroup;

/**
 * Fields are set once at construction, but toggles are read from toggleClient on each call, so a
 * toggle change can alter behaviour between exports from the same instance.
 */
public class MetadataExporter {
    private static final Logger log = LogManager.getLogger(MetadataExporter.class);
    /**
     * Shared mapper with default settings; it serializes instance metadata when the HTTP migration
     * toggle is off, and volume or image metadata on the transfer-API path.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();
    private final OpenstackConnectorProvider connector;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final OpenstackFileOperations fileOperations;
    private final EngineTransferApi transferApi;
    /**
     * Fixed at construction from the backup's transfer decision; when true, every metadata write
     * goes through transferApi and never touches the local filesystem.
     */
    private final boolean useTransferApiForDiskAttachmentMetadata;
    private final BackupMetadataUpdater metadataUpdater;

    private MetadataExporter(
            OpenstackConnectorProvider connector,
            BackupMetadataUpdater metadataUpdater,
            OpenstackClientFactory clientRegistry,
            ToggleClient toggleClient,
            OpenstackFileOperations fileOperations,
            EngineTransferApi transferApi,
            boolean useTransferApiForDiskAttachmentMetadata) {
        this.metadataUpdater = metadataUpdater;
        this.connector = connector;
        this.toggleClient = toggleClient;
        this.fileOperations = fileOperations;
        // transferApi is checked here, so a missing one fails at construction rather than at the
        // first write.
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.useTransferApiForDiskAttachmentMetadata = useTransferApiForDiskAttachmentMetadata;
        this.clientRegistry = clientRegistry;
    }

    public static MetadataExporter of(
            InstanceBackup backup,
            Task task,
            OpenstackConnectorProvider openstackConnector,
            OpenstackClientFactory clientRegistry,
            ToggleClient toggleClient,
            OpenstackBackupRepository backupRepository,
            OpenstackFileOperations fileOperations,
            EngineTransferApi transferApi) {
        // The updater shares the same connector provider and writes security group and network
        // records only when the SECURITY_GROUP_RESTORE toggle is on.
        var metadataUpdater = BackupMetadataUpdater.of(openstackConnector, backupRepository);
        // A direct transfer decision routes all metadata, not just disk attachment metadata,
        // through the transfer API.
        var useTransferApiForDiskAttachmentMetadata = backup.transferDecision().isDirect();
        return new MetadataExporter(openstackConnector, metadataUpdater, clientRegistry, toggleClient, fileOperations, transferApi, useTransferApiForDiskAttachmentMetadata);
    }

    /**
     * Produces the instance file first, then the volume files, then the image file; an exception
     * from any step aborts the whole export, and no partial list is returned.
     */
    public List<BackupFile> export(InstanceBackup backup) {
        // The registry's scope is shared state, so every later call through clientRegistry in this
        // export runs under the default scope set afterwards.
        clientRegistry.scopeClientFromProjectWithNovaMicroversion(backup.sourceInstance().project(), "2.1");
        Server server = clientRegistry.connector().server().getDetails(backup.instanceId().uuid());
        // ^^^ Scope to Nova 2.1 before asking for extended server details

        clientRegistry.scopeClientFromProject(backup.sourceInstance().project());
        // ^^ Switch back to default microversion
        BackupFile instanceMetadata = exportInstanceMetadata(server, backup);
        // One file per attached volume.
        List<BackupFile> diskMetadata = exportVolumeMetadata(backup, server);
        // Zero or one file, depending on whether the server has an image.
        List<BackupFile> imageMetadata = exportImageMetadata(backup, server);
        return ImmutableList.<BackupFile>builder()
                .add(instanceMetadata)
                .addAll(diskMetadata)
                .addAll(imageMetadata)
                .build();
    }

    /**
     * The HTTP server and port details are fetched before the branch so both paths embed them;
     * they are null or empty when the additional-metadata toggle is off or the fetch fails.
     */
    private BackupFile exportInstanceMetadata(Server remoteServer, InstanceBackup backup) {
        var httpServerDetails = fetchHttpServerDetails(backup.instanceId());
        var httpPortDetails = fetchHttpPortDetails(remoteServer);

        // With the HTTP migration toggle on, Neutron data comes from a single HTTP call and the
        // openstack4j lookups below are skipped.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION)) {
            return exportHttpNeutronMetadata(backup, remoteServer, httpServerDetails, httpPortDetails);
        }

        // Networks and floating IPs are derived from the server's own ports, so a server with no
        // ports gets empty networks and floating IPs.
        List<? extends Port> ports = fetchPorts(remoteServer);
        List<? extends Network> networks = fetchNetworks(ports);
        List<NeutronSecurityGroup> securityGroups = fetchSecurityGroups(remoteServer);
        List<? extends NetFloatingIP> floatingIps = fetchFloatingIps(ports);
        NovaKeypair keypair = fetchKeyPairOrNull(remoteServer);
        VolumesMetadata volumesMetadata = fetchVolumesMetadata(remoteServer);

        InstanceMetadata metadata = new InstanceMetadata(
                remoteServer, securityGroups, networks, ports, floatingIps, keypair, volumesMetadata, httpServerDetails, httpPortDetails
        );
        if (toggleClient.isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE)) {
            // The check runs after the metadata is built but before the database update and the
            // file write, so a missing GUID leaves neither a database record nor a metadata file.
            Objects.requireNonNull(backup.hypervisorManagerGuid(), "Hypervisor manager GUID is required for security group metadata");
            metadataUpdater.updateMetadataInDataBase(
                    securityGroups.stream().map(SecurityGroupRecord::of).toList(),
                    OsVirtualMachine.of(remoteServer),
                    networks.stream().map(OsNetwork::of).toList(),
                    backup.hypervisorManagerGuid(),
                    backup.backupGuid()
            );
        }
        // The database update happens before the write, so a failed write can leave records for a
        // backup that has no metadata file.
        return writeMetadataToFile(backup, metadata);
    }

    private BackupFile exportHttpNeutronMetadata(
            InstanceBackup backup,
            Server remoteServer,
            VirtualMachineDetailsResponse httpServerDetails,
            List<PortDetailsResponse> httpPortDetails) {
        // A group whose projectId is null is compared by tenantId: for example, projectId null,
        // tenantId "t1" and server tenant "t1" match. If the server lists no security groups
        // (null), every group is dropped.
        NeutronMetadata neutron = clientRegistry.createConnector(connector).neutronMetadata(remoteServer.getId());
        // Keep only the server's own groups: same project (or tenant) and a name the server references
        List<NeutronSecurityGroupResponse> groups = neutron.securityGroups().stream()
                .filter(g -> Objects.equals(g.getProjectId() == null ? g.getTenantId() : g.getProjectId(), remoteServer.getTenantId()))
                .filter(g -> remoteServer.getSecurityGroups() != null && remoteServer.getSecurityGroups().stream()
                        .anyMatch(s -> Objects.equals(s.getName(), g.getName())))
                .toList();
        // Built per call and lenient, so fields in the HTTP responses that the openstack4j domain
        // classes lack do not fail conversion.
        ObjectMapper mapper = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Networks, ports and floating IPs are taken as neutronMetadata returns them; only the
        // security groups are filtered here.
        InstanceMetadata metadata = new InstanceMetadata(
                remoteServer,
                groups.stream().map(g -> mapper.convertValue(g, NeutronSecurityGroup.class)).toList(),
                neutron.networks().stream().map(n -> mapper.convertValue(n, NeutronNetwork.class)).toList(),
                neutron.ports().stream().map(p -> mapper.convertValue(p, NeutronPort.class)).toList(),
                neutron.floatingIps().stream().map(f -> mapper.convertValue(f, NeutronFloatingIP.class)).toList(),
                fetchKeyPairOrNull(remoteServer),
                fetchVolumesMetadata(remoteServer),
                httpServerDetails,
                httpPortDetails
        );
        if (toggleClient.isEnabled(FeatureToggleDefinitions.SECURITY_GROUP_RESTORE)) {
            Objects.requireNonNull(backup.hypervisorManagerGuid(), "Hypervisor manager GUID is required for security group metadata");
            // Records are built with NeutronResponseMapper from the HTTP response objects rather
            // than from the converted openstack4j types used in the file.
            metadataUpdater.updateMetadataInDataBase(
                    groups.stream().map(NeutronResponseMapper::securityGroup).toList(),
                    OsVirtualMachine.of(remoteServer),
                    neutron.networks().stream().map(NeutronResponseMapper::network).toList(),
                    backup.hypervisorManagerGuid(),
                    backup.backupGuid()
            );
        }
        return writeMetadataToFile(backup, metadata);
    }

    /**
     * Any exception is logged and turned into null, so a failed optional lookup never aborts the
     * backup; a disabled toggle also yields null.
     */
    private VirtualMachineDetailsResponse fetchHttpServerDetails(InstanceId instanceId) {
        if (!toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA)) {
            return null;
        }
        try {
            return clientRegistry.connector().server().httpGet(instanceId.uuid());
        } catch (Exception e) {
            log.error("Failed to fetch server details via http client: {}", instanceId.uuid(), e);
            return null;
        }
    }

    /**
     * Same fallback as the server details, but the result is an empty list rather than null, so
     * callers need no null check.
     */
    private List<PortDetailsResponse> fetchHttpPortDetails(Server remoteServer) {
        if (!toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_ADDITIONAL_METADATA)) {
            return List.of();
        }
        try {
            return clientRegistry.connector().port().detailsByDeviceId(remoteServer.getId());
        } catch (Exception e) {
            log.error("Failed to fetch port details via http client for server: {}", remoteServer.getId(), e);
            return List.of();
        }
    }

    /**
     * VolumesMetadata is always built, from an empty list when the delete-on-termination toggle is
     * off.
     */
    private VolumesMetadata fetchVolumesMetadata(Server remoteServer) {
        List<VolumeAttachedResponse> attachedVolumes = fetchVolumesMetadataWithConnector(remoteServer);
        return VolumesMetadata.from(attachedVolumes);
    }

    private List<VolumeAttachedResponse> fetchVolumesMetadataWithConnector(Server remoteServer) {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_DELETE_ON_TERMINATION_RESTORE)) {
            // A separate connector is created from the provider for this lookup rather than using
            // connector directly.
            OpenstackConnectorProvider metadataConnector = clientRegistry.createConnector(connector);
            return metadataConnector.volume().getAttachedVolumes(remoteServer.getId());
        }
        return List.of();
    }

    /**
     * Skips the Neutron listing when the server names no groups. Otherwise it keeps groups in the
     * server's tenant whose name the server references, so two same-named groups in that tenant
     * are both kept, while a same-named group in another tenant is not.
     */
    private List<NeutronSecurityGroup> fetchSecurityGroups(Server remoteServer) {
        if (remoteServer.getSecurityGroups() == null || remoteServer.getSecurityGroups().isEmpty()) {
            return List.of();
        }

        return connector.securityGroup().listDetails()
                .stream()
                .filter(g -> g.getTenantId().equals(remoteServer.getTenantId()))
                .filter(g -> remoteServer.getSecurityGroups()
                        .stream()
                        .anyMatch(s -> s.getName().equals(g.getName())))
                .filter(NeutronSecurityGroup.class::isInstance)
                .map(NeutronSecurityGroup.class::cast)
                .toList();
    }

    /**
     * Lists every floating IP and keeps those bound to one of the given ports; an empty port list
     * yields an empty result.
     */
    private List<? extends NetFloatingIP> fetchFloatingIps(List<? extends Port> ports) {
        List<String> portsIds = ports.stream().map(IdEntity::getId).toList();
        return connector.network().listFloatingIpDetails().stream()
                .filter(fip -> portsIds.contains(fip.getPortId()))
                .toList();
    }

    /**
     * The key pair is looked up only when the server has a key name; otherwise the metadata
     * carries null.
     */
    private NovaKeypair fetchKeyPairOrNull(Server remoteServer) {
        if (remoteServer.getKeyName() != null) {
            return connector.keyPair().getDetails(remoteServer.getKeyName());
        }
        return null;
    }

    /**
     * Each attached entry is resolved through connector.getVolume; entries that resolve to null
     * are skipped, so they produce no file instead of failing the export.
     */
    private List<BackupFile> exportVolumeMetadata(InstanceBackup backup, Server remoteServer) {
        return remoteServer.getOsExtendedVolumesAttached().stream()
                .map(connector::getVolume)
                .filter(Objects::nonNull)
                .map(volume -> writeMetadataToFile(backup, volume))
                .toList();
    }

    /**
     * A null image id gives an empty list; a null from getDetails also gives an empty list,
     * because Optional.map turns null into empty.
     */
    private List<BackupFile> exportImageMetadata(InstanceBackup backup, Server remoteServer) {
        return Optional.ofNullable(remoteServer.getImageId())
                .map(imageId -> connector.image().getDetails(imageId))
                .map(image -> Collections.singletonList(writeMetadataToFile(backup, image)))
                .orElse(Collections.emptyList());
    }

    /**
     * Lists all ports visible to the connector and filters by device id on the client side.
     */
    private List<? extends Port> fetchPorts(Server remoteServer) {
        return connector.port().listDetails().stream()
                .filter(port -> port.getDeviceId().equals(remoteServer.getId()))
                .toList();
    }

    /**
     * Collectors.toMap throws IllegalStateException on duplicate network ids. A port whose network
     * is not listed is dropped, and two ports on one network put that network in the result twice.
     */
    private List<? extends Network> fetchNetworks(List<? extends Port> ports) {
        Map<String, ? extends Network> networkIdToNetworkMap = connector.network().listDetails().stream()
                .collect(Collectors.toMap(IdEntity::getId, Function.identity()));
        return ports.stream()
                .map(Port::getNetworkId)
                .map(networkIdToNetworkMap::get)
                .filter(Objects::nonNull)
                .toList();
    }

    /**
     * SneakyThrows rethrows checked serialization and I/O exceptions unchecked. The path and
     * format come from the source instance's metadata artifact, not from the volume or image
     * artifacts.
     */
    @SneakyThrows
    private BackupFile writeMetadataToFile(InstanceBackup backup, InstanceMetadata metadata) {
        var artifact = backup.sourceInstance().metadataArtifact();
        var metaFilePath = artifact.path();
        var format = artifact.format();
        // The HTTP migration toggle is read again here, so the serializer matches the branch that
        // built the metadata only if the toggle does not change between the two reads.
        String serializedMetadata = toggleClient.isEnabled(FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION)
                ? MetadataResponseMapper.serialize(metadata)
                : OBJECT_MAPPER.writeValueAsString(metadata);
        if (useTransferApiForDiskAttachmentMetadata) {
            // The transfer source format is derived from the backup file format, so incremental
            // metadata is tagged differently.
            return writeMetadataWithTransferApi(metaFilePath, serializedMetadata, format, transferSourceFormat(format));
        }
        // Both writes use UTF-8, and no size is set on the returned BackupFile here, unlike the
        // transfer path.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            Files.writeString(fileOperations.getPath(metaFilePath), serializedMetadata, StandardCharsets.UTF_8);
        } else {
            FileUtils.writeStringToFile(new File(metaFilePath), serializedMetadata, StandardCharsets.UTF_8);
        }
        return new BackupFile(metaFilePath, format);
    }

    private BackupFile writeMetadataToFile(InstanceBackup backup, Volume volume) {
        // Volume metadata artifacts are keyed by volume id.
        BackupArtifact artifact = backup.volumeMetadataArtifact(volume.getId());
        return writeMetadataToFile(artifact, volume);
    }

    private BackupFile writeMetadataToFile(InstanceBackup backup, Image image) {
        // Image metadata artifacts are keyed by image id.
        BackupArtifact artifact = backup.imageMetadataArtifact(image.getId());
        return writeMetadataToFile(artifact, image);
    }

    @SneakyThrows
    private <T> BackupFile writeMetadataToFile(BackupArtifact artifact, T metadata) {
        // Volume and image files both use DISK_METADATA. The size is the UTF-8 byte count and is
        // attached to the artifact before it is mapped to a BackupFile.
        if (useTransferApiForDiskAttachmentMetadata) {
            String content = OBJECT_MAPPER.writeValueAsString(metadata);
            var size = content.getBytes(StandardCharsets.UTF_8).length;
            var backupFile = BackupArtifactMapper.toBackupFile(artifact.withSize(size));
            return writeMetadataWithTransferApi(
                    backupFile,
                    content,
                    TransferSourceFormat.DISK_METADATA);
        }
        // On both local paths the size is read back from disk after writing rather than computed
        // from the string.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            final var path = fileOperations.getPath(artifact.path());
            return newWriteMetadataToFile(artifact, metadata, path);
        } else {
            final var destination = new File(artifact.path());
            return oldWriteMetadataToFile(artifact, metadata, destination);
        }
    }

    /**
     * Wraps a plain path and format in a new BackupFile before delegating.
     */
    private BackupFile writeMetadataWithTransferApi(
            String metaFilePath,
            String content,
            BackupFileFormat format,
            TransferSourceFormat transferSourceFormat) {
        return writeMetadataWithTransferApi(
                new BackupFile(metaFilePath, format),
                content,
                transferSourceFormat);
    }

    /**
     * The size is set before prepare so the destination knows it up front; it counts bytes, not
     * characters, so a content of "é" gives 2.
     */
    private BackupFile writeMetadataWithTransferApi(
            BackupFile file,
            String content,
            TransferSourceFormat transferSourceFormat) {
        // We know the size before transfer for metadata:
        file.setSize(content.getBytes(StandardCharsets.UTF_8).length);
        BackupFile backupFile = transferApi.prepare(file);
        // The transfer is named by the last path element of the prepared file, for example
        // "meta.json" for "/a/b/meta.json".
        String fileName = Path.of(backupFile.getPath()).getFileName().toString();
        TransferRequest metadataTransfer = TransferRequests.text().utf8(transferSourceFormat, fileName, content);
        // transferOrThrow throws on failure, so a returned BackupFile means the content was
        // transferred.
        transferApi.transferOrThrow("Metadata", metadataTransfer, backupFile);
        // The size is set again because prepare may return a different BackupFile instance from
        // the one sized above.
        backupFile.setSize(content.getBytes(StandardCharsets.UTF_8).length);
        return backupFile;
    }

    /**
     * VM_META_OPENSTACK_INC maps to VM_METADATA_INCREMENTAL; every other format, including the
     * full one, maps to VM_METADATA.
     */
    private TransferSourceFormat transferSourceFormat(BackupFileFormat format) {
        return format == BackupFileFormat.VM_META_OPENSTACK_INC
                ? TransferSourceFormat.VM_METADATA_INCREMENTAL
                : TransferSourceFormat.VM_METADATA;
    }

    @SneakyThrows({IOException.class})
    private <T> BackupFile oldWriteMetadataToFile(BackupArtifact artifact, T metadata, File destination) {
        FileUtils.writeStringToFile(destination,
                new ObjectMapper().writeValueAsString(metadata),
                StandardCharsets.UTF_8);
        return BackupArtifactMapper.toBackupFile(artifact.withSize(FileUtils.sizeOf(destination)));
    }

    @SneakyThrows({IOException.class})
    private <T> BackupFile newWriteMetadataToFile(BackupArtifact artifact, T metadata, Path path) {
        Files.writeString(path, new ObjectMapper().writeValueAsString(metadata), StandardCharsets.UTF_8);
        return BackupArtifactMapper.toBackupFile(artifact.withSize(Files.size(path)));
    }
}
