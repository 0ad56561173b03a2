/*
 * Subclassing TypeToken keeps HarmonicInfoCurrentVoltageInfo in the generic superclass, where Gson
 * can read it. CurrentVoltageCallback creates one for each successful reply.
 */
package com.galtevel.e.a.b.analysis;

import com.google.gson.reflect.TypeToken;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicInfoCurrentVoltageInfo;

class CurrentVoltageTypeToken extends TypeToken<HarmonicInfoCurrentVoltageInfo> {

    final CurrentVoltageCallback callback;

    CurrentVoltageTypeToken(CurrentVoltageCallback callback) {
        this.callback = callback;
    }
}
