package io.swagger.client.model.wallet;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets BankNumberFormat. Its values are named nowhere in this part's code,
 * so it lists none yet: fromValue gives null for any text.
 */
@JsonAdapter(BankNumberFormat.Adapter.class)
public enum BankNumberFormat {
  ;

  private String value;

  BankNumberFormat(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static BankNumberFormat fromValue(String text) {
    for (BankNumberFormat b : BankNumberFormat.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<BankNumberFormat> {
    @Override
    public void write(final JsonWriter jsonWriter, final BankNumberFormat enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public BankNumberFormat read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return BankNumberFormat.fromValue(String.valueOf(value));
    }
  }
}
