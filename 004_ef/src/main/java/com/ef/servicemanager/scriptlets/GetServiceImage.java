package com.ef.servicemanager.scriptlets;

import com.ef.efservice.CatalogEFService;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.Base64;

/**
 * Class to create a string of the Base64 encoded image data for the service image.
 */
public class GetServiceImage extends AbstractServiceManagerScriptlet {
    
    public GetServiceImage(ScriptletEnvironment raldanor) throws EFErrorException {
        super(raldanor);
    }

    /**
     * Always labels the data as image/png whatever the bytes are. Any EFErrorException, including
     * a missing serviceId property, yields an empty string rather than an error.
     */
    @Override
    public final String run() {
        String imageData;      // String of base 64 encoded image data
        CatalogEFService serviceCatalog;
		try {
            String serviceId = getRequiredProperty("serviceId");
			serviceCatalog = new CatalogEFService(serviceId, getPlugin(), raldanor());
            // convert the byte array to a string of the base 64 encoded data
            imageData = String.format("data:image/png;base64,%s", Base64.getEncoder().encodeToString(serviceCatalog.getServiceImageData()));
		} catch (EFErrorException e) {
			imageData = "";
        }
        return imageData;
    }   

}
