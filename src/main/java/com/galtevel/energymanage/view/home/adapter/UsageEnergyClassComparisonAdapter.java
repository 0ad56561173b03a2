package com.galtevel.energymanage.view.home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.List;

/**
 * The chosen devices of the class comparison, one name per chip. A click on a chip removes it; the
 * screens handle that in their item click listener.
 */
public class UsageEnergyClassComparisonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UsageEnergyClassComparisonAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_text, item);
    }
}
