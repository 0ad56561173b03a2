/*
 * Shows each SystemBean's getVal text in the name_tv view of its row. The protected constructor
 * passes layout id 0 to the base adapter.
 */
package com.galtevel.energy.view.my.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energymanage.bean.SystemBean;

public class ChooseSystemAdapter extends BaseQuickAdapter<SystemBean, BaseViewHolder> {
    protected ChooseSystemAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SystemBean systemBean) {
        TextView view = baseViewHolder.getView(R.id.name_tv);
        view.setText(systemBean.getVal());
    }
}
