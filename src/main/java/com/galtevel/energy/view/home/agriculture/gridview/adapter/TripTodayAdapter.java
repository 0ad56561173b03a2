/*
 * Binds one table row into four text views: the device type id turned into a string, the device
 * name, the alarm name, and the raise date formatted by Utils.getFormatTimeYYMMDD2. The fragment
 * gives it the same rows as RightTripTodayAdapter, so each row matches the station name next to
 * it. A null item binds nothing.
 */
package com.galtevel.energy.view.home.agriculture.gridview.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.HomeTripGrid;

import java.util.List;

public class TripTodayAdapter extends BaseQuickAdapter<HomeTripGrid.DataBean.ListBean, BaseViewHolder> {
    public TripTodayAdapter(@LayoutRes int layoutResId, @Nullable List<HomeTripGrid.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTripGrid.DataBean.ListBean item) {
        if (item != null) {
            helper.setText(R.id.tv_radiation_report, String.valueOf(item.getDevTypeId()));
            helper.setText(R.id.tv_horizontal_radiation, item.getDevName());
            helper.setText(R.id.tv_sunshine_hours, item.getAlarmName());
            helper.setText(R.id.tv_temperature, Utils.getFormatTimeYYMMDD2(item.getRaiseDate()));
        }
    }
}
