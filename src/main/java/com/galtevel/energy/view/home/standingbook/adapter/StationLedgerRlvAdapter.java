/*
 * Renders a station-ledger card with name, address, install date, contact details and three
 * optional tags: voltage level, build state and price scheme. Each tag's code is translated
 * through the shared option lists, and the tag is collapsed when the code yields no name and shown
 * otherwise. The agriculture setting picks both the contact fields and the address caption. The
 * content, delete and phone views are registered as child clicks for the host.
 */
package com.galtevel.energy.view.home.standingbook.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.standingBook.StationLedgerListBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.galtevel.energy.view.home.standingbook.StandingBookManageActivity;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;

import java.util.List;

public class StationLedgerRlvAdapter extends BaseQuickAdapter<StationLedgerListBean.StationLedgerBean, BaseViewHolder> {
    public StationLedgerRlvAdapter(@Nullable List<StationLedgerListBean.StationLedgerBean> data) {
        super(R.layout.nx_home_rlv_item_station_ledger, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationLedgerListBean.StationLedgerBean item) {
        SwipeMenuLayout swipeMenuLayout=helper.getView(R.id.swipemenu_layout);
        // Swipe-to-delete is gated by the power-supply management check for the current station
        // mode.
        swipeMenuLayout.setSwipeEnable(PermissionChecker.getInstance().hasLedgerTabPowerSupplyManage(StandingBookManageActivity.isSingleStation));
        // Registering the phone number as a child click lets the host react to taps on it
        // separately from taps on the row body.
        helper.addOnClickListener(R.id.rl_content).addOnClickListener(R.id.tv_delete).addOnClickListener(R.id.tv_contact_tel);
        helper.setText(R.id.tv_station_name, item.getStationName());
        String showTextVoltage = StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().stationVoltageLevelList, item.getVoltageLevel());
        // Visibility is set in both branches because a recycled row may carry a hidden or shown
        // tag from its previous item. With setGone, true shows the view and false collapses it.
        if (TextUtils.isEmpty(showTextVoltage)) {
            helper.setGone(R.id.tv_voltage_level, false);
        } else {
            helper.setGone(R.id.tv_voltage_level, true);
            helper.setText(R.id.tv_voltage_level, showTextVoltage);
        }
        String showTextBuild = StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().buildStateList, item.getBuildState());
        if (TextUtils.isEmpty(showTextBuild)) {
            helper.setGone(R.id.tv_station_state, false);
        } else {
            helper.setGone(R.id.tv_station_state, true);
            helper.setText(R.id.tv_station_state, showTextBuild);
        }
        String showTextPrice = StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().priceSchemeList, item.getPriceScheme());
        if (TextUtils.isEmpty(showTextPrice)) {
            helper.setGone(R.id.tv_price_scheme, false);
        } else {
            helper.setGone(R.id.tv_price_scheme, true);
            helper.setText(R.id.tv_price_scheme, showTextPrice);
        }
        helper.setText(R.id.tv_station_address, item.getStationAddress());
        helper.setText(R.id.tv_contact, R.string.linkman);
        // In agriculture mode the contact is the courts manager and their phone; otherwise the om
        // contact name and phone are used.
        helper.setText(R.id.tv_contact_name, AppSettings.getInstance().isAgriculture() ? item.getCourtsManager() : item.getOmContactName());
        helper.setText(R.id.tv_contact_tel, AppSettings.getInstance().isAgriculture() ? item.getContactTel() : item.getOmContactTel());
        helper.setText(R.id.tv_install_date,  Utils.getFormatTimeYYMMDD2(item.getInstallDate()));
        helper.setText(R.id.tv_station_tai, AppSettings.getInstance().isAgriculture() ? R.string.nx_home_stage_areas_address_ : R.string.nx_home_station_address_);
    }
}
