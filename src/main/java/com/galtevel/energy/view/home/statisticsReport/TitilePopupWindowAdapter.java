/*
 * Backs a station filter list whose item 0 is an "all" entry. Clicks go through onItemClick. With
 * singleSelect true, rows toggle on their own and the "all" row flips every row; otherwise the
 * clicked row becomes the only selection. selectItems and selectItemsByText set the selection from
 * station ids, and getSelectedText and joinSelectedText read it back as a comma-separated id
 * string. After each click, the clicked row is passed to itemSelectListener when that field is not
 * null.
 */
package com.galtevel.energy.view.home.statisticsReport;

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

/**
 * <pre>
 *     desc    : 标题栏搜索筛选框 电站列表adapter
 * </pre>
 */
public class TitilePopupWindowAdapter extends BaseQuickAdapter<StationFilter, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * 是否是多站点选择
     */
    private boolean singleSelect;
    /**
     * 全部电站列表中"全部"选项的索引
     */
    private int allItemIndex = 0;

    /**
     * 选项改变监听
     */
    private ItemSelectListener itemSelectListener;
    /**
     * 是否全选
     */
    private boolean allSelected = false;

    /**
     * Registers itself as click listener, so the selection rules live in this adapter.
     */
    public TitilePopupWindowAdapter(@LayoutRes int layoutResId, @Nullable List<StationFilter> data) {
        super(layoutResId, data);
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
     * 获取获取在第0项选中, "全部"是否选中
     */
    public String getSelectedText() {
        // Needs at least one row, since it reads the "all" row at index 0.
        StationFilter stationFilter = mData.get(allItemIndex);
        boolean allItemSelected = stationFilter.isSelected(); // 全部是否选中
        return joinSelectedText(allItemSelected);
    }


    /**
     * 返回一个拼接的用 "," 分隔各个结果的字符串
     */
    public String joinSelectedText(boolean allItemSelected) {
        String text = "";
        // Ids are collected only when singleSelect is true; otherwise text stays empty and "" is
        // returned.
        if (singleSelect) {
            for (StationFilter item : getData()) {
                if (item.isSelected()) {
                    if (TextUtils.isEmpty(text)) {
                        text = item.getStationId();
                    } else {
                        text = text + "," + item.getStationId();
                    }
                }
            }
        }
        // With the "all" flag set, everything up to and including the first comma is dropped:
        // "a,s1,s2" gives "s1,s2". Without a comma, indexOf returns -1, so substring(0) keeps the
        // whole text.
        return allItemSelected ? text.substring(text.indexOf(",") + 1) : text;
    }

    public void updateItemText(String stationId, String stationName) {
        // Renames only the first row with a matching id, then redraws the whole list.
        for (StationFilter filter : mData) {
            if (filter.getStationId().equals(stationId)) {
                filter.setStationName(stationName);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setSingleSelect(Boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    /**
     * 选中"," 分隔的电站ID
     *
     * @param stationCodes 选中电站ID组
     */
    public void selectItemsByText(String stationCodes) {
        //选中的"," 分隔的电站ID(编码)
        String[] ids = stationCodes.split(",");
        // For example "a,b" becomes {"a","b"} before matching.
        selectItems(ids);
    }

    /**
     * 根据电站ID组 选中电站
     *
     * @param selectedStationIds 选中电站ID组
     */
    public void selectItems(String[] selectedStationIds) {
        // An id count of one less than the row count is taken to mean every station, and all rows,
        // "all" included, are selected without matching ids. For example, with 5 rows, 4 ids
        // select all 5, while 2 ids clear every row and then select the rows matching those 2.
        int selectedSize = selectedStationIds.length;
        //如果不是全部选中
        if (selectedSize != mData.size() - 1) {
            for (StationFilter item : mData) {
                item.setSelected(false);
            }
            // Marks every row whose id matches; ids with no matching row are ignored.
            for (int i = 0; i < selectedSize; i++) {
                for (StationFilter item : mData) {
                    if (item.getStationId().equals(selectedStationIds[i])) {
                        item.setSelected(true);
                    }
                }
            }
        } else {
            for (StationFilter item : mData) {
                item.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StationFilter item = mData.get(position);
        if (singleSelect) {
            // 如果已经点击全部
            if (position == allItemIndex) {
                // Every row is set to the opposite of the "all" row's old state, so a second click
                // clears them all; allSelected then mirrors the "all" row.
                boolean selected = item.isSelected();
                // 对所有item进行取反
                for (StationFilter stationFilter : mData) {
                    stationFilter.setSelected(!selected);
                }
                allSelected = item.isSelected();
                notifyDataSetChanged();
            } else {
                // The clicked row toggles. If "all" had been on, it is switched off because the
                // set may no longer be complete.
                item.setSelected(!item.isSelected());
                if (allSelected) {
                    StationFilter stationFilter = mData.get(allItemIndex);
                    allSelected = false;
                    stationFilter.setSelected(false);
                }
                notifyItemChanged(position);
            }
        } else {
            // Exclusive mode clears every row, then selects the clicked one, so exactly one row
            // stays selected, even if the same row is clicked twice.
            for (StationFilter stationFilter : mData) {
                stationFilter.setSelected(false);
            }
            item.setSelected(true);
            notifyDataSetChanged();
        }
        // The listener gets the clicked row after its selection has changed.
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelected(item);
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(StationFilter stationFilter);
    }
}
