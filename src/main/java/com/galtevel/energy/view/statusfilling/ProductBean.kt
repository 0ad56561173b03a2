/*
 * Holds a nullable id and name as a BaseBean.
 */
package com.galtevel.energy.view.statusfilling

import com.huawei.solarsafe.bean.BaseBean

data class ProductBean(
        var id: Int? = null,
        var name: String? = null
) : BaseBean {
  /**
   * Only the name is shown; a null name yields "null".
   */
  override fun toString(): String {
    return name.toString()
  }
}
