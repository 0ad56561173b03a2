/*
 * Gson adapter for float values that does not throw: JSON null, booleans and unparseable text all
 * yield Float.MIN_VALUE, the smallest positive float. Writing emits the value as a JSON string.
 */
package com.galtevel.energy.bean.gson2;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class FloatTypeAdapter2 extends TypeAdapter<Float> {
    @Override
    public Float read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return Float.MIN_VALUE;
            }
            if(reader.peek() == JsonToken.BOOLEAN){
                reader.nextBoolean();
                return Float.MIN_VALUE;
            }

            // For a NUMBER token, nextString returns the literal text, so both branches parse
            // text. For example, 3.5 and "3.5" both give 3.5f, while "abc" throws and falls
            // through to the catch.
            return reader.peek() == JsonToken.STRING  ? Float.parseFloat(reader.nextString()) : Float.valueOf(reader.nextString());

        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
            return Float.MIN_VALUE;
        }
    }

    @Override
    public void write(JsonWriter writer, Float value) {
        try {
            if (value == null) {
                value = Float.MIN_VALUE;
            }
            // Writes a quoted string: 2.5f becomes "2.5", and null becomes "1.4E-45".
            writer.value(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
