package com.ef.efservice;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

/**
 * A service template shipped with the Service Manager, the starting point of new services.
 */
public class TemplateEFService extends AbstractCompleteEFService {

    public TemplateEFService(String templateId, FrontEndPlugin plugin, ScriptletEnvironment raldanor) {
        super(templateId, plugin, raldanor, ServiceDirType.TEMPLATES);
    }
}
