/*
 * Provides the filter panel shared by patrol task and patrol record lists, built on the start and
 * end time controls from TimeRangePopup. showWithFilterValues chooses the layout by type. Type 2
 * shows a station picker and the final time title; any other type shows the task name field and a
 * status radio group and loads the four given values into them. The confirm button sends station
 * id, task name, start time, end time and status code to mFilterSelectListener and closes; reset
 * clears each control and selects the all status.
 */
package com.galtevel.energy.view.maintenance.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

/**
 * 巡检任务筛选弹窗
 */
public class PatrolTaskFilterPopup extends TimeRangePopup implements View.OnClickListener{
    private TextView stationNameView,taskStatusView,dateTitleView;
    private EditText taskNameEdit;
    private View rootView;
    private RelativeLayout taskNameLayout,stationLayout;
    private MultiLineRadioGroup statusGroup;
    /**
     * Status code sent on confirm. It tracks the checked radio through statusValues and starts as
     * "all", matching the first radio checked in initView.
     */
    private String selectedStatus="all";
    /**
     * Stays null until setStationFromEvent or reset assigns it, so a confirm before either sends
     * null as the station id.
     */
    private String selectedStationId;
    public PatrolTaskFilterPopup(Context context){
        super(context);
        this.mContext=context;
        rootView= LayoutInflater.from(context).inflate(R.layout.nx_maintaince_patrol_task_filter,null);
        setContentView(rootView);
        initView();
    }

    private void initView() {
        tvStartTime= rootView.findViewById(R.id.tv_filter_time_start);
        tvEndTime= rootView.findViewById(R.id.tv_filter_time_end);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        dateTitleView= rootView.findViewById(R.id.tv_date_title);
        taskNameEdit= rootView.findViewById(R.id.et_task_name);
        taskNameLayout= rootView.findViewById(R.id.ll_task_name);
        stationLayout= rootView.findViewById(R.id.rl_station_name);
        stationNameView= rootView.findViewById(R.id.tv_station_name);
        stationNameView.setOnClickListener(this);
        rootView.findViewById(R.id.tv_reset).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        taskStatusView = rootView.findViewById(R.id.tvTaskStatus);
        statusGroup = rootView.findViewById(R.id.mlrg);
        // The first radio is checked before the listener is attached; selectedStatus already holds
        // the matching "all".
        statusGroup.checkAt(0);
        statusGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(MultiLineRadioGroup multiLineRadioGroup, int checkId, boolean isChecked) {
                if (isChecked) {
                    // checkId is used as an index into statusValues, so the group's buttons must
                    // follow that array's order. For example, index 2 gives "startInspect".
                    selectedStatus = statusValues[checkId];
                }
            }
        });

    }
    /**
     * The event's string becomes the station label, and its id becomes the value confirm sends.
     */
    public void setStationFromEvent(CommonEvent commonEvent){
        stationNameView.setText(commonEvent.getEventString());
        selectedStationId=commonEvent.getEventId();
    }

    /**
     * 根据类型区分参数列表
     * 0/1为巡检任务传输参数，2为巡检记录传输参数
     * @param type
     * @param value
     */
    public void showWithFilterValues(View parent,int type,String...value){
        // Type 2 uses none of the passed values. Other types read value[0] to value[3], so passing
        // fewer than four values throws ArrayIndexOutOfBoundsException.
        if(type==2)
        {
            taskNameLayout.setVisibility(View.GONE);
            stationLayout.setVisibility(View.VISIBLE);
            taskStatusView.setVisibility(View.GONE);
            statusGroup.setVisibility(View.GONE);
            dateTitleView.setText(mContext.getString(R.string.nx_om_finally_time));
        }else
        {
            taskNameLayout.setVisibility(View.VISIBLE);
            taskStatusView.setVisibility(View.VISIBLE);
            statusGroup.setVisibility(View.VISIBLE);
            stationLayout.setVisibility(View.GONE);
            dateTitleView.setText(R.string.start_time);
            taskNameEdit.setText(TextUtils.isEmpty(value[0])?"":value[0]);
            // value[1] and value[2] must be null, empty or numeric strings, because Long.valueOf
            // throws NumberFormatException otherwise.
            tvStartTime.setText(TextUtils.isEmpty(value[1])?"": Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(value[1])));
            tvEndTime.setText(TextUtils.isEmpty(value[2])?"":Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(value[2])));
            if(TextUtils.isEmpty(value[3])) {
                statusGroup.checkAt(0);
            }else
            {
                // The matching index is checked, so value[3] "finished" checks position 5. A code
                // not in statusValues leaves the current radio in place.
                for(int i=0;i<statusValues.length;i++)
                {
                    if(value[3].equals(statusValues[i]))
                    {
                        statusGroup.checkAt(i);
                    }
                }
            }
        }
        show(parent);
    }

    /**
     * Status codes in radio order, where index 0 ("all") is what reset and an empty value[3]
     * select. Although this field is declared after the constructor, it is initialized before the
     * constructor body runs, so the listener set in initView can use it.
     */
    private String[] statusValues = new String[]{"all", "createInspect", "startInspect", "excuteInspect", "confirmInspect", "finished"};
    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.tv_station_name) {
            Bundle bundle = new Bundle();
            // The picker opens with model 21, noEmptyDomain true and canReturnDomain false, while
            // this popup stays open.
            bundle.putInt("model", 21);
            bundle.putBoolean("noEmptyDomain", true);
            bundle.putBoolean("canReturnDomain", false);
            ActivityUtils
                    .startActivity(bundle, mActivity, StationPickerActivity.class);

        } else if (i == R.id.tv_filter_time_start) {
            showTimePicker(1);

        } else if (i == R.id.tv_filter_time_end) {
            showTimePicker(2);

        } else if (i == R.id.tv_confirm) {
            if (mFilterSelectListener != null) {
                // Times still at 0 are sent as empty strings, and the task name is sent exactly as
                // typed, possibly empty.
                mFilterSelectListener.filterResult(selectedStationId,taskNameEdit.getText().toString(),selectedStartTime==0?"":String.valueOf(selectedStartTime),selectedEndTime==0?"":String.valueOf(selectedEndTime),selectedStatus);
            }
            dismiss();
        } else if (i == R.id.tv_reset) {
            selectedStationId="";
            stationNameView.setText("");
            tvStartTime.setText("");
            tvEndTime.setText("");
            selectedStartTime=0L;
            selectedEndTime=0L;
            taskNameEdit.setText("");
            // Setting selectedStatus directly keeps it "all" whether or not checkAt(0) fires the
            // listener.
            statusGroup.checkAt(0);
            selectedStatus="all";
        }
    }
}
