/*
 * Turns one delegate-session element into an immutable value, or builds one directly for a session
 * in the Error or Closed state. The status text becomes an enum, and any name that is not an exact
 * constant falls back to Unknown. An execution host that EfUtils.isVoid rejects is stored as null,
 * and the factory methods always store null. getFullId joins the delegate, cluster and id the same
 * way as the static asFullId.
 */
package com.ef.interactive;

import com.ef.EfUtils;

import org.w3c.dom.Element;

/**
 * One session as a delegate reports it in its ia:delegate-session-list:
 * {@code <ia:delegate-session id="..." cluster="..." delegate="..." status="Running" execution-host="..."/>}.
 */
public class DelegateSession {

    private final String id;
    private final String cluster;
    private final String delegate;
    private final EfUtils.DelegateSessionStatus status;
    private final String executionHost;

    /**
     * DOM getAttribute returns an empty string for an absent attribute, never null, so a missing
     * status reaches parseStatus as "" and ends up as Unknown.
     */
    public DelegateSession(final Element delegateSession) {
        this(delegateSession.getAttribute("id"), delegateSession.getAttribute("cluster"),
                delegateSession.getAttribute("delegate"), parseStatus(delegateSession.getAttribute("status")),
                delegateSession.getAttribute("execution-host"));
    }

    private DelegateSession(final String id, final String cluster, final String delegate,
            final EfUtils.DelegateSessionStatus status, final String executionHost) {
        this.id = id;
        this.cluster = cluster;
        this.delegate = delegate;
        this.status = status;
        // When EfUtils.isVoid rejects the host attribute, null is kept instead, so
        // getExecutionHost gives null rather than an empty string.
        this.executionHost = EfUtils.isVoid(executionHost) ? null : executionHost;
    }

    private static EfUtils.DelegateSessionStatus parseStatus(final String status) {
        try {
            // Enum.valueOf matches constant names exactly and is case-sensitive, so "running" or
            // "" throws and maps to Unknown instead of failing the parse.
            return EfUtils.DelegateSessionStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            return EfUtils.DelegateSessionStatus.Unknown;
        }
    }

    /**
     * delegate/cluster/id, or delegate//id without a cluster.
     */
    public static String asFullId(final String id, final String cluster, final String delegate) {
        // For example, delegate "d", cluster "" and id "7" give "d//7", while cluster "c" gives
        // "d/c/7".
        return delegate + "/" + (EfUtils.isVoid(cluster) ? "" : cluster) + "/" + id;
    }

    /**
     * Builds a session with no element and no execution host, for a session whose state is known
     * without a delegate report.
     */
    public static DelegateSession createErrorDelegateSession(final String id, final String cluster, final String delegate) {
        return new DelegateSession(id, cluster, delegate, EfUtils.DelegateSessionStatus.Error, null);
    }

    public static DelegateSession createClosedDelegateSession(final String id, final String cluster, final String delegate) {
        return new DelegateSession(id, cluster, delegate, EfUtils.DelegateSessionStatus.Closed, null);
    }

    public String getId() {
        return id;
    }

    public String getFullId() {
        return asFullId(id, cluster, delegate);
    }

    public EfUtils.DelegateSessionStatus getStatus() {
        return status;
    }

    public String getExecutionHost() {
        return executionHost;
    }
}
