package io.swagger.client.model.wallet;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets BankAccountNumberFormat. Its values are named nowhere in this part's code,
 * so it lists none yet: fromValue gives null for any text.
 */
@JsonAdapter(BankAccountNumberFormat.Adapter.class)
public enum BankAccountNumberFormat {
  ;

  private String value;

  BankAccountNumberFormat(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static BankAccountNumberFormat fromValue(String text) {
    for (BankAccountNumberFormat b : BankAccountNumberFormat.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<BankAccountNumberFormat> {
    @Override
    public void write(final JsonWriter jsonWriter, final BankAccountNumberFormat enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public BankAccountNumberFormat read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return BankAccountNumberFormat.fromValue(String.valueOf(value));
    }
  }
}
