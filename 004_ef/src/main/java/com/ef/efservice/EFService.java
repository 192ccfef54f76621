/*
 * Read-only view of a service: its JSON form, its parsed XML document, a filtered XML string, and
 * string-valued settings such as name, type, profile, resubmit, file action and action options.
 * Every method declares EFErrorException, so a failure to read the service surfaces through any
 * getter.
 */
package com.ef.efservice;

import com.raldanor.common.strategy.scriptlet.EFErrorException;

import org.w3c.dom.Document;

public interface EFService {

	String getJson() throws EFErrorException;
	Document getXmlDoc() throws EFErrorException;
	String getFilteredXml() throws EFErrorException;

	String getActionLoadConf() throws EFErrorException;
	String getEfVersion() throws EFErrorException;
	String getName() throws EFErrorException;
	String getType() throws EFErrorException;
	String getDescription() throws EFErrorException;
	String getImagePath() throws EFErrorException;
	/**
	 * Even flag-like and numeric settings such as this one, the resubmit flags and getMaxSessions
	 * are typed as String, so callers must parse and validate the values themselves.
	 */
	String getHidden() throws EFErrorException;
	String getProfile() throws EFErrorException;
	String getEmbeddable() throws EFErrorException;
	String getResubmit() throws EFErrorException;
	String getResubmitReuseSpooler() throws EFErrorException;
	String getResubmitResetTTL() throws EFErrorException;
	String getSpoolerTtl() throws EFErrorException;
	String getFileActionEnabled() throws EFErrorException;
	String getFileActionLabel() throws EFErrorException;
	String getFileActionServiceExecution() throws EFErrorException;
	String getFileActionOptionId() throws EFErrorException;
	String getFileActionFileFilter() throws EFErrorException;
	String getSessionClass() throws EFErrorException;
	String getMaxSessions() throws EFErrorException;
	String getActionOS() throws EFErrorException;
	String getActionSessionMode() throws EFErrorException;
	String getActionCluster() throws EFErrorException;
	String getActionRemote() throws EFErrorException;
	String getActionDesktopManager() throws EFErrorException;
	String getActionDisplayResolution() throws EFErrorException;
	
}
