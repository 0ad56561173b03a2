/*
 * Fills one alarm-record row per AlarmItemBean with the alarm name, station, device and raise
 * time, where a raise date of zero or below leaves the time blank. It also sets tags for status,
 * alarm type, level and device type, plus buttons for confirming, clearing and work orders. Each
 * tag is picked by a switch on a numeric id, and an unknown id hides the tag rather than leaving
 * stale text. Button visibility depends on PermissionChecker results read at bind time, and the
 * buttons are registered so the host can react through the adapter's child-click callback. An
 * agriculture flag from AppSettings hides the status and level tags and changes the station-name
 * caption.
 */
package com.galtevel.energy.view.home.station.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.standingbook.DeviceType;

import java.util.List;

public class MaintainceAlarmRecordRlvAdapter extends BaseQuickAdapter<AlarmListBean.AlarmItemBean, BaseViewHolder> {
    private boolean compact = false;

    /**
     * Read once when the adapter is built, so a later change to the AppSettings flag reaches
     * convert only through its direct isAgriculture() calls, not through this field.
     */
    private boolean stageAreaMode = AppSettings.getInstance().isAgriculture();

    /**
     * Set only by the String constructor; the boolean constructor leaves it false, which keeps the
     * device-type tag hidden.
     */
    private boolean hasSourceId;

    public MaintainceAlarmRecordRlvAdapter(@Nullable List<AlarmListBean.AlarmItemBean> data, boolean compact) {
        super(R.layout.nx_home_single_station_survey_maintaince_rlv_item_alarm_record, data);
        this.compact = compact;
    }

    public MaintainceAlarmRecordRlvAdapter(@Nullable List<AlarmListBean.AlarmItemBean> data, String sourceId) {
        super(R.layout.nx_home_single_station_survey_maintaince_rlv_item_alarm_record, data);
        // Any non-empty sourceId enables the device-type tag, whatever its value; null or ""
        // leaves it off.
        if (!TextUtils.isEmpty(sourceId)) {
            hasSourceId = true;
        } else {
            hasSourceId = false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmListBean.AlarmItemBean item) {
        if (AppSettings.getInstance().isAgriculture()) {
            helper.setGone(R.id.tv_alarm_state, false);
            helper.setGone(R.id.tv_alarm_level, false);
        }
        helper.setGone(R.id.tv_device_type, !hasSourceId);
        helper.addOnClickListener(R.id.cl_content);
        // Both alarm buttons are registered for clicks but shown only when
        // hasEquipmentAlarmManage() returns true.
        helper.addOnClickListener(R.id.tv_confirm_alarm)
                .setGone(R.id.tv_confirm_alarm, PermissionChecker.getInstance().hasEquipmentAlarmManage());
        helper.addOnClickListener(R.id.tv_clear_alarm)
                .setGone(R.id.tv_clear_alarm, PermissionChecker.getInstance().hasEquipmentAlarmManage());
        // With no work-flow id the order button uses the nx_om_turnto_order label and needs
        // hasTicketManage(); with one it uses nx_om_query_order and needs only hasTicket().
        if (TextUtils.isEmpty(item.getWorkFlowId())) {
            helper.addOnClickListener(R.id.tv_to_jobs)
                    .setText(R.id.tv_to_jobs, R.string.nx_om_turnto_order)
                    .setGone(R.id.tv_to_jobs, PermissionChecker.getInstance().hasTicketManage());
        } else {
            helper.addOnClickListener(R.id.tv_to_jobs)
                    .setText(R.id.tv_to_jobs, R.string.nx_om_query_order)
                    .setGone(R.id.tv_to_jobs, PermissionChecker.getInstance().hasTicket());
        }
        //告警名称
        helper.setText(R.id.tv_alarm_name, item.getAlarmName());
        //告警状态
        helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_activate);
        // Rows are recycled, so the tag is made visible again before the switch; without this, a
        // row that once held an unknown status would stay hidden. For example statusId 2 shows the
        // confirmed label, while 9 falls to default and hides the tag.
        helper.setGone(R.id.tv_alarm_state, true);
        switch (item.getStatusId()) {
            case 1:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_activate);
                break;
            case 2:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_confirmed);
                break;
            case 3:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_processing);
                break;
            case 4:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_processed);
                break;
            case 5:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_cleared);
                break;
            case 6:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_restored);
                break;
            default:
                helper.setGone(R.id.tv_alarm_state, false);
                break;
        }
        //告警类型
        helper.setGone(R.id.tv_alarm_record_alarm_type, true);
        // teleTypeId values 1 to 7 each pick a label; any other value, such as 0, hides the type
        // tag that the line above had just shown.
        switch (item.getTeleTypeId()) {
            case 1:
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_change_signal);
                break;
            case 2:
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_abnormal);
                break;
            case 3:
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_protect);
                break;
            case 4:
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_communication);
                break;
            case 5:
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_inform);
                break;
            case 6:
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_SOE);
                break;
            case 7:
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_limit);
                break;
            default:
                helper.setGone(R.id.tv_alarm_record_alarm_type, false);
                break;
        }
        //告警级别
        helper.setGone(R.id.tv_alarm_level, true);
        // Levels 1 to 4 set both the label and a coloured background, so a recycled row never
        // keeps the previous colour; an unknown level hides the tag instead.
        switch (item.getLevId()) {
            case 1:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_serious)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_red);
                break;
            case 2:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_major)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_orange);
                break;
            case 3:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_minor)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_yellow);
                break;
            case 4:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_prompt)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_33d3ff);
                break;
            default:
                helper.setGone(R.id.tv_alarm_level, false);
                break;
        }
        //设备类型
        helper.setGone(R.id.tv_device_type, !hasSourceId);
        // The tag ends up visible only when hasSourceId is true and the looked-up value is
        // non-empty; an empty value hides it even when a sourceId was given.
        String devType = DeviceType.getValueById(item.getDevTypeId()).getValue();
        if (TextUtils.isEmpty(devType)) {
            helper.setGone(R.id.tv_device_type, false);
        } else {
            helper.setText(R.id.tv_device_type, devType);
        }
        // This must run after the status and level switches, because those switches show both tags
        // again; placed earlier, agriculture mode would still display them.
        if (stageAreaMode) {
            helper.setGone(R.id.tv_alarm_state, false);
            helper.setGone(R.id.tv_alarm_level, false);
        }
        //电站名称
        helper.setText(R.id.tv_alarm_station_name, item.getStationName());
        //设备名称
        helper.setText(R.id.tv_alarm_device_name, item.getDevName());
        //告警产生时间
        if (item.getRaiseDate() <= 0)
            helper.setText(R.id.tv_produce_time, "");
        else
            helper.setText(R.id.tv_produce_time, Utils.getTimeYYMMDDHHMMSS(item.getRaiseDate()));

        // The caption before the station name switches between the stage-area text and the
        // station-name text on every bind, using the current agriculture flag.
        helper.setText(R.id.tv_alarm_station_name_title, AppSettings.getInstance().isAgriculture() ? mContext.getString(R.string.nx_belongs_stage_areas_) : mContext.getString(R.string.nx_home_station_name_));
    }

}
