/*
 * Gives the SPUtils store named "fusionHome", where NetUtils reads the "ip" pref.
 */
@file:JvmName("PrefsProvider")

package com.obsatro.netlibrary.prefs

import com.blankj.utilcode.util.SPUtils

fun getPrefs(): SPUtils {
    return SPUtils.getInstance("fusionHome")
}
