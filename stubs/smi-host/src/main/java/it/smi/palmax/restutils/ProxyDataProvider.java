/*
 * Stand-in for the host library's proxy lookup (it.smi.palmax.restutils.ProxyDataProvider) used by
 * 020_client's ApiClient; the host library is not available. Every address is reached directly.
 */
package it.smi.palmax.restutils;

public class ProxyDataProvider {

    public static ProxyData getFromSystemForAddress(String address) {
        return new ProxyData();
    }
}
