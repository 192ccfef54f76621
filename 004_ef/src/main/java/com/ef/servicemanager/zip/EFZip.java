/*
 * Reads exported-service archives in two steps. unzipDecriptor reads the descriptor properties and
 * lists every entry name, so a caller can check the source plugin and which service folders exist.
 * unzip then extracts only the chosen top-level service folders into a destination. Each method
 * opens the archive afresh and closes it before returning, and EFZipDescriptor keeps a snapshot of
 * names and properties with no tie to the open file.
 */
package com.ef.servicemanager.zip;

import com.ef.servicemanager.Utils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;

/**
 * An archive of exported services: one top-level folder per service id ("batch_1234/WEBAPP/service.xml"...)
 * and the descriptor entry "efzip.properties" (SM_EXPORT_PLUGIN, the plugin the services come from).
 */
public final class EFZip {

    public static final String DESCRIPTOR_ENTRY = "efzip.properties";

    private EFZip() {}

    /**
     * The archive's descriptor, or null when the archive has none.
     */
    public static EFZipDescriptor unzipDecriptor(Path archive) throws IOException {
        try (ZipFile zip = new ZipFile(archive.toFile())) {
            ZipEntry descriptorEntry = zip.getEntry(DESCRIPTOR_ENTRY);
            if (descriptorEntry == null) {
                return null;
            }
            Properties properties = new Properties();
            try (InputStream in = zip.getInputStream(descriptorEntry)) {
                properties.load(in);
            }
            List<String> entryNames = new ArrayList<>();
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                entryNames.add(entries.nextElement().getName());
            }
            return new EFZipDescriptor(entryNames, properties);
        }
    }

    /**
     * Extracts the folders of the given service ids into destDir, replacing what is there.
     */
    public static void unzip(ScriptletEnvironment env, Path archive, Path destDir, Set<String> serviceIds) throws IOException {
        // Each requested folder is removed first, so files in destDir that the archive lacks do
        // not survive extraction.
        for (String serviceId : serviceIds) {
            FileUtils.deleteDirectory(destDir.resolve(serviceId).toFile());
        }
        try (ZipFile zip = new ZipFile(archive.toFile())) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                int slash = name.indexOf('/');
                // Only entries inside a requested top-level folder pass: efzip.properties has no
                // slash (-1) and a name starting with / has slash 0, so both are skipped;
                // batch_77/bin/action-script.sh passes when batch_77 is requested.
                if (slash <= 0 || !serviceIds.contains(name.substring(0, slash))) {
                    continue;
                }
                // The normalized target must stay under destDir, so an entry such as
                // batch_77/../../x is refused with an IOException that ends the extraction.
                Path target = destDir.resolve(name).normalize();
                if (!target.startsWith(destDir.normalize())) {
                    throw new IOException("Invalid archive entry (" + name + ")");
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    // Making the parents for each file lets extraction work in any entry order,
                    // with or without directory entries.
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        env.getLog(Utils.SM_PLUGIN).debug("Archive (" + archive + ") services " + serviceIds + " extracted into (" + destDir + ")");
    }

    public static class EFZipDescriptor {

        private final List<String> entryNames;
        private final Properties properties;

        EFZipDescriptor(List<String> entryNames, Properties properties) {
            this.entryNames = entryNames;
            this.properties = properties;
        }

        public Collection<String> getEntryNames() {
            return Collections.unmodifiableList(entryNames);
        }

        /**
         * Properties hold strings: String.class returns the value, a missing key gives null for
         * any type, and a type a String cannot be cast to throws ClassCastException when the key
         * has a value.
         */
        public <T> T getProperty(String key, Class<T> type) {
            return type.cast(properties.getProperty(key));
        }
    }
}
