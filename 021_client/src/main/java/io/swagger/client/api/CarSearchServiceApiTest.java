/*
 * Logs in once before the test, then sends one car rental search with fixed pickup and drop-off
 * details and logs the offer id of each car returned. The session id from login and a conversation
 * id made at class load are sent with the search. The test passes only if the response carries no
 * error details. The class is marked @Ignore, so JUnit skips it.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.Car;
import io.swagger.client.model.CarPassengerCriteria;
import io.swagger.client.model.CarSearchCriteria;
import io.swagger.client.model.ResponsePackCar;
import io.swagger.client.model.ResponsePackLoginResponse;
import io.swagger.client.model.TaxDetails;
import io.swagger.client.model.UserLoginDetails;

import java.util.Arrays;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for CarSearchServiceApi
 */
@Ignore
public class CarSearchServiceApiTest {

    /**
     * An instance field, so the static setup() cannot reach it and logs in through its own
     * AuthServiceApi instead.
     */
    private final CarSearchServiceApi api = new CarSearchServiceApi();
    private static Logger LOGGER = null;
    private static final String X_API_KEY = "<api-key>";
    private static String conversationId = null;
    private static String sessionId = null;

    static {
        // Same log layout as the other service tests: timestamp, then the level padded to seven
        // characters, then the message.
        System.setProperty("java.util.logging.SimpleFormatter.format",
                "[%1$tF %1$tT] [%4$-7s] %5$s %n");
        LOGGER = Logger.getLogger(CarSearchServiceApiTest.class.getName());
        conversationId = UUID.randomUUID().toString();
    }

    /**
     * Testcase setup
     * Perform login for fetching session id
     * @throws ApiException if the Api call fails
     */
    @BeforeClass
    public static void setup() throws ApiException, ApiException {
        // Runs once before the test; the session id it stores is required by the search call.
        UserLoginDetails body = new UserLoginDetails();
        body.setUserName("<user-name>");
        body.setPassword("<password>");
        body.setCompanyCode("<company-code>");

        ResponsePackLoginResponse response = new AuthServiceApi().loginUser(
                body, conversationId, X_API_KEY);
        // The session id comes from the first data entry; an empty list throws and the search test
        // does not run.
        sessionId = response.getData().get(0).getSessionId();
        LOGGER.log(Level.INFO, "-------------------Login-----------------------");
        LOGGER.log(Level.INFO, "sessionId: {0}", new Object[] { sessionId });
        LOGGER.log(Level.INFO, "------------------------------------------");
    }

    /**
     * Perform car search 
     */
    @Test
    public void performCarSearchTest() throws Exception {
        LOGGER.log(Level.INFO, "-------------------CAR SEARCH-----------------------");
        CarSearchCriteria body = new CarSearchCriteria();
        body.setPickupTime("10:00");
        body.setPickupDate("2023-07-26");
        // Pickup and drop-off use the same location code, so the search is for a return to the
        // pickup point.
        body.setPickupLocationCode("1530");
        body.setPickupLocationName("Dubai International Airport Terminal 3,Airport Road D89 Al Garhoud, Dubai International Airport Terminal 3, United Arab Emirates");
        body.setPickupCountryCode("AE");
        body.setPickupCityName("Dubai International Airport Terminal 3");
        body.setDropOffDate("2023-07-27");
        body.setDropOffTime("20:00");
        body.setDropOffLocationCode("1530");
        body.setDropOffLocationName("Dubai International Airport Terminal 3,Airport Road D89 Al Garhoud, Dubai International Airport Terminal 3, United Arab Emirates");
        body.setDropOffCountryCode("AE");
        body.setDropOffCityName("Dubai International Airport Terminal 3");
        CarPassengerCriteria passenger = new CarPassengerCriteria();
        // One adult and two children, with one age per child in the list that follows.
        passenger.setAdult(1);
        passenger.setChild(2);
        passenger.setChildAge(Arrays.asList(15,4));
        body.setPassengers(passenger);
        body.setDriverAge(40);
        TaxDetails taxDetails = new TaxDetails();
        taxDetails.setTaxName("GST");
        taxDetails.setRegNo("00AAAAA0000A0Z0");
        taxDetails.setCompanyName("SAMPLE TRADING LIMITED");
        taxDetails.setEmailAddress("billing@company.example");
        taxDetails.setPhoneNo("9900000000");
        taxDetails.setAddress("1 SAMPLE STREET SAMPLE CITY 000000");
        body.setTaxDetails(taxDetails);
        body.setTaxDetails(taxDetails);
        ResponsePackCar response = api.performCarSearch(
                body, sessionId, conversationId, X_API_KEY);
        // Offers are logged only when no error details are present; otherwise the error is logged
        // at WARNING.
        if (response.getErrorDetails() == null) {
            for (Car res: response.getData()) {
                LOGGER.log(Level.INFO, "offerId: {0}", new Object[] { res.getOfferId() });
            }
        } else {
            LOGGER.log(Level.INFO, "Error in Car Search");
            LOGGER.log(Level.WARNING, response.getErrorDetails().toString());
        }
        LOGGER.log(Level.INFO, "------------------------------------------");
        // Fails the test on any error the service reports, even though that error was already
        // logged above.
        Assert.assertNull("Car search returned error details", response.getErrorDetails());
    }
}
