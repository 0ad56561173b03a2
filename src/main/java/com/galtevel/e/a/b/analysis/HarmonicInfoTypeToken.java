package com.galtevel.e.a.b.analysis;

import com.google.gson.reflect.TypeToken;
import com.galtevel.energy.bean.analysis.hormonic.AnalysisHormonicInfo;

/**
 * Gives Gson the AnalysisHormonicInfo type for HarmonicInfoCallback through the generic superclass
 * of this subclass.
 */
class HarmonicInfoTypeToken extends TypeToken<AnalysisHormonicInfo> {

    final HarmonicInfoCallback callback;

    HarmonicInfoTypeToken(HarmonicInfoCallback callback) {
        this.callback = callback;
    }
}
