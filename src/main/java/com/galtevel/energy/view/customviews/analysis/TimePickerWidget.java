/*
 * Date picker strip that lets the user pick a dimension (day, month, year or custom) with radio
 * buttons and then a single time point or a start/end range. A time point is moved with arrow
 * buttons or a wheel dialog. The selection lives in the fields dimension, timePoint, startTime and
 * endTime. updateTimeText shows them, updatePickerType and updatePicker rebuild the dialogs from
 * them, and getRequestTimestamp turns the point into the request timestamp. Every change ends by
 * notifying TimeChangeListener, and dimension switches and arrow presses also notify
 * DimensionSelectListener. reset restores the default dimension and times. It can mute the time
 * listener while it re-checks a radio button.
 */
package com.galtevel.energy.view.customviews.analysis;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.view.customviews.TimePickerView2;

import java.util.Date;

/**
 * 时间选择器
 * 日期
 * 月份
 * 年份
 * 自选
 *
 */
public class TimePickerWidget extends RelativeLayout implements View.OnClickListener,RadioGroup
        .OnCheckedChangeListener{
    private static final String TAG = TimePickerWidget.class.getSimpleName();
    private boolean showTimeRange =  false;//是否显示自定义时间范围(默认不显示)
    private RadioGroup rgTime;
    private RadioButton rbDay;
    private RadioButton rbMonth;
    private RadioButton rbYear;
    private RadioButton rbSelfDefine;
    private ImageView ivDateLast;
    private ImageView ivDateNext;
    private TextView tvDate;
    private RelativeLayout rlTimePoint;
    private LinearLayout llTimeRange;
    private TextView tvStartTime;
    private TextView tvEndTime;
    // 时间维度: 559 日, 35 月, 579 年, 123 自定义
    private int defaultDimension = 559;
    /**
     * When true, reset makes the range start equal to its end, and onCheckedChanged neither resets
     * the range nor refreshes the text and picker.
     */
    private boolean defaultShowCurrent;
    /**
     * Current dimension code, using the codes listed above. It picks the text format, the
     * truncation in getRequestTimestamp and the picker columns.
     */
    private int dimension;
    /**
     * Selected moment in milliseconds for point mode. It is truncated to day, month or year only
     * when read through getRequestTimestamp.
     */
    private long timePoint;
    /**
     * Range ends in milliseconds, used only when showTimeRange is true.
     */
    private long startTime;
    private long endTime;
    private Context context;
    private TimePickerView.Builder pickerBuilder;//时间选择弹框
    private TimePickerView timePicker;//时间选择弹框
    private TimePickerView2.Builder rangePickerBuilder;//时间范围选择器
    private TimePickerView2 rangePicker;//时间范围选择器
    /**
     * Listener that receives the callbacks right now. reset may clear it temporarily, and
     * defaultTimeListener remembers it so it can be restored.
     */
    private TimeChangeListener timeChangeListener;
    private DimensionSelectListener dimensionListener;
    private TimeChangeListener defaultTimeListener;
    // 1: 限制7天, 2: 限制31天, 其他: 不限制
    private int timeLimit = 0;
    /**
     * When true, reset mutes the time listener while it re-checks the default radio button. When
     * false, the listener stays attached and hears that change.
     */
    private boolean callbackEnabled = true;


    public TimePickerWidget(Context context) {
        super(context);
        this.context=context;
        initView(context);
    }


    public TimePickerWidget(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        initView(context);
    }

    /**
     * The pickers are created before the radio-group listener and reset. This is because reset's
     * setChecked can fire onCheckedChanged, and that method rebuilds the pickers from the
     * builders.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.nx_customviews_time_picker_widget,this,true);
        rgTime = (RadioGroup) findViewById(R.id.rg_time_picker_widget);
        rbDay = (RadioButton) findViewById(R.id.rb_timer_picker_day);
        rbMonth = (RadioButton) findViewById(R.id.rb_timer_picker_month);
        rbYear = (RadioButton) findViewById(R.id.rb_timer_picker_year);
        rbSelfDefine = (RadioButton) findViewById(R.id.rb_timer_picker_selfdefine);
        ivDateLast = (ImageView) findViewById(R.id.iv_custom_time_picker_date_last);
        ivDateNext = (ImageView) findViewById(R.id.iv_custom_time_picker_date_next);
        tvDate = (TextView) findViewById(R.id.tv_custom_time_picker_date);
        rlTimePoint = findViewById(R.id.rl_custom_time_picker_time_point);
        llTimeRange = findViewById(R.id.ll_custom_time_picker_time_range);
        tvStartTime = findViewById(R.id.tv_custom_time_picker_start_time);
        tvEndTime = findViewById(R.id.tv_custom_time_picker_end_time);
        llTimeRange.setOnClickListener(this);
        ivDateLast.setOnClickListener(this);
        ivDateNext.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        initPickers();
        rgTime.setOnCheckedChangeListener(this);
        reset();
    }


    /**
     * 初始化时间选择器
     */
    private void initPickers() {
        // On confirm, the chosen date becomes timePoint and the label is refreshed. The listener
        // then gets the truncated request timestamp, with 0 for both range ends. Choices are
        // limited to the span from epoch 0 to the end of today.
        pickerBuilder = new TimePickerView.Builder(context,
                new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timePoint = date.getTime();
                        updateTimeText();
                        //更新时间
                        if(timeChangeListener != null){
                            timeChangeListener.onTimeChanged(getRequestTimestamp(),0,0);
                        }
                    }
                })
                        .setTitleText(context.getResources().getString(R.string.choice_time))
                        .setTitleColor(Color.BLACK)
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .isDialog(true)//是否显示为对话框样式
                        .setRangDate(TimeUtils.getCalendar(0), TimeUtils.getCalendar(TimeUtils.getThisDayEndNoTimeZone(System.currentTimeMillis())))
                        .setSubmitText(context.getResources().getString(R.string.confirm))
                        .setCancelText(context.getResources().getString(R.string.cancel_))
                        .setLabel("", "", "", "", "", "");
        // On confirm, both range ends are stored and the labels refreshed. The listener gets 0 as
        // the time point and the start of day of each end.
        rangePickerBuilder = new TimePickerView2.Builder(context,
                new TimePickerView2.OnDateRangeListener() {
                    @Override
                    public void onDateRangeSelected(Date startDate, Date endDate,
                            View v) {
                        startTime = startDate.getTime();
                        endTime = endDate.getTime();
                        updateTimeText();
                        //更新时间
                        if(timeChangeListener != null){
                            timeChangeListener.onTimeChanged(0,TimeUtils.getThisDayZeroNoTimeZone(startTime),
                                    TimeUtils.getThisDayZeroNoTimeZone(endTime));
                        }

                    }
                })
                        .setTitleText(context.getResources().getString(R.string.choice_time))
                        .setTitleColor(Color.BLACK)
                        .setOutsideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .setCyclic(false)//是否循环滚动
                        .setRangeDate(TimeUtils.getCalendar(0),
                                TimeUtils.getCalendar(TimeUtils
                                        .getThisDayEndNoTimeZone
                                        (System.currentTimeMillis())))//起始终止年月日设定
                        .setTypes(new boolean[]{true, true, true, false, false, false})
                        .setTextXOffset(30, 0, -30, 0, 0, 0)
                        .setDialog(true)
                        .setSubmitText(context.getResources().getString(R.string.confirm))
                        .setCancelText(context.getResources().getString(R.string.cancel_))
                        .setLabels("", "", "", "", "", "");
        // dimension is still 0 at this point, so no column case matches and only the single-time
        // picker is built.
        updatePickerType();
    }

    /**
     * In point mode the single label is formatted by dimension, and custom uses the day format. In
     * range mode only the day and month dimensions update the start and end labels. Year and
     * custom leave them as they were.
     */
    private void updateTimeText() {
        if(!showTimeRange){
            switch (dimension) {
                case 559:
                    tvDate.setText(Utils.getFormatTimeYYMMDD2(timePoint));
                    break;
                case 35:
                    tvDate.setText(Utils.getFormatTimeYYYYMM2(timePoint));
                    break;
                case 579:
                    tvDate.setText(Utils.getFormatTimeYYYY(timePoint));
                    break;
                case 123:
                    tvDate.setText(Utils.getFormatTimeYYMMDD2(timePoint));
                    break;

            }
        }else{
            switch (dimension){
                case 559:
                case 35:
                    tvStartTime.setText(Utils.getFormatTimeYYMMDD2(startTime));
                    tvEndTime.setText(Utils.getFormatTimeYYMMDD2(endTime));
                    break;
            }
        }

    }

    /**
     * Rebuilds the dialog for the active mode from its builder, so it opens on the current
     * timePoint or startTime. It must be called after those fields change. The range picker also
     * gets its 7-day or 31-day limit from timeLimit.
     */
    private void updatePicker(){
        if(!showTimeRange){//日月年选择，时间起点选择
            timePicker = pickerBuilder.setDate(TimeUtils.getCalendar(timePoint)).build();
        }else{//选择时间范围
            rangePicker = rangePickerBuilder.setSelectedCalendar(TimeUtils.getCalendar(startTime)).build();
            if(timeLimit == 1){
                rangePicker.setLimitSevenDays(true);
                rangePicker.setLimitThirtyOneDays(false);
            }else if(timeLimit == 2){
                rangePicker.setLimitSevenDays(false);
                rangePicker.setLimitThirtyOneDays(true);
            }else{
                rangePicker.setLimitSevenDays(false);
                rangePicker.setLimitThirtyOneDays(false);
            }
        }

    }

    /**
     * Sets the wheel columns and their offsets for the current dimension, then rebuilds the
     * picker. Custom (123) matches no case, so the single picker keeps the columns from the
     * previous dimension.
     */
    private void updatePickerType(){
        if(!showTimeRange){//日月年选择，时间起点选择
            switch (dimension) {
                case 559://年月日
                    pickerBuilder.setType(new boolean[]{true, true, true, false, false, false}).setTextXOffset(30, 0, -30, 0, 0, 0);
                    break;
                case 35: //年月
                    pickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(30, -30, 0, 0, 0, 0);
                    break;
                case 579: //年
                    pickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0);
                    break;
            }
        }else{//选择时间范围
            rangePickerBuilder.setTypes(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(30, 0, -30, 0, 0, 0);
        }

        updatePicker();
    }

    /**
     * 获取时间线类型
     * @return day month year
     */
    public String getCurTimeDimensionString(){
        String curTimeType = "day";
        switch (dimension) {
            case 559:
                curTimeType = "day";
                break;
            case 35:
                curTimeType = "month";
                break;
            case 579:
                curTimeType = "year";
                break;
        }
        return curTimeType;
    }

    /**
     * 获取当前选中的时间String
     * @return
     */
    public String getCurrentDateText(){
        return getDateText(true);

    }

    /**
     *
     * @return
     */
    public String getEndTimeText(){
        // Only the day and month dimensions produce text, and both use the same day format. Any
        // other dimension returns an empty string.
        String endTimeText = "";
        switch(dimension) {
            case 559:
                endTimeText = Utils.getFormatTimeYYMMDD2(endTime,true);
                break;
            case 35:
                endTimeText = Utils.getFormatTimeYYMMDD2(endTime,true);

                break;
        }
        return endTimeText;
    }

    public RadioButton getRbDay() {
        return rbDay;
    }

    /**
     * 获取月
     * @return
     */
    public RadioButton getRbMonth() {
        return rbMonth;
    }

    /**
     * 获取年
     * @return
     */
    public RadioButton getRbYear() {
        return rbYear;
    }

    /**
     * 获取要请求数据的时间戳
     * @return
     */
    public long getRequestTimestamp(){
        // Truncates timePoint to the start of its day, month or year using the TimeUtils
        // "NoTimeZone" helpers. Custom and any unknown code use the start of the day.
        long timestamp;
        switch (dimension) {
            case 559:
                timestamp = TimeUtils.getThisDayZeroNoTimeZone(timePoint);
                break;
            case 35:
                timestamp = TimeUtils.getThisMonthZeroNoTimeZone(timePoint);

                break;
            case 579:
                timestamp = TimeUtils.getThisYearZeroNoTimeZone(timePoint);
                break;
            case 123:
            default:
                timestamp = TimeUtils.getThisDayZeroNoTimeZone(timePoint);
                break;
        }
        return timestamp;
    }

    public RadioGroup getRgTime() {
        return rgTime;
    }

    /**
     * 获取开始时间
     * @return
     */
    public String getStartTimeText() {
        String curTime = "";
        switch(dimension) {
            case 559:
                curTime = Utils.getFormatTimeYYMMDD2(startTime,true);
                break;
            case 35:
                curTime = Utils.getFormatTimeYYMMDD2(startTime,true);

                break;
        }
        return curTime;
    }

    /**
     * 获取 当前选中的时间线时间戳
     * @return
     */
    public long getTimePointTimestamp() {
        return timePoint;
    }

    /**
     * 获取时间textview
     * @return
     */
    public TextView getTvDate() {
        return tvDate;
    }

    /**
     * 获取所有时间text （时间）
     * @return
     */
    public String getDateText(boolean showCurTime){
        // Same dimension-to-format mapping as updateTimeText, but passing showCurTime through. An
        // unknown code yields an empty string.
        String date = "";
        switch (dimension) {
            case 559:
                date = Utils.getFormatTimeYYMMDD2(timePoint,showCurTime);
                break;
            case 35:
                date = Utils.getFormatTimeYYYYMM2(timePoint,showCurTime);

                break;
            case 579:
                date = Utils.getFormatTimeYYYY(timePoint,showCurTime);
                break;
            case 123:
                date = Utils.getFormatTimeYYMMDD2(timePoint,showCurTime);
                break;
        }
        return date;
    }

    public void hideRgTime(){
        rgTime.setVisibility(GONE);
    }

    /**
     * 重置到初始状态
     */

    public void reset() {
        timePoint = System.currentTimeMillis();
        endTime = System.currentTimeMillis();
        startTime = TimeUtils.getMillis(endTime,-30,86_400_000);// 开始时间默认减30天
        dimension = defaultDimension;
        //禁止回调
        if(callbackEnabled){
            // Muting the listener here keeps the radio change below from reporting a time change
            // while the reset is under way.
            timeChangeListener = null;
        }
        switch (dimension) {
            case 559:
                rbDay.setChecked(true);
                startTime = defaultShowCurrent ? endTime : TimeUtils.getMillis(endTime,-7,86_400_000);// 开始时间默认减7天

                break;
            case 35:
                rbMonth.setChecked(true);
                startTime = defaultShowCurrent ? endTime : TimeUtils.getMillis(endTime,-30,86_400_000);// 开始时间默认减30天

                break;
            case 579:
                rbYear.setChecked(true);
                break;
            // An unknown default code checks the day button, but dimension keeps that code unless
            // the check change fires onCheckedChanged.
            default:
                rbDay.setChecked(true);
                break;
        }
        if(callbackEnabled){
            timeChangeListener = defaultTimeListener;
        }
        // Refresh the label, rebuild the picker and sync the visible row with the stored mode, so
        // the view matches the reset fields.
        updateTimeText();
        updatePicker();
        showTimeRange(showTimeRange);

    }

    /**
     * 设置是否需要回调
     * @param timeChangeListener
     */
    public void setTimeChangeListener(boolean needCallback,TimeChangeListener timeChangeListener) {
        // The listener is also kept as the default, so reset can restore it after muting.
        this.callbackEnabled = needCallback;
        this.timeChangeListener = timeChangeListener;
        defaultTimeListener = timeChangeListener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Every dimension switch moves timePoint back to now. The dimension listener is told first
        // and the time listener second, so a single switch can notify both listeners.
        switch (group.getId()) {
            case R.id.rg_time_picker_widget:
                // All four sizes are cleared before the checked one is enlarged.
                rbDay.setTextSize(12);
                rbMonth.setTextSize(12);
                rbYear.setTextSize(12);
                rbSelfDefine.setTextSize(12);
                RadioButton rb = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
                rb.setTextSize(16);
                timePoint = System.currentTimeMillis();
                switch (checkedId) {
                    case R.id.rb_timer_picker_day:          //日
                        dimension = 559;
                        // In range mode, switching to day resets the range to the last seven days
                        // ending now, unless defaultShowCurrent is set.
                        if(showTimeRange && !defaultShowCurrent){//自定义时间范围
                            endTime = System.currentTimeMillis();
                            startTime = TimeUtils.getMillis(endTime,-7,86_400_000);// 开始时间默认减7天
                        }
                        if(dimensionListener != null){
                            dimensionListener.onDaySelected(getRequestTimestamp(),0,0);
                        }

                        break;
                    case R.id.rb_timer_picker_month:        //月
                        dimension = 35;
                        if(showTimeRange && !defaultShowCurrent){
                            endTime = System.currentTimeMillis();
                            startTime = TimeUtils.getMillisLast(endTime, 35,true);
                        }
                        if(dimensionListener != null){
                            dimensionListener.onMonthSelected(getRequestTimestamp(),0,0);
                        }
                        break;
                    case R.id.rb_timer_picker_year:         //年
                        dimension = 579;
                        if(dimensionListener != null){
                            dimensionListener.onYearSelected(getRequestTimestamp(),0,0);
                        }
                        break;
                    case R.id.rb_timer_picker_selfdefine:   //自定义
                        // Custom sets only the dimension. No DimensionSelectListener method exists
                        // for it.
                        dimension = 123;
                        break;
                }
                // With defaultShowCurrent the label and picker are not refreshed here. They keep
                // showing the previous values until another update.
                if(!defaultShowCurrent){
                    updateTimeText();
                    updatePickerType();
                }
                if(timeChangeListener != null){
                    timeChangeListener.onTimeChanged(getRequestTimestamp(),0,0);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The arrows step timePoint by one unit of the current dimension through TimeUtils. They
        // refresh the label, notify both listeners and rebuild the picker so its dialog opens on
        // the new date.
        switch (v.getId()) {
            case R.id.iv_custom_time_picker_date_last://上一日  ←
                timePoint = TimeUtils.getMillisLast(timePoint, dimension);
                updateTimeText();
                if(timeChangeListener != null){
                    timeChangeListener.onTimeChanged(getRequestTimestamp(),0,0);
                }
                if(dimensionListener != null){
                    dimensionListener.onPrevious(getRequestTimestamp());
                }
                updatePicker();

                break;
            case R.id.iv_custom_time_picker_date_next://下一日  →
                timePoint = TimeUtils.getMillisNext(timePoint, dimension);

                updateTimeText();
                if(timeChangeListener != null){
                    timeChangeListener.onTimeChanged(getRequestTimestamp(),0,0);

                }
                if(dimensionListener != null){
                    dimensionListener.onNext(getRequestTimestamp());
                }
                updatePicker();

                break;

            case R.id.tv_custom_time_picker_date:
                if (timePicker != null && !timePicker.isShowing()) {
                    timePicker.show(v);
                }
                break;
            case R.id.ll_custom_time_picker_time_range:
                // The range picker is created lazily on first tap if updatePicker has not built
                // it. Calling setTimeLimit afterwards applies the stored limit to the new
                // instance.
                if(rangePicker == null){
                    rangePicker = rangePickerBuilder.setSelectedCalendar(TimeUtils
                            .getCalendar(startTime)).build();
                    setTimeLimit(timeLimit);
                }
                if(!rangePicker.isShowing()){
                    rangePicker.show(v);
                }
                break;
        }
    }

    /**
     * 是否显示时间范围控件
     */
    public void showTimeRange(boolean showTimeRange){
        // Only swaps which row is visible. The mode flag itself is changed by setShowTimeRange.
        if(showTimeRange){
            llTimeRange.setVisibility(VISIBLE);
            rlTimePoint.setVisibility(GONE);
        }else{
            llTimeRange.setVisibility(GONE);
            rlTimePoint.setVisibility(VISIBLE);
        }


    }

    /**
     * 设置初始类型
     * @param defaultDimension
     */
    public void setDefault(int defaultDimension) {
        // The new default takes effect immediately through reset, which also resets the times.
        this.defaultDimension = defaultDimension;
        reset();
    }

    /**
     * 设置默认选中时间是否为当前
     * @param show
     */
    public void setDefaultShowCurrent(boolean show){
        // reset applies the flag right away, so the range start is recomputed.
        defaultShowCurrent = show;
        reset();
    }

    /**
     * 设置时间维度选择监听
     */
    public void setOnSelectDimensionListener(DimensionSelectListener l){
        this.dimensionListener = l;
    }

    /**
     * 时间变化监听器
     * @param l
     */
    public void setOnTimeChangeListener(TimeChangeListener l){
        // Same as setTimeChangeListener with callbacks enabled, so reset mutes this listener and
        // then restores it.
        this.setTimeChangeListener(true, l);
    }

    /**
     * Does not rebuild the pickers or refresh the labels. The range picker is built on the next
     * reset, updatePicker or first tap.
     */
    public void setShowTimeRange(boolean showTimeRange) {
        this.showTimeRange = showTimeRange;
        showTimeRange(showTimeRange);
    }

    /**
     * 1 limits ranges to seven days, 2 to thirty-one days, and any other value removes the limit.
     * Without a range picker the value is only stored and applied when one is built.
     */
    public void setTimeLimit(int limit){
        timeLimit = limit;
        if(rangePicker == null){
            return;
        }
        if(limit == 1){
            rangePicker.setLimitSevenDays(true);
            rangePicker.setLimitThirtyOneDays(false);
        }else if(limit == 2){
            rangePicker.setLimitSevenDays(false);
            rangePicker.setLimitThirtyOneDays(true);
        }else{
            rangePicker.setLimitSevenDays(false);
            rangePicker.setLimitThirtyOneDays(false);
        }
    }

    /**
     * Updates the label and picker without notifying either listener.
     */
    public void setTimePointTimestamp(long timePoint){
        this.timePoint = timePoint;
        updateTimeText();
        updatePicker();
    }

    /**
     * 时间变化监听器
     */
    public interface TimeChangeListener {
        /**
         * In point mode it receives the request timestamp and 0 for both range ends. In range mode
         * it receives 0 and the start of day of each end.
         */
        void onTimeChanged(long timePoint, long startTime, long endTime);
    }

    /**
     * In this class the select methods always receive 0 for startTime and endTime, and the arrow
     * methods get the new request timestamp.
     */
    public interface DimensionSelectListener{
        void onDaySelected(long timePoint, long startTime, long endTime);
        void onMonthSelected(long timePoint, long startTime, long endTime);
        void onYearSelected(long timePoint, long startTime, long endTime);
        void onPrevious(long curTimestamp);//左箭头
        void onNext(long curTimestamp);//右箭头
    }

}
