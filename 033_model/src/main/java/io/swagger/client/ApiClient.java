/*
 * Sends each broker call as a JSON POST over one OkHttp client and turns the answer into the
 * requested type. The fields hold the base URL, headers sent on every request, and a TLS mode that
 * applySslSettings turns into a replacement httpClient. invokeApi writes the body and reads the
 * answer with the shared Gson from JSON, so validation errors raised by model adapters reach the
 * caller as ApiException. invokeApi reads the fields on every call, so a setter changes only later
 * calls.
 */
package io.swagger.client;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP side of the broker client: base path, default headers (the Bearer token), TLS checking,
 * and the JSON POST every broker operation is.
 */
public class ApiClient {

    /**
     * The Content-Type of every request body; OkHttp encodes the JSON text as UTF-8 to match the
     * charset given here.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private String basePath = "https://localhost:8443";
    private boolean verifyingSsl = true;
    /**
     * Insertion order is kept; putting the same key again replaces its value but keeps the key's
     * original position.
     */
    private final Map<String, String> defaultHeaderMap = new LinkedHashMap<>();
    private OkHttpClient httpClient;

    public ApiClient() {
        httpClient = new OkHttpClient.Builder().build();
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * With false, any server certificate and host name is accepted.
     */
    public ApiClient setVerifyingSsl(boolean verifyingSsl) {
        this.verifyingSsl = verifyingSsl;
        // httpClient is replaced right away, so an OkHttpClient obtained earlier from
        // getHttpClient keeps its old TLS settings.
        applySslSettings();
        return this;
    }

    public ApiClient addDefaultHeader(String key, String value) {
        // invokeApi applies these with builder.header, which sets a single value per name, so each
        // key is sent once.
        defaultHeaderMap.put(key, value);
        return this;
    }

    private void applySslSettings() {
        if (verifyingSsl) {
            // The replacement starts from a fresh builder, not from the current client, so
            // settings carried by the previous client are not kept.
            httpClient = new OkHttpClient.Builder().build();
            return;
        }
        try {
            final X509TrustManager trustAll = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustAll}, new java.security.SecureRandom());
            // newBuilder starts from the current client, so its other settings are carried into
            // the replacement.
            httpClient = httpClient.newBuilder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustAll)
                    .hostnameVerifier((hostname, session) -> true)
                    .build();
        } catch (GeneralSecurityException e) {
            // Wrapped unchecked so that setVerifyingSsl needs no throws clause; on failure,
            // httpClient stays as it was.
            throw new RuntimeException(e);
        }
    }

    /**
     * POSTs body as JSON to basePath + path with the default headers and reads the answer as
     * returnType. A status outside 2xx raises an ApiException carrying that status.
     */
    public <T> T invokeApi(String path, Object body, Type returnType) throws ApiException {
        // Gson writes a null body as the text "null"; the URL is basePath followed directly by
        // path.
        final Request.Builder builder = new Request.Builder()
                .url(basePath + path)
                .post(RequestBody.create(JSON.getGson().toJson(body), JSON_MEDIA_TYPE));
        for (Map.Entry<String, String> header : defaultHeaderMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // try-with-resources closes the response on every path, including when an ApiException is
        // thrown inside.
        try (Response response = httpClient.newCall(builder.build()).execute()) {
            // The body is read before the status check; on a non-2xx status it is not used, and
            // the exception carries only the code and reason phrase.
            final String responseBody = response.body() != null ? response.body().string() : null;
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), response.message());
            }
            try {
                // A missing body gives null here, so a 2xx answer without content returns null to
                // the caller.
                return JSON.getGson().fromJson(responseBody, returnType);
            } catch (RuntimeException e) {
                throw new ApiException(response.code(), "Invalid response: " + e.getMessage());
            }
        } catch (IOException e) {
            // No HTTP status exists here, so the one-argument constructor leaves the code at 0.
            throw new ApiException(e.toString());
        }
    }
}
