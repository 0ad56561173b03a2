/*
 * Carries the generic List<String> type to Gson, which a plain class literal cannot express.
 * HarmonicTypeListCallback uses it.
 */
package com.galtevel.e.a.b.analysis;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HarmonicTypeListTypeToken extends TypeToken<List<String>> {

    final HarmonicTypeListCallback callback;

    HarmonicTypeListTypeToken(HarmonicTypeListCallback callback) {
        this.callback = callback;
    }
}
