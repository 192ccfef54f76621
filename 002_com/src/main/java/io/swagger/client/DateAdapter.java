/*
 * Gson adapter that converts java.util.Date to and from JSON strings. serialize writes a Joda
 * DateTime string in the default zone. deserialize passes the text to the ApiClient given at
 * construction, whose parseDateOrDatetime chooses between date and date-time parsing by length.
 */
package io.swagger.client;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;

/**
 * Gson adapter for java.util.Date: written as an ISO8601 date-time, read as a date or date-time
 * through the client's parseDateOrDatetime.
 */
public class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    private final ApiClient apiClient;

    public DateAdapter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            // A null Date is written as JSON null rather than skipped.
            return JsonNull.INSTANCE;
        }
        return new JsonPrimitive(new DateTime(src).toString());
    }

    @Override
    public Date deserialize(JsonElement json, Type date, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        try {
            return apiClient.parseDateOrDatetime(json.getAsString());
        } catch (IllegalArgumentException e) {
            // Joda reports unreadable text as IllegalArgumentException, and Gson callers receive
            // it as JsonParseException.
            throw new JsonParseException(e);
        }
    }
}
