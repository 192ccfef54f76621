/*
 * Drives the despatch-advice client through token, upload, status and file retrieval against a
 * local server, once for each back end chosen by isArxivar. Setup starts the server on a free
 * port, registers one user and points both back-end base URL properties at it; teardown stops it
 * and clears both properties. Each round also checks that a wrong token gives an ApiException with
 * code 401. At the end, a call to a stopped server must raise ProcessingException.
 */
package io.swagger.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import backend.stubs.despatch.DespatchServer;

import io.swagger.client.model.DownloadDespatchAdviceStatusRequest;
import io.swagger.client.model.DownloadDespatchAdviceStatusResponse;
import io.swagger.client.model.RetrieveFileByIdRequest;
import io.swagger.client.model.TokenRequest;
import io.swagger.client.model.UploadDespatchAdviceRequest;

import it.smi.adex.ixconfiguration.ReadResources;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.ws.rs.ProcessingException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Token, upload, status and backup against the despatch-advice stand-in, on both back ends. */
class ApiClientTest {

    private DespatchServer server;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the server pick a free port.
        server = DespatchServer.start(0);
        // The credentials the token calls below must use.
        server.addUser("erp", "secret");
        String base = "http://127.0.0.1:" + server.getPort();
        // Both properties point at the same server, so the loop can exercise both back ends.
        System.setProperty(ReadResources.XC_BASE_URL, base);
        System.setProperty(ReadResources.ARXIVAR_BASE_URL, base);
    }

    @AfterEach
    void stop() {
        server.stop();
        System.clearProperty(ReadResources.XC_BASE_URL);
        System.clearProperty(ReadResources.ARXIVAR_BASE_URL);
    }

    @Test
    void uploadsADespatchAdviceAndReadsItBack() throws Exception {
        String xml = "<DespatchAdvice xmlns=\"urn:oasis:names:specification:ubl:schema:xsd:DespatchAdvice-2\"><ID>DDT-7</ID></DespatchAdvice>";
        // The upload carries the document as Base64 text, and retrieval must return exactly this
        // string.
        String data = Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8));
        // false and true select the two back ends; each round fetches its own token.
        for (boolean isArxivar : new boolean[] {false, true}) {
            String token = ApiClient.auth(new TokenRequest().username("erp").password("secret"), isArxivar).getAccessToken();

            ApiClient.uploadDespatchAdvice(new UploadDespatchAdviceRequest().documentFileName("DDT-7.xml").documentFileData(data),
                    token, isArxivar);

            DownloadDespatchAdviceStatusResponse status = ApiClient.downloadDespatchAdviceStatus(
                    new DownloadDespatchAdviceStatusRequest().documentFileName("DDT-7.xml"), token, isArxivar);
            assertEquals("ACCEPTED", status.getStatus());
            assertEquals("DDT-7.xml", status.getDocumentFileName());

            DownloadDespatchAdviceStatusResponse file = ApiClient.retrieveFileById(new RetrieveFileByIdRequest().fileId("DDT-7.xml"),
                    token, isArxivar);
            assertEquals(data, file.getPeppolDocumentFileData());

            ApiException refused = assertThrows(ApiException.class, () -> ApiClient.uploadDespatchAdvice(
                    new UploadDespatchAdviceRequest().documentFileName("x.xml").documentFileData(data), "not-a-token", isArxivar));
            // A refused call surfaces as ApiException carrying the HTTP status in getCode.
            assertEquals(401, refused.getCode());
        }
        // With the server down the call cannot connect, and the failure is a JAX-RS
        // ProcessingException, not an ApiException.
        server.stop();
        assertThrows(ProcessingException.class, () -> ApiClient.uploadDespatchAdvice(
                new UploadDespatchAdviceRequest().documentFileName("DDT-8.xml").documentFileData(data), "t", false));
    }
}
