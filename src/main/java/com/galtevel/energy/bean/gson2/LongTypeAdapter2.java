/*
 * Gson adapter for long values that does not throw: JSON null, booleans and any text that is not a
 * whole number in range give Long.MIN_VALUE, and parse errors are logged. Values are written as
 * JSON numbers.
 */
package com.galtevel.energy.bean.gson2;

import android.util.Log;

import java.math.BigDecimal;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class LongTypeAdapter2 extends TypeAdapter<Long> {
    @Override
    public Long read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return Long.MIN_VALUE;
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                return Long.MIN_VALUE;
            }
            // Quoted text must be a plain integer for parseLong, so "12.0" falls back. A bare
            // number goes through BigDecimal, so 12.0 and 1e3 give 12 and 1000, while 12.5 or a
            // value beyond the long range throws ArithmeticException.
            return reader.peek() == JsonToken.STRING ? Long.parseLong(reader.nextString()) : new BigDecimal(reader.nextString()).longValueExact();

        } catch (Exception e) {
            Log.e("TypeAdapter", "Not a number", e);
            return Long.MIN_VALUE;
        }
    }

    @Override
    public void write(JsonWriter writer, Long value) {
        try {
            if (value == null) {
                value = Long.MIN_VALUE;
            }
            // Unlike the float adapter, this writes a number, not a string, and null becomes
            // -9223372036854775808.
            writer.value(value);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
