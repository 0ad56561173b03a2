/*
 * Builds the work order filter panel: a mine or all switch, an overdue switch, a person chooser, a
 * three-column grid of work order states, and a start and end time inherited from TimeRangePopup.
 * showWithFilterState loads the caller's current filter into the controls before showing. The
 * confirm button packs every control's value into strings for mFilterSelectListener and closes,
 * and reset returns every control to its empty or all state. The person chooser opens another
 * activity, and its result has to come back through setChoosePerson.
 */
package com.galtevel.energy.view.maintenance.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单筛选弹窗
 */
public class JobFilterPopup extends TimeRangePopup implements View.OnClickListener {
    private View filterView;
    private RecyclerView statusRecyclerView;
    private List<StationFilter> statusItems=new ArrayList<>();
    private AlarmPopupWindowRlvAdapter statusAdapter;
    private RadioGroup attachSwitchGroup;
    private RadioGroup overdueSwitchGroup;
    /**
     * Overdue filter code, kept in step by the radio group listener: "-1" for all, "1" for
     * overdue, "0" for not overdue.
     */
    private String overdueValue="-1";
    private TextView choosePersonView;
    private RadioButton overdueAllButton,overdueYesButton,overdueNoButton,mineButton;
    /**
     * Person ids as passed to setChoosePerson. They are sent unchanged on confirm and cleared to
     * empty by reset.
     */
    private String selectedPersonIds="";

    public JobFilterPopup(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        filterView = inflater.inflate(R.layout.nx_maintaince_jobs_popupwindow_filter, null);
        setContentView(filterView);
        // The state list is filled before initView builds the adapter over this same list object,
        // so later changes to its items show after notifyDataSetChanged.
        initFilterData();
        initView();
    }

    /**
     * 初始化过滤数据
     */
    private void initFilterData() {
        // Every state starts unselected, so nothing is highlighted until showWithFilterState or
        // reset selects an entry. The first argument is the status code: "-1" for all and "1" to
        // "5" for the others.
        statusItems.add(new StationFilter("-1",mContext.getString(R.string.all_of),false));
        statusItems.add(new StationFilter("1",mContext.getString(R.string.to_be_assigned),false));
        statusItems.add(new StationFilter("2",mContext.getString(R.string.nx_alarm_status_processing),false));
        statusItems.add(new StationFilter("3",mContext.getString(R.string.to_be_determined),false));
        statusItems.add(new StationFilter("4",mContext.getString(R.string.completed),false));
        statusItems.add(new StationFilter("5",mContext.getString(R.string.has_given_up),false));
    }

    private void initView() {
        choosePersonView = filterView.findViewById(R.id.tv_choose_person);
        choosePersonView.setOnClickListener(this);
        attachSwitchGroup=filterView.findViewById(R.id.rg_attach_switch);
        mineButton = filterView.findViewById(R.id.rb_mine);
        overdueSwitchGroup=filterView.findViewById(R.id.rg_overdue_switch);
        overdueSwitchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Ids other than these three leave overdueValue as it was.
                if(checkedId==R.id.rb_overdue_all){
                    overdueValue="-1";
                }else if(checkedId==R.id.rb_overdue_yes){
                    overdueValue="1";
                } else if(checkedId==R.id.rb_overdue_no){
                    overdueValue="0";
                }
            }
        });
        overdueAllButton=filterView.findViewById(R.id.rb_overdue_all);
        overdueYesButton=filterView.findViewById(R.id.rb_overdue_yes);
        overdueNoButton=filterView.findViewById(R.id.rb_overdue_no);
        filterView.findViewById(R.id.tv_reset).setOnClickListener(this);
        filterView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        statusRecyclerView = filterView.findViewById(R.id.rlv_ticket_state);
        // Three columns lay the six states out in two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        statusRecyclerView.setLayoutManager(gridLayoutManager);
        statusAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item,statusItems);
        statusRecyclerView.setAdapter(statusAdapter);
        tvStartTime=filterView.findViewById(R.id.tv_filter_time_start);
        tvEndTime=filterView.findViewById(R.id.tv_filter_time_end);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
    }

    /**
     * 重置过滤参数
     * @param items
     */
    private void resetFilterData(List<StationFilter> items){
        // Requires a non-empty list, because get(0) throws on an empty one. Afterwards only the
        // first entry, the all state, is selected.
        for(StationFilter item:items){
            item.setSelected(false);
        }
        items.get(0).setSelected(true);
    }

    public void setChoosePerson(String ids,String nameAgg){
        selectedPersonIds=ids;
        choosePersonView.setText(nameAgg);
    }

    /**
     * 工单页面筛选
     * @param parent
     * @param isMineTicket
     * @param allowWraning
     * @param jobStage
     */
    public void showWithFilterState(View parent,boolean isMineTicket,String allowWraning,String jobStage){
        if(isMineTicket){
            attachSwitchGroup.check(R.id.rb_mine);
        }else {
            attachSwitchGroup.check(R.id.rb_all);
        }
        mineButton.setChecked(isMineTicket);
        // allowWraning must not be null. "0" checks not overdue, "1" checks overdue and any other
        // value checks all; each check fires the group listener, which sets overdueValue.
        if(allowWraning.equals("0"))
        {
            overdueNoButton.setChecked(true);
        }else  if(allowWraning.equals("1"))
        {
            overdueYesButton.setChecked(true);
        }else
        {
            overdueAllButton.setChecked(true);
        }
        // Selection follows the status code. jobStage "3" selects only the to-be-determined entry,
        // and a code that matches no entry leaves every entry unselected.
        for(StationFilter x:statusItems)
        {
            if(x.getStationId().equals(jobStage))
            {
                x.setSelected(true);
            }
            else {
                x.setSelected(false);
            }
        }
        statusAdapter.notifyDataSetChanged();
        show(parent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_filter_time_start) {
            showTimePicker(1);

        } else if (id == R.id.tv_filter_time_end) {
            showTimePicker(2);

        } else if (id == R.id.tv_confirm) {
            if (mFilterSelectListener != null) {
                // The mine flag goes out as "true" or "false", and a start or end time still at 0
                // is sent as an empty string.
                mFilterSelectListener.filterResult(String.valueOf(mineButton.isChecked()),overdueValue,selectedPersonIds,statusAdapter.getFirstSelectedValue(),selectedStartTime==0?"":String.valueOf(selectedStartTime),selectedEndTime==0?"":String.valueOf(selectedEndTime),statusAdapter.getSelectedItem().getStationName());
            }
            dismiss();
        } else if (id == R.id.tv_reset) {
            resetFilterData(statusItems);
            // Checking the all overdue button fires the group listener, which sets overdueValue
            // back to "-1".
            overdueSwitchGroup.check(R.id.rb_overdue_all);
            attachSwitchGroup.check(R.id.rb_all);
            selectedPersonIds="";
            choosePersonView.setText("");
            selectedStartTime=0L;
            selectedEndTime=0L;
            tvStartTime.setText("");
            tvEndTime.setText("");
            statusAdapter.notifyDataSetChanged();
        }else if(id==R.id.tv_choose_person){
            Bundle bundle = new Bundle();
            // The chooser opens with mulChoose set to true while this popup stays open. The chosen
            // ids and names must be passed back through setChoosePerson.
            bundle.putBoolean("mulChoose",true);
            OperationJobChoosePersonActivity.start(mActivity,bundle);
        }
    }
}
