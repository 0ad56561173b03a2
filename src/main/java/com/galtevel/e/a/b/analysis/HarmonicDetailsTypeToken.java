/*
 * Supplies HarmonicDetailsData to Gson through TypeToken's generic superclass.
 * HarmonicDetailsCallback builds one per successful reply.
 */
package com.galtevel.e.a.b.analysis;

import com.google.gson.reflect.TypeToken;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicDetailsData;

class HarmonicDetailsTypeToken extends TypeToken<HarmonicDetailsData> {

    final HarmonicDetailsCallback callback;

    HarmonicDetailsTypeToken(HarmonicDetailsCallback callback) {
        this.callback = callback;
    }
}
