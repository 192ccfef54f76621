/*
 * get.service.status handler: it reads the required serviceId, asks EFServiceUtils for its status
 * under the requested plugin and returns the status's string form as the text of an ef:result.
 */
package com.ef.servicemanager.scriptlets;

import com.ef.efservice.EFServiceUtils;
import com.ef.servicemanager.EFResult;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Element;

/**
 * get.service.status: the status (PUBLISHED, UNPUBLISHED or ERROR) of the service serviceId.
 */
public class GetServiceStatus extends AbstractServiceManagerScriptlet {

    public GetServiceStatus(ScriptletEnvironment raldanor) throws EFErrorException {
        super(raldanor);
    }

    /**
     * A missing serviceId fails in getRequiredProperty before any lookup.
     */
    @Override
    public final Element run() throws EFErrorException {
        String serviceId = getRequiredProperty("serviceId");
        return new EFResult(EFServiceUtils.getServiceStatus(serviceId, getPlugin(), raldanor()).toString()).toElement();
    }
}
