/*
 * Binds each row of the low-voltage detail table, a list of string cells, to the fixed left
 * column, where cell 1 is shown as the row's name.
 */
package com.galtevel.energy.view.home.agriculture;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.List;

public class LowMonitoringLeftAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    public LowMonitoringLeftAdapter(@Nullable List<List<String>> data) {
        super(R.layout.item_tai_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        // Rows with fewer than three cells are skipped, so no text is set for them.
        if (item.size() > 2) {
            helper.setText(R.id.tv_station_name, item.get(1));
        }
    }
}
