package com.ef.servicemanager.scriptlets;

import com.ef.AbstractScriptlet;
import com.ef.EfUtils;
import com.ef.efservice.AbstractEFService;
import com.ef.servicemanager.Utils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;

import java.nio.file.Paths;
import java.util.Locale;

/**
 * Base of the Service Manager scriptlets. The front-end plugin the services belong to
 * ("applications" or "vdi") comes in the "plugin" parameter.
 */
public abstract class AbstractServiceManagerScriptlet extends AbstractScriptlet {

    private final AbstractEFService.FrontEndPlugin plugin;

    /**
     * @throws EFErrorException when the plugin parameter names no known plugin
     */
    public AbstractServiceManagerScriptlet(ScriptletEnvironment env) throws EFErrorException {
        super(env);
        String pluginStr = getProperty(Utils.SM_PLUGIN_PARAM);
        try {
            plugin = EfUtils.isVoid(pluginStr) ? null
                    : AbstractEFService.FrontEndPlugin.valueOf(pluginStr.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            throw new EFErrorException(Utils.SM_ERROR, "Unknown plugin (" + pluginStr + ")");
        }
    }

    protected Log getLog() {
        return raldanor().getLog(Utils.SM_PLUGIN);
    }

    /**
     * The plugin, or null when no plugin parameter was given.
     */
    protected AbstractEFService.FrontEndPlugin getPlugin() {
        return plugin;
    }

    protected String getPluginStr() throws EFErrorException {
        return getRequiredProperty(Utils.SM_PLUGIN_PARAM);
    }

    /**
     * EF_ROOT/plugins/<plugin>/WEBAPP/<plugin>.xml, the service-definition file of the plugin.
     */
    protected String getPluginXMLPath() throws EFErrorException {
        String pluginStr = getPluginStr();
        return Paths.get(getRequiredProperty("EF_ROOT"), "plugins", pluginStr, "WEBAPP", pluginStr + Utils.XML_EXT).toString();
    }
}
