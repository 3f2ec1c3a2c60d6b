package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class JsonBooleanAdapter extends TypeAdapter<Boolean> {

  @Override
  public void write(JsonWriter out, Boolean value) throws IOException {
    if (value == null) {
      out.value(false);
    } else {
      out.value(value);
    }
  }

  @Override
  public Boolean read(JsonReader in) throws IOException {
    JsonToken token = in.peek();
    if (token == JsonToken.NULL) {
      in.nextNull();
      return false;
    }
    if (token == JsonToken.BOOLEAN) {
      return in.nextBoolean();
    }
    // Numbers count as true when not zero: 1 and 2 read as true, 0 as false.
    if (token == JsonToken.NUMBER) {
      return new BigDecimal(in.nextString()).signum() != 0;
    }
    // Text is true only for "true" in any case, or "1".
    if (token == JsonToken.STRING) {
      String string = in.nextString();
      return "true".equalsIgnoreCase(string) || "1".equals(string);
    }
    in.skipValue();
    return false;
  }
}
