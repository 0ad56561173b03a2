package com.huawei.solarsafe.view.customviews.pickerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.view.BasePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker: year, month, day, hour, minute and second wheels (type says which show)
 * under a bar with cancel, title and submit. Submit hands the chosen time to the
 * OnTimeSelectListener together with the view given to show(View), then closes the picker.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";
    private static final int BUTTON_TEXT_SIZE = 17;
    private static final int TITLE_TEXT_SIZE = 18;

    private WheelTime wheelTime;
    private final OnTimeSelectListener timeSelectListener;
    private final OnCancleClickListener cancleClickListener;
    private final boolean[] type;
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
        super(builder.context);
        this.timeSelectListener = builder.timeSelectListener;
        this.cancleClickListener = builder.cancleClickListener;
        this.type = builder.type;
        this.dialog = builder.dialog;
        this.gravity = builder.gravity;
        this.date = builder.date;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        initView(builder);
    }

    private void initView(Builder builder) {
        setDialogOutSideCancelable(builder.outSideCancelable);
        initViews();
        init();
        initEvents();
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        btnSubmit.setTag(TAG_SUBMIT);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setText(TextUtils.isEmpty(builder.submitText)
                ? context.getResources().getString(R.string.confirm) : builder.submitText);
        btnCancel.setText(TextUtils.isEmpty(builder.cancelText)
                ? context.getResources().getString(R.string.pickerview_cancel_tx) : builder.cancelText);
        tvTitle.setText(TextUtils.isEmpty(builder.titleText) ? "" : builder.titleText);
        btnSubmit.setTextColor(builder.submitColor == 0 ? pickerview_timebtn_nor : builder.submitColor);
        btnCancel.setTextColor(builder.cancelColor == 0 ? pickerview_timebtn_nor : builder.cancelColor);
        tvTitle.setTextColor(builder.titleColor == 0 ? pickerview_topbar_title : builder.titleColor);
        btnSubmit.setTextSize(BUTTON_TEXT_SIZE);
        btnCancel.setTextSize(BUTTON_TEXT_SIZE);
        tvTitle.setTextSize(TITLE_TEXT_SIZE);
        View topBar = findViewById(R.id.rv_topbar);
        if (topBar != null) {
            topBar.setBackgroundColor(pickerview_bg_topbar);
        }

        LinearLayout timePickerView = (LinearLayout) findViewById(R.id.timepicker);
        timePickerView.setBackgroundColor(bgColor_default);
        wheelTime = new WheelTime(timePickerView, type, builder.gravity, builder.contentSize);
        wheelTime.setLabels(builder.labelYear, builder.labelMonth, builder.labelDay, builder.labelHour,
                builder.labelMinute, builder.labelSecond);
        wheelTime.setTextXOffset(builder.xOffsetYear, builder.xOffsetMonth, builder.xOffsetDay,
                builder.xOffsetHour, builder.xOffsetMinute, builder.xOffsetSecond);
        wheelTime.setCyclic(builder.cyclic);
        wheelTime.setDividerWidth(builder.dividerWidth);
        wheelTime.setTextColorCenter(builder.textColorCenter);
        setOutSideCancelable(builder.outSideCancelable);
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
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private OnCancleClickListener cancleClickListener;
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private int gravity = Gravity.CENTER;
        private String submitText;
        private String cancelText;
        private String titleText;
        private int submitColor;
        private int cancelColor;
        private int titleColor;
        private int contentSize = 18;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private boolean cyclic;
        private boolean outSideCancelable = true;
        private boolean dialog;
        private int textColorCenter;
        private int dividerWidth;
        private String labelYear;
        private String labelMonth;
        private String labelDay;
        private String labelHour;
        private String labelMinute;
        private String labelSecond;
        private int xOffsetYear;
        private int xOffsetMonth;
        private int xOffsetDay;
        private int xOffsetHour;
        private int xOffsetMinute;
        private int xOffsetSecond;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /**
         * Which of year, month, day, hour, minute, second show.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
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

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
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

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public Builder setLabel(String labelYear, String labelMonth, String labelDay, String labelHour,
                                String labelMinute, String labelSecond) {
            this.labelYear = labelYear;
            this.labelMonth = labelMonth;
            this.labelDay = labelDay;
            this.labelHour = labelHour;
            this.labelMinute = labelMinute;
            this.labelSecond = labelSecond;
            return this;
        }

        public Builder setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay, int xOffsetHour,
                                      int xOffsetMinute, int xOffsetSecond) {
            this.xOffsetYear = xOffsetYear;
            this.xOffsetMonth = xOffsetMonth;
            this.xOffsetDay = xOffsetDay;
            this.xOffsetHour = xOffsetHour;
            this.xOffsetMinute = xOffsetMinute;
            this.xOffsetSecond = xOffsetSecond;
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
