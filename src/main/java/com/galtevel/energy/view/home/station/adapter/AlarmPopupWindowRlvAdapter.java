/*
 * Drives a filter list in an alarm popup, drawing each StationFilter as a checked or unchecked
 * chip. Taps update the items' selected flags in place, tell the listener, then redraw the list.
 * In single mode a tap makes the item the only selection. In multi mode taps toggle, an ALL or
 * empty-id entry acts as select-all, and a "default" entry restores a preset. The getters read the
 * same flags back as comma-joined ids or names, lists, an index or the first hit, so the mode flag
 * must be set before the taps or reads that depend on it.
 */
package com.galtevel.energy.view.home.station.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

public class AlarmPopupWindowRlvAdapter extends BaseQuickAdapter<StationFilter, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Defaults to false, so the adapter behaves as single-select until setMultiSelect is called.
     */
    private boolean multiSelect;

    //这个是表示全选状态时，取消某一项时，要取消其他项目的联动效果
    public boolean selectAllLinked = true;

    private int maxSelectCount = 0;

    private OnFilterItemSelectListener itemSelectListener;

    public AlarmPopupWindowRlvAdapter(@LayoutRes int layoutResId, @Nullable List<StationFilter> data) {
        super(layoutResId, data);
        // The adapter listens to its own item clicks, so a caller that replaces this listener
        // loses the selection logic in onItemClick.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationFilter item) {
        helper.setText(R.id.tv_filter_item, item.getStationName());
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.tv_filter_item, R.drawable.nx_alarm_filter_item_bg_checked);
            helper.setTextColor(R.id.tv_filter_item, ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff));
        } else {
            helper.setBackgroundRes(R.id.tv_filter_item, R.drawable.nx_alarm_filter_item_bg_unchecked);
            helper.setTextColor(R.id.tv_filter_item, ContextCompat.getColor(mContext, R.color.nx_color_333333));
        }
    }

    /**
     * 获取选中的id
     */
    public String getSelectedValues() {
        // Builds a comma-joined list of selected ids, e.g. ids "3" and "7" give "3,7". In multi
        // mode a selected empty-id entry returns an empty string immediately, and a selected ALL
        // entry returns "ALL".
        String selectedIds = "";
        for (StationFilter en : getData()) {
            if (en.isSelected()) {
                if (multiSelect) {
                    if (TextUtils.isEmpty(en.getStationId())) {
                        return "";
                    }else if (en.getStationId().equals("ALL")) {
                        return "ALL";
                    }
                }

                if (TextUtils.isEmpty(selectedIds)) {
                    selectedIds = en.getStationId();
                } else {
                    selectedIds += "," + en.getStationId();
                }
            }
        }
        return selectedIds;
    }

    /**
     * 获取选中的name
     */
    public String getSelectedNames(){
        // Mirrors getSelectedValues but uses names. In multi mode a selected entry with an empty
        // name returns an empty string, and the ALL entry returns the localized all-of text.
        // Otherwise names are comma-joined in list order.
        String selectedNames = "";
        for (StationFilter en : getData()) {
            if (en.isSelected()) {
                if (multiSelect) {
                    if (TextUtils.isEmpty(en.getStationName())) {
                        return "";
                    }else if ("ALL".equals(en.getStationId())) {
                        return StringUtils.getString(R.string.all_of);
                    }
                }
                if (TextUtils.isEmpty(selectedNames)) {
                    selectedNames = en.getStationName();
                } else {
                    selectedNames += "," + en.getStationName();
                }
            }
        }
        return selectedNames;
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

    /**
     * 返回第一个选中的item
     */
    public StationFilter getSelectedItem() {

        for (StationFilter en : getData()) {
            if (en.isSelected()) {
                return en;
            }
        }
        // When nothing is selected, the first entry is returned as the fallback rather than null.
        return mData.get(0);
    }

    public String getFirstSelectedValue() {
        for (StationFilter en : getData()) {
            if (en.isSelected()) {
                return en.getStationId();
            }
        }
        return "";
    }


    /**
     * Gives the position of the first selected item as text, e.g. "2" for the third row, or an
     * empty string when none is selected.
     */
    public String getSelectedIndexText() {
        for (int i = 0; i < getData().size(); i++) {
            StationFilter en = getData().get(i);
            if (en.isSelected()) {
                return String.valueOf(i);
            }
        }
        return "";
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public void setOnFilterItemSelectListener(OnFilterItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void applyMaxSelectCount() {
        // count tracks how many non-ALL items have been selected so far; ALL is skipped by
        // continue before the increment. Example with a limit of 2 and ids [ALL, A, B, C]: ALL is
        // cleared, A and B are selected, and C is cleared because count has reached 2. A limit of
        // zero or less clears every item.
        int count = 0;

        for (StationFilter en : mData) {
            if (getMaxSelectCount() > 0 && count < getMaxSelectCount()) {
                if ("ALL".equals(en.getStationId())) {
                    en.setSelected(false);
                    // the "ALL" item does not count towards the limit
                    continue;
                } else {
                    en.setSelected(true);
                }
            } else {
                en.setSelected(false);
            }
            count++;
        }
        notifyDataSetChanged();
    }

    public void selectAll() {

        setAllSelected(true);
    }

    public void setAllSelected(boolean isSelected) {

        // In multi mode the "default" preset entry is left untouched. Single mode clears
        // everything and, when selecting, marks only the first item.
        if (multiSelect) {
            for (StationFilter en : mData) {
                if (!"default".equals(en.getStationId())) {
                    en.setSelected(isSelected);
                }
            }
        } else {
            for (StationFilter en : mData) {
                en.setSelected(false);
            }
            if (isSelected) {
                if (mData != null && mData.size() > 0) {
                    mData.get(0).setSelected(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void selectByValue(String value) {
        for (StationFilter en : mData) {
            if (en.getStationId().equals(value)) {
                en.setSelected(true);
            } else {
                en.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void selectByValues(List<String> values) {
        for (StationFilter en : mData) {
            en.setSelected(values.contains(en.getStationId()));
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
            // Tapping the "default" entry replaces the selection with the preset ids "1", "2" and
            // "3"; the default entry itself ends up unselected.
            if ("default".equals(item.getStationId())) {
                for (StationFilter en : mData) {
                    String id = en.getStationId();
                    en.setSelected("1".equals(id) || "2".equals(id) || "3".equals(id));
                }
            } else {
                // The tapped item is toggled first, so the select-all branch below copies its new
                // state.
                item.setSelected(!item.isSelected());

                if (selectAllLinked) {
                    // A tapped ALL or empty-id entry pushes its new state onto every item except
                    // "default". Tapping any other item unchecks the first entry, so a select-all
                    // entry placed first no longer shows as checked.
                    if ("ALL".equals(item.getStationId()) || TextUtils.isEmpty(item.getStationId())) {
                        //全选
                        for (StationFilter en : mData) {
                            if (!"default".equals(en.getStationId())) {
                                en.setSelected(item.isSelected());
                            }
                        }
                    } else {
                        mData.get(0).setSelected(false);
                    }
                }
            }
        } else {
            // In single mode, all flags are cleared and then only the tapped item is selected;
            // tapping it again keeps it selected.
            for (StationFilter en : mData) {
                en.setSelected(false);
            }
            item.setSelected(true);
        }
        // The listener is called before the redraw and receives the tapped item with its
        // already-updated flag.
        if (itemSelectListener != null) {
            itemSelectListener.onFilterItemSelected(item);
        }
        notifyDataSetChanged();
    }

    public interface OnFilterItemSelectListener {
        void onFilterItemSelected(StationFilter item);
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }
}
