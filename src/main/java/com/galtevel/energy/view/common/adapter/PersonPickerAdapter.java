package com.galtevel.energy.view.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtevel.energy.bean.common.UsersBean;
import com.huawei.solarsafe.R;

/**
 * Rows of the person picker: name and phone of each user, with a check box that shows the user's
 * checked flag in multi-select mode and is hidden otherwise.
 */
public class PersonPickerAdapter extends BaseQuickAdapter<UsersBean.DataBean.ListBean, BaseViewHolder> {
    private final boolean multiSelect;

    public PersonPickerAdapter(int layoutResId, boolean multiSelect) {
        super(layoutResId);
        this.multiSelect = multiSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean.DataBean.ListBean item) {
        helper.setText(R.id.tvName, item.getUserName());
        helper.setText(R.id.tvPhone, item.getTel());
        helper.getView(R.id.cb).setVisibility(multiSelect ? View.VISIBLE : View.GONE);
        helper.setChecked(R.id.cb, item.isChecked());
    }
}
