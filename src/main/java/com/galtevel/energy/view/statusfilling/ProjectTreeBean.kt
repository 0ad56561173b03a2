package com.galtevel.energy.view.statusfilling

import android.os.Parcelable

import com.huawei.solarsafe.bean.BaseBean

import kotlinx.parcelize.Parcelize

/**
 * 状态填报编辑 项目树
 */
@Parcelize
data class ProjectTreeBean(
  var id: String? = "",
  var type: Int? = null,
  var defaultBoardType: String? = "",
  var level: Int? = null,
  var name: String? = "",
  var code: String? = "",
  var modelId: String? = "",
  var children: List<ProjectTreeBean>? = null,
  var pid: String? = ""
) : BaseBean, Parcelable
