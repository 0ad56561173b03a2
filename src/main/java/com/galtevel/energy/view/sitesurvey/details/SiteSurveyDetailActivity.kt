/*
 * Hosts a four-tab site survey form (base info, high-voltage cabinets, low-voltage cabinets,
 * equipment side) and sends it to the presenter to be saved, submitted or audited, depending on
 * the survey status. initView reads the intent and loads project items. It builds the pager at
 * once for a new survey; otherwise it first requests details and builds the pager in
 * onDetailLoaded. All form data lives in SiteSurveyViewModel, which every submit method sends as
 * one map. During installation, gateway SNs are gathered, a DevInfo is collected for each, and the
 * station is loaded and updated before submitSurvey runs; an installation rejection waits for
 * showResult.
 */
package com.galtevel.energy.view.sitesurvey.details

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.BaseEntity
import com.huawei.solarsafe.bean.common.ResultBean
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDeviceInfo
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationResultInfo
import com.huawei.solarsafe.bean.stationmagagement.DevInfo
import com.huawei.solarsafe.databinding.ActivitySiteSurveyDetailAcitvityBinding
import com.huawei.solarsafe.net.StringCallback
import com.huawei.solarsafe.utils.ToastUtil
import com.huawei.solarsafe.utils.Utils
import com.huawei.solarsafe.view.customviews.TabLayoutMediators
import com.galtevel.energy.base.BaseViewBindingMvpFragment
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean
import com.galtevel.energy.view.sitesurvey.FlagValidator
import com.galtevel.energy.view.sitesurvey.SiteSurveyViewModel
import com.galtevel.energy.view.sitesurvey.baseinfo.SiteSurveyBaseInfoFragment
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideHomeFragment
import com.galtevel.energy.view.sitesurvey.equipmentsdie.ProcessRecordActivity
import com.galtevel.energy.view.sitesurvey.highvoltage.HighVoltageBean
import com.galtevel.energy.view.sitesurvey.highvoltage.SiteSurveyHighVoltageFragment
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus
import com.galtevel.energy.view.sitesurvey.pagehome.TwinsProjectItem
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.baselibrary.base.adapter.CommonVp2Adapter
import com.obsatro.baselibrary.bean.common.ResultListBean
import com.obsatro.baselibrary.utils.DialogHelper
import com.obsatro.baselibrary.widget.AlertDialogBuilder
import com.obsatro.netlibrary.net.HttpClient

/**
 *
 *站点详情
 */
class SiteSurveyDetailActivity :
    NxBaseActivityViewBinding<ActivitySiteSurveyDetailAcitvityBinding, SiteSurveyDetailPresenter>(),
    SiteSurveyDetailsView {

    /**
     * True when the intent extra "isDetails" opens the screen read-only. It also sets
     * viewModel.isSubmitted and keeps setupViewPager from changing the title or showing buttons.
     * InstallPass is the exception: it hides submit and save in either mode.
     */
    private var isDetails = false
    /**
     * Raw status from the intent extra "status", or -1 when the extra is absent.
     * SiteSurveyStatus.fromId maps it, and a null result falls back to AddNew.
     */
    private var initialStatus: Int? = null

    /**
     * 设备解绑成功次数统计
     */
    private var completedCount = 0
    /**
     * Tab captions. Their order must match fragments, because the mediator looks titles up by
     * position and validateAllTabs selects the tab at the failing fragment's index.
     */
    private val tabTitles = mutableListOf<String>()
    /**
     * Built by initFragments and null until setupViewPager runs.
     */
    private var vp2Adapter: CommonVp2Adapter? = null
    /**
     * Pages in tab order. validateAllTabs and allFragmentsViewed walk this list rather than the
     * pager, so they cover all four pages whichever one is shown.
     */
    val fragments = mutableListOf<BaseViewBindingMvpFragment<*, *, *>>()
    /**
     * Scoped to this activity through ViewModelProviders.of(this), so every lookup with this
     * activity as owner gets the same instance. It holds all the form data that the submit methods
     * send.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this)[SiteSurveyViewModel::class.java]
    }
    /**
     * Survey id from the intent extra "id", empty when absent. It is sent with the detail request
     * and passed to ProcessRecordActivity.
     */
    private var surveyId: String = ""

    /**
     * Inflates with attachToParent true, so the binding's root is added straight into the given
     * parent.
     */
    override fun getLayoutViewBinding(parent: ViewGroup?): ActivitySiteSurveyDetailAcitvityBinding =
        ActivitySiteSurveyDetailAcitvityBinding.inflate(layoutInflater, parent, true)


    /**
     * Appends the four titles and the four pages in matching order, then wraps the pages in the
     * pager adapter. It appends rather than replaces, so a second call would double both lists.
     */
    private fun initFragments() {
        tabTitles.add(getString(R.string.base_info))
        tabTitles.add(getString(R.string.highVoltageCabinet))
        tabTitles.add(getString(R.string.lowVoltageCabinet))
        tabTitles.add(getString(R.string.equipmentSide))
        fragments.add(SiteSurveyBaseInfoFragment.newInstance()) //基本信息
        // One fragment class serves both cabinet tabs; the factory argument picks which list it
        // shows.
        fragments.add(SiteSurveyHighVoltageFragment.newInstance(1)) //高压配电柜
        fragments.add(SiteSurveyHighVoltageFragment.newInstance(2)) //低压配电柜
        fragments.add(EquipmentSideHomeFragment.newInstance()) //设备侧
        vp2Adapter =
            CommonVp2Adapter(this@SiteSurveyDetailActivity, fragments.toTypedArray<Fragment>())
    }


    /**
     * Reads the extras and always requests project items. A read-only screen, or any status other
     * than AddNew, first loads the survey from the server and builds the pager later in
     * onDetailLoaded. A new editable survey builds the pager right away, without loading details.
     */
    override fun initView() {
        isDetails = intent.getBooleanExtra("isDetails", false)
        viewModel?.isSubmitted = isDetails
        initialStatus = intent.getIntExtra("status", -1)
        if (isDetails) tv_title.text = "工勘详情"
        surveyId = intent.getStringExtra("id") ?: ""
        // fromId returns null for -1 or an unknown id, so a missing extra means AddNew.
        // onDetailLoaded later overwrites this with the server's status.
        viewModel?.curSurveyStatus = SiteSurveyStatus.fromId(initialStatus) ?: SiteSurveyStatus.AddNew
        tv_right.text = "流程记录"

        // Opens the process record page for this survey; for a new survey surveyId may still be
        // empty.
        tv_right.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("id", surveyId)
            ActivityUtils.startActivity(bundle, ProcessRecordActivity::class.java)
        }
        tv_title.isFocusable = true
        tv_title.isFocusableInTouchMode = true

        requestProjects()
        // Example: a Draft opened for editing still loads details, because only a non-read-only
        // AddNew skips the request.
        if (isDetails || viewModel?.curSurveyStatus != SiteSurveyStatus.AddNew) {
            //详情页面第一步请求基本信息接口
            presenter?.requestSurveyDetails(mapOf("id" to surveyId))
        } else {
            setupViewPager()
        }

    }


    /**
     * Builds the tabs and bottom bar once the view model holds the survey. The title and visible
     * buttons follow curSurveyStatus, and click listeners are attached per status group. Finally,
     * gateway info is prefetched during installation. Statuses outside the listed groups, such as
     * InstallPass, get no button listeners.
     */
    private fun setupViewPager() {
        initFragments() //初始化碎片标题、适配器
        vb.vp2.apply {
            // Swiping is off, so pages change only through the tabs, including when
            // validateAllTabs selects one.
            isUserInputEnabled = false // Disable user swipe input
            adapter = vp2Adapter
            // With four pages and a limit of 3, every page stays alive once created, so its state
            // survives tab switches.
            offscreenPageLimit = 3 //缓存页面数量为3
        }

        TabLayoutMediators(vb.tl, vb.vp2) { tab, i ->
            tab.text = tabTitles[i]
        }.attach()
        vb.tl.addOnTabSelectedListener(SiteSurveyDetailTabListener(vb, this))
        // In read-only mode these branches leave the title and buttons untouched, except
        // InstallPass, which hides submit and save in every mode.
        when (viewModel?.curSurveyStatus) { //初始化底部按钮、标题栏显示器
            SiteSurveyStatus.AddNew, SiteSurveyStatus.Draft, SiteSurveyStatus.SurveyRebut -> {
                if (!isDetails) {
                    tv_title.text = "新增现场工勘"
                    vb.tvSubmit.visibility = View.VISIBLE
                    vb.tvSave.visibility = View.VISIBLE
                }
            }

            SiteSurveyStatus.SurveyToReview -> {
                if (!isDetails) {
                    tv_title.text = "工勘审核"
                    vb.tvPass.visibility = View.VISIBLE
                    vb.tvRebut.visibility = View.VISIBLE
                }
            }

            SiteSurveyStatus.InstallToReview -> {
                if (!isDetails) {
                    tv_title.text = "安装审核"
                    vb.tvPass.visibility = View.VISIBLE
                    vb.tvRebut.visibility = View.VISIBLE
                }
            }

            SiteSurveyStatus.ToInstall, SiteSurveyStatus.InstallRebut -> { //状态开始安装
                if (!isDetails) {
                    tv_title.text = "现场施工"
                    vb.tvSubmit.visibility = View.VISIBLE
                    vb.tvSave.visibility = View.VISIBLE
                }
            }

            SiteSurveyStatus.InstallPass -> {
                vb.tvSubmit.visibility = View.GONE
                vb.tvSave.visibility = View.GONE
            }

            else -> {
                //NO OP
            }
        }
        // Listeners are attached even in read-only mode, but there setupViewPager never makes the
        // buttons visible.
        val step = viewModel?.curSurveyStatus
        if (step == SiteSurveyStatus.AddNew
            || step == SiteSurveyStatus.Draft
            || step == SiteSurveyStatus.SurveyRebut
            || step == SiteSurveyStatus.SurveyToReview
            || step == SiteSurveyStatus.InstallToReview
            || step == SiteSurveyStatus.ToInstall
            || step == SiteSurveyStatus.InstallRebut
        ) {

            // Audit statuses. Both buttons validate only the base-info page, and rejection also
            // passes isRebut. Every page must then have been opened before the opinion dialog
            // appears with the matching verdict.
            if (step == SiteSurveyStatus.SurveyToReview || step == SiteSurveyStatus.InstallToReview) {
                vb.tvPass.setOnClickListener {
                    if (validateAllTabs(false, true, false)) {
                        if (allFragmentsViewed())
                            showAuditOpinionDialog(true)
                    }
                }
                vb.tvRebut.setOnClickListener {
                    if (validateAllTabs(false, true, true)) {
                        if (allFragmentsViewed())
                            showAuditOpinionDialog(false)
                    }
                }
            } else if (step == SiteSurveyStatus.ToInstall || step == SiteSurveyStatus.InstallRebut) {
                //现场施工
                vb.tvSubmit.setOnClickListener {
                    // Installation submit. After validation, gateway SNs are gathered from every
                    // meter, and a duplicate smart-meter SN aborts the click. The station binding
                    // chain then runs before submitSurvey.
                    if (validateAllTabs(false)) {
                        // Both lists are cleared so that earlier clicks and prefetch replies from
                        // checkGatewayBindings do not count toward the devInfos.size ==
                        // gatewaySnList.size check.
                        gatewaySnList.clear()
                        devInfos.clear()
                        //收集网关SN，并校验智能电表SN是否重复
                        val smartMeterSnMap = LinkedHashMap<String?, String?>()
                        // One map spans high- and low-voltage meters, so the same SN on both pages
                        // is caught too. Example: high cabinet 1 has SN X and low cabinet 2, meter
                        // 1 also has X. The second check finds X, and the low-voltage toast names
                        // cabinet 2, meter 1.
                        viewModel?.highVoltageList?.value?.forEachIndexed { index, bean ->
                            bean.meters?.forEach { meter ->
                                meter.cloudNodeGatewaySn?.let { gatewaySn ->
                                    if (!gatewaySnList.contains(gatewaySn)) gatewaySnList.add(gatewaySn)
                                }
                                if (smartMeterSnMap.containsKey(meter.smartMeterSn)) {
                                    ToastUtils.showShort("【高压配电柜" + (index + 1) + "】-【智能电表SN号】重复")
                                    // Leaves the click listener before anything is sent. SNs
                                    // gathered so far stay in gatewaySnList until the next click
                                    // clears it.
                                    return@setOnClickListener
                                }
                                smartMeterSnMap[meter.smartMeterSn] = meter.smartMeterSn
                            }
                        }
                        viewModel?.highVoltageFilteredList?.value?.forEachIndexed { index, bean ->
                            bean.meters?.forEachIndexed { meterIndex, meter ->
                                meter.cloudNodeGatewaySn?.let { gatewaySn ->
                                    if (!gatewaySnList.contains(gatewaySn)) gatewaySnList.add(gatewaySn)
                                }
                                if (smartMeterSnMap.containsKey(meter.smartMeterSn)) {
                                    ToastUtils.showShort(
                                        "【低压配电柜" + (index + 1) + "】【表计" + (meterIndex + 1)
                                                + "】-【智能电表SN号】重复"
                                    )
                                    return@setOnClickListener
                                }
                                smartMeterSnMap[meter.smartMeterSn] = meter.smartMeterSn
                            }
                        }
                        // Relation 1 reads the meter of each device in deviceInfo; relation 2
                        // reads the related device's own meter; other values are skipped. Only SNs
                        // that are non-empty and not yet listed are added here.
                        viewModel?.equipmentSideProjects?.value?.forEach { projectProcedureInfoBean ->
                            projectProcedureInfoBean.procedureInfo?.forEach { relatedDevice ->
                                when (relatedDevice.breakerDeviceRelation) {
                                    1 -> {
                                        relatedDevice.deviceInfo?.forEach { device ->
                                            when (device.needInstallMeter) {
                                                1 -> {
                                                    if (!gatewaySnList.contains(device.meter?.cloudNodeGatewaySn)
                                                        && !device.meter?.cloudNodeGatewaySn.isNullOrEmpty()
                                                    ) {
                                                        gatewaySnList.add(device.meter?.cloudNodeGatewaySn!!)
                                                    }
                                                }

                                                // The fields are cleared in place on the view model
                                                // data, so the later submitSurvey sends this device
                                                // without meter details.
                                                0 -> { //不需要装表时清空表计信息
                                                    device.meter?.cloudNodeGatewaySn = null
                                                    device.meter?.cloudNodeGatewayAttachment = null
                                                    device.meter?.smartMeterSn = null
                                                    device.meter?.smartMeterId = null
                                                    device.meter?.modelVersionCode = null
                                                    device.meter?.smartMeterAttachment = null
                                                    device.meter?.communicationAddress = null
                                                }
                                            }
                                        }
                                    }

                                    2 -> {
                                        if (!gatewaySnList.contains(relatedDevice.meter?.cloudNodeGatewaySn)
                                            && !relatedDevice.meter?.cloudNodeGatewaySn.isNullOrEmpty()
                                        ) {
                                            gatewaySnList.add(relatedDevice.meter?.cloudNodeGatewaySn!!)
                                        }
                                    }
                                }
                            }
                        }
                        // Each SN either reuses a cached DevInfo that exists and is unbound, or is
                        // fetched. The chain continues once devInfos holds one entry per SN.
                        // Example: SNs A and B, with A cached. devInfos reaches 1 of 2 and B is
                        // requested; B's reply in onDeviceLoaded brings it to 2 and calls
                        // requestStationInfo. If every SN is cached, the last loop pass makes that
                        // call.
                        if (gatewaySnList.isNotEmpty()) {
                            //已缓存的网关信息直接使用，否则按SN请求
                            for (gatewaySn in gatewaySnList) {
                                if (viewModel?.devInfoMap?.containsKey(gatewaySn) == true
                                    && viewModel?.devInfoMap?.get(gatewaySn)?.let { it.isExits && !it.isBoundStation } == true
                                ) {
                                    devInfos.add(viewModel?.devInfoMap?.get(gatewaySn)!!)
                                    if (devInfos.size == gatewaySnList.size) {
                                        requestStationInfo()
                                    }
                                    continue
                                }
                                presenter?.requestDevInfoByEsn(null, gatewaySn)
                            }
                        } else {
                            // No gateways to bind, so the survey is sent directly as a non-draft.
                            submitSurvey(false)
                        }
                    }
                }

                // Save validates in draft mode and sends a draft without the gateway checks.
                vb.tvSave.setOnClickListener {
                    if (validateAllTabs(true)) {
                        submitSurvey(true)
                    }
                }
            } else {
                //普通工勘
                vb.tvSubmit.setOnClickListener {
                    // New, draft and survey-rejected surveys: submit and save both go through
                    // submitInstall. They differ only in the draft flag passed to validation and
                    // to the request.
                    if (validateAllTabs(false)) {
                        submitInstall(false)
                    }
                }

                vb.tvSave.setOnClickListener {
                    if (validateAllTabs(true)) {
                        submitInstall(true)
                    }
                }
            }

        }
        // Called for every status; checkGatewayBindings returns early in read-only mode and acts
        // only in installation statuses.
        checkGatewayBindings() //现场施工状态下请求网关信息
    }

    /**
     * Fetches DevInfo for every non-empty gateway SN on high- and low-voltage meters, so
     * onDeviceLoaded can fill viewModel.devInfoMap before submit. Equipment-side meters are not
     * prefetched here. An SN that appears on several meters is requested once per meter.
     */
    private fun checkGatewayBindings() {
        if (isDetails) return
        when (viewModel?.curSurveyStatus) {
            SiteSurveyStatus.ToInstall, SiteSurveyStatus.InstallRebut -> { //单个请求网关信息
                viewModel?.highVoltageList?.value?.forEach { bean ->
                    bean.meters?.forEach { meter ->
                        if (!TextUtils.isEmpty(meter.cloudNodeGatewaySn)) {
                            presenter?.requestDevInfoByEsn(null, meter.cloudNodeGatewaySn!!)
                        }
                    }
                }
                viewModel?.highVoltageFilteredList?.value?.forEach { bean ->
                    bean.meters?.forEach { meter ->
                        if (!TextUtils.isEmpty(meter.cloudNodeGatewaySn)) {
                            presenter?.requestDevInfoByEsn(null, meter.cloudNodeGatewaySn!!)
                        }
                    }
                }

            }
            else -> {
                //NO OP
            }
        }
    }

    /**
     * 现场施工阶段的保存和提交
     * @param isDraft 是否是草稿状态
     */
    private fun submitSurvey(isDraft: Boolean) {
        // baseInfo serves only as a guard: without it nothing is sent, and the map below reads the
        // view model again.
        val baseInfo = this.viewModel?.baseInfo?.value ?: run {
            ToastUtils.showShort("提交异常")
            return
        }
        // For a draft, isSubmit false and isPass null go to requestSurveyState. For a submit,
        // isSubmit null and isPass true go to requestSurveyData. The reviewer fields come from the
        // construction reviewer, whereas submitAuditResult uses the survey reviewer.
        val finalData = mapOf(
            "baseInfo" to viewModel?.baseInfo?.value,
            "highVoltageInfo" to viewModel?.highVoltageList?.value,
            "lowVoltageInfo" to viewModel?.highVoltageFilteredList?.value,
            "technicInfo" to viewModel?.equipmentSideProjects?.value,
            "isSubmit" to if (isDraft) false else null,
            "isPass" to if (isDraft) null else true,
            "reviewerId" to viewModel?.baseInfo?.value?.constructionReviewerId,
            "reviewerName" to viewModel?.baseInfo?.value?.constructionReviewerName,
        )
        presenter?.apply {
            if (isDraft)
                requestSurveyState(finalData, true)
            else requestSurveyData(finalData, true)
        }
        // Runs right after the request call, without waiting for onSaveFinished or
        // onExamineFinished.
        uploadAttachments()
    }

    private fun requestStationInfo() {
        // Calling toString on a null stationCode yields the text "null".
        presenter?.requestStationInfo(viewModel?.baseInfo?.value?.stationCode.toString())

    }

    /**
     * 更新电站及电站、项目下的设备解绑
     */
    var gatewaySnList: MutableList<String> = mutableListOf() //网关Esn
    /**
     * gatewaySnList holds the distinct gateway SNs from the latest submit or rejection. devInfos
     * collects one DevInfo per SN during an installation submit. showResult compares
     * completedCount with gatewaySnList.size during a rejection.
     */
    var devInfos: MutableList<DevInfo> = mutableListOf() //网关基本信息

    override fun onStationInfoLoaded(bean: GetStationInfoResponseBean?) {
        if (bean == null) {
            ToastUtils.showLong("未查询到相关电站信息，绑定网关机失败")
            return
        }
        val xBeanAlter = StationManagerRequestBean()
        val esnlist: ArrayList<String> = ArrayList()
        devInfos.forEach { info ->
            esnlist.add("${info.dev.id}@@${info.dev?.busiName}")
            info.subDevs?.forEach {
                esnlist.add("${it?.id}@@${it?.busiName}")
            }
        }

        // Checked after esnlist is built; only the first list entry is used.
        if (bean.data?.list == null || (bean.data?.list?.size ?: 0) <= 0) {
            ToastUtils.showLong("未查询到相关电站信息，绑定网关机失败")
            return
        }
        xBeanAlter.stationCode = bean.data?.list?.get(0)?.stationCode.toString()

        xBeanAlter.station =
            buildStationBean(bean.data?.list!![0])
        xBeanAlter.esnlist = esnlist

        // The request body is the JSON of the whole request bean. onDeviceLoaded calls
        // submitSurvey when a successful ChangeStationResultInfo arrives.
        presenter?.apply { requestStationUpdate(Gson().toJson(xBeanAlter)) }
    }

    /**
     * Copies the station fields into the update bean. Nullable values passed through plain
     * toString become the text "null" when missing (gridTime, for example). meanAltitude uses ?.
     * and passes null instead.
     */
    private fun buildStationBean(listBean: GetStationInfoResponseBean.DataBean.ListBean): StationManagerRequestBean.StationBean {
        val bean = StationManagerRequestBean.StationBean()
        bean.setDomainId(listBean.domainId.toString())
        bean.setStationName(listBean.stationName)
        bean.setStationFullName(listBean.stationFullName)
        bean.setLongitude(listBean.longitude.toString())
        bean.setLatitude(listBean.latitude.toString())
        bean.setStationAddress(listBean.stationAddr)
        bean.setContact(listBean.stationLinkman)
        bean.setPhone(listBean.linkmanPho)
        bean.setIntroduction(listBean.stationBriefing)
        bean.setImage(listBean.stationPic)
        // Web system types 1, 8 and 9 map to their own filter names; any other value, null
        // included, becomes IE.
        bean.setFilterType(
            when (listBean.stationWebSystemType) {
                1 -> "ICLEAN"
                8 -> "SP"
                9 -> "MICROGRID"
                else -> "IE"
            }
        )
        bean.setGridTime(listBean.gridTime.toString())
        bean.setCombinedType(listBean.combineType)
        bean.setCapacity(listBean.capacity)
        bean.setBuildState(listBean.buildState)
        bean.setStationAltitude(listBean.meanAltitude?.toString())
        bean.setStationTimeZone(listBean.timeZone.toString())
        // runCatching only guards the toString call. A null customerCode still passes null, not
        // the empty default.
        bean.setStationUserCode(runCatching { listBean.customerCode?.toString() }.getOrDefault(""))
        bean.setVoltageClass(listBean.voltageClass)
        bean.setDevoteTime(listBean.devoteDate.toString())
        bean.setSafeRunningDate(listBean.safeBeginDate.toString())
        bean.setId(listBean.id.toString())
        bean.setStoreCapacity(listBean.storeCapacity)
        return bean
    }

    /**请求项目信息 */
    private fun requestProjects() {
        // Posts with no body, using the token-carrying client; the reply is handled in the
        // callback below.
        val url: String =
            HttpClient.apiUrl + "/digest-energy/digest-energy/digest/system/init/projects"
        HttpClient.getInstance().postJsonWithToken(url, null, object : StringCallback() {
            override fun onResponse(response: Any?, id: Int) {
                if (response == null) return
                val result = response.toString()
                try {
                    val json = Gson()
                    val projectResult = json.fromJson<ResultListBean<TwinsProjectItem>>(
                        result,
                        object : TypeToken<ResultListBean<TwinsProjectItem>>() {}.type
                    )
                    // A null or empty list leaves twinsProjectItems untouched, so earlier values
                    // remain. Parse errors are logged and dropped.
                    projectResult?.data.takeIf { !it.isNullOrEmpty() }
                        ?.let { viewModel?.twinsProjectItems?.value = it }
                } catch (e: Exception) {
                    Log.e("requestProjectInfo", "onResponse: $e")
                }
            }
        })
    }

    /**
     * 新增、草稿、工勘驳回状态下的保存和提交操作
     * @param isDraft Boolean 是否是草稿
     */
    private fun submitInstall(isDraft: Boolean) {
        val baseInfo = this.viewModel?.baseInfo?.value ?: run {
            ToastUtils.showShort("提交异常")
            return
        }
        // Runs before the request, so the sent devices carry the current cabinet objects from the
        // voltage lists.
        bindCabinetsToDevices() //请求接口前把分电柜绑定到对应的设备中

        // isSubmit is the inverse of isDraft, and isDraft is also passed as the request's second
        // argument.
        val finalData = mapOf(
            "baseInfo" to viewModel?.baseInfo?.value,
            "highVoltageInfo" to viewModel?.highVoltageList?.value,
            "lowVoltageInfo" to viewModel?.highVoltageFilteredList?.value,
            "technicInfo" to viewModel?.equipmentSideProjects?.value,
            "isSubmit" to !isDraft
        )
        presenter?.requestSurveyState(finalData, isDraft)
        uploadAttachments()
    }

    /**审核阶段
     * @param isAgree Boolean 是否同意
     * @param message String 意见
     */
    private fun submitAuditResult(isAgree: Boolean, message: String) {
        // Sends the verdict with the survey reviewer fields and the typed opinion. The second
        // request argument is false here, while submitSurvey passes true.
        val baseInfo = this.viewModel?.baseInfo?.value ?: run {
            ToastUtils.showShort("提交异常")
            return
        }
        val finalData = mapOf(
            "baseInfo" to viewModel?.baseInfo?.value,
            "highVoltageInfo" to viewModel?.highVoltageList?.value,
            "lowVoltageInfo" to viewModel?.highVoltageFilteredList?.value,
            "technicInfo" to viewModel?.equipmentSideProjects?.value,
            "isPass" to isAgree,
            "reviewerId" to viewModel?.baseInfo?.value?.surveyReviewerId,
            "reviewerName" to viewModel?.baseInfo?.value?.surveyReviewerName,
            "reviewMessage" to message
        )

        presenter?.requestSurveyData(finalData, false)
    }

    /**
     * Counts successful replies during an installation rejection. When the count equals the number
     * of gateway SNs, the opinion is re-read from the dialog, whose views outlive dismiss, and the
     * rejection is sent. Example: 3 SNs need 3 successes; a failure only shows a toast and leaves
     * the count short.
     */
    override fun showResult(resultBean: ResultBean?) {
        resultBean?.let {
            if (it.isSuccess) {
                ++completedCount
                if (completedCount == gatewaySnList.size) { //所有网关都成功
                    val message =
                        (auditOpinionDialog?.findViewById<View>(R.id.et_opinion) as? TextView)?.text?.toString()
                    if (message.isNullOrEmpty()) {
                        ToastUtil.showMessage("请输入审核意见")
                        return
                    }
                    submitAuditResult(false, message)
                }
            } else ToastUtils.showShort("电站或项目的设备解绑失败")
        }
    }

    //*****************************驳回、同意************************************************
    private var auditOpinionDialog: BottomSheetDialog? = null

    /**
     * 显示审核意见弹窗
     * @param isAgree Boolean true = 同意 ， false = 驳回
     */
    private fun showAuditOpinionDialog(isAgree: Boolean) {
        // The dialog and its cancel action are built once and reused. The confirm listener is
        // replaced on every call so that it captures the current isAgree.
        if (auditOpinionDialog == null) {
            auditOpinionDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            auditOpinionDialog?.setContentView(R.layout.bottom_audit_opinion_dialog)
            auditOpinionDialog?.setCanceledOnTouchOutside(false)
            auditOpinionDialog?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
                //隐藏键盘
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    auditOpinionDialog?.findViewById<EditText>(R.id.et_opinion)?.windowToken, 0
                )

                auditOpinionDialog?.dismiss()
            }
        }
        auditOpinionDialog?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener {

            val message =
                (auditOpinionDialog?.findViewById<View>(R.id.et_opinion) as? TextView)?.text?.toString()
            // An empty opinion returns early and keeps the dialog open.
            if (message.isNullOrEmpty()) {
                ToastUtil.showMessage("请输入审核意见")
                return@setOnClickListener
            }

            // Rejecting an installation review. Gateway SNs are collected from high-voltage,
            // low-voltage and equipment-side meters. If any are found, the station's bound devices
            // are requested and the rejection waits for showResult; otherwise it is sent at once.
            if (viewModel?.curSurveyStatus == SiteSurveyStatus.InstallToReview && !isAgree) {
                gatewaySnList.clear()
                viewModel?.highVoltageList?.value?.forEach { bean ->
                    bean.meters?.forEach { meter ->
                        if (meter.cloudNodeGatewaySn != null) {
                            if (!gatewaySnList.contains(meter.cloudNodeGatewaySn!!)) {
                                gatewaySnList.add(meter.cloudNodeGatewaySn!!)
                            }
                        }
                    }
                }
                viewModel?.highVoltageFilteredList?.value?.forEach { bean ->
                    bean.meters?.forEach { meter ->
                        if (meter.cloudNodeGatewaySn != null) {
                            if (!gatewaySnList.contains(meter.cloudNodeGatewaySn!!)) {
                                gatewaySnList.add(meter.cloudNodeGatewaySn!!)
                            }
                        }
                    }
                }

                viewModel?.equipmentSideProjects?.value?.forEach { projectProcedureInfoBean ->
                    projectProcedureInfoBean.procedureInfo?.forEach { relatedDevice ->
                        when (relatedDevice.breakerDeviceRelation) {
                            1 -> {
                                relatedDevice.deviceInfo?.forEach {
                                    val gatewaySn = it.meter?.cloudNodeGatewaySn
                                    if (gatewaySn != null && !gatewaySnList.contains(gatewaySn))
                                        gatewaySnList.add(gatewaySn)
                                }
                            }

                            2 -> {
                                val gatewaySn = relatedDevice.meter?.cloudNodeGatewaySn
                                if (gatewaySn != null && !gatewaySnList.contains(gatewaySn)) {
                                    gatewaySnList.add(gatewaySn)
                                }
                            }

                            else -> {
                                //NO OP
                            }
                        }
                    }
                }


                if (gatewaySnList.size > 0) {
                    // Reset so that showResult counts only the replies for this rejection.
                    completedCount = 0

                    // The ChangeStationDeviceInfo reply in onDeviceLoaded requests DevInfo by id
                    // for each collector whose esnCode is in gatewaySnList.
                    presenter?.requestStationGetBindDev(
                        mapOf(
                            "stationCode" to viewModel?.baseInfo?.value?.stationCode.toString()
                        )
                    )

                } else {
                    submitAuditResult(false, message)
                }

            } else submitAuditResult(isAgree, message)

            // Dismissed on every path that sends; the typed text stays in the dialog for
            // showResult to read.
            auditOpinionDialog?.dismiss()
        }
        if (auditOpinionDialog?.isShowing == false) {
            auditOpinionDialog?.show()
        }
    }

    /**
     * Only a reply whose data is exactly true counts as success: the activity returns RESULT_OK
     * and closes. A null or false result keeps the screen open with a failure toast.
     */
    override fun onSaveFinished(result: BaseResult<Boolean>?, isSave: Boolean) {
        if (result?.data == true) {
            ToastUtils.showShort(if (isSave) "保存成功" else "提交成功")
            setResult(RESULT_OK)
            finish()
        } else ToastUtils.showShort(if (isSave) "保存失败" else "提交失败")
    }

    /**
     * Follows the same rule as onSaveFinished; isPass only picks which message is shown.
     */
    override fun onExamineFinished(result: BaseResult<Boolean>?, isPass: Boolean) {
        if (result?.data == true) {
            ToastUtils.showShort(if (isPass) "安装成功" else "审核成功")
            setResult(RESULT_OK)
            finish()
        } else ToastUtils.showShort(if (isPass) "安装失败" else "审核失败")
    }

    override fun setPresenter(): SiteSurveyDetailPresenter = SiteSurveyDetailPresenter()


    /**
     * Loads the survey into the view model before building the pager, so pages find the data when
     * first created. A status that fromId cannot map becomes Draft here, not AddNew.
     */
    override fun onDetailLoaded(result: BaseResult<SiteSurveyDetailsInfoBean>?) {
        result?.data?.let {
            viewModel?.baseInfo?.value = it.baseInfo
            viewModel?.curSurveyStatus =
                SiteSurveyStatus.fromId(it.baseInfo?.status) ?: SiteSurveyStatus.Draft
            viewModel?.highVoltageList?.value = it.highVoltageInfo
            viewModel?.highVoltageFilteredList?.value = it.lowVoltageInfo
            viewModel?.equipmentSideProjects?.value = it.technicInfo
            setupViewPager()
        }
    }

    //******************************绑定网关机********************************************************
    private var messageDialog: AlertDialogBuilder? = null
    /**
     * Handles three reply kinds. A successful station update sends the installation submit. A
     * DevInfo is cached and counted toward the gateway total. A station device list triggers
     * DevInfo requests for the gateways being rejected. A null bean is ignored.
     */
    override fun onDeviceLoaded(pos: Int?, bean: BaseEntity?) {
        if (bean == null) return

        when (bean) {
            is ChangeStationResultInfo -> {
                bean.changeStationResultBean?.apply {

                    if (isSuccess) {//电站信息更新成功，提交数据
                        submitSurvey(false)
                    } else ToastUtils.showShort("电站或项目信息更新失败")

                }
            }

            is DevInfo -> {
                // The reply is cached by esnCode only when the device exists and is not bound to
                // another station.
                if (bean.isExits && !bean.isBoundStation) viewModel?.devInfoMap?.set(bean.dev.esnCode, bean)
                bean.apply {
                    // A DevInfo that does not exist, or is bound elsewhere, only shows a toast. It
                    // is never added, so devInfos cannot reach gatewaySnList.size and the submit
                    // goes no further.
                    if (this.isExits) {
                        if (this.isBoundStation) {
                            ToastUtils.showShort("设备已经被其他项目或电站绑定了")
                        } else {
                            devInfos.add(this)//异步回调成功的数据
                            if (devInfos.size == gatewaySnList.size) {
                                requestStationInfo()
                            }
                        }

                    } else ToastUtils.showShort("设备不存在")

                }
            }

            is ChangeStationDeviceInfo -> {
                // Only collectors whose esnCode is among the gathered gateway SNs are requested;
                // others on the station are skipped.
                bean.changeStationDeviceBean.data.collectorList.forEach {
                    if (gatewaySnList.contains(it.collector.esnCode)) {
                        presenter?.requestDevInfo(it.collector.id.toString())
                    }

                }
            }

        }
    }

    //********************************************************************************************
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to every attached fragment and then recursively to its children, so a
        // nested page receives it at any depth.
        super.onActivityResult(requestCode, resultCode, data)
        // 遍历所有的 Fragment，手动分发 onActivityResult()
        for (i in 0 until supportFragmentManager.fragments.size) {
            val fragment = supportFragmentManager.fragments[i]
            if (fragment != null) {
                forwardActivityResult(fragment, requestCode, resultCode, data)
            }
        }
    }

    /**
     * Depth-first: each fragment gets the result before its own children, and null entries are
     * skipped.
     */
    private fun forwardActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment.onActivityResult(requestCode, resultCode, data)
        // 递归分发给子 Fragment（如果有的话）
        val children = fragment.childFragmentManager.fragments
        if (children.isNotEmpty()) {
            for (child in children) {
                if (child != null) {
                    forwardActivityResult(child, requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * On each touch-down, if Utils.isShouldHideInput returns true for the focused view, the
     * keyboard is hidden and focus is cleared. The event is always passed on afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (Utils.isShouldHideInput(v, ev, 0)) {
                KeyboardUtils.hideSoftInput(this)
                v?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 逐个校验页面，校验不通过时切换到对应选项卡
     */
    private fun validateAllTabs(
        isDraft: Boolean,
        onlyCheckBaseInfo: Boolean = false,
        isRebut: Boolean = false
    ): Boolean {
        vb?.apply {
            var index = 0
            for (fragment in fragments) {
                // By operator precedence, a page is skipped when (onlyCheckBaseInfo and it is not
                // the base page), or it is not a FlagValidator, or validate passes. The first
                // failing page stops the loop, its tab is selected, and false is returned.
                // Example: with onlyCheckBaseInfo true, pages 2 to 4 are skipped and only the base
                // page's validate decides.
                if (onlyCheckBaseInfo && fragment !is SiteSurveyBaseInfoFragment
                    || fragment !is FlagValidator
                    || fragment.validate(false, isDraft, isRebut)
                ) {
                    index++
                    continue
                }
                // The count check guards against a tab layout with fewer tabs than fragments.
                if (tl.tabCount > index) {
                    if (tl.getTabAt(index)?.isSelected == false) {
                        tl.getTabAt(index)?.select()
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * A page whose isFirstLoad is still true has not been opened yet. The first such page shows
     * the notice and blocks the audit.
     */
    private fun allFragmentsViewed(): Boolean {
        fragments.forEach {
            if (it.isFirstLoad) {
                showMessageDialog("请逐个查阅每个页面，四个页面查阅之后再审核")
                return false
            }
        }
        return true
    }

    /**
     * Builds the dialog once and afterwards only swaps its message. It cannot be cancelled and has
     * one negative button.
     */
    private fun showMessageDialog(msg: String) {
        if (messageDialog == null) {
            messageDialog = AlertDialogBuilder(this).build()
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.determine_), true, null)
                .create()
        }
        messageDialog!!.setMessage(msg)
        messageDialog!!.show()
    }

    /**
     * While the view model reports the survey editable for survey or installation, leaving asks
     * whether to save. Yes clicks tvSave, which runs whatever save listener setupViewPager
     * attached; no leaves normally.
     */
    override fun onBackPressed() {
        if (viewModel?.canSurvey() == true || viewModel?.canInstall() == true) {
            DialogHelper.showConfirmDialog(
                this,
                "",
                "是否保存？",
                "是",
                "否",
                {
                    vb?.tvSave?.performClick()
                },
                { super.onBackPressed() }
            )
        } else super.onBackPressed()


    }

    /**
     * Sends one deleteFiles request for each id in viewModel.stationIds, with serviceId "1".
     */
    private fun uploadAttachments() {
        viewModel?.stationIds?.forEach {
            presenter?.filePresenter?.deleteFiles(
                mapOf(
                    "fileIds" to it,
                    "serviceId" to "1"
                )
            )

        }
    }

    /**将分电柜数据绑定到节点下*/
    private fun bindCabinetsToDevices() {
        // Branch cabinets are those with cabinetType 2 in the high-voltage list, or cabinetType 2
        // or 3 in the low-voltage list.
        val branches = mutableListOf<HighVoltageBean>()
        viewModel?.highVoltageList?.value?.forEach {//高压分电柜
            if (it.cabinetType != null && it.cabinetType == 2) {
                branches.add(it)
            }
        }

        viewModel?.highVoltageFilteredList?.value?.forEach {//低压分电柜、汇流柜
            if ((it.cabinetType != null && it.cabinetType == 2)
                ||
                (it.cabinetType != null && it.cabinetType == 3)
            ) {
                branches.add(it)
            }
        }
        // Each device's bound cabinet is swapped for the matching list object. When both ids are
        // null, matching goes by localId; otherwise by id. Example: a device bound to {id null,
        // localId 5} takes branch {id null, localId 5}, and a device bound to id 12 takes the
        // branch with id 12.
        viewModel?.equipmentSideProjects?.value?.forEach { projectProcedureInfoBean ->
            projectProcedureInfoBean.procedureInfo?.forEach { relatedDevice ->
                relatedDevice.deviceInfo?.forEach {
                    branches.forEach { branch ->
                        if (branch.id == null && it.bindCabinetInfo?.id == null) {
                            if (it.bindCabinetInfo?.localId == branch.localId) {
                                it.bindCabinetInfo = branch
                            }
                        } else if (it.bindCabinetInfo?.id == branch.id) {
                            it.bindCabinetInfo = branch
                        }
                    }

                }
            }
        }
    }

}
