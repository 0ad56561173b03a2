/*
 * Builds a filter popup for station ledger entries that combines a station-name field, a start and
 * end time range inherited from TimeRangePopup, and two three-column grids of selectable
 * voltage-level and build-state options. The constructor inflates the layout and copies option
 * lists from the StandingBookOptions singleton into this popup's own StationFilter lists. Only
 * after that does initView wrap those lists in adapters. Reset clears selection flags, text and
 * stored times in place and redraws both grids. Confirm hands the current values to the registered
 * FilterSelectListener and closes the popup.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class LedgerStationFilterPopup extends TimeRangePopup implements View.OnClickListener {

    private View contentView;

    private EditText stationNameEdit;
    private RelativeLayout stationNameLayout;
    private RecyclerView voltageRecycler;
    private RecyclerView stateRecycler;

    private FilterSelectListener filterSelectListener;

    /**
     * Owned by this popup and filled before initView gives it to voltageAdapter; reset clears its
     * flags in place and then notifies that adapter.
     */
    private List<StationFilter> voltageItems = new ArrayList<>();
    private List<StationFilter> stateItems = new ArrayList<>();

    private AlarmPopupWindowRlvAdapter voltageAdapter;
    private AlarmPopupWindowRlvAdapter stateAdapter;

    /**
     * False by default, so the station-name row shows unless this is set.
     */
    private boolean hideStationName;


    public LedgerStationFilterPopup(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_home_ledger_station_popupwindow_filter, null);
        setContentView(contentView);
        // The lists are filled before initView creates the adapters around them.
        initFilterData();
        initView();
    }

    private void initFilterData() {
        // A leading "ALL" item goes ahead of the copied options. The first getInstance call also
        // builds and loads every StandingBookOptions list.
        voltageItems.add(new StationFilter("ALL", mContext.getString(R.string.all_of), false));
        for(int i = 0; i < StandingBookOptions.getInstance().stationVoltageLevelList.size(); i++) {
            // Skips the blank entry that fillIndexedOptions puts first, whose id is the
            // blanking_str text. For example, three configured voltage levels give items with ids
            // ALL, 1, 2 and 3 here.
            if(!mContext.getString(R.string.blanking_str).equals(StandingBookOptions.getInstance().stationVoltageLevelList.get(i).getId())) {
                voltageItems.add(new StationFilter(StandingBookOptions.getInstance().stationVoltageLevelList.get(i).getId(),
                        StandingBookOptions.getInstance().stationVoltageLevelList.get(i).getName(), false));
            }
        }
        stateItems.add(new StationFilter("ALL", mContext.getString(R.string.all_of), false));
        // The build states are copied the same way: ALL first, then the ids from 1, without the
        // blank entry.
        for(int i = 0; i < StandingBookOptions.getInstance().buildStateList.size(); i++) {
            if(!mContext.getString(R.string.blanking_str).equals(StandingBookOptions.getInstance().buildStateList.get(i).getId())) {
                stateItems.add(new StationFilter(StandingBookOptions.getInstance().buildStateList.get(i).getId(),
                        StandingBookOptions.getInstance().buildStateList.get(i).getName(), false));
            }
        }
    }

    private void initView() {
        stationNameLayout = contentView.findViewById(R.id.rl_station_name);
        stationNameEdit = contentView.findViewById(R.id.et_station_name);

        tvStartTime = contentView.findViewById(R.id.tv_filter_time_start);
        tvEndTime = contentView.findViewById(R.id.tv_filter_time_end);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        TextView tvReset = contentView.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(this);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);

        voltageRecycler = contentView.findViewById(R.id.rlv_voltage_level);
        voltageRecycler.setNestedScrollingEnabled(false);
        // Three option cells per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        voltageRecycler.setLayoutManager(manager);
        voltageAdapter = new AlarmPopupWindowRlvAdapter(
                R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, voltageItems);
        voltageRecycler.setAdapter(voltageAdapter);

        stateRecycler = contentView.findViewById(R.id.rlv_station_state);
        stateRecycler.setNestedScrollingEnabled(false);
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        stateRecycler.setLayoutManager(manager1);
        stateAdapter = new AlarmPopupWindowRlvAdapter(
                R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, stateItems);
        stateRecycler.setAdapter(stateAdapter);
    }


    /**
     * Only clears the flags; the caller must notify the adapter afterward for the grid to redraw.
     */
    private void resetFilterData(List<StationFilter> list) {
        for (StationFilter stationFilter : list) {
            stationFilter.setSelected(false);
        }
    }

    /**
     * 设置是否隐藏场站名称
     */
    public void setHideStationName(boolean hideStationName) {
        this.hideStationName = hideStationName;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_filter_time_start) {
            showTimePicker(1, false);

        } else if (i == R.id.tv_filter_time_end) {
            showTimePicker(2, false);

        } else if (i == R.id.tv_reset) {
            resetFilterData(voltageItems);
            resetFilterData(stateItems);
            stationNameEdit.setText("");
            // Zero marks an unset time, which confirm turns into an empty string.
            selectedStartTime = 0;
            selectedEndTime = 0;
            tvEndTime.setText("");
            tvStartTime.setText("");
            // Both adapters are notified because the flags were changed directly in their lists.
            stateAdapter.notifyDataSetChanged();
            voltageAdapter.notifyDataSetChanged();

        } else if (i == R.id.tv_confirm) {
            if (filterSelectListener != null) {
                // A time of 0 goes out as an empty string and any other time as its decimal text.
                // The name text goes out even when it is empty. Nothing is sent if no listener is
                // registered.
                filterSelectListener.filterResult(stationNameEdit.getText().toString(), selectedStartTime == 0 ? "" : String.valueOf(selectedStartTime),
                        selectedEndTime == 0 ? "" : String.valueOf(selectedEndTime), voltageAdapter.getFirstSelectedValue(), stateAdapter.getFirstSelectedValue());
            }
            // Dismisses on confirm whether or not a listener was set.
            dismiss();

        }

    }

    @Override
    public void setIFilterPopupSelectListener(FilterSelectListener popupListener) {
        // Stored in this class's own field, which onClick reads.
        this.filterSelectListener = popupListener;
    }

    @Override
    public void show(View view) {
        // Reapplied on every show, so a setHideStationName call between showings takes effect at
        // the next one.
        stationNameLayout.setVisibility(hideStationName ? View.GONE : View.VISIBLE);
        super.show(view);
    }
}
