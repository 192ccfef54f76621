/*
 * Prepares a restored disk image for upload to the OpenStack image service. The image description
 * comes from stored image metadata when the restore carries any, or else from the VM disk record
 * and the restored file's format. The description is registered through the connector's image
 * service first, and the server-assigned id and name are copied back onto it. Only then is a
 * stream opened on the restored file and paired with the image for the caller.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.upload;

import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.image.RestoredImageFile;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import lombok.SneakyThrows;
import org.openstack4j.api.Builders;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.common.Payloads;
import org.openstack4j.model.image.v2.ContainerFormat;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.image.v2.builder.ImageBuilder;

public class OpenstackImageUploadUtil {

    private final OpenStackApiFactory apiFactory;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;

    public OpenstackImageUploadUtil(OpenStackApiFactory apiFactory, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        this.apiFactory = apiFactory;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
    }


    /**
     * SneakyThrows lets the FileNotFoundException from opening the file propagate unchecked.
     * Because the image is registered first, a missing file fails after the image record already
     * exists.
     */
    @SneakyThrows
    public PreparedImageForUpload prepareImageForUpload(RestoredImageFile restoredImageFile) {
        Image image = createImage(restoredImageFile);
        Payload<InputStream> payload = createPayload(restoredImageFile.getRestoredImageFile());
        return new PreparedImageForUpload(image, payload);
    }

    private Payload<InputStream> createPayload(OpenstackRestoreFile restoredImage) throws FileNotFoundException {
       // The file stream is opened here and handed on, still open, inside the payload.
       return Payloads.create(new FileInputStream(restoredImage.restorePath()));
    }

    /**
     * Metadata, when present, takes precedence over deriving the image from the disk. The created
     * record's external id and name replace those on a rebuilt copy of the local image, so later
     * upload steps refer to the server's image.
     */
    private Image createImage(RestoredImageFile restoredImageFile) {
        Image image;
        if(restoredImageFile.getImageMetadata() == null) {
            image = volumeToImage(restoredImageFile.getRestoredImageFile());
        } else {
            image = metadataToImage(restoredImageFile.getImageMetadata());
        }
        ImageRecord createdImage = connector().image().create(image);
        return image.toBuilder().id(createdImage.externalId()).name(createdImage.name()).build();
    }

    /**
     * The image name is the uuid of the repository disk found by the restored file's disk guid.
     * The container format is always bare and the visibility always private. The disk format is
     * looked up by the name of the restored file's format constant.
     */
    private Image volumeToImage(OpenstackRestoreFile disk) {
        return Builders.imageV2()
                .name(virtualMachineDiskRepository.get(disk.vmDiskGuid()).getUuid())
                .containerFormat(ContainerFormat.BARE)
                .visibility(Image.ImageVisibility.PRIVATE)
                .diskFormat(DiskFormat.value(disk.format().name()))
                .build();
    }

    /**
     * Copies each stored metadata field onto a new image builder.
     */
    private Image metadataToImage(ImageMetadata metadata) {
        ImageBuilder image = Builders.imageV2()
                .containerFormat(metadata.getContainerFormat())
                .diskFormat(metadata.getDiskFormat())
                .name(metadata.getName())
                .visibility(metadata.getVisibility())
                .architecture(metadata.getArchitecture())
                .isProtected(metadata.getIsProtected())
                .kernelId(metadata.getKernelId())
                .minDisk(metadata.getMinDisk())
                .minRam(metadata.getMinRam())
                .osDistro(metadata.getOsDistro())
                .osVersion(metadata.getOsVersion())
                .ramdiskId(metadata.getRamdiskId())
                .tags(metadata.getTags());
        // Additional properties are added one by one, and only when the map is non-null.
        if (metadata.getAdditionalProperties() != null)
            metadata.getAdditionalProperties().forEach(image::additionalProperty);
        return image.build();
    }

    private OpenstackConnectorProvider connector() {
        return apiFactory.connector();
    }
}
