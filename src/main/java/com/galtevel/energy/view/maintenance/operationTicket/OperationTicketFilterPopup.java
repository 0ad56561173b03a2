/*
 * A filter popup for the operation-ticket list that gathers a station, ticket code, task text, one
 * process state and a time range. Then it hands them to the listener inherited from TimeRangePopup
 * as six strings. The station is not picked here: tapping the station row opens
 * MyWarnStationPickerActivity, and the choice comes back as a sticky EventBus event. The popup is
 * registered on the default bus only between show and dismiss, so a station event is handled only
 * while the popup is open.
 */
package com.galtevel.energy.view.maintenance.operationTicket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.common.MyWarnStationPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The start and end time views, the selected times, showTimePicker, mActivity and
 * mFilterSelectListener used below are inherited from TimeRangePopup.
 */
public class OperationTicketFilterPopup extends TimeRangePopup implements View.OnClickListener {

    private View contentView;
    private TextView stationNameView;
    private EditText taskCodeEdit;
    private EditText taskEdit;
    private RecyclerView stateRecycler;
    private RelativeLayout stationNameLayout;
    private AlarmPopupWindowRlvAdapter stateAdapter;
    /**
     * Filled once in initView with nine fixed states; the adapter is built over this same list, so
     * its selection refers to these entries.
     */
    private List<StationFilter> stateItems = new ArrayList<>();;
    /**
     * Stays null until a station event arrives or reset sets it to an empty string, and is passed
     * to the listener as is.
     */
    private String stationId;

    public OperationTicketFilterPopup(Context mContext) {
        super(mContext);
        contentView = LayoutInflater.from(mContext).inflate(R.layout.nx_maintaince_operation_ticket_popupwindow_filter, null);
        setContentView(contentView);
        initView();
    }

    private void initView(){
        stationNameView = contentView.findViewById(R.id.tv_station_name);
        stationNameLayout = contentView.findViewById(R.id.rl_station_name);
        stationNameLayout.setOnClickListener(this);
        taskCodeEdit = contentView.findViewById(R.id.et_task_code);
        taskEdit = contentView.findViewById(R.id.et_operaton_task);
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        tvStartTime = contentView.findViewById(R.id.tv_filter_time_start);
        tvStartTime.setOnClickListener(this);
        tvEndTime = contentView.findViewById(R.id.tv_filter_time_end);
        tvEndTime.setOnClickListener(this);

        stateRecycler = contentView.findViewById(R.id.rlv_state);
        // The first key, "all", is one of the states; with three grid columns the nine entries
        // fill three rows.
        stateItems.add(new StationFilter("all","全部",false));
        stateItems.add(new StationFilter("writeOperateTicket","创建操作票",false));
        stateItems.add(new StationFilter("guardianExamine","监护人审核",false));
        stateItems.add(new StationFilter("watchResponsiblePersonExamine","值班负责人审核",false));
        stateItems.add(new StationFilter("confirmationOfDutyOfficer","监护人确认",false));
        stateItems.add(new StationFilter("operatorSignature","操作人签字",false));
        stateItems.add(new StationFilter("signatureOfGuardian","监护人签字",false));
        stateItems.add(new StationFilter("signatureDutyOfficer","值班负责人签字",false));
        stateItems.add(new StationFilter("finished","已完结",false));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
        stateRecycler.setLayoutManager(layoutManager);
        stateAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, stateItems);
        stateAdapter.bindToRecyclerView(stateRecycler);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears every sticky event on the default bus, not just station events, so a pick left
        // unconsumed is not shown on the next open.
        EventBus.getDefault().removeAllStickyEvents();
        // Unregistering here pairs with the register in show.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Being sticky, registering in show delivers the latest pending CommonEvent at once; MAIN mode
     * keeps the setText below on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleEventBus(CommonEvent event) {
        // Only a single-station query carrying a MyStationBean is used; any other CommonEvent is
        // ignored.
        if(event.getEventCode() == EventBusConstant.QUERY_SINGLE_STATION
                && event.getObject() instanceof MyStationBean){
            // Removing the consumed event stops it being delivered again on the next registration.
            EventBus.getDefault().removeStickyEvent(event);
            MyStationBean stationBean = (MyStationBean) event.getObject();
            stationId = stationBean.getId();
            stationNameView.setText(stationBean.getName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_station_name:
                // The picked station returns through handleEventBus while the popup stays
                // registered.
                SysUtils.startActivity(mActivity, MyWarnStationPickerActivity.class);
                break;
            case R.id.tv_filter_time_start:
                // 1 is passed for the start view and 2 for the end view.
                showTimePicker(1);
                break;
            case R.id.tv_filter_time_end:
                showTimePicker(2);
                break;
            case R.id.tv_reset:
                // Reset leaves stationId as "" rather than null, and the zeroed times turn into ""
                // on confirm.
                stationId = "";
                stationNameView.setText("");
                tvStartTime.setText("");
                tvEndTime.setText("");
                selectedStartTime = 0;
                selectedEndTime = 0;
                taskCodeEdit.setText("");
                taskEdit.setText("");
                stateAdapter.setAllSelected(false);
                break;
            case R.id.tv_confirm:
                if(mFilterSelectListener!=null) {
                    // The listener reads values by index, so this order matters: station id,
                    // ticket code, task text, first selected state value, start millis and end
                    // millis; a time still at 0 is sent as "".
                    mFilterSelectListener.filterResult(stationId, taskCodeEdit.getText().toString(), taskEdit.getText().toString(), stateAdapter.getFirstSelectedValue(), selectedStartTime == 0 ? "" : String.valueOf(selectedStartTime), selectedEndTime == 0 ? "" : String.valueOf(selectedEndTime));
                }
                // The popup is dismissed even when no listener is set, which also unregisters it
                // from the bus.
                dismiss();
                break;
        }
    }

    @Override
    public void show(View anchor) {
        // Registration follows super.show so pending sticky station events reach an already shown
        // popup.
        super.show(anchor);
        EventBus.getDefault().register(this);
    }
}
