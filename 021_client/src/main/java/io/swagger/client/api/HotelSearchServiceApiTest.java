/*
 * Logs in once, then runs a hotel search whose results feed a more-rooms request for one hotel.
 * The search keeps the response's search key and the first hotel key in instance fields, and the
 * more-rooms test calls the search first on the same instance so those fields are set before its
 * own request. Each step asserts that its response has no error details, so a failed search stops
 * the test before the second call. The class is marked @Ignore, so JUnit skips it.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.BaseHotelCriteria;
import io.swagger.client.model.Filters;
import io.swagger.client.model.HotelHotelSearchApi;
import io.swagger.client.model.HotelSearchCriteria;
import io.swagger.client.model.ResponsePackHotel;
import io.swagger.client.model.ResponsePackLoginResponse;
import io.swagger.client.model.Room;
import io.swagger.client.model.RoomRq;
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
 * API tests for HotelSearchServiceApi
 */
@Ignore
public class HotelSearchServiceApiTest {

    private static Logger LOGGER = null;
    private final HotelSearchServiceApi api = new HotelSearchServiceApi();
    private static final String X_API_KEY = "<api-key>";
    private static String conversationId = null;
    private static String sessionId = null;
    /**
     * Search key from the search response's common data; the more-rooms request sends it back to
     * refer to that search.
     */
    private String searchKey;
    /**
     * Key of the first hotel in the search results; null until a search returns at least one
     * hotel.
     */
    private String hotelKey;

    static {
        System.setProperty("java.util.logging.SimpleFormatter.format",
                "[%1$tF %1$tT] [%4$-7s] %5$s %n");
        LOGGER = Logger.getLogger(HotelSearchServiceApiTest.class.getName());
        conversationId = UUID.randomUUID().toString();
    }

    /**
     * Testcase setup
     * Perform login for fetching session id
     * @throws ApiException if the Api call fails
     */
    @BeforeClass
    public static void setup() throws ApiException, ApiException {
        // Runs once before the test; the stored session id is sent with both hotel requests.
        UserLoginDetails body = new UserLoginDetails();
        body.setUserName("<user-name>");
        body.setPassword("<password>");
        body.setCompanyCode("<company-code>");

        ResponsePackLoginResponse response = new AuthServiceApi().loginUser(
                body, conversationId, X_API_KEY);
        // An empty data list throws here, and the class's test does not run.
        sessionId = response.getData().get(0).getSessionId();
        LOGGER.log(Level.INFO, "-------------------Login-----------------------");
        LOGGER.log(Level.INFO, "sessionId: {0}", new Object[] { sessionId });
        LOGGER.log(Level.INFO, "------------------------------------------");
    }

    /**
     * Perform hotel search 
     */
    public void performHotelSearchRqTest() throws Exception {
        LOGGER.log(Level.INFO, "-------------------HOTEL SEARCH-----------------------");
        // Asks for one room for a single adult and no children, filtered to available hotels
        // priced in INR.
        HotelSearchCriteria body = new HotelSearchCriteria();
        body.setCountry("India");
        body.setCity("Mumbai");
        body.setCheckIn("2023-06-20");
        body.setCheckOut("2023-06-21");
        RoomRq roomRq =  new RoomRq();
        roomRq.setAdult(1);
        roomRq.setChild(0);
        // The only room carries index 1.
        roomRq.setRoomIndex(1);
        body.setRooms(Arrays.asList(roomRq));
        body.setTravelerCountryOfResidence("India,In");
        body.setTravelerNationality("India,In");
        body.setCulture("en");
        Filters filters = new Filters();
        filters.setCurrency("INR");
        filters.setMinStarRating(0);
        filters.setAvailableHotelsOnly(true);
        filters.setPayAtHotelRates(false);
        body.setFilters(filters);
        TaxDetails taxDetails = new TaxDetails();
        taxDetails.setTaxName("GST");
        taxDetails.setRegNo("00AAAAA0000A0Z0");
        taxDetails.setCompanyName("SAMPLE TRADING LIMITED");
        taxDetails.setEmailAddress("billing@company.example");
        taxDetails.setPhoneNo("9900000000");
        taxDetails.setAddress("1 SAMPLE STREET SAMPLE CITY 000000");
        body.setTaxDetails(taxDetails);
        ResponsePackHotel response = api.performHotelSearchRq(
                body, sessionId, conversationId, X_API_KEY);
        if (response.getErrorDetails() == null) {
            // Read only on success, so searchKey stays null if the search reported an error.
            searchKey = response.getCommonData().getSearchKey();
            for (HotelHotelSearchApi res: response.getData()) {
                LOGGER.log(Level.INFO, "hotelKey: {0}", new Object[] { res.getHotelKey() });
                // Keeps the first hotel key while still logging every key returned.
                if (hotelKey == null) {
                    hotelKey = res.getHotelKey();
                }
            }
        } else {
            LOGGER.log(Level.INFO, "Error in Hotel Search");
            LOGGER.log(Level.WARNING, response.getErrorDetails().toString());
        }
        LOGGER.log(Level.INFO, "------------------------------------------");
        // Throws AssertionError on any error details, which also stops the more-rooms test before
        // it builds its request.
        Assert.assertNull("Hotel search returned error details", response.getErrorDetails());
    }


    /**
     * Testing more rooms
     */
    @Test
    public void performMoreRoomRqTest() throws Exception {
        // Fills searchKey and hotelKey on this instance; because they are instance fields, the
        // search has to run within this same test.
        performHotelSearchRqTest();
        LOGGER.log(Level.INFO, "-------------------HOTEL MORE ROOMS SEARCH-----------------------");
        BaseHotelCriteria body = new BaseHotelCriteria();
        // Asks for more rooms of the one hotel picked from the search, identified by both keys
        // together.
        body.setSearchKey(searchKey);
        body.setHotelKey(hotelKey);
        body.setCulture("en");
        ResponsePackHotel response = api.performMoreRoomRq(
                body, sessionId, conversationId, X_API_KEY);
        if (response.getErrorDetails() == null) {
            for (HotelHotelSearchApi res: response.getData()) {
                LOGGER.log(Level.INFO, "--->>> hotelKey: {0}", new Object[] { res.getHotelKey() });
                // Logs each room id under its hotel key; rooms are read from every hotel entry in
                // the response.
                for (Room room: res.getRooms()) {
                    LOGGER.log(Level.INFO, "roomId: {0}", new Object[] { room.getRoomId() });
                }
                LOGGER.log(Level.INFO, "--->>>");
            }
        } else {
            LOGGER.log(Level.INFO, "Error in Hotel More Rooms Search");
            LOGGER.log(Level.WARNING, response.getErrorDetails().toString());
        }
        LOGGER.log(Level.INFO, "------------------------------------------");
        // The test passes only if the more-rooms response also has no error details.
        Assert.assertNull("Hotel more rooms search returned error details", response.getErrorDetails());
    }
}
