/*
 * Serializes Java arrays as JSON arrays. The factory accepts only array types with no qualifier
 * annotations, fetches the element adapter from Moshi and wraps the result with nullSafe, so null
 * arrays and JSON nulls never reach fromJson or toJson.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Converts arrays to JSON arrays containing their converted contents.
 */
final class a extends JsonAdapter<Object> {
  public static final JsonAdapter.Factory a = new JsonAdapter.Factory() {
    @Override @Nullable public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
        Moshi moshi) {
      Type elementType = Types.arrayComponentType(type);
      // Returning null lets Moshi try its other factories for non-array or annotated types.
      if (elementType == null || !annotations.isEmpty()) return null;

      Class<?> elementClass = Types.getRawType(elementType);
      JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
      return new a(elementClass, elementAdapter).nullSafe();
    }
  };

  private final Class<?> b;
  private final JsonAdapter<Object> c;

  a(Class<?> componentType, JsonAdapter<Object> elementAdapter) {
    this.b = componentType;
    this.c = elementAdapter;
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    // Elements go into a list first because the array length is unknown until endArray.
    List<Object> list = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(c.fromJson(reader));
    }
    reader.endArray();

    // Using the raw element class gives a primitive array for primitive elements, e.g. int[], with
    // Array.set unboxing each value.
    Object array = Array.newInstance(b, list.size());
    for (int i = 0, size = list.size(); i < size; i++) {
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writer.beginArray();
    for (int i = 0, size = Array.getLength(value); i < size; i++) {
      c.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override public String toString() {
    return c + ".array()";
  }
}
