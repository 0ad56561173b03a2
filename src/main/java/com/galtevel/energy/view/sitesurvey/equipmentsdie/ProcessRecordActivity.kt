/*
 * Shows the review history of one site-survey record as a list. initView reads the record id from
 * the Intent, binds ListAdapter to the RecyclerView and asks the presenter for the list. Results
 * arrive through showProcessRecords, which passes the rows to the adapter. For each row the
 * adapter maps the node and result codes to a flow name and a coloured status label, and reformats
 * the creation time.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.huawei.solarsafe.databinding.ActivityProcessRecordBinding
import com.galtevel.energy.base.NxBaseActivityViewBinding
import com.galtevel.energy.view.sitesurvey.pagehome.SiteSurveyStatus
import com.obsatro.baselibrary.bean.common.ResultListBean
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

class ProcessRecordActivity : NxBaseActivityViewBinding<ActivityProcessRecordBinding, ExamineListPresenter>(), ProcessRecordView {

    /**
     * Stays empty when the Intent has no id, and then loadRecords sends no request.
     */
    private var recordId = ""

    private var listAdapter: ListAdapter? = null

    override fun getLayoutViewBinding(parent: ViewGroup?): ActivityProcessRecordBinding {
        return ActivityProcessRecordBinding.inflate(layoutInflater, parent, true)
    }

    override fun setPresenter(): ExamineListPresenter {
        return ExamineListPresenter()
    }

    override fun initView() {
        tv_title.text = "流程记录"
        recordId = intent.getStringExtra("id") ?: ""
        listAdapter = ListAdapter()
        // The adapter is created and bound before loadRecords runs, so that showProcessRecords
        // always finds a listAdapter to fill.
        listAdapter?.bindToRecyclerView(vb.recyclerView)
        loadRecords()
    }

    inner class ListAdapter : BaseQuickAdapter<ProcessRecordDataBean, BaseViewHolder>(
        R.layout.rlv_item_safe_measure_flow) {

        override fun convert(helper: BaseViewHolder, item: ProcessRecordDataBean) {


            // Hides the connector above the first row and the one below the last row, so a list
            // with a single row shows neither line.
            helper.setVisible(R.id.line_top, helper.layoutPosition != 0)
                .setVisible(R.id.line_bottom, helper.layoutPosition != mData.size - 1)

            val name = ObjectUtils.getOrDefault(item.reviewerName, "") //审核人
            val time = formatTime(item.createTime)
            val opinion = item.examinationMessage //审核意见

            var statusText: String
            var statusResult: String
            var showName: String

            // The node sets the flow name, and it also sets the label that is shown only when the
            // result is "1". Rejected nodes reuse the submitted label. An unknown node gets an
            // empty name and the passed label.
            when (item.examinationNode) {
                //提交新增待审核
                SiteSurveyStatus.Draft.id -> {
                    showName = "新增现场工勘"
                    statusResult = "(已提交)"
                }

                //现场工勘待审核
                SiteSurveyStatus.SurveyToReview.id -> {
                    showName = "工勘审核"
                    statusResult = "(已通过)"
                }

                //现场工勘驳回
                SiteSurveyStatus.SurveyRebut.id -> {
                    showName = SiteSurveyStatus.SurveyRebut.showName
                    statusResult = "(已提交)"
                }

                //待安装
                SiteSurveyStatus.ToInstall.id -> {
                    showName = "工勘安装"
                    statusResult = "(已提交)"
                }

                //待安装审核
                SiteSurveyStatus.InstallToReview.id -> {
                    showName = "工勘安装审核"
                    statusResult = "(已通过)"
                }

                //待安装驳回
                SiteSurveyStatus.InstallRebut.id -> {
                    showName = "工勘安装"
                    statusResult = "(已提交)"
                }

                //待安装审核通过
                SiteSurveyStatus.InstallPass.id -> {
                    showName = "工勘安装审核通过"
                    statusResult = ""
                }
                else -> {
                    showName = ""
                    statusResult = "(已通过)"
                }
            }

            helper.setText(R.id.tv_auditor, name)
                .setText(R.id.tv_audit_time, time)
                .setText(R.id.tv_flow_name, showName)
                .setText(R.id.tv_audit_opinion, "审核意见：$opinion")
                .setGone(R.id.tv_audit_opinion, !StringUtils.isSpace(opinion))

            // Result "0" shows the rejected label in red. Result "1" shows the label chosen by the
            // node in teal. Any other value only clears the label text.
            when (item.examinationResult) {
                "0" -> {
                    statusText = "(已驳回)"
                    helper.setText(R.id.tv_audit_status, statusText)
                        .setTextColor(R.id.tv_audit_status, ContextCompat.getColor(mContext, R.color.text_red))
                        .setImageResource(R.id.iv_status, R.drawable.ce_energysaving_ok)
                }
                "1" -> {
                    statusText = statusResult
                    helper.setText(R.id.tv_audit_status, statusText)
                        .setTextColor(R.id.tv_audit_status, Color.parseColor("#13c2c2"))
                        .setImageResource(R.id.iv_status, R.drawable.ce_energysaving_ok)
                }
                else -> {
                    statusText = ""
                    helper.setText(R.id.tv_audit_status, statusText)
                }
            }
        }
    }

    private fun loadRecords() {
        // With no id there is nothing to ask for, so the method returns without calling the
        // presenter.
        if (TextUtils.isEmpty(recordId)) {
            return
        }
        val params = mapOf("id" to  recordId)
        presenter.loadExamineList(params)
    }

    //加载记录
    override fun showProcessRecords(isSuccess: Boolean, listBean: ResultListBean<ProcessRecordDataBean>?) {
        // When the load fails or the list is null, the adapter keeps the rows it already had.
        if (isSuccess) {
            listBean?.let {
                listAdapter?.setNewData(it.data)
            }
        }
    }

    /**
     * Turns a timestamp like 2021-03-04T05:06:07.123456+0800 into 2021-03-04 05:06:07. Null or
     * empty input gives an empty string.
     */
    fun formatTime(time: String?) : String {

        if (TextUtils.isEmpty(time)){
            return ""
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.CHINA)
        val pos = ParsePosition(0)
        // Cuts the fractional seconds down to three digits, so .123456+0800 becomes .123+0800.
        // SimpleDateFormat reads S as milliseconds, so it would otherwise count all six digits as
        // milliseconds.
        val strtodate = sdf.parse(time?.replace(Regex("(\\.\\d{3})\\d+"), "$1"), pos)
        // The same formatter is reused with the output pattern, and the text it writes uses the
        // formatter's default time zone.
        sdf.applyPattern("yyyy-MM-dd HH:mm:ss")
        return sdf.format(strtodate)
    }

}
