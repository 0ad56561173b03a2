package com.obsatro.baselibrary.base

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard

fun resolveDestination(postcard: Postcard): Class<*> {
    // completion fills in the postcard's route data; destination is read only after it runs.
    LogisticsCenter.completion(postcard)
    return postcard.destination
}
