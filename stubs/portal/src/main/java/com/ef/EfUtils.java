/*
 * Stand-in for the portal's scriptlet kit (not in the repo): replaces com.ef.EfUtils, small helpers and the
 * status enums the plug-ins share.
 */
package com.ef;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class EfUtils {

    public enum SessionStatus { Pending, Starting, Running, Suspended, Closing, Closed, Failed, Error }

    public enum DelegateSessionStatus {
        Pending, Starting, Running, Suspended, Closing, Closed, Failed, Error, Unknown;

        /** The session status of the same name (Unknown has none). */
        public SessionStatus asSessionStatus() {
            return SessionStatus.valueOf(name());
        }
    }

    public enum JobStatus { Unknown, Queued, Running, Suspended, Done, Failed, Expired }

    private EfUtils() {
    }

    public static boolean isVoid(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The environment property; IllegalArgumentException when it is missing or empty. */
    public static String getRequiredProperty(ScriptletEnvironment env, String key) {
        final String value = env.getEnvironment().getProperty(key);
        if (isVoid(value)) {
            throw new IllegalArgumentException(String.format("Required property (%s) is missing.", key));
        }
        return value;
    }

    public static int getIntProperty(ScriptletEnvironment env, String key, int defaultValue) {
        final String value = env.getEnvironment().getProperty(key);
        if (isVoid(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The first ef:error in the node (or the node itself), or null. */
    public static EFError getFirstEFError(Node node) {
        final Element error = XMLUtils.getFirstElementByTagName(node, "ef:error");
        return error == null ? null : new EFError(error);
    }
}
