/*
 * Binds each string to a row's date_tv and labels the rows at positions 0 and 13 with period
 * headings in project_tv, leaving the other rows blank there.
 */
package com.galtevel.energymanage.view.irr.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.text.NumberFormat;
import java.util.List;

public class IRRReportLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final NumberFormat numberFormat;

    public IRRReportLeftAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        numberFormat = NumberFormat.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.project_tv, item);
        helper.setText(R.id.date_tv, item);

        // Positions 0 and 13 are fixed section starts, the construction and operation periods; the
        // project_tv text set above is always replaced here.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.project_tv, "建设期");
        } else if (helper.getAdapterPosition() == 13) {
            helper.setText(R.id.project_tv, "运营期");
        } else {
            helper.setText(R.id.project_tv, "");
        }

        // setGone hides project_line on the first row only.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.project_line, true);
        } else {
            helper.setGone(R.id.project_line, false);
        }
    }
}
