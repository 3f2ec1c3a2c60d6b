/*
 * Gson adapter that reads Integer fields leniently: JSON null, empty text and text that is not a
 * whole number all read as -1, while a null Integer is written as 0.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class JsonIntegerAdapter extends TypeAdapter<Integer> {

  @Override
  public void write(JsonWriter out, Integer value) throws IOException {
    if (value == null) {
      out.value(0);
    } else {
      out.value(value);
    }
  }

  @Override
  public Integer read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return -1;
    }
    if (in.peek() == JsonToken.STRING) {
      String string = in.nextString();
      if (string == null || string.length() == 0) {
        return -1;
      }
      try {
        // "12" reads as 12, but "12.5" or "abc" make parseInt throw, so they read as -1.
        return Integer.parseInt(string);
      } catch (NumberFormatException e) {
        return -1;
      }
    }
    // BigDecimal.intValue drops the fraction, so 3.9 reads as 3, and a value beyond int range
    // keeps only its low 32 bits.
    return new BigDecimal(in.nextString()).intValue();
  }
}
