/*
 * Binds each shortcut bean to one cell of the shortcut item layout, putting its name in the title
 * text and its drawable resource in the image view.
 */
package com.galtevel.energy.view.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.ShortcutEntryBean;

import java.util.List;

public class ShortcutEntryRlvAdapter extends BaseQuickAdapter<ShortcutEntryBean, BaseViewHolder> {
    /**
     * The list given here is the adapter's data; the activity later rebinds it with setNewData.
     */
    public ShortcutEntryRlvAdapter(@Nullable List<ShortcutEntryBean> data) {
        super(R.layout.nx_home_rlv_item_shortcut_entry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortcutEntryBean item) {
        helper.setText(io.rong.imkit.R.id.tv_title, item.getName())
                .setImageResource(R.id.iv_img, item.getDrawableResId());
    }
}
