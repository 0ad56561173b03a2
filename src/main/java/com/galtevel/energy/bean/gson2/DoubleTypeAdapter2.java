package com.galtevel.energy.bean.gson2;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Lenient Double reader. A JSON null, a boolean or an unparsable value becomes Double.MIN_VALUE,
 * the smallest positive double, instead of failing the parse.
 */
public class DoubleTypeAdapter2 extends TypeAdapter<Double> {
    @Override
    public Double read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return Double.MIN_VALUE;
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                return Double.MIN_VALUE;
            }
            // The value is always taken as text, so it is consumed even when it does not parse: a
            // quoted "2.5" reads as 2.5.
            return Double.valueOf(reader.nextString());
        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
            return Double.MIN_VALUE;
        }
    }

    @Override
    public void write(JsonWriter writer, Double value) {
        try {
            if (value == null) {
                value = Double.MIN_VALUE;
            }
            writer.value(value);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
