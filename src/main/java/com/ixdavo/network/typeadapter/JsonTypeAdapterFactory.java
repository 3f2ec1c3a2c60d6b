/*
 * Gson factory that returns this package's adapters for float, int, long, String and boolean,
 * boxed or primitive, and declines every other type. Registering it on a Gson builder sends those
 * types through the adapters.
 */
package com.ixdavo.network.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class JsonTypeAdapterFactory implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Gson asks for boxed and primitive types separately, so each branch matches both classes.
    Class<? super T> rawType = type.getRawType();
    if (rawType == Float.class || rawType == float.class) {
      // A new adapter is built on every call; the float and long adapters keep no fields.
      return (TypeAdapter<T>) new JsonFloatAdapter();
    } else if (rawType == Integer.class || rawType == int.class) {
      return (TypeAdapter<T>) new JsonIntegerAdapter();
    } else if (rawType == Long.class || rawType == long.class) {
      return (TypeAdapter<T>) new JsonLongAdapter();
    } else if (rawType == String.class) {
      return (TypeAdapter<T>) new JsonStringAdapter();
    } else if (rawType == Boolean.class || rawType == boolean.class) {
      return (TypeAdapter<T>) new JsonBooleanAdapter();
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson moves on to
    // the next factory.
    return null;
  }
}
