/*
 * Fills a swipeable device-ledger row from one record: cabinet, device name, device type label,
 * station and install date. Swipe-to-delete is allowed only when the ledger device-management
 * permission check passes for the current station mode. Clicks on the content area and the delete
 * button are forwarded as child clicks for the hosting screen to handle.
 */
package com.galtevel.energy.view.home.standingbook.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.home.standingbook.StandingBookManageActivity;

import java.util.List;

public class DeviceLedgerRlvAdapter extends BaseQuickAdapter<DeviceLedgerListBean.DeviceLedgerBean, BaseViewHolder> {
    public DeviceLedgerRlvAdapter(@Nullable List<DeviceLedgerListBean.DeviceLedgerBean> data) {
        super(R.layout.nx_home_rlv_item_device_ledger, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceLedgerListBean.DeviceLedgerBean item) {
        SwipeMenuLayout swipeMenuLayout=helper.getView(R.id.swipemenu_layout);
        // This is evaluated on every bind using the static station-mode flag, so a change to that
        // flag shows up as rows are rebound.
        swipeMenuLayout.setSwipeEnable(PermissionChecker.getInstance().hasLedgerTabDeviceManage(StandingBookManageActivity.isSingleStation));
        helper.addOnClickListener(R.id.rl_content);
        helper.addOnClickListener(R.id.tv_delete);
        // A null or empty cabinet name becomes an empty string, which clears any text left over
        // from a recycled row.
        helper.setText(R.id.tv_cutoff_name_, TextUtils.isEmpty(item.getLedgerCabinetName()) ? "" : item.getLedgerCabinetName());
        helper.setText(R.id.tv_device_name, item.getDevName());
        helper.setText(R.id.tv_circuit_breaker, DeviceType.getValueById(item.getDevTypeId()).getValue());
        helper.setText(R.id.tv_station_name,item.getLedgerStationName());
        helper.setText(R.id.tv_install_date, Utils.getFormatTimeYYMMDD2(item.getDevInstallDate(), false));
        // The caption switches between the stage-area wording and the station wording depending on
        // the agriculture setting.
        helper.setText(R.id.tv_own_station,AppSettings.getInstance().isAgriculture()?mContext.getString(R.string.nx_belongs_stage_areas_):mContext.getString(R.string.nx_belongs_station_));
    }
}
