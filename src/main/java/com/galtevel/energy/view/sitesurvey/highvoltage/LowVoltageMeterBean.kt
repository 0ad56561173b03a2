package com.galtevel.energy.view.sitesurvey.highvoltage

import android.os.Parcelable
import com.huawei.solarsafe.bean.BaseBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so isGone comes back false after passing
 * through an Intent or Bundle. The three Int flags default to 1, not null. Every field is mutable,
 * so changing one alters hashCode while the bean sits in a hash set.
 */
@Parcelize
data class LowVoltageMeterBean(
    var attachment: String ?= null,
    var sort:Int ?= null,
    /**
     * 本机是否有互感器
     */
    var hasPrimaryTransformer: Int ?= 1,
    /**
     * 智能电表类型
     */
    var smartMeterType:Int?= 1,
    /**
     * 智能电表电流规格
     */
    var smartMeterCurrentSpecification: String ?= null,
    /**
     * 云节点网关规格
     */
    var cloudNodeGatewaySpecification: String ?= null,
    /**
     * 云节点网关名称
     */
    var cloudNodeGatewayName:String ?= null,
    /**
     * 是否另加电流互感器
     */
    var hasAdditionalPrimaryTransformer: Int?= 1,
    /**
     * 另加电流互感器规格
     */
    var additionalPrimaryTransformerSpecification: String ?= null,
    /**
     * 电流互感器变比
     */
    var transformationRatioCt: String ?= null,
    /**
     * 电压互感器变比
     */
    var transformationRatioPt: String ?= null,
    /**
     * 智能电表信息附件
     */
    var smartMeterAttachment: String?= null,

    var smartMeterSn:String?= null,

    var smartMeterId:Long?= null,

    var modelVersionCode:String ?= null,
    /**
     * 云节点网关信息附件
     */
    var cloudNodeGatewayAttachment: String?= null,

    var cloudNodeGatewaySn:String?= null,
    /**
     * 云节点网关通信地址
     */
    var communicationAddress: String ?= null
) : Parcelable,BaseBean {

    // Not part of the parcel, equals, hashCode or toString
    var isGone = false
    // Arrow rotation of the row: 180 while collapsed, null while expanded
    var rotate: Float? = null

}
