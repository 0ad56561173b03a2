/*
 * Captures the full generic type so Gson can parse product results.
 */
package com.galtevel.energy.view.statusfilling

import com.google.gson.reflect.TypeToken
import com.obsatro.baselibrary.base.BaseResult

class ProductListType : TypeToken<BaseResult<ArrayList<ProductBean>>>()
