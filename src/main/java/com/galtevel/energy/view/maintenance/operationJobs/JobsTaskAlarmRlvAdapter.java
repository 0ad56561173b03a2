/*
 * Binds each AlarmListBean.AlarmItemBean into a row showing its name, status, level tag, alarm
 * type, device type, station, device, raise time and a selection checkbox. convert maps numeric
 * status, level and type ids to string resources and level backgrounds, and looks up the device
 * type name in the DeviceType enum. Checkbox visibility comes from the constructor flag, and its
 * tick comes from the item's own checked flag, which JobsTaskAlarmFragment keeps in step with its
 * selection set.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.view.home.standingbook.DeviceType;

import java.util.List;

/**
 * 运维任务报告，关联告警RecyclerView的adapter
 */

public class JobsTaskAlarmRlvAdapter extends BaseQuickAdapter<AlarmListBean.AlarmItemBean, BaseViewHolder> {

    /**
     * Set by the constructor. JobsTaskAlarmFragment passes its newTicket value.
     */
    private boolean hideCheckbox = true;//新建时显示，查看不显示
    /**
     * values() builds a new array on each call, so it is taken once per adapter rather than on
     * every bind.
     */
    private DeviceType[] deviceTypes = DeviceType.values();

    public JobsTaskAlarmRlvAdapter(@Nullable List<AlarmListBean.AlarmItemBean> data, boolean hideCheckbox) {
        super(R.layout.nx_maintaince_rlv_item_jobs_task_alarm, data);
        this.hideCheckbox = hideCheckbox;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmListBean.AlarmItemBean item) {
        helper.setText(R.id.tv_alarm_name, item.getAlarmName());
        // Makes the state view visible first because rows are recycled. Only a status id outside 1
        // to 6 hides it again.
        helper.setGone(R.id.tv_alarm_state, true);
        switch (item.getStatusId()) {
            case 1:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_activate);//为激活
                break;
            case 2:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_confirmed);//已确认
                break;
            case 3:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_processing);//处理中
                break;
            case 4:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_processed);//已处理
                break;
            case 5:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_cleared);//已清除
                break;
            case 6:
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_restored);//已恢复
                break;
            default:
                helper.setGone(R.id.tv_alarm_state, false);//默认不显示
                break;
        }
        // An unknown level id still shows a tag, labelled unknown with its own background, whereas
        // unknown status and type ids hide their views.
        switch (item.getLevId()) {
            case 1:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_serious)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_red);//严重
                break;
            case 2:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_major)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_orange);//主要
                break;
            case 3:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_minor)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_yellow);//次要
                break;
            case 4:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_prompt)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_33d3ff);//提示
                break;
            default:
                helper.setText(R.id.tv_alarm_level, R.string.unknown)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_wathet);//未知
                break;
        }
        switch (item.getTeleTypeId()) {
            case 1:
                helper.setText(R.id.tv_alarm_type, R.string.nx_alarm_type_change_signal);//变化量告警
                break;
            case 2:
                helper.setText(R.id.tv_alarm_type, R.string.nx_alarm_type_abnormal);//异常告警
                break;
            case 3:
                helper.setText(R.id.tv_alarm_type, R.string.nx_alarm_type_protect);//保护事件
                break;
            case 4:
                helper.setText(R.id.tv_alarm_type, R.string.nx_alarm_type_communication);//通讯中断
                break;
            case 5:
                helper.setText(R.id.tv_alarm_type, R.string.nx_alarm_type_inform);//信息告警
                break;
            case 6:
                helper.setText(R.id.tv_alarm_type, R.string.nx_alarm_type_SOE);//保护告警
                break;
            case 7:
                helper.setText(R.id.tv_alarm_type, R.string.nx_alarm_type_limit);//限值告警
                break;
            default:
                helper.setGone(R.id.tv_alarm_type, false);//默认不显示
                break;
        }
        // Decides the type view's final visibility, overriding the switch above including its
        // default branch. The view shows when getAlarmState() returns null and is removed
        // otherwise.
        helper.setGone(R.id.tv_alarm_type, item.getAlarmState() == null ? true : false);
        // There is no break, so the last enum entry with a matching id wins. With no match, the
        // device type text is empty.
        helper.setText(R.id.tv_device_type, "");
        for (DeviceType deviceType : deviceTypes) {
            if (deviceType.getId().equals(item.getDevTypeId())) {
                helper.setText(R.id.tv_device_type, deviceType.getValue());
            }
        }
        helper.setText(R.id.tv_alarm_station_name, item.getStationName());
        helper.setText(R.id.tv_alarm_device_name, item.getDevName());
        helper.setText(R.id.tv_produce_time, Utils.getFormatTimeYYMMDDHHmmss2(item.getRaiseDate()));

        // setGone takes a visible flag, so hideCheckbox true shows the box and false removes it.
        // The tick mirrors the item's checked flag, which the fragment toggles on click and sets
        // from its selection when a page arrives.
        helper.setGone(com.yydcdut.sdlv.R.id.checkbox, hideCheckbox);
        helper.setChecked(com.yydcdut.sdlv.R.id.checkbox, item.isChecked());

    }
}
