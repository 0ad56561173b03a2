/*
 * Binds each breaker choice to a checkbox row labelled with the item name. The box's checked state
 * is written straight back into the item, so the data list itself holds the user's choices.
 */
package com.galtevel.energy.view.home.standingbook.adapter;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;

import java.util.List;

public class BreakChooseAdapter extends BaseQuickAdapter<OtherLedgerInfoListBean.OtherLedgerInfoBean, BaseViewHolder> {
    public BreakChooseAdapter(@Nullable List<OtherLedgerInfoListBean.OtherLedgerInfoBean> data) {
        super(R.layout.item_break_device_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OtherLedgerInfoListBean.OtherLedgerInfoBean item) {
        // The listener is cleared first because rows are recycled. Without this, setChecked below
        // would fire the previous row's listener and overwrite an unrelated item's flag.
        helper.setOnCheckedChangeListener(R.id.check_box, null);
        helper.setChecked(R.id.check_box, item.isChecked()).
                setText(R.id.check_box, item.getName());
        helper.setOnCheckedChangeListener(R.id.check_box, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setChecked(isChecked);
            }
        });
    }
}
