/*
 * Opens a picker of possible parent devices for one cabinet, with the choices set by its cabinet
 * type. Type 1 offers named transformers from the survey's base info. Type 2 offers named type-1
 * cabinets on this page, and type 3 offers named type-2 cabinets. If no named candidate exists, a
 * long toast asks the user to fill in that data first. A null or other type does nothing.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.energy.bean.maintenance.Itembean

internal class SuperiorDeviceClickListener(private val bean: HighVoltageBean, private val holder: BaseViewHolder, private val adapter: CabinetAdapter,
                                          private val bean1: HighVoltageBean, private val holder1: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // The row position is stored on the adapter before any picker opens, so the position
        // refers to this click.
        adapter.meterPosition = holder.adapterPosition
        //1 进线柜；2 出线柜；3 所用电
        when (bean.cabinetType) {
            1 -> {
                adapter.siteSurveyModel?.loading?.value = true
                // takeIf keeps the base info only when at least one transformer list is non-empty;
                // otherwise data is null. Lists whose entries all lack names still pass here and
                // end up at the empty check below.
                val data = (adapter.siteSurveyModel?.baseInfo?.value)?.takeIf { it?.primaryTransformer.isNullOrEmpty().not() || it?.distributionTransformer.isNullOrEmpty().not() }
                if (data != null) {
                    val transList = arrayListOf<Itembean>()
                    val primaryTransList = data.primaryTransformer
                    if (primaryTransList.isNullOrEmpty().not()) {
                        primaryTransList?.forEach {
                            if (it.name.isNullOrBlank().not()) {
                                // Each item takes the transformer's sort as text and its name; for
                                // example, sort 3 with name T1 gives Itembean("3", "T1"). Primary
                                // transformers are listed before distribution ones.
                                transList.add(Itembean(it.sort.toString(), it.name))
                            }
                        }
                    }
                    val distributionTransList = data.distributionTransformer
                    if (distributionTransList.isNullOrEmpty().not()) {
                        distributionTransList?.forEach {
                            if (it.name.isNullOrBlank().not()) {
                                transList.add(Itembean(it.sort.toString(), it.name))
                            }
                        }
                    }
                    if (transList.isNotEmpty()) {
                        adapter.superiorDevPop.showAtBottomWithTitle(v, transList, "请选择上级设备")
                    } else {
                        ToastUtils.showLong("请先在基本信息页面，完善变压器信息")
                    }
                } else {
                    ToastUtils.showLong("请先在基本信息页面，完善变压器信息")
                }
            }
            2 -> {
                val bis = arrayListOf<Itembean>()
                // takeIf turns an empty cabinet list into null; otherwise only type-1 cabinets
                // remain. Each named one becomes an item from its id and name.
                val data = (adapter.data.takeIf { it.isNotEmpty() })?.filter { it.cabinetType == 1 }
                if (data != null) {
                    if (data.isNotEmpty()) {
                        data.forEach {
                            if (it.name.isNullOrBlank().not()) {
                                bis.add(Itembean(it.id, it.name))
                            }
                        }
                    } else {
                        ToastUtils.showLong("请先在当前页面，完善进线柜信息")
                    }
                } else {
                    ToastUtils.showLong("请先在当前页面，完善进线柜信息")
                }
                // This check decides between picker and toast. It also covers the case where
                // type-1 cabinets exist but none has a name.
                if (bis.isNotEmpty()) {
                    adapter.superiorDevPop.showAtBottomWithTitle(v, bis, "请选择上级设备")
                } else {
                    ToastUtils.showLong("请先在当前页面，完善进线柜信息")
                }
            }
            3 -> {
                val bis = arrayListOf<Itembean>()
                // The steps match type 2, except that type-2 cabinets are the candidates.
                val data = (adapter.data.takeIf { it.isNotEmpty() })?.filter { it.cabinetType == 2 }
                if (data != null) {
                    if (data.isNotEmpty()) {
                        data.forEach {
                            if (it.name.isNullOrBlank().not()) {
                                bis.add(Itembean(it.id, it.name))
                            }
                        }
                    } else {
                        ToastUtils.showLong("请先在当前页面，完善出线柜信息")
                    }
                } else {
                    ToastUtils.showLong("请先在当前页面，完善出线柜信息")
                }
                // As in type 2, the picker opens only if at least one type-2 cabinet has a name.
                if (bis.isNotEmpty()) {
                    adapter.superiorDevPop.showAtBottomWithTitle(v, bis, "请选择上级设备")
                } else {
                    ToastUtils.showLong("请先在当前页面，完善出线柜信息")
                }
            }
        }
    }
}
