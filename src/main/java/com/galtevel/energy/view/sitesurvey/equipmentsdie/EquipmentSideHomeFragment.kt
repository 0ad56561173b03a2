/*
 * Shows a site survey's equipment-side projects, each with its procedures as a nested list, and
 * lets the user add, edit, delete and expand them while the survey is editable. The project list
 * is shared through the activity-scoped SiteSurveyViewModel: doBusiness either publishes this
 * fragment's empty list or adopts the list already stored there, so edits here change the list the
 * view model holds. ProjectAdapter renders projects and builds a WorkAdapter for each row.
 * Procedure deletes travel up through OnChildActionListener. Device edits go out to
 * EquipmentSideAddDeviceActivity and come back through onActivityResult. validate checks meter
 * data only in the two install statuses.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.huawei.solarsafe.databinding.FragmentEquipmentSideHomeBinding
import com.galtevel.energy.base.BaseViewBindingMvpFragment
import com.galtevel.energy.view.sitesurvey.FlagValidator
import com.galtevel.energy.view.sitesurvey.SiteSurveyViewModel
import com.galtevel.energy.view.sitesurvey.highvoltage.HighVoltageBean
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus
import java.math.BigDecimal

/**
 * validate is this page's FlagValidator check; the adapters are inner classes so they can read
 * projectList, canEdit and the view model directly.
 */
class EquipmentSideHomeFragment : BaseViewBindingMvpFragment<FragmentEquipmentSideHomeBinding, UnbindDevicesView, UnbindDevicesPresenter>(),
    FlagValidator {
    /**
     * Projects in display order; row positions in both adapters index into this list. Each add,
     * replace and remove below therefore changes both this list and projectAdapter's data so they
     * stay aligned.
     */
    var projectList: MutableList<EquipmentSideProjectBean> = mutableListOf()
        private set
    var projectAdapter: ProjectAdapter? = null
        private set
    /**
     * True once the survey is submitted; set from the view model in doBusiness, and it disables
     * all editing through canEdit.
     */
    private var details = false
    
    /**
     * Used both when starting EquipmentSideAddDeviceActivity and when matching its result in
     * onActivityResult.
     */
    val requestCode = 0x12
    
    
    /**
     * Resolved on first use and scoped to the hosting activity, so other survey pages get the same
     * instance; the activity must be attached by then or the !! throws.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(activity!!)[SiteSurveyViewModel::class.java]
    }
    
    private val viewModel: SiteSurveyViewModel?
        get() = viewModelLazy.value
    
    override fun getRequestPresenter(): UnbindDevicesPresenter {
        return UnbindDevicesPresenter()
    }
    
    /**
     * Editing needs both a survey that is not submitted and a status of AddNew, Draft or
     * SurveyRebut; e.g. a Draft survey with isSubmitted true stays read-only.
     */
    private fun canEdit(): Boolean {
        if (!details) {
            if (viewModel?.curSurveyStatus == SiteSurveyStatus.AddNew
                || viewModel?.curSurveyStatus == SiteSurveyStatus.Draft
                || viewModel?.curSurveyStatus == SiteSurveyStatus.SurveyRebut
            ) {
                return true
            }
        }
        return false
    }
    
    companion object {
        /**
         * Creates the fragment with an empty argument bundle; its state comes from the shared view
         * model instead.
         */
        @JvmStatic
        fun newInstance(): EquipmentSideHomeFragment {
            val fragment = EquipmentSideHomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
    
    override fun loadData() {
    
    }
    
    override fun createContentViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEquipmentSideHomeBinding {
        return FragmentEquipmentSideHomeBinding.inflate(layoutInflater, container, false)
    }
    
    /**
     * Order matters here: the shared list is bound and details is read before the adapter is
     * built, so every canEdit call below already sees the final submitted flag.
     */
    override fun doBusiness() {
        val list = viewModel?.equipmentSideProjects?.value
        // When the view model holds no list yet, this fragment's empty list becomes the shared
        // one; otherwise the stored list replaces projectList, so projects kept in the view model
        // reappear.
        if (null == list) {
            viewModel?.equipmentSideProjects?.value = projectList
        } else {
            viewModel?.equipmentSideProjects?.value?.apply {
                projectList = this as MutableList<EquipmentSideProjectBean>
            }
        }
        
        // Throws a NullPointerException when the view model or its flag yields null.
        details = viewModel?.isSubmitted!!
        
        contentViewBinding?.run {
            projectAdapter = ProjectAdapter().also {
                it.addData(projectList)
                // Procedure deletes from any nested WorkAdapter end here: the child is removed
                // from that project's procedureInfo and the whole list is redrawn, which rebuilds
                // every WorkAdapter with fresh positions.
                it.listener = object : OnChildActionListener {
                    override fun onChildAction(parentPosition: Int, childPosition: Int) {
                        projectList[parentPosition].procedureInfo?.removeAt(childPosition)
                        projectAdapter?.notifyDataSetChanged()
                    }
                    
                }
            }
            recyclerView.adapter = projectAdapter
            scrollView.isSmoothScrollingEnabled = false
            // Both visibilities are decided once, at bind time, from canEdit.
            vBg.visibility = if (canEdit()) View.VISIBLE else View.GONE
            tvAddProject.visibility = if (canEdit()) View.VISIBLE else View.GONE
            tvAddProject.setOnClickListener {
                // A null bean and position mean the dialog appends a new project.
                showProjectDialog(null, null)
            }
        }
    }
    
    // Applies the procedure edited in EquipmentSideAddDeviceActivity back to its project
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for this request code that carry data are applied. The intent returns the
        // same parentPosition and position that were sent, so the edited procedure lands in its
        // original slot. Missing positions default to 0, and a missing bean or null procedureInfo
        // throws.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode && data != null) {
            val parentPosition = data.getIntExtra("parentPosition", 0)
            val position = data.getIntExtra("position", 0)
            val procedureBean = data.getParcelableExtra<ProcedureInfoBean>("ProcedureInfoBean")
            projectList[parentPosition].procedureInfo!![position] = procedureBean!!
            // setData replaces the project row, which rebuilds its nested WorkAdapter from the
            // updated list.
            projectAdapter?.setData(parentPosition, projectList[parentPosition])
        }
    }
    
    /**
     * Opens the project dialog; a null position means add, otherwise bean and position identify
     * the project being replaced. Without a projectId in the shared base info it only shows a
     * short toast and returns.
     */
    fun showProjectDialog(bean: EquipmentSideProjectBean?, position: Int?) {
        val projectId = viewModel?.baseInfo?.value?.projectId
        if (null == projectId) {
            ToastUtils.showShort("请在基本信息中先选择项目")
            return
        }
        val dialog = AddProductDialog(activity!!)
        dialog.listener = object : AddProductDialog.OnProductSubmitListener {
            override fun onSubmit(bean: EquipmentSideProjectBean) {
                // position is captured from the call, so an edit replaces that slot in both
                // projectList and the adapter.
                if (null == position) {
                    projectList.add(bean)
                    projectAdapter?.addData(bean)
                } else {
                    projectList[position] = bean
                    projectAdapter?.setData(position, bean)
                }
                
                dialog.dismiss()
            }
            
        }
        if (null == position) {
            dialog.setData(bean, viewModel?.baseInfo?.value?.projectId, projectList)
        } else {
            // Pass every other project so the dialog can check against them
            dialog.setData(bean, viewModel?.baseInfo?.value?.projectId, {
                // Copies every project except the one at position; e.g. editing index 1 of [A, B,
                // C] passes [A, C].
                val list = mutableListOf<EquipmentSideProjectBean>()
                projectList.forEachIndexed { i, bean ->
                    if (i != position) list.add(bean)
                }
                list
            }.invoke())
        }
        dialog.show()
    }
    
    /**
     * Binds one project per row with its nested procedure list, and owns the callbacks that edit,
     * delete, expand and add procedures for that row.
     */
    inner class ProjectAdapter :
        BaseQuickAdapter<EquipmentSideProjectBean, BaseViewHolder>(R.layout.item_fragment_equipment_home_list) {
        /**
         * Receives procedure deletes forwarded from each row's WorkAdapter.
         */
        var listener: OnChildActionListener? = null
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: EquipmentSideProjectBean?) {
            if (helper != null && item != null) {
                // sort is the 1-based row position and is rewritten on every bind, so it follows
                // the current order.
                item.sort = helper.adapterPosition + 1
                val sbTitle = StringBuffer()
                // Builds a title such as 1#A；2#B, with the separator only between entries; a null
                // or empty productInfo gives an empty title.
                item.productInfo?.forEachIndexed { index, bean ->
                    sbTitle.append("${index + 1}#")
                    sbTitle.append(bean.name)
                    if (index != item.productInfo?.size!! - 1) {
                        sbTitle.append("；")
                    }
                }
                helper.getView<TextView>(R.id.tvName).text = "$sbTitle"
                helper.getView<TextView>(R.id.tvUnit).text = "单位：${item.unit}"
                helper.getView<TextView>(R.id.tvWorkmanship).text = "产品工艺：${item.name}"
                helper.getView<TextView>(R.id.tvCapacity).text =
                    "产能：${BigDecimal(item.productNum.toString()).toPlainString()}"
                // A null list and an empty one both show 0 procedures with the
                // shape_tag_2dp_bbbbbb tag; only a non-empty list gets the other tag.
                if (null != item.procedureInfo) {
                    helper.getView<TextView>(R.id.tvWorkTag).text = "${item.procedureInfo?.size}道工序"
                    helper.getView<TextView>(R.id.tvWorkTag).setBackgroundResource(
                        if (item.procedureInfo!!.size > 0) {
                            R.drawable.shape_tag_2dp_44daaa
                        } else {
                            R.drawable.shape_tag_2dp_bbbbbb
                        }
                    )
                } else {
                    helper.getView<TextView>(R.id.tvWorkTag).text = "0道工序"
                    helper.getView<TextView>(R.id.tvWorkTag).setBackgroundResource(R.drawable.shape_tag_2dp_bbbbbb)
                }
                
                
                // Any non-zero count from getDeviceSize switches the tag background.
                helper.getView<TextView>(R.id.tvDevTag).text = "${item.getDeviceSize()}个设备"
                helper.getView<TextView>(R.id.tvDevTag).setBackgroundResource(
                    if (item.getDeviceSize() != 0) {
                        R.drawable.shape_tag_2dp_fd626a
                    } else {
                        R.drawable.shape_tag_2dp_bbbbbb
                    }
                )
                
                // INVISIBLE rather than GONE, so the icon keeps its space when the survey is
                // read-only.
                helper.getView<ImageView>(R.id.ivEdit).apply {
                    visibility = if (canEdit()) View.VISIBLE else View.INVISIBLE
                    setOnClickListener {
                        val dialog = EditDeletePopup(this.context)
                        dialog.listener = object : EditDeletePopup.EditDeleteListener {
                            override fun onEditClick() {
                                // Reads the holder's position at click time, not at bind time, so
                                // the correct slot is replaced even after rows above were removed.
                                showProjectDialog(item, helper.adapterPosition)
                            }
                            
                            override fun onDeleteClick() {
                                // Removes by object from projectList but by position from the
                                // adapter; both must refer to the same project for the lists to
                                // stay aligned.
                                projectList.remove(item)
                                remove(helper.adapterPosition)
                            }
                            
                        }
                        dialog.showNearView(helper.getView(R.id.ivEdit))
                    }
                }
                
                // A new WorkAdapter is made on every bind, so the nested rows always show the
                // current procedureInfo after setData or notifyDataSetChanged.
                val workAdapter = WorkAdapter()
                if (null != item.procedureInfo) {
                    workAdapter.addData(item.procedureInfo!!)
                }
                // Fixed at bind time; it stays correct only because every project change rebinds
                // the row.
                workAdapter.parentPosition = helper.adapterPosition
                workAdapter.listener = object : OnChildActionListener {
                    override fun onChildAction(parentPosition: Int, childPosition: Int) {
                        // The child's parentPosition argument is ignored and replaced with this
                        // row's current position.
                        listener?.onChildAction(helper.adapterPosition, childPosition)
                    }
                }
                helper.getView<RecyclerView>(R.id.workRecyclerView).run {
                    adapter = workAdapter
                }
                
                helper.getView<TextView>(R.id.tvAddWork).apply {
                    visibility = if (canEdit()) View.VISIBLE else View.GONE
                    setOnClickListener {
                        val dialog = ProcedureEditDialog(activity!!, null)
                        dialog.listener = object : ProcedureEditDialog.OnProcedureSavedListener {
                            override fun onProcedureSaved(bean: ProcedureInfoBean) {
                                // Creates the procedure list on first add, appends the saved
                                // procedure and rebinds the row so the nested list shows it.
                                if (null == projectList[helper.adapterPosition].procedureInfo) projectList[helper.adapterPosition].procedureInfo =
                                    mutableListOf()
                                projectList[helper.adapterPosition].procedureInfo?.add(bean)
                                projectAdapter?.setData(
                                    helper.adapterPosition,
                                    projectList[helper.adapterPosition]
                                )
                                dialog.dismiss()
                            }
                            
                        }
                        dialog.show()
                    }
                }
                
                // isGone lives on the bean, so the collapsed state survives rebinding; a selected
                // arrow marks a collapsed row.
                helper.getView<ImageView>(R.id.ivArrow).isSelected = item.isGone
                helper.getView<RecyclerView>(R.id.workRecyclerView).visibility =
                    if (item.isGone) View.GONE else View.VISIBLE
                // Overrides the visibility set above: the add-procedure button follows the
                // expanded state only when editable.
                if (!canEdit()) {
                    helper.getView<TextView>(R.id.tvAddWork).visibility = View.GONE
                } else {
                    helper.getView<TextView>(R.id.tvAddWork).visibility =
                        if (item.isGone) View.GONE else View.VISIBLE
                }
                // Tapping the row toggles collapse and applies the same visibility rules directly,
                // without rebinding.
                helper.itemView.setOnClickListener {
                    item.isGone = !item.isGone
                    helper.getView<ImageView>(R.id.ivArrow).isSelected = item.isGone
                    helper.getView<RecyclerView>(R.id.workRecyclerView).visibility =
                        if (item.isGone) View.GONE else View.VISIBLE
                    if (!canEdit()) {
                        helper.getView<TextView>(R.id.tvAddWork).visibility = View.GONE
                    } else {
                        helper.getView<TextView>(R.id.tvAddWork).visibility =
                            if (item.isGone) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }
    
    /**
     * Binds the procedures of one project; parentPosition says which projectList entry they belong
     * to.
     */
    inner class WorkAdapter :
        BaseQuickAdapter<ProcedureInfoBean, BaseViewHolder>(R.layout.item_fragment_equipment_home_list_children) {
        var listener: OnChildActionListener? = null
        /**
         * Stays -1 until ProjectAdapter sets it; it indexes projectList, so it must be set before
         * any click.
         */
        var parentPosition: Int = -1
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder?, item: ProcedureInfoBean?) {
            if (helper != null && item != null) {
                // 0-based here, while project sort is 1-based.
                item.sort = helper.adapterPosition
                helper.getView<TextView>(R.id.tvName).text = item.name
                helper.getView<TextView>(R.id.tvOperationDuration).text =
                    "工序时长：${item.getTimeString(item.duration)}"
                helper.getView<TextView>(R.id.tvPreparationDuration).text =
                    "工序准备时长：${item.getTimeString(item.prepareTime)}"
                helper.getView<TextView>(R.id.tvProductionPeriod).text = "工序可生产时段：${item.workTime}"
                helper.getView<TextView>(R.id.tvStock).text = "工序库存：${item.produceStore}"
                
                // Only relations 1 and 2 get a label; the text color is the first one for relation
                // 1 and the second for every other value.
                helper.getView<TextView>(R.id.tvShip).text = when (item.breakerDeviceRelation) {
                    1 -> "一机一表"
                    2 -> "多机一表"
                    else -> ""
                }
                helper.getView<TextView>(R.id.tvShip)
                    .setTextColor(Color.parseColor(if (1 == item.breakerDeviceRelation) "#44daaa" else "#fd626a"))
                
                // The same-time line shows only for relation 2; runInSameTime 1 reads yes, any
                // other value no.
                helper.getView<TextView>(R.id.tvRunSame)?.let {
                    if (2 != item.breakerDeviceRelation) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        it.text =
                            if (1 == item.runInSameTime) "是否同开同启：是" else "是否同开同启：否"
                    }
                }
                
                
                helper.getView<TextView>(R.id.tvDevTag).text = "${item.deviceInfo?.size ?: 0}个设备"
                helper.getView<TextView>(R.id.tvDevTag).setBackgroundResource(
                    if (item.deviceInfo?.size ?: 0 > 0) {
                        R.drawable.shape_tag_2dp_fd626a
                    } else {
                        R.drawable.shape_tag_2dp_bbbbbb
                    }
                )
                
                helper.getView<ImageView>(R.id.ivEdit).apply {
                    visibility = if (canEdit()) View.VISIBLE else View.INVISIBLE
                    setOnClickListener {
                        val dialog = EditDeletePopup(this.context)
                        dialog.listener = object : EditDeletePopup.EditDeleteListener {
                            override fun onEditClick() {
                                val dialog1 = ProcedureEditDialog(activity!!, item)
                                dialog1.listener = object : ProcedureEditDialog.OnProcedureSavedListener {
                                    override fun onProcedureSaved(bean: ProcedureInfoBean) {
                                        // Replaces the procedure at this row's current position in
                                        // the owning project, then rebinds the whole project row.
                                        projectList[parentPosition].procedureInfo?.set(
                                            helper.adapterPosition,
                                            bean
                                        )
                                        projectAdapter?.setData(parentPosition, projectList[parentPosition])
                                        dialog1.dismiss()
                                    }
                                    
                                }
                                dialog1.show()
                            }
                            
                            override fun onDeleteClick() {
                                // Delete goes upward; the -1 is not used because ProjectAdapter
                                // puts in its own row position.
                                listener?.onChildAction(-1, helper.adapterPosition)
                            }
                            
                        }
                        dialog.showNearView(helper.getView(R.id.ivEdit))
                    }
                }
                
                helper.itemView.setOnClickListener {
                    // A procedure without devices can only be opened while the survey is editable
                    if (item.deviceInfo?.size ?: 0 <= 0) {
                        if (viewModel?.curSurveyStatus?.id != SiteSurveyStatus.AddNew.id
                            && viewModel?.curSurveyStatus?.id != SiteSurveyStatus.Draft.id
                            && viewModel?.curSurveyStatus?.id != SiteSurveyStatus.SurveyRebut.id
                        ) return@setOnClickListener
                    }
                    
                    // Sends the procedure with both positions so onActivityResult can return the
                    // edited copy to the same slot, along with the read-only flag and the survey
                    // status.
                    val intent = Intent(this@EquipmentSideHomeFragment.context, EquipmentSideAddDeviceActivity::class.java)
                    intent.putExtra("title", item.name)
                    intent.putExtra("projectId", viewModel?.baseInfo?.value?.projectId)
                    intent.putExtra("parentPosition", parentPosition)
                    intent.putExtra("position", helper.adapterPosition)
                    intent.putExtra(
                        "ProcedureInfoBean",
                        projectList[parentPosition].procedureInfo?.get(helper.adapterPosition) as Parcelable
                    )
                    intent.putExtra("isDetails", getDetails())
                    intent.putExtra("status", viewModel?.curSurveyStatus?.id)
                    // Collects cabinets of type 2 from the full high-voltage list, and of type 2
                    // or 3 from the filtered list.
                    val btys = arrayListOf<HighVoltageBean>()
                    
                    viewModel?.highVoltageList?.value?.forEach { bean ->
                        if (2 == bean.cabinetType) btys.add(bean)
                    }
                    viewModel?.highVoltageFilteredList?.value?.forEach { bean ->
                        if (2 == bean.cabinetType || 3 == bean.cabinetType) btys.add(bean)
                    }
                    
                    intent.putParcelableArrayListExtra("VoltageList", btys)
                    
                    // Names of devices already used by the other procedures
                    var devNameList = arrayListOf<String>()
                    projectList.forEachIndexed { projectIndex, project ->
                        project.procedureInfo?.forEachIndexed { index, bean ->
                            if (projectIndex != parentPosition || index != helper.adapterPosition) {
                                bean.deviceInfo?.forEach {
                                devNameList.add(it.name!!)
                            } }
                        }
                    }
                    intent.putStringArrayListExtra("devNameList", devNameList)

                    
                    (this@EquipmentSideHomeFragment.context as Activity).startActivityForResult(
                        intent,
                        requestCode
                    )
                }
            }
        }
    }
    
    /**
     * parentPosition is the project index and childPosition the procedure index within it.
     */
    interface OnChildActionListener {
        fun onChildAction(parentPosition: Int, childPosition: Int)
    }
    
    /**
     * Passed to the device page as isDetails.
     */
    fun getDetails(): Boolean {
        return details
    }
    
    /**
     * Returns true at once for noAnyCheck or a draft, and for any status other than ToInstall and
     * InstallRebut; isRebut is not read. In those two statuses it stops at the first empty field,
     * shows a toast naming the project, the procedure and, where relevant, the device, and returns
     * false.
     */
    override fun validate(noAnyCheck: Boolean, isDraft: Boolean, isRebut: Boolean): Boolean {
        if(noAnyCheck || isDraft) return true
        if (viewModel?.curSurveyStatus?.id == SiteSurveyStatus.ToInstall.id
            || viewModel?.curSurveyStatus?.id == SiteSurveyStatus.InstallRebut.id){
            projectList.forEach { project ->
                val projectName = "请完善【${project.name}】"
                project.procedureInfo?.forEach {  procedure ->
                    val proName = "$projectName-【${procedure.name}】"
                    // Unless the relation is 2, meter data is checked for each device; with
                    // relation 2 it is checked once, on the procedure's own meter.
                    if (procedure.breakerDeviceRelation!=2){
                        procedure.deviceInfo?.forEachIndexed { j, device ->
                            val devName = "设备${j+1}"
                            // Devices with needInstallMeter 0 skip all checks; this return moves
                            // to the next device, while return false ends validate.
                            if (device.needInstallMeter==0) return@forEachIndexed
                            // Fields are checked in a fixed order: gateway SN, gateway picture,
                            // meter SN, meter picture, communication address; a null meter fails
                            // the first check.
                            if (TextUtils.isEmpty(device.meter?.cloudNodeGatewaySn)){
                                ToastUtils.showShort("$proName-【$devName】-【云节点网关机SN号】")
                                return false
                            }
                            if (TextUtils.isEmpty(device.meter?.cloudNodeGatewayAttachment)){
                                ToastUtils.showShort("$proName-【$devName】-【云节点网关机图片】")
                                return false
                            }
                            if (TextUtils.isEmpty(device.meter?.smartMeterSn)){
                                ToastUtils.showShort("$proName-【$devName】-【智能电表SN号】")
                                return false
                            }
                            if (TextUtils.isEmpty(device.meter?.smartMeterAttachment)){
                                ToastUtils.showShort("$proName-【$devName】-【智能电表图片】")
                                return false
                            }
                            
                            if (TextUtils.isEmpty(device.meter?.communicationAddress)){
                                ToastUtils.showShort("$proName-【$devName】-【通讯地址】")
                                return false
                            }
                        }
                    }else{
                        // Same field order as the per-device checks, but applied to the
                        // procedure's shared meter.
                        if (TextUtils.isEmpty(procedure.meter?.cloudNodeGatewaySn)){
                            ToastUtils.showShort("$proName-【云节点网关机SN号】")
                            return false
                        }
                        if (TextUtils.isEmpty(procedure.meter?.cloudNodeGatewayAttachment)){
                            ToastUtils.showShort("$proName-【云节点网关机图片】")
                            return false
                        }
                        if (TextUtils.isEmpty(procedure.meter?.smartMeterSn)){
                            ToastUtils.showShort("$proName-【智能电表SN号】")
                            return false
                        }
                        if (TextUtils.isEmpty(procedure.meter?.smartMeterAttachment)){
                            ToastUtils.showShort("$proName-【智能电表图片】")
                            return false
                        }
                        
                        if (TextUtils.isEmpty(procedure.meter?.communicationAddress)){
                            ToastUtils.showShort("$proName-【通讯地址】")
                            return false
                        }
                    }
                   
                }
            }
            // Reached only when every checked field is non-empty.
            return true
            
        }
        return true
    }
}
