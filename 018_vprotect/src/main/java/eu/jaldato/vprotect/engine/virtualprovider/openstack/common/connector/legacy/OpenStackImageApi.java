/*
 * Wraps Glance image operations: paginated listing, lookup by content hash, download either to a
 * file or as a streamed block reader, and upload of restored image files. Requests go through
 * apiFactory.connector() at call time, so they follow whatever project the factory was last
 * switched to. Results that the connector returns as the project's own ActionResponse are turned
 * into openstack4j ActionResponse objects by toLegacyResponse. Streamed downloads use a separate
 * GlanceDownloadClient, and uploads are prepared by OpenstackImageUploadUtil before being sent.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.vprotect.datatransfer.source.BlockAccessReader;
import eu.jaldato.vprotect.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.vprotect.engine.exception.ExternalAPIException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.upload.OpenstackImageUploadUtil;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.upload.PreparedImageForUpload;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.connector.legacy.util.PaginationParam;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.exception.ImageUploadException;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.restore.image.RestoredImageFile;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain.ImageDataFromGlance;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain.ImageExportGlanceApi;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.export.image.domain.ImageId;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalLong;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.common.Payload;
import org.openstack4j.model.image.v2.Image;

public class OpenStackImageApi implements ImageExportGlanceApi {
    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackApiFactory apiFactory;
    private final OpenstackImageUploadUtil imageUploadUtil;
    private final int defaultLimit;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final GlanceDownloadClient glanceDownloadClient;

    /**
     * The download client gets method references, so the connector and HTTP client are obtained
     * through the factory when the client calls them.
     */
    public OpenStackImageApi(OpenStackApiFactory apiFactory, int defaultLimit,
            OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        this.apiFactory = apiFactory;
        this.imageUploadUtil = new OpenstackImageUploadUtil(apiFactory, virtualMachineDiskRepository);
        this.defaultLimit = defaultLimit;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.glanceDownloadClient = GlanceDownloadClient.create(apiFactory::connector, apiFactory::createGlanceHttpClient);
    }

    /**
     * Same wiring as the public constructor, except that callers in this package supply the
     * download client.
     */
    OpenStackImageApi(OpenStackApiFactory apiFactory, int defaultLimit,
            OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
            GlanceDownloadClient glanceDownloadClient) {
        this.apiFactory = apiFactory;
        this.imageUploadUtil = new OpenstackImageUploadUtil(apiFactory, virtualMachineDiskRepository);
        this.defaultLimit = defaultLimit;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.glanceDownloadClient = glanceDownloadClient;
    }

    /**
     * Reads the local disk repository, not Glance, and returns only the disks typed
     * OPENSTACK_GLANCE for the VM's guid. The log line shows the uuid instead.
     */
    public List<OpenstackVirtualMachineDisk> fetchAsVmDisks(OpenstackVirtualMachine vm) {
        LOGGER.info("Fetching images as vm disk in server id: {}", vm.getUuid());
        return virtualMachineDiskRepository.getByVmAndType(vm.getGuid(), VirtualMachineDiskType.OPENSTACK_GLANCE);
    }

    /**
     * Empty when the connector returns no response. Otherwise the code and, on failure, the fault
     * are carried over.
     */
    public Optional<ActionResponse> download(String imageId, File outputFile) {
        eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse response =
                apiFactory.connector().image().download(imageId, outputFile);
        return Optional.ofNullable(response).map(OpenStackImageApi::toLegacyResponse);
    }

    /**
     * The caller's declared size is used as the stream length. Zero is accepted, and a negative
     * value is rejected before any download is opened.
     */
    public BlockAccessReader openDownload(String imageId, long declaredSize) {
        if (declaredSize < 0) {
            throw new IllegalArgumentException("declared size cannot be negative");
        }
        return StreamedGlanceBlockAccessReader.open(glanceDownloadClient.open(imageId), declaredSize);
    }

    /**
     * Size comes from the response's Content-Length. If it is absent or reading it throws, the
     * response is closed before the failure is rethrown, and any close error is added as
     * suppressed. On success the reader takes over the open response.
     */
    public OpenStackImageDownload openDownload(String imageId) {
        GlanceDownloadClient.GlanceDownloadResponse response = glanceDownloadClient.open(imageId);
        long size;
        try {
            OptionalLong contentLength = response.contentLength();
            if (contentLength.isEmpty()) {
                throw new ExternalAPIException("Glance image " + imageId + " download has no valid Content-Length");
            }
            size = contentLength.getAsLong();
        } catch (RuntimeException failure) {
            try {
                response.close();
            } catch (Exception closeFailure) {
                failure.addSuppressed(closeFailure);
            }
            throw failure;
        }
        return new OpenStackImageDownload(size,
                StreamedGlanceBlockAccessReader.open(response, size));
    }

    public Optional<Image> fetch(String imageUuid) {
        Image image = apiFactory.connector().image().getDetails(imageUuid);
        return Optional.ofNullable(image);
    }

    /**
     * The returned ImageId takes the external id from Glance but keeps the caller's guid. A null
     * lookup result yields notFound with the original id.
     */
    @Override
    public ImageDataFromGlance fetch(ImageId imageId) {
        Objects.requireNonNull(imageId, "Image ID is required");
        return Optional.ofNullable(apiFactory.connector().image().get(imageId.uuid()))
                .map(image -> ImageDataFromGlance.found(
                        new ImageId(image.externalId(), imageId.guid()),
                        image.size(),
                        image.diskFormat()))
                .orElseGet(() -> ImageDataFromGlance.notFound(imageId));
    }

    /**
     * Loads every page via listAll and returns the first image whose os_hash_value equals the
     * expected value. Images with a blank or missing hash never match.
     */
    public Optional<Image> findByHashValue(String hashValueExpected) {
        return listAll().stream()
                .filter(image -> isSameHashValue(image, hashValueExpected))
                .map(image -> (Image) image)
                .findFirst();
    }

    private boolean isSameHashValue(Image image, String hashValueExpected) {
        String hashValueOfImage = (String) image.getAdditionalPropertyValue("os_hash_value");
        if(StringUtils.isBlank(hashValueOfImage)) {
            return false;
        }

        return hashValueOfImage.equals(hashValueExpected);
    }

    public List<? extends Image> listAll() {
        return list(defaultLimit, Collections.emptyMap());
    }

    /**
     * Marker pagination. After a full page, the id of its last image is the marker for the next
     * request. For example, with limit 250 and 600 images the pages are 250, 250 and 100, and the
     * short page ends the loop. With exactly 500 images a third, empty request ends it. The first
     * page's list is extended in place with the later pages.
     */
    public List<? extends Image> list(int limit, Map<String, String> params) {
        PaginationParam paginationParam = new PaginationParam(params);
        List<Image> totalList = (List<Image>) list(paginationParam.create(limit));
        List<? extends Image> currentList = totalList;

        while (currentList.size() == limit) {
            currentList = list(paginationParam.create(limit, currentList.get(limit - 1).getId()));
            totalList.addAll(currentList);
        }

        return totalList;
    }

    public List<? extends Image> list(Map<String, String> params) {
        return apiFactory.connector().image().listDetails(params);
    }

    public Image get(String imageUuid) {
        return apiFactory.connector().image().getDetails(imageUuid);
    }

    public ActionResponse upload(String imageId, Payload<?> payload, Image image) {
        LOGGER.info("Uploading image {}", image.getName());
        return toLegacyResponse(apiFactory.connector().image().upload(imageId, payload, image));
    }

    /**
     * The prepared image is closed by try-with-resources on every path. Any exception, including
     * the ImageUploadException thrown by the private upload, is wrapped in a new
     * ImageUploadException.
     */
    public Image upload(final RestoredImageFile restoredImageFile, OpenstackProgressMonitor progressMonitor) {
        try (PreparedImageForUpload imageForUpload = imageUploadUtil.prepareImageForUpload(restoredImageFile)) {
            return upload(imageForUpload, progressMonitor);
        } catch (Exception exception) {
            throw new ImageUploadException("Image could not have been uploaded.", exception);
        }
    }

    /**
     * After a successful upload the image is fetched again so the progress monitor receives the
     * size Glance reports. A failed response throws with its fault.
     */
    private Image upload(final PreparedImageForUpload imageForUpload, OpenstackProgressMonitor progressMonitor) {
        Image image = imageForUpload.image();
        final Payload<InputStream> payload = imageForUpload.payload();
        final ActionResponse result = upload(image.getId(), payload, image);
        if (result.isSuccess()) {
            image = get(image.getId());
            progressMonitor.updateByteCount(image.getSize());
            return image;
        }

        throw new ImageUploadException("Image could not have been uploaded. Fault: " + result.getFault());
    }

    /**
     * Null maps to null. On success only the code is kept. On failure the fault and code are both
     * passed on.
     */
    private static ActionResponse toLegacyResponse(
            eu.jaldato.vprotect.engine.virtualprovider.openstack.common.model.action.ActionResponse response) {
        return response == null ? null : response.isSuccess()
                ? ActionResponse.actionSuccess(response.getCode())
                : ActionResponse.actionFailed(response.getFault(), response.getCode());
    }
}
