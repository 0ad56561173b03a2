package com.galtevel.energy.bean.gson2;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Lenient Integer reader. A JSON null, a boolean or an unparsable value becomes Integer.MIN_VALUE,
 * -2147483648, instead of failing the parse.
 */
public class IntegerTypeAdapter2 extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return Integer.MIN_VALUE;
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                return Integer.MIN_VALUE;
            }
            // The value is always taken as text, so it is consumed even when it does not parse: a
            // quoted "12" reads as 12, while 1.5 falls back to Integer.MIN_VALUE.
            return Integer.valueOf(reader.nextString());
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
            return Integer.MIN_VALUE;
        }
    }

    @Override
    public void write(JsonWriter writer, Integer value) {
        try {
            if (value == null) {
                value = Integer.MIN_VALUE;
            }
            writer.value(value);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
