/*
 * Binds each JobsDealWaterBean.TasksBean into a RecyclerView row through BaseQuickAdapter. convert
 * fills one row with a state line from getStateText, a node label chosen by the operation string,
 * the assignee and recipient names, a bracketed opinion from wrapInBrackets, and the task end date
 * and time. Names come from the item first and fall back to a lookup in the bean given to
 * setDealWaterBean, so that bean should be set before rows bind; the setter only stores it and
 * does not redraw rows already shown.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.operationJobs.JobsDealWaterBean;

import java.util.List;

public class JobsDealWaterRlvAdapter extends BaseQuickAdapter<JobsDealWaterBean.TasksBean, BaseViewHolder> {

    /**
     * Concatenates the arguments with no separator between "[ " and " ]", so ("A", "B") gives "[
     * AB ]" and a single "X" gives "[ X ]". StringBuilder appends a null element as the text null,
     * so the opinion call in convert swaps a null description for "" first.
     */
    private String wrapInBrackets(@Nullable String... strings) {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        for (String string : strings) {
            sb.append(string);
        }
        sb.append(" ]");
        return sb.toString();
    }

    public JobsDealWaterRlvAdapter(@Nullable List<JobsDealWaterBean.TasksBean> data) {
        super(R.layout.nx_maintaince_rlv_item_jonbs_handling_water, data);
    }

    public void setDealWaterBean(JobsDealWaterBean dealWaterBean) {
        this.dealWaterBean = dealWaterBean;
    }

    /**
     * Name lookup for tasks without names. While null, the name views are cleared instead.
     */
    private JobsDealWaterBean dealWaterBean = null;

    @Override
    protected void convert(BaseViewHolder helper, JobsDealWaterBean.TasksBean item) {
        helper.setVisible(R.id.tv_ticket_state, true);
        // The divider below a row is hidden only on the last row, so a one-item list shows none.
        // Both branches set visibility because rows are recycled.
        if(mData.size() == 1 || helper.getLayoutPosition() == mData.size() - 1){
            helper.setVisible(R.id.line_bottom, false);
        }else{
            helper.setVisible(R.id.line_bottom, true);
        }
        helper.setText(R.id.tv_ticket_state, getStateText(item.getOperation(), item.getTaskKey(), item.getDealMark()));
        // A switch on a null String throws NullPointerException, so a null operation becomes ""
        // and takes the default branch, which clears both node views.
        switch (item.getOperation() == null ? "" : item.getOperation()) {
            case "takeover":
                helper.setText(R.id.tv_ticket_node, R.string.nx_om_water_handover_);
                helper.setText(R.id.tv_ticket_node_tag, R.string.nx_om_water_handover);
                break;
            case "submit":
                helper.setText(R.id.tv_ticket_node, R.string.nx_om_water_commit_);
                helper.setText(R.id.tv_ticket_node_tag, R.string.nx_om_water_submit);
                break;
            case "back":
                helper.setText(R.id.tv_ticket_node, R.string.nx_om_water_sendBack_);
                helper.setText(R.id.tv_ticket_node_tag, R.string.nx_om_water_sendBack);
                break;
            case "giveup":
                helper.setText(R.id.tv_ticket_node, R.string.nx_om_water_giveUP_);
                helper.setText(R.id.tv_ticket_node_tag, R.string.nx_om_water_giveUp);
                break;
            default:
                helper.setText(R.id.tv_ticket_node, "");
                helper.setText(R.id.tv_ticket_node_tag, "");
        }
        // An empty or null assignee name falls back to dealWaterBean.getUserName with the assignee
        // id. Without a bean the view is blanked so a recycled row shows no old name. The
        // recipient below follows the same rule.
        if (TextUtils.isEmpty(item.getAssigneeName())) {
            if (dealWaterBean != null) {
                helper.setText(R.id.tv_ticket_submit_man, dealWaterBean.getUserName(item.getAssignee()));
            } else {
                helper.setText(R.id.tv_ticket_submit_man, "");
            }
        } else {
            helper.setText(R.id.tv_ticket_submit_man, item.getAssigneeName());
        }
        if (TextUtils.isEmpty(item.getRecipientName())) {
            if (dealWaterBean != null) {
                helper.setText(R.id.tv_ticket_deal_man, dealWaterBean.getUserName(item.getRecipient()));
            } else {
                helper.setText(R.id.tv_ticket_deal_man, "");
            }
        } else {
            helper.setText(R.id.tv_ticket_deal_man, item.getRecipientName());
        }
        helper.setText(R.id.tv_ticket_deal_advise, wrapInBrackets(mContext.getString(R.string.nx_om_water_circulation_opinion), item.getOperationDesc() == null ? "" : item.getOperationDesc()));
        // The formatted end time is split at spaces. Only an exact two-part result fills the date
        // and time views; otherwise neither view is set here.
        String formatTime = Utils.getFormatTimeYYMMDDHHmmss2(item.getTaskEndTime());
        String[] split = formatTime.split(" ");
        if (split.length == 2) {
            helper.setText(R.id.tv_task_date, split[0]);
            helper.setText(R.id.tv_task_time, split[1]);
        }

    }

    /**
     * An empty task key gives "" and a null operation counts as "". Each known operation has its
     * own table of task keys, and a pair missing from it returns "". For example, "submit" at
     * "defectHandle" gives wait_allocation when dealMark is "4" and the wait-check text otherwise.
     * "giveup" ignores the key and returns the obsolete text in brackets.
     */
    public String getStateText(String operation, String curTaskDefKey, String dealMark) {
        if (TextUtils.isEmpty(curTaskDefKey)) {
            return "";
        }
        String state = "";
        if (TextUtils.isEmpty(operation)) {
            operation = "";
        }
        if(operation.equals("submit")) {
            if (curTaskDefKey.equals("defectWrite")) {
                state = mContext.getString(R.string.usages_allocation_and_wait_eliminate_defect);
            } else if (curTaskDefKey.equals("defectHandle")) {
                state = "4".equals(dealMark) ? mContext.getString(R.string.wait_allocation) : mContext.getString(R.string.usages_eliminate_defect_and_wait_check);
            } else if (curTaskDefKey.equals("defectConfirm")) {
                state = mContext.getString(R.string.usages_check_qualified);
            }
        }else if(operation.equals("takeover")) {
            if (curTaskDefKey.equals("defectWrite")) {
                state = mContext.getString(R.string.nx_om_water_allocation_handover);
            }else if (curTaskDefKey.equals("defectHandle")) {
                state = mContext.getString(R.string.nx_om_water_defect_handover);
            } else if (curTaskDefKey.equals("defectConfirm")) {
                state = mContext.getString(R.string.nx_om_water_acceptance_and_handover);
            }
        }else if(operation.equals("back")) {
            if (curTaskDefKey.equals("defectHandle")) {
                state = mContext.getString(R.string.usages_back_and_wait_allocation);
            } else if (curTaskDefKey.equals("defectConfirm")) {
                state = mContext.getString(R.string.usages_back_and_wait_eliminate_defect);
            }
        }else if(operation.equals("giveup")){
            state = wrapInBrackets(mContext.getString(R.string.nx_om_water_obsolete));
        } else{
            // Any other operation, including none, takes the state from the task key alone, which
            // also covers the "finished" and "giveup" keys.
            if (curTaskDefKey.equals("defectWrite")) {
                state = mContext.getString(R.string.to_be_assigned);
            } else if (curTaskDefKey.equals("defectHandle")) {
                state = mContext.getString(R.string.nx_alarm_status_processing);
            } else if (curTaskDefKey.equals("defectConfirm")) {
                state = mContext.getString(R.string.to_be_acceptanceed);
            } else if (curTaskDefKey.equals("finished")) {
                state = mContext.getString(R.string.has_end);
            } else if(curTaskDefKey.equals("giveup")) {
                state = mContext.getString(R.string.nx_om_water_obsolete);
            }
        }
        return state;
    }
}
