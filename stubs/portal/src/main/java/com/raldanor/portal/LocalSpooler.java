/*
 * Stand-in for the portal host (not in the repo): replaces the portal's spooler repository entry. A spooler is a
 * folder <EF_SPOOLER_DIR>/<name>; its owner, type, creation time, TTL, guests and metadata are kept in the
 * repository, <ef.repository.dir>/<name>.properties, written at each change. Its uri is spooler://localhost/<name>.
 */
package com.raldanor.portal;

import com.raldanor.common.utils.TTL;
import com.raldanor.repository.SpoolerDetails;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

public class LocalSpooler implements SpoolerDetails {

    public static final String URI_PREFIX = "spooler://localhost/";

    private static final String USER = "spooler.user";
    private static final String TYPE = "spooler.type";
    private static final String CREATED = "spooler.created";
    private static final String TTL_KEY = "spooler.ttl";
    private static final String EXPIRES = "spooler.expires";
    private static final String META = "meta.";
    private static final String VISIBILITY = "visibility.";
    private static final String GUESTS = "guests.";

    private final Path folder;
    private final Path metaFile;
    private final String currentUser;
    private final Collection<String> admins;
    private Properties data = new Properties();

    LocalSpooler(Path spoolersDir, Path repositoryDir, String name, String currentUser, Collection<String> admins) {
        this.folder = spoolersDir.resolve(name);
        this.metaFile = repositoryDir.resolve(name + ".properties");
        this.currentUser = currentUser;
        this.admins = admins;
    }

    /** Creates the folder and its record. */
    static LocalSpooler create(Path spoolersDir, Path repositoryDir, String name, String owner, String type, String ttl,
                               String currentUser, Collection<String> admins) {
        final LocalSpooler spooler = new LocalSpooler(spoolersDir, repositoryDir, name, currentUser, admins);
        try {
            Files.createDirectories(spooler.folder);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        spooler.data.setProperty(USER, owner == null ? "" : owner);
        spooler.data.setProperty(TYPE, type == null ? "" : type);
        spooler.data.setProperty(CREATED, Long.toString(System.currentTimeMillis()));
        spooler.extendOrReplaceTTL(ttl == null || ttl.isEmpty() ? "7d" : ttl);
        return spooler;
    }

    /** Loads an existing spooler; null when there is none of that name. */
    static LocalSpooler load(Path spoolersDir, Path repositoryDir, String name, String currentUser, Collection<String> admins) {
        final LocalSpooler spooler = new LocalSpooler(spoolersDir, repositoryDir, name, currentUser, admins);
        if (!Files.isDirectory(spooler.folder) || !Files.isRegularFile(spooler.metaFile)) {
            return null;
        }
        spooler.refresh();
        return spooler;
    }

    static String nameOf(String uri) {
        return uri != null && uri.startsWith(URI_PREFIX) ? uri.substring(URI_PREFIX.length()) : null;
    }

    boolean isExpired() {
        final String expires = data.getProperty(EXPIRES, "");
        return !expires.isEmpty() && Long.parseLong(expires) < System.currentTimeMillis();
    }

    private synchronized void save() {
        try {
            Files.createDirectories(metaFile.getParent());
            final Path tmp = metaFile.resolveSibling(metaFile.getFileName() + ".tmp");
            try (OutputStream out = Files.newOutputStream(tmp)) {
                data.store(out, "spooler " + getName());
            }
            Files.move(tmp, metaFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING,
                    java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String getUri() {
        return URI_PREFIX + getName();
    }

    @Override
    public String getPath() {
        return folder.toString();
    }

    @Override
    public String getName() {
        return folder.getFileName().toString();
    }

    @Override
    public String getType() {
        return data.getProperty(TYPE);
    }

    @Override
    public String getUser() {
        return data.getProperty(USER);
    }

    @Override
    public Collection<String> getGuestUsers() {
        final Collection<String> guests = new TreeSet<>();
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith(GUESTS) && !data.getProperty(key).isEmpty()) {
                guests.addAll(Arrays.asList(data.getProperty(key).split(",")));
            }
        }
        return guests;
    }

    @Override
    public Date getCreationTime() {
        return new Date(Long.parseLong(data.getProperty(CREATED, "0")));
    }

    @Override
    public String getMetadata(String name) {
        return data.getProperty(META + name);
    }

    /** All metadata, name to value. */
    public Map<String, String> getAllMetadata() {
        final Map<String, String> metadata = new HashMap<>();
        for (String key : data.stringPropertyNames()) {
            if (key.startsWith(META)) {
                metadata.put(key.substring(META.length()), data.getProperty(key));
            }
        }
        return metadata;
    }

    @Override
    public void setMetadata(String name, String value) {
        setMetadata(name, value, null);
    }

    @Override
    public synchronized void setMetadata(String name, String value, String restrictVisibilityTo) {
        data.setProperty(META + name, value == null ? "" : value);
        if (restrictVisibilityTo != null) {
            data.setProperty(VISIBILITY + name, restrictVisibilityTo);
        } else {
            data.remove(VISIBILITY + name);
        }
        save();
    }

    @Override
    public synchronized void setMetadata(Map<String, String> metadata) {
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            data.setProperty(META + entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        save();
    }

    @Override
    public synchronized void removeMetadata(String name) {
        data.remove(META + name);
        data.remove(VISIBILITY + name);
        save();
    }

    /** The owner and the portal administrators may change the spooler. */
    @Override
    public boolean checkWriteAuthorization() {
        return currentUser != null && (currentUser.equals(getUser()) || admins.contains(currentUser));
    }

    @Override
    public synchronized void setGroupGuests(String group, HashMap<String, String> users) {
        data.setProperty(GUESTS + group, users == null ? "" : String.join(",", new TreeSet<>(users.keySet())));
        save();
    }

    @Override
    public synchronized void extendOrReplaceTTL(String ttl) {
        final long time = TTL.getTime(ttl);
        if (time < 0) {
            throw new IllegalArgumentException("Invalid TTL: " + ttl);
        }
        data.setProperty(TTL_KEY, ttl);
        data.setProperty(EXPIRES, time == Long.MAX_VALUE ? "" : Long.toString(System.currentTimeMillis() + time));
        save();
    }

    @Override
    public synchronized void refresh() {
        final Properties read = new Properties();
        try (InputStream in = Files.newInputStream(metaFile)) {
            read.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        data = read;
    }

    @Override
    public String toString() {
        return getUri();
    }
}
