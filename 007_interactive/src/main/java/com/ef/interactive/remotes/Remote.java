/*
 * Builds the remote-display submit parameters and session metadata for an interactive session,
 * keyed by a remote id. getRemote picks VNC or one of the two DCV2 classes for known ids and a
 * plain Remote otherwise, either from an explicit name and OS or from a session's stored metadata.
 * addSubmissionParamsTo copies environment properties under three prefixes into parameters named
 * interactive_remote_<id>_<name>. The metadata helpers store values under INTERACTIVE_SESSION_
 * names. Subclasses override the credential hooks, which do nothing here.
 */
package com.ef.interactive.remotes;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.raldanor.repository.SpoolerDetails;

import java.util.Map;
import java.util.Properties;

public class Remote {

    private final ScriptletEnvironment raldanor;
    private final String id;

    private Remote() {
        this.raldanor = null;
        this.id = null;
    }

    protected Remote(String id, ScriptletEnvironment raldanor) {
        this.raldanor = raldanor;
        this.id = id;
    }

    /**
     * Reads the id from the INTERACTIVE_SESSION_REMOTE metadata, the same key getRemote(session,
     * ...) switches on.
     */
    private Remote(SpoolerDetails session, ScriptletEnvironment raldanor) {
        this(session.getMetadata("INTERACTIVE_SESSION_REMOTE"), raldanor);
    }

    //
    // Session submit
    //

    public void addSubmissionParamsTo(final Map<String, String> params) {
        // order:
        // 1. defaultProfileParameters
        addByPrefix(params, "INTERACTIVE_DEFAULT_" + id.toUpperCase() + "_", OverridePolicy.ALLOW_EMPTY);
        // 2. DefaultRemoteSessionProfile.<remote>
        addByPrefix(params, "INTERACTIVE_PROFILE_" + id.toUpperCase() + "_", OverridePolicy.SKIP_EMPTY);
        // 3. ApplicationProfile
        addByPrefix(params, "remote_" + id + "_", OverridePolicy.ALLOW_EMPTY);
    }

    public void addCredentialsParamsTo(final Map<String, String> params) {
        // fake method, must be overwritten if there are remote credentials
    }

    /**
     * Example: with id "vnc" and prefix INTERACTIVE_DEFAULT_VNC_, property
     * INTERACTIVE_DEFAULT_VNC_Geo-Size=1024 becomes interactive_remote_vnc_geo_size=1024. A later
     * prefix overwrites earlier values in params, so the call order in addSubmissionParamsTo sets
     * precedence. Matching is case-sensitive, and the third prefix uses the id as given rather
     * than uppercased.
     */
    private void addByPrefix(final Map<String, String> params, final String prefix, final OverridePolicy overridePolicy) {
        final Properties env = raldanor.getEnvironment();
        for (String nameWithPrefix: env.stringPropertyNames()) {
            if (nameWithPrefix.startsWith(prefix)) {
                final String name = convertToSubmitSyntax(prefix, nameWithPrefix);
                final String value = env.getProperty(nameWithPrefix);
                // SKIP_EMPTY drops empty values, so an empty profile setting never hides a
                // default. ALLOW_EMPTY passes "" on, and that does override.
                if (overridePolicy == OverridePolicy.SKIP_EMPTY && (value == null || value.isEmpty())) {
                    // do not add
                } else {
                    addParam(params, name, value);
                }
            }
        }
    }

    private static String convertToSubmitSyntax(final String prefix, final String nameWithPrefix) {
        // Strips the prefix, lowercases the rest and turns every hyphen into an underscore.
        return nameWithPrefix.substring(prefix.length()).toLowerCase().replaceAll("-", "_");
    }

    /**
     * Null values are dropped, so an absent value never writes a key. Example: id "vnc" and name
     * "encpasswd" give interactive_remote_vnc_encpasswd.
     */
    final void addParam(final Map<String, String> params, final String name, final String value) {
        if (value != null) {
            params.put("interactive_remote_" + id + "_" + name, value);
        }
    }

    //
    // Sessions metadata
    //

    /**
     * If a session does not support metadata, it should not add its metadata to the session, so that session will not be restorable.
     * <p>
     * By default, Sessions must be restorable.
     */
    public void addMetadataTo(final SpoolerDetails session) {
        // Marks the session shareable; VNC calls this first and then writes the same key again
        // with its own value.
        addGlobalMetadata(session, "shareable", String.valueOf(true));
        addCredentialsMetadataTo(session);
    }

    public void addCredentialsMetadataTo(final SpoolerDetails session) {
        // dummy method, do not remove
    }

    //
    // Utilities to manage remote data on the session metadata
    //

    void addRemoteMetadata(final SpoolerDetails session, final String name, final String value) {
        addRemoteMetadata(session, name, value, null);
    }

    /**
     * restrictVisibilityTo is handed to setMetadata and is null from the three-argument overload;
     * a null value skips the write entirely.
     */
    void addRemoteMetadata(final SpoolerDetails session, final String name, final String value, final String restrictVisibilityTo) {
        if (value != null) {
            session.setMetadata(buildRemoteMetadataName(name), value, restrictVisibilityTo);
        }
    }

    void removeRemoteMetadata(final SpoolerDetails session, final String name) {
        session.removeMetadata(buildRemoteMetadataName(name));
    }

    String getRemoteMetadata(final SpoolerDetails session, final String name) {
        return session.getMetadata(buildRemoteMetadataName(name));
    }

    String buildRemoteMetadataName(final String name) {
        // Example: id "vnc" and name "auth" give INTERACTIVE_SESSION_VNC_AUTH.
        return ("INTERACTIVE_SESSION_" + getId() + "_" + name).toUpperCase();
    }

    void addGlobalMetadata(final SpoolerDetails session, final String name, final String value) {
        if (value != null) {
            session.setMetadata(buildGlobalMetadataName(name), value);
        }
    }

    String buildGlobalMetadataName(final String name) {
        // Global names omit the id, e.g. "shareable" gives INTERACTIVE_SESSION_SHAREABLE.
        return ("INTERACTIVE_SESSION_" + name).toUpperCase();
    }

    final String getProperty(String name) {
        return raldanor.getEnvironment().getProperty(name);
    }

    final String getProperty(String name, String defaultValue) {
        return raldanor.getEnvironment().getProperty(name, defaultValue);
    }

    //
    // Getters
    //

    public static Remote getRemote(String remoteName, String os, ScriptletEnvironment scriptletEnvironment) {
        Remote remote;
        switch (remoteName) {
            case "vnc":
                remote = new VNC(scriptletEnvironment);
                break;
            case "dcv2":
                // The OS is compared case-insensitively with "windows"; null or any other value
                // picks DCV2Linux.
                if (os != null && os.equalsIgnoreCase("windows")) {
                    remote = new DCV2Windows(scriptletEnvironment);
                } else {
                    remote = new DCV2Linux(scriptletEnvironment);
                }
                break;
            default:
                remote = new Remote(remoteName, scriptletEnvironment);
                break;
        }
        return remote;
    }

    public static Remote getRemote(final SpoolerDetails session, ScriptletEnvironment scriptletEnvironment) {
        final String os = session.getMetadata("INTERACTIVE_SESSION_OS");
        Remote remote;
        // If the metadata value is null, the switch throws NullPointerException. VNC is built
        // fresh from the environment here rather than from the session, while the DCV2 classes
        // receive the session.
        switch (session.getMetadata("INTERACTIVE_SESSION_REMOTE")) {
            case "vnc":
                remote = new VNC(scriptletEnvironment);
                break;
            case "dcv2":
                if (os != null && os.equalsIgnoreCase("windows")) {
                    remote = new DCV2Windows(session, scriptletEnvironment);
                } else {
                    remote = new DCV2Linux(session, scriptletEnvironment);
                }
                break;
            default:
                remote = new Remote(session, scriptletEnvironment);
                break;
        }
        return remote;
    }

    protected Log getLog() {
        return raldanor.getLog("interactive") ;
    }

    /**
     * Base behaviour reports no credential support; VNC overrides both methods to return true.
     */
    public boolean updateCredentials(SpoolerDetails session) {
        return false;
    }

    public boolean supportsUpdateCredentials() {
        return false;
    }

    @Override
    public String toString() {
        return String.format("Remote ( id(%s) )", getId());
    }

    public String getId() {
        return id;
    }


    /**
     * Controls whether addByPrefix writes empty property values into the submit parameters.
     */
    private enum OverridePolicy {
        SKIP_EMPTY, ALLOW_EMPTY
    }

}
