package com.obsatro.baselibrary.base

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard

fun Postcard.resolveDestination(): Class<*> {
    // completion fills in the postcard's route data; destination is read only after it runs.
    LogisticsCenter.completion(this)
    return destination
}
