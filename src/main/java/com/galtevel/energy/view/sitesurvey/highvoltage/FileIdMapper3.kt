/*
 * Returns an attachment bean's file id as text. The !! throws NullPointerException when fileId is
 * null.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import com.galtevel.energy.view.maintenance.adapter.AccessoryFileBean

class FileIdMapper3 : (AccessoryFileBean) -> CharSequence {
    override fun invoke(bean: AccessoryFileBean): CharSequence {
        return bean.fileId!!
    }
}
