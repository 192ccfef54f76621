/*
 * Talks JSON to a REST API rooted at baseUrl through one HTTP client. One call uploads a zip file
 * as a multipart form to an application and returns the new upload's id; the other fetches an
 * array of issue types. Only the upload request sends the username and password headers.
 */
package de.draroria.rips.sonar.util;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.HttpClients;

public class ApiConnector {

    private final String baseUrl;
    private final String username;
    private final String password;
    private final HttpClient httpClient;

    public ApiConnector(String baseUrl, String username, String password) {
        // The single default client is shared by both methods.
        this.httpClient = HttpClients.createDefault();
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
    }

    public int postApplicationUpload(Integer applicationId, File zipFile) throws IOException, UnknownHostException {
        HttpPost httpPost = new HttpPost(baseUrl + "/applications/" + applicationId + "/uploads");

        List<File> files = new ArrayList<File>(1);

        httpPost.setHeader("X-API-Username", username);
        httpPost.setHeader("X-API-Password", password);
        httpPost.setHeader("Accept", "application/json");

        MultipartEntityBuilder meb;
        meb = MultipartEntityBuilder.create();
        // The zip is sent under the form field name "upload[file]".
        meb.addBinaryBody("upload[file]", zipFile);
        httpPost.setEntity(meb.build());

        HttpResponse response = httpClient.execute(httpPost);

        HttpEntity resEntity = response.getEntity();

        JsonReader jReader = Json.createReader(resEntity.getContent());
        int uploadId;
        try {
            JsonObject jResp = jReader.readObject();

            // The HTTP status is never checked, so a reply without a numeric "id" throws here.
            uploadId = jResp.getInt("id");
        } finally {
            // Closing the reader releases the connection back to the pool (two per host by default).
            jReader.close();
        }

        return uploadId;
    }

    public JsonArray getIssues() throws IOException {
        // This request carries no credential headers.
        HttpGet httpGet = new HttpGet(baseUrl + "/applications/scans/issues/types");

        httpGet.setHeader("Accept", "application/json");

        HttpResponse response = httpClient.execute(httpGet);

        // readArray throws if the body is not a JSON array; the reader is closed either way.
        try (JsonReader jReader = Json.createReader(response.getEntity().getContent())) {
            return jReader.readArray();
        }
    }
}
