package io.swagger.client.model.wallet;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets RecurringFrequency. Its values are named nowhere in this part's code,
 * so it lists none yet: fromValue gives null for any text.
 */
@JsonAdapter(RecurringFrequency.Adapter.class)
public enum RecurringFrequency {
  ;

  private String value;

  RecurringFrequency(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static RecurringFrequency fromValue(String text) {
    for (RecurringFrequency b : RecurringFrequency.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<RecurringFrequency> {
    @Override
    public void write(final JsonWriter jsonWriter, final RecurringFrequency enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public RecurringFrequency read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return RecurringFrequency.fromValue(String.valueOf(value));
    }
  }
}
