/*
 * Lists a station's or location's devices ranked by consumption for a day, a month, a year, or a
 * custom range of at most 31 days. timeType picks which stored time is current: dayTime,
 * monthTime, yearTime, or the selfStartTime/selfEndTime pair. timeTv shows that time as text.
 * requestRanking reads both, plus the energy-type buttons, and sends the parameters to
 * DeviceRankingPresenter. The arrow buttons, period tabs, single picker and range picker each
 * update their time field and the label, then request again. Results come back in
 * showDeviceRanking, which refills the list the adapter draws from. initData2 must find the views
 * and seed the times before bindListeners and the first request run.
 */
package com.galtevel.energymanage.view.home.station;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.galtevel.energymanage.bean.home.DeviceRankingBean;
import com.galtevel.energymanage.constant.AppConstants;
import com.galtevel.energymanage.home.view.DeviceRankingView;
import com.galtevel.energymanage.presenter.DeviceRankingPresenter;
import com.galtevel.energymanage.view.home.adapter.EnergyRankingListAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备用电排行fragment
 */
public class EquipmentEnergyRankingFragment extends BaseFragment<DeviceRankingPresenter> implements View.OnClickListener, DeviceRankingView {
    private EnergyRankingListAdapter rankingAdapter;
    /**
     * The adapter is built on this same list instance, so results must be copied into it in place
     * rather than assigning a new list.
     */
    private List<DeviceRankingBean> deviceRankingList = new ArrayList<>();
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * 1是日、2是月、3是年、4是自定义
     */
    private int timeType = 1;
    private TimePickerView2 rangePicker;
    private TimePickerView2.Builder rangePickerBuilder;
    /**
     * All values are epoch milliseconds. The pickers treat 0 or -1 as unset.
     */
    private long dayTime, monthTime, yearTime, selfStartTime, selfEndTime;
    /**
     * Read from the "need_title" argument. When true, the header and "see more" link are shown and
     * the list is cut to the first five devices.
     */
    private boolean needTitle = true;
    private String stationCode = "";
    private View dividerTop, dividerBottom;
    private RelativeLayout titleLayout;
    private TextView titleTv, seeMoreTv;
    private RadioGroup timeRg;
    private RadioButton dayRb, monthRb, yearRb, selfRb;
    private ImageView leftImg,rightImg;
    private TextView timeTv;

    private RecyclerView rankingRecycler;
    private SmartRefreshLayout refreshLayout;
    private RadioGroup powerTypeGroup;
    private RadioButton allRb, waterRb, airRb, electricRb;

    /**
     * 时间向前移动
     */
    private void shiftTimeBack(){
        // Day mode passes 3, which shiftTime treats as days. Month and year pass Calendar.MONTH
        // (2) and Calendar.YEAR (1), which happen to equal shiftTime's own codes for month and
        // year. The custom range is not moved, but a request is still sent.
        switch (timeType){
            case 1:
                dayTime = shiftTime(dayTime, -1, 3);
                timeTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                break;
            case 2:
                monthTime = shiftTime(monthTime, -1, Calendar.MONTH);
                timeTv.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                break;
            case 3:
                yearTime = shiftTime(yearTime, -1, Calendar.YEAR);
                timeTv.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                break;
            case 4:
                break;
        }
        requestRanking();
    }

    /**
     * 时间向后移动
     */
    private void shiftTimeForward(){
        // This mirrors shiftTimeBack with an offset of +1. There is no check against future dates,
        // so the arrow can move past today.
        switch (timeType){
            case 1:
                dayTime = shiftTime(dayTime, 1, 3);
                timeTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                break;
            case 2:
                monthTime = shiftTime(monthTime, 1, Calendar.MONTH);
                timeTv.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                break;
            case 3:
                yearTime = shiftTime(yearTime, 1, Calendar.YEAR);
                timeTv.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                break;
            case 4:
                break;
        }
        requestRanking();
    }

    /**
     * 请求排行数据
     */
    private void requestRanking() {
        Map<String, String> params = new HashMap<>();
        // Sends "true" only when defaultMode is 1. Every other mode sends "false".
        params.put("isElectricityOnly", String.valueOf(AppConstants.defaultMode == 1));
        // Location mode sends locId and leaves out stationCode. Otherwise stationCode comes from
        // the fragment arguments.
        if (SingleStationHomeActivity.isLocationMode()) {
            params.put("locId", SingleStationHomeActivity.getLocationId());
        } else {
            params.put("stationCode", stationCode);
        }
        // A custom range sends both ends as year-month-day. Every other mode sends the label text
        // itself, so the text in timeTv (yyyy-MM-dd, yyyy-MM or yyyy) is exactly the statTime that
        // goes out.
        if (timeType == 4) {
            params.put("statTime", TimeUtils.millis2String(selfStartTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            params.put("endTime", TimeUtils.millis2String(selfEndTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } else {
            params.put("statTime", timeTv.getText().toString());
        }
        if (timeType == 1) {
            params.put("timeType", "day");
        } else if (timeType == 2) {
            params.put("timeType", "month");
        } else if (timeType == 3) {
            params.put("timeType", "year");
        } else if (timeType == 4) {
            // A custom range is requested with timeType "day". Its span is carried by statTime and
            // endTime.
            params.put("timeType", "day");
        }
        // devType comes from the first checked button in this order: electric, all, water, air. If
        // none is checked, no devType key is sent. The buttons are read even while their group is
        // hidden.
        if (electricRb.isChecked()) {
            params.put("devType", "power");
        } else if (allRb.isChecked()) {
            params.put("devType", "energy");
        } else if (waterRb.isChecked()) {
            params.put("devType", "water");
        } else if (airRb.isChecked()) {
            params.put("devType", "gas");
        }
        presenter.loadDeviceRanking(params);
    }

    /**
     * 时间偏移
     *
     * @param beginTime 开始时间（时间毫秒值）
     * @param offset    偏移量（正数为向后，负数为向前）
     * @param field     1 为年，2 为月，3 为日
     * @return 偏移后的毫秒值
     */
    private long shiftTime(long beginTime, int offset, int field) {
        // A zero or negative start is replaced by the current time, so shifting an unset value
        // starts from now.
        if(beginTime<=0){
            beginTime = System.currentTimeMillis();
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(beginTime);
        // 1 adds years, 2 adds months, and 3 adds days. Any other field code returns the time
        // unchanged. Calendar.add keeps the result a real date: adding a month to day 31 lands on
        // the last day of a shorter month. initData2 calls this with (now, -31, 3) to get the date
        // 31 days earlier.
        if (field == 1) {
            c.add(Calendar.YEAR, offset);
        } else if (field == 2) {
            c.add(Calendar.MONTH, offset);
        } else if (field == 3) {
            c.add(Calendar.DATE, offset);
        }
        return c.getTimeInMillis();
    }

    public static EquipmentEnergyRankingFragment newInstance(Bundle bundle) {
        EquipmentEnergyRankingFragment fragment = new EquipmentEnergyRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void bindListeners() {
        leftImg.setOnClickListener(this);
        rightImg.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        seeMoreTv.setOnClickListener(this);
        // Each tab sets timeType and shows the arrows only for the fixed periods. It restores that
        // period's stored time into the label, so switching tabs keeps each period's own
        // selection, then requests again.
        timeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.day_rb:
                        timeType = 1;
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        timeTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        requestRanking();
                        break;
                    case R.id.month_rb:
                        timeType = 2;
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        timeTv.setText(TimeUtils.millis2String(monthTime, TimeUtils.DATA_FORMAT_YYYY_MM));
                        requestRanking();
                        break;
                    case R.id.year_rb:
                        timeType = 3;
                        leftImg.setVisibility(View.VISIBLE);
                        rightImg.setVisibility(View.VISIBLE);
                        timeTv.setText(TimeUtils.millis2String(yearTime, TimeUtils.DATA_FORMAT_YYYY));
                        requestRanking();
                        break;
                    case R.id.self_rb:
                        timeType = 4;
                        leftImg.setVisibility(View.GONE);
                        rightImg.setVisibility(View.GONE);
                        timeTv.setText(TimeUtils.millis2String(selfStartTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                                +"至"+TimeUtils.millis2String(selfEndTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        requestRanking();
                        break;
                }
            }
        });
        // Any change of energy type re-requests with the current period unchanged.
        powerTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                requestRanking();
            }
        });

        // timePickerBuilder keeps this listener when it is first built, so bindListeners must run
        // before the time label is first clicked. Custom-range selection is handled by the range
        // picker callback, not here.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (timeType) {
                    case 1:
                        dayTime = date.getTime();
                        timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        requestRanking();
                        break;
                    case 2:
                        monthTime = date.getTime();
                        timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY_MM));
                        requestRanking();
                        break;
                    case 3:
                        yearTime = date.getTime();
                        timeTv.setText(TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY));
                        requestRanking();
                        break;
                }

            }
        };
    }

    /**
     * 显示日期选段器
     */
    private void showRangePicker() {
        // The picker opens on the stored range start. Nothing is shown unless the current mode is
        // the custom range.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(selfStartTime);
        if (timeType == 4) {
            // The range picker is built once and reused. Only the first three of its six columns
            // are enabled.
            if (rangePicker == null) {
                rangePicker = rangePickerBuilder.setTypes(new boolean[]{true, true, true, false, false, false})
                        .setTextXOffset(30, 0, -30, 0, 0, 0)
                        .build();
            }
            rangePicker.setDate(selectedDate);
            //选定日期范围
            rangePicker.setDateRange(new Date(selfStartTime), new Date(selfEndTime));
            rangePicker.show();
        }
    }

    /**
     * 显示时间选择器
     */
    private void showSingleTimePicker(View view) {
        // The builder is created once. Each call then resets the columns and the preselected time
        // for the current period, so one builder serves day, month and year.
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(baseActivity, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)//是否循环滚动
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(baseActivity, 2.0f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        long timeMillis = 0;
        switch (timeType) {
            case 1:
                // Day mode enables the first three columns. Month mode enables the first two, and
                // year mode only the first.
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                timeMillis = dayTime;
                break;

            case 2:
                timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                timeMillis = monthTime;
                break;
            case 3:
                timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
                timePickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
                timeMillis = yearTime;
                break;
            case 4:
            default:
                break;
        }
        Calendar selectedDate = Calendar.getInstance();
        // An unset time (0 or -1) opens the picker on the current date.
        if (timeMillis == -1 || timeMillis == 0) {
            timePickerBuilder.setDate(selectedDate);
        } else {
            //设置被选中的日期
            selectedDate.setTimeInMillis(timeMillis);
            timePickerBuilder.setDate(selectedDate);
        }
        // A new picker is built from the shared builder each time it is shown.
        timePickerBuilder.build().show(view);
    }

    /**
     * 显示日期选段器
     */
    private void showTimePickerView() {
        // The range builder and its callback are created on the first open only. Later opens reuse
        // them through showRangePicker.
        if (rangePickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            rangePickerBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date startDate, Date endDate, View v) {
                    if (timeType == 4) {
                        // 31*24*3600*1000L is 2,678,400,000 ms, more than the int maximum of
                        // 2,147,483,647. The L makes the last multiplication a long one. A span of
                        // exactly 31 days is accepted, and a rejected range leaves the previous
                        // one in place.
                        if(endDate.getTime()-startDate.getTime()>31*24*3600*1000L){
                            AppToast.showToast("时间范围不能超过31天");
                            return;
                        }
                        // This checks the stored range, not the picked dates. initData2 seeds both
                        // ends, so once it has run, this passes.
                        if (selfStartTime == 0 || selfStartTime == -1 || selfEndTime == 0 || selfEndTime == -1) {
                            AppToast.showToast("请选择开始时间或结束时间");
                            return;
                        }
                        selfStartTime = startDate.getTime();
                        selfEndTime = endDate.getTime();
                        timeTv.setText(TimeUtils.millis2String(selfStartTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD)
                                +"至"+TimeUtils.millis2String(selfEndTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        requestRanking();
                    }
                }
            }).setTitleText("请选择起始时间")
                    .setTitleColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_8e8e93))
                    .setCyclic(true)
                    .setOutsideCancelable(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabels("", "", "", "", "", "");
        }
        showRangePicker();
    }

    @Override
    protected void initData2() {
        dividerTop = findView(R.id.divider_line_10dp_top);
        dividerBottom = findView(R.id.divider_line_10dp_bottom);
        titleLayout = (RelativeLayout) findView(R.id.ranking_title_layout);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        rankingRecycler = (RecyclerView) findView(R.id.recycler_view);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        titleTv = (TextView) findView(R.id.title_tv);
        seeMoreTv = (TextView) findView(R.id.see_more_tv);

        // needTitle switches the header, both dividers and the "see more" link together.
        if (needTitle) {
            titleLayout.setVisibility(View.VISIBLE);
            dividerTop.setVisibility(View.VISIBLE);
            dividerBottom.setVisibility(View.VISIBLE);
            seeMoreTv.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
            dividerTop.setVisibility(View.GONE);
            dividerBottom.setVisibility(View.GONE);
            seeMoreTv.setVisibility(View.GONE);
        }

        timeRg = (RadioGroup) findView(R.id.time_rg);
        dayRb = (RadioButton) findView(R.id.day_rb);
        monthRb = (RadioButton) findView(R.id.month_rb);
        yearRb = (RadioButton) findView(R.id.year_rb);
        selfRb = (RadioButton) findView(R.id.self_rb);
        leftImg = (ImageView) findView(R.id.left_img);
        timeTv = (TextView) findView(R.id.time_tv);
        rightImg = (ImageView) findView(R.id.right_img);

        powerTypeGroup = (RadioGroup) findView(R.id.rg_power_type);
        allRb = (RadioButton) findView(R.id.rb_all);
        electricRb = (RadioButton) findView(R.id.rb_electric);
        waterRb = (RadioButton) findView(R.id.rb_water);
        airRb = (RadioButton) findView(R.id.rb_air);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankingRecycler.setLayoutManager(linearLayoutManager);
        // The adapter receives deviceRankingList itself, which is the instance showDeviceRanking
        // later clears and refills.
        rankingAdapter = new EnergyRankingListAdapter(deviceRankingList);
        rankingRecycler.setAdapter(rankingAdapter);
        rankingAdapter.bindToRecyclerView(rankingRecycler);
        rankingAdapter.setEmptyView(R.layout.nx_empty_view);


        titleTv.setText("设备用电排行");
        //隐藏选择器
        powerTypeGroup.setVisibility(View.GONE);
        // Mode 1 keeps the electricity title and hides the selector. Mode 2 switches to the energy
        // title and shows the selector. Any other mode keeps the defaults set just above.
        int defaultMode = AppConstants.defaultMode;
        if(defaultMode == 1) {
            titleTv.setText("设备用电排行");
            //隐藏选择器
            powerTypeGroup.setVisibility(View.GONE);
        }else if(defaultMode == 2) {
            titleTv.setText("设备用能排行");
            //显示选择器
            powerTypeGroup.setVisibility(View.VISIBLE);
        }
        // All fixed periods start at now. The custom range defaults to the 31 days ending now,
        // which the 31-day check accepts exactly.
        dayTime = System.currentTimeMillis();
        monthTime = System.currentTimeMillis();
        yearTime = System.currentTimeMillis();
        selfEndTime = System.currentTimeMillis();
        selfStartTime = shiftTime(selfEndTime, -31, 3);
        // The label must be set before requestRanking, which reads statTime from it. Listeners are
        // bound before the first request.
        timeTv.setText(TimeUtils.millis2String(dayTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        bindListeners();
        requestRanking();
    }

    @Override
    protected DeviceRankingPresenter createPresenter() {
        return new DeviceRankingPresenter();
    }

    @Override
    protected void handleIntent(Bundle params) {
        super.handleIntent(params);
        // If need_title is absent, the title is shown. If key_station_id is absent,
        // Bundle.getString returns null and stationCode becomes null.
        if(params!=null){
            needTitle = params.getBoolean("need_title", true);
            stationCode = params.getString("key_station_id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_equipment_ranking;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_img:
                shiftTimeBack();
                break;
            case R.id.right_img:
                shiftTimeForward();
                break;
            case R.id.time_tv:
                // Clicking the time label opens the range picker in custom mode and the
                // single-date picker in every other mode.
                if (timeType == 4) {
                    //自定义时间段选择
                    showTimePickerView();
                } else {
                    showSingleTimePicker(v);
                }
                break;
            case R.id.see_more_tv:
                Bundle bundle = new Bundle();
                // Passes StationDetailFragment.stationId, not this fragment's stationCode.
                bundle.putString("station_code", StationDetailFragment.stationId);
                SysUtils.startActivity(baseActivity, StationEquipmentEnergyRankingActivity.class, bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        // Event code 128 reloads the ranking with the current period and energy type. Other codes
        // are ignored.
        if (event.getEventCode() == 128) {
            requestRanking();
        }
    }

    @Override
    public void showDeviceRanking(List<DeviceRankingBean> deviceRankingList) {
        // The list is cleared first, so a null or empty result leaves the adapter showing nothing.
        this.deviceRankingList.clear();
        if(deviceRankingList!=null) {
            if (needTitle) {
                // With the title shown, only indices 0 to 4 are copied. For example, eight devices
                // give five rows, and three devices give three.
                for (int i = 0; i < deviceRankingList.size(); i++) {
                    if (i < 5) {
                        this.deviceRankingList.add(deviceRankingList.get(i));
                    }
                }
            } else {
                this.deviceRankingList.addAll(deviceRankingList);
            }
            rankingAdapter.notifyDataSetChanged();
        }else {
            rankingAdapter.notifyDataSetChanged();
        }
    }
}
