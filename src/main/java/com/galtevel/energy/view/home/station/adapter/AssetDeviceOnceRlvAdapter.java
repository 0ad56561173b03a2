/*
 * Shows a device ledger record in a survey list row with its name, type label and formatted
 * install date, plus a coloured connection tag.
 */
package com.galtevel.energy.view.home.station.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.view.home.standingbook.DeviceType;

import java.util.List;

public class AssetDeviceOnceRlvAdapter extends BaseQuickAdapter<DeviceLedgerListBean.DeviceLedgerBean, BaseViewHolder> {
    public AssetDeviceOnceRlvAdapter(@Nullable List<DeviceLedgerListBean.DeviceLedgerBean> data) {
        super(R.layout.nx_home_single_station_survey_rlv_item_once_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceLedgerListBean.DeviceLedgerBean item) {
        helper.setText(R.id.tv_device_name, item.getDevName())
                .setText(R.id.tv_device_type, DeviceType.getValueById(item.getDevTypeId()).getValue())
                .setText(R.id.tv_install_date, Utils.getFormatTimeYYMMDD2(item.getDevInstallDate(),false));
        // Calling equals on the literal lets a null status fall through without an exception.
        // "CONNECTED" gives a green tag and "DISCONNECTED" a red one. Any other value, including
        // null, hides the tag, so a recycled row can't keep a stale status.
        if ("CONNECTED".equals(item.getConnectStatus())) {
            helper.setText(R.id.tv_device_status, "连接").setBackgroundRes(R.id.tv_device_status, R.drawable.nx_station_survey_tag_bg_green).setGone(R.id.tv_device_status, true);
        } else if ("DISCONNECTED".equals(item.getConnectStatus())) {
            helper.setText(R.id.tv_device_status, "断连").setBackgroundRes(R.id.tv_device_status, R.drawable.nx_station_survey_tag_bg_red).setGone(R.id.tv_device_status, true);
        } else {
            helper.setGone(R.id.tv_device_status, false);
        }
    }
}
