/*
 * Lets Gson see AnalysisLoadChartInfo through the generic superclass. LoadChartCallback creates
 * one per successful reply.
 */
package com.galtevel.e.a.b.analysis;

import com.google.gson.reflect.TypeToken;
import com.galtevel.energy.bean.analysis.loadAnalysis.AnalysisLoadChartInfo;

class LoadChartTypeToken extends TypeToken<AnalysisLoadChartInfo> {

    final LoadChartCallback callback;

    LoadChartTypeToken(LoadChartCallback callback) {
        this.callback = callback;
    }
}
