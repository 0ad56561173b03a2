/*
 * Lists AppInfo entries in a RecyclerView and writes each entry's appName into a text view. The
 * caller chooses the row layout, which must contain a view with id name_tv.
 */
package com.galtevel.energy.view.home.station.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.common.AppInfo;

import java.util.List;

public class ChooseMapItemAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {
    public ChooseMapItemAdapter(@LayoutRes int layoutResId, @Nullable List<AppInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppInfo item) {
        TextView nameView = helper.getView(R.id.name_tv);
        nameView.setText(item.appName);
    }
}
