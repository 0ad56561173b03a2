/*
 * Popup where the user picks an energy type (electricity, water, gas) and a month or year
 * dimension from two grids, picks a time, and confirms. The constructor inflates the layout, finds
 * the views, builds the adapters, fills their item lists and wires the clicks. The picked time is
 * kept in selectedTimeMillis, and the dimension selection decides both the picker's wheels and the
 * time text format. Confirm hands the time and the selections to the listener and closes the
 * popup.
 */
package com.galtevel.energymanage.view.analysis.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EnergyAnalysisFilterPopup extends TimeRangePopup {

    private AppSettings energyHelper;
    private RecyclerView tabSettingsList;
    private RecyclerView timeDimensionList;
    private AlarmPopupWindowRlvAdapter timeDimensionAdapter;
    private AlarmPopupWindowRlvAdapter energyTypeAdapter;
    private TextView stationFilterText;
    private TextView selectedTimeText;
    private TextView resetButton;
    private TextView confirmButton;
    private String startDate;
    private String endDate;
    private Long nowMillis;
    private MyStationBean selectedStation;
    private MyStationBean pendingStation;
    private String defaultDimensionType = "1";
    private String dimensionType;
    /**
     * Last time picked, in epoch millis; it starts at construction time and is what confirm sends.
     */
    private Long selectedTimeMillis;
    private OnConfirmListener confirmListener;
    private View contentView;
    private List<StationFilter> timeDimensionItems = new ArrayList<>();
    private List<StationFilter> energyTypeItems = new ArrayList<>();

    public EnergyAnalysisFilterPopup(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.em_energy_analysis_popupwindow, null);
        setContentView(contentView);
        // initView must come first because the later steps use its views; the adapters are built
        // over the item lists before initFilterData fills them and keep those same list objects.
        initView();
        initRecyclerViews();
        initFilterData();
        setListeners();
    }

    private void initFilterData() {
        energyHelper = AppSettings.getInstance();
        nowMillis = System.currentTimeMillis();
        endDate = energyHelper.getLastDayTitles();
        startDate = endDate;
        selectedStation = new MyStationBean();
        selectedStation.setId("");
        dimensionType = defaultDimensionType;
        selectedTimeMillis = nowMillis;
        // Both station fields refer to one MyStationBean with an empty id.
        pendingStation = selectedStation;
        // Codes "1" and "2" are the values the picker switches on for month and year, and every
        // item starts unselected.
        timeDimensionItems.add(new StationFilter("1", "月", false));
        timeDimensionItems.add(new StationFilter("2", "年", false));
        energyTypeItems.add(new StationFilter("1", "电", false));
        energyTypeItems.add(new StationFilter("2", "水", false));
        energyTypeItems.add(new StationFilter("3", "气", false));
    }

    private void initView() {
        stationFilterText = contentView.findViewById(R.id.tv_power_use_filter_station);
        tabSettingsList = contentView.findViewById(R.id.rclv_power_use_tab_settings);
        timeDimensionList = contentView.findViewById(R.id.rlv_filter_time_dimension);
        selectedTimeText = contentView.findViewById(R.id.tv_filter_time_selected);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        resetButton = contentView.findViewById(R.id.tv_reset);
    }

    private void setListeners() {
        stationFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the station text only shows a toast; in this class only reset changes
                // that text.
                Toast.makeText(mContext, "参考推送设置选择厂站", Toast.LENGTH_SHORT).show();
            }
        });
        selectedTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker3();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both texts, deselects every grid item and notifies both adapters,
                // but keeps selectedTimeMillis, so a later confirm still sends the last picked
                // time.
                stationFilterText.setText("");
                selectedTimeText.setText("");
                resetFilterData(energyTypeItems);
                resetFilterData(timeDimensionItems);
                timeDimensionAdapter.notifyDataSetChanged();
                energyTypeAdapter.notifyDataSetChanged();

            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Vararg order is station text, then the getStationName of the selected energy
                    // type, then of the selected dimension; dismiss runs whether or not a listener
                    // is set.
                    confirmListener.onConfirm(selectedTimeMillis, stationFilterText.getText().toString(), energyTypeAdapter.getSelectedItem().getStationName(), timeDimensionAdapter.getSelectedItem().getStationName());
                }
                dismiss();
            }
        });
    }


    //初始化类型
    private void initRecyclerViews() {
        // Both grids have three columns and share one item layout, with energy types in
        // tabSettingsList and month/year in timeDimensionList.
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(mContext, 3);
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(mContext, 3);
        tabSettingsList.setLayoutManager(mLayoutManager1);
        timeDimensionList.setLayoutManager(mLayoutManager2);

        timeDimensionAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, timeDimensionItems);
        energyTypeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, energyTypeItems);

        tabSettingsList.setAdapter(energyTypeAdapter);
        timeDimensionList.setAdapter(timeDimensionAdapter);
    }

    /**
     * 弹出日期选择器
     */
    private void showTimePicker3() {
        // The inherited builder is made once; its callback reads the dimension when a time is
        // chosen, so later dimension changes still apply.
        if (builder == null) {
            //时间选择器
            builder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Dimension "1" shows year and month and "2" the year only; any other value
                    // stores the time but leaves the text as it was.
                    selectedTimeMillis = date.getTime();
                    String firstSelectedValue = timeDimensionAdapter.getFirstSelectedValue();
                    switch (firstSelectedValue) {
                        case "1":
                            selectedTimeText.setText(TimeUtils.millis2String(selectedTimeMillis, TimeUtils.DATA_FORMAT_YYYY_MM));
                            break;
                        case "2":
                            selectedTimeText.setText(TimeUtils.millis2String(selectedTimeMillis, TimeUtils.DATA_FORMAT_YYYY));
                            break;
                    }
                }
            }).setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setTitleColor(0xff000000)
                    .setOutSideCancelable(true).isCyclic(true).isDialog(true)
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setCancelText(mContext.getResources().getString(R.string.cancel_)).setLabel("", "", "", "", "", "");
        }
        Calendar calendar = Calendar.getInstance();
        // The picker opens at the last chosen time, which is the current date until the user first
        // picks one.
        calendar.setTimeInMillis(selectedTimeMillis);
        String firstSelectedValue = timeDimensionAdapter.getFirstSelectedValue();
        switch (firstSelectedValue) {
            case "1":
                // Month mode shows the year and month wheels offset 30 apart, year mode only the
                // year wheel; any other value keeps the type from the previous call.
                builder.setType(new boolean[]{true, true, false, false, false, false});
                builder.setTextXOffset(-30, 30, 0, 0, 0, 0);
                break;

            case "2":
                builder.setType(new boolean[]{true, false, false, false, false, false});
                builder.setTextXOffset(0, 0, 0, 0, 0, 0);
                break;
        }
        builder.setDate(calendar);
        // A new picker view is built from the builder each time it opens.
        builder.build().show();
    }

    /**
     * 重置类型选择数据
     */
    private void resetFilterData(List<StationFilter> list) {
        // Only the selected flags change, so the caller must notify the adapters.
        for (StationFilter stationFilter : list) {
            stationFilter.setSelected(false);
        }
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        /**
         * nowMillis is the picked time, and filterList holds the station text and the two selected
         * item names.
         */
        void onConfirm(long nowMillis, String... filterList);
    }
}
