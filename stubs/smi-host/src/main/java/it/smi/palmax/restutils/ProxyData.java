/*
 * Stand-in for the host library's proxy settings (it.smi.palmax.restutils.ProxyData) used by
 * 020_client's ApiClient; the host library is not available. This stand-in never uses a proxy, so
 * it holds none.
 */
package it.smi.palmax.restutils;

public class ProxyData {
}
