/*
 * Runs the SDK's builder chains for customers, customer accounts, funding accounts, payments,
 * recurring payment setups and refunds against a PaymentsServer started once for the whole class
 * on a port the system picks. Calls pass the shared signature key and host plus a fresh key from
 * key(). Helper methods create a customer with loan accounts and a bank funding account, on which
 * the payment, setup and refund tests build. Searches use small limits, so the returned object has
 * to page through hasNext and next across several answers. The server is shared by all tests, so
 * each test uses its own client ids and emails; the last tests check local input rejection with no
 * server listening, and masking of logged JSON.
 */
package com.alvevex.connect.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import backend.stubs.payments.PaymentsServer;

import com.alvevex.connect.client.customer.model.Address;
import com.alvevex.connect.client.customer.model.CustomFields;
import com.alvevex.connect.client.customer.model.Customer;
import com.alvevex.connect.client.customer.model.Customers;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccount;
import com.alvevex.connect.client.customeraccounts.model.CustomerAccounts;
import com.alvevex.connect.client.exception.AuthenticationException;
import com.alvevex.connect.client.exception.InvalidRequestException;
import com.alvevex.connect.client.exception.MalformedInputException;
import com.alvevex.connect.client.fundsources.model.FundingAccount;
import com.alvevex.connect.client.fundsources.model.FundingAccounts;
import com.alvevex.connect.client.payments.model.Payment;
import com.alvevex.connect.client.payments.model.Payments;
import com.alvevex.connect.client.recurringpayments.model.PaymentSchedule;
import com.alvevex.connect.client.recurringpayments.model.PaymentSetup;
import com.alvevex.connect.client.recurringpayments.model.PaymentSetups;
import com.alvevex.connect.client.refunds.model.Refund;

import io.swagger.client.model.PaymentsPayer;
import io.swagger.client.model.RefundsPayment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The SDK jobs run from their builder calls against the payments stand-in on 127.0.0.1.
 */
class PaymentsSdkTest {

    /**
     * Partner id sent with the calls. The payments test also reads it back as the payee id of a
     * payment.
     */
    private static final String PARTNER = "partner1";
    /**
     * Signature key passed first to every create, get, update and delete.
     */
    private static final String SIG = "sigkey";
    /**
     * Host of the local server, handed to each call together with port.
     */
    private static final String HOST = "127.0.0.1";
    /**
     * Counter behind key(). incrementAndGet gives each call a new number even when calls come from
     * several threads.
     */
    private static final AtomicLong KEYS = new AtomicLong();
    /**
     * Set by startServer before any test runs and shared by all tests, so records made in one test
     * remain on the server for the others.
     */
    private static PaymentsServer server;
    /**
     * Kept as a String because the SDK calls take the port in that form.
     */
    private static String port;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and getPort reads back the one actually
        // bound.
        server = PaymentsServer.start(0);
        port = String.valueOf(server.getPort());
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    /**
     * Returns "key1", "key2" and so on, one new value per call, so no two requests in the run
     * carry the same key.
     */
    private static String key() {
        return "key" + KEYS.incrementAndGet();
    }

    /**
     * Builds a new Address on each call, so no two customers or accounts share one instance. The
     * first test reads its state back after a fetch.
     */
    private static Address address() {
        Address address = new Address();
        address.setAddressLine1("12 Main Street");
        address.setAddressCity("Springfield");
        address.setAddressState("IL");
        address.setAddressZip1("62701");
        address.setAddressCountry("USA");
        return address;
    }

    /**
     * Builds a loan account from positional arguments. The number comes back through
     * getAccountNumber and "1500.00" through getCurrentBalance, as the account tests check.
     */
    private static CustomerAccount loanAccount(String accountId, String number) {
        return new CustomerAccount(null, "Ann Lee", "car", number, "Acme Bank", "ACTIVE", accountId, "1500.00",
                "1400.00", "100.00", "0.00", "2026-12-01", "2026-12-20", address(), null);
    }

    /**
     * Creates a customer with one loan account per given number and returns the server's answer,
     * which carries the assigned id and the accounts. Account ids are "acct" plus the client id
     * plus the index, so createCustomer("a300", ..., n0, n1) makes "accta3000" and "accta3001". A
     * client id that was already used fails with InvalidRequestException, as the first test
     * checks.
     */
    private static Customer createCustomer(String clientId, String email, String ssn, String... accountNumbers) throws Exception {
        Customer customer = new Customer();
        customer.setCustomerId(clientId);
        customer.setFirstName("Ann");
        customer.setLastName("Lee");
        customer.setEmail(email);
        customer.setSsn(ssn);
        List<CustomerAccount> accounts = new ArrayList<CustomerAccount>();
        // Accounts keep the order of the numbers given; later tests rely on
        // getCustomerAccounts().get(0) being the first number.
        for (int i = 0; i < accountNumbers.length; i++) {
            accounts.add(loanAccount("acct" + clientId + i, accountNumbers[i]));
        }
        // The chain ends in create, which takes the signature key, a fresh key, host and port, and
        // returns the customer as the server answered it.
        return customer.withAddress(address()).withAccounts(accounts).forPartner(PARTNER)
                .createdBy("agent1", "user", "online").create(SIG, key(), HOST, port);
    }

    /**
     * Adds a bank funding account for the customer id with routing number "011000015", a value the
     * local checks accept. The number passed comes back through getAccountNumber.
     */
    private static FundingAccount addBankAccount(String customerId, String number) throws Exception {
        return new FundingAccount("Y", null, null, "Ann Lee", "checking", number, "First Bank", "ACTIVE", "011000015",
                "CHECKING", "USD", null, "P", "true", "BANK", null)
                .withAddress(address()).forCustomer(customerId).forPartner(PARTNER)
                .createdBy("agent1", "user", "online").create(SIG, key(), HOST, port);
    }

    /**
     * Schedules a one-time payment of amount from the funding account to the customer's first
     * account. It names the payer, the funding account and the target account only by id, through
     * their one-argument constructors. The answer has status "SCHEDULED", as the payments test
     * checks.
     */
    private static Payment createPayment(Customer customer, FundingAccount funding, String amount) throws Exception {
        return new Payment(null, amount, "USD", "2026-12-24", null, null, null, null, "ACH", "ONE_TIME_PAYMENT", null, null, null)
                .fromPayer(new Customer(customer.getId())).fromAccount(new FundingAccount(funding.getId()))
                .toAccount(new CustomerAccount(customer.getCustomerAccounts().get(0).getId()))
                .forPartner(PARTNER).createdBy("agent1", "user", "online").create(SIG, key(), HOST, port);
    }

    @Test
    void customersCreateGetUpdate() throws Exception {
        // The server assigns the id, and the single loan account comes back with its number.
        Customer created = createCustomer("c100", "ann@example.com", "123456789", "4000123412341234");
        assertNotNull(created.getId());
        assertEquals("Ann", created.getFirstName());
        assertEquals(1, created.getCustomerAccounts().size());
        assertEquals("4000123412341234", created.getCustomerAccounts().get(0).getAccountNumber());

        // Fetches by id alone with the expanded flag set; the answer includes the address.
        Customer fetched = new Customer(created.getId()).withExpanded("true").forPartner(PARTNER).retrievedBy("agent1", "user", "online")
                .get(SIG, key(), HOST, port);
        assertEquals("Lee", fetched.getLastName());
        assertEquals("IL", fetched.getAddress().getAddressState());

        // The update names the customer by id and sets only the last name and email. The
        // first-name check below shows that fields left unset keep their stored value.
        Customer change = new Customer(created.getId());
        change.setLastName("Smith");
        change.setEmail("ann.smith@example.com");
        change.withAccounts(new ArrayList<CustomerAccount>());
        Customer updated = change.forPartner(PARTNER).updatedBy("agent1", "user", "online").update(SIG, key(), HOST, port);
        assertEquals("Smith", updated.getLastName());
        assertEquals("ann.smith@example.com", updated.getEmail());
        assertEquals("Ann", updated.getFirstName());

        // the server's 404 answer for an unknown customer surfaces as AuthenticationException
        assertThrows(AuthenticationException.class, () -> new Customer("999999").withExpanded("true").forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port));
        // a duplicate client customer id is refused by the server with a 422 field error
        InvalidRequestException duplicate = assertThrows(InvalidRequestException.class,
                () -> createCustomer("c100", "ann@example.com", "123456789", "4000123412341299"));
        // The first listed error names the customer_id field, and the answer's header code is kept
        // on the error response.
        assertEquals("customer_id", duplicate.getErrorResponse().getErrors().get(0).getField());
        assertEquals("5002", duplicate.getErrorResponse().getHeaderRespCode());
    }

    @Test
    void customerSearchWithPaging() throws Exception {
        // Three customers share one email and a fourth uses another, and no other test uses these
        // emails, so the email filter matches exactly three.
        createCustomer("s200", "page@example.com", "222334444", "5000111122223333");
        createCustomer("s201", "page@example.com", "222334445", "5000111122224444");
        createCustomer("s202", "page@example.com", "222334446", "5000111122225555");
        createCustomer("s203", "other@example.com", "222334447", "5000111122226666");

        Map<String, String> filter = new HashMap<String, String>();
        filter.put("email", "page@example.com");
        // A limit of 2 splits the three matches into two pages.
        filter.put("limit", "2");
        Customer found = new Customers().forPartner(PARTNER).retrievedBy("agent1", "user", "online").findBy(filter)
                .withExpanded("true").get(SIG, key(), HOST, port);
        List<String> ids = new ArrayList<String>();
        // hasNext and next walk every match across pages, so the loop ends after the third
        // customer.
        while (found.hasNext()) {
            ids.add(found.next().getCustomerId());
        }
        // two pages of two and one customers, the second fetched by query id
        assertEquals(List.of("s200", "s201", "s202"), ids);
    }

    @Test
    void customerSearchPageWithAccountWithoutAddress() throws Exception {
        // Each customer here has an address, but its one account gets null in the address
        // position.
        for (String clientId : new String[] {"n210", "n211"}) {
            Customer customer = new Customer();
            customer.setCustomerId(clientId);
            customer.setLastName("Lee");
            customer.setEmail("noaddress@example.com");
            List<CustomerAccount> accounts = new ArrayList<CustomerAccount>();
            // For "n210", substring(1) is "210", so the number is "5200" + "210" + "000000000" =
            // "5200210000000000".
            accounts.add(new CustomerAccount(null, "Ann Lee", "car", "5200" + clientId.substring(1) + "000000000", "Acme Bank",
                    "ACTIVE", "acct" + clientId, "1500.00", "1400.00", "100.00", "0.00", "2026-12-01", "2026-12-20", null, null));
            customer.withAddress(address()).withAccounts(accounts).forPartner(PARTNER).createdBy("agent1", "user", "online")
                    .create(SIG, key(), HOST, port);
        }
        Map<String, String> filter = new HashMap<String, String>();
        filter.put("email", "noaddress@example.com");
        // A limit of 1 puts each customer on its own page, so the second account is read from a
        // second answer.
        filter.put("limit", "1");
        Customer found = new Customers().forPartner(PARTNER).retrievedBy("agent1", "user", "online").findBy(filter)
                .withExpanded("true").get(SIG, key(), HOST, port);
        List<String> numbers = new ArrayList<String>();
        while (found.hasNext()) {
            numbers.add(found.next().getCustomerAccounts().get(0).getAccountNumber());
        }
        assertEquals(List.of("5200210000000000", "5200211000000000"), numbers);
    }

    @Test
    void customerAccountsGetAndList() throws Exception {
        // Two accounts, so the limit of 1 below gives two pages.
        Customer customer = createCustomer("a300", "acct@example.com", "333445555", "6000111122223333", "6000111122224444");
        CustomerAccount first = customer.getCustomerAccounts().get(0);

        // Fetches one account by the id the server gave it in the create answer.
        CustomerAccount fetched = new CustomerAccount(first.getId()).forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port);
        assertEquals("6000111122223333", fetched.getAccountNumber());
        assertEquals("1500.00", fetched.getCurrentBalance());

        Map<String, String> filter = new HashMap<String, String>();
        filter.put("limit", "1");
        // Lists the accounts of this customer only, one per page.
        CustomerAccount listed = new CustomerAccounts().forCustomer(customer.getId()).findBy(filter).forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port);
        List<String> numbers = new ArrayList<String>();
        while (listed.hasNext()) {
            numbers.add(listed.next().getAccountNumber());
        }
        // The accounts come back in creation order.
        assertEquals(List.of("6000111122223333", "6000111122224444"), numbers);
    }

    @Test
    void fundingAccountsAddGetUpdateDeleteList() throws Exception {
        Customer customer = createCustomer("f400", "fund@example.com", "444556666", "7000111122223333");
        // Two funding accounts for the same customer, so the list below pages across both.
        FundingAccount added = addBankAccount(customer.getId(), "123456789012");
        addBankAccount(customer.getId(), "123456789099");
        assertNotNull(added.getId());
        assertEquals("123456789012", added.getAccountNumber());

        FundingAccount fetched = new FundingAccount(added.getId()).forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port);
        assertEquals("011000015", fetched.getAbaRoutingNumber());

        // withDetails takes the same values as the creating constructor, with only the nickname
        // changed from "checking" to "salary".
        FundingAccount updated = new FundingAccount(added.getId()).withDetails("Y", null, null, "Ann Lee", "salary", "123456789012",
                "First Bank", "ACTIVE", "011000015", "CHECKING", "USD", null, "P", "true", "BANK", null)
                .forPartner(PARTNER).updatedBy("agent1", "user", "online").update(SIG, key(), HOST, port);
        assertEquals("salary", updated.getNickname());

        Map<String, String> filter = new HashMap<String, String>();
        filter.put("limit", "1");
        FundingAccount listed = new FundingAccounts().forCustomer(customer.getId()).findBy(filter).forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port);
        List<String> nicknames = new ArrayList<String>();
        while (listed.hasNext()) {
            nicknames.add(listed.next().getNickname());
        }
        // The updated account comes first and carries its new nickname, while the second keeps
        // "checking".
        assertEquals(List.of("salary", "checking"), nicknames);

        // Delete names the account by id and carries a comment; isDeleted on the answer confirms
        // it.
        FundingAccount closing = new FundingAccount(added.getId());
        closing.setComments("account closed");
        FundingAccount deleted = closing.forPartner(PARTNER).deletedBy("agent1", "user", "online").delete(SIG, key(), HOST, port);
        assertTrue(deleted.isDeleted());
        // A deleted funding account is answered like an unknown id, which surfaces as
        // AuthenticationException.
        assertThrows(AuthenticationException.class, () -> new FundingAccount(added.getId()).forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port));
    }

    @Test
    void paymentsCreateGetUpdateDeleteList() throws Exception {
        Customer customer = createCustomer("p500", "pay@example.com", "555667777", "8000111122223333");
        FundingAccount funding = addBankAccount(customer.getId(), "223456789012");
        // Two payments of the same customer; the second is cancelled below.
        Payment first = createPayment(customer, funding, "125.50");
        Payment second = createPayment(customer, funding, "80.00");
        assertEquals("125.50", first.getAmount());
        assertEquals("SCHEDULED", first.getStatus());
        assertEquals(customer.getId(), first.getPayer().getId());

        Payment fetched = new Payment(first.getId()).withExpanded("true").forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port);
        assertEquals("2026-12-24", fetched.getPaymentDate());
        assertEquals("223456789012", fetched.getFundingAccount().getAccountNumber());
        // The payee of the payment is the partner itself.
        assertEquals(PARTNER, fetched.getPayee().getId());
        assertNotNull(fetched.getPaymentEntryDate());

        // Changes the amount to "130.00" and moves the date. The payer and both accounts are named
        // again by id.
        Payment updated = new Payment(first.getId()).withDetails(null, "130.00", "USD", "2026-12-26", null, null, null,
                "ACH", "ONE_TIME_PAYMENT", null, null, null, null)
                .fromPayer(new Customer(customer.getId())).fromAccount(new FundingAccount(funding.getId()))
                .toAccount(new CustomerAccount(customer.getCustomerAccounts().get(0).getId())).forPartner(PARTNER)
                .updatedBy("agent1", "user", "online").update(SIG, key(), HOST, port);
        assertEquals("130.00", updated.getAmount());
        assertEquals("2026-12-26", updated.getPaymentDate());

        // A payment is cancelled through delete with a comment.
        Payment cancel = new Payment(second.getId());
        cancel.setComments("paid twice");
        Payment cancelled = cancel.forPartner(PARTNER).deletedBy("agent1", "user", "online").delete(SIG, key(), HOST, port);
        assertTrue(cancelled.isDeleted());

        Map<String, String> filter = new HashMap<String, String>();
        filter.put("customer_id", customer.getId());
        filter.put("limit", "1");
        // The customer id goes both in the filter and through forCustomer, and limit 1 gives one
        // payment per page.
        Payment listed = new Payments().forCustomer(customer.getId()).findBy(filter).withExpanded("true").forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port);
        List<String> statuses = new ArrayList<String>();
        while (listed.hasNext()) {
            Payment p = listed.next();
            statuses.add(p.getAmount() + " " + p.getStatus());
        }
        // The cancelled payment stays in the list with status CANCELLED, unlike a deleted funding
        // account, which can no longer be fetched.
        assertEquals(List.of("130.00 SCHEDULED", "80.00 CANCELLED"), statuses);

        // a funding account of another customer is refused by the server with a 422 field error
        Customer other = createCustomer("p501", "pay2@example.com", "555667778", "8000111122224444");
        // This bank account belongs to the other customer, while the payment below names the first
        // customer as payer.
        FundingAccount foreign = addBankAccount(other.getId(), "323456789012");
        InvalidRequestException refused = assertThrows(InvalidRequestException.class, () -> createPayment(customer, foreign, "10.00"));
        // The error points at the nested funding account id field.
        assertEquals("funding_account.id", refused.getErrorResponse().getErrors().get(0).getField());
    }

    @Test
    void recurringPaymentSetupsCreateGetDeleteList() throws Exception {
        Customer customer = createCustomer("r600", "setup@example.com", "666778888", "9000111122223333");
        FundingAccount funding = addBankAccount(customer.getId(), "423456789012");
        List<String> created = new ArrayList<String>();
        for (String amount : new String[] {"50.00", "75.00"}) {
            // "12" comes back as the recurring count and "MONTHLY" as the recurring type; the
            // schedule is the same for both setups.
            PaymentSchedule schedule = new PaymentSchedule("autopay_enrollment", "MONTHLY", "12", "other",
                    "2027-01-05", "2027-12-05", "500.00");
            // Each setup pays from the same funding account to the customer's first account, and
            // only the amount differs.
            PaymentSetup setup = new PaymentSetup(amount, "2027-01-05", null, new CustomFields(), null, null, null, null, "USD", "ACH")
                    .withPaymentSchedule(schedule).fromPayer(new Customer(customer.getId()))
                    .fromAccount(new FundingAccount(funding.getId()))
                    .toAccount(new CustomerAccount(customer.getCustomerAccounts().get(0).getId()))
                    .forPartner(PARTNER).createdBy("agent1", "user", "online").create(SIG, key(), HOST, port);
            assertEquals("MONTHLY", setup.getPaymentSchedule().getRecurringType());
            created.add(setup.getId());
        }

        // Fetches the first setup, "50.00", with the expanded flag, and reads its schedule count
        // "12" back.
        PaymentSetup fetched = new PaymentSetup(created.get(0)).withExpanded("true").forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port);
        assertEquals("50.00", fetched.getAmount());
        assertEquals("12", fetched.getPaymentSchedule().getRecurringCount());

        Map<String, String> filter = new HashMap<String, String>();
        filter.put("customer_id", customer.getId());
        filter.put("limit", "1");
        // One setup per page across the two created above, in creation order.
        PaymentSetup listed = new PaymentSetups().forCustomer(customer.getId()).findBy(filter).withExpanded("true").forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port);
        List<String> amounts = new ArrayList<String>();
        while (listed.hasNext()) {
            amounts.add(listed.next().getAmount());
        }
        assertEquals(List.of("50.00", "75.00"), amounts);

        // Deleting the first setup makes it unreachable by id: the fetch after it raises
        // AuthenticationException.
        PaymentSetup stop = new PaymentSetup(created.get(0));
        stop.setComments("autopay ended");
        PaymentSetup deleted = stop.forPartner(PARTNER).deletedBy("agent1", "user", "online").delete(SIG, key(), HOST, port);
        assertTrue(deleted.isDeleted());
        assertThrows(AuthenticationException.class, () -> new PaymentSetup(created.get(0)).withExpanded("true")
                .forPartner(PARTNER).retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port));

        // a schedule without a recurring count leaves the count out of the request
        PaymentSetup open = new PaymentSetup("40.00", "2027-01-05", null, new CustomFields(), null, null, null, null, "USD", "ACH")
                .withPaymentSchedule(new PaymentSchedule("autopay_enrollment", "MONTHLY", null, "other", "2027-01-05", null, "40.00"))
                .fromPayer(new Customer(customer.getId())).fromAccount(new FundingAccount(funding.getId()))
                .toAccount(new CustomerAccount(customer.getCustomerAccounts().get(0).getId()))
                .forPartner(PARTNER).createdBy("agent1", "user", "online").create(SIG, key(), HOST, port);
        // A count sent as null comes back null, not as some default value.
        assertEquals(null, new PaymentSetup(open.getId()).withExpanded("true").forPartner(PARTNER)
                .retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, port).getPaymentSchedule().getRecurringCount());
    }

    @Test
    void refund() throws Exception {
        Customer customer = createCustomer("f700", "refund@example.com", "777889999", "9100111122223333");
        FundingAccount funding = addBankAccount(customer.getId(), "523456789012");
        // A 60.00 payment: the partial refund of 20.00 below leaves 40.00 refundable.
        Payment payment = createPayment(customer, funding, "60.00");

        // The refund takes an id, type, amount and reason, and forPayment gets the payment and its
        // payer by id only.
        Refund refund = new Refund("rf1", "partial", "20.00", "overpaid").forPayment(refundOf(payment, customer))
                .forPartner(PARTNER).createdBy("agent1", "user", "online").create(SIG, key(), HOST, port);
        assertNotNull(refund.getId());
        // A new refund is answered as SCHEDULED and points back at the payment and its payer.
        assertEquals("SCHEDULED", refund.getRefund_status());
        assertEquals(payment.getId(), refund.getPayment().getId());
        assertEquals(customer.getId(), refund.getPayment().getPayer().getId());

        // more than the 40.00 left to refund is refused by the server with a 422 field error
        InvalidRequestException refused = assertThrows(InvalidRequestException.class, () -> new Refund("rf2", "partial", "41.00", "again")
                .forPayment(refundOf(payment, customer)).forPartner(PARTNER).createdBy("agent1", "user", "online")
                .create(SIG, key(), HOST, port));
        assertEquals("amount", refused.getErrorResponse().getErrors().get(0).getField());
    }

    /**
     * Builds the payment reference for a refund from two ids only, the payment's id and the payer
     * customer's id, which the refund answer echoes back.
     */
    private static RefundsPayment refundOf(Payment payment, Customer payer) {
        PaymentsPayer paymentsPayer = new PaymentsPayer();
        paymentsPayer.setId(payer.getId());
        RefundsPayment refundsPayment = new RefundsPayment();
        refundsPayment.setId(payment.getId());
        refundsPayment.setPayer(paymentsPayer);
        return refundsPayment;
    }

    @Test
    void badInputIsRejectedLocallyWithoutARequest() throws Exception {
        // nothing listens on this port: a request sent would end in ProcessingException instead
        String closedPort;
        // The socket closes when the try block ends, so only its port number is kept.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = String.valueOf(socket.getLocalPort());
        }
        // An email with no @ and an ssn of five digits, where every accepted ssn in this class has
        // nine.
        Customer customer = new Customer();
        customer.setLastName("Lee");
        customer.setEmail("not-an-email");
        customer.setSsn("12345");
        MalformedInputException badCustomer = assertThrows(MalformedInputException.class, () -> customer
                .withAccounts(new ArrayList<CustomerAccount>()).forPartner(PARTNER).createdBy("agent1", "user", "online")
                .create(SIG, key(), HOST, closedPort));
        List<String> fields = new ArrayList<String>();
        badCustomer.getErrorResponse().getErrors().forEach(e -> fields.add(e.getField()));
        // At least these two errors must be reported together; the field list is printed if the
        // assertion fails.
        assertTrue(fields.contains("email") && fields.contains("ssn"), fields.toString());

        // Routing number "011000016" differs from the accepted "011000015" only in its last digit,
        // and it is refused before any request.
        MalformedInputException badRouting = assertThrows(MalformedInputException.class, () -> new FundingAccount("Y", null, null,
                "Ann Lee", "checking", "123456789012", "First Bank", "ACTIVE", "011000016", "CHECKING", "USD", null, "P",
                "true", "BANK", null).forCustomer("1001").forPartner(PARTNER).createdBy("agent1", "user", "online")
                .create(SIG, key(), HOST, closedPort));
        assertEquals("aba_routing_number", badRouting.getErrorResponse().getErrors().get(0).getField());

        // Amount "12.345" has three decimal places, where every accepted amount here has two, and
        // the payment date is not a real calendar day.
        MalformedInputException badAmount = assertThrows(MalformedInputException.class, () -> new Payment(null, "12.345", "USD",
                "2026-02-30", null, null, null, null, "ACH", "ONE_TIME_PAYMENT", null, "other", null)
                .fromPayer(new Customer("1001")).fromAccount(new FundingAccount("1002")).toAccount(new CustomerAccount("1003"))
                .forPartner(PARTNER).createdBy("agent1", "user", "online").create(SIG, key(), HOST, closedPort));
        // The list is reused, so it is emptied before the next errors are added.
        fields.clear();
        badAmount.getErrorResponse().getErrors().forEach(e -> fields.add(e.getField()));
        assertTrue(fields.contains("amount") && fields.contains("payment_date"), fields.toString());

        // Even a get is checked locally: partner "Partner-1" is refused under the field partner,
        // while "partner1" is accepted elsewhere.
        MalformedInputException badHeader = assertThrows(MalformedInputException.class, () -> new Customer("1001")
                .withExpanded("true").forPartner("Partner-1").retrievedBy("agent1", "user", "online").get(SIG, key(), HOST, closedPort));
        assertEquals("partner", badHeader.getErrorResponse().getErrors().get(0).getField());

        // An id with a letter in it is refused locally before the update is sent.
        MalformedInputException badUpdateId = assertThrows(MalformedInputException.class, () -> new Customer("12a")
                .withAccounts(new ArrayList<CustomerAccount>()).forPartner(PARTNER).updatedBy("agent1", "user", "online")
                .update(SIG, key(), HOST, closedPort));
        assertEquals("ID_CUSTOMER", badUpdateId.getErrorResponse().getErrors().get(0).getField());
    }

    @Test
    void responsesAreLoggedMasked() throws Exception {
        // The customer and funding account are made before the handler is attached, so only the
        // two fetches below are captured.
        Customer customer = createCustomer("m800", "mask@example.com", "888990000", "9200111122223333");
        FundingAccount funding = addBankAccount(customer.getId(), "623456789012");
        List<String> lines = new ArrayList<String>();
        // Setting this logger to FINE lets messages at FINE or above reach the handler.
        Logger logger = Logger.getLogger("io.swagger.client.JSON");
        // Keeps each record's message in memory for the checks after the fetches.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                lines.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler filters nothing itself; the logger's FINE level decides what gets through.
        handler.setLevel(Level.ALL);
        logger.setLevel(Level.FINE);
        logger.addHandler(handler);
        // The handler is removed in finally, so a failed fetch doesn't leave it attached for later
        // tests.
        try {
            new FundingAccount(funding.getId()).forPartner(PARTNER).retrievedBy("agent1", "user", "online")
                    .get(SIG, key(), HOST, port);
            new Customer(customer.getId()).withExpanded("true").forPartner(PARTNER).retrievedBy("agent1", "user", "online")
                    .get(SIG, key(), HOST, port);
        } finally {
            logger.removeHandler(handler);
        }
        String log = String.join("\n", lines);
        // Funding account "623456789012" has 12 characters: 8 are masked and the last 4, "9012",
        // stay.
        assertTrue(log.contains("\"account_number\":\"xxxxxxxx9012\""), log);
        // The ssn is masked in full: nine x characters for nine digits.
        assertTrue(log.contains("\"ssn\":\"xxxxxxxxx\""), log);
        // The loan account's 16-character number keeps its last 4, "3333", behind 12 x characters.
        assertTrue(log.contains("\"account_number\":\"xxxxxxxxxxxx3333\""), log);
        // None of the raw values may appear anywhere in the captured lines.
        assertFalse(log.contains("623456789012") || log.contains("888990000") || log.contains("9200111122223333"), log);
    }
}
