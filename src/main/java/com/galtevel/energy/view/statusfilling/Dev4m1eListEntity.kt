/*
 * Wraps a list of Dev4m1eBean records; the list stays null until assigned.
 */
package com.galtevel.energy.view.statusfilling

import com.huawei.solarsafe.bean.BaseBean

class Dev4m1eListEntity: BaseBean {
     var list: MutableList<Dev4m1eBean>? = null
}
