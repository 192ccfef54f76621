/*
 * Runs TestJava.main end to end against a local protocol server, capturing what it prints to
 * standard error. Setup starts the server on a free port and points ApiClient at it through the
 * base path property; teardown stops it, clears the property and deletes what the test created.
 * One test writes a small PDF at the fixed path and checks that it arrived unchanged and that the
 * answer was printed. The other requires the PDF to be absent and checks that nothing was sent.
 */
package io.swagger.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import backend.stubs.protocol.ProtocolServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs TestJava.main against the protocol stand-in on 127.0.0.1. */
class TestJavaTest {

    private static final Path PDF = Paths.get("/Users/exampleuser/dev/Swagger/intimai-clients/peticao.pdf");

    private ProtocolServer server;
    private Path createdRoot;

    @BeforeEach
    void start() throws IOException {
        // Port 0 lets the server pick a free port, which getPort reads back.
        server = ProtocolServer.start(0);
        // Set before main runs, since ApiClient.setBasePath prefers this property over its
        // argument.
        System.setProperty(ApiClient.BASE_PATH_PROPERTY, "http://127.0.0.1:" + server.getPort() + "/api");
    }

    @AfterEach
    void stop() throws IOException {
        server.stop();
        System.clearProperty(ApiClient.BASE_PATH_PROPERTY);
        if (createdRoot != null) {
            // Reverse path order deletes children before their parents, because Files.delete
            // refuses a non-empty directory.
            try (Stream<Path> paths = Files.walk(createdRoot)) {
                for (Path p : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(p);
                }
            }
        }
    }

    private static String runMain() {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is on, so everything main prints is in the buffer when it returns.
        System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            TestJava.main(new String[0]);
        } finally {
            // Restored in finally, so a throwing main does not leave System.err redirected.
            System.setErr(err);
        }
        return captured.toString(StandardCharsets.UTF_8);
    }

    @Test
    void postsThePetitionPdfAndPrintsTheAnswer() throws IOException {
        Path root = PDF.getParent();
        // Climbs to the highest missing ancestor so cleanup removes only what this test creates:
        // if the last two directories are missing, root ends on the first of them.
        while (root.getParent() != null && !Files.exists(root.getParent())) {
            root = root.getParent();
        }
        if (!Files.exists(root)) {
            createdRoot = root;
        }
        Files.createDirectories(PDF.getParent());
        byte[] pdf = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
        // CREATE_NEW fails if the file exists, so an existing file is never overwritten.
        Files.write(PDF, pdf, StandardOpenOption.CREATE_NEW);
        // If every directory already existed, only the file itself is deleted afterwards.
        if (createdRoot == null) {
            createdRoot = PDF;
        }

        String out = runMain();

        // The captured output is passed as the failure message to show what main printed.
        assertEquals(1, server.getProtocols().size(), out);
        ProtocolServer.Protocol protocol = server.getProtocols().get(0);
        assertEquals("peticao.pdf", protocol.files.get(0).fileName);
        assertArrayEquals(pdf, protocol.files.get(0).data);
        // Checks that the answer's campos holds the API key value.
        assertEquals("YOUR_API_KEY", protocol.answer.getAsJsonObject("campos").get("apiKey").getAsString());
        assertTrue(out.contains("protocolo: 0801774-53.2019.8.10.0150/1"), out);
        assertTrue(out.contains("descricao=Petição1"), out);
        assertTrue(out.contains("tamanho=" + pdf.length), out);
    }

    @Test
    void withoutThePdfNothingIsSentAndTheFailureIsPrinted() {
        // The test relies on the file being missing and stops before posting an existing one.
        if (Files.exists(PDF)) {
            throw new IllegalStateException(PDF + " exists on this machine");
        }

        String out = runMain();

        // main is expected to print the exception rather than throw it, and the message must name
        // the missing file.
        assertTrue(out.startsWith("Exception: "), out);
        assertTrue(out.contains("ApiException") && out.contains("peticao.pdf"), out);
        assertEquals(0, server.getProtocols().size());
    }
}
