/*
 * Exercises the air reservation flow end to end against the live services: a one-time login
 * supplies a session id, then a single JUnit test chains search, provisional booking and booking.
 * Each stage runs only if the one before it succeeded, and hands its result forward through static
 * fields. The search picks an offer, provisional booking turns it into a booked offer id and a
 * total fare, and booking pays that fare. All calls share one conversation id and one session id
 * made for the class. The class is marked @Ignore, so JUnit skips it.
 */
package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.Address;
import io.swagger.client.model.Air;
import io.swagger.client.model.AirBookCriteria;
import io.swagger.client.model.AirCriteria;
import io.swagger.client.model.AirIdentityDocument;
import io.swagger.client.model.AirPassenger;
import io.swagger.client.model.AirPaymentDetails;
import io.swagger.client.model.AirProvBookCriteria;
import io.swagger.client.model.Contact;
import io.swagger.client.model.ContactsProvided;
import io.swagger.client.model.CustomerInfo;
import io.swagger.client.model.FlightPassiveSegment;
import io.swagger.client.model.FlightSegment;
import io.swagger.client.model.Journey;
import io.swagger.client.model.Passenger;
import io.swagger.client.model.PassengerInfo;
import io.swagger.client.model.Phone;
import io.swagger.client.model.PostalAddress;
import io.swagger.client.model.ResponsePackAir;
import io.swagger.client.model.ResponsePackAirBooking;
import io.swagger.client.model.ResponsePackLoginResponse;
import io.swagger.client.model.ResponseParameters;
import io.swagger.client.model.UserLoginDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for AirSearchServiceApi
 */
@Ignore
public class AirSearchServiceApiTest {

    private static Logger LOGGER = null;
    private static final String X_API_KEY = "<api-key>";
    /**
     * Random UUID made once per class load; every login, search and booking call in the run sends
     * this same value.
     */
    private static String conversationId = null;
    /**
     * Filled by setup() from the login response and sent with every later request.
     */
    private static String sessionId = null;
    /**
     * Offer id of the offer the search chose; the provisional booking request carries it.
     */
    private static String offerId = null;
    /**
     * Offer id returned by the provisional booking, which the final booking sends instead of the
     * search offer id.
     */
    private static String bookedOfferId = null;
    /**
     * Total fare from the provisional booking response, later sent as the booking's transaction
     * amount.
     */
    private static double totalFare;
    private static List<Journey> journey = null;
    /**
     * The whole offer the search chose; its journey list is copied into the provisional booking
     * request.
     */
    private static Air selectedOffer = null;
    private static String departureDate = null;
    private static String arrivalDate = null;
    private static List<Air> airSearchOfferList;
    /**
     * Stage flags: each starts false in the static block, is only ever set to true, and gates the
     * next stage; isBookSuccess alone decides the final assertion.
     */
    private static boolean isSearchSuccess;
    private static boolean isProvBookSuccess;
    private static boolean isBookSuccess;
    /**
     * Holds the single traveller that setPax builds during setup; both booking requests send this
     * same list.
     */
    private static List<AirPassenger> passengers;
    /**
     * Created per test instance; both booking calls go through it, while login and search create
     * their own client objects.
     */
    private final ReservationServiceApi api = new ReservationServiceApi();

    static {
        // Log line layout for SimpleFormatter: %1$tF and %1$tT give the record's date and time,
        // %4$-7s the level left-aligned in seven characters, and %5$s the message. It is set
        // before the logger is obtained, so the format is in place before anything is logged.
        System.setProperty("java.util.logging.SimpleFormatter.format",
                "[%1$tF %1$tT] [%4$-7s] %5$s %n");
        LOGGER = Logger.getLogger(AirSearchServiceApiTest.class.getName());
        conversationId = UUID.randomUUID().toString();
        departureDate = "2023-06-30";
        arrivalDate = "2023-06-30";
        airSearchOfferList = new ArrayList<>();
        isSearchSuccess = false;
        isProvBookSuccess = false;
        isBookSuccess = false;
        passengers = new ArrayList<>();
    }

    /**
     * Testcase setup
     * Perform login for fetching session id
     *
     * @throws ApiException if the Api call fails
     */
    @BeforeClass
    public static void setup() throws ApiException, ApiException {
        // Runs once before the test to log in and build the passenger; an exception here keeps the
        // class's test from running.
        UserLoginDetails body = new UserLoginDetails();
        body.setUserName("<user-name>");
        body.setPassword("<password>");
        body.setCompanyCode("<company-code>");

        ResponsePackLoginResponse response = new AuthServiceApi().loginUser(
                body, conversationId, X_API_KEY);
        // Takes the session id from the first data entry; an empty data list throws
        // IndexOutOfBoundsException and aborts setup.
        sessionId = response.getData().get(0).getSessionId();
        LOGGER.log(Level.INFO, "-------------------Login-----------------------");
        LOGGER.log(Level.INFO, "sessionId: {0}", new Object[] { sessionId });
        LOGGER.log(Level.INFO, "------------------------------------------");
        // The passenger is built once here and reused unchanged by both booking stages.
        AirPassenger pax = new AirPassenger();
        setPax(pax);
        passengers.add(pax);
    }

    /**
     * Fills the given passenger in place with fixed adult traveller data: name and birth details,
     * one identity document, and a contact holding a postal address, one email and one phone. It
     * is static so the static setup() can call it.
     */
    public static void setPax(AirPassenger pax) {
        pax.setPassengerKey("SH4H23B-1");
        pax.setPtc("ADT");
        PassengerInfo paxInfo = new PassengerInfo();
        paxInfo.setBirthDate("1991-12-15");
        paxInfo.setGender("M");
        paxInfo.setNameTitle("Mr");
        paxInfo.setGivenName("John");
        paxInfo.setMiddleName("Test");
        paxInfo.setSurname("Sample");
        pax.setPassengerInfo(paxInfo);
        AirIdentityDocument idDoc = new AirIdentityDocument();
        idDoc.setIdDocumentNumber("12345gyhgha");
        idDoc.setIdType("PT");
        idDoc.setIssuingCountryCode("AE");
        idDoc.setResidenceCountryCode("AE");
        idDoc.setExpiryDate("2025-05-06");
        pax.setIdentityDocuments(Arrays.asList(idDoc));
        Contact contact = new Contact();
        PostalAddress poa = new PostalAddress();
        poa.setLabel("AddressAtDestination");
        List<String> street = new ArrayList<>();
        street.add("Sample Apartment");
        street.add("100 Sample Road");
        poa.setStreet(street);
        poa.setPostalCode("123456");
        poa.setCityName("DXB");
        poa.setCountryCode("AE");
        contact.setPostalAddress(poa);
        ContactsProvided cp = new ContactsProvided();
        cp.setEmailAddress(Arrays.asList("traveller@mail.example"));
        Phone ph = new Phone();
        ph.setLabel("Origin");
        ph.setAreaCode(979);
        ph.setPhoneNumber("5550000000");
        cp.setPhone(Arrays.asList(ph));
        contact.setContactsProvide(Arrays.asList(cp));
        pax.setContact(contact);
    }

    /**
     * Search test
     * @throws Exception
     */
    public void performAirSearchRqTest() throws Exception {
        LOGGER.log(Level.INFO, "-------------------FLT SEARCH-----------------------");
        String OPTIMIZED = "OPTIMIZED";
        // Builds a one-segment search for a single adult passenger (ptc ADT, id 1) with form of
        // payment CR.
        AirCriteria body = new AirCriteria();
        FlightSegment flightSegment = new FlightSegment();
        flightSegment.setDepartureAirportCode("DXB");
        flightSegment.setDepartureDate(departureDate);
        flightSegment.setArrivalAirportCode("LHR");
        flightSegment.setArrivalDate(arrivalDate);
        flightSegment.setCabinPreferences(Arrays.asList("5"));
        body.setFlightSegments(Arrays.asList(flightSegment));
        Passenger passenger = new Passenger();
        passenger.setId("1");
        passenger.setPtc("ADT");
        body.setPassengers(Arrays.asList(passenger));
        body.setFormOfPayment("CR");
        body.setTravelType("p");
        ResponseParameters resParam = new ResponseParameters();
        resParam.setShopResultPreference(OPTIMIZED);
        body.setResponseParameters(resParam);
        ResponsePackAir response = new AirSearchServiceApi().performAirSearchRq(
                body, sessionId, conversationId, X_API_KEY);
        // Only an error-free response is scanned; otherwise isSearchSuccess stays false and the
        // later stages are skipped.
        if (response.getErrorDetails() == null) {
            // Keeps every returned offer, although only one is used further on.
            airSearchOfferList  = response.getData();
            // Pick the first offer whose first segment is operated by BA
            for (Air res: response.getData()) {
                // Only the first segment of each offer's first journey is checked, and the loop
                // stops at the first match; if no offer matches, isSearchSuccess stays false.
                if ("BA".equalsIgnoreCase(((FlightPassiveSegment) res.getJourney().get(0).getFlightSegments().get(0)).getOperatingAirline())) {
                    isSearchSuccess = true;
                    offerId = res.getOfferId();
                    journey = res.getJourney();
                    selectedOffer = res;
                    LOGGER.log(Level.INFO, "OfferID: {0}", new Object[] { res.getOfferId() });
                    break;
                }
            }
        } else {
            LOGGER.log(Level.INFO, "Error in FLT Search");
            LOGGER.log(Level.WARNING, response.getErrorDetails().toString());
        }
        LOGGER.log(Level.INFO, "------------------------------------------");
    }

    /**
     * ProvBook test
     * @throws Exception
     */
    public void performAirProvisionalBookingTest() throws Exception, ApiException {
        // Runs the search first, so the static fields it sets are current before this step reads
        // them.
        performAirSearchRqTest();
        LOGGER.log(Level.INFO, "-------------------FLT PROVBOOK-----------------------");
        if (isSearchSuccess) {
            AirProvBookCriteria body = new AirProvBookCriteria();
            body.setOfferId(offerId);
            Air searchOffer = selectedOffer;
            body.setJourney(searchOffer.getJourney());
            body.setPassengers(passengers);
            AirPaymentDetails paymentDetails = new AirPaymentDetails();
            paymentDetails.setPaymentMode("CR");
            paymentDetails.setCardInfo("");
            Address address = new Address();
            address.setLabel("AddressAtDestination");
            List<String> street = new ArrayList<>();
            street.add("Sample Apartment");
            street.add("100 Sample Road");
            address.setStreet(street);
            address.setPostalCode("123456");
            address.setCityName("DXB");
            address.setCountryCode("AE");
            paymentDetails.setAddress(address);
            body.setPaymentDetails(paymentDetails);
            // Uses the shared ReservationServiceApi client with the same session and conversation
            // ids as the search.
            ResponsePackAir responseProvbook = api.performAirProvisionalBooking(
                body, sessionId, conversationId, X_API_KEY);
            if (responseProvbook.getErrorDetails() == null) {
                isProvBookSuccess = true;
                // Reads the first data entry: its offer id replaces the search offer id for
                // booking, and its total fare becomes the payment amount.
                LOGGER.log(Level.INFO, "bookedOfferId: {0}", new Object[] { responseProvbook.getData().get(0).getOfferId() });
                bookedOfferId = responseProvbook.getData().get(0).getOfferId();
                LOGGER.log(Level.INFO, "totalFare: {0}", new Object[] { responseProvbook.getData().get(0).getFare().getTotalFare() });
                totalFare = responseProvbook.getData().get(0).getFare().getTotalFare();
            }
        } else {
            LOGGER.log(Level.INFO, "ProvBook not executed due to Search flow not success");
        }
        LOGGER.log(Level.INFO, "------------------------------------------");
    }

    /**
     * Book test
     * @throws Exception
     */
    @Test
    public void performAirBookingTest() throws Exception {
        // Chains the earlier stages, so one run of this test makes the search, provisional booking
        // and booking calls in that order.
        performAirProvisionalBookingTest();
        LOGGER.log(Level.INFO, "-------------------FLT BOOK-----------------------");
        // Booking is skipped when provisional booking failed or never ran; the assertion below
        // then fails.
        if (isProvBookSuccess) {
            AirBookCriteria body = new AirBookCriteria();
            body.setOfferId(bookedOfferId);
            CustomerInfo ci = new CustomerInfo();
            ci.setEmailAddress("test@test.com");
            body.setCustomerInfo(ci);
            body.setPassengers(passengers);
            AirPaymentDetails paymentDetails = new AirPaymentDetails();
            paymentDetails.setPaymentMode("CR");
            paymentDetails.setCardInfo("");
            Address address = new Address();
            address.setLabel("AddressAtDestination");
            List<String> street = new ArrayList<>();
            street.add("Sample Apartment");
            street.add("100 Sample Road");
            address.setStreet(street);
            address.setPostalCode("123456");
            address.setCityName("DXB");
            address.setCountryCode("AE");
            paymentDetails.setAddress(address);
            // Pays exactly the total fare taken from the provisional booking response; this branch
            // is reached only when that stage succeeded and set it.
            paymentDetails.setTransactionAmount(totalFare);
            body.setPaymentDetails(paymentDetails);
            ResponsePackAirBooking responseBook = api.performAirBooking(
                    body, sessionId, conversationId, X_API_KEY);
            // Only an error-free booking sets the success flag; the reference id, supplier locator
            // and ticket document are logged from the first data entry.
            if (responseBook.getErrorDetails() == null) {
                isBookSuccess = true;
                LOGGER.log(Level.INFO, "bookingReferenceId: {0}", new Object[] { responseBook.getData().get(0).getBookingReferenceId() });
                LOGGER.log(Level.INFO, "supplierLocator: {0}", new Object[] { responseBook.getData().get(0).getSupplierLocator() });
                LOGGER.log(Level.INFO, "ticketDocument: {0}", new Object[] { responseBook.getData().get(0).getTicketDocument() });
            }
        } else {
            LOGGER.log(Level.INFO, "Book not executed due to ProvBook flow not success");
        }
        LOGGER.log(Level.INFO, "------------------------------------------");
        // One assertion covers the whole flow: it fails if any stage failed, since each failure
        // leaves isBookSuccess false.
        Assert.assertTrue("Air search, provisional booking and booking flow did not succeed", isBookSuccess);
    }
}
