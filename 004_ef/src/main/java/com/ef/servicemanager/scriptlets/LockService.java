/*
 * Locks the catalog copy of a service for the editor named by lockId, after checking that the
 * service's status allows it. The lock outcomes, including a refused lock and a failed lock call,
 * come back as result elements rather than as thrown exceptions.
 */
package com.ef.servicemanager.scriptlets;

import com.ef.EFError;
import com.ef.EFSuccess;
import com.ef.efservice.AbstractEFService;
import com.ef.efservice.CatalogEFService;
import com.ef.efservice.EFServiceUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Element;

/**
 * Locks a Catalog Service.
 * 
 */
public class LockService extends AbstractServiceManagerScriptlet {

	public LockService(ScriptletEnvironment env) throws EFErrorException {
		super(env);
	}

	@Override
	public final Element run() throws EFErrorException {
		final String serviceId = getRequiredProperty("serviceId");
		final String lockId = getRequiredProperty("lockId");
		final AbstractEFService.ServiceStatus serviceStatus = EFServiceUtils.getServiceStatus(serviceId, getPlugin(), raldanor());
		Element result;
		// Only UNPUBLISHED and PUBLISHED services can be locked; any other status, ERROR or null
		// included, yields an EFError element.
		if (AbstractEFService.ServiceStatus.UNPUBLISHED != serviceStatus && AbstractEFService.ServiceStatus.PUBLISHED != serviceStatus) {
			getLog().error(String.format("Service (%s): Unable to lock service in the status (%s)", serviceId, serviceStatus));
			result = new EFError("Service Manager Error", String.format("Unable to lock service in the status (%s).", serviceStatus)).toElement();
		} else {
			final CatalogEFService serviceCatalog = new CatalogEFService(serviceId, getPlugin(), raldanor());
			try {
				// When lock returns false because another editor holds the lock, the result is
				// still an EFSuccess element, so callers must read the message to tell the two
				// outcomes apart.
				if (serviceCatalog.lock(lockId)) {
					result = new EFSuccess(String.format("Service (%s) locked correctly.", serviceId)).toElement();
				} else {
					result = new EFSuccess(String.format("Service (%s) cannot be locked. Already locked by another editor.", serviceId)).toElement();
				}
			} catch (EFErrorException e) {
			    // The exception is logged and turned into an EFError element, so run returns
			    // normally.
			    getLog().error(String.format("Service (%s): Unable to lock. Details: %s", serviceId, e.getMessage()));
			    result = new EFError("Service Manager Error", String.format("Unable to lock service with id (%s).", serviceId)).toElement();
			}
		}
		return result;
	}
}
