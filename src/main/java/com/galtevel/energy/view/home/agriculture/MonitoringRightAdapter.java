/*
 * Fills the right columns of a monitoring table from string rows in one of two layouts, chosen by
 * displayMode. Mode 1 shows five cells and hides the san column and its separator. Any other mode
 * shows six cells and makes both visible.
 */
package com.galtevel.energy.view.home.agriculture;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.List;

public class MonitoringRightAdapter extends BaseQuickAdapter<List<String>, BaseViewHolder> {

    /**
     * Starts at 1. setDisplayMode only stores the value, so rows already on screen keep their
     * layout until they are bound again.
     */
    private int displayMode = 1;

    public MonitoringRightAdapter(@Nullable List<List<String>> data) {
        super(R.layout.item_monitoring_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<String> item) {
        // Mode 1 reads cells 2, 4, 5, 6 and 7, so it needs at least eight cells. Shorter rows set
        // nothing.
        if (displayMode == 1) {
            if (item.size() > 7) {
                helper.setText(R.id.tv_address, item.get(2));
                helper.setText(R.id.tv_capacity, item.get(4));
                helper.setText(R.id.tv_la, item.get(5));
                helper.setText(R.id.tv_lb, item.get(6));
                helper.setText(R.id.tv_lc, item.get(7));
                // Passing false to setGone hides the view, so the san column takes no space in
                // this mode.
                helper.setGone(R.id.tv_san_line, false);
                helper.setGone(R.id.tv_san, false);
            }
        } else {
            // In the other mode the three l values shift to cells 6 to 8 and cell 5 fills the san
            // field, so a row needs at least nine cells.
            if (item.size() > 8) {
                helper.setText(R.id.tv_address, item.get(2));
                helper.setText(R.id.tv_capacity, item.get(4));
                helper.setText(R.id.tv_la, item.get(6));
                helper.setText(R.id.tv_lb, item.get(7));
                helper.setText(R.id.tv_lc, item.get(8));
                helper.setText(R.id.tv_san, item.get(5));
                helper.setGone(R.id.tv_san_line, true);
                helper.setGone(R.id.tv_san, true);
            }
        }
    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }
}
