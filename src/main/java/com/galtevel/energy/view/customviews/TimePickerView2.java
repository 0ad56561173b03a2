/*
 * Picker that lets the user choose a start date and an end date with one set of date wheels, shown
 * as a panel or as a dialog. A Builder collects the options, and build makes the picker, which
 * copies them and straight away inflates its layout and creates the WheelTime. Two header tabs
 * choose which end is being edited, and each switch loads that end's date into the wheels. Submit
 * writes the wheel value into the active end. After the start it moves on to the end tab; after
 * the end it checks order and optional length limits, then notifies the listeners and dismisses.
 */
package com.galtevel.energy.view.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.lib.WheelView;
import com.huawei.solarsafe.view.customviews.pickerview.listener.CustomListener;
import com.huawei.solarsafe.view.customviews.pickerview.view.BasePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.view.WheelTime;
import com.obsatro.baselibrary.utils.AppToast;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView2 extends BasePickerView implements View.OnClickListener {
    /**
     * Created in initView during construction and used by every method that reads or moves the
     * wheels.
     */
    WheelTime wheelTime;

    private ConstraintLayout cl_startDate;

    private ConstraintLayout cl_endDate;
    private TextView tv_startDate;
    private TextView tv_endDate;
    private View view_startTag;
    private View view_endTag;
    private TextView tvTitle;
    /**
     * The two chosen ends. Each is null until it is submitted or set through setDateRange.
     */
    private Date startDate;
    private Date endDate;

    private Button btnSubmit;
    private Button btnCancel;

    //确定按钮文字
    private String submitText;
    //取消按钮文字
    private String cancelText;
    //标题
    private String titleString;
    //确定按钮文字颜色
    private int submitColor;
    //取消按钮文字颜色
    private int cancelColor;
    //标题文字颜色
    private int titleColor;
    //按钮文字大小
    private int buttonTextSize;
    //标题文字大小
    private int titleTextSize;
    //滚轮文字大小
    private int wheelTextSize;
    //年月日时分秒 的显示与否，不设置则默认全部显示
    private boolean[] types;
    //各个年月日的label
    private String labelYear;
    private String labelMonth;
    private String labelDay;
    private String labelHour;
    private String labelMinute;
    private String labelSecond;
    //各个年月日之间的偏移量
    private int yearOffset;
    private int monthOffset;
    private int dayOffset;
    private int hourOffset;
    private int minuteOffset;
    private int secondOffset;
    //文字是否只显示中间选中项的
    private boolean centerLabel;
    //是否显示农历
    private boolean lunar;
    //循环与否
    private boolean cyclic;
    //是否循环滚动
    private boolean closeCycle;

    private OnDateRangeListener rangeListener;
    private OnCalendarRangeListener calendarListener;

    private int dividerColor;
    private int dividerWidth;
    private int itemsVisible;
    private WheelView.DividerType dividerType;
    //选中项文字颜色
    private int textColorCenter;

    //选择器类型
    private int pickerType = 17;

    private float lineSpacing = 1.6f;
    //默认时间
    private Calendar selectedCalendar;
    //设置起始时间
    private Calendar rangeStart;
    //设置终止时间
    private Calendar rangeEnd;

    private CustomListener customListener;
    //自定义布局
    private int customLayoutId;

    private boolean dialog;
    private boolean outsideCancelable;

    /**
     * True while the start tab is active; returnData uses it to decide which end receives the
     * wheel value.
     */
    private boolean selectingStart = true;
    /**
     * Optional length checks run in returnData once both ends are set. Both may be on together,
     * and each is checked in turn.
     */
    private boolean limitSevenDays = false;
    private boolean limitThirtyOneDays = false;

    /**
     * Both dates must be non-null, and the picker must already be built, because this writes to
     * the tab labels created in initView. The wheels do not move here; they move when a tab is
     * shown.
     */
    public void setDateRange(Date start, Date end) {
        this.startDate = start;
        this.endDate = end;
        setDateText(tv_startDate, start);
        setDateText(tv_endDate, end);
    }

    /**
     * Read only when the end is submitted, so changing it while the picker is open affects the
     * next submit.
     */
    public void setLimitSevenDays(boolean limit) {
        this.limitSevenDays = limit;
    }

    public void setLimitThirtyOneDays(boolean limit) {
        this.limitThirtyOneDays = limit;
    }

    public interface OnDateRangeListener {
        void onDateRangeSelected(Date startDate, Date endDate, View v);
    }

    public interface OnCalendarRangeListener {
        void onCalendarRangeSelected(Calendar rangeStart, Calendar rangeEnd, View v);
    }

    @Override
    public boolean isDialog() {
        return dialog;
    }
    /**
     * All options are copied before initView, which reads them to build the views and wheels.
     */
    public TimePickerView2(Builder builder) {
        super(builder.context);
        this.rangeListener = builder.rangeListener;
        this.calendarListener = builder.calendarListener;
        this.pickerType = builder.pickerType;
        this.types = builder.types;
        this.submitText = builder.submitText;
        this.cancelText = builder.cancelText;
        this.titleString = builder.titleText;
        this.submitColor = builder.submitColor;
        this.cancelColor = builder.cancelColor;
        this.titleColor = builder.titleColor;
        this.buttonTextSize = builder.buttonTextSize;
        this.titleTextSize = builder.titleTextSize;
        this.wheelTextSize = builder.wheelTextSize;
        this.rangeStart = builder.rangeStart;
        this.rangeEnd = builder.rangeEnd;
        this.selectedCalendar = builder.selectedCalendar;
        this.cyclic = builder.cyclic;
        this.centerLabel = builder.centerLabel;
        this.lunar = builder.lunar;
        this.closeCycle = builder.closeCycle;
        this.outsideCancelable = builder.outsideCancelable;
        this.gravity = builder.gravity;
        this.labelYear = builder.labelYear;
        this.labelMonth = builder.labelMonth;
        this.labelDay = builder.labelDay;
        this.labelHour = builder.labelHour;
        this.labelMinute = builder.labelMinute;
        this.labelSecond = builder.labelSecond;
        this.yearOffset = builder.yearOffset;
        this.monthOffset = builder.monthOffset;
        this.dayOffset = builder.dayOffset;
        this.hourOffset = builder.hourOffset;
        this.minuteOffset = builder.minuteOffset;
        this.secondOffset = builder.secondOffset;
        this.textColorCenter = builder.centerColor;
        this.dividerColor = builder.dividerColor;
        this.dividerWidth = builder.dividerWidth;
        this.itemsVisible = builder.itemsVisible;
        this.customListener = builder.customListener;
        this.customLayoutId = builder.layoutId;
        this.lineSpacing = builder.lineSpacing;
        this.dialog = builder.dialog;
        this.dividerType = builder.dividerType;
        // gravity and decorView are inherited fields, set here before initView runs.
        this.decorView = builder.decorView;

        initView(builder.context);
    }

    /**
     * Makes the start the active end, highlights its tab and sets the title, then loads startDate
     * into the wheels. The date is copied into selectedCalendar only when both exist. With no
     * selected calendar, setTime falls back to the current time.
     */
    private void showStartPicker() {
        selectingStart = true;
        view_startTag.setVisibility(View.VISIBLE);
        view_endTag.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.select_start_time);
        this.tv_startDate.setTextColor(
                Color.parseColor("#007aff"));
        this.tv_endDate.setTextColor(
                Color.parseColor("#8e8e93"));
        if (selectedCalendar != null && startDate != null) {
            selectedCalendar.setTime(startDate);
        }
        setTime();
    }

    /**
     * Mirror of showStartPicker for the end tab, loading endDate into the wheels.
     */
    private void showEndPicker() {
        selectingStart = false;
        view_startTag.setVisibility(View.INVISIBLE);
        view_endTag.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.select_end_time);
        this.tv_endDate.setTextColor(
                Color.parseColor("#007aff"));
        this.tv_startDate.setTextColor(
                Color.parseColor("#8e8e93"));
        if (selectedCalendar != null && endDate != null) {
            selectedCalendar.setTime(endDate);
        }
        setTime();
    }
    /**
     * Hands the range to the wheels, then picks the starting selection. With both bounds, a
     * missing or out-of-range selection is replaced by rangeStart. With only one bound, the
     * selection becomes that bound whatever it was.
     */
    private void limitRange() {
        wheelTime.setRangeDate(rangeStart, rangeEnd);
        if (rangeStart != null && rangeEnd != null) {
            if (selectedCalendar == null
                    || selectedCalendar.getTimeInMillis() < rangeStart.getTimeInMillis()
                    || selectedCalendar.getTimeInMillis() > rangeEnd.getTimeInMillis()) {
                // selectedCalendar now refers to the rangeStart object itself, not to a copy.
                selectedCalendar = rangeStart;
            }
        } else if (rangeStart != null) {
            selectedCalendar = rangeStart;
        } else if (rangeEnd != null) {
            selectedCalendar = rangeEnd;
        }
    }

    /**
     * Formats the date according to which wheels types shows: year-month-day, year-month, year
     * only, month-day, or hour only. The checks run in this order, so year+month+day wins over
     * later branches. Any other combination leaves the label text as it was.
     */
    private void setDateText(TextView tv, Date date) {
        if (types[0] && types[1] && types[2]){
            tv.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
        } else if (types[0] && types[1]) {
            tv.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
        } else if (types[0]) {
            tv.setText(Utils.getFormatTimeYYYY(date.getTime()));
        } else if (!types[0] && types[1] && types[2]) {
            tv.setText(Utils.getFormatTimeMMDD(date.getTime()));
        } else if (!types[0] && !types[1] && !types[2] && types[3] && !types[4] && !types[5]) {
            // 仅显示小时时，结束时间的 0 点显示为 24:00
            if (tv == tv_endDate && TimeUtils.getCalendar(date.getTime()).get(Calendar.HOUR_OF_DAY)==0){
               tv.setText("24:00");
            }else{
                // For the start label, or an end hour other than 0, minutes, seconds and
                // milliseconds are zeroed before formatting, so 13:45 shows as 13:00.
                Calendar calendar = TimeUtils.getCalendar(date.getTime());
                calendar.set(Calendar.MINUTE,0);
                calendar.set(Calendar.SECOND,0);
                calendar.set(Calendar.MILLISECOND,0);
                tv.setText(Utils.getFormatTimeHHmm(calendar.getTimeInMillis()));
            }
        }

    }

    /**
     * Order matters here. The cancel mode and the inherited initViews, init and initEvents run
     * first. Then the layout is inflated into contentContainer, and only after that can the
     * timepicker container be found for WheelTime.
     */
    private void initView(Context context) {
        setDialogOutSideCancelable(outsideCancelable);
        initViews();
        init();
        initEvents();
        // With no custom listener the built-in range layout is used, and its tabs, title and
        // buttons are wired here. The tab views and date labels exist only on this path.
        if (customListener == null) {

            LayoutInflater.from(context).inflate(R.layout.nx_mul_pickerview_time, contentContainer);
            cl_startDate = (ConstraintLayout) findViewById(R.id.cl_start_date);
            view_startTag = findViewById(R.id.view_start_tag);
            tv_startDate = (TextView) findViewById(R.id.tv_start_date);
            cl_endDate = (ConstraintLayout) findViewById(R.id.cl_end_date);
            view_endTag = findViewById(R.id.view_end_date_tag);
            tv_endDate = (TextView) findViewById(R.id.tv_end_date);
            cl_startDate.setOnClickListener(this);
            cl_endDate.setOnClickListener(this);
            tvTitle = (TextView) findViewById(com.obsatro.push.R.id.tvTitle);
            btnSubmit = (Button) findViewById(com.obsatro.push.R.id.btnSubmit);
            btnCancel = (Button) findViewById(com.obsatro.push.R.id.btnCancel);
            // The tags label the two buttons, but onClick matches on view ids.
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // Empty or null text falls back to string resources. Below, a colour of 0 likewise
            // falls back to the inherited default colours.
            btnSubmit.setText(TextUtils.isEmpty(submitText) ? context.getResources()
                    .getString(R.string.setting_) : submitText);
            btnCancel.setText(TextUtils.isEmpty(cancelText) ? context.getResources()
                    .getString(R.string.pickerview_cancel_tx) : cancelText);
            tvTitle.setText(TextUtils.isEmpty(titleString) ? "" : titleString);
            //顶部标题
            btnSubmit.setTextColor(submitColor == 0 ? pickerview_timebtn_nor : submitColor);
            btnCancel.setTextColor(cancelColor == 0 ? pickerview_timebtn_nor : cancelColor);
            tvTitle.setTextColor(titleColor == 0 ? pickerview_topbar_title : titleColor);
            btnSubmit.setTextSize(buttonTextSize);
            btnCancel.setTextSize(buttonTextSize);
            tvTitle.setTextSize(titleTextSize);
            ((RelativeLayout) findViewById(com.obsatro.push.R.id.rv_topbar)).setBackgroundColor(pickerview_bg_topbar);
        } else {
            customListener.customLayout(LayoutInflater.from(context).inflate(customLayoutId, contentContainer));
        }

        LinearLayout timepickerView = (LinearLayout) findViewById(com.obsatro.push.R.id.timepicker);
        timepickerView.setBackgroundColor(bgColor_default);//中间背景
        // WheelTime builds its wheels inside the timepicker container from types and pickerType.
        // The remaining wheel settings are applied after it is created.
        wheelTime = new WheelTime(timepickerView, types, pickerType, wheelTextSize);

        wheelTime.setLunarCalendar(lunar);
        wheelTime.setCloseCycle(closeCycle);
        // A reversed range, with rangeStart after rangeEnd, is ignored entirely. Neither the
        // wheels nor the selection are limited in that case.
        if (rangeStart != null && rangeEnd != null) {
            if (rangeStart.getTimeInMillis() <= rangeEnd.getTimeInMillis()) {
                limitRange();
            }
        } else if (rangeStart != null) { //未设置终极点 以始为基准
            limitRange();
        } else if (rangeEnd != null) {//未设置起始点 以终极点为基准
            limitRange();
        }

        // Must follow limitRange so the wheels open at the adjusted selection.
        setTime();
        wheelTime.setLabels(labelYear, labelMonth, labelDay, labelHour, labelMinute, labelSecond);
        wheelTime.setTextXOffset(yearOffset, monthOffset, dayOffset, hourOffset, minuteOffset, secondOffset);

        // The builder's outside-cancel flag is applied here and also through
        // setDialogOutSideCancelable at the start of initView.
        setOutSideCancelable(outsideCancelable);
        wheelTime.setCyclic(cyclic);//循环与否

        wheelTime.setDividerColor(dividerColor);
        wheelTime.setDividerWidth(dividerWidth);
        wheelTime.setItemsVisible(itemsVisible);
        wheelTime.setDividerType(dividerType);
        wheelTime.setLineSpacingMultiplier(lineSpacing);//间距倍数

        wheelTime.setTextColorCenter(textColorCenter);
        wheelTime.isCenterLabel(centerLabel); //是否只显示中间的label
    }

    /**
     * Replaces the selection and moves the wheels at once. The Calendar is stored, not copied, so
     * later tab switches write their dates into the caller's object.
     */
    public void setDate(Calendar date) {
        this.selectedCalendar = date;
        setTime();
    }

    /**
     * Uses the selection, or the current time when there is none, and passes its fields to the
     * wheels. month is the zero-based Calendar.MONTH value, e.g. March is 2.
     */
    private void setTime() {
        int year, month, day, hour, minute, second;

        Calendar calendar = Calendar.getInstance();

        if (selectedCalendar == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
        } else {
            year = selectedCalendar.get(Calendar.YEAR);
            month = selectedCalendar.get(Calendar.MONTH);
            day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
            hour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
            minute = selectedCalendar.get(Calendar.MINUTE);
            second = selectedCalendar.get(Calendar.SECOND);
        }
        wheelTime.setPicker(year, month, day, hour, minute, second);
    }

    //内部类，设置各种属性的
    public static class Builder {

        private Context context;
        private OnDateRangeListener rangeListener;
        private OnCalendarRangeListener calendarListener;
        private CustomListener customListener;

        /**
         * All six wheels are shown by default. setTypes stores a clone, so later changes to the
         * caller's array do not reach the builder.
         */
        private boolean[] types = new boolean[]{true, true, true, true, true, true};
        private int pickerType = 17;
        private String submitText;
        private String cancelText;
        private String titleText;
        private int submitColor;
        private int cancelColor;
        private int titleColor;
        private int buttonTextSize = 17;
        private int titleTextSize = 18;
        private int wheelTextSize = 18;

        private boolean cyclic = false;
        private Calendar selectedCalendar;
        private Calendar rangeStart;
        private boolean outsideCancelable = true;
        private int gravity = Gravity.BOTTOM;
        private boolean centerLabel = true;

        private boolean lunar = false;

        private Calendar rangeEnd;

        private String labelYear;
        private String labelMonth;
        private String labelDay;
        private String labelHour;
        private String labelMinute;
        private String labelSecond;
        private int yearOffset;
        private int monthOffset;
        private int dayOffset;
        private int hourOffset;
        private int minuteOffset;
        private int secondOffset;
        private int centerColor;
        private int dividerColor;
        private int dividerWidth;
        private WheelView.DividerType dividerType;
        private int itemsVisible;
        /**
         * Copied into customLayoutId, which initView inflates only when a custom listener is
         * present.
         */
        private int layoutId = R.layout.nx_mul_pickerview_time;
        private boolean closeCycle;
        private boolean dialog;
        private float lineSpacing = 1.6f;

        /**
         * Copied into the picker's decorView by the constructor.
         */
        public ViewGroup decorView;

        public Builder setType(int pickerType) {
            this.pickerType = pickerType;
            return this;
        }

        // constructor: date range listener
        public Builder(Context context, OnDateRangeListener listener) {
            // Each constructor sets one of the two listener kinds, and returnData notifies
            // whichever ones are non-null.
            this.context = context;
            this.rangeListener = listener;
        }

        // constructor: calendar listener
        public Builder(Context context, OnCalendarRangeListener listener) {
            this.context = context;
            this.calendarListener = listener;
        }

        public Builder setTypes(boolean types[]) {
            this.types = types == null ? null : types.clone();
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }


        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }


        public Builder setCloseCycle(boolean closeCycle) {
            this.closeCycle = closeCycle;
            return this;
        }


        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }


        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }


        public Builder setTitleSize(int textSize) {
            this.titleTextSize = textSize;
            return this;
        }

        public Builder setWheelTextSize(int textSize) {
            this.wheelTextSize = textSize;
            return this;
        }

        public Builder setSelectedCalendar(Calendar date) {
            this.selectedCalendar = date;
            return this;
        }

        public Builder setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }


        /**
         * Either bound may be null; initView handles each combination, and ignores a reversed
         * pair.
         */
        public Builder setRangeDate(Calendar startDate, Calendar endDate) {
            this.rangeStart = startDate;
            this.rangeEnd = endDate;
            return this;
        }


        /**
         * Where the picker panel sits on the screen when it is not a dialog (bottom by default).
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setOutsideCancelable(boolean cancelable) {
            this.outsideCancelable = cancelable;
            return this;
        }

        public Builder setLabels(String labelYear, String labelMonth, String labelDay, String labelHour, String labelMinute, String labelSecond) {
            this.labelYear = labelYear;
            this.labelMonth = labelMonth;
            this.labelDay = labelDay;
            this.labelHour = labelHour;
            this.labelMinute = labelMinute;
            this.labelSecond = labelSecond;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.centerColor = textColorCenter;
            return this;
        }


        public Builder setTextXOffset(int yearOffset, int monthOffset, int dayOffset, int hourOffset, int minuteOffset, int secondOffset) {
            this.yearOffset = yearOffset;
            this.monthOffset = monthOffset;
            this.dayOffset = dayOffset;
            this.hourOffset = hourOffset;
            this.minuteOffset = minuteOffset;
            this.secondOffset = secondOffset;
            return this;
        }

        /**
         * Each call makes a new picker, with its own views, from the current options.
         */
        public TimePickerView2 build() {
            return new TimePickerView2(this);
        }
    }



    /**
     * Parses the wheels' text with WheelTime.dateFormat. A ParseException is only logged and
     * changes no state.
     */
    public void returnData() {
        try {
            Date selectedDate = WheelTime.dateFormat.parse(wheelTime.getTime());
            // Confirming the start stores it and then taps the end tab in code, which runs
            // showEndPicker through onClick.
            if (selectingStart) {
                startDate = selectedDate;
                setDateText(tv_startDate, startDate);
                // Auto switch to end picker
                cl_endDate.performClick();
            } else {
                endDate = selectedDate;
                setDateText(tv_endDate, endDate);
                // Both selected, trigger callback
                if (startDate != null && endDate != null) {
                    // A start after the end is rejected with a toast. The picker stays open, and
                    // endDate keeps the new value.
                    if (startDate.getTime() > endDate.getTime()) {
                        AppToast.showResToast(R.string.nx_home_starttime_endtime_error);
                        return;
                    }

                    if (limitSevenDays) {
                        long diff = endDate.getTime() - startDate.getTime();
                        // The limit is 7 × 86,400,000 = 604,800,000 ms, which fits in an int. A
                        // span of exactly seven days passes; anything longer fails.
                        if (diff > 7 * 24 * 60 * 60 * 1000) {
                            AppToast.showResToast(R.string.nx_home_selecttime_over7);
                            return;
                        }
                    }
                    if (limitThirtyOneDays) {
                        long diff = endDate.getTime() - startDate.getTime();
                        // Counts whole 24-hour spans plus one. Ends 30 days apart give 30 + 1 = 31
                        // and pass, ends 30.5 days apart still give 31, and ends 31 days apart
                        // give 32 and fail.
                        long days = diff / (24 * 60 * 60 * 1000) + 1;
                        if (days > 31) {
                            AppToast.showResToast(R.string.nx_home_selecttime_over31);
                            return;
                        }
                    }
                    // Both listener kinds may fire. The calendar listener gets new Calendar
                    // objects built from the two dates, and both get the inherited clickView.
                    if (rangeListener != null)
                        rangeListener.onDateRangeSelected(startDate, endDate, clickView);
                    if (calendarListener != null) {
                        Calendar start = TimeUtils.getCalendar(startDate.getTime());
                        Calendar end = TimeUtils.getCalendar(endDate.getTime());

                        this.calendarListener.onCalendarRangeSelected(start, end, clickView);
                    }
                    // Reached only when every check has passed.
                    dismiss();

                } else if (startDate == null) {
                    // Reached when the end is confirmed while no start has been set, e.g. after
                    // tapping the end tab first.
                    AppToast.showResToast(R.string.nx_hint_select_start_time);
                }
                  else if (endDate == null) {
                    AppToast.showResToast(R.string.nx_hint_select_end_time);
                }


            }
        } catch (ParseException e) {
            Log.e("TimePickerView", "returnData: " + e.getMessage());
        }
    }

    /**
     * Dispatches by view id: the tabs switch the edited end, submit confirms it, and every other
     * click, the cancel button included, dismisses.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_start_date) {
            showStartPicker();
        } else if (id == R.id.cl_end_date) {
            showEndPicker();
        } else if (id == com.obsatro.push.R.id.btnSubmit) {
            returnData();
        } else {
            dismiss();
        }
    }

    /**
     * Every showing starts on the start tab, with the wheels loaded from startDate when one is
     * set.
     */
    @Override
    public void show() {
        showStartPicker();
        super.show();
    }


}
