/*
 * Shows the details of one alarm passed in the launch bundle and lets the user confirm or clear
 * it, turn it into a work order or open its existing one, and, for breaker devices, jump to a data
 * query. handledIntent reads the alarm, an event key and a button flag. initView then binds the
 * views, fills them from the alarm and asks AlarmCausesPresenter for the alarm's causes; the
 * answer comes back through getData or getDataFail. Confirm, clear and create-work-order do not
 * act here: each posts a CommonEvent carrying the alarm id and eventDealKey on the EventBus and
 * then finishes. The action itself is left to whatever receives that event.
 */
package com.galtevel.energy.view.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.maintenance.alarm.presenter.AlarmCausesPresenter;
import com.galtevel.energy.contract.alarm.AlarmDataView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.alarm.AlarmCausesBean;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsDetailActivity;
import com.galtevel.newPart.DataQueryActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName AlarmDetailActivity
 * @Description 告警详情
 */
public class AlarmDetailActivity extends NxBaseActivity<AlarmCausesPresenter> implements View.OnClickListener, AlarmDataView {
    private TextView alarmNameText;
    private TextView stationNameText;
    private TextView deviceNameText;
    private TextView deviceTypeText;
    private TextView alarmLevelText;
    private TextView alarmStateText;
    private TextView createTimeText;
    private TextView recoveryTimeText;
    private TextView alarmCauseText;
    private TextView repairSuggestionText;
    /**
     * Stays null if the bundle has no "key_alarm_detail" entry. The to-jobs, confirm and clear
     * handlers and requestData then return early, and initView keeps the data-query icon hidden.
     */
    private AlarmListBean.AlarmItemBean alarmItem;
    private TextView clearAlarmButton;
    private TextView toJobsButton;
    private TextView confirmAlarmButton;
    private LinearLayout operationButtonLayout;
    private ConstraintLayout operationLayout;
    private TextView headNameText;
    private RelativeLayout restoreTimeLayout;
    /**
     * Copied into every CommonEvent this screen posts. It falls back to "event_default_key" when
     * the bundle lacks the entry, and stays null when there is no bundle at all.
     */
    private String eventDealKey;
    /**
     * Affects only the to-jobs button; the confirm/clear operation area is governed by the
     * alarm-manage permission alone.
     */
    private boolean showButtons = true;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_activity_alarm_detail;
    }

    /**
     * Fills alarmItem, eventDealKey and showButtons from the bundle stored under "b". findView and
     * setViewData in initView read these fields, so the values must be in place before the views
     * are built.
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle bundle = intent.getBundleExtra("b");
        if(bundle != null){
            Object object = bundle.getSerializable("key_alarm_detail");
            if(object != null){
                // The cast throws ClassCastException if the extra holds some other Serializable
                // type.
                alarmItem = (AlarmListBean.AlarmItemBean) object;
            }
            eventDealKey = bundle.getString("event_deal_key", "event_default_key");
            showButtons = bundle.getBoolean("button_show", true);
        }
    }

    /**
     * The order matters. findView must assign the view fields before setViewData writes into them.
     * requestData comes last because its result, in getData, writes into alarmCauseText. In
     * agriculture mode the head label is renamed and the restore-time row is hidden.
     */
    @Override
    protected void initView() {
        tv_title.setText(R.string.alarm_details);
        iv_right_base.setImageDrawable(getResources().getDrawable(R.drawable.ic_data_query));
        iv_right_base.setOnClickListener(this);
        findView();
        setViewData();
        headNameText = (TextView)findViewById(R.id.head_name);
        restoreTimeLayout = (RelativeLayout)findViewById(R.id.rl_restore_time);
        if(AppSettings.getInstance().isAgriculture()){
            headNameText.setText(R.string.tai_arear_name);
            restoreTimeLayout.setVisibility(View.GONE);
        }
        // A non-null alarm, a breaker device type and data-query permission must all hold; any
        // other case hides the icon, even though its click listener was already set.
        if (alarmItem != null && DeviceType.Breaker.getId().equals(alarmItem.getDevTypeId()) && PermissionChecker.getInstance().hasDataQuery(false)) {
            iv_right_base.setVisibility(View.VISIBLE);
        } else {
            iv_right_base.setVisibility(View.GONE);
        }
        requestData();
    }

    @Override
    protected AlarmCausesPresenter setPresenter() {
        return new AlarmCausesPresenter();
    }


    /**
     * Visibility of the to-jobs button is decided in two steps, and the second can only hide it.
     * It is shown only when showButtons is true and the user has operation permission. For
     * example, showButtons true without that permission gives GONE.
     */
    private void findView() {
        alarmCauseText = findViewById(R.id.tv_alarm_cause);
        alarmNameText = findViewById(R.id.tv_alarm_name);
        alarmStateText = findViewById(R.id.tv_alarm_state);
        alarmLevelText = findViewById(R.id.tv_alarm_level);
        stationNameText = findViewById(R.id.tv_station_name);
        deviceNameText = findViewById(R.id.tv_device_name);
        deviceTypeText = findViewById(R.id.tv_device_type);
        createTimeText = findViewById(R.id.tv_alarm_create_time);
        recoveryTimeText = findViewById(R.id.tv_alarm_recovery_time);
        repairSuggestionText = findViewById(R.id.tv_repair_suggestion);
        operationLayout = findViewById(R.id.constraint_alarm_operation);
        toJobsButton = findViewById(R.id.tv_to_jobs);
        toJobsButton.setOnClickListener(this);
        if(showButtons){
            toJobsButton.setVisibility(View.VISIBLE);
        }else {
            toJobsButton.setVisibility(View.GONE);
        }
        clearAlarmButton = findViewById(R.id.tv_clear_alarm);
        clearAlarmButton.setOnClickListener(this);
        confirmAlarmButton = findViewById(R.id.tv_confirm_alarm);
        confirmAlarmButton.setOnClickListener(this);
        operationButtonLayout = findViewById(R.id.ll_operation_button);
        // Without equipment-alarm-manage permission the whole operation area is hidden.
        if(!PermissionChecker.getInstance().hasEquipmentAlarmManage()){
            operationLayout.setVisibility(View.GONE);
        }
        if(!PermissionChecker.getInstance().hasOperation()){
            toJobsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null alarm, leaving the layout's default texts.
     */
    private void setViewData() {
        if(alarmItem != null){
            alarmNameText.setText(alarmItem.getAlarmName());
            stationNameText.setText(alarmItem.getStationName());
            deviceNameText.setText(alarmItem.getDevName());
            // The loop has no break, so the last DeviceType whose id matches wins. If none
            // matches, or the type id is null, the device-type text is left unchanged.
            DeviceType[] values = DeviceType.values();
            for(DeviceType deviceType : values){
                if(deviceType.getId().equals(alarmItem.getDevTypeId())){
                    deviceTypeText.setText(deviceType.getValue());
                }
            }
            // Level ids 1 to 4 map to serious, major, minor and prompt, each with its own colour.
            // Any other id, such as 0, shows "unknown".
            switch (alarmItem.getLevId()){
                case 1:
                    alarmLevelText.setText(R.string.nx_alarm_level_serious);
                    alarmLevelText.setTextColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ff4d30));
                    break;
                case 2:
                    alarmLevelText.setText(R.string.nx_alarm_level_major);
                    alarmLevelText.setTextColor(ContextCompat.getColor(mContext, R.color.device_alarm_item_major_im));
                    break;
                case 3:
                    alarmLevelText.setText(R.string.nx_alarm_level_minor);
                    alarmLevelText.setTextColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ffcc66));
                    break;
                case 4:
                    alarmLevelText.setText(R.string.nx_alarm_level_prompt);
                    alarmLevelText.setTextColor(ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff));
                    break;
                default:
                    alarmLevelText.setText(R.string.unknown);
                    alarmLevelText.setTextColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_74bcf2));
                    break;
            }
            // Unknown status ids leave the default text. The same ids drive the rules in onClick:
            // only 1 may be confirmed, only 1 or 2 may become a new work order, and 5 or 6 cannot
            // be cleared.
            switch (alarmItem.getStatusId()){
                case 1:
                    alarmStateText.setText(R.string.nx_alarm_status_activate);
                    break;
                case 2:
                    alarmStateText.setText(R.string.nx_alarm_status_confirmed);
                    break;
                case 3:
                    alarmStateText.setText(R.string.nx_alarm_status_processing);
                    break;
                case 4:
                    alarmStateText.setText(R.string.nx_alarm_status_processed);
                    break;
                case 5:
                    alarmStateText.setText(R.string.nx_alarm_status_cleared);
                    break;
                case 6:
                    alarmStateText.setText(R.string.nx_alarm_status_restored);
                    break;
                default:
                    break;
            }
            // A timestamp of 0 counts as "not set" and shows as blank; for example, an alarm not
            // yet recovered, with recoverDate 0, gets an empty recovery time.
            createTimeText.setText(alarmItem.getRaiseDate() != 0 ? Utils.getFormatTimeYYMMDDHHmmss2(alarmItem.getRaiseDate()): "");
            recoveryTimeText.setText(alarmItem.getRecoverDate() != 0 ? Utils.getFormatTimeYYMMDDHHmmss2(alarmItem.getRecoverDate()) : "");
            // Both texts are provisional. getData overwrites the cause with the server's value,
            // and overwrites the suggestion only when the alarm carries none.
            alarmCauseText.setText(alarmItem.getAlarmCause());
            repairSuggestionText.setText(alarmItem.getRepairSuggestion());

            // This emptiness check must stay in step with the one in the tv_to_jobs case of
            // onClick, so that the label matches the action taken.
            if (TextUtils.isEmpty(alarmItem.getWorkFlowId())){  // 有工单ID是查询工单，无则创建工单
                toJobsButton.setText(R.string.nx_om_turnto_order);
            }else {
                toJobsButton.setText(R.string.nx_om_query_order);
            }
        }
    }

    /**
     * Routes clicks by view id. Every rule check that fails shows an error dialog and keeps the
     * screen open. Actions that pass post their event and finish without waiting for any result.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_to_jobs:
                if (alarmItem == null){
                    return;
                }
                // Opening an existing work order needs no status or permission check; only
                // creating a new one does.
                if (!TextUtils.isEmpty(alarmItem.getWorkFlowId())){ // 有工单ID是查询工单，无则创建工单
                    Bundle bundle = new Bundle();
                    bundle.putString("key_ticket_id", alarmItem.getWorkFlowId());
                    SysUtils.startActivity(mActivity, OperationJobsDetailActivity.class, bundle);
                }else {
                    // For example, a processed alarm (status 4) with no work order gets the error
                    // dialog instead of an event.
                    if (alarmItem.getStatusId() != 1 && alarmItem.getStatusId() != 2){ // 转工单只有未清除/已确认的告警能转
                        DialogUtil.showErrorMsg(mContext, getString(R.string.nx_om_only_activeconfirm_alarmtowork));
                        return;
                    }
                    if (!PermissionChecker.getInstance().hasOperationTaskManagement()) { // 需有告警转工单权限
                        DialogUtil.showErrorMsg(mContext, getString(R.string.nx_om_no_alarm_jobs_right));
                        return;
                    }
                    if(alarmItem != null){
                        EventBus.getDefault().post(new CommonEvent(EventBusConstant.ALARM_TO_TICKETS, alarmItem.getId(), alarmItem.getStationCode(), eventDealKey));
                    }
                    // The screen closes at once, and the work order is created by whatever handles
                    // ALARM_TO_TICKETS.
                    finish();
                }

                break;
            case R.id.tv_confirm_alarm:
                if(alarmItem == null){
                    return;
                }
                // Confirming is allowed only from status 1. An already-confirmed alarm (status 2)
                // gets the error message.
                if(alarmItem.getStatusId() != 1){
                    DialogUtil.showErrorMsg(mContext, getString(R.string.confirm_alarm_detail));
                    return;
                }
                // The event is posted only from the positive button. Cancel does nothing, and the
                // screen stays open.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this, R.style.MyDialogTheme);
                builder2.setTitle(getString(R.string.nx_om_makesure_alarm_operation));
                builder2.setPositiveButton(getString(R.string.determine_), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(alarmItem != null){
                            EventBus.getDefault().post(new CommonEvent(EventBusConstant.ALARM_CONFIRM, alarmItem.getId(), alarmItem.getAlarmName(), eventDealKey));
                        }
                        finish();
                    }
                });
                builder2.setNegativeButton(getString(R.string.cancel_), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder2.show();

                break;
            case R.id.tv_clear_alarm:
                if(alarmItem == null){
                    return;
                }
                // Clearing is refused only for statuses 5 and 6. Every other id passes, including
                // 0 or ids the status switch does not know.
                if(alarmItem.getStatusId() == 5 || alarmItem.getStatusId() == 6){
                    DialogUtil.showErrorMsg(mContext, getString(R.string.confirm_and_submit_onemore));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
                builder.setTitle(getString(R.string.confirm_and_submit));
                builder.setPositiveButton(getString(R.string.determine_), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(alarmItem != null){
                            EventBus.getDefault().post(new CommonEvent(EventBusConstant.ALARM_CLEAR, alarmItem.getId(), alarmItem.getAlarmName(), eventDealKey));
                        }
                        finish();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel_), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
                break;
            // Passes the alarm's device id, type id and name as string extras to
            // DataQueryActivity.
            case R.id.iv_right:
                Bundle bundle = new Bundle();
                bundle.putString("key_device_id", alarmItem.getDevId());
                bundle.putString("key_device_type_id", alarmItem.getDevTypeId());
                bundle.putString("key_device_name", alarmItem.getDevName());
                SysUtils.startActivity(mActivity, DataQueryActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter calls this with the cause request's result. Loading is dismissed first, so any
     * reply ends the spinner, even a null or a different BaseEntity type. The server's cause
     * always replaces the one shown, with empty or null becoming "". The alarm's own repair
     * suggestion wins when it is non-empty; otherwise the server's is used.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if(baseEntity != null && baseEntity instanceof AlarmCausesBean){
            AlarmCausesBean alarmCausesBean = (AlarmCausesBean) baseEntity;
            alarmCauseText.setText(TextUtils.isEmpty(alarmCausesBean.getAlarmCauses()) ? "" : alarmCausesBean.getAlarmCauses());
            if(TextUtils.isEmpty(alarmItem.getRepairSuggestion())){
                repairSuggestionText.setText(!TextUtils.isEmpty(alarmCausesBean.getRepairSuggestions()) ? alarmCausesBean.getRepairSuggestions() : "");
            }else{
                repairSuggestionText.setText(alarmItem.getRepairSuggestion());
            }
        }
    }

    /**
     * On failure the message is shown as a toast, and the views keep the cause and suggestion set
     * by setViewData.
     */
    @Override
    public void getDataFail(String s) {
        dismissLoading();
        ToastUtils.showShort(s);
    }

    /**
     * Sends {"id": alarm id} to the presenter. With no alarm it returns before showLoading, so no
     * spinner is left waiting for getData or getDataFail.
     */
    public void requestData(){
        if (alarmItem == null) {
            return;
        }
        showLoading();
        Map<String, String> countMap = new HashMap<>();
        countMap.put("id", alarmItem.getId());
        presenter.getAlarmCauses(countMap);
    }
}
