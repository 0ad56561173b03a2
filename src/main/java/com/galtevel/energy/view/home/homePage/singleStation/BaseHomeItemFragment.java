/*
 * Keeps a selected period tab and a selected time for a station home item, shows that period as
 * text with previous and next arrows, and opens a date or date-range picker when the text is
 * tapped. Tab changes, arrow clicks and picker selections each update currentTime or rangeStart
 * and rangeEnd, refresh the text, then call onDateChanged, which subclasses override to reload
 * data. initViews must run before any other method touches the views, because it binds them and
 * installs the tab listener. Pickers are built lazily from shared builders and cached, one per
 * column layout.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.view.customviews.TimePickerView2;

import java.util.Calendar;
import java.util.Date;

public abstract class BaseHomeItemFragment<T extends BasePresenter> extends BaseFragment<T>
        implements View.OnClickListener {
    //日周月年总
    protected RelativeLayout dateChooseLayout;
    protected ImageView previousDateButton;
    protected TextView currentDateText;
    protected ImageView nextDateButton;

    protected RadioGroup modularGroup;
    protected RadioButton dayRadio;
    protected RadioButton weekRadio;
    protected RadioButton monthRadio;
    protected RadioButton yearRadio;
    protected RadioButton totalRadio;
    protected RadioButton customRadio;


    /**
     * Read from the fragment arguments in handleIntent; they stay null when no bundle arrives.
     */
    protected String stationId, stationName;
    //当前选中的tab
    protected int selectedModular = R.id.rb_modular_day;
    //当前选中的时间
    protected long currentTime = System.currentTimeMillis();

    //自定义日期段的起止时间
    protected long rangeStart = System.currentTimeMillis();
    /**
     * Changed only by the range picker callback; showRangeText formats both ends.
     */
    protected long rangeEnd = System.currentTimeMillis();

    /**
     * Created once in showTimePickerView and reused by showModularPicker for every period picker,
     * so showModularPicker relies on that call having come first.
     */
    private TimePickerView.Builder pickerBuilder;

    /**
     * Each picker is built the first time its tab opens a picker and then reused; the week tab
     * shares dayPicker.
     */
    private TimePickerView dayPicker;
    private TimePickerView monthPicker;
    private TimePickerView yearPicker;
    private TimePickerView2 rangePicker;


    /**
     * Built once in showRangePicker and kept for the lifetime of the fragment.
     */
    private TimePickerView2.Builder rangePickerBuilder;

    /**
     * 是否在年选择器中显示月份列。
     *
     * @return true 显示，false 不显示，默认false.
     */
    protected boolean isMonthVisibleInYear() {
        // Also passed to the range picker as its thirty-one-day limit flag, and read only when the
        // year picker is first built, so a later change does not reach a cached year picker.
        return false;
    }

    /**
     * 是否支持日期段的方式（自定义）。
     */
    protected boolean isDateRangeMode() {
        // Returning true makes every tab show the range text and hide the arrows, yet tapping the
        // text still opens the range picker only on the custom tab.
        return false;
    }

    /**
     * Hook run after every tab change, arrow shift and picker selection; empty here.
     */
    protected void onDateChanged() {
    }

    /**
     * 显示按当前tab所配置的样式的日期选择控件。
     */
    private void showModularPicker() {
        // The picker is positioned on currentTime each time it opens, so it reflects arrow shifts
        // made since the last pick.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTimeInMillis(currentTime);
        switch (selectedModular) {
            case R.id.rb_modular_month:
                if (monthPicker == null) {
                    // The shared builder is reconfigured right before build, so each cached picker
                    // keeps the flags and offsets it was built with.
                    monthPicker = pickerBuilder.setType(
                            new boolean[]{true, true, false, false, false, false})
                            .setTextXOffset(0, -30, 30, 0, 0, 0).build();
                }

                monthPicker.setDate(selectedCalendar);
                monthPicker.show();
                break;
            case R.id.rb_modular_day:
            case R.id.rb_modular_week:
                if (dayPicker == null) {
                    dayPicker = pickerBuilder.setType(
                            new boolean[]{true, true, true, false, false, false})
                            .setTextXOffset(-30, 0, 30, 0, 0, 0).build();
                }

                dayPicker.setDate(selectedCalendar);
                dayPicker.show();
                break;
            // The second flag follows isMonthVisibleInYear at the time of first build only.
            case R.id.rb_modular_year:


                if (yearPicker == null) {
                    yearPicker = pickerBuilder.setType(
                            new boolean[]{true, isMonthVisibleInYear(), false, false, false, false})
                            .setTextXOffset(0, 0, 0, 0, 0, 0).build();
                }

                yearPicker.setDate(selectedCalendar);
                yearPicker.show();
                break;
            // The total and custom tabs open nothing here; custom is routed to the range picker in
            // onClick.
            default:
                break;
        }
    }

    /**
     * Binds the views and installs the listeners; subclasses call it before any shift, picker or
     * refresh method, all of which dereference these fields.
     */
    protected void initViews() {
        //日周月年总
        dateChooseLayout = (RelativeLayout) findView(R.id.ll_date_choose);
        previousDateButton = (ImageView) findView(R.id.iv_date_last);
        previousDateButton.setOnClickListener(this);
        currentDateText = (TextView) findView(R.id.tv_date_current);
        currentDateText.setOnClickListener(this);
        nextDateButton = (ImageView) findView(R.id.iv_date_next);
        nextDateButton.setOnClickListener(this);

        modularGroup = (RadioGroup) findView(R.id.rg_modular);
        dayRadio = (RadioButton) findView(R.id.rb_modular_day);
        weekRadio = (RadioButton) findView(R.id.rb_modular_week);
        monthRadio = (RadioButton) findView(R.id.rb_modular_month);
        yearRadio = (RadioButton) findView(R.id.rb_modular_year);
        totalRadio = (RadioButton) findView(R.id.rb_modular_total);
        customRadio = (RadioButton) findView(R.id.rb_modular_custom);

        modularGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                selectedModular = checkedId;
                // On the custom tab, or whenever range mode is on, the text shows the start and
                // end dates and the arrows are hidden because no single period can be shifted.
                if (isDateRangeMode() || selectedModular == R.id.rb_modular_custom) {
                    showRangeText();
                    nextDateButton.setVisibility(View.GONE);
                    previousDateButton.setVisibility(View.GONE);
                } else {
                    refreshDateText();
                    nextDateButton.setVisibility(View.VISIBLE);
                    previousDateButton.setVisibility(View.VISIBLE);
                }
                // Runs after the branch above so the total tab keeps its arrows hidden even though
                // the else branch has just shown them.
                if (selectedModular == R.id.rb_modular_total) {
                    nextDateButton.setVisibility(View.GONE);
                    previousDateButton.setVisibility(View.GONE);
                }
                onDateChanged();
            }
        });
        // Sets the text for the default day tab, because the listener fires only when the checked
        // button changes.
        refreshDateText();
    }

    /**
     * 切换日期
     *
     * @param forward true向前，false向后
     */
    protected void shiftDate(boolean forward) {
        Calendar selectedCalendar = null;
        switch (selectedModular) {
            case R.id.rb_modular_day:
                // The day tab moves by one unit of 86400000 ms, one full day.
                currentTime = TimeUtils.getMillis(currentTime, forward ? 1L : -1L, 86400000);
                currentDateText.setText(Utils.getFormatTimeYYMMDD2(currentTime));
                // The tag holds the two-argument formatter's version of the same date, kept in
                // step with the shown text.
                currentDateText.setTag(Utils.getFormatTimeYYMMDD2(currentTime, true));
                break;
            case R.id.rb_modular_month:
                selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTimeInMillis(currentTime);
                LogUtils.i(selectedCalendar.get(Calendar.DATE));
                LogUtils.i(selectedCalendar.getActualMaximum(Calendar.DATE));
                // Counts are passed in day units: on 10 April, a thirty-day month, forward gives
                // 30 - 10 + 1 = 21 days, landing on 1 May; backward gives -10, landing on 31
                // March, the last day of the previous month.
                currentTime = TimeUtils.getMillis(currentTime,
                        forward ? (selectedCalendar.getActualMaximum(Calendar.DATE) - selectedCalendar.get(Calendar.DATE) + 1) : -selectedCalendar.get(Calendar.DATE), 86400000);
                currentDateText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                currentDateText.setTag(Utils.getFormatTimeYYYYMM2(currentTime, true));
                break;
            case R.id.rb_modular_week:
                // The week tab moves seven days but displays the single resulting date, just as
                // the day tab does.
                currentTime = TimeUtils.getMillis(currentTime, forward ? 7L : -7L, 86400000);
                currentDateText.setText(Utils.getFormatTimeYYMMDD2(currentTime));
                currentDateText.setTag(Utils.getFormatTimeYYMMDD2(currentTime, true));
                break;
            case R.id.rb_modular_year:
                // One calendar year.
                selectedCalendar = Calendar.getInstance();
                selectedCalendar.setTimeInMillis(currentTime);
                // Calendar.add keeps the month and day and pins them to the target month's end, so
                // 29 February steps to 28 February in a non-leap year.
                selectedCalendar.add(Calendar.YEAR, forward ? 1 : -1);
                currentTime = selectedCalendar.getTimeInMillis();
                currentDateText.setText(Utils.getFormatTimeYYYY(currentTime));
                currentDateText.setTag(Utils.getFormatTimeYYYY(currentTime, true));
                break;
            // Total and custom leave the time and text unchanged, but onDateChanged still fires
            // below.
            default:
                break;
        }
        onDateChanged();
    }

    /**
     * 刷新日期显示
     */
    protected void refreshDateText() {
        // Custom has no case here; the tab listener calls showRangeText for it instead.
        switch (selectedModular) {
            case R.id.rb_modular_day:
                currentDateText.setText(Utils.getFormatTimeYYMMDD2(currentTime));
                currentDateText.setTag(Utils.getFormatTimeYYMMDD2(currentTime, true));
                break;
            case R.id.rb_modular_month:
                currentDateText.setText(Utils.getFormatTimeYYYYMM2(currentTime));
                currentDateText.setTag(Utils.getFormatTimeYYYYMM2(currentTime, true));
                break;
            case R.id.rb_modular_week:
                currentDateText.setText(Utils.getFormatTimeYYMMDD2(currentTime));
                currentDateText.setTag(Utils.getFormatTimeYYMMDD2(currentTime, true));
                break;
            case R.id.rb_modular_year:
                currentDateText.setText(Utils.getFormatTimeYYYY(currentTime));
                currentDateText.setTag(Utils.getFormatTimeYYYY(currentTime, true));
                break;
            case R.id.rb_modular_total:
                // Shows an end-date label before the year and leaves the tag as it was.
                currentDateText.setText(getContext().getResources().getString(R.string.end_date) + " " + Utils.getFormatTimeYYYY(currentTime));
                break;
        }
    }

    /**
     * 显示段落时间
     */
    protected void showRangeText() {
        // Joins both range ends with a localized separator; the tag is not touched.
        currentDateText.setText(Utils.getFormatTimeYYMMDD2(rangeStart)
                + " " + getString(R.string.nx_hint_zhi) + " "
                + Utils.getFormatTimeYYMMDD2(rangeEnd));
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        // With no bundle, stationId and stationName stay null.
        if (bundle != null) {
            stationId = bundle.getString("key_station_id");
            stationName = bundle.getString("key_station_name");
        }
    }

    protected void showRangePicker() {
        if (rangePickerBuilder == null) {
            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(2000, 0, 1);
            // The callback stores both ends as milliseconds, redraws the range text and notifies
            // the subclass.
            rangePickerBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
                @Override
                public void onDateRangeSelected(Date start, Date end, View view) {
                    rangeStart = start.getTime();
                    rangeEnd = end.getTime();
                    showRangeText();
                    onDateChanged();
                }
            })
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setOutsideCancelable(true)
                    .setCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabels("", "", "", "", "", "");
        }

        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTimeInMillis(currentTime);
        if (rangePicker == null) {
            rangePicker = rangePickerBuilder.setTypes(
                    new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(0, 0, 0, 0, 0, 0)
                    .build();
        }
        // The thirty-one-day limit is re-applied on every show, unlike the settings fixed when the
        // builder was created.
        rangePicker.setLimitThirtyOneDays(isMonthVisibleInYear());
        rangePicker.show();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_date_next:
                shiftDate(true);
                break;
            case R.id.iv_date_last:
                shiftDate(false);
                break;
            case R.id.tv_date_current:
                // On the total tab this falls through to showModularPicker, which has no total
                // case, so nothing opens.
                if(selectedModular == R.id.rb_modular_custom){
                    showRangePicker();
                }else{
                    showTimePickerView();
                }
                break;
        }
    }

    protected void showTimePickerView() {
        if (pickerBuilder == null) {

            Calendar selectedCalendar = Calendar.getInstance();
            selectedCalendar.set(2000, 0, 1);

            // Selecting a date replaces currentTime, reformats it for whichever tab is active, and
            // notifies the subclass.
            pickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    currentTime = date.getTime();
                    refreshDateText();
                    onDateChanged();

                }
            })
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setSubmitColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setTextColorCenter(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        // Every path to a period picker goes through here, which guarantees pickerBuilder exists
        // before showModularPicker uses it.
        showModularPicker();
    }
}
