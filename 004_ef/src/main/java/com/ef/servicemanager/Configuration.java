package com.ef.servicemanager;

import com.ef.EfUtils;
import com.ef.efservice.AbstractEFService;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * Folders of the Service Manager. Templates ship with the plugin under EF_ROOT; the catalog
 * (catalog/batch, catalog/interactive), the published services and the per-plugin temporary
 * folders live under EF_DATA_ROOT, on one file store so that saves can move folders atomically.
 */
public final class Configuration {

    private Configuration() {}

    public static String getEFRoot(ScriptletEnvironment env) throws EFErrorException {
        return getRequired(env, "EF_ROOT");
    }

    public static String getTemplatesRootFolder(ScriptletEnvironment env) throws EFErrorException {
        return Paths.get(getEFRoot(env), "plugins", Utils.SM_PLUGIN, "templates").toString();
    }

    public static String getTmpRootFolder(ScriptletEnvironment env, AbstractEFService.FrontEndPlugin plugin) throws EFErrorException {
        if (plugin == null) {
            throw new EFErrorException(Utils.SM_ERROR, "Missing required parameter: " + Utils.SM_PLUGIN_PARAM);
        }
        return Paths.get(getDataRoot(env), "tmp", plugin.toString().toLowerCase(Locale.ROOT)).toString();
    }

    public static String getCatalogInteractiveRootFolder(ScriptletEnvironment env) throws EFErrorException {
        return createdFolder(Paths.get(getDataRoot(env), "catalog", "interactive"));
    }

    public static String getCatalogBatchRootFolder(ScriptletEnvironment env) throws EFErrorException {
        return createdFolder(Paths.get(getDataRoot(env), "catalog", "batch"));
    }

    public static String getPublishedRootFolder(ScriptletEnvironment env) throws EFErrorException {
        return Paths.get(getDataRoot(env), "published").toString();
    }

    /**
     * The catalog folders are made on first use, so that a new data root lists an empty catalog.
     */
    private static String createdFolder(Path folder) throws EFErrorException {
        try {
            return Files.createDirectories(folder).toString();
        } catch (IOException e) {
            throw new EFErrorException(Utils.SM_ERROR, "Unable to create folder (" + folder + ")", "Details: " + e.getMessage());
        }
    }

    /**
     * EF_DATA_ROOT/plugins/service-manager
     */
    private static String getDataRoot(ScriptletEnvironment env) throws EFErrorException {
        return Paths.get(getRequired(env, "EF_DATA_ROOT"), "plugins", Utils.SM_PLUGIN).toString();
    }

    private static String getRequired(ScriptletEnvironment env, String key) throws EFErrorException {
        String value = env.getEnvironment().getProperty(key);
        if (EfUtils.isVoid(value)) {
            throw new EFErrorException(Utils.SM_ERROR, String.format("Missing required parameter: %s", key));
        }
        return value;
    }
}
