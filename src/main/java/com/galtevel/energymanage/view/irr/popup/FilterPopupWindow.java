/*
 * Pops up a four-column grid of report filters with an extra "ALL" entry. The user toggles entries
 * or resets them all, and on confirm the chosen values go to a listener. Each call to showFilter
 * rebuilds the items from the given reports and the current selection into the same list object
 * the adapter holds, so notifyDataSetChanged is enough to show them. The adapter keeps the
 * selection state itself.
 */
package com.galtevel.energymanage.view.irr.popup;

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
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvHeightAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energymanage.bean.ReportBean;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends TimeRangePopup implements View.OnClickListener {
    
    private View contentView;
    
    /**
     * Refilled in place by initFilterData and shared with the adapter; assigning a new list here
     * instead of clearing this one would leave the adapter showing stale items.
     */
    private List<StationFilter> filterItems = new ArrayList<>();

    private List<ReportBean> reports = new ArrayList<>();
    
    private TextView resetView, confirmView;
    private OnFilterConfirmListener listener;
    
    private AlarmPopupWindowRlvHeightAdapter filterAdapter;
    
    private List<String> selectedProperties = new ArrayList<>();
    
    private int selectMode;
    
    private RecyclerView recyclerView;
    
    public FilterPopupWindow(Context context, List<ReportBean> reports, List<String> selectedProperties, int selectMode) {
        super(context);
        contentView = LayoutInflater.from(mContext).inflate(R.layout.em_energy_compare_popupwindow_filter, null);
        setContentView(contentView);
        // reports and selectedProperties must be set before initFilterData, which reads them, and
        // initView needs filterItems already filled to build the adapter.
        this.reports = reports;
        this.selectedProperties = selectedProperties;
        this.selectMode = selectMode;
        initFilterData();
        initView();
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            //7.0上不设置动画
            setAnimationStyle(R.style.popup_window_animation_display);
        }
    }
    
    /**
     * 重置筛选项
     */
    private void onResetClicked() {
        filterAdapter.selectAll();//选中全部
    }
    
    /**
     * 初始化筛选项数据
     */
    private void initFilterData() {
        filterItems.clear();
        // allIn stays true when every report property is selected, when there are no reports, or
        // when the selection is null.
        boolean allIn = true;
        for (ReportBean bean : reports) {
            if (selectedProperties != null && !selectedProperties.contains(bean.getProperty())) {
                allIn = false;
            }
        }
        // ALL starts unselected only for a partial selection. With a null selection, an explicit
        // "ALL" or every property chosen, all entries start selected. For example, properties p1
        // and p2 with selection [p1] give ALL off, p1 on and p2 off, while [p1, p2] turns
        // everything on.
        if (selectedProperties != null && !selectedProperties.contains("ALL") && !allIn) {
            filterItems.add(new StationFilter("ALL", "全部", false));
            for (int i = 0; i < reports.size(); i++) {
                if (selectedProperties.contains(reports.get(i).getProperty())) {
                    filterItems.add(new StationFilter(reports.get(i).getProperty(), reports.get(i).getName(), true));
                } else {
                    filterItems.add(new StationFilter(reports.get(i).getProperty(), reports.get(i).getName(), false));
                }
            }
        } else {
            filterItems.add(new StationFilter("ALL", "全部", true));
            for (int j = 0; j < reports.size(); j++) {
                filterItems.add(new StationFilter(reports.get(j).getProperty(), reports.get(j).getName(), true));
            }
        }
    }
    
    /**
     * 初始化view
     */
    private void initView() {
        resetView = contentView.findViewById(R.id.reset_tv);
        confirmView = contentView.findViewById(R.id.confirm_tv);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        recyclerView = contentView.findViewById(R.id.recycle);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        
        filterAdapter = new AlarmPopupWindowRlvHeightAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterItems, selectMode);
        filterAdapter.setMultiSelect(true);
        recyclerView.setAdapter(filterAdapter);
    }
    
    public void setOnFilterListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }
    
    /**
     * 显示pop
     *
     * @param v 锚点view
     */
    public void showFilter(View v, List<ReportBean> reports, List<String> selectedProperties) {
        this.reports = reports;
        this.selectedProperties = selectedProperties;
        initFilterData();
        // The constructor always builds the adapter, so this branch runs only if it is missing;
        // normally the refilled shared list is just redrawn.
        if (filterAdapter == null) {
            filterAdapter = new AlarmPopupWindowRlvHeightAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterItems, selectMode);
            filterAdapter.setMultiSelect(true);
            recyclerView.setAdapter(filterAdapter);
        } else {
            filterAdapter.notifyDataSetChanged();
        }

        // Placed against the right edge of the window that holds v, with no offset.
        showAtLocation(v, Gravity.RIGHT, 0, 0);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_tv:
                onResetClicked();
                break;
            case R.id.confirm_tv:
                if (listener != null) {
                    // Sends whatever the adapter reports as selected; with no listener set, the
                    // tap does nothing.
                    listener.onConfirm(filterAdapter.getSelectedValueList());
                }
                break;
            default:
                break;
        }
    }
    
    public interface OnFilterConfirmListener {
        void onConfirm(List<String> selectedTypes);
    }
}
