package com.ef.servicemanager.editorconf.scriptlets;

import com.ef.XMLUtils;
import com.ef.servicemanager.scriptlets.AbstractServiceManagerScriptlet;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Gets the list of supported session modes.
 */
public class GetSessionModes extends AbstractServiceManagerScriptlet {

	private static final String SESSION_MODES_TAG = "ef:session-modes";
	private static final String SESSION_MODE_TAG = "ef:session-mode";

	public GetSessionModes(ScriptletEnvironment raldanor) throws EFErrorException {
		super(raldanor);
	}

	@Override
	public final Element run() throws EFErrorException {
		try {
			// Get OS in input
			final String os = getProperty("os", "");
			// A blank or unknown os matches no mode and yields an empty ef:session-modes element,
			// not an error.
			return getSessionModesXml(getSessionModes(os));
		} catch (Exception e) {
			getLog().error("Error getting session modes list", e);
			// The cause is only logged; the caller sees a generic message.
			throw new EFErrorException("VDI Error", "Error getting session modes list.");
		}
	}

	/**
	 * Gets a list of supported session modes. This is filtered as some modes are
	 * only supported on certain OS types.
	 *
	 * @param os Client OS.
	 * @return List of supported session modes.
	 */
	private List<EditorConstraints.SessionMode> getSessionModes(String os) {
		// Exact, case-sensitive match on OS ids: "linux" gives CONSOLE and VIRTUAL, "windows"
		// gives CONSOLE only, "Linux" gives none. Order follows the enum declaration.
		return Arrays.stream(EditorConstraints.SessionMode.values())
				.filter(sm -> sm.getSupportedOs().contains(os))
				.collect(Collectors.toList());
	}

	/**
	 * Gets an XML representation of the session modes.
	 * Called by the run method to generate the final result.
	 *
	 * @param sessionModes Session modes to get XML for.
	 * @return XML representation of the session modes list.
	 */
	private Element getSessionModesXml(List<EditorConstraints.SessionMode> sessionModes) {
		Document doc = XMLUtils.emptyDocument();
		final Element resultElement = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", "ef:result");
		doc.appendChild(resultElement);
		final Element sessionModesElement = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", SESSION_MODES_TAG);
		resultElement.appendChild(sessionModesElement);
		for (EditorConstraints.SessionMode sessionMode : sessionModes) {
			final Element sessionModeElement = doc.createElementNS("http://www.raldanor.com/2000/RaldaNor", SESSION_MODE_TAG);
			sessionModesElement.appendChild(sessionModeElement);
			sessionModeElement.setAttribute("id", sessionMode.getId());
			sessionModeElement.setTextContent(sessionMode.getLabel());
		}
		return resultElement;
	}

}
