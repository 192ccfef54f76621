/*
 * Builds, signs, sends and reads the HTTP calls for the API classes. They hand buildCall a path,
 * method, query pairs, headers and either a body or a form map, then pass the returned Call to
 * execute or executeAsync. buildCall turns the body into JSON or form text, signs that text and
 * attaches the signature header. handleResponse reads the answer once and either deserializes a
 * 2xx body into the requested type or returns the error list as data. The okhttp client, the JSON
 * helper, the base path and both keys are fixed at construction and shared by every call.
 */
package io.swagger.client;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import io.swagger.client.model.ErrorsResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import com.alvevex.connect.client.log.impl.AppLogger;
import com.alvevex.connect.client.util.LogUtil;

/**
 * okhttp 2 client for the payments API of one partner. The base URL is http://host:port when a
 * port is given and https://host otherwise. Each request carries a "signature" header, the
 * Base64 HMAC-SHA256 of its body text under the signature key. A non-2xx answer is not thrown:
 * execute reads it as an ErrorsResponse carrying the status and the response code/text headers.
 */
public class ApiClient {
    /**
     * Shared by all instances; only execute writes to it, and at debug level.
     */
    private static final AppLogger log = LogUtil.getLogger(ApiClient.class);

    /** Headers in which the server returns its own response code and text. */
    public static final String HEADER_RESP_CODE = "response_code";
    public static final String HEADER_RESP_TEXT = "response_text";
    /**
     * Request header for the Base64 HMAC of the body text; it is added only when a signature key
     * is set.
     */
    public static final String HEADER_SIGNATURE = "signature";

    /**
     * Null when no host was given, in which case buildCall refuses every call.
     */
    private final String basePath;
    private final String partnerKey;
    /**
     * Null turns signing off: sign returns null and no signature header is sent.
     */
    private final String signatureKey;
    private boolean lenientOnJson = false;
    /**
     * One okhttp client per instance, shared by every call this instance builds.
     */
    private final OkHttpClient httpClient;
    /**
     * Every request body is serialized through it and every answer deserialized through it.
     */
    private final JSON json;

    public ApiClient(String partnerKey, String signatureKey, String hostName, String port) {
        this.partnerKey = partnerKey;
        this.signatureKey = signatureKey;
        // A null host still yields an instance, as Configuration relies on; the missing host is
        // reported only when buildCall runs.
        if (hostName == null) {
            this.basePath = null;
        } else if (port == null || port.isEmpty()) {
            // Without a port the scheme is https with no port appended; with a port the scheme is
            // http and the port follows a colon.
            this.basePath = "https://" + hostName;
        } else {
            this.basePath = "http://" + hostName + ":" + port;
        }
        this.httpClient = new OkHttpClient();
        this.json = new JSON(this);
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public boolean isLenientOnJson() {
        return lenientOnJson;
    }

    /** Parses "yyyy-MM-dd" as a date and anything longer as an ISO8601 date-time. */
    public Date parseDateOrDatetime(String str) {
        if (str == null) {
            return null;
        } else if (str.length() <= 10) {
            return ISODateTimeFormat.date().parseLocalDate(str).toDate();
        }
        return ISODateTimeFormat.dateOptionalTimeParser().parseDateTime(str).toDate();
    }

    /** Escapes a path segment (spaces as %20). */
    public String escapeString(String str) {
        try {
            // URLEncoder turns a space into + and a literal + into %2B, so replacing the remaining
            // + signs touches only spaces: "a b+c" becomes "a%20b%2Bc".
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    public String parameterToString(Object param) {
        if (param == null) {
            return "";
        } else if (param instanceof Date) {
            // Written as a Joda ISO8601 date-time in the default zone, with milliseconds.
            return new DateTime(param).toString();
        } else if (param instanceof Collection) {
            // Elements are joined with commas and no spaces through String.valueOf, so a list of
            // a, b and 3 gives "a,b,3".
            StringBuilder b = new StringBuilder();
            for (Object o : (Collection<?>) param) {
                if (b.length() > 0) {
                    b.append(",");
                }
                b.append(String.valueOf(o));
            }
            return b.toString();
        }
        return String.valueOf(param);
    }

    /** One pair per value; collections are joined with commas (the only format the API uses). */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Object value) {
        // A missing name, an empty name or a null value gives an empty list, so callers can addAll
        // the result unconditionally; collectionFormat is not read.
        if (name == null || name.isEmpty() || value == null) {
            return Collections.emptyList();
        }
        List<Pair> params = new ArrayList<Pair>();
        params.add(new Pair(name, parameterToString(value)));
        return params;
    }

    /** JSON when offered, otherwise all given types; null when none. */
    public String selectHeaderAccept(String[] accepts) {
        // An empty array returns null and the caller then sends no Accept header. Any JSON type
        // wins alone: text/plain with application/json gives application/json, and text/plain with
        // text/xml gives "text/plain,text/xml".
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return String.join(",", accepts);
    }

    /** JSON when offered or when none is given, otherwise the first type. */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        // Without a JSON entry the first type is used, so a lone application/x-www-form-urlencoded
        // comes back as is.
        return contentTypes[0];
    }

    private boolean isJsonMime(String mime) {
        // Case-insensitive prefix test, so "application/json; charset=utf-8" also counts; a null
        // entry does not.
        return mime != null && mime.toLowerCase().startsWith("application/json");
    }

    /**
     * Builds the call: url from the base path, path and query pairs; headers as given plus the
     * signature; a url-encoded form body when the Content-Type says so, otherwise the JSON of body
     * (an empty body for POST/PUT without one). DELETE carries its JSON body.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, Object body,
                          Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames,
                          ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        if (basePath == null) {
            throw new ApiException("No host set for the API client");
        }
        // The path is appended as text, so it must start with a slash and already be escaped.
        HttpUrl baseUrl = HttpUrl.parse(basePath + path);
        if (baseUrl == null) {
            throw new ApiException("Invalid url: " + basePath + path);
        }
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        for (Pair param : queryParams) {
            // A pair with a null value is left out of the URL rather than sent empty.
            if (param.getValue() != null) {
                urlBuilder.addQueryParameter(param.getName(), param.getValue());
            }
        }

        // The Content-Type placed in headerParams by the API class picks the body format, and JSON
        // is used when it is absent.
        String contentType = headerParams.get("Content-Type");
        if (contentType == null) {
            contentType = "application/json";
        }
        String bodyText = null;
        RequestBody reqBody = null;
        if ("application/x-www-form-urlencoded".equals(contentType)) {
            FormEncodingBuilder formBuilder = new FormEncodingBuilder();
            // The signed text joins raw name=value pairs with &, in the map's iteration order,
            // without the URL encoding FormEncodingBuilder applies to the body.
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, Object> param : formParams.entrySet()) {
                formBuilder.add(param.getKey(), parameterToString(param.getValue()));
                text.append(text.length() > 0 ? "&" : "").append(param.getKey()).append('=')
                        .append(parameterToString(param.getValue()));
            }
            // okhttp refuses an empty form, so an empty one goes as an empty body.
            reqBody = formParams.isEmpty() ? RequestBody.create(MediaType.parse(contentType), "") : formBuilder.build();
            bodyText = text.toString();
        } else if (body != null) {
            // The same JSON text is both sent and signed.
            bodyText = json.serialize(body);
            reqBody = RequestBody.create(MediaType.parse(contentType), bodyText);
        } else if ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) {
            // POST, PUT and PATCH get an empty body when none is given, and that empty text is
            // signed.
            bodyText = "";
            reqBody = RequestBody.create(MediaType.parse(contentType), bodyText);
        }
        // GET never carries a body, but bodyText keeps whatever was built above and still goes
        // into the signature.
        if ("GET".equals(method)) {
            reqBody = null;
        }

        Request.Builder reqBuilder = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            reqBuilder.header(header.getKey(), header.getValue());
        }
        // A call with no body text is signed over the empty string, so every call carries a
        // signature whenever a key is set.
        String signature = sign(bodyText == null ? "" : bodyText);
        if (signature != null) {
            reqBuilder.header(HEADER_SIGNATURE, signature);
        }
        if (reqBody != null && progressRequestListener != null) {
            reqBody = new ProgressRequestBody(reqBody, progressRequestListener);
        }
        // okhttp's method() rejects a body on GET and a missing body on POST, PUT or PATCH, which
        // the steps above rule out; nothing is sent until the Call is executed.
        return httpClient.newCall(reqBuilder.method(method, reqBody).build());
    }

    private String sign(String text) throws ApiException {
        if (signatureKey == null) {
            return null;
        }
        try {
            // A new Mac is made for each call. The 32-byte HMAC-SHA256 result becomes 44 Base64
            // characters ending in one =.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signatureKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // A missing algorithm or a rejected key stops the call rather than letting it go out
            // unsigned.
            throw new ApiException("Cannot sign the request", e);
        }
    }

    /**
     * Sends the call and reads the answer: a 2xx body as returnType, any other status as an
     * ErrorsResponse. The idempotent request key only marks the log line.
     */
    public <T> ApiResponse<T> execute(Call call, Type returnType, String idempotentRequestKey) throws ApiException {
        try {
            // Blocks until an answer arrives; a network failure becomes an ApiException that keeps
            // the cause.
            Response response = call.execute();
            log.logDebug("Request " + idempotentRequestKey + " of partner " + partnerKey + " answered " + response.code());
            T data = handleResponse(response, returnType);
            // The real status is kept, so a 4xx or 5xx code arrives together with an
            // ErrorsResponse as data.
            return new ApiResponse<T>(response.code(), data);
        } catch (IOException e) {
            throw new ApiException(e.getMessage(), e);
        }
    }

    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (callback != null) {
                    // No response exists here, so the callback receives status 0.
                    callback.onFailure(new ApiException(e.getMessage(), e), 0);
                }
            }

            @Override
            public void onResponse(Response response) throws IOException {
                T result;
                try {
                    result = handleResponse(response, returnType);
                } catch (ApiException e) {
                    if (callback != null) {
                        callback.onFailure(e, response.code());
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(result, response.code());
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> T handleResponse(Response response, Type returnType) throws ApiException {
        String body;
        try {
            // string() reads and closes the body, so the answer can be read only once; everything
            // below works on this text.
            body = response.body().string();
        } catch (IOException e) {
            throw new ApiException(e.getMessage(), e);
        }
        if (response.isSuccessful()) {
            // A 2xx with an empty body, or a call that asks for no type, yields null data; for
            // example an empty 204 gives status 204 with null.
            if (returnType == null || body.isEmpty()) {
                return null;
            }
            return deserialize(body, returnType);
        }
        // Error bodies are read as ErrorsResponse whatever returnType asks for.
        ErrorsResponse errors = body.isEmpty() ? null : (ErrorsResponse) deserialize(body, ErrorsResponse.class);
        // An empty error body or an empty error list is thrown instead, for example as "HTTP 404
        // Not Found".
        if (errors == null || errors.getErrors() == null || errors.getErrors().isEmpty()) {
            throw new ApiException("HTTP " + response.code() + " " + response.message());
        }
        errors.setHttpStatusCode(response.code());
        // A header the server did not send is stored as null.
        errors.setHeaderRespCode(response.header(HEADER_RESP_CODE));
        errors.setHeaderRespText(response.header(HEADER_RESP_TEXT));
        // Because of erasure this cast checks nothing. A caller whose T does not accept an
        // ErrorsResponse gets a ClassCastException at its own use of the result.
        return (T) errors;
    }

    private <T> T deserialize(String body, Type returnType) throws ApiException {
        try {
            return json.deserialize(body, returnType);
        } catch (RuntimeException e) {
            throw new ApiException("Cannot read the response: " + e.getMessage(), e);
        }
    }
}
