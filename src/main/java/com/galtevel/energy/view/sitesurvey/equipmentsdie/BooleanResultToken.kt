/*
 * Supplies the generic BaseResult<Boolean> type that Gson needs to parse name-check responses.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.google.gson.reflect.TypeToken
import com.obsatro.baselibrary.base.BaseResult

class BooleanResultToken : TypeToken<BaseResult<Boolean>>() {


}
