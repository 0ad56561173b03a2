/*
 * Shows a popup where the user picks a data category, a time granularity and a start and end date
 * for a device data query. The constructor inflates the layout, fills two single-select grids and
 * wires the date fields and buttons. The dates are kept as epoch millis in the tags of their
 * TextViews. On confirm, handlerSelectData turns the chosen category into comma-separated signal
 * names and codes, the listener is notified, and the popup closes. A listener can then read
 * getSignalCodes, getSignalNames and getTimeTypeValue inside its callback.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.obsatro.baselibrary.utils.localeformat.LocaleTimeFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeviceDataQueryPopWindow extends TimeRangePopup implements View.OnClickListener {
    /**
     * Category options for the first grid. The list stays empty unless devTypeId is "253" or
     * "261".
     */
    private List<StationFilter> mFilterData =new ArrayList();
    /**
     * Granularity options for the second grid. Each value is a minute count that matches its
     * label, so "60" is labelled as one hour.
     */
    private List<StationFilter> mFilterTimeData =new ArrayList();
    private AlarmPopupWindowRlvAdapter dataTypeAdapter;
    private AlarmPopupWindowRlvAdapter timeTypeAdapter;
    private View mContentView;
    private RecyclerView dataTypeRecyclerView;
    private RecyclerView timeTypeRecyclerView;
    /**
     * These defaults match the "soc" option that starts selected. The getters therefore give
     * consistent values even before confirm is pressed.
     */
    private String signalNames = "SOC(%)";
    private String signalCodes = "battery_soc";
    private Context context;
    /**
     * Chooses both the option list in initAdapter and the name and code mapping in
     * handlerSelectData. It is compared with equals, so it must be non-null.
     */
    private String devTypeId;
    private TextView startTimeTv;
    private TextView endTimeTv;
    /**
     * May stay unset; onClick checks it for null before calling it.
     */
    private DeviceDataQueryFinishListener deviceDataQueryFinishListener;

    /**
     * Called once per confirm, after the signal fields are updated and before the popup is
     * dismissed.
     */
    interface DeviceDataQueryFinishListener{
        void queryDataFinish();
    }
    public void setDeviceDataQueryFinishListener(DeviceDataQueryFinishListener deviceDataQueryFinishListener){
        this.deviceDataQueryFinishListener=deviceDataQueryFinishListener;
    }
    /**
     * The content view must be inflated before initAdapter and initView run, because both look up
     * their views in mContentView.
     */
    public DeviceDataQueryPopWindow(Context context,String devTypeId) {
        super(context);
        this.context=context;
        this.devTypeId=devTypeId;
        mContentView = LayoutInflater.from(context).inflate(R.layout.nx_device_data_query_layout, null);
        setContentView(mContentView);
        initAdapter();
        initView();
    }

    private void initAdapter() {
        dataTypeRecyclerView = (RecyclerView) mContentView.findViewById(R.id.data_type_recycler);
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        dataTypeRecyclerView.setLayoutManager(manager);
        // Device type "253" gets seven options and "261" gets five; "soc" starts selected for
        // both.
        if(devTypeId.equals("253")){
            mFilterData.add(new StationFilter("soc","SOC",true));
            mFilterData.add(new StationFilter("soh","SOH",false));
            mFilterData.add(new StationFilter("current",context.getString(R.string.nx_home_type_current),false));
            mFilterData.add(new StationFilter("voltage", context.getString(R.string.nx_home_type_voltage),false));
            mFilterData.add(new StationFilter("power",context.getString(R.string._power),false));
            mFilterData.add(new StationFilter("electricity",context.getString(R.string.nx_home_type_electricity),false));
            mFilterData.add(new StationFilter("power_factor",context.getString(R.string.power_factor),false));
        }else if(devTypeId.equals("261")){
            mFilterData.add(new StationFilter("soc","SOC",true));
            mFilterData.add(new StationFilter("soh","SOH",false));
            mFilterData.add(new StationFilter("current",context.getString(R.string.nx_home_type_current),false));
            mFilterData.add(new StationFilter("voltage",context.getString(R.string.nx_home_type_voltage),false));
            mFilterData.add(new StationFilter("temperature",context.getString(R.string.temperature_str),false));
        }

        dataTypeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, mFilterData);
        // Single selection lets getFirstSelectedValue be read as the one current choice.
        dataTypeAdapter.setMultiSelect(false);
        dataTypeAdapter.selectAllLinked=false;
        dataTypeRecyclerView.setAdapter(dataTypeAdapter);

        timeTypeRecyclerView = (RecyclerView) mContentView.findViewById(R.id.time_granularity_recycle_view);
        GridLayoutManager timeManager = new GridLayoutManager(mContext,3);
        timeTypeRecyclerView.setLayoutManager(timeManager);
        mFilterTimeData.add(new StationFilter("1","1分钟",false));
        // "5" starts selected, the same value that reset restores.
        mFilterTimeData.add(new StationFilter("5","5分钟",true));
        mFilterTimeData.add(new StationFilter("10","10分钟",false));
        mFilterTimeData.add(new StationFilter("15","15分钟",false));
        mFilterTimeData.add(new StationFilter("30","30分钟",false));
        mFilterTimeData.add(new StationFilter("60","1小时",false));
        timeTypeAdapter =  new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, mFilterTimeData);
        timeTypeAdapter.setMultiSelect(false);
        timeTypeAdapter.selectAllLinked=false;
        timeTypeRecyclerView.setAdapter(timeTypeAdapter);
    }
    private void initView() {
        startTimeTv = mContentView.findViewById(R.id.tv_filter_time_start);
        startTimeTv.setOnClickListener(this);
        endTimeTv = mContentView.findViewById(R.id.tv_filter_time_end);
        endTimeTv.setOnClickListener(this);

        mContentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        // Start and end both begin at the value Utils.getDayStartTime returns, so the first range
        // covers a single day.
        setStartTime(Utils.getDayStartTime());
        setEndTime(Utils.getDayStartTime());
    }
    /**
     * The tag holds the millis as a Long, which showDateDialog casts back to long to preset the
     * picker; the text shows only the formatted date.
     */
    private void setEndTime(long time) {
        endTimeTv.setTag(time);
        endTimeTv.setText(LocaleTimeFormatter.formatDate(time));
    }

    private void setStartTime(long time) {
        startTimeTv.setTag(time);
        startTimeTv.setText(LocaleTimeFormatter.formatDate(time));
    }

    public String getSignalCodes(){
        return signalCodes;
    }

    public String getSignalNames(){
        return signalNames;
    }

    /**
     * Returns the minute value of the selected granularity, for example "5" by default.
     */
    public String getTimeTypeValue(){
        return timeTypeAdapter.getFirstSelectedValue();
    }

    /**
     * Reads the selected category and overwrites signalNames and signalCodes. The two strings are
     * parallel comma-separated lists with equal counts: for "253" voltage, each holds seven
     * entries, position-aligned. If the value matches no branch, the previous pair stays
     * unchanged.
     */
    public void handlerSelectData(){
        String selectedType = dataTypeAdapter.getFirstSelectedValue();
        if(devTypeId.equals("253")){//逆变器
           if(selectedType.equals("soc")){
               signalNames="SOC(%)";
               signalCodes="battery_soc";
           }else if(selectedType.equals("soh")){
               signalNames="SOH(%)";
               signalCodes="battery_soh";
           }else if(selectedType.equals("current")){
               // Four names and four codes; for example the second name belongs to u_out_i.
               signalNames="直流电池电流(A),U相输出电流(A),V相输出电流(A),W相输出电流(A)";
               signalCodes="dc_i,u_out_i,v_out_i,w_out_i";
           }else if(selectedType.equals("voltage")){
               signalNames="直流电池电压(V),U相电网电压(V),V相电网电压(V),W相电网电压(V),U相输出电压(V),V相输出电压(V),W相输出电压(V)";
               signalCodes="dc_u,u_grid_u,v_grid_u,w_grid_u,u_out_u,v_out_u,w_out_u";
           }else if(selectedType.equals("power")){
               signalNames="有功功率(kW),直流功率(kW),无功功率(kVar),输出视在功率(kVA)";
               signalCodes="ch_discharge_power,dc_power,ch_reactive_power,apparent_power";
           }else if(selectedType.equals("electricity")){
               signalNames="当天充电电量(kWh),当天放电电量(kWh),总放电量(kWh),总充电量(kWh)";
               signalCodes="charge_cap,discharge_cap,discharge_total_cap,charge_total_cap";
           }else if(selectedType.equals("power_factor")){
               signalNames="功率因数";
               signalCodes="power_factor";
           }
       }else {//电池
           if(selectedType.equals("soc")){
               signalNames="SOC(%)";
               signalCodes="battery_soc";
           }else if(selectedType.equals("soh")){
               signalNames="SOH(%)";
               signalCodes="battery_soh";
           }else if(selectedType.equals("current")){
               signalNames="电流(A),允许最大充电电流(A),允许最大放电电流(A)";
               signalCodes="dc_i,max_charge_i,max_discharge_i";
           }else if(selectedType.equals("voltage")){
               signalNames="总电压(V),单体最高电压值(V),单体最低电压值(V),单体平均电压值(V)";
               signalCodes="total_voltage,max_u,min_u,average_u";
           }else if(selectedType.equals("temperature")){
               signalNames="单体最高温度值(℃),单体最低温度值(℃),单体平均温度值(℃),最高环境温度值(℃),最低环境温度值(℃),平均环境温度值(℃)";
               signalCodes="max_temp,min_temp,average_temp,max_enviroment_temp,min_enviroment_temp,average_enviroment_temp";
           }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_filter_time_start:
                showDateDialog(false);
                break;
            case R.id.tv_filter_time_end:
                showDateDialog(true);
                break;
            // handlerSelectData runs before the listener so that getters called inside
            // queryDataFinish see the newly chosen signals.
            case R.id.tv_confirm:
                handlerSelectData();
                if(deviceDataQueryFinishListener!=null){
                    deviceDataQueryFinishListener.queryDataFinish();
                }
                dismiss();
                break;
            // Restores only the two grid selections. The dates and the signal fields are left as
            // they are until the next confirm.
            case R.id.tv_reset:
                dataTypeAdapter.selectByValue("soc");
                timeTypeAdapter.selectByValue("5");
                break;
        }
    }



    /**
     * 显示日期选择对话框
     */
    public void showDateDialog(final boolean isEndTv) {
        // The picker shows only the year, month and day columns, cycles its wheels and cannot be
        // cancelled by an outside tap. Its callback writes the chosen date to whichever field
        // opened it, replacing both the tag and the text.
        TimePickerView pickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if (!isEndTv) {
                    long startTime = date.getTime();
                    setStartTime(startTime);
                } else {
                    long endTime = date.getTime();
                    setEndTime(endTime);
                }
            }
        })
                .setTitleText(context.getResources().getString(R.string.choice_time))
                .setSubmitText(context.getResources().getString(R.string.confirm))
                .setCancelText(context.getResources().getString(R.string.cancel_))
                .setTitleColor(Color.BLACK)
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme))
                //滚动选中颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .isDialog(true)
                .build();

        // Presets the picker to the date already stored in that field's tag, so reopening it
        // starts at the last chosen value.
        if (isEndTv) {
            long current = (long)endTimeTv.getTag();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(current);
            pickerView.setDate(calendar);
            pickerView.show();
        } else {
            long currentStart = (long)startTimeTv.getTag();
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(currentStart);
            pickerView.setDate(startCalendar);
            pickerView.show();
        }
    }

}
