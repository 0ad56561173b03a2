/*
 * Shows each ticket detail item as a read-only row with station name, task description and
 * happened time, formatted by Utils.getFormatTimeYYMMDDHHmmss2.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.operationJobs.ListTicketDetailBean;

import java.util.List;

public class JobsTaskListDetailStationRlvAdapter extends BaseQuickAdapter<ListTicketDetailBean.ListTicketDetailItemBean, BaseViewHolder>{

    public JobsTaskListDetailStationRlvAdapter(@Nullable List<ListTicketDetailBean.ListTicketDetailItemBean> data) {
        super(R.layout.nx_maintaince_rlv_item_jobs_task_detail_station, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListTicketDetailBean.ListTicketDetailItemBean item) {
        // Name and description are shown exactly as the bean returns them, and the divider is made
        // visible on every row, the last one included.
        helper.setText(R.id.tv_station_name, item.getsName())
                .setText(R.id.tv_task_detail, item.getTaskDesc())
                .setText(R.id.tv_happened_time, Utils.getFormatTimeYYMMDDHHmmss2(item.getHappenedTime()))
                .setGone(R.id.v_divider, false);
    }
}
