package io.swagger.client.model.wallet;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets BankAccountOwnershipType
 */
@JsonAdapter(BankAccountOwnershipType.Adapter.class)
public enum BankAccountOwnershipType {
  SELF("SELF");

  private String value;

  BankAccountOwnershipType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static BankAccountOwnershipType fromValue(String text) {
    for (BankAccountOwnershipType b : BankAccountOwnershipType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<BankAccountOwnershipType> {
    @Override
    public void write(final JsonWriter jsonWriter, final BankAccountOwnershipType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public BankAccountOwnershipType read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return BankAccountOwnershipType.fromValue(String.valueOf(value));
    }
  }
}
