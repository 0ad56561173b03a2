package com.huawei.solarsafe.view.customviews.pickerview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker: year, month, day, hour, minute and second wheels (type says which show)
 * under a bar with cancel, title and submit. Submit hands the chosen time to the
 * OnTimeSelectListener together with the view given to show(View), then closes the picker.
 */
public class TimePickerView extends DatePickerBase {
    private static final String TAG_CANCEL = "cancel";
    private static final int BUTTON_TEXT_SIZE = 17;
    private static final int TITLE_TEXT_SIZE = 18;

    private final OnTimeSelectListener timeSelectListener;
    private final OnCancleClickListener cancleClickListener;
    private final boolean dialog;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnCancleClickListener {
        void onCancleClick();
    }

    public TimePickerView(Builder builder) {
        super(builder);
        this.timeSelectListener = builder.timeSelectListener;
        this.cancleClickListener = builder.cancleClickListener;
        this.dialog = builder.dialog;
        this.gravity = builder.gravity;
        this.date = builder.date;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        initView(builder);
    }

    private void initView(Builder builder) {
        initBarAndWheels(builder, R.layout.pickerview_time);
        findViewById(R.id.btnCancel).setTag(TAG_CANCEL);
        ((TextView) findViewById(R.id.btnSubmit)).setTextSize(BUTTON_TEXT_SIZE);
        ((TextView) findViewById(R.id.btnCancel)).setTextSize(BUTTON_TEXT_SIZE);
        ((TextView) findViewById(R.id.tvTitle)).setTextSize(TITLE_TEXT_SIZE);
        View topBar = findViewById(R.id.rv_topbar);
        if (topBar != null) {
            topBar.setBackgroundColor(pickerview_bg_topbar);
        }
        applyRangeAndTime();
    }

    /**
     * A range whose start lies after its end is ignored. Otherwise a selection outside the range
     * (or no selection) moves to the nearest end of the range.
     */
    private void applyRangeAndTime() {
        Calendar start = startDate;
        Calendar end = endDate;
        if (start != null && end != null && start.getTimeInMillis() > end.getTimeInMillis()) {
            start = null;
            end = null;
        }
        wheelTime.setRangeDate(start, end);
        Calendar shown = clamp(date, start, end);
        wheelTime.setPicker(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH),
                shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), shown.get(Calendar.SECOND));
    }

    /**
     * The calendar the wheels open on: the selection, or now when there is none, held within the
     * range. Both ends may be null.
     */
    static Calendar clamp(Calendar selected, Calendar start, Calendar end) {
        Calendar shown = Calendar.getInstance();
        if (selected != null) {
            shown.setTimeInMillis(selected.getTimeInMillis());
        }
        if (start != null && shown.getTimeInMillis() < start.getTimeInMillis()) {
            shown.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && shown.getTimeInMillis() > end.getTimeInMillis()) {
            shown.setTimeInMillis(end.getTimeInMillis());
        }
        return shown;
    }

    /**
     * Sets the time the wheels show; null shows the current time.
     */
    public void setDate(Calendar date) {
        this.date = date;
        applyRangeAndTime();
    }

    /**
     * Limits the choice to the range; either end may be null (open).
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        applyRangeAndTime();
    }

    /**
     * Sets the latest time that can be chosen; the earliest stays as it is.
     */
    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
        applyRangeAndTime();
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (TAG_SUBMIT.equals(tag)) {
            returnData();
        } else if (cancleClickListener != null) {
            cancleClickListener.onCancleClick();
        }
        dismiss();
    }

    public void returnData() {
        if (timeSelectListener != null) {
            try {
                Date chosen = WheelTime.dateFormat.parse(wheelTime.getTime());
                timeSelectListener.onTimeSelect(chosen, clickView);
            } catch (ParseException e) {
                Log.e("TimePickerView", "returnData: " + e.getMessage());
            }
        }
    }

    @Override
    public boolean isDialog() {
        return dialog;
    }

    /**
     * Settings of a TimePickerView; build() makes it.
     */
    public static class Builder extends WheelBuilder<Builder> {
        private final OnTimeSelectListener timeSelectListener;
        private OnCancleClickListener cancleClickListener;
        private Calendar date;
        private boolean dialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context, new boolean[]{true, true, true, true, true, true});
            this.timeSelectListener = listener;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Text size of the wheels, in sp.
         */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public Builder setOnCancleClickListener(OnCancleClickListener listener) {
            this.cancleClickListener = listener;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
