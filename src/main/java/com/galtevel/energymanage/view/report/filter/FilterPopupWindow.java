/*
 * Popup showing a 3-column grid of multi-select filter entries: an ALL entry first, then one entry
 * per item string, with the string's index as its id. buildFilterItems picks limit from type (and
 * from mode when type is "All"), flags the first limit items true and the rest false, and the
 * adapter uses limit as its maximum selection count. Confirm sends the selected names to the
 * listener and dismisses the popup; reset calls applyMaxSelectCount on the adapter. setItems
 * rebuilds the entries from the current type and mode.
 */
package com.galtevel.energymanage.view.report.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends TimeRangePopup {

    private View contentView;
    private RecyclerView recyclerView;
    private AlarmPopupWindowRlvAdapter adapter;
    private List<StationFilter> stations = new ArrayList<StationFilter>();
    private  int defaultIndex = 0;
    private String[] items;
    private String type;
    private FilterResultListener listener;
    private final String typeTwo = "2";
    private final String typeThree = "3";
    private int limit;
    private String mode = "1";
    public FilterPopupWindow(Context context, String[] items, String type) {
        super(context);
        // buildFilterItems never resets limit, so for an unrecognised type it keeps whatever value
        // it already had, starting from this 0.
        limit = 0;
        this.items = items;
        this.type = type;
        contentView = LayoutInflater.from(context).inflate(R.layout.em_report_popupwindow, null);//load layout
        setContentView(contentView);
        // initView must come first because initLayoutManager and initFilterData both use
        // recyclerView. A mode set after construction takes effect only on the next setItems.
        initView();
        initLayoutManager();
        initFilterData();
    }

    private void buildFilterItems() {
        stations.add(new StationFilter("ALL", "全部",false));

        // type must be non-null. Example: type "3" with 6 items gives limit 4, so entries 0 to 3
        // are flagged true, and 4, 5 and ALL are false.
        if(type.equals(typeTwo)){
            limit = 6;
        }else if(type.equals(typeThree)) {
            limit = 4;
        }else if(type.equals("All")){
            // Modes "1" and "2" both give 7. Any other mode leaves limit unchanged.
            if("1".equals(mode)){
                limit = 7;
            }else if("2".equals(mode)){
                limit = 7;
            }
        }

        for (int index = 0 ;index < items.length; index++) {
            if(index < limit){
                stations.add(new StationFilter(""+index,items[index],true));
            }else{
                stations.add(new StationFilter(""+index,items[index],false));
            }
        }
    }

    private void initLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initFilterData() {
        buildFilterItems();
        // The adapter is given the stations list itself, which setItems later clears and refills.
        adapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, stations);
        // The adapter receives limit here, and setItems() passes the rebuilt limit to the adapter
        // again.
        adapter.setMaxSelectCount(limit);
        adapter.setMultiSelect(Boolean.TRUE);
        recyclerView.setAdapter(adapter);

        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, confirm neither reports a result nor dismisses the popup.
                if (listener != null) {
                    listener.filterResult(adapter.getSelectedNames());
                    dismiss();
                }
            }
        });

        contentView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               adapter.applyMaxSelectCount();
            }
        });
    }

    private void initView() {
        recyclerView = contentView.findViewById(R.id.recylcer_view);
    }

    public String getType() {
        return type;
    }

    public void setType(String itemType) {
        this.type = itemType;
    }

    public void setFilterResultListener(FilterResultListener listener) {
        this.listener = listener;
    }

    public interface FilterResultListener{
        void filterResult(String... type);
    }

    public void setItems(String[] items) {
        this.items = items;
        // The same list object is emptied and rebuilt in place before being handed to the adapter
        // again.
        stations.clear();
        getType();
        buildFilterItems();

        // The maximum is updated before the new data arrives, so the rebuilt entries are shown
        // under the new limit.
        adapter.setMaxSelectCount(limit);
        adapter.setNewData(stations);
    }

    public void setMode(String mode){
        // Only buildFilterItems reads this, and only when type is "All", so it must be set before
        // setItems to have any effect.
        this.mode = mode;
    }

    @Override
    public void show(View relyView) {
        super.show(relyView);
    }
}
