/*
 * Provides a side popup where the user picks renewal expiry statuses from a three-column grid, and
 * a row that opens a station picker; on confirm, the chosen status ids go to a listener. The
 * constructor inflates the layout, fills the six fixed filter entries (all selected at first), and
 * builds the grid adapter over that same list. Only then does it wire clicks, because
 * bindListeners uses the adapter that initView creates. Selection state lives in the StationFilter
 * objects themselves, so each change is followed by an adapter refresh. The picker result returns
 * to the hosting activity, which passes the chosen names back through setStationName.
 */
package com.galtevel.energy.view.home.renewalManage;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class RenewalFilterPopup extends TimeRangePopup implements View.OnClickListener {
    private View popupView;
    /**
     * Index 0 is the "ALL" entry; the item-click and confirm logic both depend on it staying at
     * that position.
     */
    private List<StationFilter> filterItems = new ArrayList<>();
    private BaseQuickAdapter<StationFilter, BaseViewHolder> filterAdapter;
    private TextView stationNameView;
    private OnFilterConfirmListener listener;

    public interface OnFilterConfirmListener {
        /**
         * 筛选确定后的回调
         * @param stationId 所选的筛选条件对应的标识
         */
        void onFilterConfirmed(List<String> stationId);
    }

    public RenewalFilterPopup(Context context) {
        super(context);
        popupView = LayoutInflater.from(mContext).inflate(R.layout.nx_renewal_pop_layout, null);
        setContentView(popupView);
        initFilterData();
        initView();
        bindListeners();
        // The display animation is set on every API level except 24 (N).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_display);
        }
    }

    private void bindListeners() {
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping "ALL" sets every entry to the opposite of ALL's current state. For
                // example, if all are selected, all become cleared.
                if (position == 0) {
                    boolean isSelect = filterItems.get(0).isSelected();
                    for (StationFilter s : filterItems) {
                        s.setSelected(!isSelect);
                    }
                } else {
                    // Tapping any other entry toggles only that entry. Clearing it also clears
                    // "ALL", but selecting the last unselected entry does not turn "ALL" back on.
                    boolean isSelect = filterItems.get(position).isSelected();
                    if (isSelect) {
                        filterItems.get(0).setSelected(false);
                    }
                    filterItems.get(position).setSelected(!isSelect);
                }
                // The whole list is redrawn because entry 0 may have changed along with the tapped
                // position.
                adapter.notifyDataSetChanged();
            }
        });
        popupView.findViewById(R.id.reset_tv).setOnClickListener(this);
        popupView.findViewById(R.id.confirm_tv).setOnClickListener(this);
        popupView.findViewById(R.id.rl_station_pick).setOnClickListener(this);
    }

    private void initFilterData() {
        // The ids "ALL" and "1" to "5" are the status values sent with the list request, and the
        // same codes the row adapter maps to status badges.
        filterItems.add(new StationFilter("ALL", Utils.getString(R.string.all_of), true));
        filterItems.add(new StationFilter("1", Utils.getString(R.string.expired), true));
        filterItems.add(new StationFilter("2", Utils.getString(R.string.expires_within_30_days), true));
        filterItems.add(new StationFilter("3", Utils.getString(R.string.expires_within_60_days), true));
        filterItems.add(new StationFilter("4", Utils.getString(R.string.expires_within_90_days), true));
        filterItems.add(new StationFilter("5", Utils.getString(R.string.expires_after_90_days), true));
    }

    private void initView() {
        stationNameView = popupView.findViewById(R.id.renewal_station_name);
        RecyclerView recyclerView = popupView.findViewById(R.id.renewal_pop_recycle);
        // With three columns, the six entries fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter wraps filterItems directly, so changes to the beans show up after
        // notifyDataSetChanged without copying data.
        if (filterAdapter == null) {
            filterAdapter = new BaseQuickAdapter<StationFilter, BaseViewHolder>(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterItems) {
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
            };
        }
        recyclerView.setAdapter(filterAdapter);
    }

    public void setFilterListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    public void setStationName(String name) {
        // A null name leaves the current label unchanged, while an empty string clears it.
        if (name==null){
            return;
        }
        stationNameView.setText(name);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_tv:
                // Reset clears the station label and selects every entry again, which makes
                // confirm report only "ALL".
                stationNameView.setText("");
                for (StationFilter s : filterItems) {
                    s.setSelected(true);
                    if (filterAdapter != null) {
                        filterAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.confirm_tv:
                if (listener != null) {
                    List<String> list = new ArrayList<>();
                    // Collects the ids of selected entries in list order. Because "ALL" sits
                    // first, a selected "ALL" empties the list, adds only "ALL" and stops the
                    // loop. With entries 1 and 3 selected, the result is ["1","3"]; with nothing
                    // selected, it is an empty list. Without a listener, confirm does nothing.
                    for (int i = 0; i < filterItems.size(); i++) {
                        if (filterItems.get(i).isSelected()) {
                            String id = filterItems.get(i).getStationId();
                            if("ALL".equals(id)){
                                list.clear();
                                list.add("ALL");
                                break;
                            }
                            list.add(id);
                        }
                    }
                    listener.onFilterConfirmed(list);
                }
                break;
            case R.id.rl_station_pick:
                Bundle bundle = new Bundle();
                // The hosting list activity's onActivityResult expects request code 110 here and
                // result code 21 from the picker.
                bundle.putInt("model", 21);
                ActivityUtils.startActivityForResult(bundle, mActivity, StationPickerActivity.class, 110);
                break;
        }
    }
}
