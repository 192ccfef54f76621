/*
 * Stand-in for the host program's run-mode probe (it.smi.adex.whereami.WhereAmI) that 020_client's
 * ApiClient reads; the host library is not available. Both flags are boolean system properties.
 */
package it.smi.adex.whereami;

public class WhereAmI {

    public static boolean isCsvRunning() {
        return Boolean.getBoolean("whereami.csvRunning");
    }

    public static boolean isDemoMode() {
        return Boolean.getBoolean("whereami.demoMode");
    }
}
