/*
 * Stand-in for the court-protocol REST API that 019_client (io.swagger.client.TestJava through
 * ProtocolosApi.createProcessProtocolo) posts petitions to; the real service is not available here.
 * A JDK HttpServer on 127.0.0.1 serving POST /api/processos/{numeroProcesso}/protocolos: it takes the
 * multipart upload (form fields and documentos[i].* parts with their files), requires the X-API-KEY
 * header, keeps every protocol in memory and answers with what it received (a protocol number, the
 * fields, and each document's name, size and SHA-256).
 */
package backend.stubs.protocol;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProtocolServer {

    private static final Pattern PATH = Pattern.compile("/api/processos/([^/]+)/protocolos");
    private static final Pattern DOC_PART = Pattern.compile("documentos\\[(\\d+)]\\.(\\w+)");

    /** One received file. */
    public static final class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** One received protocol: the answer sent back and the files as uploaded. */
    public static final class Protocol {
        public final JsonObject answer;
        public final List<Upload> files = new ArrayList<>();

        Protocol(JsonObject answer) {
            this.answer = answer;
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<Protocol> protocols = new ArrayList<>();

    private ProtocolServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (see getPort). */
    public static ProtocolServer start(int port) throws IOException {
        ProtocolServer stub = new ProtocolServer(port);
        stub.server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The protocols received so far, oldest first. */
    public synchronized List<Protocol> getProtocols() {
        return new ArrayList<>(protocols);
    }

    public static void main(String[] args) throws IOException {
        ProtocolServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("Protocol stand-in listening on http://127.0.0.1:" + stub.getPort() + "/api");
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status;
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String apiKey = exchange.getRequestHeaders().getFirst("X-API-KEY");
        if (!path.matches()) {
            status = 404;
            answer = error("no such path: " + exchange.getRequestURI().getPath());
        } else if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            answer = error("method not allowed");
        } else if (apiKey == null || apiKey.isEmpty()) {
            status = 401;
            answer = error("missing X-API-KEY");
        } else if (contentType == null || !contentType.startsWith("multipart/form-data") || !contentType.contains("boundary=")) {
            status = 415;
            answer = error("multipart/form-data expected");
        } else {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            byte[] body = exchange.getRequestBody().readAllBytes();
            String numero = URLDecoder.decode(path.group(1), StandardCharsets.UTF_8);
            Protocol protocol = receive(numero, apiKey, parts(body, boundary));
            protocols.add(protocol);
            status = 201;
            answer = protocol.answer;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Protocol receive(String numero, String apiKey, List<Part> parts) {
        JsonObject answer = new JsonObject();
        answer.addProperty("protocolo", numero + "/" + (protocols.size() + 1));
        answer.addProperty("numeroProcesso", numero);
        Protocol protocol = new Protocol(answer);
        JsonObject fields = new JsonObject();
        Map<Integer, JsonObject> docs = new TreeMap<>();
        for (Part part : parts) {
            Matcher doc = DOC_PART.matcher(part.name);
            if (!doc.matches()) {
                fields.addProperty(part.name, new String(part.data, StandardCharsets.UTF_8));
                continue;
            }
            JsonObject entry = docs.computeIfAbsent(Integer.parseInt(doc.group(1)), i -> new JsonObject());
            if (part.fileName != null) {
                entry.addProperty(doc.group(2), part.fileName);
                entry.addProperty("tamanho", part.data.length);
                entry.addProperty("sha256", sha256(part.data));
                protocol.files.add(new Upload(part.fileName, part.data));
            } else {
                entry.addProperty(doc.group(2), new String(part.data, StandardCharsets.UTF_8));
            }
        }
        fields.addProperty("apiKey", apiKey);
        answer.add("campos", fields);
        JsonArray documentos = new JsonArray();
        docs.values().forEach(documentos::add);
        answer.add("documentos", documentos);
        return protocol;
    }

    private static final class Part {
        String name;
        String fileName;
        byte[] data;
    }

    /** Splits a multipart/form-data body into its parts. */
    private static List<Part> parts(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter has no leading CRLF: look for it as if the body started with one.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 2 > data.length || (data[start] == '-' && data[start + 1] == '-')) {
                break;
            }
            int next = indexOf(data, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = attribute(headers, "name");
            part.fileName = attribute(headers, "filename");
            part.data = java.util.Arrays.copyOfRange(data, headerEnd + 4, next);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("mensagem", message);
        return error;
    }
}
