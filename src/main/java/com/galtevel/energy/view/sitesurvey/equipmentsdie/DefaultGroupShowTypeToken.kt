/*
 * Keeps the generic BaseResult<List<PanoramaBean>> type at runtime for Gson.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.google.gson.reflect.TypeToken
import com.obsatro.baselibrary.base.BaseResult

class DefaultGroupShowTypeToken internal constructor() : TypeToken<BaseResult<List<PanoramaBean>>>()
