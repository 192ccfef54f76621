/*
 * Stand-in for the host program's configuration reader (it.smi.adex.ixconfiguration.ReadResources),
 * which 020_client's ApiClient asks for the PEPPOL REST base URL; the host library is not available.
 * The base URL of each back end is a system property.
 */
package it.smi.adex.ixconfiguration;

public class ReadResources {

    /** Base URL of the XC back end. */
    public static final String XC_BASE_URL = "peppol.xc.baseUrl";
    /** Base URL of the Arxivar back end. */
    public static final String ARXIVAR_BASE_URL = "peppol.arxivar.baseUrl";

    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8092";

    /**
     * The host chose among its configured URLs by running mode and demo flag; this stand-in has one
     * setting per back end for every mode.
     */
    public static String getPeppolRestBaseUrl(boolean csvRunning, boolean demoMode, boolean isArxivar) {
        return System.getProperty(isArxivar ? ARXIVAR_BASE_URL : XC_BASE_URL, DEFAULT_BASE_URL);
    }
}
