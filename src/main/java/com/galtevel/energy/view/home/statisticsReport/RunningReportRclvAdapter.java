/*
 * Binds each running report to a list-item layout shared with other rows. It hides the parts it
 * does not use and fills a status badge, the formatted creation time and the station name.
 */
package com.galtevel.energy.view.home.statisticsReport;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.statisticReport.RunningReportInfo;

/**
 * <pre>
 *     desc    : 运行报告 - 管理中心 - 列表界面 : adapter
 * </pre>
 */
public class RunningReportRclvAdapter extends BaseQuickAdapter<RunningReportInfo.RunningReportBean, BaseViewHolder> {

    public RunningReportRclvAdapter(Context context) {
        super(R.layout.nx_home_rlv_item_renewal_manager, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunningReportInfo.RunningReportBean item) {
        // 隐藏 状态1
        View tag3 = helper.getView(R.id.ll_renewal_manager_tag3);
        tag3.setVisibility(View.GONE);
        helper.setGone(R.id.v_running_report_divider, true);
        // 显示 状态2
        TextView tag_status = helper.getView(R.id.tv_renewal_manager_status);
        // Statuses "0" and "2" both show the unpublished label, and "1" shows the published label.
        // Each badge gets the rounded background tinted with its own colour through SRC_IN.
        switch (item.getStatus()) {
            case "0":
            case "2":
                tag_status.setText(mContext.getString(R.string.nx_shortcut_unpublished));
                Drawable drawable  = ContextCompat.getDrawable(mContext, R.drawable.nx_bg_rounded_rect);
                drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ff4d30), PorterDuff.Mode.SRC_IN);
                tag_status.setBackground(drawable);
                break;
            case "1":
                tag_status.setText(mContext.getString(R.string.nx_shortcut_published));
                Drawable drawable2  = ContextCompat.getDrawable(mContext, R.drawable.nx_bg_rounded_rect);
                drawable2.setColorFilter(ContextCompat.getColor(mContext, R.color.nx_history_curve_legend_bg_44daaa), PorterDuff.Mode.SRC_IN);
                tag_status.setBackground(drawable2);
                break;
        }
        // Padding is set after the background change: 8dp left and right and 4dp top and bottom,
        // converted to pixels for the device.
        tag_status.setPadding(Utils.dp2Px(mContext,8), Utils.dp2Px(mContext,4),Utils.dp2Px(mContext,8),Utils.dp2Px(mContext,4));

        // 显示 状态3
        TextView tag4 = helper.getView(R.id.tv_renewal_manager_tag4_name);
        tag4.setText(mContext.getString(R.string.nx_shortcut_reportTime_));
        TextView beginTime = helper.getView(R.id.tv_renewal_begin_time);
        // The create time arrives as a string and is parsed to a long before formatting.
        String createTime = Utils.getFormatTimeYYYYMM(Long.valueOf(item.getCreateTime()));
        beginTime.setText(createTime);

        // 显示 状态4
        helper.setText(R.id.tv_renewal_manager_station_name, item.getStationName());
        // The second tag value and the end time are hidden, so only one time is shown per row.
        View endTime = helper.getView(R.id.tv_renewal_manager_tag4_value2);
        endTime.setVisibility(View.GONE);
        helper.getView(R.id.tv_renewal_end_time).setVisibility(View.GONE);
    }
}
