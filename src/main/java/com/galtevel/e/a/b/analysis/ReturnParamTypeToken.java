/*
 * Carries List<AnalysisReturnParamBean> to Gson, a generic type that a class literal cannot
 * express. ReturnParamListCallback uses it.
 */
package com.galtevel.e.a.b.analysis;

import com.google.gson.reflect.TypeToken;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;

import java.util.List;

class ReturnParamTypeToken extends TypeToken<List<AnalysisReturnParamBean>> {

    final ReturnParamListCallback callback;

    ReturnParamTypeToken(ReturnParamListCallback callback) {
        this.callback = callback;
    }
}
