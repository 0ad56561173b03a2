/*
 * Drives the base-information page of a site survey: it copies a `SiteSurveyBaseInfoBean` held by
 * the shared `SiteSurveyViewModel` into the form, and `validate` later copies the form back into
 * that same bean. Two photo lists (power-cost bills and electrical diagrams) each keep a Uri list,
 * an uploaded-id list and a `PhotoAdapter` whose positions line up, with a plus tile kept last
 * while editing is allowed. Photos come from the camera or an album picker and are compressed and
 * uploaded through the presenter; `uploadResult` then adds them to whichever list `selectedTarget`
 * names. Person pickers and a project popup fill the reviewer, construction and project fields,
 * and the survey status decides which rows are shown or editable.
 */
package com.galtevel.energy.view.sitesurvey.baseinfo

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.huawei.solarsafe.R
import com.huawei.solarsafe.bean.defect.WorkerBean
import com.huawei.solarsafe.databinding.FragmentSiteSurveyBaseInfoBinding
import com.huawei.solarsafe.utils.LocalData
import com.huawei.solarsafe.utils.SysUtils
import com.huawei.solarsafe.utils.common.CameraUtils
import com.galtevel.devlibrary.presenter.FileView
import com.galtevel.energy.callback.LoadingView
import com.galtevel.energy.base.BaseViewBindingMvpFragment
import com.galtevel.energy.bean.common.SimpleData
import com.galtevel.energy.bean.maintenance.Itembean
import com.galtevel.energy.utils.DialogUtils2
import com.galtevel.energy.view.customviews.ItemListPopup
import com.galtevel.energy.view.customviews.SingleSelectPopup
import com.galtevel.energy.view.customviews.ValueSelectListener
import com.galtevel.energy.view.maintenance.ImagePreviewActivity
import com.galtevel.energy.view.maintenance.adapter.PhotoAdapter
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity
import com.galtevel.energy.view.sitesurvey.DecimalInputFilter
import com.galtevel.energy.view.sitesurvey.FlagValidator
import com.galtevel.energy.view.sitesurvey.SiteSurveyViewModel
import com.galtevel.energy.view.sitesurvey.equipmentsdie.TransformerBean
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus
import com.obsatro.baselibrary.utils.ImageCompressTask
import com.obsatro.baselibrary.utils.ImageCompressTask2
import com.obsatro.netlibrary.net.HttpClient
import java.io.File
import java.math.BigDecimal
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class SiteSurveyBaseInfoFragment :
    BaseViewBindingMvpFragment<FragmentSiteSurveyBaseInfoBinding, FileView, SiteSurveyBaseInfoPresenter>(),
    LoadingView, FileView, FlagValidator {

    /**
     * Both permissions are requested together before the camera is opened; `getPermissions` hands
     * out this same array.
     */
    private var permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
    private var popupDialog: Dialog? = null
    /**
     * Built lazily once per fragment, so it outlives a recreated view; `doBusiness` binds it again
     * to each new `rvTransformer`.
     */
    private val transformerAdapter: SiteSurveyTransformerAdapter by lazy {
        SiteSurveyTransformerAdapter()
    }
    /**
     * Set to 5000 for the camera and 5001 for the album, but `onActivityResult` matches on the
     * literal codes, not on this field.
     */
    private var imageRequestCode: Int = 5000
    /**
     * Upper limit of photos per list. `uploadResult` removes the plus tile once a list holds more
     * entries than this, and the album picker is told how many slots remain.
     */
    private val maxImageCount = 8
    private val imageLimit = 100
    /**
     * Display Uris for each photo list. Loaded or uploaded photos come first and the plus tile, if
     * present, is last, so index i here matches index i in the matching id list.
     */
    private val powerCostUris = ArrayList<Uri>()
    private val electricDiagramUris = ArrayList<Uri>()
    private var powerCostAdapter: PhotoAdapter? = null
    private var electricDiagramAdapter: PhotoAdapter? = null
    /**
     * Uploaded file ids, in the same order as the photos in the Uri list. `validate` joins them
     * with commas into the bean, and `doBusiness` splits the bean's string back into this list.
     */
    private var powerCostImageIds: MutableList<String> = ArrayList()
    private var electricDiagramImageIds: MutableList<String> = ArrayList()
    /**
     * Target photo list: 1 means power cost and any other value means the electrical diagram. It
     * is set when the plus tile or a delete is tapped and read by `uploadResult` and
     * `setDeleteResult`.
     */
    private var selectedTarget: Int? = null
    private var imagePath: String? = null
    private var photoUri: Uri? = null
    /**
     * Adapter position picked for deletion; -1 means nothing is picked, and `setDeleteResult`
     * ignores a success while it stays negative.
     */
    private var selectedPosition = -1
    private val surveyReviewRequestCode = 100
    private val constructionDirectorRequestCode = 101
    private val constructionReviewRequestCode = 102
    /**
     * The bean being edited. It is either new (AddNew) or the one already stored in the view
     * model, so edits made through it are visible to the view model too.
     */
    private var baseInfo: SiteSurveyBaseInfoBean? = null

    /**
     * Scoped to the host activity, so this page shares survey state, status and loading signals
     * with the other pages of the same activity.
     */
    private val viewModel: SiteSurveyViewModel? by lazy {
        ViewModelProviders.of(activity!!).get(SiteSurveyViewModel::class.java)
    }

    /**
     * An android.resource Uri pointing at the add-photo drawable. Being lazy, one instance is
     * reused, so the click handler can find the plus tile by identity (`===`).
     */
    private val plusUri: Uri by lazy {
        Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + resources.getResourcePackageName(R.drawable.nx_operation_photo) + "/"
                    + resources.getResourceTypeName(R.drawable.nx_operation_photo) + "/"
                    + resources.getResourceEntryName(R.drawable.nx_operation_photo)
        )
    }

    /**
     * Bottom popup with two choices whose values are "1" and "2". Picking one appends an empty
     * transformer of that type (1 primary, 2 distribution) with a timestamp-based local id.
     */
    private val transformerTypePop: SingleSelectPopup by lazy {
        SingleSelectPopup(mContext,
            mutableListOf(
                SimpleData(1.toString(), "新增主变"),
                SimpleData(2.toString(), "新增配变")
            )
        ).also {
            it.setOnItemSelectListener(object : ValueSelectListener {
                override fun onValueSelected(label: String?, id: Int, value: String?) {
                    // Any value other than "1" gives type 2. The current time in milliseconds
                    // serves as a local id until the item has server data.
                    transformerAdapter.addData(
                        TransformerBean(
                            transformerType = if (value == 1.toString()) 1 else 2,
                            localId = System.currentTimeMillis().toString()
                        )
                    )
                }
            })
        }
    }

    /**
     * Built on the first project tap and reused after that; `doBusiness` clears it so it is
     * rebuilt with the current binding.
     */
    private var projectPicker: ItemListPopup? = null

    override fun createContentViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSiteSurveyBaseInfoBinding = FragmentSiteSurveyBaseInfoBinding.inflate(layoutInflater, container, false)

    override fun loadData() {

    }

    override fun doBusiness() {
        // Stops quietly when no view binding exists; nothing below is set up in that case.
        val binding = contentViewBinding ?: return

        // Each photo adapter is built over its own Uri and id lists. `createPhotoAdapter` adds the
        // plus tile first when surveying is allowed.
        binding.rvPowerCost.let {
            powerCostAdapter = createPhotoAdapter(powerCostUris, powerCostImageIds, it)
        }
        binding.rvElectricDiagram.let {
            electricDiagramAdapter = createPhotoAdapter(electricDiagramUris, electricDiagramImageIds, it)
        }

        try {
            // The adapter is created once per fragment instance while this may run again for a new
            // view. If binding fails, the adapter is set on the new view directly.
            transformerAdapter.bindToRecyclerView(binding.rvTransformer)
        } catch (e: Exception) {
            binding.rvTransformer.adapter = transformerAdapter
        }

        // Opens the type chooser; the chosen type becomes a new transformer row.
        binding.tvAddTranformer.setOnClickListener {
            transformerTypePop.showAtBottom(it)
        }
        // The project click listener below captures the current binding, and the popup's item
        // callback is made inside it. Clearing the popup makes it rebuild with this binding
        // instead of one from an earlier view.
        projectPicker = null
        binding.tvProject.setOnClickListener(ProjectClickListener(binding, this))
        // A new survey gets a fresh bean that is published to the view model; every other status
        // edits the bean the view model already holds.
        if (viewModel?.curSurveyStatus == SiteSurveyStatus.AddNew) {
            viewModel?.baseInfo?.value = SiteSurveyBaseInfoBean().also {
                baseInfo = it
            }
        } else {
            baseInfo = viewModel?.baseInfo?.value
            baseInfo?.let { bi ->
                when (bi.sceneType) {
                    0 -> {
                        binding.rbHighYes
                    }
                    else -> {
                        binding.rbHighNo
                    }
                }.isChecked = true
                binding.tvProject.text = bi.projectName
                binding.etAddr.setText(bi.projectAddress.orEmpty())
                binding.etContact.setText(bi.contact.orEmpty())
                binding.etContactphone.setText(bi.contactPhone.orEmpty())
                binding.etConsumptionInfo.setText(bi.consumptionInfo.orEmpty())
                // Uses `BigDecimal.toPlainString` so large or small doubles show without an
                // exponent. For example, 1.0E7 becomes "10000000"; a null charge gives an empty
                // field.
                binding.etCapacityCharge.setText(bi.capacityCharge?.let { BigDecimal(it.toString()).toPlainString() } ?: "")
                binding.etDemandCharge.setText(bi.demandCharge?.let { BigDecimal(it.toString()).toPlainString() } ?: "")
                // Electricity type 0 maps to `rbHuge` and anything else to `rbGeneral`, the
                // reverse of how `validate` stores 0 or 1.
                when (bi.electricityType) {
                    0 -> {
                        binding.rbHuge
                    }
                    else -> {
                        binding.rbGeneral
                    }
                }.isChecked = true
                // Power-factor codes are 2 for `rb85`, 3 for `rb80`, and anything else (1 is
                // stored by `validate`) for `rb90`.
                when (bi.powerFactorType) {
                    2 -> {
                        binding.rb85
                    }
                    3 -> {
                        binding.rb80
                    }
                    else -> {
                        binding.rb90
                    }
                }.isChecked = true
                // Signal codes are 1 for good, 2 for bad, and anything else (0 is stored by
                // `validate`) for perfect.
                when (bi.signalStatus) {
                    1 -> {
                        binding.rbGood
                    }
                    2 -> {
                        binding.rbBad
                    }
                    else -> {
                        binding.rbPerfect
                    }
                }.isChecked = true
                // The plus Uri is passed only when surveying is allowed. The id list is then
                // rebuilt from the same comma-joined string, so it lines up with the keys given to
                // the adapter.
                powerCostAdapter?.setPhotoKeys(bi.electricityBill.orEmpty(),
                    if (viewModel?.canSurvey() == true) plusUri else null)
                // A blank or null string gives an empty list; for example, "a,b" gives [a, b].
                powerCostImageIds = bi.electricityBill?.takeIf { it.isNotBlank() }?.split(",")?.toMutableList() ?: mutableListOf()
                electricDiagramAdapter?.setPhotoKeys(bi.primaryElectricalDiagram.orEmpty(),
                    if (viewModel?.canSurvey() == true) plusUri else null)
                electricDiagramImageIds = bi.primaryElectricalDiagram?.takeIf { it.isNotBlank() }?.split(",")?.toMutableList() ?: mutableListOf()
                // Stored lists are re-tagged with their type (1 primary, 2 distribution) because
                // `validate` sorts adapter rows back into the two lists by `transformerType`.
                val primaryList = mutableListOf<TransformerBean>()
                bi.primaryTransformer?.takeIf { it.isNotEmpty() }?.let { l ->
                    l.forEach { it.transformerType = 1 }
                    primaryList.addAll(l)
                }
                val distributionList = mutableListOf<TransformerBean>()
                bi.distributionTransformer?.takeIf { it.isNotEmpty() }?.let { l ->
                    l.forEach { it.transformerType = 2 }
                    distributionList.addAll(l)
                }
                // Primary transformers are shown first and distribution ones after them, in one
                // list.
                transformerAdapter.setNewData(primaryList)
                transformerAdapter.addData(distributionList)
            }
        }

        // All three pickers open the same person chooser with the same srcid; only the request
        // code tells `onActivityResult` which role to fill.
        binding.tvSurveyReview.setOnClickListener {
            SysUtils.startActivityForResult(activity, OperationJobChoosePersonActivity::class.java, surveyReviewRequestCode,
                Bundle().apply { putString("srcid", "engineering_survey_review") })
        }
        binding.tvInstallPerson.setOnClickListener {
            SysUtils.startActivityForResult(activity, OperationJobChoosePersonActivity::class.java, constructionDirectorRequestCode,
                Bundle().apply { putString("srcid", "engineering_survey_review") })
        }
        binding.tvInstallReview.setOnClickListener {
            SysUtils.startActivityForResult(activity, OperationJobChoosePersonActivity::class.java, constructionReviewRequestCode,
                Bundle().apply { putString("srcid", "engineering_survey_review") })
        }

        // The survey status decides the layout. Survey states allow editing and a survey reviewer,
        // `ToInstall` adds a construction director, and `InstallToReview` adds a construction
        // reviewer. Locked states hide the add row and call `configureIgnoreChildViews` with a
        // status-specific list of child views.
        viewModel?.curSurveyStatus?.also {
            when (it) {
                SiteSurveyStatus.AddNew, SiteSurveyStatus.Draft, SiteSurveyStatus.InstallRebut -> {
                    if (viewModel?.isSubmitted == true) {
                        binding.llAdd.isVisible = false
                        binding.llControl.configureIgnoreChildViews(true,
                            listOf(binding.rvTransformer, binding.rvPowerCost, binding.rvElectricDiagram, binding.llInstallPerson)
                        )
                    } else {
                        // Input filters are set only while the survey is still editable and not
                        // submitted. Each field gets a length limit of 15 plus a
                        // `DecimalInputFilter`.
                        binding.etCapacityCharge.filters = arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter(10,4))
                        binding.etDemandCharge.filters = arrayOf(InputFilter.LengthFilter(15), DecimalInputFilter(10,4))
                        binding.llSurveyReview.isVisible = true
                    }
                    // A reviewer already saved on the bean is shown by name.
                    if (baseInfo?.surveyReviewerId != null) {
                        binding.tvSurveyReview.text = baseInfo?.surveyReviewerName
                    }
                }
                // The construction director row appears only before submission; after that the
                // page is locked in the same way.
                SiteSurveyStatus.ToInstall -> {
                    if (viewModel?.isSubmitted == false) {
                        binding.llInstallPerson.isVisible = true
                        if (baseInfo?.constructionDirectorId != null) {
                            binding.tvInstallPerson.text = baseInfo?.constructionDirectorName
                        }
                    }
                    binding.llAdd.isVisible = false
                    binding.llControl.configureIgnoreChildViews(true,
                        listOf(binding.rvTransformer, binding.rvPowerCost, binding.rvElectricDiagram, binding.llInstallPerson)
                    )
                }
                // Same pattern as `ToInstall`, but for the construction reviewer row.
                SiteSurveyStatus.InstallToReview -> {
                    if (viewModel?.isSubmitted == false) {
                        binding.llIntallReview.isVisible = true
                        if (baseInfo?.constructionReviewerId != null) {
                            binding.tvInstallReview.text = baseInfo?.constructionReviewerName
                        }
                    }
                    binding.llAdd.isVisible = false
                    binding.llControl.configureIgnoreChildViews(true,
                        listOf(binding.rvTransformer, binding.rvPowerCost, binding.rvElectricDiagram, binding.llIntallReview)
                    )
                }
                // Fully installed surveys are read-only apart from the three list views passed to
                // `configureIgnoreChildViews`.
                SiteSurveyStatus.InstallPass -> {
                    binding.llAdd.isVisible = false
                    binding.llControl.configureIgnoreChildViews(true,
                        listOf(binding.rvTransformer, binding.rvPowerCost, binding.rvElectricDiagram)
                    )
                }
                else -> {
                }
            }
        }

        // When the view model raises `loading`, the form is copied into the bean with all blocking
        // checks off (no project check, draft mode) and the result is ignored. The flag is then
        // reset so the same value does not trigger another copy.
        viewModel?.loading?.observe(this) {
            if (it == true) {
                validate(true, true, false)
                viewModel?.loading?.value = false
            }
        }

    }

    /**
     * Handles results from the camera (5000), the album (5001) and the three person choosers.
     * Photo results are compressed on a task and uploaded; each upload reports back through
     * `uploadResult`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode){
            5000 ->{
                val path = imagePath
                if (resultCode != Activity.RESULT_OK || path == null) return
                CameraUtils.getTakePictureFile(data, path)
                val files: MutableList<String> = ArrayList<String>()
                // imagePath is set by getFile() just before the camera starts. Without it, or when
                // the camera did not return a photo, nothing is uploaded.
                files.add(path)
                // Compression runs as a task; the listener receives the compressed paths and
                // uploads each one with an empty second argument.
                val task = ImageCompressTask()
                task.execute(files)
                task.setListener { paths ->
                    paths?.forEach { presenter?.filePresenter?.uploadImage(it, "") }
                }
            }
            // Album results are not checked against the result code; whatever paths the selector
            // returns are compressed and uploaded.
            5001 ->{
                val resultPaths = CameraUtils.getImagesByImageSelector(activity, data)
                val task = ImageCompressTask2()
                task.execute(resultPaths)
                task.setListener { paths ->
                    paths?.forEach { presenter?.filePresenter?.uploadImage(it, "") }
                }
            }
            // Only the first chosen person is used. An empty or missing list leaves the reviewer
            // unchanged.
            surveyReviewRequestCode -> {
                val persons = data?.getSerializableExtra("addWarnChoosePerson") as? ArrayList<WorkerBean>
                val workerBean = persons?.takeIf { it.isNotEmpty() }?.let { it[0] }
                if (workerBean != null) {
                    // A user id that is not numeric becomes null through `runCatching`. With a
                    // null id, `validate` still asks for a reviewer, even though the name is
                    // shown.
                    baseInfo?.surveyReviewerId = runCatching { workerBean.userid.toInt() }.getOrNull()
                    baseInfo?.surveyReviewerName = workerBean.userName
                    contentViewBinding?.tvSurveyReview?.text = workerBean.userName
                }
            }
            // Same handling as the survey reviewer, stored as the construction director.
            constructionDirectorRequestCode -> {
                val persons = data?.getSerializableExtra("addWarnChoosePerson") as? ArrayList<WorkerBean>
                val workerBean = persons?.takeIf { it.isNotEmpty() }?.let { it[0] }
                if (workerBean != null) {
                    baseInfo?.constructionDirectorId = runCatching { workerBean.userid.toInt() }.getOrNull()
                    baseInfo?.constructionDirectorName = workerBean.userName
                    contentViewBinding?.tvInstallPerson?.text = workerBean.userName
                }
            }
            // Same handling again, stored as the construction reviewer.
            constructionReviewRequestCode -> {
                val persons = data?.getSerializableExtra("addWarnChoosePerson") as? ArrayList<WorkerBean>
                val workerBean = persons?.takeIf { it.isNotEmpty() }?.let { it[0] }
                if (workerBean != null) {
                    baseInfo?.constructionReviewerId = runCatching { workerBean.userid.toInt() }.getOrNull()
                    baseInfo?.constructionReviewerName = workerBean.userName
                    contentViewBinding?.tvInstallReview?.text = workerBean.userName
                }
            }
        }
    }
    /**
     * Copies the form into `baseInfo` and returns false at the first failed check, after showing a
     * toast. `noAnyCheck` only skips the project check, `isDraft` skips every required-field
     * check, and `isRebut` skips the person checks. If there is no binding it returns false; if
     * there is no bean it returns true.
     */
    override fun validate(noAnyCheck: Boolean, isDraft: Boolean, isRebut: Boolean): Boolean {

        val binding = contentViewBinding ?: return false
        // Survey fields are written only when surveying is allowed; otherwise the bean's survey
        // data is left untouched.
        baseInfo?.run {
            if (viewModel?.canSurvey() == true) {
                // "Yes" is stored as 0 and "no" as 1, matching how `doBusiness` restores it.
                this.sceneType = if (binding.rbHighYes.isChecked) {
                        0
                    } else {
                        1
                    }
                // The project check runs even for drafts; only `noAnyCheck` skips it.
                if (this.projectId == null && !noAnyCheck) {
                    ToastUtils.showShort("请选择项目")
                    return false
                }
                this.projectAddress = binding.etAddr.text.toString()
                this.contact = binding.etContact.text.toString()
                this.contactPhone = binding.etContactphone.text.toString()
                this.consumptionInfo = binding.etConsumptionInfo.text.toString()
                // Text that is not a number leaves the stored charge unchanged. Outside draft mode
                // it fails validation; in draft mode the empty else branch lets it pass.
                binding.etCapacityCharge.text.toString().toDoubleOrNull()?.let {
                    this.capacityCharge = it
                } ?: if (!isDraft) {
                    ToastUtils.showShort("请填入容量费")
                    return false
                } else {}
                binding.etDemandCharge.text.toString().toDoubleOrNull()?.let {
                    this.demandCharge = it
                } ?: if (!isDraft) {
                    ToastUtils.showShort("请填入需量费")
                    return false
                } else {}
                this.electricityType = if (binding.rbHuge.isChecked) {
                        0
                    } else {
                        1
                    }
                // `rb90` is stored as 1, `rb85` as 2 and `rb80` as 3.
                this.powerFactorType =
                    if (binding.rb90.isChecked) {
                        1
                    } else if (binding.rb85.isChecked) {
                        2
                    } else {
                        3
                    }
                // Perfect is stored as 0, good as 1 and bad as 2.
                this.signalStatus =
                    if (binding.rbPerfect.isChecked) {
                        0
                    } else if (binding.rbGood.isChecked) {
                        1
                    } else {
                        2
                    }
                // Blank ids are dropped before joining, and an empty list gives "". The emptiness
                // check below uses the list before blank ids are filtered out.
                this.electricityBill = powerCostImageIds.takeIf { it.isNotEmpty() }?.filter { it.isNotBlank() }?.joinToString(",") ?: ""
                if (powerCostImageIds.isEmpty() && !isDraft) {
                    ToastUtils.showShort("请上传电费单图片")
                    return false
                }
                this.primaryElectricalDiagram = electricDiagramImageIds.takeIf { it.isNotEmpty() }?.filter { it.isNotBlank() }?.joinToString(",") ?: ""
                if (electricDiagramImageIds.isEmpty() && !isDraft) {
                    ToastUtils.showShort("请上传一次电气图图片")
                    return false
                }
                // Both transformer lists are cleared and rebuilt from the adapter rows on every
                // call, so removed rows do not stay in the bean.
                this.primaryTransformer?.clear()
                this.distributionTransformer?.clear()
                if (this.primaryTransformer == null) {
                    this.primaryTransformer = mutableListOf()
                }
                if (this.distributionTransformer == null) {
                    this.distributionTransformer = mutableListOf()
                }
                // Rows are checked in display order, and the first missing name, capacity or ratio
                // stops validation. The message names the row by its `localName`.
                transformerAdapter.data.forEach { t ->
                    if (t.name.isNullOrBlank() && !isDraft) {
                        ToastUtils.showShort("请填入${t.localName}的变压器名称")
                        return false
                    }
                    if (t.transformerCapacity == null && !isDraft) {
                        ToastUtils.showShort("请填入${t.localName}的变压器容量")
                        return false
                    }
                    // `storeAndCheckRadio` runs for drafts too; only the failure is ignored in
                    // draft mode. `parseTransformRadio` then runs for every row that gets this
                    // far.
                    if (!t.storeAndCheckRadio() && !isDraft) {
                        ToastUtils.showLong("请完善${t.localName}的变压器变比")
                        return false
                    }
                    t.parseTransformRadio()
                    when (t.transformerType) {
                        1 -> {
                            this.primaryTransformer?.add(t)
                        }
                        else -> {
                            distributionTransformer?.add(t)
                        }
                    }
                }
                // Sets the creator to the signed-in user each time the survey fields are saved;
                // the user id text is converted with `toInt()`.
                this.creatorId = LocalData.getInstance().userId.toInt()
                this.creator = LocalData.getInstance().userName
            }
            // When installation is allowed, a row marked for high- or low-voltage installation
            // (flag 1) must name its cabinet, unless the form is a draft.
            if (viewModel?.canInstall() == true) {
                transformerAdapter.data.forEach { t ->
                    if (t.highVoltageBindCabinetName.isNullOrBlank() && !isDraft && t.isHighVoltageInstall == 1) {
                        ToastUtils.showShort("请选择${t.localName}的高压侧挂表位置")
                        return false
                    }
                    if (t.lowVoltageBindCabinetName.isNullOrBlank() && !isDraft && t.isLowVoltageInstall == 1) {
                        ToastUtils.showShort("请选择${t.localName}的低压侧挂表位置")
                        return false
                    }
                }
            }
            // The person check depends on status: a survey reviewer for survey states, a
            // construction director for `ToInstall`, and a construction reviewer for
            // `InstallToReview`. Rebut calls skip it.
            if (!isRebut) {
                when (viewModel?.curSurveyStatus) {
                    SiteSurveyStatus.AddNew, SiteSurveyStatus.Draft, SiteSurveyStatus.InstallRebut -> {
                        if (this.surveyReviewerId == null && !isDraft) {
                            ToastUtils.showShort("请选择工勘审核人")
                            return false
                        }
                    }
                    SiteSurveyStatus.ToInstall -> {
                        if (this.constructionDirectorId == null && !isDraft) {
                            ToastUtils.showShort("请选择施工负责人")
                            return false
                        }
                    }
                    SiteSurveyStatus.InstallToReview -> {
                        if (this.constructionReviewerId == null && !isDraft) {
                            ToastUtils.showShort("请选择施工审核人")
                            return false
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Reached when every applicable check passed, or when `baseInfo` is null.
        return true
    }

    /**
     * Wires one photo list to its adapter. Tapping the plus tile opens an album or camera chooser;
     * tapping a photo opens the preview. While surveying is allowed, a long press on a photo
     * offers deletion. The Uri and id lists are shared with the rest of the fragment by reference.
     */
    private fun createPhotoAdapter(
        uris: ArrayList<Uri>,
        imageIds: MutableList<String>,
        recyclerView: RecyclerView
    ): PhotoAdapter {
        // The plus tile is added only for editable surveys, so read-only lists show photos alone.
        if (viewModel?.canSurvey() == true) {
            uris.add(plusUri)
        }
        // Positions reported by the adapter index straight into `uris`, which is the same list the
        // adapter shows.
        return PhotoAdapter(uris, context!!).also { adapter ->
            adapter.bindToRecyclerView(recyclerView)
            adapter.setOnItemChildClickListener { _, _, pos ->
                if (uris[pos] === plusUri) {
                    //防止多次点击
                    if (popupDialog == null || !popupDialog!!.isShowing) {
                        // A new chooser dialog is built on each tap unless one is already showing,
                        // so its click listener refers to the list that was tapped.
                        popupDialog = DialogUtils2.showTakePictureDialog(context!!, View.OnClickListener { v: View ->
                            when (v.id) {
                                com.obsatro.push.R.id.get -> {
                                    //获取相册
                                    imageRequestCode = 5001
                                    // The remaining slots count the plus tile as free. For
                                    // example, 3 photos plus the tile gives a size of 4, so 8 - 4
                                    // + 1 = 5 images may be picked.
                                    CameraUtils.startMultipleImageSelector(
                                        activity,
                                        5001,
                                        false, maxImageCount - uris.size + 1, null, true
                                    )
                                    popupDialog!!.dismiss()
                                }
                                com.obsatro.push.R.id.take -> {
                                    //检查访问权限
                                    if (!PermissionUtils.isGranted(*permissions)) {
                                        // If permission is missing, an explanation dialog appears
                                        // first, and the request starts only after it is
                                        // confirmed.
                                        DialogUtils2.showConfirmDialog(
                                            mContext,
                                            "",
                                            "请允许相机和存储权限，以便拍照功能的正常使用",
                                            "确认",
                                            "取消"
                                        ) { v: View? ->
                                            PermissionUtils.permission(*permissions)
                                                .callback { isGranted: Boolean, permissionsGranted: List<String>, permissionsDeniedForever: List<String>, permissionsDenied: List<String> ->
                                                    if (isGranted) {
                                                        imageRequestCode = 5000
                                                        val openCameraIntent =
                                                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                                        // `getFile` also records `imagePath`, which
                                                        // `onActivityResult` needs to find the photo.
                                                        photoUri = Uri.fromFile(getFile())
                                                        openCameraIntent.putExtra(
                                                            MediaStore.EXTRA_OUTPUT,
                                                            photoUri
                                                        )
                                                        if (activity != null) {
                                                            startActivityForResult(
                                                                openCameraIntent, 5000
                                                            )
                                                            popupDialog!!.dismiss()
                                                        }
                                                    }
                                                }.request()
                                        }
                                    } else {
                                        // With permission already granted, the request still goes
                                        // through `PermissionUtils` and the camera opens from its
                                        // callback.
                                        PermissionUtils.permission(*permissions)
                                            .callback { isGranted: Boolean, permissionsGranted: List<String>, permissionsDeniedForever: List<String>, permissionsDenied: List<String> ->
                                                if (isGranted) {
                                                    imageRequestCode = 5000
                                                    val openCameraIntent =
                                                        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                                    photoUri = Uri.fromFile(getFile())
                                                    openCameraIntent.putExtra(
                                                        MediaStore.EXTRA_OUTPUT,
                                                        photoUri
                                                    )
                                                    if (activity != null) {
                                                        startActivityForResult(
                                                            openCameraIntent, 5000
                                                        )
                                                        popupDialog!!.dismiss()
                                                    }
                                                }
                                            }.request()
                                    }
                                }
                                com.obsatro.push.R.id.cancel -> {
                                    popupDialog!!.dismiss()
                                }
                            }
                        })
                    }
                    // `selectedTarget` is set here, before any result arrives, so the uploads that
                    // follow land in the list that was tapped.
                    popupDialog!!.show()
                    selectedTarget = if (recyclerView == contentViewBinding?.rvPowerCost) 1 else 2
                } else {
                    // The plus tile is removed from a copy before preview. It is last, so `pos`
                    // still points at the same photo in the copy.
                    val pathSet = uris.clone() as ArrayList<Uri>
                    pathSet.remove(plusUri)
                    SysUtils.startActivity(activity, ImagePreviewActivity::class.java, Bundle().apply {
                        putSerializable("picture_uri_list", pathSet)
                        putInt("select_position", pos)
                    })
                }
            }
            // Deletion is offered only while surveying is allowed. Photos whose Uri contains
            // "serviceId=4" cannot be deleted here.
            if (viewModel?.canSurvey() == true) {
                adapter.setOnItemChildLongClickListener { _, _, pos ->
                    if (uris[pos] != plusUri && !uris[pos].toString().contains("serviceId=4")) {
                        DialogUtils2.showConfirmDialogWithCancel(
                            context!!, "", getString(R.string.delete_picture), null, null,
                            View.OnClickListener {
                                selectedPosition = pos
                                when (adapter) {
                                    powerCostAdapter -> {
                                        selectedTarget = 1
                                    }
                                    electricDiagramAdapter -> {
                                        selectedTarget = 2
                                    }
                                }
                                // The file id at the same position is looked up; if the id list is
                                // shorter, no id is found and nothing is deleted.
                                val uuid = when (adapter) {
                                    powerCostAdapter -> powerCostImageIds.takeIf { it.size > selectedPosition }
                                    electricDiagramAdapter -> electricDiagramImageIds.takeIf { it.size > selectedPosition }
                                    else -> null
                                }?.get(selectedPosition)

                                // The id is added to the view model's `stationIds`, and
                                // `setDeleteResult(true)` is called right away, so the item is
                                // removed on screen without waiting for the server.
                                uuid?.let {
                                    viewModel?.stationIds?.add(it)
                                    setDeleteResult(true)
                                }
                            }, null
                        )
                        return@setOnItemChildLongClickListener true
                    }
                    // Returns false when no delete dialog is shown, so the long click is not
                    // reported as consumed.
                    return@setOnItemChildLongClickListener false
                }
            }
        }
    }

    /**
     * Removes the picked position from both the id list and the Uri list of the target, then puts
     * the plus tile back if it was gone. For example, deleting one of 8 photos (tile removed)
     * leaves 7 photos plus the tile.
     */
    override fun setDeleteResult(isSuccess: Boolean) {
        if (isSuccess) {
            if (selectedPosition >= 0) {
                // Without a target list the delete is ignored.
                val pos = selectedTarget ?: return

                val pictureList = when (pos) {
                    1 -> powerCostUris
                    else -> electricDiagramUris
                }
                val imageIds = when (pos) {
                    1 -> powerCostImageIds
                    else -> electricDiagramImageIds
                }
                val adapter = when (pos) {
                    1 -> powerCostAdapter
                    else -> electricDiagramAdapter
                }
                // Both lists are checked for size on their own, so a shorter id list does not
                // block removing the Uri.
                if (imageIds.size > selectedPosition) {
                    imageIds.removeAt(selectedPosition)
                }
                if (pictureList.size > selectedPosition) {
                    pictureList.removeAt(selectedPosition)
                }
                if (!pictureList.contains(plusUri)) {
                    pictureList.add(plusUri)
                }
                //通知列表更新
                adapter?.notifyDataSetChanged()
            }
        } else {
            ToastUtils.showShort(getString(R.string.nx_om_image_delete_error))
        }
    }

    /**
     * Names the camera file with the current time under the compressor's ticket directory and
     * remembers its path for `onActivityResult`.
     */
    private fun getFile(): File {
        val fileName = System.currentTimeMillis().toString() + "_ticket.jpeg"
        val dir =
            ImageCompressTask2.ticketDir
        val imageFile = File(dir, fileName)
        imagePath = imageFile.absolutePath
        return imageFile
    }

    /**
     * Called once for each uploaded image. A successful, non-blank key is added to the target list
     * as an id and as a download Uri; anything else shows an upload-failed toast.
     */
    override fun uploadResult(ifSuccess: Boolean, key: String?) {
        if (ifSuccess && !key.isNullOrBlank()) {
            // The file is shown through a download URL built from the client's base URL and the
            // returned key, with serviceId=1.
            val url = HttpClient.baseUrl + "/fileManager/downloadCompleteInmage?fileId=$key&serviceId=1"
            val pos = selectedTarget ?: return

            val pictureList = when (pos) {
                1 -> powerCostUris
                else -> electricDiagramUris
            }
            val imageIds = when (pos) {
                1 -> powerCostImageIds
                else -> electricDiagramImageIds
            }
            val adapter = when (pos) {
                1 -> powerCostAdapter
                else -> electricDiagramAdapter
            }
            imageIds.add(key)
            // The new Uri is inserted before the last element, which is the plus tile while the
            // list is under the limit. The key is appended to the id list so indexes still line
            // up.
            pictureList.add(pictureList.size - 1, Uri.parse(url))
            // For example, 8 photos plus the tile gives a size of 9, which is over 8, so the tile
            // is removed and no more photos can be added.
            if (pictureList.size > maxImageCount) pictureList.remove(plusUri)
            adapter?.notifyDataSetChanged()
        } else {
            ToastUtils.showShort(getString(R.string.image_upload_fail))
        }
    }

    /**
     * Supplies the presenter whose `filePresenter` does the uploads and reports back through the
     * `FileView` callbacks.
     */
    override fun getRequestPresenter(): SiteSurveyBaseInfoPresenter =
        SiteSurveyBaseInfoPresenter()

    /**
     * Exposes the same camera and storage permission array the photo chooser requests.
     */
    fun getPermissions(): Array<String> = permissions

    /**
     * Opens the project picker. It holds the binding it was built with and reaches the fragment's
     * private state through `fragment`.
     */
    private class ProjectClickListener(private val binding: FragmentSiteSurveyBaseInfoBinding,
                                       private val fragment: SiteSurveyBaseInfoFragment): View.OnClickListener {
        override fun onClick(v: View) {
            // 获取项目列表数据
            val items = fragment.viewModel?.twinsProjectItems?.value
            // A missing or empty project list shows a toast and opens no popup.
            if (items.isNullOrEmpty()) {
                ToastUtils.showShort("暂无项目信息")
                return
            }
            
            // 初始化弹窗
            fragment.projectPicker ?: run {
                // The project list is converted to popup items only when the popup is first built;
                // later changes to the list do not reach an existing popup.
                val itembeanList = ArrayList<Itembean>()
                // 转换项目数据为Itembean格式
                fragment.viewModel?.twinsProjectItems?.value?.forEach {
                    itembeanList.add(it.convertToItembean())
                }
                
                fragment.projectPicker = ItemListPopup(
                    fragment.activity,
                    itembeanList,
                    false,
                    "选择项目",
                    true,
                    "请输入项目名称"
                )
                
                // 设置项目选择回调
                fragment.projectPicker?.setItemClickListener(object : ItemListPopup.ItemClickListener {
                    // Writes the picked project into the bean and refreshes the form fields for
                    // it.
                    override fun itemClick(itembean: Itembean, previousItem: Itembean, isSame: Boolean) {
                        // 更新UI显示
                        binding.tvProject.text = itembean.name
                        
                        // 更新baseInfo中的projectId
                        fragment.baseInfo?.projectId = itembean.id?.toIntOrNull()
                        // An id that is not numeric becomes null, so `validate` then treats the
                        // project as not chosen.
                        fragment.baseInfo?.projectName = itembean.name
                        
                        // 根据项目ID查找完整的项目信息，更新地址、联系人等信息
                        val selectedProject = fragment.viewModel?.twinsProjectItems?.value?.find { 
                            // Looks up the full project by the parsed id to copy its details. If
                            // nothing matches, the address and contact fields keep their earlier
                            // text.
                            it.id == fragment.baseInfo?.projectId
                        }
                        
                        // Address, contact and phone are overwritten, and missing values become
                        // empty text.
                        if (selectedProject != null) {
                            // 更新界面上的项目信息
                            binding.etAddr.setText(selectedProject.address ?: "")
                            binding.etContact.setText(selectedProject.contact ?: "")
                            binding.etContactphone.setText(selectedProject.contactPhone ?: "")
                        }
                    }
                })
            }
            
            // 显示弹窗
            fragment.projectPicker?.showAtGravity(v, Gravity.BOTTOM)
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; all of its data comes from the
         * shared view model.
         */
        @JvmStatic
        fun newInstance() = SiteSurveyBaseInfoFragment().apply {
            arguments = Bundle()
        }
    }
}
