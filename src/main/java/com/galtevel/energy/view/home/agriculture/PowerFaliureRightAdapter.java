/*
 * Fills the right columns of the outage table from each station: transformer capacity, voltage
 * class, outage time and address.
 */
package com.galtevel.energy.view.home.agriculture;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.bean.home.StationListItem;

import java.util.List;

public class PowerFaliureRightAdapter extends BaseQuickAdapter<StationListItem, BaseViewHolder> {

    public PowerFaliureRightAdapter(@Nullable List<StationListItem> data) {
        super(R.layout.item_power_faliure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationListItem item) {
        helper.setText(R.id.tv_capacity, item.getTransformerCapacity());
        helper.setText(R.id.tv_voltage_level, item.getVoltageClass());
        // The outage time is read as epoch milliseconds and rendered with the default format of
        // TimeUtils, the same format used for the count timestamp.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getPowerOffTime(), TimeUtils.DEFAULT_FORMAT));
        helper.setText(R.id.tv_station_address, item.getStationAddr());
    }
}
