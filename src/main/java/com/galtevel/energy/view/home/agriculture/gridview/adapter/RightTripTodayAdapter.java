/*
 * Binds each table row's station name into adapter_right_trip_today_item. The fragment gives it
 * the same rows as TripTodayAdapter, so each name lines up with the columns beside it. A null item
 * binds nothing.
 */
package com.galtevel.energy.view.home.agriculture.gridview.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.HomeTripGrid;

import java.util.List;

public class RightTripTodayAdapter extends BaseQuickAdapter<HomeTripGrid.DataBean.ListBean, BaseViewHolder> {

    public RightTripTodayAdapter(@LayoutRes int layoutResId, @Nullable List<HomeTripGrid.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTripGrid.DataBean.ListBean item) {
        if (item != null){
            helper.setText(R.id.tv_installed_capacity_report, item.getStationName());
        }
    }
}
