/*
 * Runs libvirt and shell commands over SSH to change a VM's disks on the host.
 * execBlockCommitSnapshot merges a named external snapshot overlay back into its base with
 * blockcommit and then deletes the overlay file. replaceDevicePath reads the domain XML with
 * dumpxml and picks out the matching disk element. It drops the old backing store, swaps the file
 * path (and the format when the new file's real format differs), and writes the result to a local
 * temp file. That file is uploaded to /tmp on the host and applied with update-device, and both
 * copies are deleted afterwards.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.vprotect.engine.cmdexecutor.ExecResult;
import eu.jaldato.vprotect.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.vprotect.engine.exception.ExternalAPIException;
import eu.jaldato.vprotect.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.vprotect.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.vprotect.engine.util.QemuUtil;
import eu.jaldato.vprotect.engine.util.VirshExecutor;
import eu.jaldato.vprotect.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class OpenStackVirshUtil {

    private static final Logger log = LogManager.getLogger(OpenStackVirshUtil.class);

    public static final String SNAP_PREFIX = "vProtect-";
    private static final String SHALLOW_TOP_FLAG = "--shallow --top ";
    private static final String PIVOT_FLAG = "--pivot";
    private static final String WAIT_FLAG = "--wait";

    /**
     * Chooses --pivot when the overlay path is in activeDiskSnaps, and --wait otherwise. On a zero
     * return code it returns two results: the commit result, then the result of removing the
     * overlay file. On any other code it returns only the commit result and leaves the file in
     * place.
     */
    public static List<ExecResult> execBlockCommitSnapshot(SshConnector ssh, String vmName, String snapName, Set<String> activeDiskSnaps, OpenStackDiskSnapshot disk) {
        String target = disk.getDeviceLetters();
        String snapshotPath = OpenStackLibvirtUtil.generateSnapshotPath(disk.getDiskPath(), snapName);
        String snapOpts = SHALLOW_TOP_FLAG + snapshotPath;
        String otherOpts = activeDiskSnaps.contains(snapshotPath) ? PIVOT_FLAG : WAIT_FLAG;
        ExecResult sshResult = VirshExecutor.of(ssh).blockCommitWithRetry(vmName, target, snapOpts, otherOpts);
        // Runs whether or not the commit succeeded, so the call always blocks until the helper's
        // wait for the snapshot's removal ends.
        OpenStackLibvirtUtil.waitForDiskSnapshotRemoval(ssh, vmName, target);
        if (sshResult.getReturnCode() == 0) {
            return Arrays.asList(sshResult, removeSnapshotFile(ssh, snapshotPath));
        } else {
            return Collections.singletonList(sshResult);
        }
    }

    private static ExecResult removeSnapshotFile(SshConnector ssh, String snapshotPath) {
        // The path is wrapped in double quotes so that spaces survive the shell, and -f keeps a
        // missing file from producing an error.
        return ssh.exec(String.format("rm -f \"%s\"", snapshotPath));
    }

    public static ExecResult replaceDevicePath(SshConnector ssh, String vmName, String origPath, String newPath, OpenstackNodeConfiguration nodeConfiguration) throws IOException {
        // Takes the first disk element whose text contains origPath anywhere as a substring, so
        // the order of disks in dumpxml decides which one wins if several match.
        String currentDiskEntry = getDiskTagsFromMetadata(ssh, vmName)
                .stream()
                .filter(d -> d.contains(origPath))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(String.format("Disk entry %s not found in dumpxml", origPath)));

        currentDiskEntry = OpenStackLibvirtMetadataUtils.removeOldBackingStore(currentDiskEntry);
        String currentDiskEntryUpdated = updateDiskEntry(ssh, origPath, newPath, currentDiskEntry);

        log.debug("Updating disk for VM {} from \n {} to: \n {}", vmName, currentDiskEntry, currentDiskEntryUpdated);
        return updateDevice(ssh, vmName, currentDiskEntryUpdated, nodeConfiguration);
    }

    public static List<String> getDiskTagsFromMetadata(SshConnector ssh, String vmName) {
        String vmMeta = VirshExecutor.of(ssh).dumpXml(vmName, false, false).getOutput();
        return Arrays.asList(getTags(vmMeta, "<disk", "</disk>"));
    }

    /**
     * Only one format probe runs per call: the && checks skip the remote qemu check unless the
     * current entry's type could change. Qcow2 is detected only by the literal single-quoted
     * type='qcow2', so any other spelling counts as not qcow2.
     */
    private static String updateDiskEntry(SshConnector ssh, String origPath, String newPath, String currentDiskEntry) {
        final String qcow2Type = "type='qcow2'";
        final String rawType = "type='raw'";
        boolean isCurrentDiskQcow = currentDiskEntry.contains(qcow2Type);
        boolean changeFormatToRawNeeded = isCurrentDiskQcow && LibvirtDiskFormat.RAW.equals(QemuUtil.checkRemoteDiskFileFormat(ssh, newPath));
        boolean changeFormatToQcowNeeded = !isCurrentDiskQcow && LibvirtDiskFormat.QCOW2.equals(QemuUtil.checkRemoteDiskFileFormat(ssh, newPath));

        currentDiskEntry = replacePath(currentDiskEntry, origPath, newPath);
        if (changeFormatToRawNeeded) {
            currentDiskEntry = replaceFormat(currentDiskEntry, qcow2Type, rawType);
        } else if (changeFormatToQcowNeeded) {
            currentDiskEntry = replaceFormat(currentDiskEntry, rawType, qcow2Type);
        }
        return currentDiskEntry;
    }

    private static String replacePath(String currentDiskEntry, String from, String to) {
        // Swaps a quoted path while keeping its quote characters through the $1 and $2 groups. For
        // example, file='/a/disk' with to=/b/new becomes file='/b/new'.
        return currentDiskEntry.replaceAll("([\'\"])" + from + "[\'\"]*([\'\"])", "$1" + to + "$2");
    }

    private static String replaceFormat(String currentDiskEntry, String from, String to) {
        // Replaces every occurrence in the disk element, not just the driver's type attribute.
        return currentDiskEntry.replaceAll(from, to);
    }

    private static ExecResult updateDevice(SshConnector ssh, String vmName, String currentDisk, OpenstackNodeConfiguration nodeConfiguration) throws IOException {
        // The local file is named after the VM in the node's temporary directory, and the remote
        // copy is /tmp/<vmName>_01.
        String tmpXmlPath = String.format("%s/%s", nodeConfiguration.temporaryDirectory(), vmName);
        Path tmpXmlFile = Paths.get(tmpXmlPath);
        Files.write(tmpXmlFile, currentDisk.getBytes());

        String destXmlPath = String.format("/tmp/%s", vmName) + "_01";
        try {
            SshFileTransfer transfer = new SshFileTransfer(tmpXmlPath, destXmlPath);
            ssh.upload(Collections.singletonList(transfer));

            return VirshExecutor.of(ssh).updateDevice(vmName, destXmlPath);
        } finally {
            // The nested finally makes sure the remote delete is still attempted when deleting the
            // local temp file throws.
            try {
                Files.delete(tmpXmlFile);
            } finally {
                SshFileTransfer transferDelete = new SshFileTransfer(destXmlPath, "");
                ssh.delete(Collections.singletonList(transferDelete));
            }
        }
    }

    /**
     * Cuts the text from the first startTag to the end of the last endTag, splits it on endTag,
     * and rebuilds each piece. Example: "<x/><disk a>A</disk><y/><disk b>B</disk>" splits into
     * "<disk a>A" and "<y/><disk b>B". The second piece is trimmed to "<disk b>B", and each gets
     * "</disk>" appended. Returns an empty array when startTag is absent.
     */
    private static String[] getTags(String metadata, String startTag, String endTag) {
        int firstTagIndex = metadata.indexOf(startTag);
        if (firstTagIndex == -1)
            return new String[0];

        int lastTagIndex = metadata.lastIndexOf(endTag) + endTag.length();
        String[] tags = metadata.substring(firstTagIndex, lastTagIndex).split(endTag);
        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            if (!tag.startsWith(startTag) && tag.contains(startTag)) {
                tags[i] = startTag + tag.split(startTag)[1];
            }
            tags[i] += endTag;
        }
        return tags;
    }

    /**
     * Throws so that the class is used only through its static methods.
     */
    private OpenStackVirshUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
