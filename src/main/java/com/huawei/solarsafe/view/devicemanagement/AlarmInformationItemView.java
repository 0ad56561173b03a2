/*
 * Inflates an alarm information row into this LinearLayout and builds an ordered list of ten
 * Indicator entries, one per alarm column. Each entry has a numeric ID and a localized label read
 * from string resources. Both constructors store the context before calling initView, because
 * initView and initDataList read resources through it. getDataList then exposes the list.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.Indicator;

import java.util.LinkedList;

public class AlarmInformationItemView extends LinearLayout {
    /**
     * Both constructors set this before initView runs, so resource lookups in initDataList have a
     * context to use.
     */
    private Context context;
    /**
     * IDs 1 to 10 follow the order in which initDataList adds the entries, so an ID equals its
     * list index plus one; for example, Alarm_Type_ID 4 sits at index 3.
     */
    private final int Level_ID = 1;
    private final int Interval_Type_ID = 2;
    private final int Interval_Name_ID = 3;
    private final int Alarm_Type_ID = 4;
    private final int Alarm_Name_ID = 5;
    private final int STATES_ID = 6;
    private final int Local_Time_ID = 7;
    private final int Produce_Time_ID = 8;
    private final int Recovery_Time_ID = 9;
    private final int Repair_Advice_ID = 10;

    /**
     * Replaced by a new list each time initDataList runs; getDataList hands out this same object,
     * so a caller that edits it changes what this view holds.
     */
    private LinkedList<Indicator> dataList;

    public AlarmInformationItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initDataList() {
        dataList = new LinkedList<>();
        // Only the first three entries (level, interval type, interval name) get true as the third
        // argument and are marked default-checked; the seven from alarm type onward get false and
        // stay unmarked.
        Indicator level = new Indicator(Level_ID, context.getResources().getString(R.string.level), true);
        level.setDefaultChecked(true);
        Indicator intervalType = new Indicator(Interval_Type_ID, context.getResources().getString(R.string.interval_type), true);
        intervalType.setDefaultChecked(true);
        Indicator intervalName = new Indicator(Interval_Name_ID, context.getResources().getString(R.string.interval_name), true);
        intervalName.setDefaultChecked(true);
        Indicator alarmType = new Indicator(Alarm_Type_ID, context.getResources().getString(R.string.alarm_type), false);
        Indicator alarmName = new Indicator(Alarm_Name_ID, context.getResources().getString(R.string.alarm_names), false);
        Indicator stutas = new Indicator(STATES_ID, context.getResources().getString(R.string.stutas), false);
        Indicator localTime = new Indicator(Local_Time_ID, context.getResources().getString(R.string.local_time), false);
        Indicator produceTime = new Indicator(Produce_Time_ID, context.getResources().getString(R.string.alarm_rasied_date), false);
        Indicator recoveryTime = new Indicator(Recovery_Time_ID, context.getResources().getString(R.string.recovery_time), false);
        Indicator repairAdvice = new Indicator(Repair_Advice_ID, context.getResources().getString(R.string.repair_suggest), false);

        dataList.add(level);
        dataList.add(intervalType);
        dataList.add(intervalName);
        dataList.add(alarmType);
        dataList.add(alarmName);
        dataList.add(stutas);
        dataList.add(localTime);
        dataList.add(produceTime);
        dataList.add(recoveryTime);
        dataList.add(repairAdvice);
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.alarm_information_item_layout, this);
        initDataList();
    }

    public LinkedList<Indicator> getDataList() {
        return dataList;
    }

    public AlarmInformationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        // initView has already built the list, so this call replaces it with a fresh list holding
        // the same ten entries.
        initDataList();
    }
}
