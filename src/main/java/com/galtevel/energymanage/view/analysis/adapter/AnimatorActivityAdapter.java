/*
 * Binds each AnimatorActivityBean to a row, putting its title and result name in two text views
 * and an ok or a warning icon in the check image.
 */
package com.galtevel.energymanage.view.analysis.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.bean.analysis.AnimatorActivityBean;

import java.util.List;

public class AnimatorActivityAdapter extends BaseQuickAdapter<AnimatorActivityBean, BaseViewHolder> {


    public AnimatorActivityAdapter(int layoutResId, @Nullable List<AnimatorActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnimatorActivityBean item) {
        helper.setText(R.id.tv_addr, item.getTitle());
        // A true flag picks the ok drawable and false the warning one, so a recycled row never
        // keeps the previous row's icon.
        if (item.isFlag())
            helper.setImageResource(R.id.iv_check, R.drawable.ce_energysaving_ok);
        else
            helper.setImageResource(R.id.iv_check, R.drawable.ce_energysaving_warning);

        helper.setText(R.id.tv_desc, item.getResultName());
    }
}
