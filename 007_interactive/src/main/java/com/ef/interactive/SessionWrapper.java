/*
 * Declares the common contract for interactive session wrappers: actions such as submit, close and
 * fail, read access to attributes and status, setters, credential updates and conversion to a DOM
 * Element via toNode. SessionUpdater relies on getType, getStatus, getSpooler and
 * updateScreenshot. It casts to the Delegate or Grid implementation to refresh status.
 */
package com.ef.interactive;

import com.ef.EfUtils;
import com.ef.interactive.utils.ExecuteException;
import com.ef.interactive.utils.TagNotFoundException;

import java.util.HashMap;

import org.w3c.dom.Element;

public interface SessionWrapper {

    //
    // Session actions
    //
    void submit() throws ExecuteException, TagNotFoundException;
    void close() throws ExecuteException, TagNotFoundException;
    void fail(String message);
    void updateScreenshot();

    //
    // Getters
    //
    String getSessionLog();
    AbstractSessionWrapper.SessionType getType();
    String getOwner();
    String getSpooler();
    String getName();
    String getRemoteType();
    String getProject();
    String getUri();
    String getSessionDir();
    String getExecutionHost();
    String getCluster();
    String getInteractiveClass();
    EfUtils.SessionStatus getStatus();

    //
    // Setters
    //
    void setInteractiveClass(String sessionClass);
    void setServiceSpooler(String serviceSpooler);
    void setName(String sessionName);
    void setProject(String sessionProject);
    void setCluster(String sessionCluster);
    /**
     * Takes the caller's timestamp and reports success as a boolean; what counts as restorable is
     * up to the implementation.
     */
    boolean restoreStatus(long timestamp);
    boolean setClosing();

    void updateCredentials();
    void scheduleUpdateCredentials();

    void setWarning(String warning);

    void setGroupGuests(HashMap<String, String> currUsers, HashMap<String, String> currGroups);

    Element toNode();

}
