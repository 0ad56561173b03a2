/*
 * Bundles patrol map data: worker and station lists plus a string-keyed health-state map whose
 * values may be null.
 */
package com.huawei.solarsafe.bean.patrol

import com.huawei.solarsafe.bean.defect.WorkerBean

data class PatrolMapInfoBig(
        var userList: MutableList<WorkerBean>,
        var stationList: MutableList<PatrolStationBean>,
        var stationHealthState: MutableMap<String, String?>)
