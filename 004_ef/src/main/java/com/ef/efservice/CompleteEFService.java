/*
 * Adds read access to a service's scripts, conf, web assets and image on top of the EFService
 * settings.
 */
package com.ef.efservice;

import com.raldanor.common.strategy.scriptlet.EFErrorException;

public interface CompleteEFService extends EFService {

	String getActionScript() throws EFErrorException;
	String getJobScript() throws EFErrorException;
	String getConf() throws EFErrorException;
	String getServiceJs() throws EFErrorException;
	String getServiceCss() throws EFErrorException;
	byte[] getServiceImageData()  throws EFErrorException;
	
}
