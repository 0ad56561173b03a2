/*
 * Captures AnalysisGridFrenquencyInfo as a runtime type that Gson can deserialize into.
 */
package com.galtevel.e.a.b.analysis;

import com.google.gson.reflect.TypeToken;
import com.galtevel.energy.bean.analysis.gridFrequency.AnalysisGridFrenquencyInfo;

class FrequencyTypeToken extends TypeToken<AnalysisGridFrenquencyInfo> {
}
