/*
 * Shows the tickets picked for a new job, each row with station, task text, time and an optional
 * delete action. joinTicketIds turns the current list into one comma-separated id string. The
 * delete flag is read at bind time, so after setShowDelete the host must refresh the rows before
 * the change appears.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.operationJobs.ListTicketDetailBean;

import java.util.List;

public class JobsNewRlvAdapter extends BaseQuickAdapter<ListTicketDetailBean.ListTicketDetailItemBean, BaseViewHolder> {

    private boolean showDelete = true;

    public JobsNewRlvAdapter(@Nullable List<ListTicketDetailBean.ListTicketDetailItemBean> data) {
        super(R.layout.nx_maintaince_rlv_item_jobs_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListTicketDetailBean.ListTicketDetailItemBean item) {
        helper.setText(R.id.tv_station_name,item.getsName())
                .setText(R.id.tv_task_detail,item.getTaskDesc())
                .setText(R.id.tv_happened_time, Utils.getFormatTimeYYMMDDHHmmss2(item.getHappenedTime()));

        // In this helper, true makes the view visible and false hides it.
        helper.setGone(R.id.tv_delete,this.showDelete);
        helper.addOnClickListener(R.id.tv_delete);
    }

    /**
     * For ticket type 5 the station id is joined, and for any other type the task id. Null items
     * are skipped. While the result is still empty, the next id replaces it rather than being
     * appended, so leading empty ids leave no stray comma. Ids "a" and "b" give "a,b", and an
     * empty list gives "".
     */
    public String joinTicketIds( int ticketType) {
        String ids = "";
        for (int i = 0 ; i < getData().size() ; i ++) {
            ListTicketDetailBean.ListTicketDetailItemBean item = getData().get(i);
            if (item != null) {
                String ticketId = "";
                if (5 == ticketType) {
                    ticketId = item.getsId();
                } else {
                    ticketId = item.getTaskId();
                }
                if (TextUtils.isEmpty(ids)) {
                    ids = ticketId;
                } else {
                    ids = ids + "," + ticketId;
                }
            }

        }
        return ids;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
