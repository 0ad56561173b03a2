/*
 * Binds each area bean from the city-info response to a row, putting its name and checked state on
 * the same view R.id.cb.
 */
package com.galtevel.energy.view.my.stationmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.my.stationmanager.GetChineseCityInfoResponseBean;

public class PickerAreaAdapter extends BaseQuickAdapter<GetChineseCityInfoResponseBean.DataBean, BaseViewHolder> {
    public PickerAreaAdapter() {
        super(R.layout.item_picker_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetChineseCityInfoResponseBean.DataBean item) {
        // The check mark shows the bean's isChecked value as it was at bind time.
        helper.setText(R.id.cb, item.getAreaName())
                .setChecked(R.id.cb, item.isChecked());
    }
}
