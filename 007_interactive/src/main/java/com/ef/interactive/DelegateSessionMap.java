package com.ef.interactive;

import com.ef.EFError;
import com.ef.EfUtils;
import com.ef.ServiceParametersBuilder;
import com.ef.XMLUtils;
import com.ef.interactive.utils.Utils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServiceDetails;
import com.raldanor.common.utils.log.Log;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class encapsulate a map fullId => delegateSession.
 * The delegate Session map is populated from the result of the Delegate session services.
 * It basically loads the Delegate Session data in the map by lazy loading it only when actually necessary.
 * 
 * It exposes a mechanism to synchronize this map with the Delegate Manager.
 * 
 */
public class DelegateSessionMap {
    
    /**
     * This map contains the delegate Session data fetched from the Delegate Manager.
     * 
     *  keys: delegate Session full ids 
     *  values: object representing uptodate delegate Session information.
     */
    private final Map<String, DelegateSession> delegateSessionMap = new HashMap<String, DelegateSession>();
    
    /**
     * this enum contains the three status the cache of the DelegateSessionManager can be at different steps of the process.
     * 
     */
     static enum DelegateStatus {
        Requested,
        Available,
        Error;
    }
    
    /**
     * Fetch state per (delegate, cluster). A missing cell means never requested, or that the last
     * fetch threw. Cells are otherwise never reset, so after an Error the same pair is not fetched
     * again by this instance.
     */
    private final Table<String, String, DelegateStatus> delegateStatusMap = HashBasedTable.create();

    private final ScriptletEnvironment raldanor;

    /**
     * Chooses between session.info (true) and list.all.sessions (false) in
     * fetchDelegateSessionList.
     */
    private final boolean single;
    
    /**
     *  package-private constructor
     *  
     * @param raldanor the raldanor object to obtain the services
     * @param single true if the service should be asked to obtain just one session data, otherwise the service 
     *      should be invoked to obtain all sessions.
     */
    DelegateSessionMap(final ScriptletEnvironment raldanor,
            final boolean single) {
        this.single = single;
        this.raldanor = raldanor;
    }

    /**
     * Creates a new DelegateSesisonMap used to query Delegate for all Sessions (calling the list.all.sessions service).
     * 
     * @param raldanor the raldanor object to obtain the services
     * @return a new instance of DelegateSessionMap that calls the list.all.sessions
     */
    public static DelegateSessionMap newMap(final ScriptletEnvironment raldanor) {
        return new DelegateSessionMap(raldanor, false);
    }
    
    /**
     * Creates a new DelegateSesisonMap used to query information about a single session by calling the session.info service
     * 
     * @param raldanor the raldanor object to obtain the services
     * @return a new instance of DelegateSessionMap that calls the session.info
     */
    public static DelegateSessionMap wrapSingleSession(final ScriptletEnvironment raldanor) {
        return new DelegateSessionMap(raldanor, true);
    }
    
    /**
     * Tells if the session data of the given delegate and cluster has never been requested.
     * 
     * @param delegate the delegate name
     * @param cluster the cluster name
     * @return true if no data has been requested yet
     */
    private boolean needsFetch(final String delegate, final String cluster) {
        // Null means the pair has no status cell yet, i.e. it was never requested.
        return delegateStatusMap.get(delegate, cluster) == null;
    }

    /**
     * This method obtains the list of delegateSessions that are kept by the DelegateSessionMap to query their status and caches them.
     * The data is entirely loaded from the Delegate, only if it was not already requested.
     * 
     * @param delegateSessionId the id of the delegate session.
     * @param cluster the name of the cluster the session is submitted on.
     * @param delegate the delegate name to ask session data to.
     */
    private synchronized void loadDelegateSessions(final String delegateSessionId, final String cluster, final String delegate) {
        // The fetch is keyed by delegate and cluster only, never by delegateSessionId, so each
        // pair is fetched at most once per map instance. In single mode a second id on the same
        // delegate and cluster is answered only from what the first session.info call returned.
        if(needsFetch(delegate, cluster)) {
            // Requested is stored before the service runs. If the fetch throws (a missing service,
            // or a failing execution), the cell is removed so that a later lookup fetches again.
            delegateStatusMap.put(delegate, cluster, DelegateStatus.Requested);
            try {
                requestDelegateSessionData(delegateSessionId, cluster, delegate);
            } catch (RuntimeException e) {
                delegateStatusMap.remove(delegate, cluster);
                throw e;
            }
        }
    }

    private void requestDelegateSessionData(final String delegateSessionId,
            final String cluster, final String delegate) {
        final Node listAllDelegateSessionsData = fetchDelegateSessionList(delegateSessionId, cluster, delegate);
        final Element delegateSessionsList = XMLUtils.getFirstElementByTagName(
                listAllDelegateSessionsData, "ia:delegate-session-list");
        // A response without ia:delegate-session-list marks the whole pair as Error, so every
        // uncached session of that pair becomes an error session.
        if (delegateSessionsList == null) {
            delegateStatusMap.put(delegate, cluster, DelegateStatus.Error);
            logError(listAllDelegateSessionsData);
        }
        else {
            delegateStatusMap.put(delegate, cluster, DelegateStatus.Available);
            fillCacheWith(delegateSessionsList);
        }
    }
    
    private void logError(final Node listAllDelegateSessionsData) {
        final EFError error = EfUtils.getFirstEFError(listAllDelegateSessionsData);
        if(error != null) {
            getLog().error("An error occurred retrieving the delegate Sessions list. Error: " + error);
        } else {
            getLog().error("An error occurred retrieving the delegate Sessions list. No ef:error in output.");
        }
    }

    /**
     * This method, given the node containing the ia:delegate-session-list element 
     * fills the cache with all the contained delegate session descriptions 
     * 
     * @param delegateSessionList the ia:delegate-session-list element
     */
    private void fillCacheWith(final Element delegateSessionList) {
        for (Node delegateSessionNode = delegateSessionList.getFirstChild(); delegateSessionNode != null; delegateSessionNode = delegateSessionNode
                .getNextSibling()) {
            // Only element children whose node name is exactly "ia:delegate-session" are read.
            // Text and whitespace nodes, and any other tag or prefix, are skipped.
            if ((delegateSessionNode.getNodeType() == Element.ELEMENT_NODE)
                    && ("ia:delegate-session".equals(delegateSessionNode
                            .getNodeName()))) {
                final DelegateSession delegateSession = new DelegateSession(
                        (Element) delegateSessionNode);
                getLog().debug(
                        "Filling cache with session: "
                                + delegateSession.getId() + ", status: "
                                + delegateSession.getStatus());
                // Keyed by full id. A later element with the same full id replaces the earlier
                // one.
                delegateSessionMap.put(delegateSession.getFullId(),
                        delegateSession);
            }
        }
    }

    private Log getLog() {
        return raldanor.getLog(this.getClass().getName());
    }
    
    /**
     * Executes the request to get the list of delegate Session data associated with filters.
     * In single mode it calls the delegate session.info service, otherwise the delegate list.all.sessions service.
     *  
     * @param delegateSessionId the id of the interactive session that needs to be known
     * @param cluster the name of the cluster the session is submitted on.
     * @param delegate the name of the delegate the session is submitted on.
     * @return the returned node from executing the service.
     */
    private Node fetchDelegateSessionList(
            final String delegateSessionId, final String cluster, final String delegate) {
        if(single) {
            return delegateSessionDetails(delegateSessionId, cluster, delegate);
        } else {
            return delegateSessionList(delegate, cluster);
        }
    }

    private Node delegateSessionList(final String delegate, final String cluster) {
        final ServiceDetails service = Utils.getDelegateService(raldanor, delegate, "list.all.sessions");
        Node listAllSessions = null;
        if(service != null) {
            getLog().debug(String.format("Executing service (%s)", service.getUri()));
            final ServiceParametersBuilder builder = ServiceParametersBuilder.newHashMap();
            // The cluster parameter is left out when it is empty, so the service is called without
            // a cluster filter.
            builder.putUnlessEmpty("cluster", cluster);
            listAllSessions = builder.execute(raldanor, service.getUri());
        }else {
            // Thrown while the pair is already marked Requested; see loadDelegateSessions.
            throw new IllegalArgumentException(String.format("Service list.all.sessions not found for delegate (%s)", delegate));
        }
        return listAllSessions;
    }

    private Node delegateSessionDetails(final String delegateSessionId, final String cluster, final String delegate) {
        final ServiceDetails service = Utils.getDelegateService(raldanor, delegate, "session.info");
        Node listAllSessions = null;
        if(service != null) {
            getLog().debug(String.format("Executing service (%s)", service.getUri()));
            final ServiceParametersBuilder builder = ServiceParametersBuilder.newHashMap();
            // Unlike cluster, the session id is always passed, even when empty.
            builder.put("delegateSessionId", delegateSessionId);
            builder.putUnlessEmpty("cluster", cluster);
            listAllSessions = builder.execute(raldanor, service.getUri());
        }else {
            throw new IllegalArgumentException(String.format("Service session.info not found for delegate (%s)", delegate));
        }
        return listAllSessions;
    }
    

    /**
     * Gives the delegate session object representing the information about the 
     * delegate session given as input, obtained by fetching information if not already fetched.
     * 
     * It basically obtains the delegate session information for a particular session and it is lazy.
     * If the information already fetched is ok to retrieve the status it returns it, otherwise
     * updates the state of the DelegateSessionMap and retrieves the data, possibly for all sessions.
     * It request the data ONLY if the cache is not already filled (through a call to getDelegateSession) and
     * if the session is not already saved as delegate session.
     *      
     * @param delegateSessionId the delegate session id (or fullid) to find in the cache 
     * @param cluster the name of the cluster the session is submitted on.
     * @param delegate the name of the delegate the session is submitted on.
     * @return the DelegateSession object representing the information about the 
     *      delegate session given as input.
     *      If the data could not be retrieved it returns an error session, if no session
     *      is found among the ones fetched it returns a closed session.
     */
    public final synchronized DelegateSession getDelegateSession(
            final String delegateSessionId, final String cluster,
            final String delegate) {
        // Ids for which EfUtils.isVoid holds are rejected before any cache lookup or fetch.
        if(EfUtils.isVoid(delegateSessionId)){
            throw new IllegalArgumentException("Null delegate Session id is not allowed.");
        }
        DelegateSession delegateSession = searchCacheForSession(delegateSessionId, cluster, delegate);
        // A cache hit is returned without looking at the fetch status of its delegate and cluster.
        if (delegateSession == null) { // let's have a look if it was actually NOT found
            loadDelegateSessions(delegateSessionId, cluster, delegate);
            // After loadDelegateSessions returns normally the cell holds Error or Available.
            final DelegateStatus  delegateCacheStatus = delegateStatusMap.get(delegate, cluster);
            if(delegateCacheStatus == DelegateStatus.Error) {
                // the manager status is errored. Set Error.
                getLog().debug(String.format(
                        "Delegate session (%s) of cluster (%s) not "
                        + "available because Delegate session manager status is (%s): "
                        + "setting Delegate Session state to (%s)", 
                        delegateSessionId, cluster, DelegateStatus.Error,
                        EfUtils.SessionStatus.Error));
                delegateSession = DelegateSession
                        .createErrorDelegateSession(delegateSessionId, cluster,
                                delegate);
            } else if(delegateCacheStatus == DelegateStatus.Available) {
                // Searched again because the fetch just made may have added this session. If it is
                // still absent from a successful list, the session is reported as Closed.
                delegateSession = searchCacheForSession(delegateSessionId, cluster, delegate);
                if(delegateSession == null) {
                    // the manager status is correctly available. Set closed.
                    getLog().debug(String.format(
                            "Delegate session (%s) of cluster (%s) not "
                            + "found in Delegate session manager cache: "
                            + "setting Delegate Session state to (%s)", 
                            delegateSessionId, cluster, 
                            EfUtils.SessionStatus.Closed));
                    delegateSession = DelegateSession
                                .createClosedDelegateSession(delegateSessionId,
                                        cluster, delegate);
                    } 
            } else {
                // Not expected: a fetch either records Error or Available, or throws and clears the
                // status of this delegate and cluster.
                throw new IllegalStateException(
                        "Delegate session manager cache status is" +
                        " in illegal state: (" + 
                        delegateCacheStatus + ")");
                    }
        }
        return delegateSession;
    }

    /**
     * Searches the cache for the given session, first by its full id and then as if it had no cluster.
     * 
     * @param delegateSessionId the delegate session id
     * @param cluster the cluster name
     * @param delegate the delegate name
     * @return the cached session or null if not found
     */
    private DelegateSession searchCacheForSession(
            final String delegateSessionId, final String cluster,
            final String delegate) {
        getLog().debug("Searching cache for session " + delegateSessionId);
        DelegateSession delegateSession = delegateSessionMap.get(DelegateSession.asFullId(delegateSessionId, cluster, delegate));
        if(delegateSession == null) {
            // it might be that the name of the session is not full id yet. For example on session closing detection.
            // So let's try again search as it doesn't have a cluster.
            delegateSession = delegateSessionMap.get(DelegateSession.asFullId(delegateSessionId, null, delegate));
        }
        return delegateSession;
    }


}
