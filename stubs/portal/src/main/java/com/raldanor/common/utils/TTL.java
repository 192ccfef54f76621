/*
 * Stand-in for the portal host (not in the repo): replaces the host's TTL, the time-to-live strings of portal
 * objects: number+unit groups ("7d", "1w2d3h", "30m", "10s"), "0", or "forever".
 */
package com.raldanor.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TTL {

    private static final Pattern FORMAT = Pattern.compile("(\\d+[wdhms])+");
    private static final Pattern GROUP = Pattern.compile("(\\d+)([wdhms])");

    private TTL() {
    }

    public static boolean isValidFormat(String ttl) {
        if (ttl == null) {
            return false;
        }
        final String t = ttl.trim();
        return t.equals("0") || t.equalsIgnoreCase("forever") || FORMAT.matcher(t).matches();
    }

    /** The TTL in milliseconds; Long.MAX_VALUE for "forever"; -1 for an invalid string. */
    public static long getTime(String ttl) {
        if (!isValidFormat(ttl)) {
            return -1;
        }
        final String t = ttl.trim();
        if (t.equalsIgnoreCase("forever")) {
            return Long.MAX_VALUE;
        }
        long ms = 0;
        final Matcher m = GROUP.matcher(t);
        while (m.find()) {
            final long n = Long.parseLong(m.group(1));
            switch (m.group(2)) {
                case "w": ms += n * 7 * 24 * 3600_000L; break;
                case "d": ms += n * 24 * 3600_000L; break;
                case "h": ms += n * 3600_000L; break;
                case "m": ms += n * 60_000L; break;
                default: ms += n * 1000L;
            }
        }
        return ms;
    }
}
