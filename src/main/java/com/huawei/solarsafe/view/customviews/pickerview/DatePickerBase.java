/*
 * Holds the top bar and date wheels that both date pickers build the same way, plus the builder
 * settings they share. A subclass constructor calls super, then initBarAndWheels with its own
 * layout, which must contain the bar's title, submit and cancel views and a LinearLayout for the
 * wheels. After that, wheelTime is ready for the subclass to set ranges, dates and listeners.
 * Builder settings are read at that point, so changing a builder after build() does not reach the
 * picker.
 */
package com.huawei.solarsafe.view.customviews.pickerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.view.BasePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.view.WheelTime;

import java.util.Calendar;

/**
 * What the date pickers (TimePickerView, DoubleTimePickerView) share: date wheels under a bar with
 * cancel, title and submit, and the settings of their Builders.
 */
public abstract class DatePickerBase extends BasePickerView implements View.OnClickListener {
    /**
     * Set as the submit button's tag; the subclasses' onClick tells submit from other clicks by
     * comparing v.getTag() with it.
     */
    protected static final String TAG_SUBMIT = "submit";

    /**
     * Null until initBarAndWheels runs.
     */
    protected WheelTime wheelTime;
    /**
     * Six flags in the order year, month, day, hour, minute, second, taken from the builder at
     * construction.
     */
    protected final boolean[] type;

    protected DatePickerBase(WheelBuilder<?> builder) {
        super(builder.context);
        this.type = builder.type;
    }

    /**
     * Inflates the layout, fills the bar (texts and colours from the builder, else the defaults) and
     * makes the wheels in R.id.timepicker.
     */
    protected void initBarAndWheels(WheelBuilder<?> builder, int layout) {
        setDialogOutSideCancelable(builder.outSideCancelable);
        // The base class's set-up calls run before the inflate into contentContainer below.
        initViews();
        init();
        initEvents();
        LayoutInflater.from(context).inflate(layout, contentContainer);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        btnSubmit.setTag(TAG_SUBMIT);
        // Both buttons report to this object's onClick, which each subclass overrides.
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // A null or empty text falls back to the app's default string.
        btnSubmit.setText(TextUtils.isEmpty(builder.submitText)
                ? context.getResources().getString(R.string.confirm) : builder.submitText);
        btnCancel.setText(TextUtils.isEmpty(builder.cancelText)
                ? context.getResources().getString(R.string.pickerview_cancel_tx) : builder.cancelText);
        tvTitle.setText(TextUtils.isEmpty(builder.titleText) ? "" : builder.titleText);
        // 0 counts as unset and selects the default colour, so a colour value of exactly 0 cannot
        // be chosen through the builder.
        btnSubmit.setTextColor(builder.submitColor == 0 ? pickerview_timebtn_nor : builder.submitColor);
        btnCancel.setTextColor(builder.cancelColor == 0 ? pickerview_timebtn_nor : builder.cancelColor);
        tvTitle.setTextColor(builder.titleColor == 0 ? pickerview_topbar_title : builder.titleColor);

        LinearLayout timePickerView = (LinearLayout) findViewById(R.id.timepicker);
        timePickerView.setBackgroundColor(bgColor_default);
        // The wheels are laid out according to type, with the builder's gravity and text size (18
        // unless changed).
        wheelTime = new WheelTime(timePickerView, type, builder.gravity, builder.contentSize);
        wheelTime.setLabels(builder.labelYear, builder.labelMonth, builder.labelDay, builder.labelHour,
                builder.labelMinute, builder.labelSecond);
        wheelTime.setTextXOffset(builder.xOffsetYear, builder.xOffsetMonth, builder.xOffsetDay,
                builder.xOffsetHour, builder.xOffsetMinute, builder.xOffsetSecond);
        wheelTime.setCyclic(builder.cyclic);
        wheelTime.setDividerWidth(builder.dividerWidth);
        wheelTime.setTextColorCenter(builder.textColorCenter);
        setOutSideCancelable(builder.outSideCancelable);
    }

    /**
     * Settings both pickers' Builders take; each setter returns the picker's own Builder.
     */
    public abstract static class WheelBuilder<B extends WheelBuilder<B>> {
        final Context context;
        boolean[] type;
        /**
         * Gravity of the wheels; TimePickerView.Builder.gravity() changes it.
         */
        int gravity = Gravity.CENTER;
        String submitText;
        String cancelText;
        String titleText;
        int submitColor;
        int cancelColor;
        int titleColor;
        /**
         * Wheel text size; only TimePickerView.Builder exposes a setter for it.
         */
        int contentSize = 18;
        /**
         * The range ends stay null (open) unless setRangDate is called; they are read by the
         * subclasses, not by initBarAndWheels.
         */
        Calendar startDate;
        Calendar endDate;
        boolean cyclic;
        /**
         * Defaults to true; initBarAndWheels passes it to both of the base class's cancelable
         * setters.
         */
        boolean outSideCancelable = true;
        int textColorCenter;
        int dividerWidth;
        String labelYear;
        String labelMonth;
        String labelDay;
        String labelHour;
        String labelMinute;
        String labelSecond;
        int xOffsetYear;
        int xOffsetMonth;
        int xOffsetDay;
        int xOffsetHour;
        int xOffsetMinute;
        int xOffsetSecond;

        /**
         * Subclasses supply the default type: year-month-day for DoubleTimePickerView, all six for
         * TimePickerView.
         */
        WheelBuilder(Context context, boolean[] type) {
            this.context = context;
            this.type = type;
        }

        @SuppressWarnings("unchecked")
        B self() {
            // The unchecked cast holds because each subclass declares itself as B, e.g.
            // TimePickerView.Builder extends WheelBuilder<Builder>, so chained calls keep the
            // subclass type and its extra setters.
            return (B) this;
        }

        /**
         * Which of year, month, day, hour, minute, second show.
         */
        public B setType(boolean[] type) {
            // The array is kept by reference, and the picker built from it shares the same array,
            // so later changes to the caller's array reach both.
            this.type = type;
            return self();
        }

        public B setSubmitText(String submitText) {
            this.submitText = submitText;
            return self();
        }

        public B setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return self();
        }

        public B setTitleText(String titleText) {
            this.titleText = titleText;
            return self();
        }

        public B setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return self();
        }

        public B setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return self();
        }

        public B setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return self();
        }

        public B setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return self();
        }

        /**
         * Either end may be null; a start after the end is ignored by both pickers when they apply
         * the range.
         */
        public B setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return self();
        }

        public B isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return self();
        }

        public B setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return self();
        }

        /**
         * One label per wheel, in type's order; passed as they are to WheelTime.setLabels.
         */
        public B setLabel(String labelYear, String labelMonth, String labelDay, String labelHour,
                          String labelMinute, String labelSecond) {
            this.labelYear = labelYear;
            this.labelMonth = labelMonth;
            this.labelDay = labelDay;
            this.labelHour = labelHour;
            this.labelMinute = labelMinute;
            this.labelSecond = labelSecond;
            return self();
        }

        public B setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay, int xOffsetHour,
                                int xOffsetMinute, int xOffsetSecond) {
            this.xOffsetYear = xOffsetYear;
            this.xOffsetMonth = xOffsetMonth;
            this.xOffsetDay = xOffsetDay;
            this.xOffsetHour = xOffsetHour;
            this.xOffsetMinute = xOffsetMinute;
            this.xOffsetSecond = xOffsetSecond;
            return self();
        }
    }
}
