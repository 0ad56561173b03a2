/*
 * Shows legend entries as a checkbox list and caps how many can be checked at once. Each row's
 * click flips both the CheckBox and the backing LegendItem, so the item's checked flag always
 * matches what is drawn. Before a row is turned on, isMaxSelectReached counts checked items across
 * the adapter's whole data list.
 */
package com.galtevel.energy.view.home.loseAnalysis;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.AppToast;

public class LegendAdapter extends BaseQuickAdapter<LegendItem, BaseViewHolder> {
    /**
     * Upper limit on checked rows; the toast text below repeats the number 5, so both must change
     * together.
     */
    private final int maxSelectCount = 5;

    public LegendAdapter() {
        super(R.layout.adapter_legend);
    }

    @Override
    protected void convert(BaseViewHolder helper, LegendItem item) {
        CheckBox checkBox = helper.getView(R.id.checkBox);
        checkBox.setText(item.getName());
        helper.setText(R.id.tv_type, item.getType());
        checkBox.setChecked(item.isChecked());

        // The listener sits on the row container, not the CheckBox, so a tap anywhere on the row
        // goes through the cap check.
        helper.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果当前item没有被选中，查看被选中的图例数是否达到上限
                if (!checkBox.isChecked() && isMaxSelectReached()) {
                    AppToast.showToast("最多允许选中5条");
                    // Turning a row on at the cap is refused, and the item is forced to unchecked
                    // so the data and the view agree.
                    checkBox.setChecked(false);
                    item.setChecked(false);
                } else {
                    checkBox.setChecked(!checkBox.isChecked());
                    item.setChecked(checkBox.isChecked());
                }
            }
        });
    }

    /**
     * Stops counting as soon as the cap is hit: with four items checked it returns false and a
     * fifth may be checked; with five it returns true.
     */
    private boolean isMaxSelectReached() {
        int count = 0;
        for (LegendItem datum : getData()) {
            if(datum.isChecked()){
                count++;
                if(count >= maxSelectCount){
                    return true;
                }
            }
        }

        return false;
    }
}
