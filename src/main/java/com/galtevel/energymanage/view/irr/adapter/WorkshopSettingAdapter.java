/*
 * Lists stations as single-choice items. The adapter registers itself as its own item click
 * listener, so a tap clears the selected flag on every StationFilter in mData, sets it on the
 * tapped one, tells the ItemSelectListener and redraws. convert styles each row from that flag.
 */
package com.galtevel.energymanage.view.irr.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.List;

public class WorkshopSettingAdapter extends BaseQuickAdapter<StationFilter, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private ItemSelectListener selectListener;

    public WorkshopSettingAdapter(@LayoutRes int layoutResId, @Nullable List<StationFilter> data) {
        super(layoutResId, data);
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationFilter item) {
        helper.setText(R.id.name_tv, item.getStationName());
        // A selected row uses the checked background and white text and always hides finish_img.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.name_tv, R.drawable.em_setting_item_checked);
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, com.allen.library.R.color.white));
            helper.setVisible(R.id.finish_img, false);
        } else {
            helper.setBackgroundRes(R.id.name_tv, R.drawable.em_setting_item_unchecked);
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(mContext, R.color.nx_color_333333));
            // For unselected rows finish_img shows only when both station type and address are
            // non-empty; an empty or null value hides it.
            if (TextUtils.isEmpty(item.getStationType()) || TextUtils.isEmpty(item.getStationAddress())){
                helper.setVisible(R.id.finish_img, false);
            }else{
                helper.setVisible(R.id.finish_img, true);
            }
        }


    }

    public void setSelectListener(ItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is read before the loop clears the flags, then marked as the only
        // selected one.
        StationFilter stationFilter = mData.get(position);
        for (StationFilter stationFilter1 : mData) {
            stationFilter1.setSelected(false);
        }
        stationFilter.setSelected(true);
        if (selectListener != null) {
            selectListener.onItemSelected(stationFilter);
        }
        // Full refresh, because the previously selected row also has to redraw.
        notifyDataSetChanged();
    }

    public interface ItemSelectListener {
        void onItemSelected(StationFilter stationFilter);
    }
}
