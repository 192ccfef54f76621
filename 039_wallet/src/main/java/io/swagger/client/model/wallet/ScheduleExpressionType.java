package io.swagger.client.model.wallet;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets ScheduleExpressionType
 */
@JsonAdapter(ScheduleExpressionType.Adapter.class)
public enum ScheduleExpressionType {
  RECURRING("RECURRING");

  private String value;

  ScheduleExpressionType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static ScheduleExpressionType fromValue(String text) {
    for (ScheduleExpressionType b : ScheduleExpressionType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ScheduleExpressionType> {
    @Override
    public void write(final JsonWriter jsonWriter, final ScheduleExpressionType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ScheduleExpressionType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ScheduleExpressionType.fromValue(String.valueOf(value));
    }
  }
}
