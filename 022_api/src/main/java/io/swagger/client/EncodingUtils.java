package io.swagger.client;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Encodes values for the query maps the APIs declare as already encoded.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    /**
     * URL-encodes a value as UTF-8, a space as %20.
     */
    public static String encode(String parameter) {
        return URLEncoder.encode(parameter, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
