/*
 * Renders each site-survey list row and decides which action buttons appear, based on the row's
 * status, the user's two survey permissions and the logged-in user's id. convert fills texts and
 * the badge colour from the item and its SiteSurveyStatus, and calls canOperate to decide whether
 * the status action button shows. Both permission flags are read once, when the adapter is built.
 * Taps on the edit, delete and main views go out through the adapter's child-click listener.
 */
package com.galtevel.energy.view.sitesurvey.pagehome

import android.widget.TextView
import com.allen.library.SuperTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.solarsafe.R
import com.huawei.solarsafe.utils.LocalData
import com.galtevel.energy.utils.PermissionChecker
import com.obsatro.baselibrary.utils.DrawableTintUtils

/**
 * <pre>
 *     desc   : 现场勘踏列表适配器
 * </pre>
 */
class SiteSurveyListAdapter : BaseQuickAdapter<SiteSurveyPageItem, BaseViewHolder>(R.layout.activity_site_survey_item) {

    private val canReview = PermissionChecker.getInstance().hasAuth("engineering_survey_review")
    private val canFill = PermissionChecker.getInstance().hasAuth("engineering_survey_filling")

    /**
     * 是否可以执行当前状态对应的操作
     */
    private fun canOperate(item: SiteSurveyPageItem?): Boolean {
        item ?: return false
        val status = SiteSurveyStatus.fromId(item.status) ?: return false
        val localUserId = LocalData.getInstance().userId
        // A stored user id that will not parse as an Int becomes null, and null is what gets
        // compared against the item's person ids.
        val userId = try {
            localUserId.toInt()
        } catch (e: Throwable) {
            null
        }
        // Draft needs only fill rights, while the other actionable states also require the user to
        // be the matching person. For example, status 1 with user id "42", surveyReviewerId 42 and
        // review rights gives true. AddNew and InstallPass give false.
        return when (status) {
            SiteSurveyStatus.Draft -> canFill
            SiteSurveyStatus.SurveyRebut -> canFill && item.creatorId == userId
            SiteSurveyStatus.SurveyToReview -> userId == item.surveyReviewerId && canReview
            SiteSurveyStatus.ToInstall, SiteSurveyStatus.InstallRebut -> userId == item.constructionDirectorId && canReview
            SiteSurveyStatus.InstallToReview -> userId == item.constructionReviewerId && canReview
            else -> false
        }
    }

    override fun convert(helper: BaseViewHolder?, item: SiteSurveyPageItem?) {
        helper ?: return
        item ?: return
        // setGone(id, true) makes the view visible, so the status label is shown here and hidden
        // below only when the status is unknown.
        helper.setGone(R.id.tv_status, true)
        val btn = helper.getView<SuperTextView>(R.id.stv_edit)
        // 按钮
        val status = SiteSurveyStatus.fromId(item.status)
        // InstallPass has no operation name, and an unknown status yields null, so both cases hide
        // the button.
        if (status?.operateName.isNullOrEmpty()) {
            helper.setGone(R.id.stv_edit, false)
        } else {
            helper.setGone(R.id.stv_edit, canOperate(item))
            btn?.setCenterString(status?.operateName)
        }
        helper.setGone(R.id.stv_delete, item.status == SiteSurveyStatus.Draft.id && canFill)
        // 项目名
        item.projectName?.let { helper.setText(R.id.tv_name, it) } ?: run {
            helper.setGone(R.id.stv_delete, false)
            helper.setGone(R.id.stv_edit, false)
            helper.setText(R.id.tv_name, "暂无项目名称")
        }
        // 状态
        status?.showName?.let { helper.setText(R.id.tv_status, it) } ?: run {
            helper.setGone(R.id.tv_status, false)
            helper.setText(R.id.tv_status, "")
        }
        status?.statusColorInt?.let { colorInt ->
            helper.getView<TextView>(R.id.tv_status)?.background = DrawableTintUtils.getTintedDrawable(R.drawable.nx_defect_list_status_cy, colorInt)
        }
        // 场景类型
        helper.setText(R.id.tv_type, item.sceneType.let { if (it == 0) "高能耗工厂" else "零碳园区" })
        // 项目地址
        helper.setText(R.id.tv_addr, item.projectAddress ?: "")
        // 联系人
        helper.setText(R.id.tv_person, item.contact ?: "")
        // 联系人电话
        helper.setText(R.id.tv_tel, item.contactPhone ?: "")
        helper.addOnClickListener(R.id.stv_edit)
        helper.addOnClickListener(R.id.stv_delete)
        helper.addOnClickListener(R.id.ll_main)
    }
}
