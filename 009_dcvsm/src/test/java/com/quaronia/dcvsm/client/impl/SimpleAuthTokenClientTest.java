package com.quaronia.dcvsm.client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaronia.dcvsm.BrokerPortal;
import com.quaronia.dcvsm.client.SMClientConfig;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import io.swagger.client.ApiException;
import io.swagger.client.model.DescribeServersRequestData;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SimpleAuthTokenClientTest {

    @TempDir
    Path tempDir;

    @Test
    void tokenIsRenewedWhenItNearsExpiry() throws Exception {
        // A TTL of 1 second lets the test reach expiry just by sleeping.
        try (BrokerPortal env = new BrokerPortal(tempDir, 1)) {
            // A single host makes describeServers answer exactly one server, proof that the
            // authenticated call went through.
            env.broker.addHost("node1", "10.0.0.1", "linux");
            final ScriptletEnvironment raldanor = env.portal.environment(Map.of());
            final String broker = "http://127.0.0.1:" + env.broker.port();
            // The config is built directly rather than read from clusters.props. Its client id and
            // password must match the cluster1 entries the broker was started with.
            final SMClientConfig config = new SMClientConfig(broker, broker + "/oauth2/token",
                    "dcvsm-client", "dcvsm-secret", false);
            final SimpleAuthTokenClient tokens = new SimpleAuthTokenClient(raldanor, config);
            final DefaultSMDelegateClient client = new DefaultSMDelegateClient(raldanor, config, tokens);

            assertEquals(1, client.getServersApi().describeServers(new DescribeServersRequestData()).getServers().size());
            // Reading the token after the first call captures the one in use before expiry.
            final String first = tokens.getToken();
            assertFalse(tokens.hasTokenExpired());
            // 1100 ms passes the 1 s lifetime with a 100 ms margin.
            Thread.sleep(1100);
            assertTrue(tokens.hasTokenExpired());
            // the broker refuses the expired token: this call works only with a renewed one
            assertEquals(1, client.getServersApi().describeServers(new DescribeServersRequestData()).getServers().size());
            // Renewal shows up as a different token string from the one captured before the sleep.
            assertNotEquals(first, tokens.getToken());
            assertEquals(backend.stubs.dcvsm.DcvsmBroker.API_VERSION, client.getProtocolVersion());
        }
    }

    @Test
    void rejectedCredentialsGiveNoToken() throws Exception {
        try (BrokerPortal env = new BrokerPortal(tempDir, 3600)) {
            final String broker = "http://127.0.0.1:" + env.broker.port();
            final SMClientConfig config = new SMClientConfig(broker, broker + "/oauth2/token",
                    "dcvsm-client", "wrong-secret", false);
            final SimpleAuthTokenClient tokens = new SimpleAuthTokenClient(env.portal.environment(Map.of()), config);

            // Bad credentials surface as an ApiException from getToken, not as an empty or null
            // token.
            assertThrows(ApiException.class, tokens::getToken);
        }
    }
}
