/*
 * A variant of the alarm filter list in which every chip is forced to a fixed height and the
 * selection rules are simpler. In multi mode taps toggle, and an ALL or empty-id entry selects or
 * clears everything; single mode keeps exactly one selection. Taps update the items' flags in
 * place, notify the listener with the tapped item, then redraw.
 */
package com.galtevel.energy.view.home.station.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

public class AlarmPopupWindowRlvHeightAdapter extends BaseQuickAdapter<StationFilter,
        BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private boolean multiSelect;

    /**
     * The row height applied to the label's layout params on each bind; layout params measure
     * height in pixels.
     */
    private int itemHeight;

    private OnFilterItemSelectListener itemSelectListener;

    public AlarmPopupWindowRlvHeightAdapter(@LayoutRes int layoutResId, @Nullable List<StationFilter> data, int itemHeight) {
        super(layoutResId, data);
        this.itemHeight = itemHeight;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationFilter item) {
        TextView textView = helper.getView(R.id.tv_filter_item);
        // This is set on every bind, so recycled views always carry the configured height.
        textView.getLayoutParams().height = itemHeight;
        helper.setText(R.id.tv_filter_item, item.getStationName());
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.tv_filter_item, R.drawable.nx_alarm_filter_item_bg_checked);
            helper.setTextColor(R.id.tv_filter_item, ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff));
        } else {
            helper.setBackgroundRes(R.id.tv_filter_item, R.drawable.nx_alarm_filter_item_bg_unchecked);
            helper.setTextColor(R.id.tv_filter_item, ContextCompat.getColor(mContext, R.color.nx_color_333333));
        }
    }


    public List<String> getSelectedValueList() {
        List<String> result = new ArrayList<>();
        for (StationFilter en : getData()) {
            if (en.isSelected()) {
                result.add(en.getStationId());
            }
        }
        return result;
    }

    public void selectAll() {
        setAllSelected(true);
    }

    public void setAllSelected(boolean isSelected) {
        // Unlike the other filter adapter, multi mode here sets every entry, including any
        // "default" one.
        if (multiSelect) {
            for (StationFilter en : mData) {
                en.setSelected(isSelected);
            }
        } else {
            for (StationFilter en : mData) {
                en.setSelected(false);
            }
            if (isSelected) {
                // Single mode selects the first entry, so the list must not be empty when
                // selecting.
                mData.get(0).setSelected(true);
            }
        }
        notifyDataSetChanged();
    }


    public void setMultiSelect(Boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //判断是单选还是多选
        StationFilter item = mData.get(position);
        if (multiSelect) {
            // The item is toggled before the check below, so a select-all entry spreads its new
            // state to every item, itself included.
            item.setSelected(!item.isSelected());
            if ("ALL".equals(item.getStationId()) || TextUtils.isEmpty(item.getStationId())) {
                //全选
                for (StationFilter en : mData) {
                    en.setSelected(item.isSelected());
                }
            } else {
                // Any other tap unchecks the first entry, the position a select-all entry would
                // occupy.
                mData.get(0).setSelected(false);
            }
        } else {
            // Single mode clears all flags and then selects the tapped item, so exactly one stays
            // selected.
            for (StationFilter en : mData) {
                en.setSelected(false);
            }
            item.setSelected(true);
        }
        if (itemSelectListener != null) {
            itemSelectListener.onFilterItemSelected(item);
        }
        notifyDataSetChanged();
    }

    public interface OnFilterItemSelectListener {
        void onFilterItemSelected(StationFilter item);
    }

}
