package com.ef.lock;

import com.raldanor.common.utils.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Objects;
import java.util.Properties;

/**
 * Editor lock kept as a ".lock" file in a folder (a catalog service root, or a plugin lock folder).
 * The file holds the owner user and the lock id (editor session) that took it. A lock counts as
 * held against a caller when it belongs to another user or to another lock id of the same user;
 * a null lock id matches any lock of the user.
 */
public class LockManager {

    private static final String LOCK_FILE_NAME = ".lock";
    private static final String OWNER_PROP = "owner";
    private static final String LOCK_ID_PROP = "lockId";

    private final Path lockFile;
    private final Log log;

    public LockManager(String lockFolder, Log log) {
        this.lockFile = Paths.get(lockFolder, LOCK_FILE_NAME);
        this.log = log;
    }

    /**
     * EF_DATA_ROOT/plugins/<pluginName>/lock
     */
    public static String getDefaultLockFolder(String efDataRoot, String pluginName) {
        return Paths.get(efDataRoot, "plugins", pluginName, "lock").toString();
    }

    /**
     * The user holding the lock, or null when free.
     */
    public String getLockOwner() {
        Properties lock = readLock();
        return lock == null ? null : lock.getProperty(OWNER_PROP);
    }

    /**
     * True when a lock exists that the given user and lock id do not hold.
     */
    public boolean isLocked(String user, String lockId) {
        Properties lock = readLock();
        return lock != null && !isHeldBy(lock, user, lockId);
    }

    public boolean lock(String user, String lockId) throws IOException {
        return lock(user, lockId, false);
    }

    /**
     * Takes the lock when it is free or already held by the same user and lock id; with force it
     * is taken over from any holder. Returns false when another holder keeps it.
     */
    public synchronized boolean lock(String user, String lockId, boolean force) throws IOException {
        Properties lock = readLock();
        if (lock != null && !force && !isHeldBy(lock, user, lockId)) {
            log.debug("Lock (" + lockFile + ") is held by (" + lock.getProperty(OWNER_PROP) + ")");
            return false;
        }
        Properties newLock = new Properties();
        newLock.setProperty(OWNER_PROP, user);
        if (lockId != null) {
            newLock.setProperty(LOCK_ID_PROP, lockId);
        }
        Files.createDirectories(lockFile.getParent());
        try (OutputStream out = lock == null
                ? Files.newOutputStream(lockFile, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)
                : Files.newOutputStream(lockFile)) {
            newLock.store(out, null);
        } catch (FileAlreadyExistsException e) {
            // Another editor created the lock in the meantime.
            return !isLocked(user, lockId);
        }
        log.debug("Lock (" + lockFile + ") taken by (" + user + ")");
        return true;
    }

    /**
     * Releases the lock held by the user (and lock id, when given). A free lock counts as
     * released; a lock of another holder is kept and false returned.
     */
    public synchronized boolean unlock(String user, String lockId) throws IOException {
        Properties lock = readLock();
        if (lock == null) {
            return true;
        }
        if (!isHeldBy(lock, user, lockId)) {
            log.debug("Lock (" + lockFile + ") is held by (" + lock.getProperty(OWNER_PROP) + ")");
            return false;
        }
        Files.deleteIfExists(lockFile);
        log.debug("Lock (" + lockFile + ") released by (" + user + ")");
        return true;
    }

    private static boolean isHeldBy(Properties lock, String user, String lockId) {
        return Objects.equals(lock.getProperty(OWNER_PROP), user)
                && (lockId == null || lockId.equals(lock.getProperty(LOCK_ID_PROP)));
    }

    /**
     * The lock file contents, or null when there is no lock (or it cannot be read).
     */
    private Properties readLock() {
        try (InputStream in = Files.newInputStream(lockFile)) {
            Properties lock = new Properties();
            lock.load(in);
            return lock;
        } catch (NoSuchFileException e) {
            return null;
        } catch (IOException e) {
            log.warn("Unable to read lock file (" + lockFile + "). Details: " + e.getMessage());
            return null;
        }
    }
}
