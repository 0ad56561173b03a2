/*
 * Binds a station bean to a row with a checkbox, name, address, contact, phone, transformer
 * capacity and a voltage level name resolved through StandingBookOptions.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;

import java.util.List;

public class JobsTaskStationRlvAdapter extends BaseQuickAdapter<StationListItem, BaseViewHolder> {
    /**
     * The true default is always replaced by the constructor argument.
     */
    private boolean hideCheckbox = true;

    public JobsTaskStationRlvAdapter(@Nullable List<StationListItem> data, boolean hideCheckbox) {
        super(R.layout.nx_maintaince_rlv_item_jobs_task_station, data);
        this.hideCheckbox = hideCheckbox;
    }

    @Override
    protected void convert(BaseViewHolder helper, StationListItem item) {
        // The checked state is read from the bean, so flipping it and rebinding the row updates
        // the checkbox.
        helper.setChecked(R.id.checkbox, item.isChecked())
                .setGone(R.id.checkbox, hideCheckbox);
        helper.setText(R.id.tv_station_name, item.getStationName());
        helper.setText(R.id.tv_station_address, item.getStationAddr());
        helper.setText(R.id.tv_contact_name, item.getStationLinkman());
        helper.setText(R.id.tv_contact_tel, item.getLinkmanPho());
        helper.setText(R.id.tv_station_capacity, item.getTransformerCapacity());
        // The voltage class is turned into a display name by looking it up in the
        // stationVoltageLevelList options.
        helper.setText(R.id.tv_voltage_level, StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().stationVoltageLevelList, item.getVoltageClass()));
    }
}
