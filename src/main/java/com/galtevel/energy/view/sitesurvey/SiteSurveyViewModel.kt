/*
 * Holds the shared site-survey state: project lists, base info, high-voltage lists, loading, tab
 * and error flags, and the current step. Permissions are derived from curSurveyStatus together
 * with isSubmitted.
 */
package com.galtevel.energy.view.sitesurvey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.huawei.solarsafe.bean.stationmagagement.DevInfo
import com.galtevel.energy.view.sitesurvey.baseinfo.SiteSurveyBaseInfoBean
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideProjectBean
import com.galtevel.energy.view.sitesurvey.highvoltage.HighVoltageBean
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus
import com.galtevel.energy.view.sitesurvey.pagehome.TwinsProjectItem

class SiteSurveyViewModel : ViewModel() {

    val twinsProjectItems = MutableLiveData<List<TwinsProjectItem>>()
    var equipmentSideProjects = MutableLiveData<List<EquipmentSideProjectBean>>()
    val baseInfo = MutableLiveData<SiteSurveyBaseInfoBean>()
    var highVoltageList = MutableLiveData<List<HighVoltageBean>>()
    var highVoltageFilteredList = MutableLiveData<List<HighVoltageBean>>()
    var devInfoMap: MutableMap<String, DevInfo>? = mutableMapOf()
    var stationIds: ArrayList<String>? = arrayListOf()

    /**
     * loading starts false. selectedTab and errorCode start null, meaning no tab is selected and
     * no error has occurred.
     */
    val loading = MutableLiveData<Boolean>().apply {
        value = false
    }
    val selectedTab = MutableLiveData<Int?>().apply {
        value = null
    }
    val errorCode = MutableLiveData<Int?>().apply {
        value = null
    }

    /** 选中的账号是否已提交内容 */
    var isSubmitted = false

    /**
     * Every permission check reads curSurveyStatus, which is lateinit. Calling any of them before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    fun canEdit(): Boolean {
        return SiteSurveyStatus.isInstallStage(curSurveyStatus)
    }

    /**
     * True only in ToInstall or InstallRebut, and only while the selected account has not
     * submitted.
     */
    fun canInstall():Boolean{
        return when(curSurveyStatus){
            SiteSurveyStatus.ToInstall,SiteSurveyStatus.InstallRebut->{
                !isSubmitted
            }
            else->{ false }
        }
    }

    /**
     * True only for AddNew, Draft or SurveyRebut, and only when nothing has been submitted. Every
     * other status returns false.
     */
    fun canSurvey(): Boolean {
        return when (curSurveyStatus) {
            SiteSurveyStatus.AddNew,
            SiteSurveyStatus.Draft,
            SiteSurveyStatus.SurveyRebut -> {
                !isSubmitted
            }
            else -> false
        }
    }

    /**
     * The main-flow step starts at 1.
     */
    var step = 1    // 主流程步骤

    /** 当前的勘测状态 */
    lateinit var curSurveyStatus: SiteSurveyStatus
}
