/*
 * Emits an ef:session-os element, carrying the canonical id and display label, for each recognised
 * OS in the VDI_EDITOR_OS setting, falling back to the EditorConstraints defaults when that
 * setting is absent. Entries that match no OS are skipped, and any exception is logged and
 * rethrown as EFErrorException.
 */
package com.ef.servicemanager.editorconf.scriptlets;

import com.ef.XMLUtils;
import com.ef.servicemanager.Utils;
import com.ef.servicemanager.scriptlets.AbstractServiceManagerScriptlet;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GetSessionOS extends AbstractServiceManagerScriptlet {

	private static final String VDI_EDITOR_OS_CONF = "VDI_EDITOR_OS";
	private static final String SESSION_OSS_TAG = "ef:session-oss";
	private static final String SESSION_OS_TAG = "ef:session-os";

	public GetSessionOS(ScriptletEnvironment raldanor) throws EFErrorException {
		super(raldanor);
	}
	
	@Override
    public final Element run() throws EFErrorException  {    
    	Document doc = XMLUtils.emptyDocument();
    	final Element result = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:result");
    	doc.appendChild(result);
    	try {
    		// Creating OSes list
        	Element sessionOSesElement = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", SESSION_OSS_TAG);
        	result.appendChild(sessionOSesElement);
        	// Sorting fixes the default string as linux,windows, whatever the iteration order of
        	// Set.of.
        	String defaultOSes = EditorConstraints.EDITOR_OS_DEFAULT
			    .stream()
			    .map(EditorConstraints.OS::getId)
			    .sorted()
			    .collect(Collectors.joining(","));
    		String sessionOSes = getProperty(VDI_EDITOR_OS_CONF, defaultOSes);

			// The order of the emitted elements follows this set's iteration order.
			Set<String> sessionOSesSet = Utils.getOrderedSet(sessionOSes);
			
			for(String sessionOS : sessionOSesSet) { 
				// Case-insensitive lookup, so unknown entries are silently dropped. The id
				// attribute below uses the canonical id rather than the configured spelling
				// (e.g. "Linux").
				EditorConstraints.OS os = EditorConstraints.OS.fromId(sessionOS);
				if(os != null) {
					Element sessionOSElement = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", SESSION_OS_TAG);
					sessionOSesElement.appendChild(sessionOSElement);
					sessionOSElement.setAttribute("id", os.getId());
					sessionOSElement.setTextContent(os.getLabel());
				}
			}	
    	} catch(Exception e) {
			// The partly built result is discarded, so only the exception reaches the caller.
			getLog().error("Error getting OS list", e);
			throw new EFErrorException("VDI Error", "Error getting OS list.");
    	}
		// If the setting has no recognised entries, the result holds an empty ef:session-oss
		// element.
		return result;
    }
}
