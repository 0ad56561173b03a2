/*
 * Adapter over a list of strings whose rows BaseQuickAdapter inflates from the layout id given to
 * the constructor.
 */
package com.galtevel.energymanage.view.irr.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.NumberFormat;
import java.util.List;

public class IRRReportRightAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final NumberFormat numberFormat;

    /**
     * The layout and list go straight to BaseQuickAdapter; numberFormat takes the default locale's
     * format.
     */
    public IRRReportRightAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        numberFormat = NumberFormat.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
