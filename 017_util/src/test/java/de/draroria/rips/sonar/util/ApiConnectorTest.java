/*
 * Runs ApiConnector against a local ScannerServer stub over HTTP. One test uploads zipped PHP
 * applications and reads back the issue types they produce. The other repeats failing uploads to
 * check that each failure releases its pooled connection. Each test gets its own server, started
 * in the constructor and stopped after the test.
 */
package de.draroria.rips.sonar.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.json.JsonArray;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.scanner.ScannerServer;

class ApiConnectorTest {

    /**
     * JUnit makes a new instance for each test, so each test starts its own server here.
     */
    private final ScannerServer server;

    ApiConnectorTest() throws Exception {
        // Port 0 lets the system pick a free port, which port() reports for the base URL.
        server = new ScannerServer(0).start();
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void uploadsApplicationsAndListsTheirIssueTypes(@TempDir Path dir) throws Exception {
        ApiConnector api = new ApiConnector("http://127.0.0.1:" + server.port(), "admin", "secret");

        // Successive uploads are numbered 1 and 2 by the stub.
        assertEquals(1, api.postApplicationUpload(7, zip(dir, "a.zip", "<?php echo $_GET['q']; ?>")));
        assertEquals(2, api.postApplicationUpload(7, zip(dir, "b.zip", "<?php system($cmd); ?>")));
        // The two issues come back in upload order, one for the PHP in each archive.
        JsonArray issues = api.getIssues();

        assertEquals(2, issues.size());
        assertEquals("Cross-Site Scripting", issues.getJsonObject(0).getString("name"));
        assertEquals("Command Execution", issues.getJsonObject(1).getString("name"));
    }

    @Test
    void failedUploadsReleaseTheirConnections(@TempDir Path dir) throws Exception {
        ApiConnector api = new ApiConnector("http://127.0.0.1:" + server.port(), "admin", "secret");
        File zip = zip(dir, "a.zip", "<?php echo 1; ?>");

        // The reply of an unknown application has no "id"; the pool holds two connections per host.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            for (int i = 0; i < 3; i++) {
                assertThrows(RuntimeException.class, () -> api.postApplicationUpload(null, zip));
            }
            // No upload succeeded, so the list is empty, and the call also shows that a connection
            // is still free.
            assertEquals(0, api.getIssues().size());
        });
    }

    /**
     * Builds an archive with the single entry src/index.php holding the given PHP as UTF-8.
     */
    private static File zip(Path dir, String name, String php) throws Exception {
        File f = dir.resolve(name).toFile();
        // Closing the stream finishes the zip file before it is uploaded.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            out.putNextEntry(new ZipEntry("src/index.php"));
            out.write(php.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }
}
