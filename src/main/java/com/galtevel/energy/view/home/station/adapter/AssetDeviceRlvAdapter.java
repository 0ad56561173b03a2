/*
 * Binds each device running-data record to a fixed row layout in a RecyclerView list. Each row
 * shows the device name and a type label looked up from the record's type id.
 */
package com.galtevel.energy.view.home.station.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.station.DeviceRunningDataInfo;
import com.galtevel.energy.view.home.standingbook.DeviceType;

public class AssetDeviceRlvAdapter extends BaseQuickAdapter<DeviceRunningDataInfo.DeviceRunningDataBean, BaseViewHolder> {

    protected AssetDeviceRlvAdapter() {
        super(R.layout.nx_home_single_station_survey_rlv_item_once_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceRunningDataInfo.DeviceRunningDataBean item) {
        helper.setText(R.id.tv_device_name, item.getdName())
                .setText(R.id.tv_device_type, DeviceType.getValueById(item.getDevTypeId()).getValue());
        // The status view is shown only while isConnect() is false, so connected devices show no
        // status marker.
        helper.setGone(R.id.tv_device_status, !item.isConnect());
    }
}
