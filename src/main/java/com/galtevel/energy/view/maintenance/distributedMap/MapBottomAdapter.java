/*
 * Binds the rows of a multi-type RecyclerView list in which each MapBottomBean carries a worker,
 * an alarm or a station payload, and the item type registered in the constructor picks the row
 * layout. convert sends type 2 to the worker binder and type 4 to the alarm binder. Every other
 * type goes to the station binder and also gets an expand/collapse icon. Station rows choose their
 * counters and fallback picture from the station's own type, and bundled drawables become
 * android.resource URIs through getResourceUri so they load like server pictures.
 * PermissionChecker decides which action buttons show, and the AppSettings agriculture flag hides
 * alarm status and level and changes one caption.
 */
package com.galtevel.energy.view.maintenance.distributedMap;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.home.HomeStationListItem;
import com.galtevel.energy.bean.maintenance.alarm.AlarmListBean;
import com.galtevel.energy.bean.maintenance.distributedMap.MapBottomBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.standingbook.StandingBookOptions;
import com.obsatro.baselibrary.utils.BitmapUtils2;
import com.obsatro.netlibrary.net.HttpClient;

/**
 * Keeps no state of its own; row content comes from the bound bean, and mContext is the context
 * the base adapter holds.
 */
public class MapBottomAdapter extends BaseMultiItemQuickAdapter<MapBottomBean, BaseViewHolder> {

    public MapBottomAdapter() {
        // Passing null starts the adapter with an empty list; rows arrive later through the base
        // adapter's data methods.
        super(null);
        // Types 1, 8, 6, 7 and 9 all fall to the default branch of convert as station rows; 4 and
        // 2 are the alarm and worker rows.
        addItemType(1, R.layout.ce_home_rlv_item_pves_station_list_pv);
        addItemType(8, R.layout.ce_home_rlv_item_pves_station_list_pump);
        addItemType(6, R.layout.ce_home_rlv_item_pves_station_list_es);
        addItemType(7, R.layout.ce_home_rlv_item_pves_station_list_merge);
        addItemType(9, R.layout.ce_home_rlv_item_mic_grid_layout);

        addItemType(4, R.layout.item_maintnance_map_bottom_alarm);
        addItemType(2, R.layout.item_maintnance_map_bottom_person);

    }

    @Override
    protected void convert(BaseViewHolder helper, MapBottomBean item) {
        // The switch goes by registered view type, not by which payload is set, so a bean typed 2
        // must carry a WorkerBean and one typed 4 an AlarmItemBean, since those binders read them
        // without a null check.
        switch (helper.getItemViewType()) {
            case 2:
                bindWorkerItem(helper, item.getWorkerBean());

                break;

            case 4:
                bindAlarmItem(helper, item.getAlarmItemBean());

                break;

            default:
                bindStationItem(helper, item.getBean());
                // With a null station bean, only this icon and the hidden right arrow are set on
                // the row.
                helper.setVisible(R.id.iv_operating, true);
                // The icon follows isExpanded on every bind, so a holder reused for a row in the
                // other state still shows the right icon.
                helper.setImageResource(R.id.iv_operating, item.isExpanded() ? R.drawable.domain_zd_icon : R.drawable.domain_zk_icon);
                break;
        }

    }

    /**
     * Counts are turned into strings with String.valueOf so setText treats them as text and not as
     * string resource ids. In this helper, setGone(id, true) shows a view and false hides it, so
     * the login name is hidden and the task block shown.
     */
    private void bindWorkerItem(BaseViewHolder helper, WorkerBean item) {

        //姓名
        helper.setText(R.id.tv_user_name, item.getUserName())
                //在办业务
                .setText(R.id.tv_task, String.valueOf(item.getRunningTicketNum()))
                //超期业务
                .setText(R.id.tv_jobs, String.valueOf(item.getOverdueTicketNum()))
                //电话
                .setText(R.id.tv_phone, item.getTel());

        //用户名 隐藏
        helper.setGone(R.id.tv_login_name, false);
        //业务数量 显示
        helper.setGone(R.id.ll_task, true);
        //添加按钮
        helper.setGone(R.id.tv_add, PermissionChecker.getInstance().hasTicketManage());
        // The add button shows only with ticket-manage permission, but its listener is registered
        // either way; taps reach the host through the adapter's child click callback.
        helper.addOnClickListener(R.id.tv_add);

        //设置等级
        if (item.getOccupLevel() == 1){
            // Only levels 1 and 2 get their own labels; any other value, such as 0 or 5, falls to
            // the third label.
            helper.setText(R.id.tv_level,R.string.nx_person_level_primary);
        }else if (item.getOccupLevel() == 2){
            helper.setText(R.id.tv_level,R.string.nx_person_level_intermediate);
        }else {
            helper.setText(R.id.tv_level,R.string.nx_person_level_advanced);
        }

        //设置头像
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_small_img);
        // The current time added as a query value makes the URL differ on each bind, so the image
        // loader does not reuse a picture cached under an earlier URL; for example, user 12 at
        // time 1000 gives base + "/user/getImage?userId=12&t=1000".
        simpleDraweeView.setImageURI(Uri.parse(HttpClient.baseUrl + "/user/getImage?userId="  + item.getUserid()+"&t=" + System.currentTimeMillis()));

    }

    /**
     * The layout comes from the bean's view type, while this method switches on the station item's
     * own type, so the ids written here belong to the layout for that type only when the two
     * agree.
     */
    private void bindStationItem(BaseViewHolder helper, HomeStationListItem item) {
        //右边箭头
        helper.setVisible(R.id.iv_right, false);

        //电站名称
        if (item != null) {
            helper.setText(R.id.tv_station_name, item.getStationName());
            //电站地址
            helper.setText(R.id.tv_station_address, item.getStationAddr());

            //电站状态
            if ("2".equals(item.getState())) {
                // State is compared as a string; "2" and "4" share the red tag but carry different
                // labels, and a state outside "1" to "4" leaves the tag and text as a recycled
                // holder last had them.
                helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_red);
                helper.setText(R.id.tv_station_status, R.string.breakdown);
            } else if ("1".equals(item.getState())) {
                helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_gray);
                helper.setText(R.id.tv_station_status, R.string.disconnect);
            } else if ("3".equals(item.getState())) {
                helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_green);
                helper.setText(R.id.tv_station_status, R.string.normal);
            } else if ("4".equals(item.getState())) {
                helper.setBackgroundRes(R.id.tv_station_status, R.drawable.nx_station_survey_tag_bg_red);
                helper.setText(R.id.tv_station_status, R.string.nx_home_power_cut);
            }

            //电站图片
            SimpleDraweeView ivStation = helper.getView(R.id.iv_station_img);
            if (!TextUtils.isEmpty(item.getStationPic())) {
                // A server picture wins. Without one, a bundled picture is chosen by station type:
                // type 9 shares the picture of 7, and type 8 has none, so the view is cleared.
                // Both paths resize to 60 by 90.
                BitmapUtils2.displayResizedImage(mContext, Utils.getImageUriNoCache(item.getStationPic()), ivStation, 60.0F, 90.0F);
            } else {
                // A type not listed here leaves whatever picture a recycled holder last showed.
                switch (item.getItemType()) {
                    case 1:
                        // getResourceUri turns the drawable into a URI so it goes through the same
                        // resize-and-display call as a server picture.
                        BitmapUtils2.displayResizedImage(mContext, getResourceUri(mContext, R.drawable.ce_img_electricity), ivStation, 60.0F, 90.0F);
                        break;
                    case 6:
                        BitmapUtils2.displayResizedImage(mContext, getResourceUri(mContext, R.drawable.ce_effciency), ivStation, 60.0F, 90.0F);
                        break;
                    case 7:
                        BitmapUtils2.displayResizedImage(mContext, getResourceUri(mContext, R.drawable.ce_comperehensive), ivStation, 60.0F, 90.0F);
                        break;
                    case 9:
                        BitmapUtils2.displayResizedImage(mContext, getResourceUri(mContext, R.drawable.ce_comperehensive), ivStation, 60.0F, 90.0F);
                        break;
                    case 8:
                        ivStation.setImageURI((Uri) null);
                        break;
                }
            }

            //导航
            helper.addOnClickListener(R.id.iv_navigation);

            //数据
            switch (item.getItemType()) {
                // Each case writes only the ids its own layout has. The Utils helpers return an
                // array read at index 0 for the value text and index 1 for the unit text, and each
                // helper is called once for each index.
                case 1:

                    // Capacity is printed raw with String.valueOf, with no unit scaling, unlike
                    // the power figures.
                    helper.setText(R.id.tv_capacity_value, String.valueOf(item.getInstallCapacity()));

                    //实时功率
                    helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0])
                            .setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1]);

                    //日发电量
                    helper.setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0])
                            .setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1]);

                    //月发电量
                    helper.setText(R.id.tv_month_power_value, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[0])
                            .setText(R.id.tv_month_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[1]);

                    //类型
                    helper.setText(R.id.tv_station_type, this.mContext.getString(R.string.photovoltaic));

                    break;

                // This type shows no capacity but adds a yearly figure that the other types lack.
                case 8:
                    //实时功率
                    helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0])
                            .setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1]);

                    //日发电量
                    helper.setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0])
                            .setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1]);

                    //月发电量
                    helper.setText(R.id.tv_month_power_value, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[0])
                            .setText(R.id.tv_month_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalMonthCapacity())[1]);
                    //年发电量
                    helper.setText(R.id.tv_year_power_value, Utils.handlerPowerHourUnitArray(item.getTotalYearCapacity())[0])
                            .setText(R.id.tv_year_power_unit, Utils.handlerPowerHourUnitArray(item.getTotalYearCapacity())[1]);
                    //类型
                    helper.setText(R.id.tv_station_type, this.mContext.getString(R.string.pv_pumping));

                    break;

                case 6:

                    helper.setText(R.id.tv_capacity_value, String.valueOf(item.getTransformerCapacity()))
                            .setText(R.id.tv_station_type, this.mContext.getString(R.string.use_energy));

                    // A voltage class of 0 shows as "--"; any other id is looked up by name in the
                    // StandingBookOptions station voltage list.
                    if (item.getVoltageClass() == 0) {
                        helper.setText(R.id.tv_voltage_value, "--");
                    } else {
                        helper.setText(R.id.tv_voltage_value, StandingBookOptions.getInstance().getNameByIntId(StandingBookOptions.getInstance().stationVoltageLevelList, item.getVoltageClass()));
                    }

                    // This type reads getPower, not getPowerIEMS, for its realtime load.
                    helper.setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPower())[0])
                            .setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPower())[1])
                            //当日用电量
                            .setText(R.id.tv_day_use_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0])
                            .setText(R.id.tv_day_use_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1]);

                    break;

                case 7:

                    // This type fills two power fields: getPowerIEMS for realtime power and
                    // getPower for the load.
                    helper.setText(R.id.tv_realtime_power_value, Utils.handlePowerUnitArray(item.getPowerIEMS())[0])
                            .setText(R.id.tv_realtime_power_unit, Utils.handlePowerUnitArray(item.getPowerIEMS())[1])
                            //当日用电量
                            .setText(R.id.tv_day_use_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0])
                            .setText(R.id.tv_day_use_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1])
                            //功率
                            .setText(R.id.tv_realtime_load_value, Utils.handlePowerUnitArray(item.getPower())[0])
                            .setText(R.id.tv_realtime_load_unit, Utils.handlePowerUnitArray(item.getPower())[1])

                            //日发电量,
                            .setText(R.id.tv_today_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0])
                            .setText(R.id.tv_today_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1])


                            //类型
                            .setText(R.id.tv_station_type, this.mContext.getString(R.string.complex_str));

                    break;

                case 9:
                    // Money figures go through handleMoneyUnit and energy figures through the
                    // power-hour helper, each split into value and unit the same way.
                    helper.setText(R.id.tv_daily_power_value, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[0])
                            .setText(R.id.tv_daily_power_unit, Utils.handlerPowerHourUnitArray(item.getDaycapacity())[1])

                            //日市电,
                            .setText(R.id.tv_daily_city_power_value, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[0])
                            .setText(R.id.tv_daily_city_power_unit, Utils.handlerPowerHourUnitArray(item.getTodayElectric())[1])
                            //储能日收益
                            .setText(R.id.tv_daily_energy_income_value, Utils.handleMoneyUnit(item.getStoreIncome())[0])
                            .setText(R.id.tv_daily_energy_income_unit, Utils.handleMoneyUnit(item.getStoreIncome())[1])

                            //充电日收益,
                            .setText(R.id.tv_daily_charging_income_value, Utils.handleMoneyUnit(item.getChargeInCome())[0])
                            .setText(R.id.tv_daily_charging_income_unit, Utils.handleMoneyUnit(item.getChargeInCome())[1])


                            //类型
                            .setText(R.id.tv_station_type, this.mContext.getString(R.string.micro_grid));

                    break;
            }
        }
    }

    /**
     * Fills an alarm row. Each label below is first made visible (status and level stay hidden in
     * agriculture mode) and hidden only when its id is unknown, because a recycled holder may
     * carry a hidden state from an earlier row.
     */
    private void bindAlarmItem(BaseViewHolder helper, AlarmListBean.AlarmItemBean alarmItemBean) {

        if (AppSettings.getInstance().isAgriculture()) {
            helper.setGone(R.id.tv_alarm_state, false);
            helper.setGone(R.id.tv_alarm_level, false);
        }
        //右边箭头
        helper.setVisible(R.id.iv_right, false);
        helper.setGone(R.id.tv_device_type, true);

        //详情
        helper.addOnClickListener(R.id.cl_content);
        //确认告警
        helper.addOnClickListener(R.id.tv_confirm_alarm).setGone(R.id.tv_confirm_alarm, PermissionChecker.getInstance().hasAlarm());
        //清楚告警
        helper.addOnClickListener(R.id.tv_clear_alarm).setGone(R.id.tv_clear_alarm, PermissionChecker.getInstance().hasAlarm());
        // With no work-flow id the button offers turning the alarm into an order and needs
        // ticket-manage permission; with an id it offers viewing the order and needs ticket
        // permission. Both actions use the one tv_to_jobs id, so the work-flow id is what tells
        // them apart.
        if (TextUtils.isEmpty(alarmItemBean.getWorkFlowId())) {
            //转工单
            helper.addOnClickListener(R.id.tv_to_jobs).setText(R.id.tv_to_jobs, R.string.nx_om_turnto_order).setGone(R.id.tv_to_jobs, PermissionChecker.getInstance().hasTicketManage());
        } else {
            //查看工单
            helper.addOnClickListener(R.id.tv_to_jobs).setText(R.id.tv_to_jobs, R.string.nx_om_query_order).setGone(R.id.tv_to_jobs, PermissionChecker.getInstance().hasTicket());
        }
        //告警名称
        helper.setText(R.id.tv_alarm_name, alarmItemBean.getAlarmName());

        //告警状态
        helper.setText(R.id.tv_alarm_state, R.string.nx_alarm_status_activate);
        // In agriculture mode this hides the label and no case below shows it again, so it stays
        // hidden whatever the status.
        helper.setGone(R.id.tv_alarm_state, !AppSettings.getInstance().isAgriculture());
        switch (alarmItemBean.getStatusId()) {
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
        // Ids 1 to 7 each pick a label; any other id, such as 0 or 8, hides it.
        switch (alarmItemBean.getTeleTypeId()) {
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
        helper.setGone(R.id.tv_alarm_level, !AppSettings.getInstance().isAgriculture());
        // Levels 1 to 4 set the label and the tag colour together, so a reused holder does not
        // keep an old colour next to new text.
        switch (alarmItemBean.getLevId()) {
            case 1:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_serious);
                helper.setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_red);
                break;
            case 2:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_major);
                helper.setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_orange);
                break;
            case 3:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_minor);
                helper.setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_yellow);
                break;
            case 4:
                helper.setText(R.id.tv_alarm_level, R.string.nx_alarm_level_prompt);
                helper.setBackgroundRes(R.id.tv_alarm_level, R.drawable.nx_station_survey_tag_bg_33d3ff);
                break;
            default:
                helper.setGone(R.id.tv_alarm_level, false);
                break;
        }

        //设备类型
        helper.setGone(R.id.tv_device_type, true);
        // The id is a String, so it must be non-null, because a switch on a null String throws; an
        // unlisted id such as "38" hides the label.
        switch (alarmItemBean.getDevTypeId()) {
            case "37":
                helper.setText(R.id.tv_device_type, R.string.nx_alarm_dev_name_37);
                break;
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

            default:
                helper.setGone(R.id.tv_device_type, false);
                break;
        }

        //电站名称
        helper.setText(R.id.tv_alarm_station_name, alarmItemBean.getStationName());

        //设备名称
        helper.setText(R.id.tv_alarm_device_name, alarmItemBean.getDevName());
        //产生时间
        if (alarmItemBean.getRaiseDate() <= 0) {
            // A raise date of 0 or below shows as empty text instead of a formatted epoch;
            // positive milliseconds are formatted with TimeUtils.DEFAULT_FORMAT.
            helper.setText(R.id.tv_produce_time, "");
        } else {
            helper.setText(R.id.tv_produce_time, TimeUtils.millis2String(alarmItemBean.getRaiseDate(), TimeUtils.DEFAULT_FORMAT));
        }

        // The station-name caption follows the same agriculture flag as the status and level
        // labels.
        helper.setText(R.id.tv_alarm_station_name_title,AppSettings.getInstance().isAgriculture() ? mContext.getString(R.string.nx_belongs_stage_areas_) : mContext.getString(R.string.nx_home_station_name_));
    }

    public Uri getResourceUri(Context context, int resId) {
        Resources res = context.getResources();
        String resPkg = res.getResourcePackageName(resId);
        String type = res.getResourceTypeName(resId);
        String name = res.getResourceEntryName(resId);
        return Uri.parse("android.resource://" + resPkg + "/" + type + "/" + name);
    }

}
