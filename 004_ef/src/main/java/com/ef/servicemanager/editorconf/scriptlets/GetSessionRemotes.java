package com.ef.servicemanager.editorconf.scriptlets;

import com.ef.EfUtils;
import com.ef.XMLUtils;
import com.ef.servicemanager.Utils;
import com.ef.servicemanager.scriptlets.AbstractServiceManagerScriptlet;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Lists the configured remotes that are usable for the requested OS and grid type.
 */
public class GetSessionRemotes extends AbstractServiceManagerScriptlet {

	private static final String VDI_EDITOR_REMOTES_CONF = "VDI_EDITOR_REMOTES";
	private static final String SESSION_REMOTES_TAG = "ef:session-remotes";
	private static final String SESSION_REMOTE_TAG = "ef:session-remote";

	public GetSessionRemotes(ScriptletEnvironment raldanor) throws EFErrorException {
		super(raldanor);
	}

	@Override
	public final Element run() throws EFErrorException {    
		Document doc = XMLUtils.emptyDocument();
		final Element result = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:result");
		doc.appendChild(result);
		try {
			// Get OS in input
			final String os = getProperty("os", "");
			// Get Grid type in input
			final String grid = getProperty("grid", "");

			// Get remotes as defined in configuration
			String defaultRemotes = EditorConstraints.EDITOR_REMOTES_DEFAULT
					.stream()
					.map(EditorConstraints.Remote::getId)
					.sorted()
					.collect(Collectors.joining(","));
			// The default is the sorted EDITOR_REMOTES_DEFAULT ids: "dcv2,dcv2sm,vnc".
			final String sessionRemotes = getProperty(VDI_EDITOR_REMOTES_CONF, defaultRemotes);

			final Set<String> sessionRemotesSet = Utils.getOrderedSet(sessionRemotes);

			final Element sessionRemotesElement = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", SESSION_REMOTES_TAG);
			result.appendChild(sessionRemotesElement);
			for(String sessionRemote : sessionRemotesSet) {
				// The trimmed id is used for the lookup, the constraint check and the output
				// attribute.
				String remoteId = sessionRemote.trim();
				EditorConstraints.Remote remote = EditorConstraints.Remote.fromId(remoteId);
				if(remote != null) {
					// Unknown remotes are dropped before the constraint check. A blank or unknown
					// os makes the check fail, so no remote is listed without an OS.
					if(isRemoteAllowed(remoteId, os, grid)) {
						Element sessionRemoteElement = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", SESSION_REMOTE_TAG);
						sessionRemotesElement.appendChild(sessionRemoteElement);
						sessionRemoteElement.setAttribute("id", remoteId);
						sessionRemoteElement.setTextContent(remote.getLabel());
					}
				}
			}	
		} catch(Exception e) {
			raldanor().getLog("service-manager").error("Error getting Remote list", e);
			throw new EFErrorException("Service Manager Error", "Error getting Remote list.");
		}
		return result;
	}

	/**
	 * Checks whether the remote can be used with the given OS and grid type.
	 * If an OS list is configured for the remote, the OS must be in it.
	 * 
	 * @param remote Remote to check.
	 * @param os     OS to check.
	 * @param grid   Grid type to check.
	 * 
	 * @return True if the Remote is allowed.
	 */
	private boolean isRemoteAllowed(String remote, String os, String grid) {
		boolean isAllowed = false;
        // VDI_EDITOR_REMOTES_ARCH_<remote> can only narrow the OSes. The table check still runs,
        // so VNC configured with "linux,windows" is still refused for "windows".
        String remoteArchConfig = getProperty("VDI_EDITOR_REMOTES_ARCH_" + remote, "");
		if (EfUtils.isVoid(remoteArchConfig)) {
			isAllowed = EditorConstraints.isRemoteAllowed(remote, os, grid);
		} else {
			Set<String> remoteArchSet = Utils.getOrderedSet(remoteArchConfig);
			// The requested os must match a configured entry exactly.
			if (remoteArchSet.contains(os)) {
                isAllowed = EditorConstraints.isRemoteAllowed(remote, os, grid);
			}
		}
		return isAllowed;
	}
}
