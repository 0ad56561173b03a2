package com.galtevel.energy.gson;

import com.google.gson.Gson;

/**
 * The one Gson the beans and presenters share; Gson is thread-safe.
 */
public class GsonProvider {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
