/*
 * Lists the broker sessions of the cluster named by the cluster property, or only one session when
 * a delegate session id is given, as an ia:delegate-session-list root element. There is one
 * ia:delegate-session child per session. Each child carries the broker id, the requested cluster
 * id, this plug-in's delegate name, the broker state mapped to an interactive status, and the
 * server hostname.
 */
package com.quaronia.dcvsm.interactive;

import com.ef.EfUtils;
import com.ef.XMLUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.quaronia.dcvsm.AbstractSMScriptlet;
import com.quaronia.dcvsm.Utils;
import com.quaronia.dcvsm.client.model.Session;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Interactive SM delegate: the broker sessions of a cluster (param cluster), or only the one of
 * param delegateSessionId, as an ia:delegate-session-list
 */
public class ListSessions extends AbstractSMScriptlet {

    private static final String RESULT_TITLE = "dcvsm.plugin.list.sessions";
    private static final String IA_NAMESPACE = "http://www.raldanor.com/2000/INTERACTIVE";

    public ListSessions(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public Element run() throws EFErrorException {
        final String clusterId = getProperty("cluster");
        final String delegateSessionId = getProperty(Utils.DELEGATE_SESSIONID_PARAMETER);
        // A void delegate session id sends a null filter, which asks for every session of the
        // cluster. Otherwise a one-element list such as ["s1"] narrows the answer to that id.
        final List<Session> sessions = Utils.handleOperationResult(getClient(clusterId, RESULT_TITLE).describeSessions(
                EfUtils.isVoid(delegateSessionId) ? null : Collections.singletonList(delegateSessionId)), RESULT_TITLE);

        final Document document = XMLUtils.emptyDocument();
        final Element list = document.createElementNS(IA_NAMESPACE, "ia:delegate-session-list");
        // The list becomes the document root before children are added, so the returned element
        // belongs to a complete document.
        document.appendChild(list);
        for (final Session session : sessions) {
            final Element element = document.createElementNS(IA_NAMESPACE, "ia:delegate-session");
            element.setAttribute("id", session.id());
            // The cluster attribute echoes the requested id; it is not taken from the broker's
            // answer.
            element.setAttribute("cluster", clusterId);
            element.setAttribute("delegate", Utils.DCVSM_PLUGIN_NAME);
            element.setAttribute("status", status(session.state()));
            // Session.from leaves hostname null when the broker gives no server; Objects.toString
            // turns that into an empty attribute.
            element.setAttribute("execution-host", Objects.toString(session.hostname(), ""));
            list.appendChild(element);
        }
        return list;
    }

    /**
     * The interactive status of a broker session state; Unknown for any other state.
     */
    static String status(final String state) {
        // String.valueOf turns a null state into "null" so the switch cannot throw; it then falls
        // to Unknown. Matching is case-sensitive: "READY" gives Running, "ready" gives Unknown.
        switch (String.valueOf(state)) {
            case "CREATING":
                return "Starting";
            case "READY":
                return "Running";
            case "DELETING":
                return "Closing";
            case "DELETED":
                return "Closed";
            case "FAILED":
                return "Failed";
            default:
                return "Unknown";
        }
    }
}
