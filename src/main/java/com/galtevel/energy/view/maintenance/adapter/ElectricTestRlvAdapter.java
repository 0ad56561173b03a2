/*
 * Binds electrical-test reminder rows. Clicks on delete, to-ticket and the content area are
 * registered for the adapter's child-click listener. The delete and ticket buttons are shown only
 * when the user has the matching permission. The row shows the station, valid date, cycle length,
 * a remaining-time tag, the contact, the ticket-transfer flag and the content.
 */
package com.galtevel.energy.view.maintenance.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;
import com.galtevel.energy.utils.PermissionChecker;

import java.util.List;

public class ElectricTestRlvAdapter extends BaseQuickAdapter<ElectricTestListBean.ElectricTestItemBean, BaseViewHolder> {
    public ElectricTestRlvAdapter(@Nullable List<ElectricTestListBean.ElectricTestItemBean> data) {
        super(R.layout.nx_maintaince_rlv_item_electric_test_remind, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricTestListBean.ElectricTestItemBean item) {
        helper.addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_to_ticket);
        helper.addOnClickListener(R.id.ll_content);
        // setGone with true makes a view visible, so each button appears only when its permission
        // check passes.
        helper.setGone(R.id.tv_delete, PermissionChecker.getInstance().hasStationTestManage())
                .setGone(R.id.tv_to_ticket, PermissionChecker.getInstance().hasTicketManage());
        helper.setText(R.id.tv_station_name, item.getStationName())
                .setText(R.id.tv_valid_date, Utils.getFormatTimeYYMMDD(item.getValidDate()))
                .setText(R.id.tv_cycle, item.getCycleNum() + mContext.getString(R.string.unit_day));

        helper.setGone(R.id.tv_remind_time, true);
        // A positive remaining time fills the expired_day format with the count. Zero or a
        // negative value shows the due text.
        helper.setText(R.id.tv_remind_time, item.getRemainingTime() > 0 ?
                String.format(mContext.getString(R.string.expired_day), item.getRemainingTime()) :
                mContext.getString(R.string.nx_om_has_due));
        // Only exactly 0 gets gray. For example, 3 shows a count on green, 0 shows due on gray,
        // and -2 shows due on green.
        if (item.getRemainingTime() == 0) {
            helper.setBackgroundRes(R.id.tv_remind_time, R.drawable.nx_station_survey_tag_bg_gray);
        } else {
            helper.setBackgroundRes(R.id.tv_remind_time, R.drawable.nx_station_survey_tag_bg_green);
        }
        helper.setText(R.id.tv_person_name, item.getOmContactName());
        // Only the string "1" shows yes, and any other value shows no. A null value makes equals
        // throw.
        helper.setText(R.id.tv_trans, item.getTicketTransfrom().equals("1") ? R.string.yes_ : R.string.no);
        helper.setText(R.id.tv_content, item.getElectricTestContent());

    }
}
