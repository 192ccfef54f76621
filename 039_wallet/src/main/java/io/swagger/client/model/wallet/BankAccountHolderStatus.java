package io.swagger.client.model.wallet;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets BankAccountHolderStatus. Its values are named nowhere in this part's code,
 * so it lists none yet: fromValue gives null for any text.
 */
@JsonAdapter(BankAccountHolderStatus.Adapter.class)
public enum BankAccountHolderStatus {
  ;

  private String value;

  BankAccountHolderStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static BankAccountHolderStatus fromValue(String text) {
    for (BankAccountHolderStatus b : BankAccountHolderStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<BankAccountHolderStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final BankAccountHolderStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public BankAccountHolderStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return BankAccountHolderStatus.fromValue(String.valueOf(value));
    }
  }
}
