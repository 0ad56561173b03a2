/*
 * Generic response wrapper holding a code, a message and typed data.
 */
package com.galtevel.energy.view.statusfilling

import com.huawei.solarsafe.bean.BaseBean

class CodeResult<T> : BaseBean {
    var code: Int? = null
    var message: String? = null
    var data: T? = null
}
