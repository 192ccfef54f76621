package com.quaronia.dcvsm.client;

/**
 * Connection settings of one DCV Session Manager cluster, as read by {@link SMClientFactory}:
 * the broker base URI, the OAuth2 token URL, the client credentials, and whether TLS certificates
 * are checked.
 */
public record SMClientConfig(String BrokerBaseUri, String AuthUrl, String ClientId, String ClientPwd, boolean useTLS) {
}
