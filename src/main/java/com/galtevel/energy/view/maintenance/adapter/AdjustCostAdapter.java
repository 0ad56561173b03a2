/*
 * Binds each AdjustCostBean to an item_adjust_cost row, showing its time, active power, reactive
 * power, power factor and a signed sanction percentage. A zero sanction changes two cells: the
 * power factor shows "-" in place of its number, and the sanction shows "-".
 */
package com.galtevel.energy.view.maintenance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.AdjustCostBean;

import java.util.List;

public class AdjustCostAdapter extends BaseQuickAdapter<AdjustCostBean, BaseViewHolder> {
    public AdjustCostAdapter(List<AdjustCostBean> list) {
        super(R.layout.item_adjust_cost, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdjustCostBean item) {
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_active_power, item.getActivePower() == 0 ? "0" : String.valueOf(item.getActivePower()))
                .setText(R.id.tv_reactive_power, item.getReactivePower() == 0 ? "0" : String.valueOf(item.getReactivePower()))
                .setText(R.id.tv_power_factor, item.getPowerFactor() == 0 ? "0" : String.valueOf(item.getPowerFactor()));
        // This runs after the power factor was written above, so a zero sanction overwrites that
        // number with "-".
        if (item.getSanction() == 0) {
            helper.setText(R.id.tv_power_factor, "-");
        }
        // Zero gives "-". A positive sanction gets a leading "+" and a trailing "%". A negative
        // one keeps its own minus sign and only gets "%".
        helper.setText(R.id.tv_sanction, item.getSanction() == 0 ? "-" : (item.getSanction() > 0 ? ("+" + String.valueOf(item.getSanction()) + "%") : String.valueOf(item.getSanction()) + "%"));
    }
}
