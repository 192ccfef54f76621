/*
 * Gson TypeAdapter that writes a Joda DateTime with the full ISO formatter and reads it back with
 * the lenient date-optional-time parser; JSON null maps to null in both directions.
 */
package io.swagger.client;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Gson adapter for Joda DateTime in ISO8601 form.
 */
public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    /**
     * Output always includes milliseconds and the zone offset.
     */
    private final DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
    /**
     * Input may be a bare date or a date with any time precision; unreadable text throws
     * IllegalArgumentException out of read.
     */
    private final DateTimeFormatter parser = ISODateTimeFormat.dateOptionalTimeParser();

    @Override
    public void write(JsonWriter out, DateTime date) throws IOException {
        if (date == null) {
            out.nullValue();
        } else {
            out.value(formatter.print(date));
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return parser.parseDateTime(in.nextString());
    }
}
