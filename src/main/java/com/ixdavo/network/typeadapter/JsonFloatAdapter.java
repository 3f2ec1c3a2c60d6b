/*
 * Gson adapter for Float values: JSON null and any string token read as -1, other tokens are
 * parsed through BigDecimal, and a null Float is written as -1.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class JsonFloatAdapter extends TypeAdapter<Float> {

  @Override
  public void write(JsonWriter out, Float value) throws IOException {
    if (value == null) {
      out.value(-1f);
    } else {
      out.value(value);
    }
  }

  @Override
  public Float read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return -1f;
    }
    if (in.peek() == JsonToken.STRING) {
      in.skipValue();
      return -1f;
    }
    // Numbers are read as text and converted through BigDecimal, so 3.5 becomes 3.5f, and values
    // beyond float range become infinity.
    return new BigDecimal(in.nextString()).floatValue();
  }
}
