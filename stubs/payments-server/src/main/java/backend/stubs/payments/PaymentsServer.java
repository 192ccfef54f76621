/*
 * Stand-in for the partner payments REST service that the 002_com SDK (com.alvevex.connect.client
 * over io.swagger.client) calls; the real service is not available here. A JDK HttpServer on
 * 127.0.0.1 with an in-memory store of customers, customer accounts, funding accounts, payments,
 * recurring payment setups and refunds. It answers the SDK's paths, headers and JSON shapes:
 * 200/201 with the stored objects, and {"errors":[...]} with 401/404/422 for bad input.
 */
package backend.stubs.payments;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaymentsServer {

    private static final String[] REQUIRED_HEADERS = {"channel", "partner", "product", "timestamp",
            "idempotent_request_key", "requestor", "requestor_type"};
    private static final int DEFAULT_LIMIT = 10;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private long nextId = 1000;

    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    private final Map<String, JsonObject> customerAccounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> fundingAccounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<String, JsonObject> setups = new LinkedHashMap<>();
    private final Map<String, JsonObject> refunds = new LinkedHashMap<>();
    /** Owner customer id of each customer account and funding account. */
    private final Map<String, String> owners = new HashMap<>();
    /** Result ids of each search, by query id, for the follow-up page calls. */
    private final Map<String, List<String>> queries = new HashMap<>();

    /** Thrown by a handler to answer with {"errors":[...]}. */
    private static final class Failure extends RuntimeException {
        final int status;
        final JsonArray errors = new JsonArray();

        Failure(int status, String code, String field, String message, String appErrorCode) {
            super(message);
            this.status = status;
            JsonObject error = new JsonObject();
            error.addProperty("code", code);
            if (field != null) {
                error.addProperty("field", field);
            }
            error.addProperty("message", message);
            if (appErrorCode != null) {
                error.addProperty("app_error_code", appErrorCode);
            }
            errors.add(error);
        }
    }

    private static Failure notFound(String what, String id) {
        return new Failure(404, "error_not_found", null, what + " " + id + " was not found", null);
    }

    private static Failure invalid(String field, String message) {
        return new Failure(422, "error_field", field, message, "5002");
    }

    /** One request: its method, path captures, query/form values, headers and JSON body. */
    private static final class Req {
        String method;
        Matcher path;
        Map<String, String> params = new HashMap<>();
        JsonObject body;
        String partner;
    }

    private interface Handler {
        JsonObject handle(Req req);
    }

    private final List<Object[]> routes = new ArrayList<>();

    private PaymentsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("POST", "/customers", 201, this::createCustomer);
        route("POST", "/customers/list", 200, r -> search(r, "/customers/list", customers.keySet(), customerFilter(r), this::customerView));
        route("GET", "/customers/list", 200, r -> page(r, "/customers/list", this::customerView));
        route("GET", "/customers/(\\d+)", 200, r -> customerView(existingId(customers, "Customer", r.path.group(1))));
        route("PUT", "/customers/(\\d+)", 200, this::updateCustomer);
        route("GET", "/customeraccounts/(\\d+)", 200, r -> existing(customerAccounts, "Customer account", r.path.group(1)));
        route("POST", "/customers/(\\d+)/customeraccounts/list", 200, r -> search(r, listUrl(r, "customeraccounts"),
                owned(customerAccounts, r), accountFilter(r), id -> customerAccounts.get(id)));
        route("GET", "/customers/(\\d+)/customeraccounts/list", 200, r -> page(r, listUrl(r, "customeraccounts"), id -> customerAccounts.get(id)));
        route("POST", "/customers/(\\d+)/fundingaccounts", 201, this::addFundingAccount);
        route("POST", "/customers/(\\d+)/fundingaccounts/list", 200, r -> search(r, listUrl(r, "fundingaccounts"),
                owned(fundingAccounts, r), accountFilter(r), id -> fundingAccounts.get(id)));
        route("GET", "/customers/(\\d+)/fundingaccounts/list", 200, r -> page(r, listUrl(r, "fundingaccounts"), id -> fundingAccounts.get(id)));
        route("GET", "/fundingaccounts/(\\d+)", 200, r -> existing(fundingAccounts, "Funding account", r.path.group(1)));
        route("PUT", "/fundingaccounts/(\\d+)", 200, this::updateFundingAccount);
        route("DELETE", "/fundingaccounts/(\\d+)", 200, r -> deleted(r.path.group(1), fundingAccounts.remove(existingId(fundingAccounts, "Funding account", r.path.group(1)))));
        route("POST", "/payments", 201, r -> createPayment(r, payments, "/payments/"));
        route("GET", "/payments", 200, r -> paymentSearch(r, payments, "/payments"));
        route("GET", "/payments/(\\d+)", 200, r -> existing(payments, "Payment", r.path.group(1)));
        route("PUT", "/payments/(\\d+)", 200, this::updatePayment);
        route("DELETE", "/payments/(\\d+)", 200, this::cancelPayment);
        route("POST", "/paymentssetup", 201, r -> createPayment(r, setups, "/paymentssetup/"));
        route("GET", "/paymentssetup", 200, r -> paymentSearch(r, setups, "/paymentssetup"));
        route("GET", "/paymentssetup/(\\d+)", 200, r -> existing(setups, "Payment setup", r.path.group(1)));
        route("DELETE", "/paymentssetup/(\\d+)", 200, r -> deleted(r.path.group(1), setups.remove(existingId(setups, "Payment setup", r.path.group(1)))));
        route("POST", "/refunds", 201, this::createRefund);
        server.createContext("/", this::serve);
    }

    private void route(String method, String path, int status, Handler handler) {
        routes.add(new Object[] {method, Pattern.compile(path), status, handler});
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see getPort). */
    public static PaymentsServer start(int port) throws IOException {
        PaymentsServer stub = new PaymentsServer(port);
        stub.server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PaymentsServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Payments stand-in listening on http://127.0.0.1:" + stub.getPort());
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status;
        JsonObject answer;
        try {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            Handler handler = null;
            int okStatus = 200;
            for (Object[] route : routes) {
                Matcher m = ((Pattern) route[1]).matcher(exchange.getRequestURI().getPath());
                if (route[0].equals(req.method) && m.matches()) {
                    req.path = m;
                    okStatus = (Integer) route[2];
                    handler = (Handler) route[3];
                    break;
                }
            }
            if (handler == null) {
                throw new Failure(404, "error_not_found", null, "No resource " + req.method + " " + exchange.getRequestURI().getPath(), null);
            }
            for (String header : REQUIRED_HEADERS) {
                String value = exchange.getRequestHeaders().getFirst(header);
                if (value == null || value.isEmpty()) {
                    throw new Failure(401, "error_auth", header, "Missing header " + header, null);
                }
            }
            req.partner = exchange.getRequestHeaders().getFirst("partner");
            parseParams(exchange.getRequestURI().getRawQuery(), req.params);
            String text = readBody(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parseParams(text, req.params);
            } else if (!text.isBlank()) {
                try {
                    req.body = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw invalid("body", "The request body is not a JSON object");
                }
            }
            answer = handler.handle(req);
            status = okStatus;
        } catch (Failure f) {
            status = f.status;
            answer = new JsonObject();
            answer.add("errors", f.errors);
            JsonObject first = f.errors.get(0).getAsJsonObject();
            exchange.getResponseHeaders().add("response_code", first.has("app_error_code")
                    ? first.get("app_error_code").getAsString() : String.valueOf(status));
            exchange.getResponseHeaders().add("response_text", f.getMessage());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void parseParams(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonObject required(JsonObject o, String name) {
        JsonObject value = obj(o, name);
        if (value == null) {
            throw invalid(name, "The field " + name + " is missing");
        }
        return value;
    }

    private static String requiredText(JsonObject o, String name) {
        String value = str(o, name);
        if (value == null || value.isEmpty()) {
            throw invalid(name, "The field " + name + " is missing");
        }
        return value;
    }

    private static BigDecimal amount(JsonObject o, String name) {
        String text = requiredText(o, name);
        try {
            BigDecimal value = new BigDecimal(text);
            if (value.signum() > 0 && value.scale() <= 2) {
                return value;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw invalid(name, "The field " + name + " must be a positive amount with up to 2 decimals");
    }

    private static JsonObject existing(Map<String, JsonObject> store, String what, String id) {
        JsonObject found = store.get(id);
        if (found == null) {
            throw notFound(what, id);
        }
        return found;
    }

    private static String existingId(Map<String, JsonObject> store, String what, String id) {
        existing(store, what, id);
        return id;
    }

    /** Copies every field of changes onto target; nested objects are merged the same way. */
    private static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (e.getValue().isJsonNull()) {
                continue;
            }
            JsonObject current = obj(target, e.getKey());
            if (current != null && e.getValue().isJsonObject()) {
                merge(current, e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    // ---- customers ----

    private JsonObject createCustomer(Req r) {
        JsonObject customer = required(r.body, "customer").deepCopy();
        requiredText(customer, "last_name");
        String clientId = str(customer, "customer_id");
        if (clientId != null) {
            for (JsonObject other : customers.values()) {
                if (clientId.equals(str(other, "customer_id"))) {
                    throw invalid("customer_id", "A customer with customer_id " + clientId + " already exists");
                }
            }
        }
        String id = newId();
        customer.addProperty("id", id);
        customer.addProperty("url", "/customers/" + id);
        if (str(customer, "status") == null) {
            customer.addProperty("status", "active");
        }
        customer.remove("comments");
        customers.put(id, customer);
        saveAccounts(id, r.body.getAsJsonArray("customer_accounts"));
        return customerView(id);
    }

    private JsonObject updateCustomer(Req r) {
        String id = r.path.group(1);
        JsonObject customer = existing(customers, "Customer", id);
        JsonObject changes = obj(r.body, "customer");
        if (changes != null) {
            changes = changes.deepCopy();
            changes.remove("id");
            changes.remove("comments");
            merge(customer, changes);
        }
        saveAccounts(id, r.body == null ? null : r.body.getAsJsonArray("customer_accounts"));
        return customerView(id);
    }

    /** Adds the accounts to the customer; one whose account_id the customer already has is updated. */
    private void saveAccounts(String customerId, JsonArray accounts) {
        if (accounts == null) {
            return;
        }
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject().deepCopy();
            account.remove("comments");
            String accountId = requiredText(account, "account_id");
            JsonObject current = null;
            for (String id : owned(customerAccounts, customerId)) {
                if (accountId.equals(str(customerAccounts.get(id), "account_id"))) {
                    current = customerAccounts.get(id);
                }
            }
            if (current != null) {
                merge(current, account);
                continue;
            }
            String id = newId();
            account.addProperty("id", id);
            account.addProperty("url", "/customeraccounts/" + id);
            if (str(account, "status") == null) {
                account.addProperty("status", "active");
            }
            customerAccounts.put(id, account);
            owners.put(id, customerId);
        }
    }

    /** The customer with its customer accounts, funding accounts and payments. */
    private JsonObject customerView(String id) {
        JsonObject view = new JsonObject();
        view.add("customer", customers.get(id));
        view.add("customer_accounts", listOf(owned(customerAccounts, id), customerAccounts, "/customers/" + id + "/customeraccounts/list"));
        view.add("funding_accounts", listOf(owned(fundingAccounts, id), fundingAccounts, "/customers/" + id + "/fundingaccounts/list"));
        List<String> paid = new ArrayList<>();
        for (Map.Entry<String, JsonObject> p : payments.entrySet()) {
            if (id.equals(str(obj(p.getValue(), "payer"), "id"))) {
                paid.add(p.getKey());
            }
        }
        JsonObject paymentList = listOf(paid, payments, "/payments?cust_id=" + id);
        paymentList.addProperty("total_results_count", paid.size());
        paymentList.addProperty("has_more_results", false);
        view.add("payments", paymentList);
        return view;
    }

    private static JsonObject listOf(List<String> ids, Map<String, JsonObject> store, String url) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(store.get(id));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("url", url);
        return result;
    }

    private Predicate<String> customerFilter(Req r) {
        return id -> {
            JsonObject c = customers.get(id);
            String acctNo = r.params.get("acct_no");
            boolean hasAccount = acctNo == null;
            for (String acct : owned(customerAccounts, id)) {
                hasAccount |= acctNo != null && acctNo.equals(str(customerAccounts.get(acct), "account_number"));
            }
            return matches(r, "customer_id", str(c, "customer_id")) && matches(r, "ssn", str(c, "ssn"))
                    && matches(r, "email", str(c, "email")) && hasAccount;
        };
    }

    // ---- accounts ----

    private String listUrl(Req r, String kind) {
        return "/customers/" + r.path.group(1) + "/" + kind + "/list";
    }

    private List<String> owned(Map<String, JsonObject> store, Req r) {
        existing(customers, "Customer", r.path.group(1));
        return owned(store, r.path.group(1));
    }

    private List<String> owned(Map<String, JsonObject> store, String customerId) {
        List<String> ids = new ArrayList<>();
        for (String id : store.keySet()) {
            if (customerId.equals(owners.get(id))) {
                ids.add(id);
            }
        }
        return ids;
    }

    private Predicate<String> accountFilter(Req r) {
        return id -> {
            JsonObject a = customerAccounts.containsKey(id) ? customerAccounts.get(id) : fundingAccounts.get(id);
            return matches(r, "acct_no", str(a, "account_number")) && matches(r, "acct_status", str(a, "status"))
                    && matches(r, "acct_subtype", str(a, "account_subtype")) && matches(r, "acct_type", str(a, "account_type"))
                    && matches(r, "routing_no", str(a, "aba_routing_number"));
        };
    }

    private static boolean matches(Req r, String param, String value) {
        String wanted = r.params.get(param);
        return wanted == null || wanted.isEmpty() || wanted.equalsIgnoreCase(value);
    }

    private JsonObject addFundingAccount(Req r) {
        String customerId = r.path.group(1);
        existing(customers, "Customer", customerId);
        JsonObject account = r.body == null ? null : r.body.deepCopy();
        requiredText(account, "account_number");
        String type = requiredText(account, "account_type");
        if (!List.of("bank", "debit_card", "credit_card", "cash").contains(type)) {
            throw invalid("account_type", "Unknown account_type " + type);
        }
        account.remove("card_cvv_number");
        account.remove("comments");
        String id = newId();
        account.addProperty("id", id);
        account.addProperty("url", "/fundingaccounts/" + id);
        if (str(account, "status") == null) {
            account.addProperty("status", "active");
        }
        fundingAccounts.put(id, account);
        owners.put(id, customerId);
        return account;
    }

    private JsonObject updateFundingAccount(Req r) {
        JsonObject account = existing(fundingAccounts, "Funding account", r.path.group(1));
        JsonObject changes = r.body == null ? new JsonObject() : r.body.deepCopy();
        changes.remove("id");
        changes.remove("card_cvv_number");
        changes.remove("comments");
        merge(account, changes);
        return account;
    }

    private static JsonObject deleted(String id, JsonObject gone) {
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("deleted", gone != null);
        return result;
    }

    // ---- searches and pages ----

    /** Runs a search, keeps its result ids under a new query id and answers the first page. */
    private JsonObject search(Req r, String url, Iterable<String> ids, Predicate<String> filter, java.util.function.Function<String, JsonObject> view) {
        List<String> found = new ArrayList<>();
        for (String id : ids) {
            if (filter.test(id)) {
                found.add(id);
            }
        }
        String queryId = newId();
        queries.put(queryId, found);
        return pageOf(r, url, queryId, 0, view);
    }

    private JsonObject page(Req r, String url, java.util.function.Function<String, JsonObject> view) {
        String queryId = r.params.get("query_id");
        if (queryId == null || !queries.containsKey(queryId)) {
            throw invalid("query_id", "Unknown query_id " + queryId);
        }
        return pageOf(r, url, queryId, number(r, "after_object", 0), view);
    }

    /** after_object is the position after which the page starts; limit is the page size. */
    private JsonObject pageOf(Req r, String url, String queryId, int after, java.util.function.Function<String, JsonObject> view) {
        List<String> found = queries.get(queryId);
        int limit = number(r, "limit", DEFAULT_LIMIT);
        if (limit <= 0) {
            throw invalid("limit", "limit must be positive");
        }
        int from = Math.min(after, found.size());
        int to = Math.min(from + limit, found.size());
        JsonArray list = new JsonArray();
        for (String id : found.subList(from, to)) {
            list.add(view.apply(id));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total_results_count", found.size());
        result.addProperty("has_more_results", to < found.size());
        result.addProperty("url", url + "?query_id=" + queryId);
        result.addProperty("after_object", to);
        result.addProperty("before_object", from);
        return result;
    }

    private static int number(Req r, String param, int otherwise) {
        String value = r.params.get(param);
        if (value == null || value.isEmpty()) {
            return otherwise;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw invalid(param, param + " must be a number");
        }
    }

    // ---- payments and payment setups ----

    /** A payment or setup: payer, customer account and funding account must exist and belong together. */
    private JsonObject createPayment(Req r, Map<String, JsonObject> store, String urlPrefix) {
        JsonObject payment = r.body == null ? null : r.body.deepCopy();
        amount(payment, "amount");
        String payerId = requiredText(required(payment, "payer"), "id");
        JsonObject payer = customers.get(payerId);
        if (payer == null) {
            throw invalid("payer.id", "Unknown payer " + payerId);
        }
        String fundingId = requiredText(required(payment, "funding_account"), "id");
        if (!fundingAccounts.containsKey(fundingId) || !payerId.equals(owners.get(fundingId))) {
            throw invalid("funding_account.id", "Funding account " + fundingId + " is not an account of payer " + payerId);
        }
        String accountId = requiredText(required(payment, "customer_account"), "id");
        if (!customerAccounts.containsKey(accountId) || !payerId.equals(owners.get(accountId))) {
            throw invalid("customer_account.id", "Customer account " + accountId + " is not an account of payer " + payerId);
        }
        if (store == setups) {
            required(payment, "payment_schedule");
        }
        payment.remove("verification_code");
        payment.remove("comments");
        String id = newId();
        payment.addProperty("id", id);
        payment.addProperty("url", urlPrefix + id);
        payment.addProperty("payment_status", "scheduled");
        payment.addProperty("confirmation_number", "C" + id);
        payment.addProperty("payment_entry_date", LocalDate.now().toString());
        if (str(payment, "payment_date") == null) {
            payment.addProperty("payment_date", LocalDate.now().toString());
        }
        if (store == payments && str(payment, "payment_schedule_type") == null) {
            payment.addProperty("payment_schedule_type", "one_time_payment");
        }
        payment.add("payer", payer.deepCopy());
        JsonObject payee = obj(payment, "payee") == null ? new JsonObject() : obj(payment, "payee");
        if (str(payee, "id") == null) {
            payee.addProperty("id", r.partner);
        }
        payment.add("payee", payee);
        payment.add("funding_account", fundingAccounts.get(fundingId).deepCopy());
        payment.add("customer_account", customerAccounts.get(accountId).deepCopy());
        store.put(id, payment);
        return payment;
    }

    private JsonObject updatePayment(Req r) {
        JsonObject payment = existing(payments, "Payment", r.path.group(1));
        if (!"scheduled".equals(str(payment, "payment_status"))) {
            throw invalid("payment_status", "Only a scheduled payment can be changed");
        }
        JsonObject changes = r.body == null ? new JsonObject() : r.body.deepCopy();
        if (changes.has("amount")) {
            amount(changes, "amount");
        }
        String fundingId = str(obj(changes, "funding_account"), "id");
        if (fundingId != null) {
            String payerId = str(obj(payment, "payer"), "id");
            if (!fundingAccounts.containsKey(fundingId) || !payerId.equals(owners.get(fundingId))) {
                throw invalid("funding_account.id", "Funding account " + fundingId + " is not an account of payer " + payerId);
            }
            changes.add("funding_account", fundingAccounts.get(fundingId).deepCopy());
        }
        for (String fixed : new String[] {"id", "payer", "payee", "customer_account", "verification_code", "comments"}) {
            changes.remove(fixed);
        }
        merge(payment, changes);
        return payment;
    }

    private JsonObject cancelPayment(Req r) {
        JsonObject payment = existing(payments, "Payment", r.path.group(1));
        if (!"scheduled".equals(str(payment, "payment_status"))) {
            throw invalid("payment_status", "Only a scheduled payment can be cancelled");
        }
        payment.addProperty("payment_status", "cancelled");
        return deleted(r.path.group(1), payment);
    }

    private JsonObject paymentSearch(Req r, Map<String, JsonObject> store, String url) {
        if (r.params.containsKey("query_id")) {
            return page(r, url, store::get);
        }
        return search(r, url, store.keySet(), id -> {
            JsonObject p = store.get(id);
            String date = str(p, "payment_date");
            String from = r.params.get("from_date");
            String to = r.params.get("to_date");
            return matches(r, "cust_id", str(obj(p, "payer"), "id"))
                    && matches(r, "fund_acct", str(obj(p, "funding_account"), "id"))
                    && matches(r, "bill_acct", str(obj(p, "customer_account"), "id"))
                    && matches(r, "conf_no", str(p, "confirmation_number"))
                    && matches(r, "pymnt_status", str(p, "payment_status"))
                    && matches(r, "pymnt_schld_type", str(p, "payment_schedule_type"))
                    && (from == null || date == null || date.compareTo(from) >= 0)
                    && (to == null || date == null || date.compareTo(to) <= 0);
        }, store::get);
    }

    // ---- refunds ----

    /** A refund of at most the not yet refunded amount of a payment, asked for by its payer. */
    private JsonObject createRefund(Req r) {
        JsonObject refund = r.body == null ? null : r.body.deepCopy();
        BigDecimal amount = amount(refund, "amount");
        JsonObject paymentRef = required(refund, "payment");
        String paymentId = requiredText(paymentRef, "id");
        JsonObject payment = payments.get(paymentId);
        if (payment == null) {
            throw invalid("payment.id", "Unknown payment " + paymentId);
        }
        String payerId = str(obj(paymentRef, "payer"), "id");
        if (payerId != null && !payerId.equals(str(obj(payment, "payer"), "id"))) {
            throw invalid("payment.payer.id", "Payer " + payerId + " did not make payment " + paymentId);
        }
        if ("cancelled".equals(str(payment, "payment_status"))) {
            throw invalid("payment.id", "Payment " + paymentId + " was cancelled");
        }
        BigDecimal refunded = BigDecimal.ZERO;
        for (JsonObject earlier : refunds.values()) {
            if (paymentId.equals(str(obj(earlier, "payment"), "id"))) {
                refunded = refunded.add(new BigDecimal(str(earlier, "amount")));
            }
        }
        BigDecimal left = new BigDecimal(str(payment, "amount")).subtract(refunded);
        if (amount.compareTo(left) > 0) {
            throw invalid("amount", "At most " + left + " of payment " + paymentId + " can be refunded");
        }
        if ("full".equals(str(refund, "refund_type")) && amount.compareTo(left) != 0) {
            throw invalid("amount", "A full refund must be " + left);
        }
        if (amount.compareTo(left) == 0) {
            payment.addProperty("payment_status", "refunded");
        }
        String id = newId();
        refund.remove("comments");
        refund.addProperty("id", id);
        refund.addProperty("url", "/refunds/" + id);
        refund.addProperty("refund_status", "scheduled");
        refund.addProperty("confirmation_number", "R" + id);
        refund.addProperty("expected_refund_settlement_date", LocalDate.now().plusDays(3).toString());
        JsonObject paymentView = new JsonObject();
        paymentView.addProperty("id", paymentId);
        paymentView.addProperty("url", str(payment, "url"));
        paymentView.addProperty("amount", str(payment, "amount"));
        paymentView.addProperty("payment_date", str(payment, "payment_date"));
        JsonObject payer = new JsonObject();
        payer.addProperty("id", str(obj(payment, "payer"), "id"));
        payer.addProperty("url", str(obj(payment, "payer"), "url"));
        paymentView.add("payer", payer);
        refund.add("payment", paymentView);
        refunds.put(id, refund);
        return refund;
    }
}
