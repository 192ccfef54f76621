/*
 * Calls the login and logout endpoints directly and logs the session id that login returns; the
 * class is marked @Ignore, so JUnit skips both tests.
 */
package io.swagger.client.api;

import io.swagger.client.model.ResponsePackLoginResponse;
import io.swagger.client.model.UserLoginDetails;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for AuthServiceApi
 */
@Ignore
public class AuthServiceApiTest {

    private static Logger LOGGER = null;

    private final AuthServiceApi api = new AuthServiceApi();
    /**
     * An instance field, so each test method's new instance gets its own conversation id.
     */
    String conversationId = UUID.randomUUID().toString();
    private static final String X_API_KEY = "<api-key>";
    private static String sessionId;

    static {
        System.setProperty("java.util.logging.SimpleFormatter.format",
                "[%1$tF %1$tT] [%4$-7s] %5$s %n");
        LOGGER = Logger.getLogger(AuthServiceApiTest.class.getName());
    }

    /**
     * User login test
     */
    @Test
    public void loginUserTest() throws Exception {
        UserLoginDetails body = new UserLoginDetails();
        body.setUserName("<user-name>");
        body.setPassword("<password>");
        body.setCompanyCode("<company-code>");

        ResponsePackLoginResponse response = api.loginUser(body, conversationId, X_API_KEY);
        // Reads the first data entry; an empty list throws IndexOutOfBoundsException.
        sessionId = response.getData().get(0).getSessionId();
        LOGGER.log(Level.INFO, "-------------------Login-----------------------");
        LOGGER.log(Level.INFO, "sessionId: {0}", new Object[] { sessionId });
    }

    /**
     * User logout test
     */
    @Test
    public void logoutUserTest() throws Exception {
        // These locals shadow the class fields, so logout is called with a null session id,
        // conversation id and key, and is not tied to the login test's session.
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.logoutUser(sessionId, conversationId, X_API_KEY);
    }
}
