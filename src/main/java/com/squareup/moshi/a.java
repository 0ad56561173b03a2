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
final class a extends e_2<Object> {
  public static final e_2.d_2 a = new e_2.d_2() {
    @Override @Nullable public e_2<?> a(Type type, Set<? extends Annotation> annotations,
        l moshi) {
      Type elementType = n.a(type);
      // Returns null for types without an element type or with any annotation, so other factories
      // can handle them.
      if (elementType == null || !annotations.isEmpty()) return null;

      Class<?> elementClass = n.g(elementType);
      e_2<Object> elementAdapter = moshi.d(elementType);
      return new a(elementClass, elementAdapter).d();
    }
  };

  private final Class<?> b;
  private final e_2<Object> c;

  a(Class<?> componentType, e_2<Object> elementAdapter) {
    this.b = componentType;
    this.c = elementAdapter;
  }

  @Override public Object b(JsonReader reader) throws IOException {
    // Elements are gathered in a list first because the length is known only once the JSON array
    // ends.
    List<Object> list = new ArrayList<>();
    reader.s();
    while (reader.y()) {
      list.add(c.b(reader));
    }
    reader.u();

    // Building the array from the component class means primitive arrays such as int[] work, and
    // Array.set unboxes each element.
    Object array = Array.newInstance(b, list.size());
    for (int i = 0, size = list.size(); i < size; i++) {
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @Override public void f(j writer, Object value) throws IOException {
    writer.s();
    for (int i = 0, size = Array.getLength(value); i < size; i++) {
      c.f(writer, Array.get(value, i));
    }
    writer.v();
  }

  @Override public String toString() {
    return c + ".array()";
  }
}
