/*
 * Provides AnalysisPowerFactorInfo to Gson through the generic superclass. PowerFactorCallback
 * creates one per successful reply.
 */
package com.galtevel.e.a.b.analysis;

import com.google.gson.reflect.TypeToken;
import com.galtevel.energy.bean.analysis.powerFactor.AnalysisPowerFactorInfo;

class PowerFactorTypeToken extends TypeToken<AnalysisPowerFactorInfo> {

    final PowerFactorCallback callback;

    PowerFactorTypeToken(PowerFactorCallback callback) {
        this.callback = callback;
    }
}
