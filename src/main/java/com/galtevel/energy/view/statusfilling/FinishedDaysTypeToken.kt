/*
 * Lets Gson parse a BaseResult whose data maps day-of-month text to booleans.
 */
package com.galtevel.energy.view.statusfilling

import com.google.gson.reflect.TypeToken
import com.obsatro.baselibrary.base.BaseResult

internal class FinishedDaysTypeToken : TypeToken<BaseResult<Map<String, Boolean>>>()
