package com.quaronia.dcvsm.client;

import com.quaronia.dcvsm.client.model.Screenshot;
import com.quaronia.dcvsm.client.model.Server;
import com.quaronia.dcvsm.client.model.Session;
import com.quaronia.dcvsm.result.OperationResult;

import java.util.List;

/**
 * Operations of a DCV Session Manager cluster. Failures carry an EFErrorException whose secondary
 * message is the broker's HTTP status code, when there was one.
 */
public interface SMClient {

    /**
     * The servers with the given ids, or all servers when serverIds is null.
     */
    OperationResult<List<Server>, Exception> describeServers(List<String> serverIds);

    OperationResult<Screenshot, Exception> getSessionScreenshot(String sessionId);

    OperationResult<Session, Exception> createSession(Session session, String requirements, String autorunFile,
            List<String> autorunFileArguments, Boolean enqueue, Boolean disableRetryOnFailure, String storageRoot,
            Boolean dcvGlEnabled, Long maxConcurrentClients, String initFile);

    /**
     * The sessions with the given ids, or all sessions when sessionIds is null.
     */
    OperationResult<List<Session>, Exception> describeSessions(List<String> sessionIds);

    /**
     * Deletes the session of owner; the value is the session id.
     */
    OperationResult<String, Exception> deleteSession(String sessionId, String owner);
}
