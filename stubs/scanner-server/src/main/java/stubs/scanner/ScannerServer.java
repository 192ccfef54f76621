/*
 * Stand-in for the code-scanning server that 017_util's ApiConnector calls: it keeps the application zips uploaded
 * to POST /applications/{id}/uploads, scans their PHP files for a few dangerous calls, and answers
 * GET /applications/scans/issues/types with the issue types found in the uploads so far.
 */
package stubs.scanner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ScannerServer {

    private static final Pattern UPLOAD = Pattern.compile("/applications/(\\d+)/uploads");
    private static final Map<String, Pattern> RULES = new LinkedHashMap<>();
    static {
        RULES.put("Code Execution", Pattern.compile("\\beval\\s*\\("));
        RULES.put("Command Execution", Pattern.compile("\\b(system|exec|shell_exec|passthru)\\s*\\("));
        RULES.put("SQL Injection", Pattern.compile("\\bmysqli?_query\\s*\\(.*\\$_(GET|POST|REQUEST)"));
        RULES.put("Cross-Site Scripting", Pattern.compile("\\b(echo|print)\\b.*\\$_(GET|POST|REQUEST)"));
    }

    private final HttpServer server;
    private final List<byte[]> uploads = new ArrayList<>();
    private final Set<String> issueTypes = new LinkedHashSet<>();

    public ScannerServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/applications/", this::handle);
    }

    public ScannerServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Matcher m = UPLOAD.matcher(path);
        if ("POST".equals(ex.getRequestMethod()) && m.matches()) {
            if (ex.getRequestHeaders().getFirst("X-API-Username") == null) {
                send(ex, 401, "{\"error\":\"missing credentials\"}");
                return;
            }
            byte[] zip = filePart(ex.getRequestBody().readAllBytes(), ex.getRequestHeaders().getFirst("Content-Type"));
            if (zip == null) {
                send(ex, 400, "{\"error\":\"no upload[file] part\"}");
                return;
            }
            int id;
            synchronized (this) {
                uploads.add(zip);
                issueTypes.addAll(scan(zip));
                id = uploads.size();
            }
            send(ex, 201, "{\"id\":" + id + ",\"application\":" + m.group(1) + "}");
        } else if ("GET".equals(ex.getRequestMethod()) && path.equals("/applications/scans/issues/types")) {
            StringBuilder json = new StringBuilder("[");
            synchronized (this) {
                int i = 0;
                for (String type : issueTypes) {
                    json.append(i == 0 ? "" : ",").append("{\"id\":").append(++i).append(",\"name\":\"").append(type).append("\"}");
                }
            }
            send(ex, 200, json.append(']').toString());
        } else {
            send(ex, 404, "{\"error\":\"not found\"}");
        }
    }

    /** The bytes of the multipart part named "upload[file]", or null. */
    private static byte[] filePart(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"upload[file]\"")) {
                String content = part.substring(headerEnd + 4, part.length() - 2);
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static Set<String> scan(byte[] zip) throws IOException {
        Set<String> found = new LinkedHashSet<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                if (e.getName().endsWith(".php")) {
                    String code = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    RULES.forEach((type, rule) -> {
                        if (rule.matcher(code).find()) {
                            found.add(type);
                        }
                    });
                }
            }
        }
        return found;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (InputStream ignored = ex.getRequestBody()) {
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        ScannerServer s = new ScannerServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).start();
        System.out.println("Scanner stand-in on http://127.0.0.1:" + s.port());
    }
}
