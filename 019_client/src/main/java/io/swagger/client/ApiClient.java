/*
 * Builds and sends multipart POST calls. invokeMultipart lets every registered authentication add
 * query parameters or headers, appends the escaped query to basePath plus path, encodes the form
 * with multipartBody under a fresh boundary, and parses a 2xx JSON body with Gson into the
 * requested type. basePath is shared state set by setBasePath, where a system property wins over
 * the argument. The constructor registers one header API key under "ApiKeyAuth", which sends
 * nothing until a key is set on it through getAuthentication.
 */
package io.swagger.client;

import com.google.gson.Gson;

import io.swagger.client.auth.ApiKeyAuth;
import io.swagger.client.auth.Authentication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sends the API calls: base path, authentications by name, multipart form posts with JSON answers.
 */
public class ApiClient {
    /**
     * System property that replaces the base path given to setBasePath, e.g. to point the client at
     * a server on this machine.
     */
    public static final String BASE_PATH_PROPERTY = "io.swagger.client.basePath";

    private String basePath = "https://api-host.example/api";
    /**
     * Keyed by name; invokeMultipart applies every entry on each call.
     */
    private final Map<String, Authentication> authentications = new HashMap<>();
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final Gson gson = new Gson();

    public ApiClient() {
        authentications.put("ApiKeyAuth", new ApiKeyAuth("header", "X-API-KEY"));
    }

    public ApiClient setBasePath(String basePath) {
        // When the property is set the argument is ignored entirely; otherwise the argument is
        // used as given.
        this.basePath = System.getProperty(BASE_PATH_PROPERTY, basePath);
        return this;
    }

    public Authentication getAuthentication(String authName) {
        return authentications.get(authName);
    }

    /**
     * Escape the given string to be used as URL path segment.
     */
    public String escapeString(String str) {
        // URLEncoder writes a space as "+", which is wrong in a path, so it becomes "%20": "a b/c"
        // gives "a%20b%2Fc". A literal "+" was already encoded as "%2B" and is untouched.
        return URLEncoder.encode(str, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /**
     * POSTs the form parameters as multipart/form-data (File values as file parts) and reads the
     * JSON answer into returnType.
     */
    public <T> ApiResponse<T> invokeMultipart(String path, Map<String, Object> formParams, Type returnType) throws ApiException {
        Map<String, String> queryParams = new LinkedHashMap<>();
        Map<String, String> headerParams = new LinkedHashMap<>();
        // The maps are new on each call, so a key set after construction is picked up by the next
        // call.
        for (Authentication auth : authentications.values()) {
            auth.applyToParams(queryParams, headerParams);
        }
        StringBuilder url = new StringBuilder(basePath).append(path);
        String sep = "?";
        // The first pair is preceded by "?", later pairs by "&"; keys and values are both escaped,
        // so {"a b": "1"} gives "?a%20b=1".
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            url.append(sep).append(escapeString(param.getKey())).append('=').append(escapeString(param.getValue()));
            sep = "&";
        }
        // The same boundary must appear in the Content-Type header and in every part delimiter.
        String boundary = UUID.randomUUID().toString();
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url.toString()))
                .header("Accept", "application/json")
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(multipartBody(formParams, boundary)));
        // Authentication headers are added after the fixed ones.
        headerParams.forEach(request::header);
        HttpResponse<String> response;
        try {
            response = httpClient.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new ApiException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that send cleared, so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
            throw new ApiException(e);
        }
        // Integer division maps 200 to 299 onto 2; any other status, 1xx and 3xx included, raises
        // an ApiException carrying the body.
        if (response.statusCode() / 100 != 2) {
            throw new ApiException("HTTP " + response.statusCode() + ": " + response.body());
        }
        // A null returnType skips parsing and yields data null.
        T data = returnType == null ? null : gson.fromJson(response.body(), returnType);
        return new ApiResponse<>(data);
    }

    private byte[] multipartBody(Map<String, Object> formParams, String boundary) throws ApiException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                // Each part opens with "--" plus the boundary.
                body.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8));
                if (param.getValue() instanceof File) {
                    File file = (File) param.getValue();
                    // probeContentType may return null, in which case application/octet-stream is
                    // used.
                    String type = Files.probeContentType(file.toPath());
                    body.write(("Content-Disposition: form-data; name=\"" + param.getKey() + "\"; filename=\"" + file.getName() + "\"\r\n"
                            + "Content-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    body.write(Files.readAllBytes(file.toPath()));
                } else {
                    // Non-file values are written by string concatenation: 3 becomes "3" and
                    // Boolean true becomes "true".
                    body.write(("Content-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n\r\n"
                            + param.getValue()).getBytes(StandardCharsets.UTF_8));
                }
                body.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // The closing delimiter ends with "--" after the boundary.
            body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A File part that cannot be read aborts the call before anything is sent.
            throw new ApiException(e);
        }
        return body.toByteArray();
    }
}
