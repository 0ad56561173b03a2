/*
 * Fills the scrollable right part of the low-voltage detail table from the same string rows as the
 * left column. Cell 4 goes to the device name, and cells 5 to 7 go to the ua, ub and uc fields.
 */
package com.galtevel.energy.view.home.agriculture;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.List;

public class LowMonitoringRightAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    public LowMonitoringRightAdapter(@Nullable List<List<String>> data) {
        super(R.layout.item_low_monitoring_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        // Index 7 is the highest cell read, so rows with fewer than eight cells are skipped and no
        // text is set for them.
        if (item.size() > 7) {
            helper.setText(R.id.tv_device_name, item.get(4));
            helper.setText(R.id.tv_ua, item.get(5));
            helper.setText(R.id.tv_ub, item.get(6));
            helper.setText(R.id.tv_uc, item.get(7));
        }
    }
}
