/*
 * Builds a Gson instance that uses custom adapters for int, double, long and float values.
 */
package com.galtevel.energy.bean.gson2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonAdapter2 {
    private static final String TAG = "GsonAdapter2";
    public static Gson buildGson() {
        // Each type is registered for both its boxed and its primitive class because Gson looks
        // adapters up by exact type. Without both, a field declared as long and one declared as
        // Long would be handled differently.
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter2())
                .registerTypeAdapter(int.class, new IntegerTypeAdapter2())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter2())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter2())
                .registerTypeAdapter(Long.class, new LongTypeAdapter2())
                .registerTypeAdapter(long.class, new LongTypeAdapter2())
                .registerTypeAdapter(Float.class, new FloatTypeAdapter2())
                .registerTypeAdapter(float.class, new FloatTypeAdapter2())
                .create();
    }
}
