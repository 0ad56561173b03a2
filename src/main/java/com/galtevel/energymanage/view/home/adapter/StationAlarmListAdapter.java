/*
 * Binds one alarm record to each row of a swipe-menu list. convert first applies mode-wide
 * settings: in agriculture mode the state and level tags stay hidden and the station title
 * switches to the area title, and the swipe menu opens only for users with the alarm permission.
 * It then maps numeric and string codes to text labels. For each label the view is made visible
 * first and the default branch hides it, because a recycled row keeps whatever visibility the
 * previous item left.
 */
package com.galtevel.energymanage.view.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.SwipeMenuLayout;

public class StationAlarmListAdapter extends BaseQuickAdapter<AlarmListBean.AlarmItemBean, BaseViewHolder> {

    private boolean hideDeviceType;

    /**
     * Passes 0 as the layout resource to BaseQuickAdapter; the constructor is protected, so
     * instances come only from this package or subclasses.
     */
    protected StationAlarmListAdapter() {
        super(0);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AlarmListBean.AlarmItemBean item) {
        // Hides both tags up front in agriculture mode. The later visibility calls use the same
        // condition, so the tags stay hidden there even when a known code sets their text.
        if (AppSettings.getInstance().isAgriculture()) {
            helper.setGone(R.id.tv_alarm_state,false);
            helper.setGone(R.id.tv_alarm_level,false);
        }
        ((SwipeMenuLayout) helper.getView(R.id.swipe_menu)).setSwipeEnable(PermissionChecker.getInstance().hasAlarm());
        helper.setGone(R.id.tv_device_type, !hideDeviceType);
        // Registered as child clicks, so the adapter's item-child click listener can tell the row
        // body apart from the three action views.
        helper.addOnClickListener(R.id.cl_content);
        helper.addOnClickListener(R.id.tv_confirm_alarm);
        helper.addOnClickListener(R.id.tv_clear_alarm);
        helper.addOnClickListener(R.id.tv_to_jobs);
        helper.setText(R.id.tv_alarm_name, item.getAlarmName());

        // Shown before the switch (outside agriculture mode) so that a recycled row, hidden earlier
        // by an unknown status, appears again for a known one. The default branch hides it.
        helper.setGone(R.id.tv_alarm_state, !AppSettings.getInstance().isAgriculture());
        // Status codes 1 to 6 each pick a label; any other code, such as 0, hides the state tag.
        switch (item.getStatusId()){
            case 1:// 活动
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
            case 6:// 已恢复
                helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_restored);
                break;
            default:
                helper.setGone(R.id.tv_alarm_state, false);
        }


        // Unlike state and level, the type tag is shown in every mode, so agriculture rows still
        // show it for codes 1 to 7; any other code hides it.
        helper.setGone(R.id.tv_alarm_record_alarm_type, true);
        switch (item.getTeleTypeId()){
            case 1: //变位
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_change_signal);
                break;
            case 2:
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_abnormal);
                break;
            case 3: //保护
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_protect);
                break;
            case 4: //通讯中断
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_communication);
                break;
            case 5: // 通知
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_inform);
                break;
            case 6: // SOE
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_SOE);
                break;
            case 7: // 越限
                helper.setText(R.id.tv_alarm_record_alarm_type, R.string.nx_alarm_type_limit);
                break;
            default:
                helper.setGone(R.id.tv_alarm_record_alarm_type, false);
        }


        helper.setGone(R.id.tv_alarm_level, !AppSettings.getInstance().isAgriculture());
        // Each known level sets both a label and a coloured background, so a recycled row never
        // keeps the previous row's colour for a known level; an unknown level hides the tag.
        switch (item.getLevId()) {
            case 1: // 紧急
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_serious)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_red);
                break;
            case 2: // 主要
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_major)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_orange);
                break;
            case 3: // 次要
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_minor)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_green);
                break;
            case 4: // 提示
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_prompt)
                        .setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_wathet);
                break;
            default:
                helper.setGone(R.id.tv_alarm_level, false);
        }


        // The type id alone decides visibility here: the seven listed ids show the tag, and any
        // other id hides it.
        helper.setGone(R.id.tv_device_type, true);
        switch (item.getDevTypeId()){
            case "200":
                helper.setText(R.id.tv_device_type, R.string.nx_alarm_dev_name_200);
                break;
            case "201":
                helper.setText(R.id.tv_device_type, R.string.nx_alarm_dev_name_201);
                break;
            case "202":
                helper.setText(R.id.tv_device_type, R.string.nx_alarm_dev_name_202);
                break;
            case "203":
                helper.setText(R.id.tv_device_type, R.string.nx_alarm_dev_name_203);
                break;
            case "206":
                helper.setText(R.id.tv_device_type, R.string.nx_alarm_dev_name_206);
                break;
            case "221":
                helper.setText(R.id.tv_device_type, R.string.nx_alarm_dev_name_221);
                break;
            case "37":
                helper.setText(R.id.tv_device_type, R.string.nx_alarm_dev_name_37);
                break;
            default:
                helper.setGone(R.id.tv_device_type, false);
        }

        helper.setText(R.id.tv_alarm_station_name, item.getStationName());
        helper.setText(R.id.tv_alarm_device_name, item.getDevName());

        String t_s = "";
        // A raise date of zero or below shows an empty time, while a positive value is formatted
        // as milliseconds with TimeUtils.DEFAULT_FORMAT.
        if (item.getRaiseDate() <= 0) t_s = "";
        else t_s = TimeUtils.millis2String(item.getRaiseDate(), TimeUtils.DEFAULT_FORMAT);

        helper.setText(R.id.tv_produce_time, t_s);
        // 农业模式下显示所属区域标题，否则显示电站名称标题
        helper.setText(R.id.tv_alarm_station_name_title, AppSettings.getInstance().isAgriculture() ?
                mContext.getString(R.string.nx_belongs_stage_areas_) : mContext.getString(R.string.nx_home_station_name_));


    }

}
