/*
 * Binds each electric test record to a row with an optional checkbox, station name, valid date,
 * cycle, remaining time, contact name, and a yes or no for whether ticketTransfrom is "1".
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;

import java.util.List;

public class JobsTaskElectricTestRlvAdapter extends BaseQuickAdapter<ElectricTestListBean.ElectricTestItemBean, BaseViewHolder> {
    private boolean showCheckbox = true;

    public JobsTaskElectricTestRlvAdapter(@Nullable List<ElectricTestListBean.ElectricTestItemBean> data, boolean showCheckbox) {
        super(R.layout.nx_maintaince_rlv_item_jobs_task_electric_test, data);
        this.showCheckbox = showCheckbox;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricTestListBean.ElectricTestItemBean item) {
        helper.setChecked(com.yydcdut.sdlv.R.id.checkbox, item.isChecked())
                .setGone(com.yydcdut.sdlv.R.id.checkbox, showCheckbox);
        helper.setText(R.id.tv_station_name, item.getStationName())
                .setText(R.id.tv_valid_date, Utils.getFormatTimeYYMMDD(item.getValidDate()))
                .setText(R.id.tv_cycle, item.getCycle());
        // The remaining-time view is made visible on every bind before its text is set.
        helper.setGone(R.id.tv_remind_time, true);
        helper.setText(R.id.tv_remind_time, item.getRemainingTimeStr());
        helper.setText(R.id.tv_people, item.getOmContactName());
        // Only the exact string "1" shows yes, and getTicketTransfrom() must be non-null because
        // equals is called on it.
        helper.setText(R.id.tv_work_order, item.getTicketTransfrom().equals("1") ? R.string.yes_ : R.string.no);
    }
}
