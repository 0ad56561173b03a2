/*
 * Builds a right-anchored popup that lists filter chips in a four-column grid: a leading "ALL"
 * entry plus one entry per name passed to the constructor, all starting selected. The constructor
 * fills filterItems before initView hands that same list to the adapter. showFilterPopup refills
 * the list in place and notifies the adapter before showing. Reset reselects every chip through
 * the adapter, and confirm sends the adapter's selected values as one string to the registered
 * OnFilterConfirmListener.
 */
package com.galtevel.energymanage.view.home.popwindow;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class EnergyFilterPopupWindow extends TimeRangePopup implements View.OnClickListener {

    private OnFilterConfirmListener confirmListener;
    private List<StationFilter> filterItems = new ArrayList<>();
    private AlarmPopupWindowRlvAdapter filterAdapter;

    private View contentView;
    private TextView resetTextView, confirmTextView;
    private RecyclerView recyclerView;

    private List<String> filterNames = new ArrayList<>();

    public EnergyFilterPopupWindow(Context context, List<String> filterNames) {
        super(context);
        contentView = LayoutInflater.from(mContext).inflate(R.layout.em_energy_compare_popupwindow_filter, null);
        this.setContentView(contentView);
        this.filterNames = filterNames;
        // initFilterData must run before initView, because the adapter is created over filterItems
        // and would otherwise start with an empty list.
        initFilterData();
        initView();

        // On API level 24 the popup keeps the default animation; every other level gets the custom
        // display animation.
        if(Build.VERSION.SDK_INT != 24)
            this.setAnimationStyle(R.style.popup_window_animation_display);
    }

    private void resetFilter() {
        filterAdapter.selectAll();
    }

    /**
     * Rebuilds filterItems in place so the adapter, which holds this same list, sees the new
     * entries. Each name serves as both value and label, and an empty name list leaves only the
     * "ALL" entry.
     */
    private void initFilterData() {
        /*
         * 初始化筛选项
         */
        filterItems.clear();
        filterItems.add(new StationFilter("ALL", "\u5168\u90e8", true));
        for(int i = 0; i<filterNames.size(); i++){
            filterItems.add(new StationFilter(filterNames.get(i), filterNames.get(i), true));
        }
    }

    private void initView() {
        resetTextView = (TextView)contentView.findViewById(R.id.reset_tv);
        confirmTextView = (TextView)contentView.findViewById(R.id.confirm_tv);
        resetTextView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,4);
        recyclerView.setLayoutManager(layoutManager);
        filterAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item,filterItems);
        filterAdapter.setMultiSelect(Boolean.TRUE);
        recyclerView.setAdapter(filterAdapter);
    }

    public void setOnConfirmListener(OnFilterConfirmListener listener) {
        confirmListener = listener;
    }

    public void showFilterPopup(View view, List<String> filterNames) {
        // Refilling the list marks every entry selected again, so each opening starts from a full
        // selection rather than the previous one.
        initFilterData();
        if (filterAdapter == null) {
            filterAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item,filterItems);
            filterAdapter.setMultiSelect(Boolean.TRUE);
            recyclerView.setAdapter(filterAdapter);
        } else {
            filterAdapter.notifyDataSetChanged();
        }
        showAtLocation(view, Gravity.RIGHT, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_tv:
                resetFilter();
                break;
            case R.id.confirm_tv:
                if(confirmListener != null) {
                    // The popup is not dismissed here, and with no listener set, confirm does
                    // nothing.
                    confirmListener.onConfirm(filterAdapter.getSelectedValues());
                }
                break;
        }
    }

    public interface OnFilterConfirmListener {
        /**
         * Receives the selection as a single string built by the adapter, not as a list.
         */
        void onConfirm(String selectNames);
    }
}
