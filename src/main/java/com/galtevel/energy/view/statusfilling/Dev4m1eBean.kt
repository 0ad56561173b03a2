/*
 * Holds one device status record as a Gson bean: five category lists of Dev4m1eDataBean, plus
 * creator, device, time range, status, operation, process, craft and product ids and names, key
 * and output. Every field defaults to null, so Kotlin generates a no-argument constructor and
 * absent JSON keys stay null.
 */
package com.galtevel.energy.view.statusfilling

import com.google.gson.annotations.Expose
import com.huawei.solarsafe.bean.BaseBean

data class Dev4m1eBean (
    @Expose var extEnvirCauseMap: MutableList<Dev4m1eDataBean>? = null,//环境情况
    @Expose var extMethodMap: MutableList<Dev4m1eDataBean>? = null,//方法
    @Expose var extMaterialMap: MutableList<Dev4m1eDataBean>? = null,//物料
    @Expose var extMachineMap: MutableList<Dev4m1eDataBean>? = null,//资源
    @Expose var extManMap: MutableList<Dev4m1eDataBean>? = null,//人员
    @Expose var creator: String? = null,//创建人姓名
    @Expose var creatorId: String? = null,//创建人id
    @Expose var deviceId: Int? = null,
    @Expose var startDate: String? = null,//开始时间
    @Expose var endDate: String? = null,//结束时间
    @Expose var deviceStatus: String? = null,//设备状态
    @Expose var operator: String? = null,//操作
    @Expose var procedureId: Int? = null,//工序id
    @Expose var technicsId: Int? = null,//工艺id
    @Expose var productId: Int? = null,//产品id
    @Expose var procedureName: String? = null,//工序name
    @Expose var technicsName: String? = null,//工艺name
    @Expose var productName: String? = null,//产品name
    @Expose var id: Long? = null,//主键
    @Expose var productNum: Double? = null//产量
): BaseBean
