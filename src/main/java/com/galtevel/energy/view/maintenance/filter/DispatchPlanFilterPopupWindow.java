/*
 * Shows the dispatch plan filter panel, built on TimeRangePopup, and keeps the choices in two
 * FilterParams objects. filter is the working copy that chip taps, the date-time picker and
 * station events write into, and appliedFilter is the last confirmed state. Each showAtLocation
 * replaces filter with a copy of appliedFilter and redraws the fields from it, so edits dismissed
 * without confirming are dropped. Confirm posts the working filter on the EventBus, copies it into
 * appliedFilter and dismisses. While shown, the popup dims the activity behind and is registered
 * on the EventBus for station-selection events; dismiss undoes both.
 */
package com.galtevel.energy.view.maintenance.filter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 调度计划
 */
public class DispatchPlanFilterPopupWindow extends TimeRangePopup implements View.OnClickListener {
    private static final String TAG = DispatchPlanFilterPopupWindow.class.getSimpleName();
    private Context context;
    private View contentView;
    private RecyclerView stateRecycler;
    private RecyclerView typeRecycler;
    private AlarmPopupWindowRlvAdapter stateAdapter;
    private AlarmPopupWindowRlvAdapter typeAdapter;
    private List<StationFilter> stateItems = new ArrayList<>();
    private List<StationFilter> typeItems = new ArrayList<>();
    /**
     * The working selection, replaced by a copy on every show and by a default on reset. The
     * adapter and picker callbacks read this field when they fire, so they write into whichever
     * object it holds at that moment.
     */
    private FilterParams filter;
    /**
     * The last confirmed selection. It starts equal to the default filter and only confirm
     * replaces it.
     */
    private FilterParams appliedFilter;
    private TextView startTimeView, endTimeView;
    private TextView stationView;

    private TimePickerView.Builder pickerBuilder;
    /**
     * Holds 1 while the start field is edited and 2 for the end field; the shared picker callback
     * checks it when a date is chosen.
     */
    private int pickerType = 0;
   

    public DispatchPlanFilterPopupWindow(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_dispatch_plan_popupwindow_filter, null);
        setContentView(contentView);
        // The lists and both filters must exist before initView creates the adapters over them.
        initFilterData();
        initView();

        // API 24 上不设置弹出动画
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            this.setAnimationStyle(R.style.popup_window_animation_display);
        }
    }

    private void resetFilter() {
        startTimeView.setText("");
        endTimeView.setText("");
        stateAdapter.selectAll();
        typeAdapter.selectAll();
        stationView.setText("");
        // The default is assigned after the adapter calls, so any selection listener those calls
        // trigger writes into the object being discarded. The reset reaches appliedFilter only
        // when confirm is pressed.
        filter = FilterParams.createDefault();
    }

    private void initFilterData() {
        // The default has an empty station id, both times at Long.MIN_VALUE (unset) and empty
        // state and type codes. appliedFilter starts as its own copy.
        filter = FilterParams.createDefault();
        appliedFilter = filter.copy();
        //计划状态   计划类型
        stateItems.add(new StationFilter("", context.getResources().getString(R.string.all_of), true));
        stateItems.add(new StationFilter("1", context.getResources().getString(R.string.nx_shortcut_registration), false));
        stateItems.add(new StationFilter("2", context.getResources().getString(R.string.nx_home_checked), false));
        stateItems.add(new StationFilter("3", context.getResources().getString(R.string.nx_home_executionOf), false));
        stateItems.add(new StationFilter("4", context.getResources().getString(R.string.has_completed), false));

        //调度计划的类型:
        //类型  1定检  2抱电  3电气试验  4改变运行  5改造  0其他
        typeItems.add(new StationFilter("", context.getResources().getString(R.string.all_of), true));
        typeItems.add(new StationFilter("1", context.getResources().getString(R.string.nx_shortcut_overhaul), false));
        typeItems.add(new StationFilter("2", context.getResources().getString(R.string.nx_shortcut_baodian), false));
        typeItems.add(new StationFilter("3", context.getResources().getString(R.string.nx_maintaince_tab_name_electrictest), false));
        typeItems.add(new StationFilter("4", context.getResources().getString(R.string.nx_shortcut_changeRunMode), false));
        typeItems.add(new StationFilter("5", context.getResources().getString(R.string.nx_home_remould), false));
        typeItems.add(new StationFilter("0", context.getResources().getString(R.string.other), false));
    }

    private void initView() {
        startTimeView = contentView.findViewById(R.id.tv_filter_time_start);
        endTimeView = contentView.findViewById(R.id.tv_filter_time_end);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);

        stateRecycler = contentView.findViewById(R.id.rlv_filter_state);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        stateRecycler.setLayoutManager(layoutManager);
        stateAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, stateItems);
        stateAdapter.setOnFilterItemSelectListener(new AlarmPopupWindowRlvAdapter.OnFilterItemSelectListener() {
            @Override
            public void onFilterItemSelected(StationFilter item) {
                // Stores the tapped item's id as the state code of the current working filter.
                filter.setStateCode(item.getStationId());
            }
        });
        stateRecycler.setAdapter(stateAdapter);

        typeRecycler = contentView.findViewById(R.id.rlv_filter_type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        typeRecycler.setLayoutManager(gridLayoutManager);
        typeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, typeItems);
        typeAdapter.setOnFilterItemSelectListener(new AlarmPopupWindowRlvAdapter.OnFilterItemSelectListener() {
            @Override
            public void onFilterItemSelected(StationFilter item) {
                // Stores the tapped item's id as the type code, the same way as for the state
                // grid.
                filter.setTypeCode(item.getStationId());
            }
        });
        typeRecycler.setAdapter(typeAdapter);

        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        // The station label doubles as the button that opens the station picker.
        stationView = contentView.findViewById(R.id.tv_dispatch_plan_filter_station);
        stationView.setOnClickListener(this);

    }

    @Override
    public void dismiss() {
        // Casts mContext to Activity, so the popup must be created with an Activity context. Alpha
        // 1 removes the dimming applied in showAtLocation.
        Utils.setBackgroundAlpha((Activity) mContext, 1f);
        super.dismiss();
        // The bus calls run only while registered, so a repeated dismiss, or one without a prior
        // show, skips them.
        if (EventBus.getDefault().isRegistered(this)) {
            // removeAllStickyEvents clears every sticky event held by the default bus, not only
            // the ones this popup handled.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Updates the working station's id and name in place and shows the name; appliedFilter is
     * unchanged until confirm.
     */
    public void setStation(CommonEvent event) {
        filter.getStation().setId(event.getEventId());
        filter.getStation().setName(event.getEventString());
        stationView.setText(event.getEventString());
    }

    /**
     * Delivered on the main thread, which the text view update below needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(CommonEvent event) {
        // 电站选择结果
        if (event.getEventCode() != EventBusConstant.QUERY_SINGLE_STATION) {
            return;
        }
        if (!(event.getObject() instanceof MyStationBean)) {
            return;
        }
        // Removes this event from the bus's sticky store once it has been handled.
        EventBus.getDefault().removeStickyEvent(event);
        // Keeps the received bean itself rather than a copy, replacing the working station.
        filter.setStation((MyStationBean) event.getObject());
        stationView.setText(filter.getStation().getName());
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_reset) {
            resetFilter();

        } else if (i == R.id.tv_confirm) {
            // Receivers get the working object itself. appliedFilter is taken as a separate copy.
            EventBus.getDefault().post(new CommonEvent(EventBusConstant.QUERY_DISPATCH_PLAN, filter));
            appliedFilter = filter.copy();
            // dismiss also unregisters the popup from the bus and restores the background alpha.
            DispatchPlanFilterPopupWindow.this.dismiss();

        } else if (i == R.id.tv_dispatch_plan_filter_station) {
            Bundle bundle = new Bundle();
            // Opens the picker with mode 21 and noEmptyDomain set; this popup only listens for
            // station events while it is shown.
            bundle.putInt("model",21);
            bundle.putBoolean("noEmptyDomain",true);
            ActivityUtils.startActivity(bundle, mActivity, StationPickerActivity.class);

        } else if (i == R.id.tv_filter_time_start) {
            showTimePicker(1);

        } else if (i == R.id.tv_filter_time_end) {
            showTimePicker(2);

        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the activity behind to 40% alpha once the window is showing.
        Utils.setBackgroundAlpha((Activity) mContext, 0.4f);
        // Registers at most once per show; dismiss unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each show starts from a fresh copy of the confirmed filter, discarding any unconfirmed
        // edits.
        filter = appliedFilter.copy();
        stationView.setText(appliedFilter.getStation().getName());
        // Long.MIN_VALUE means no time was chosen and leaves the field empty; any other value is
        // formatted with the default pattern.
        startTimeView.setText(appliedFilter.getStartTime() == Long.MIN_VALUE ? "" : TimeUtils.millis2String(appliedFilter.getStartTime(), TimeUtils.DEFAULT_FORMAT));
        endTimeView.setText(appliedFilter.getEndTime() == Long.MIN_VALUE ? "" : TimeUtils.millis2String(appliedFilter.getEndTime(), TimeUtils.DEFAULT_FORMAT));
        // The chip selection follows the confirmed codes; for example, a code of "" selects the
        // all item.
        stateAdapter.selectByValue(appliedFilter.getStateCode());
        typeAdapter.selectByValue(appliedFilter.getTypeCode());
    }

    /**
     * type: 1start,2end
     */
    @Override
    public  void showTimePicker(int type) {
        // Overrides the inherited picker with one that shows year through second and writes into
        // filter instead of the inherited fields.
        pickerType = type;
        // The builder is made once, and its callback reads pickerType and filter only when it
        // fires.
        if (pickerBuilder == null) {
            pickerBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (pickerType == 1) {
                        filter.setStartTime(date.getTime());
                        startTimeView.setText(TimeUtils.millis2String(date.getTime(), TimeUtils.DEFAULT_FORMAT));
                    } else if (pickerType == 2) {
                        filter.setEndTime(date.getTime());
                        endTimeView.setText(TimeUtils.millis2String(date.getTime(), TimeUtils.DEFAULT_FORMAT));
                    }
                }
            }).setTitleText(mContext.getResources().getString(R.string.choice_time))//标题文字
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .isDialog(true)
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))//确定按钮文字
                    .setCancelText(mContext.getResources().getString(R.string.cancel_))//取消按钮文字
                    .setType(new boolean[]{true, true, true, true, true, true})//年月日时分秒 的显示与否
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        Calendar currentSelectedTime = Calendar.getInstance();
        if (type == 1) {
            // An unset time (Long.MIN_VALUE) opens the picker at the current time instead, so on a
            // fresh filter both fields open on now.
            currentSelectedTime.setTimeInMillis(filter.getStartTime() == Long.MIN_VALUE ? System.currentTimeMillis() : filter.getStartTime());
        } else if (type == 2) {
            currentSelectedTime.setTimeInMillis(filter.getEndTime() == Long.MIN_VALUE ? System.currentTimeMillis() : filter.getEndTime());
        }
        // The date is set on the builder and a new picker is built on every call, so each open
        // starts from the field's current value.
        pickerBuilder.setDate(currentSelectedTime);
        TimePickerView pickerView = pickerBuilder.build();
        pickerView.show();
    }

    /**
     * A mutable holder for one dispatch-plan query. Times are epoch milliseconds with
     * Long.MIN_VALUE for unset, and codes are strings where "" matches the all item.
     */
    public static class FilterParams {
        private long startTime;
        private long endTime;
        private String stateCode;
        private String typeCode;
        private MyStationBean station;

        public FilterParams(MyStationBean station, long startTime, long endTime, String stateCode, String typeCode) {
            this.station = station;
            this.startTime = startTime;
            this.endTime = endTime;
            this.stateCode = stateCode;
            this.typeCode = typeCode;
        }

        /**
         * The station gets an id of "" and no name.
         */
        public static FilterParams createDefault() {
            MyStationBean station = new MyStationBean();
            station.setId("");
            return new FilterParams(station, Long.MIN_VALUE, Long.MIN_VALUE,
                    "", "");
        }

        /**
         * Copies only the station's id and name into a new MyStationBean. The remaining fields are
         * primitives or Strings, so the copy shares no mutable object with this one.
         */
        public FilterParams copy() {
            MyStationBean dstStation = new MyStationBean();
            dstStation.setId(station.getId());
            dstStation.setName(station.getName());
            return new FilterParams(dstStation, startTime, endTime, stateCode, typeCode);
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public MyStationBean getStation() {
            return station;
        }

        public void setStation(MyStationBean station) {
            this.station = station;
        }
    }
}
