/*
 * Groups device type IDs, version entries and an ESN with non-null settings, which default to an
 * empty settingbean.
 */
package com.huawei.solarsafe.bean.device

import com.huawei.solarsafe.bean.GaltevelDCFilterVersionBean

data class DCVersionsAndTypes(
    var devTypeIds: List<String>? = null,
    var devVersions: List<GaltevelDCFilterVersionBean>? = null,
    var smartEsn: String? = null,
    var settings: settingbean = settingbean())
