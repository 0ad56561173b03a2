/*
 * String-item adapter built with layout id 0 whose convert binds nothing; only subclasses or
 * same-package code can create it.
 */
package com.galtevel.energy.view.maintenance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JobsDetailTaskInfoRlvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

    protected JobsDetailTaskInfoRlvAdapter() {
        super(0);
    }
}
