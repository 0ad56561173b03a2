/*
 * Quick adapter that shows each string of its list in the tv_date view of the row layout it is
 * given.
 */
package com.galtevel.energymanage.view.analysis.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.text.NumberFormat;
import java.util.List;

public class EMEnergyAnalysisLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final NumberFormat nf;

    public EMEnergyAnalysisLeftAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        nf = NumberFormat.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item goes in unchanged, with no parsing or formatting.
        helper.setText(R.id.tv_date, item);
    }
}
