/*
 * Hosts a single task-list fragment chosen by the ticket type passed in the launching intent, and
 * lets the user filter it by domain and confirm a selection. handledIntent reads the type and
 * bundle, then initView relies on them to set the title, add the matching fragment and wire the
 * two buttons. The region icon opens StationPickerActivity, sharing the chosen domains through
 * DataHolder, and onActivityResult joins the returned domains into a comma list and passes it to
 * that fragment's refreshData. Confirm reads checked task ids and station codes from the same
 * fragment and returns them to the caller.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.view.common.StationPickerActivity;

import java.util.ArrayList;

/**
 * @Description:运维作业(大类)列表中-任务界面
 */
public class OperationJobsTaskActivity extends NxBaseActivity implements View.OnClickListener {

    /**
     * Stays 0 when the intent has no "b" bundle; then no case in initView matches, so no fragment
     * is added or title set, and confirm returns an intent with no extras.
     */
    private int ticketType;

    /**
     * Only the field matching ticketType is ever assigned; the rest stay null, so every switch on
     * ticketType in this class must use the same type-to-fragment mapping.
     */
    JobsTaskAlarmFragment alarmFragment;
    JobsTaskFaultFragment faultFragment;
    JobsTaskDefectFragment defectFragment;
    JobsTaskElectricTestFragment electricTestFragment;
    JobsTaskStationFragment stationFragment;

    Bundle extraBundle;
    private final int defaultTicketType = 1;

    /**
     * Current domain filter; it is handed to the picker and replaced by whatever the picker leaves
     * under stationPickKey.
     */
    private ArrayList<DomainStaResBean.DataBean> selectedDomains = new ArrayList<>();

    @Override
    protected int getFragmentContentId() {
        return R.id.fl_content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_operation_jobs_task;
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // The whole bundle is also forwarded to the chosen fragment's newInstance, so fragments
        // read their own arguments from it.
        extraBundle = intent.getBundleExtra("b");
        if (extraBundle != null)
            ticketType = extraBundle.getInt("key_ticket_type");
    }

    @Override
    protected void initView() {
        // ticket types: 1 defect, 2 alarm, 3 fault, 4 electric test, 5 station
        switch (ticketType) {
            case 1:
                tv_title.setText(R.string.defect_list_str);
                defectFragment = JobsTaskDefectFragment.newInstance(extraBundle);
                addFragment(defectFragment);
                break;
            case 2:
                tv_title.setText(R.string.nx_shortcut_alarmList);
                alarmFragment = JobsTaskAlarmFragment.newInstance(extraBundle);
                addFragment(alarmFragment);
                break;
            case 3:
                tv_title.setText(R.string.trouble_list);
                faultFragment = JobsTaskFaultFragment.newInstance(extraBundle);
                addFragment(faultFragment);
                break;
            case 4:
                tv_title.setText(R.string.test_list_str);
                electricTestFragment = JobsTaskElectricTestFragment.newInstance(extraBundle);
                addFragment(electricTestFragment);
                break;
            case 5:
                tv_title.setText(R.string.nx_home_station_list);
                stationFragment = JobsTaskStationFragment.newInstance(extraBundle);
                addFragment(stationFragment);
                break;

        }
        iv_right_base.setImageResource(R.drawable.nx_operation_region);
        iv_right_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The selection travels through the shared DataHolder, not the bundle;
                // onActivityResult reads the picker's answer back from the same key.
                DataHolder.getInstance().setData(StationPickerActivity.stationPickKey, selectedDomains);
                bundle.putBoolean("noEmptyDomain", true);
                bundle.putBoolean("canReturnDomain", false);
                bundle.putInt("model", 21);
                // Request code 1 is the value onActivityResult checks for.
                ActivityUtils.startActivityForResult(bundle, OperationJobsTaskActivity.this, StationPickerActivity.class, 1);
            }
        });
        //确定
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                // Alarm and station fragments expose differently named getters, but every branch
                // writes the same two extras; "key_station_id" carries station codes.
                switch (ticketType){
                    case 1:
                        intent.putExtra("key_ticket_taskIds",defectFragment.getCheckedIds());
                        intent.putExtra("key_station_id",defectFragment.getSelectedStationCodes());
                        break;
                    case 3:
                        intent.putExtra("key_ticket_taskIds",faultFragment.getCheckedIds());
                        intent.putExtra("key_station_id",faultFragment.getSelectedStationCodes());
                        break;
                    case 2:
                        intent.putExtra("key_ticket_taskIds",alarmFragment.getCheckedIds());
                        intent.putExtra("key_station_id",alarmFragment.getCheckedStationCodes());
                        break;
                    case 4:
                        intent.putExtra("key_ticket_taskIds" ,electricTestFragment.getCheckedIds());
                        intent.putExtra("key_station_id",electricTestFragment.getSelectedStationCodes());
                        break;
                    case 5:
                        intent.putExtra("key_ticket_taskIds",stationFragment.getSelectedIds());
                        intent.putExtra("key_station_id",stationFragment.getSelectedStationCodes());
                        break;
                }
                // The caller must compare against 273 to accept these extras; the activity closes
                // even if nothing was checked.
                setResult(273,intent);
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1){
            // A non-null intent is used only as the signal that the picker returned; the list
            // itself comes from DataHolder.
            if(data != null){

                selectedDomains = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);

                // An empty or null selection skips refreshing, which also keeps the trailing-comma
                // trim below from calling substring with a negative end.
                if (selectedDomains != null && selectedDomains.size() > 0) {
                    // Each value gets a trailing comma that is cut off later, e.g. ids 7 and 9
                    // build "7,9," and are passed as "7,9".
                    StringBuilder checkedDomainIds = new StringBuilder();
                    StringBuilder checkedDomainNames = new StringBuilder();
                    for (DomainStaResBean.DataBean bean : selectedDomains) {
                        checkedDomainIds.append(bean.getId() + ",");
                        checkedDomainNames.append(bean.getName() + ",");
                    }
                    switch (ticketType){
                        case 1:
                            // The defect list is refreshed with domain names, while every other
                            // type receives domain ids.
                            defectFragment.refreshData(checkedDomainNames.toString().substring(0, checkedDomainNames.toString().length() - 1));
                            break;
                        case 3:
                            faultFragment.refreshData(checkedDomainIds.toString().substring(0, checkedDomainIds.toString().length() - 1));
                            break;
                       case 2:
                           alarmFragment.refreshData(checkedDomainIds.toString().substring(0, checkedDomainIds.toString().length() - 1));
                           break;
                        case 4:
                            electricTestFragment.refreshData(checkedDomainIds.toString().substring(0, checkedDomainIds.toString().length() - 1));
                            break;
                        case 5:
                            stationFragment.refreshData(checkedDomainIds.toString().substring(0, checkedDomainIds.toString().length() - 1));
                            break;

                    }

                }

            }
        }
    }

    /**
     * Required by the implemented View.OnClickListener; the buttons use the anonymous listeners
     * set in initView, so this stays empty.
     */
    @Override
    public void onClick(View view) {

    }
}
