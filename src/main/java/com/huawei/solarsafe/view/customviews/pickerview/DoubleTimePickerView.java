package com.huawei.solarsafe.view.customviews.pickerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.pickerview.view.BasePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.view.WheelTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picker of a start and an end date on one set of wheels: the start and end tabs of the top bar
 * choose which date the wheels edit, and each wheel change is written to that tab. Submit hands
 * both dates to the OnDoubleTimeSelectListener and closes the picker.
 */
public class DoubleTimePickerView extends BasePickerView implements View.OnClickListener {
    /** tabs show day dates (yyyy-MM-dd) */
    public static final int DAY = 0;
    /** tabs show months (yyyy-MM) */
    public static final int YEAR = 1;

    private static final String TAG_SUBMIT = "submit";

    private WheelTime wheelTime;
    private final OnDoubleTimeSelectListener listener;
    private final boolean[] type;
    private final int chooseDateColor;
    private final int normalDateColor;
    private final Calendar rangeStart;
    private final Calendar rangeEnd;
    private TextView tvStart;
    private TextView tvEnd;
    private Date startDate;
    private Date endDate;
    private boolean choosingStart = true;
    private int chooseType = DAY;

    public interface OnDoubleTimeSelectListener {
        void onDoubleTimeSelect(Date startDate, Date endDate, View v);
    }

    public DoubleTimePickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.type = builder.type;
        this.chooseDateColor = builder.chooseDateColor == 0 ? pickerview_timebtn_nor : builder.chooseDateColor;
        this.normalDateColor = pickerview_topbar_title;
        this.rangeStart = builder.rangeStart;
        this.rangeEnd = builder.rangeEnd;
        initView(builder);
    }

    private void initView(Builder builder) {
        setDialogOutSideCancelable(builder.outSideCancelable);
        initViews();
        init();
        initEvents();
        LayoutInflater.from(context).inflate(R.layout.double_pickerview_time, contentContainer);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        tvStart = (TextView) findViewById(R.id.tv_start);
        tvEnd = (TextView) findViewById(R.id.tv_end);
        btnSubmit.setTag(TAG_SUBMIT);
        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        findViewById(R.id.ll_start_choose).setOnClickListener(this);
        findViewById(R.id.ll_end_choose).setOnClickListener(this);
        btnSubmit.setText(TextUtils.isEmpty(builder.submitText)
                ? context.getResources().getString(R.string.confirm) : builder.submitText);
        btnCancel.setText(TextUtils.isEmpty(builder.cancelText)
                ? context.getResources().getString(R.string.pickerview_cancel_tx) : builder.cancelText);
        tvTitle.setText(TextUtils.isEmpty(builder.titleText) ? "" : builder.titleText);
        btnSubmit.setTextColor(builder.submitColor == 0 ? pickerview_timebtn_nor : builder.submitColor);
        btnCancel.setTextColor(builder.cancelColor == 0 ? pickerview_timebtn_nor : builder.cancelColor);
        tvTitle.setTextColor(builder.titleColor == 0 ? pickerview_topbar_title : builder.titleColor);

        LinearLayout timePickerView = (LinearLayout) findViewById(R.id.timepicker);
        timePickerView.setBackgroundColor(bgColor_default);
        wheelTime = new WheelTime(timePickerView, type, builder.gravity, 18);
        wheelTime.setLabels(builder.labelYear, builder.labelMonth, builder.labelDay, builder.labelHour,
                builder.labelMinute, builder.labelSecond);
        wheelTime.setTextXOffset(builder.xOffsetYear, builder.xOffsetMonth, builder.xOffsetDay,
                builder.xOffsetHour, builder.xOffsetMinute, builder.xOffsetSecond);
        wheelTime.setCyclic(builder.cyclic);
        wheelTime.setTextColorCenter(builder.textColorCenter);
        if (rangeStart == null || rangeEnd == null || rangeStart.getTimeInMillis() <= rangeEnd.getTimeInMillis()) {
            wheelTime.setRangeDate(rangeStart, rangeEnd);
        }
        setOutSideCancelable(builder.outSideCancelable);
        wheelTime.setOnTimeChangedListener(new Runnable() {
            @Override
            public void run() {
                Date date = wheelDate();
                if (date == null) {
                    return;
                }
                if (choosingStart) {
                    startDate = date;
                } else {
                    endDate = date;
                }
                showDates();
            }
        });
    }

    /**
     * YEAR shows the tabs as months, DAY (the default) as days.
     */
    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
        showDates();
    }

    /**
     * Sets both dates and opens on the start date.
     */
    public void setDoubleData(Calendar start, Calendar end) {
        startDate = start == null ? new Date() : start.getTime();
        endDate = end == null ? new Date() : end.getTime();
        choose(true);
    }

    private void choose(boolean start) {
        choosingStart = start;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start ? startDate : endDate);
        wheelTime.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        tvStart.setTextColor(start ? chooseDateColor : normalDateColor);
        tvEnd.setTextColor(start ? normalDateColor : chooseDateColor);
        showDates();
    }

    private void showDates() {
        SimpleDateFormat format = new SimpleDateFormat(chooseType == YEAR ? "yyyy-MM" : "yyyy-MM-dd", Locale.getDefault());
        if (startDate != null) {
            tvStart.setText(format.format(startDate));
        }
        if (endDate != null) {
            tvEnd.setText(format.format(endDate));
        }
    }

    private Date wheelDate() {
        try {
            return WheelTime.dateFormat.parse(wheelTime.getTime());
        } catch (ParseException e) {
            Log.e("DoubleTimePickerView", "wheelDate: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_start_choose) {
            choose(true);
        } else if (id == R.id.ll_end_choose) {
            choose(false);
        } else {
            if (TAG_SUBMIT.equals(v.getTag()) && listener != null && startDate != null && endDate != null) {
                listener.onDoubleTimeSelect(startDate, endDate, clickView);
            }
            dismiss();
        }
    }

    /**
     * Settings of a DoubleTimePickerView; build() makes it.
     */
    public static class Builder {
        private final Context context;
        private final OnDoubleTimeSelectListener listener;
        private boolean[] type = new boolean[]{true, true, true, false, false, false};
        private int gravity = android.view.Gravity.CENTER;
        private String submitText;
        private String cancelText;
        private String titleText;
        private int submitColor;
        private int cancelColor;
        private int titleColor;
        private int chooseDateColor;
        private int textColorCenter;
        private Calendar rangeStart;
        private Calendar rangeEnd;
        private boolean cyclic;
        private boolean outSideCancelable = true;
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

        public Builder(Context context, OnDoubleTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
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
         * Colour of the tab (start or end) being edited.
         */
        public Builder setChooseDateColor(int chooseDateColor) {
            this.chooseDateColor = chooseDateColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.rangeStart = startDate;
            this.rangeEnd = endDate;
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

        public DoubleTimePickerView build() {
            return new DoubleTimePickerView(this);
        }
    }
}
