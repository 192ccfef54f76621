package com.ef.interactive.utils;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.TTL;

/**
 * These are static accessors only. The public key constants name the properties that the getters
 * read.
 */
public final class Configuration {
    public static final String INTERACTIVE_SESSION_PASSWORD_TTL = "INTERACTIVE_SESSION_PASSWORD_TTL";
    public static final String INTERACTIVE_SESSION_PRE_SUBMIT_HOOK = "INTERACTIVE_SESSION_PRE_SUBMIT_HOOK";
    public static final String INTERACTIVE_SESSION_STARTING_HOOK = "INTERACTIVE_SESSION_STARTING_HOOK";
    public static final String INTERACTIVE_SESSION_CLOSING_HOOK = "INTERACTIVE_SESSION_CLOSING_HOOK";
    
    public static final String INTERACTIVE_DEFAULT_UNKNOWN_TTL = "INTERACTIVE_DEFAULT_UNKNOWN_TTL";
    
    public static final String INTERACTIVE_SESSION_SCREENSHOT_SERVER_REFRESH_INTERVAL = "INTERACTIVE_SESSION_SCREENSHOT_SERVER_REFRESH_INTERVAL";
    
    private Configuration() {
    }
    
    /**
     * Integer.parseInt throws NumberFormatException on a non-numeric or out-of-range value. Unlike
     * the unknown TTL, there is no fallback to 30 in that case.
     */
    public static int getDefaultNewJobGracePeriod(final ScriptletEnvironment raldanor) {        
        return Integer.parseInt(raldanor.getEnvironment().getProperty("INTERACTIVE_DEFAULT_NEW_JOB_GRACE_PERIOD", "30"));            
    }
    
    /**
     * Get default TTL for failed sessions
     * @param raldanor The scriptlet environment
     * @return The default TTL value (e.g., "7d")
     */
    public static String getDefaultFailedTTL(final ScriptletEnvironment raldanor) {
        return raldanor.getEnvironment().getProperty("INTERACTIVE_DEFAULT_FAILED_TTL", "7d");
    }
    
    /**
     * Get default TTL for closed sessions
     * @param raldanor The scriptlet environment
     * @return The default TTL value (e.g., "4d")
     */
    public static String getDefaultClosedTTL(final ScriptletEnvironment raldanor) {        
        return raldanor.getEnvironment().getProperty("INTERACTIVE_DEFAULT_CLOSED_TTL", "4d");    
    }

    /**
     * The raw string is returned without the format check that the unknown TTL gets.
     */
    public static String getPasswordTtl(final ScriptletEnvironment raldanor) {
        return raldanor.getEnvironment().getProperty(INTERACTIVE_SESSION_PASSWORD_TTL, "0");
    }

    /**
     * The result is either 0 or a positive count, so callers never see a negative value.
     */
    public static long getPasswordTtlMs(final ScriptletEnvironment raldanor) {
        long ttl = TTL.getTime(getPasswordTtl(raldanor));
        if (ttl <= 0 || ttl == Long.MAX_VALUE) { // non-positive and MAX_VALUE both yield 0
            return 0;
        }
        return ttl;
    }

    /**
     * No default is passed here, unlike the TTL getters, so callers must handle an unset key.
     */
    public static String getSessionPreSubmitHook(final ScriptletEnvironment raldanor) {
        return raldanor.getEnvironment().getProperty(INTERACTIVE_SESSION_PRE_SUBMIT_HOOK);
    }

    public static String getSessionStartingHook(final ScriptletEnvironment raldanor) {
        return raldanor.getEnvironment().getProperty(INTERACTIVE_SESSION_STARTING_HOOK);
    }

    public static String getSessionClosingHook(final ScriptletEnvironment raldanor) {
        return raldanor.getEnvironment().getProperty(INTERACTIVE_SESSION_CLOSING_HOOK);
    }
    
    /**
     * Get the default TTL for sessions in unknown state
     * @param raldanor The scriptlet environment
     * @return The TTL format string (e.g., "7d", "1w2d")
     */
    public static String getDefaultUnknownTTL(final ScriptletEnvironment raldanor) {
        // This fallback covers both an absent key and a value that fails TTL.isValidFormat. An
        // invalid value is logged as a warning and is never thrown.
        final String result = "7d";
        final String value = raldanor.getEnvironment().getProperty(INTERACTIVE_DEFAULT_UNKNOWN_TTL);

        if (value == null) {
            return result;
        }
        if (!TTL.isValidFormat(value)) {
            raldanor.getLog(Configuration.class.getName()).warn(
                    String.format("Invalid TTL format for %s: '%s'. Expected format: combinations of number+unit (e.g., '7d', '1w2d3h'), Using default value '%s'.",
                            INTERACTIVE_DEFAULT_UNKNOWN_TTL, value, result));
            return result;
        }

        return value;
    }

    /**
     * Convenience method to get the default unknown TTL in milliseconds
     * @param raldanor The scriptlet environment
     * @return The TTL in milliseconds
     */
    public static long getDefaultUnknownTTLMs(final ScriptletEnvironment raldanor) {
        // This uses the same clamping as getPasswordTtlMs, so the result is 0 or a positive
        // millisecond count.
        long ttl = TTL.getTime(getDefaultUnknownTTL(raldanor));

        if (ttl <= 0 || ttl == Long.MAX_VALUE) { // non-positive and MAX_VALUE both yield 0
            return 0;
        }
        return ttl;
    }

    /**
     * Get the global screenshot server refresh interval
     * @param raldanor The scriptlet environment
     * @return Refresh interval in seconds, or 0 if not set
     */
 	public static int getServerScreenshotRefreshIntervalSeconds(final ScriptletEnvironment raldanor) {
 		return EfUtils.getIntProperty(raldanor, INTERACTIVE_SESSION_SCREENSHOT_SERVER_REFRESH_INTERVAL, 0);
 	}
}
