package com.ef.servicemanager.scriptlets;

import com.ef.EFError;
import com.ef.EFSuccess;
import com.ef.efservice.CatalogEFService;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Element;

/**
 * Scriptlet that unlock an existing Service.
 *
 * @see         CatalogEFService
 */
public class UnlockService extends AbstractServiceManagerScriptlet {

    /**
     * Instantiates a new UnlockService scriptlet.
     *
     * @param raldanor instance of the raldanor object
     */
    public UnlockService(final ScriptletEnvironment raldanor) throws EFErrorException {
        super(raldanor);
    }

    /**
     * Attempts to unlock the service specified by the "serviceId" parameter,
     * using the lock specified by the "lockId" parameter.
     *
     * @return an EFSuccess element describing whether the CatalogEFService has been unlocked or
     *      an EFError element in case of problems while unlocking.
     * @throws EFErrorException if the required "serviceId" parameter is missing or the service cannot be loaded
     */
    @Override
    public final Element run() throws EFErrorException {
        // serviceId is required. lockId is optional and may reach unlock as null.
        final String serviceId = getRequiredProperty("serviceId");
        final String lockId = getProperty("lockId");
        // Built outside the try, so a failure to load the service propagates as an exception.
        final CatalogEFService serviceCatalog =
                new CatalogEFService(serviceId, getPlugin(), raldanor());

        Element result;

        try {
            // A false result still yields EFSuccess, and only its message tells the caller another
            // editor holds the lock.
            if (serviceCatalog.unlock(lockId)) {
                result = new EFSuccess(String.format("Service (%s) unlocked correctly.",
                        serviceId)).toElement();
            } else {
                result =  new EFSuccess(String.format("Service (%s) cannot be"
                        + " unlocked. It is locked by another editor.", serviceId)).toElement();
            }
        } catch (final EFErrorException e) {
            // An EFErrorException from unlock is logged and returned as an EFError element instead
            // of being rethrown.
            getLog().error(String.format("Service (%s): Unable to"
                    + " unlock. Details: %s", serviceId, e.getMessage()));
            result = new EFError("Service Manager Error", String.format("Unable to "
                    + "unlock Service with id (%s)", serviceId)).toElement();
        }
        return result;
    }
}
