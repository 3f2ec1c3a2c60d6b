package com.ixdavo.network.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class JsonStringAdapter extends TypeAdapter<String> {

  @Override
  public void write(JsonWriter out, String value) throws IOException {
    if (value == null) {
      out.value("");
    } else {
      out.value(value);
    }
  }

  @Override
  public String read(JsonReader in) throws IOException {
    // Null reads as "", so string fields are never null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return "";
    }
    // Numbers and booleans are kept as their text: 12 reads as "12", true as "true".
    if (in.peek() == JsonToken.BOOLEAN) {
      return String.valueOf(in.nextBoolean());
    }
    return in.nextString();
  }
}
