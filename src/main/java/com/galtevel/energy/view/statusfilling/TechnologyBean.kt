/*
 * Holds an id and name pair whose string form is just the name.
 */
package com.galtevel.energy.view.statusfilling

import com.huawei.solarsafe.bean.BaseBean

data class TechnologyBean(
    var id: Int? = null,
    var name: String? = null
):BaseBean {

    override fun toString(): String {
        return this.name.toString()
    }
}
