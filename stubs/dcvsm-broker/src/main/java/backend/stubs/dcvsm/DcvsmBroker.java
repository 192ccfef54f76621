/*
 * Stand-in for the DCV Session Manager broker, the outside server that 009_dcvsm talks to through
 * the io.swagger.client API (033_model). It replaces the broker's OAuth2 client-credentials token
 * endpoint, its API version document, and the CreateSessions, DescribeSessions, DeleteSessions,
 * DescribeServers and GetSessionScreenshots operations, over plain HTTP on 127.0.0.1 with an in-memory store.
 * The servers it describes are the hosts it is configured with (their CPU, memory and load are this
 * machine's); the sessions it creates are placed on a server that meets their requirements, are READY
 * once the create call has answered (CREATING), and each keeps a small PNG screenshot drawn when it
 * was created. A deleted session is gone and frees its place on the server.
 */
package backend.stubs.dcvsm;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class DcvsmBroker {

    public static final String API_VERSION = "2024.0";

    /** A configured DCV server. */
    public static final class Host {
        final String id = UUID.randomUUID().toString();
        final String hostname;
        final String ip;
        final String osFamily;
        final Map<String, String> tags = new LinkedHashMap<>();
        int virtualSessions;
        int consoleSessions;
        boolean closed;

        Host(String hostname, String ip, String osFamily) {
            this.hostname = hostname;
            this.ip = ip;
            this.osFamily = osFamily;
        }

        public String id() {
            return id;
        }

        /** A tag of the server, e.g. dcv:max-virtual-sessions. */
        public Host tag(String key, String value) {
            tags.put(key, value);
            return this;
        }

        /** A closed server takes no new sessions. */
        public Host close() {
            closed = true;
            return this;
        }

        int maxVirtualSessions() {
            final String max = tags.get("dcv:max-virtual-sessions");
            return max == null ? Integer.MAX_VALUE : Integer.parseInt(max);
        }
    }

    private static final class Session {
        final String id = UUID.randomUUID().toString();
        String name;
        String owner;
        String type;
        String state = "CREATING";
        Host host;
        byte[] screenshot;
    }

    private final String clientId;
    private final String clientSecret;
    private final long tokenTtlSeconds;
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final List<Host> hosts = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    public DcvsmBroker(String clientId, String clientSecret, long tokenTtlSeconds) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.tokenTtlSeconds = tokenTtlSeconds;
    }

    public synchronized Host addHost(String hostname, String ip, String osFamily) {
        final Host host = new Host(hostname, ip, osFamily);
        hosts.add(host);
        return host;
    }

    /** Starts on 127.0.0.1; port 0 picks a free port, read back with port(). */
    public DcvsmBroker start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/oauth2/token", ex -> handle(ex, this::token));
        server.createContext("/dcv-session-manager-api.yaml", ex -> handle(ex, this::apiDocument));
        server.createContext("/createSessions", ex -> handle(ex, e -> authorized(e, this::createSessions)));
        server.createContext("/describeSessions", ex -> handle(ex, e -> authorized(e, this::describeSessions)));
        server.createContext("/deleteSessions", ex -> handle(ex, e -> authorized(e, this::deleteSessions)));
        server.createContext("/describeServers", ex -> handle(ex, e -> authorized(e, this::describeServers)));
        server.createContext("/getSessionScreenshots", ex -> handle(ex, e -> authorized(e, this::getSessionScreenshots)));
        server.start();
        return this;
    }

    /** Owner of the session with this id, or null when the broker has no such session. */
    public String sessionOwner(String sessionId) {
        final Session session = sessions.get(sessionId);
        return session == null ? null : session.owner;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        try {
            handler.handle(exchange);
        } catch (RuntimeException e) {
            send(exchange, 400, error(e.toString()));
        } finally {
            exchange.close();
        }
    }

    private void authorized(HttpExchange exchange, Handler handler) throws IOException {
        final String auth = exchange.getRequestHeaders().getFirst("Authorization");
        final Long expiry = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (expiry == null || expiry < System.currentTimeMillis()) {
            send(exchange, 401, error("Invalid or expired access token"));
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("Method not allowed"));
        } else {
            handler.handle(exchange);
        }
    }

    private void token(HttpExchange exchange) throws IOException {
        final String query = exchange.getRequestURI().getQuery();
        final String expected = "Basic " + Base64.getEncoder()
                .encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        if (!"POST".equals(exchange.getRequestMethod()) || query == null
                || !query.contains("grant_type=client_credentials")) {
            send(exchange, 400, error("unsupported_grant_type"));
        } else if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, error("invalid_client"));
        } else {
            final String token = UUID.randomUUID().toString();
            tokens.put(token, System.currentTimeMillis() + tokenTtlSeconds * 1000);
            final JsonObject body = new JsonObject();
            body.addProperty("access_token", token);
            body.addProperty("token_type", "Bearer");
            body.addProperty("expires_in", tokenTtlSeconds);
            send(exchange, 200, body);
        }
    }

    private void apiDocument(HttpExchange exchange) throws IOException {
        final String yaml = "openapi: 3.0.1\ninfo:\n  title: DCV Session Manager (stand-in)\n  version: \""
                + API_VERSION + "\"\npaths:\n  /createSessions: {}\n  /describeSessions: {}\n  /deleteSessions: {}\n"
                + "  /describeServers: {}\n  /getSessionScreenshots: {}\n";
        sendText(exchange, 200, "application/yaml", yaml);
    }

    private synchronized void createSessions(HttpExchange exchange) throws IOException {
        final JsonArray requests = JsonParser.parseString(body(exchange)).getAsJsonArray();
        final JsonArray successful = new JsonArray();
        final JsonArray unsuccessful = new JsonArray();
        for (final JsonElement element : requests) {
            final JsonObject request = element.getAsJsonObject();
            final String type = string(request, "Type") != null ? string(request, "Type").toUpperCase(Locale.ROOT) : "CONSOLE";
            final String reason;
            final Host host;
            if (string(request, "Name") == null || string(request, "Owner") == null) {
                host = null;
                reason = "Name and Owner are required";
            } else if (!"CONSOLE".equals(type) && !"VIRTUAL".equals(type)) {
                host = null;
                reason = "Unknown session type " + type;
            } else {
                host = place(type, string(request, "Requirements"));
                reason = host == null ? "No server available that meets the requirements" : null;
            }
            if (host == null) {
                final JsonObject failure = new JsonObject();
                failure.add("CreateSessionRequestData", request);
                failure.addProperty("FailureReason", reason);
                unsuccessful.add(failure);
                continue;
            }
            final Session session = new Session();
            session.name = string(request, "Name");
            session.owner = string(request, "Owner");
            session.type = type;
            session.host = host;
            if ("VIRTUAL".equals(type)) {
                host.virtualSessions++;
            } else {
                host.consoleSessions++;
            }
            session.screenshot = drawScreenshot(session);
            sessions.put(session.id, session);
            successful.add(toJson(session));
            session.state = "READY";
        }
        sendLists(exchange, successful, unsuccessful);
    }

    private synchronized void describeSessions(HttpExchange exchange) throws IOException {
        final JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        final List<String> ids = new ArrayList<>();
        if (request.has("SessionIds") && request.get("SessionIds").isJsonArray()) {
            request.getAsJsonArray("SessionIds").forEach(id -> ids.add(id.getAsString()));
        }
        final JsonArray list = new JsonArray();
        sessions.values().stream().filter(s -> ids.isEmpty() || ids.contains(s.id)).forEach(s -> list.add(toJson(s)));
        final JsonObject body = new JsonObject();
        body.addProperty("RequestId", UUID.randomUUID().toString());
        body.add("Sessions", list);
        send(exchange, 200, body);
    }

    /** A session is deleted only at the request of its owner. */
    private synchronized void deleteSessions(HttpExchange exchange) throws IOException {
        final JsonArray requests = JsonParser.parseString(body(exchange)).getAsJsonArray();
        final JsonArray successful = new JsonArray();
        final JsonArray unsuccessful = new JsonArray();
        for (final JsonElement element : requests) {
            final JsonObject request = element.getAsJsonObject();
            final Session session = sessions.get(string(request, "SessionId"));
            final JsonObject answer = new JsonObject();
            answer.addProperty("SessionId", string(request, "SessionId"));
            if (session == null || !session.owner.equals(string(request, "Owner"))) {
                answer.addProperty("FailureReason", "The session does not exist");
                unsuccessful.add(answer);
                continue;
            }
            sessions.remove(session.id);
            if ("VIRTUAL".equals(session.type)) {
                session.host.virtualSessions--;
            } else {
                session.host.consoleSessions--;
            }
            successful.add(answer);
        }
        sendLists(exchange, successful, unsuccessful);
    }

    /** First open server that has room for the session and meets every requirement. */
    private Host place(String type, String requirements) {
        for (final Host host : hosts) {
            final boolean room = "VIRTUAL".equals(type)
                    ? host.virtualSessions < host.maxVirtualSessions() && !"windows".equals(host.osFamily)
                    : host.consoleSessions == 0;
            if (!host.closed && room && Requirements.matches(requirements, property -> property(host, property))) {
                return host;
            }
        }
        return null;
    }

    private String property(Host host, String name) {
        switch (name) {
            case "server:Id": return host.id;
            case "server:Hostname": return host.hostname;
            case "server:Ip": return host.ip;
            case "server:Host.Os.Family": return host.osFamily;
            case "server:Host.CpuInfo.NumberOfCpus": return String.valueOf(Runtime.getRuntime().availableProcessors());
            case "server:Host.CpuInfo.Architecture": return System.getProperty("os.arch");
            case "server:Host.Memory.TotalBytes": return String.valueOf(totalMemory());
            default: return host.tags.get(name.startsWith("tag:") ? name.substring(4) : name);
        }
    }

    private synchronized void describeServers(HttpExchange exchange) throws IOException {
        final JsonObject request = JsonParser.parseString(body(exchange)).getAsJsonObject();
        final List<String> ids = new ArrayList<>();
        if (request.has("ServerIds") && request.get("ServerIds").isJsonArray()) {
            request.getAsJsonArray("ServerIds").forEach(id -> ids.add(id.getAsString()));
        }
        final JsonArray servers = new JsonArray();
        for (final Host host : hosts) {
            if (ids.isEmpty() || ids.contains(host.id)) {
                servers.add(toJson(host));
            }
        }
        final JsonObject body = new JsonObject();
        body.addProperty("RequestId", UUID.randomUUID().toString());
        body.add("Servers", servers);
        send(exchange, 200, body);
    }

    /**
     * Unknown session ids go to the unsuccessful list; when none of the requested sessions exists
     * the whole call is answered 404.
     */
    private void getSessionScreenshots(HttpExchange exchange) throws IOException {
        final JsonArray requests = JsonParser.parseString(body(exchange)).getAsJsonArray();
        final JsonArray successful = new JsonArray();
        final JsonArray unsuccessful = new JsonArray();
        for (final JsonElement element : requests) {
            final JsonObject request = element.getAsJsonObject();
            final Session session = sessions.get(string(request, "SessionId"));
            if (session == null) {
                final JsonObject failure = new JsonObject();
                failure.add("GetSessionScreenshotRequestData", request);
                failure.addProperty("FailureReason", "The session does not exist");
                unsuccessful.add(failure);
                continue;
            }
            final JsonObject image = new JsonObject();
            image.addProperty("Format", "png");
            image.addProperty("Data", Base64.getEncoder().encodeToString(session.screenshot));
            image.addProperty("Primary", true);
            final JsonArray images = new JsonArray();
            images.add(image);
            final JsonObject screenshot = new JsonObject();
            screenshot.addProperty("SessionId", session.id);
            screenshot.add("Images", images);
            final JsonObject success = new JsonObject();
            success.add("SessionScreenshot", screenshot);
            successful.add(success);
        }
        if (successful.isEmpty() && !unsuccessful.isEmpty()) {
            send(exchange, 404, error("Session not found"));
            return;
        }
        sendLists(exchange, successful, unsuccessful);
    }

    /** Answers a request id with the successful and unsuccessful lists of a batch operation. */
    private void sendLists(HttpExchange exchange, JsonArray successful, JsonArray unsuccessful) throws IOException {
        final JsonObject body = new JsonObject();
        body.addProperty("RequestId", UUID.randomUUID().toString());
        body.add("SuccessfulList", successful);
        body.add("UnsuccessfulList", unsuccessful);
        send(exchange, 200, body);
    }

    private static JsonObject toJson(Session session) {
        final JsonObject json = new JsonObject();
        json.addProperty("Id", session.id);
        json.addProperty("Name", session.name);
        json.addProperty("Owner", session.owner);
        json.addProperty("Type", session.type);
        json.addProperty("State", session.state);
        final JsonObject server = new JsonObject();
        server.addProperty("Id", session.host.id);
        server.addProperty("Ip", session.host.ip);
        server.addProperty("Hostname", session.host.hostname);
        json.add("Server", server);
        return json;
    }

    private JsonObject toJson(Host host) {
        final JsonObject json = new JsonObject();
        json.addProperty("Id", host.id);
        json.addProperty("Ip", host.ip);
        json.addProperty("Hostname", host.hostname);
        final String unavailability = host.closed ? "SERVER_CLOSED"
                : host.virtualSessions >= host.maxVirtualSessions() ? "SERVER_FULL" : null;
        json.addProperty("Availability", unavailability == null ? "AVAILABLE" : "UNAVAILABLE");
        if (unavailability != null) {
            json.addProperty("UnavailabilityReason", unavailability);
        }
        json.addProperty("ConsoleSessionCount", host.consoleSessions);
        json.addProperty("VirtualSessionCount", host.virtualSessions);

        final JsonObject os = new JsonObject();
        os.addProperty("Family", host.osFamily);
        final JsonObject cpu = new JsonObject();
        cpu.addProperty("Architecture", System.getProperty("os.arch"));
        cpu.addProperty("NumberOfCpus", Runtime.getRuntime().availableProcessors());
        final JsonObject load = new JsonObject();
        load.addProperty("OneMinute", Math.max(0, ManagementFactory.getOperatingSystemMXBean().getSystemLoadAverage()));
        final com.sun.management.OperatingSystemMXBean osBean =
                (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        final JsonObject memory = new JsonObject();
        memory.addProperty("TotalBytes", osBean.getTotalMemorySize());
        memory.addProperty("UsedBytes", osBean.getTotalMemorySize() - osBean.getFreeMemorySize());
        final JsonObject swap = new JsonObject();
        swap.addProperty("TotalBytes", osBean.getTotalSwapSpaceSize());
        swap.addProperty("UsedBytes", osBean.getTotalSwapSpaceSize() - osBean.getFreeSwapSpaceSize());
        final JsonArray users = new JsonArray();
        sessions.values().stream().filter(s -> s.host == host).map(s -> s.owner).distinct().forEach(owner -> {
            final JsonObject user = new JsonObject();
            user.addProperty("Username", owner);
            users.add(user);
        });
        final JsonObject hostJson = new JsonObject();
        hostJson.add("Os", os);
        hostJson.add("Memory", memory);
        hostJson.add("Swap", swap);
        hostJson.add("CpuInfo", cpu);
        hostJson.add("CpuLoadAverage", load);
        hostJson.add("Gpus", new JsonArray());
        hostJson.add("LoggedInUsers", users);
        json.add("Host", hostJson);

        final JsonArray tags = new JsonArray();
        host.tags.forEach((key, value) -> {
            final JsonObject tag = new JsonObject();
            tag.addProperty("Key", key);
            tag.addProperty("Value", value);
            tags.add(tag);
        });
        json.add("Tags", tags);
        return json;
    }

    private static long totalMemory() {
        return ((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getTotalMemorySize();
    }

    /** A 160x100 PNG of a desktop in a colour of its own (no text: needs no fonts). */
    private static byte[] drawScreenshot(Session session) throws IOException {
        final BufferedImage image = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
        final Graphics2D g = image.createGraphics();
        g.setColor(new Color(session.id.hashCode() & 0x7f7f7f));
        g.fillRect(0, 0, 160, 100);
        // A "window" per session of the server, so the picture changes with the server's load.
        g.setColor(Color.WHITE);
        final int windows = session.host.virtualSessions + session.host.consoleSessions;
        for (int i = 0; i < windows && i < 8; i++) {
            g.fillRect(8 + i * 18, 20 + i * 6, 60, 40);
        }
        g.dispose();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String string(JsonObject json, String name) {
        final JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject error(String message) {
        final JsonObject json = new JsonObject();
        json.addProperty("error", message);
        return json;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        sendText(exchange, status, "application/json", gson.toJson(body));
    }

    private static void sendText(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Evaluates a requirements string such as "server:Hostname = 'h1' and ram > 4096": terms
     * joined by "and"/"or" ("and" binds closer), each "name op value" with op one of = != < > <= >=.
     * Numbers compare as numbers, other values as text (= and != only). A name the server does not
     * have fails its term.
     */
    static final class Requirements {
        private static final java.util.regex.Pattern TERM =
                java.util.regex.Pattern.compile("\\s*(\\S+?)\\s*(<=|>=|!=|=|<|>)\\s*(.*?)\\s*");

        static boolean matches(String requirements, java.util.function.Function<String, String> properties) {
            if (requirements == null || requirements.isBlank()) {
                return true;
            }
            for (final String alternative : requirements.split("(?i)\\s+or\\s+")) {
                boolean all = true;
                for (final String term : alternative.split("(?i)\\s+and\\s+")) {
                    all &= term(term, properties);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }

        private static boolean term(String term, java.util.function.Function<String, String> properties) {
            final java.util.regex.Matcher m = TERM.matcher(term);
            if (!m.matches()) {
                throw new IllegalArgumentException("Invalid requirement: " + term);
            }
            final String actual = properties.apply(m.group(1));
            final String expected = m.group(3).replaceAll("^['\"]|['\"]$", "").replace("\\'", "'");
            if (actual == null) {
                return false;
            }
            final int cmp;
            try {
                cmp = Double.compare(Double.parseDouble(actual), Double.parseDouble(expected));
            } catch (NumberFormatException e) {
                switch (m.group(2)) {
                    case "=": return actual.equals(expected);
                    case "!=": return !actual.equals(expected);
                    default: return false;
                }
            }
            switch (m.group(2)) {
                case "=": return cmp == 0;
                case "!=": return cmp != 0;
                case "<": return cmp < 0;
                case ">": return cmp > 0;
                case "<=": return cmp <= 0;
                default: return cmp >= 0;
            }
        }
    }

    /**
     * args: port [clientId:clientSecret] [hostname,ip,osFamily[,maxVirtualSessions]]...
     * Defaults: client dcvsm-client:dcvsm-secret, one host localhost,127.0.0.1,linux.
     */
    public static void main(String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 8445;
        final String[] client = (args.length > 1 ? args[1] : "dcvsm-client:dcvsm-secret").split(":", 2);
        final DcvsmBroker broker = new DcvsmBroker(client[0], client[1], 3600);
        for (int i = 2; i < args.length; i++) {
            final String[] host = args[i].split(",");
            final Host added = broker.addHost(host[0], host[1], host[2]);
            if (host.length > 3) {
                added.tag("dcv:max-virtual-sessions", host[3]);
            }
        }
        if (args.length <= 2) {
            broker.addHost("localhost", "127.0.0.1", "linux");
        }
        broker.start(port);
        System.out.println("DCV Session Manager broker stand-in on http://127.0.0.1:" + broker.port()
                + " (token: http://127.0.0.1:" + broker.port() + "/oauth2/token)");
        for (final Host host : broker.hosts) {
            System.out.println("  server " + host.hostname + " id " + host.id);
        }
    }
}
