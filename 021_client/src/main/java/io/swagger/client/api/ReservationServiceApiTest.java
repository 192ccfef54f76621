package io.swagger.client.api;

import io.swagger.client.model.AirBookCriteria;
import io.swagger.client.model.AirBookingRetrievalCriteria;
import io.swagger.client.model.AirCancellationCriteria;
import io.swagger.client.model.AirCriteria;
import io.swagger.client.model.AirPassivePnrBookCriteria;
import io.swagger.client.model.AirProvBookCriteria;
import io.swagger.client.model.AncillaryBookCriteria;
import io.swagger.client.model.AncillaryProvBookCriteria;
import io.swagger.client.model.AncillarySearchCriteria;
import io.swagger.client.model.BookingCancelCriteria;
import io.swagger.client.model.BookingCancellationCriteria;
import io.swagger.client.model.CarBookingCriteria;
import io.swagger.client.model.CarBookingRetrieveCriteria;
import io.swagger.client.model.CarPreBookCriteria;
import io.swagger.client.model.HotelBookingCriteria;
import io.swagger.client.model.HotelBookingRetrieveCriteria;
import io.swagger.client.model.HotelPreBookCriteria;
import io.swagger.client.model.MoreFaresCriteria;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for ReservationServiceApi
 */
@Ignore
public class ReservationServiceApiTest {

    private final ReservationServiceApi api = new ReservationServiceApi();

    
    /**
     * air cancellation charges
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void getAirCancellationChargesTest() throws Exception {
        // Every argument is null. Each test in this class passes the same four arguments in the
        // same order: request body, sessionId, conversationId, then X_API_KEY.
        AirCancellationCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        // There is no assertion, so the test passes whenever the call returns and fails only if it
        // throws.
        api.getAirCancellationCharges(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * air booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAirBookingTest() throws Exception {
        // AirBookCriteria is also the body for performAirReInitiateBooking and performReissueBook,
        // so a change to that model reaches all three tests.
        AirBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAirBooking(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * air booking retrieve
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAirBookingRetrieveTest() throws Exception {
        AirBookingRetrievalCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAirBookingRetrieve(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * air cancellation
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAirCancelTest() throws Exception {
        // This uses the same body type as getAirCancellationCharges, so the two tests differ only
        // in the method invoked.
        AirCancellationCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAirCancel(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * air passive booking service
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAirPassivePnrBookingTest() throws Exception {
        AirPassivePnrBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAirPassivePnrBooking(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * air provisional booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAirProvisionalBookingTest() throws Exception {
        // AirProvBookCriteria is shared with performReissueProvBook.
        AirProvBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAirProvisionalBooking(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * air reinitiate booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAirReInitiateBookingTest() throws Exception {
        AirBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAirReInitiateBooking(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * Ancillary booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAncillaryBookRequestTest() throws Exception {
        // AncillaryBookCriteria is shared with performAncillaryDirectBookRequest.
        AncillaryBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAncillaryBookRequest(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * ancillary direct booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAncillaryDirectBookRequestTest() throws Exception {
        AncillaryBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAncillaryDirectBookRequest(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * ancillary provisional booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAncillaryProBookRequestTest() throws Exception {
        AncillaryProvBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAncillaryProBookRequest(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * ancillary search request
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performAncillarySearchRequestTest() throws Exception {
        AncillarySearchCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performAncillarySearchRequest(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * car add extras
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performCarAddExtrasTest() throws Exception {
        // Add-extras takes CarPreBookCriteria, the same type as performCarPrebook, not a model of
        // its own.
        CarPreBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performCarAddExtras(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * car booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performCarBookTest() throws Exception {
        CarBookingCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performCarBook(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * car booking cancellation
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performCarBookingCancellationTest() throws Exception {
        // Car cancellation takes BookingCancellationCriteria, while hotel cancellation takes
        // BookingCancelCriteria. The names are close, but they are distinct types.
        BookingCancellationCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performCarBookingCancellation(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * car booking retrieve
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performCarBookingRetrieveTest() throws Exception {
        CarBookingRetrieveCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performCarBookingRetrieve(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * car prebook
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performCarPrebookTest() throws Exception {
        CarPreBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performCarPrebook(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * Hotel booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performHotelBookingTest() throws Exception {
        HotelBookingCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performHotelBooking(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * hotel booking retrieve
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performHotelBookingRetrieveTest() throws Exception {
        HotelBookingRetrieveCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performHotelBookingRetrieve(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * hotel cancel
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performHotelCancelTest() throws Exception {
        // BookingCancelCriteria here is a different type from the BookingCancellationCriteria used
        // for car cancellation.
        BookingCancelCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performHotelCancel(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * hotel prebook
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performHotelPrebookTest() throws Exception {
        HotelPreBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performHotelPrebook(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * reissue booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performReissueBookTest() throws Exception {
        AirBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performReissueBook(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * re-issue more fares
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performReissueDifferentialFareSearchTest() throws Exception {
        // The reissue more-fares search takes MoreFaresCriteria, unlike the other reissue calls,
        // which take air booking, provisional booking or search models.
        MoreFaresCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performReissueDifferentialFareSearch(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * reissue provisional booking
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performReissueProvBookTest() throws Exception {
        AirProvBookCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performReissueProvBook(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
    /**
     * reissue search
     * 
     *
     * @throws Exception
     *          if the Api call fails
     */
    @Test
    public void performReissueSearchTest() throws Exception {
        // Reissue search takes the general AirCriteria rather than a reissue-specific type.
        AirCriteria body = null;
        String sessionId = null;
        String conversationId = null;
        String X_API_KEY = null;
        api.performReissueSearch(body, sessionId, conversationId, X_API_KEY);

        // TODO: test validations
    }
    
}
