/*
 * Reports disk usage as JSON, grouped by mount point. toJson collects the repository and spooler
 * storages, plus the session spoolers when their path differs and the session shared folders when
 * that path is non-empty. Each storage gets its last sample from the global database, and the
 * storages are grouped by mount point in the order they were added. Each group becomes an object
 * listing the storages' used sizes, followed by an "Other" entry and a "Free" entry. toJsonOrEmpty
 * returns "[]" when a StatisticsException occurs.
 */
package com.ef.statistics.scriptlet;

import com.ef.EfUtils;
import com.ef.statistics.StatisticsException;
import com.ef.statistics.Utils;
import com.ef.statistics.resources.FileSystem;
import com.ef.statistics.rrd.EfRRDb;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * It retrieves the list of file systems and for each one get the statistics
 * timeslots.
 */
public class StorageData extends AbstractStatsScriptlet {

    /**
     * The global statistics database, used only to load the last sample into each FileSystem. The
     * public constructor throws StatisticsException if it cannot be opened.
     */
    private final EfRRDb efRRDb;

    public StorageData(final ScriptletEnvironment raldanor) throws StatisticsException {
        super(raldanor);
        efRRDb = new EfRRDb(raldanor(), Utils.getEfDbName());
    }

    /**
     * Lets a test supply its own database instead of opening the global one.
     */
    @VisibleForTesting
    StorageData(final ScriptletEnvironment raldanor, EfRRDb efRRDb) {
        super(raldanor);
        this.efRRDb = efRRDb;
    }

    /**
     * Only StatisticsException yields "[]". An IOException from loading a filesystem still
     * propagates.
     */
    public static String toJsonOrEmpty(ScriptletEnvironment raldanor) throws IOException {
        try {
            return new StorageData(raldanor).toJson();
        } catch (StatisticsException e) {
            raldanor.getLog(Utils.getPluginName()).info(e.getMessage());
            // let's return empty array in case of error
            return "[]";
        }
    }

    public String toJson() throws StatisticsException, IOException {
        // creates list of interesting filesystems
        List<FileSystem> systems = new ArrayList<>();
        systems.add(createFileSystem(Utils.getRepositoryPath(raldanor()), "repository"));
        String spoolersPath = Utils.getSpoolersPath(raldanor());
        systems.add(createFileSystem(spoolersPath, "spoolers"));
        String sessionSpoolersPath = Utils.getSessionSpoolersPath(raldanor());
        // Skipping an identical path keeps the same storage from being listed twice and counted
        // twice in the mount's used total.
        if (!spoolersPath.equals(sessionSpoolersPath)) {
            systems.add(createFileSystem(sessionSpoolersPath, "sessionSpoolers"));
        }
        String path = Utils.getSessionSharedFoldersPath();
        // isNotEmpty rejects both null and "", so an unset shared-folders path adds no entry.
        if (StringUtils.isNotEmpty(path)) {
            systems.add(createFileSystem(path, "sessionSharedFolders"));
        }

        // let's group filesystems by mount point
        Map<String, List<FileSystem>> mountMap = new LinkedHashMap<>();
        for (FileSystem fs : systems) {
            // The LinkedHashMap keeps the first-seen mount order. For example, if the repository
            // and the spoolers both sit on /data, they form one group with two storages.
            mountMap.computeIfAbsent(fs.getMountPoint(), k -> new ArrayList<>()).add(fs);
        }

        // transformation to JSON
        JSONArray root = new JSONArray();
        for (Map.Entry<String, List<FileSystem>> entry : mountMap.entrySet()) {
            root.put(createJsonObject(entry.getKey(), entry.getValue()));
        }
        return root.toString();
    }

    /**
     * loadLastSample fills in the sizes. Any failure here aborts the whole toJson call, not just
     * this storage.
     */
    private FileSystem createFileSystem(String path, String name) throws StatisticsException, IOException {
        getLog().debug(String.format("Creating FileSystem resource %s for path %s", name, path));
        FileSystem fileSystem = new FileSystem(raldanor(), path, name);
        efRRDb.loadLastSample(fileSystem);
        return fileSystem;
    }

    /**
     * Every storage in a group shares one mount, so the mount-level available and used sizes are
     * taken from the first storage only, with -1 marking "not yet set". Example: mount used 100,
     * repository 30, spoolers 50 gives Other = 20. If the listed sizes summed to 120, Other would
     * be clamped to 0.
     */
    private JSONObject createJsonObject(String mount, List<FileSystem> fsList) {
        JSONObject mountObject = new JSONObject();
        mountObject.put("mount", mount);
        JSONArray storagesjsonArray = new JSONArray();
        long totalUsedSize = 0, mountAvailable = -1, mountTotal = -1;
        for (FileSystem fs : fsList) {
            JSONObject storageObject = new JSONObject();
            storageObject.put("storage", camelToTitle(fs.getName()));
            storageObject.put("size", fs.getUsedSize());
            storageObject.put("unit", "bytes");
            storagesjsonArray.put(storageObject);
            getLog().debug(String.format("%s mounted on %s is using %d bytes", fs.getName(), mount, fs.getUsedSize()));

            totalUsedSize += fs.getUsedSize();
            if (mountAvailable == -1)
                    mountAvailable = fs.getFSAvailSize();
            if (mountTotal == -1)
                    mountTotal = fs.getFSUsedSize();
        }

        // "Other" usage on the mount point
        long otherUsedSize = Math.max(mountTotal - totalUsedSize, 0);
        JSONObject otherObject = new JSONObject();
        otherObject.put("storage", "Other");
        otherObject.put("size", otherUsedSize);
        otherObject.put("unit", "bytes");
        storagesjsonArray.put(otherObject);
        getLog().debug(String.format("Other spaces mounted on %s is using %d bytes", mount, otherUsedSize));

        // free space on the mount point
        JSONObject freeObject = new JSONObject();
        freeObject.put("storage", "Free");
        freeObject.put("size", mountAvailable);
        freeObject.put("unit", "bytes");
        storagesjsonArray.put(freeObject);
        getLog().debug(String.format("Free space on %s is %d bytes", mount, mountAvailable));

        mountObject.put("storages", storagesjsonArray);
        return mountObject;
    }

    /**
     * Turns camel case into a title. "sessionSpoolers" becomes "session Spoolers" and then
     * "Session Spoolers". The second pattern splits off an acronym run, so "XMLFile" becomes "XML
     * File". Input that EfUtils.isVoid accepts is returned unchanged.
     */
    private static String camelToTitle(String input) {
        if (EfUtils.isVoid(input)) {
            return input;
        }
        String result = input.replaceAll("([a-z])([A-Z])", "$1 $2").replaceAll("([A-Z])([A-Z][a-z])", "$1 $2");
        return Character.toUpperCase(result.charAt(0)) + result.substring(1);
    }
}
