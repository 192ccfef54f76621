/*
 * Stand-in for the host library's Jersey proxy set-up (it.smi.palmax.restutils.JerseyClientConfigHelper)
 * used by 020_client's ApiClient; the host library is not available. No proxy is used, so the
 * configuration is handed back unchanged.
 */
package it.smi.palmax.restutils;

import org.glassfish.jersey.client.ClientConfig;

public class JerseyClientConfigHelper {

    public static ClientConfig configureProxy(ClientConfig clientConfig, ProxyData proxyData) {
        return clientConfig;
    }
}
