/*
 * Binds each diagram choice in the fragment's selection popup to one row, showing only its name in
 * the R.id.tv text view. The caller chooses the row layout through the constructor.
 */
package com.galtevel.energy.view.home.station.mainlinedrawing;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.mainlinedrawing.SelectDataBean;

public class MainLineDrawingSelectViewRvAdapter extends BaseQuickAdapter<SelectDataBean.DataBean, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public MainLineDrawingSelectViewRvAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectDataBean.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv,dataBean.getName());
    }
}
