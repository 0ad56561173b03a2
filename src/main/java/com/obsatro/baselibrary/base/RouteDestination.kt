package com.obsatro.baselibrary.base

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard

/**
 * The routes the code opens by path. No route processor runs over the code, so they are
 * registered here, path to activity class name.
 */
private val routes = mapOf(
    "/energy/cellogin" to "com.galtevel.energy.view.login.CELoginActivity",
    "/energy/cellogin_normal" to "com.galtevel.energy.view.login.LoginActivity"
)

fun Postcard.resolveDestination(): Class<*> {
    routes[path]?.let { return Class.forName(it) }
    // completion fills in the postcard's route data; destination is read only after it runs.
    LogisticsCenter.completion(this)
    return destination
}
