/*
 * Fakes a session delegate for tests, keeping everything in static memory so tests can set it up
 * and inspect it. Submit adds a Pending session and records its id on the session's spooler,
 * ListAllSessions reports the map as XML, and Close and RetrieveScreenshot act on the id they read
 * from the INTERACTIVE_SESSION_DELEGATESESSIONID property. Submit, Close and RetrieveScreenshot
 * each append a line to CALLS. The state is shared by all tests, so reset must be called between
 * them.
 */
package com.ef.interactive;

import com.ef.AbstractScriptlet;
import com.ef.EFSuccess;
import com.ef.XMLUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A delegate keeping its sessions in memory (id -> delegate status), reached through the portal's services.
 */
public final class TestDelegate {

    /**
     * Session id to status, such as "Pending" or closedStatus; it is concurrent because the
     * scriptlets may run on threads other than the test's.
     */
    static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    /**
     * Calls in arrival order, such as "close ds1", for tests to assert on; copy-on-write so
     * reading it while scriptlets append does not fail.
     */
    static final List<String> CALLS = new CopyOnWriteArrayList<>();
    /** The status a close leaves the session in. */
    static volatile String closedStatus = "Closed";

    private TestDelegate() {
    }

    /**
     * Restores the empty maps and the default closed status, so that ids start again from ds1.
     */
    static void reset() {
        SESSIONS.clear();
        CALLS.clear();
        closedStatus = "Closed";
    }

    public static class ListAllSessions extends AbstractScriptlet {
        public ListAllSessions(ScriptletEnvironment raldanor) {
            super(raldanor);
        }

        @Override
        public Element run() {
            final Document doc = XMLUtils.emptyDocument();
            final Element list = doc.createElementNS("http://www.raldanor.com/2000/INTERACTIVE", "ia:delegate-session-list");
            doc.appendChild(list);
            final String only = getProperty("delegateSessionId");
            // ConcurrentHashMap iteration has no insertion order, so sessions can come out in any
            // order.
            SESSIONS.forEach((id, status) -> {
                // With delegateSessionId set, only that one session is listed; an unknown id gives
                // an empty list.
                if (only != null && !only.equals(id)) {
                    return;
                }
                final Element session = doc.createElementNS("http://www.raldanor.com/2000/INTERACTIVE", "ia:delegate-session");
                session.setAttribute("id", id);
                session.setAttribute("delegate", "testdelegate");
                session.setAttribute("status", status);
                session.setAttribute("execution-host", "node1");
                list.appendChild(session);
            });
            return list;
        }
    }

    public static class Submit extends AbstractScriptlet {
        public Submit(ScriptletEnvironment raldanor) {
            super(raldanor);
        }

        @Override
        public Element run() {
            // Ids come from the current map size: with ds1 and ds2 stored, the next id is "ds3".
            final String id = "ds" + (SESSIONS.size() + 1);
            CALLS.add("submit " + getProperty("interactive_sessionUri") + " " + getProperty("interactive_remote_vnc_encpasswd"));
            SESSIONS.put(id, "Pending");
            // Stores the new id under the same name that Close and RetrieveScreenshot read back as
            // a property.
            raldanor().getSpooler(getProperty("interactive_sessionUri")).setMetadata("INTERACTIVE_SESSION_DELEGATESESSIONID", id);
            return new EFSuccess("submitted " + id).toElement();
        }
    }

    public static class Close extends AbstractScriptlet {
        public Close(ScriptletEnvironment raldanor) {
            super(raldanor);
        }

        @Override
        public Element run() {
            final String id = getProperty("INTERACTIVE_SESSION_DELEGATESESSIONID");
            CALLS.add("close " + id);
            // replace changes only an existing entry, so closing an id that was never submitted
            // leaves the map unchanged, although the call is still recorded.
            SESSIONS.replace(id, closedStatus);
            return new EFSuccess("closing " + id).toElement();
        }
    }

    public static class RetrieveScreenshot extends AbstractScriptlet {
        public RetrieveScreenshot(ScriptletEnvironment raldanor) {
            super(raldanor);
        }

        @Override
        public Element run() {
            CALLS.add("screenshot " + getProperty("INTERACTIVE_SESSION_DELEGATESESSIONID"));
            return new EFSuccess("screenshot").toElement();
        }
    }
}
