/*
 * Holds one project record as a mutable bean whose fields are all optional, and converts it to the
 * shared SimpleData and Itembean id-and-name types.
 */
package com.galtevel.energy.view.sitesurvey.pagehome

import com.huawei.solarsafe.bean.BaseBean
import com.galtevel.energy.bean.common.SimpleData
import com.galtevel.energy.bean.maintenance.Itembean

data class TwinsProjectItem (
        var arrangeType: Any? = null,
        var createTime: String? = null,
        var devoteDate: Any? = null,
        var id: Int? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var name: String? = null,
        var parentId: Int? = null,
        var secDomainId: Int? = null,
        var scene: String? = null,
        var stationCode: String? = null,
        var systemType: String? = null,
        var contact: String? = null,
        var contactPhone: String? = null,
        var address: String? = null,
        var thirdId: String? = null
):BaseBean{

    /**
     * Only id and name carry over, and the numeric id becomes its decimal string, or null when id
     * is null; for example, id 42 and name "A" give ("42", "A").
     */
    fun convertToSimpleData(): SimpleData {
        return SimpleData(this.id?.toString(), this.name)
    }

    /**
     * Uses the same id and name mapping as convertToSimpleData.
     */
    fun convertToItembean(): Itembean{
       return Itembean(this.id?.toString(), this.name)
    }
}
