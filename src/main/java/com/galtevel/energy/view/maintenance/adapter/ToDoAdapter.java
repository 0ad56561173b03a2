/*
 * Binds to-do work-order items into item_to_do rows through BaseQuickAdapter, which calls convert
 * for each item it shows. Each row shows a title, a formatted start time and several tags. A
 * category tag is chosen by the process key, a sub-type tag by the ticket type number, and a
 * status tag by the process state string. An overdue marker is also shown or hidden.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.ToDoTaskListBean;

import java.util.List;

public class ToDoAdapter extends BaseQuickAdapter<ToDoTaskListBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public ToDoAdapter(Context context, @Nullable List<ToDoTaskListBean.DataBean.ListBean> data) {
        super(R.layout.item_to_do, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ToDoTaskListBean.DataBean.ListBean item) {
        // The title falls back from process name to process description to the no-info string: an
        // empty name with description "Fix inverter" shows "Fix inverter", and if both are empty
        // the placeholder is shown.
        helper.setText(R.id.tv_station_name, TextUtils.isEmpty(item.getProcName()) ?
                (TextUtils.isEmpty(item.getProcDesc()) ? context.getString(R.string.have_no_info) : item.getProcDesc())
                : item.getProcName())
                .setText(R.id.tv_start_time, Utils.getFormatTimeYYMMDDHHMMSS(item.getStartTime()));
        // Backgrounds are loaded on every bind; blueBg and blue2Bg are separate Drawable objects
        // from the same resource, one for the sub-type tag and one for the status tag.
        Drawable redBg = context.getResources().getDrawable(R.drawable.nx_station_survey_tag_bg_red);
        Drawable yellowBg = context.getResources().getDrawable(R.drawable.nx_station_survey_tag_bg_yellow);
        Drawable blueBg = context.getResources().getDrawable(R.drawable.nx_station_survey_tag_bg_blue);
        Drawable blue2Bg = context.getResources().getDrawable(R.drawable.nx_station_survey_tag_bg_blue);
        Drawable greenBg = context.getResources().getDrawable(R.drawable.nx_station_survey_tag_bg_green);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvWorkType = helper.getView(R.id.tv_work_type);
        TextView tvTimeOut = helper.getView(R.id.tv_over_time);
        //工单类别
        if ("defect".equals(item.getProcKey())) {
            tvType.setText(R.string.nx_maintaince_tab_name_operation_jobs);
            tvType.setBackground(redBg);
            tvWorkType.setVisibility(View.VISIBLE);
        } else {
            tvType.setText(R.string.nx_maintaince_tab_name_patrol);
            tvType.setBackground(yellowBg);
            tvWorkType.setVisibility(View.GONE);
        }
        //只有缺陷工单才需展示子类型
        switch (item.getTicketType()) {
            case 1:
                tvWorkType.setText(R.string.nx_maintaince_tab_name_defect);
                tvWorkType.setBackground(blueBg);
                break;
            case 2:
                tvWorkType.setText(R.string.nx_maintaince_tab_name_alarm);
                tvWorkType.setBackground(blueBg);
                break;
            case 3:
                tvWorkType.setText(R.string.nx_spare_part_status_tag_qx);
                tvWorkType.setBackground(blueBg);
                break;
            case 4:
                tvWorkType.setText(R.string.nx_maintaince_tab_name_electrictest);
                tvWorkType.setBackground(blueBg);
                break;
            case 5:
                tvWorkType.setText(R.string.nx_spare_part_status_tag_sg);
                tvWorkType.setBackground(blueBg);
                break;
        }
        //当前审批节点/procState
        switch (item.getProcState() == null ? "" : item.getProcState()) {
            // Inspection and defect flows use different state names that share labels:
            // createInspect and defectWrite both show to-be-assigned, and the handling and confirm
            // pairs likewise share a label.
            case "createInspect":
                //待派单
                tvStatus.setText(R.string.to_be_assigned);
                tvStatus.setBackground(blue2Bg);
                break;
            case "excuteInspect":
                //处理中
                tvStatus.setText(R.string.nx_alarm_status_processing);
                tvStatus.setBackground(blue2Bg);
                break;
            case "startInspect":
                //未开工
                tvStatus.setText(R.string.unopened);
                tvStatus.setBackground(blue2Bg);
                break;
            case "confirmInspect":
                //待验收
                tvStatus.setText(R.string.to_be_acceptanceed);
                tvStatus.setBackground(blue2Bg);
                break;
            case "defectWrite":
                //待指定
                tvStatus.setText(R.string.to_be_assigned);
                tvStatus.setBackground(blue2Bg);
                break;
            case "defectHandle":
                //处理中
                tvStatus.setText(R.string.nx_alarm_status_processing);
                tvStatus.setBackground(blue2Bg);
                break;
            case "defectConfirm":
                //待验收
                tvStatus.setText(R.string.to_be_acceptanceed);
                tvStatus.setBackground(blue2Bg);
                break;
            default:
                tvStatus.setText("");
                tvStatus.setBackground(null);
                break;
        }

        // The marker's visibility is set explicitly on every bind, so a reused row does not keep
        // the previous item's marker.
        if (item.isOverdue()) {
            tvTimeOut.setVisibility(View.VISIBLE);

        } else {
            tvTimeOut.setVisibility(View.GONE);
        }
    }
}
