/*
 * get.service.name handler: it reads the required serviceId and replies with an ef:result whose
 * text is that service's name in the catalog of the requested plugin.
 */
package com.ef.servicemanager.scriptlets;

import com.ef.efservice.CatalogEFService;
import com.ef.servicemanager.EFResult;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Element;

/**
 * get.service.name: the name of the catalog service serviceId.
 */
public class GetServiceName extends AbstractServiceManagerScriptlet {

    public GetServiceName(ScriptletEnvironment raldanor) throws EFErrorException {
        super(raldanor);
    }

    @Override
    public final Element run() throws EFErrorException {
        String serviceId = getRequiredProperty("serviceId");
        // getPlugin() is null when no plugin parameter came.
        return new EFResult(new CatalogEFService(serviceId, getPlugin(), raldanor()).getName()).toElement();
    }
}
