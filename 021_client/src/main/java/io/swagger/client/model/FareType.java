package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets FareType. Its values are named nowhere in this part's code,
 * so it lists none yet: fromValue gives null for any text.
 */
@JsonAdapter(FareType.Adapter.class)
public enum FareType {
  ;

  private String value;

  FareType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static FareType fromValue(String text) {
    for (FareType b : FareType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<FareType> {
    @Override
    public void write(final JsonWriter jsonWriter, final FareType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public FareType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return FareType.fromValue(String.valueOf(value));
    }
  }
}
