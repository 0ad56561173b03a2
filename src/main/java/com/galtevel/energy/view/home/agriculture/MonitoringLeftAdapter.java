/*
 * Shows each station's name in the left column of a station table, reusing the item_tai_area row
 * layout that the low-voltage left column also uses.
 */
package com.galtevel.energy.view.home.agriculture;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.StationListItem;

import java.util.List;

public class MonitoringLeftAdapter extends BaseQuickAdapter<StationListItem, BaseViewHolder> {

    public MonitoringLeftAdapter(@Nullable List<StationListItem> data) {
        super(R.layout.item_tai_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationListItem item) {
        // The name is set for every row without a size check, unlike the string-row adapters.
        helper.setText(R.id.tv_station_name, item.getStationName());
    }
}
