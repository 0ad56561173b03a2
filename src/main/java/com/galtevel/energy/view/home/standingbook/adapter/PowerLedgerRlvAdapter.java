/*
 * Binds one power-supply ledger record into a swipeable row whose layout the caller chooses. The
 * stored price-scheme and power-use-scheme codes are mapped to display names through the shared
 * option lists. Swipe-to-delete follows the power-supply management permission, and taps on the
 * content and delete views reach the host as child clicks.
 */
package com.galtevel.energy.view.home.standingbook.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;
import com.galtevel.energy.view.home.standingbook.StandingBookManageActivity;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;

import java.util.List;

public class PowerLedgerRlvAdapter extends BaseQuickAdapter<PowerLedgerListBean.PowerLedgerBean, BaseViewHolder> {
    public PowerLedgerRlvAdapter(@LayoutRes int layoutResId,@Nullable List<PowerLedgerListBean.PowerLedgerBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerLedgerListBean.PowerLedgerBean item) {
        SwipeMenuLayout swipeMenuLayout=helper.getView(R.id.swipemenu_layout);
        swipeMenuLayout.setSwipeEnable(PermissionChecker.getInstance().hasLedgerTabPowerSupplyManage(StandingBookManageActivity.isSingleStation));
        helper.addOnClickListener(R.id.rl_content);
        helper.addOnClickListener(R.id.tv_delete);
        // Empty breaker and power-number strings are replaced by an empty string, so recycled rows
        // show nothing instead of stale text.
        helper.setText(R.id.tv_breaker_name, TextUtils.isEmpty(item.getLedgerCircuitBreakerIdStr()) ? "" : item.getLedgerCircuitBreakerIdStr());
        helper.setText(R.id.tv_power_supply_name, TextUtils.isEmpty(item.getPowerNumber()) ? "" : item.getPowerNumber());
        helper.setText(R.id.tv_power_name, item.getPowerName());
        helper.setText(R.id.tv_station_name, item.getLedgerStationIdStr());
        // The unit is appended only when a capacity is present, e.g. 630 gives "630kVA". A null
        // capacity shows blank rather than "nullkVA".
        helper.setText(R.id.tv_install_capacity, item.getInstallCapacity() !=null ? item.getInstallCapacity() + "kVA" : "");
        // Both scheme fields are codes; getNameByStringId looks each one up in its option list to
        // find the label shown.
        helper.setText(R.id.tv_price_scheme, StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().priceSchemeOptions, item.getPriceScheme()));
        helper.setText(R.id.tv_power_use_scheme, StandingBookOptions.getInstance().getNameByStringId(StandingBookOptions.getInstance().powerUseSchemeList, item.getPowerUseScheme()));

    }
}
