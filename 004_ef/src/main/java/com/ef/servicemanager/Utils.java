/*
 * Holds shared service manager constants, such as the namespace, file names, list uris and request
 * parameter names, plus small static helpers. One helper takes a version name from the path
 * AbstractScriptlet's classes were loaded from. Two turn a comma-separated string into a set of
 * lowercase trimmed values, either sorted or in input order. The rest inspect a directory for
 * service XML files, or read its display name from a .effolder properties file and otherwise use
 * the directory's own name.
 */
package com.ef.servicemanager;

import com.ef.AbstractScriptlet;
import com.ef.EfUtils;
import com.raldanor.common.utils.log.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

public final class Utils {

    /* Namespaces */
    public static final String EF_NAMESPACE                 = "http://www.raldanor.com/2000/RaldaNor";

    public static final String XML_EXT                      = ".xml";
    public static final String EFFOLDER_FILE                = ".effolder";
    public static final String EFFOLDER_NAME_PROP           = "name";
    public static final String LISTOFCLUSTERS_URI           = "list.of.clusters";
    public static final String LISTOFHOSTS_URI              = "list.of.hosts";
    public static final String LISTOFQUEUES_URI             = "list.of.queues";
    public static final String LISTOFDESKTOPMANAGERS_URI    = "list.of.desktop.managers";

    /* Service Manager */
    public static final String SM_PLUGIN                    = "service-manager";
    public static final String SM_CONF_FOLDER               = "conf";

    /* Service Manager parameters */
    public static final String SM_PLUGIN_PARAM              = "plugin";
    public static final String SM_SERVICE_ID_PARAM          = "serviceId";
    public static final String SM_SERVICE_TYPE_PARAM        = "serviceType";
    public static final String SM_SERVICE_NAME_PARAM        = "serviceName";
    public static final String SM_SERVICE_IDS_PARAM         = "serviceIds";
    public static final String SM_TEMPLATE_ID_PARAM         = "templateId";
    public static final String SM_LOCK_ID_PARAM             = "lockId";
    public static final String SM_EDITOR_FORCE_UNLOCK_PARAM = "unlock";

    /* Service Manager Error */
    public static final String SM_ERROR                     = "Service Manager Error";

    /**
     * This class cannot be instantiated.
     */
    private Utils() {}

    /**
     * Get the RaldaNor version, taken from the sixth-last element of the
     * code source path of the RaldaNor classes.
     */
    public static String getEFVersion() {
        final Path efJarPath = Paths.get(AbstractScriptlet.class.getProtectionDomain()
                .getCodeSource().getLocation().getPath());
        // The sixth name from the end is returned: /a/b/c/d/e/f/g/h.jar has eight names, so index
        // 8 - 6 = 2 gives "c". A path with fewer than six names makes getName throw
        // IllegalArgumentException.
        return efJarPath.getName(efJarPath.getNameCount() - 6).toString();
    }

    /* ********************** Sorted list based on unordered set ********************** */
    public static Set<String> getOrderedSet(final String list) {
        // The whole string is trimmed and lowercased before splitting, so " B, a,b" becomes ["b",
        // " a", "b"]. The HashSet drops the repeated "b" before any per-entry trim, and a null
        // list throws NullPointerException.
        final Set<String> unorderedSet = new HashSet<String>(Arrays.asList(list.trim().toLowerCase().split(",")));
        // The TreeSet sorts the values and ignores one whose trimmed form is already present, so
        // the example above ends as [a, b].
        final Set<String> orderedSet = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        final Iterator<String> iterator = unorderedSet.iterator();
        String singleValue;
        while (iterator.hasNext()) {
            singleValue = iterator.next();
            if (!EfUtils.isVoid(singleValue)) {
                orderedSet.add(singleValue.trim());
            }
        }
        return orderedSet;
    }

    /* ********************** Set from comma-separated list, in list order ********************** */
    public static Set<String> getSetFrom(final String list) {
        final Set<String> items = new LinkedHashSet<String>();
        // Splitting drops trailing empty strings and each kept entry is trimmed, so "c, a,c,"
        // yields [c, a] in first-seen order, with the second "c" ignored.
        for (final String item : list.trim().toLowerCase().split(",")) {
            if (!EfUtils.isVoid(item)) {
                items.add(item.trim());
            }
        }
        return items;
    }
    /* ********************** Check if folder has XML files - services files ********************** */
    private final static FilenameFilter xmlFileFilter = new FilenameFilter() {
        @Override
        public boolean accept(final File dir, final String name) {
            // The suffix check is case-sensitive and accepts any entry, so a subdirectory whose
            // name ends in ".xml" also counts.
            return name.endsWith(Utils.XML_EXT);
        }
    };

    public static boolean folderHasServices(final File directory) {
        boolean hasServices = false;
        // listFiles returns null when the path is not a directory or an I/O error occurs, and that
        // is treated the same as finding no matches.
        final File[] xmlFiles = directory.listFiles(xmlFileFilter);
        if(xmlFiles != null && xmlFiles.length > 0) {
            hasServices = true;
        }
        return hasServices;
    }
    /* ********************** Get Back EfFolder name ********************** */
    private final static FilenameFilter effolderFilter = new FilenameFilter() {
        @Override
        public boolean accept(final File dir, final String name) {
            return Utils.EFFOLDER_FILE.equals(name);
        }
    };

    public static String getEfFolderName(final File directory, final Log log) {
        final File[] efFolderFiles = directory.listFiles(effolderFilter);
        String efFolderName;
        // The filter matches one exact name, so at most one file comes back, and the length check
        // only separates present from absent.
        if(efFolderFiles != null && efFolderFiles.length == 1) { // There is .effolder file
            try (InputStream input = new FileInputStream(efFolderFiles[0].getAbsoluteFile())) {
                final Properties prop = new Properties();
                // The file is read as Java properties, and try-with-resources closes the stream
                // whether loading succeeds or fails.
                prop.load(input);
                efFolderName = prop.getProperty(Utils.EFFOLDER_NAME_PROP);
            }
            catch (final IOException ex) {
                log.error("Error reading (" + efFolderFiles[0].getAbsolutePath() + ") file, using ("
                        + directory.getName() + ") as folder name.");
                efFolderName = directory.getName();
            }
        } else { // There is NOT .effolder file
            log.debug("There is no .effolder file into (" + directory.getAbsolutePath() + ") directory.");
            efFolderName = directory.getName();
        }
        return efFolderName;
    }
}
