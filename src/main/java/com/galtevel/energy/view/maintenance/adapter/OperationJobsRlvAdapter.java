/*
 * Binds operation job rows: description, a type label from the ticket-type code, a coloured state
 * tag from the process state, an overdue mark, the owner, and start and end times. Swiping is
 * turned off on every bind. Only taps on the content area are reported back through the adapter's
 * child-click listener.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.operationJobs.OperationJobsListBean;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

import java.util.List;

public class OperationJobsRlvAdapter extends BaseQuickAdapter<OperationJobsListBean.OperationJobsItem, BaseViewHolder> {

    public OperationJobsRlvAdapter(@Nullable List<OperationJobsListBean.OperationJobsItem> data) {
        super(R.layout.nx_maintaince_rlv_item_operation_jobs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationJobsListBean.OperationJobsItem item) {
        // The layout carries a swipe menu, but rows in this list never open it.
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipe_menu);
        swipeMenuLayout.setSwipeEnable(false);

        helper.setText(R.id.tv_jobs_desc,item.getTicketDesc());

        // Ticket type codes "1" to "5" map to labels. Any other code, or an empty one, leaves the
        // label empty.
        helper.setText(R.id.tv_ticket_type, "");
        // Clearing the label just above matters for recycled rows, because a code that matches no
        // case would otherwise keep the previous item's label.
        if(!TextUtils.isEmpty(item.getTicketType())) {
            switch (item.getTicketType()) {
                case "1":helper.setText(R.id.tv_ticket_type, R.string.nx_maintaince_tab_name_defect);
                    break;
                case "2":helper.setText(R.id.tv_ticket_type, R.string.nx_maintaince_tab_name_alarm);
                    break;
                case "3":helper.setText(R.id.tv_ticket_type, R.string.nx_spare_part_status_tag_qx);
                    break;
                case "4":helper.setText(R.id.tv_ticket_type, R.string.nx_maintaince_tab_name_electrictest);
                    break;
                case "5":helper.setText(R.id.tv_ticket_type, R.string.nx_spare_part_status_tag_sg);
                    break;
                default:break;
            }
        }

        // The tag is shown first and hidden only in the default branch. Each of the five known
        // states sets the tag's text and background, for example "defectHandle" gives the
        // processing text on an orange background. An unknown state hides the tag. getProcState
        // must not be null, since a switch on a null String throws NullPointerException.
        helper.setGone(R.id.tv_ticket_state,true);
        switch (item.getProcState()) {
            case "defectWrite":
                helper.setText(R.id.tv_ticket_state, R.string.to_be_assigned);
                helper.setBackgroundRes(R.id.tv_ticket_state, R.drawable.nx_station_survey_tag_bg_red);
                break;
            case "defectConfirm":
                helper.setText(R.id.tv_ticket_state, R.string.to_be_determined);
                helper.setBackgroundRes(R.id.tv_ticket_state, R.drawable.nx_station_survey_tag_bg_blue);
                break;
            case "defectHandle":
                helper.setText(R.id.tv_ticket_state, R.string.nx_alarm_status_processing);
                helper.setBackgroundRes(R.id.tv_ticket_state, R.drawable.nx_station_survey_tag_bg_orange);
                break;
            case "finished":
                helper.setText(R.id.tv_ticket_state, R.string.completed);
                helper.setBackgroundRes(R.id.tv_ticket_state, R.drawable.nx_station_survey_tag_bg_green);
                break;
            case "giveup":
                helper.setText(R.id.tv_ticket_state, R.string.has_given_up);
                helper.setBackgroundRes(R.id.tv_ticket_state, R.drawable.nx_station_survey_tag_bg_purple);
                break;
            default:
                helper.setGone(R.id.tv_ticket_state,false);
        }

        // setVisible keeps the mark's space reserved when hidden, unlike setGone, which removes it
        // from the layout.
        helper.setVisible(R.id.tv_ticket_overdue, item.isOverdue());

        helper.setText(R.id.tv_ticket_operation_man,item.getOwnerName());
        helper.setText(R.id.tv_ticket_start_time, Utils.getFormatTimeYYMMDDHHmmss2(item.getStartTime()));
        helper.setText(R.id.tv_ticket_end_time, Utils.getFormatTimeYYMMDDHHmmss2(item.getEndTime()));
        // Taps elsewhere in the row are not reported as child clicks.
        helper.addOnClickListener(R.id.ll_content);
    }

}
