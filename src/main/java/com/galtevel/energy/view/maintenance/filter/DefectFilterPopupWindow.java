/*
 * Shows a defect filter panel as a popup that is 80% of the screen width and full height. It holds
 * a start date field, an end date field and two three-column grids of state and level chips. The
 * constructor sizes the window, fills the two chip lists and then binds the views, so the lists
 * exist before the adapters that display them are created. Tapping either date field opens one
 * shared date picker. pickerType records which field is being edited, so the picker's single
 * callback knows whether to update startTime or endTime and its label.
 */
package com.galtevel.energy.view.maintenance.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DefectFilterPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * screenWidth holds 80% of the display width in pixels, not the full width, and becomes the
     * popup width.
     */
    private int screenHeight, screenWidth;

    private Context context;
    private View contentView;

    private TextView startTimeView, endTimeView;
    /**
     * Epoch milliseconds of the chosen dates. Both start as the current time in initView, so the
     * picker opens on today until the user picks a date.
     */
    private long startTime, endTime;

    private RecyclerView stateRecycler;
    private RecyclerView levelRecycler;

    private List<StationFilter> statusItems = new ArrayList<>();
    private List<StationFilter> levelItems = new ArrayList<>();

    private AlarmPopupWindowRlvAdapter stateAdapter;
    private AlarmPopupWindowRlvAdapter levelAdapter;

    private TimePickerView.Builder pickerBuilder;
    private TimePickerView picker;
    /**
     * Tells the open picker which field it edits: 1 for start, 2 for end. It stays 0 only until
     * the first picker is shown, and the callback ignores any other value.
     */
    private int pickerType = 0;

    public DefectFilterPopupWindow(Context context) {
        this.context = context;
        initScreenMetrics(context);

        // Example: on a 1080-pixel-wide display the popup is (int)(0.8 * 1080) = 864 pixels wide,
        // while the height fills the parent.
        setWidth(screenWidth);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With clipping turned off, the window may be placed partly outside the screen bounds
            // instead of being pushed back inside.
            setClippingEnabled(false);
        }
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_maintaince_defect_popupwindow_filter, null);
        setContentView(contentView);

        // The data must be filled before initView, because the adapters created there are given
        // these lists.
        initFilterData();
        initView();

        setFocusable(true); // 可以获取焦点
        setTouchable(true); // 设置PopupWindow可触摸
        setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        // A non-null background lets outside touches dismiss the window on older Android versions,
        // together with the outside-touchable flag above.
        setBackgroundDrawable(new ColorDrawable());

        // API 24 上不设置弹出动画
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            this.setAnimationStyle(R.style.popup_window_animation_display);
        }
    }


    private void initScreenMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // The cast truncates after scaling, so both 1080 and 1081 pixels give a width of 864.
        screenWidth = (int) (0.8 * metrics.widthPixels);
        screenHeight = metrics.heightPixels;
    }

    private void initFilterData() {
        //告警筛选
        statusItems.add(new StationFilter(Utils.getString(R.string.wait_dispose), false));
        statusItems.add(new StationFilter(Utils.getString(R.string.nx_alarm_status_processing), false));
        statusItems.add(new StationFilter(Utils.getString(R.string.to_be_determined), false));
        statusItems.add(new StationFilter(Utils.getString(R.string.nx_alarm_status_processed), false));

        levelItems.add(new StationFilter(Utils.getString(R.string.serious), false));
        levelItems.add(new StationFilter(Utils.getString(R.string.important), false));
        levelItems.add(new StationFilter(Utils.getString(R.string.subordinate), false));
        levelItems.add(new StationFilter(Utils.getString(R.string.suggestive), false));
    }

    private void initView() {
        startTimeView = contentView.findViewById(R.id.tv_filter_time_start);
        endTimeView = contentView.findViewById(R.id.tv_filter_time_end);

        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);

        stateRecycler = contentView.findViewById(R.id.rlv_filter_state);
        // Three columns, so a list of four chips wraps onto a second row holding one chip.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        stateRecycler.setLayoutManager(layoutManager);
        stateAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, statusItems);
        stateRecycler.setAdapter(stateAdapter);

        levelRecycler = contentView.findViewById(R.id.rlv_filter_level);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        levelRecycler.setLayoutManager(gridLayoutManager);
        levelAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, levelItems);
        levelRecycler.setAdapter(levelAdapter);

        // These defaults only position the picker when a date field is first opened; the text
        // views stay empty here.
        startTime = System.currentTimeMillis();
        endTime = System.currentTimeMillis();

    }

    /**
     * type: 1start,2end
     */
    private void showTimePicker(int type) {
        pickerType = type;
        // The builder is created once and reused. Its callback reads pickerType when it fires, so
        // the same listener serves both date fields.
        if (pickerBuilder == null) {
            Calendar startDate1 = Calendar.getInstance();
            startDate1.set(2000, 0, 1);
            pickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (pickerType == 1) {
                        startTime = date.getTime();
                        startTimeView.setText(Utils.getFormatTimeYYMMDD(startTime));
                    } else if (pickerType == 2) {
                        endTime = date.getTime();
                        endTimeView.setText(Utils.getFormatTimeYYMMDD(endTime));
                    }
                }
            }).setTitleText(context.getResources().getString(R.string.choice_time))//标题文字
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .isDialog(true)
                    .setSubmitText(context.getResources().getString(R.string.confirm))//确定按钮文字
                    .setCancelText(context.getResources().getString(R.string.cancel_))//取消按钮文字
                    .setLabel("", "", "", "", "", "");
        }
        Calendar currentSelectedTime = Calendar.getInstance();
        // Any type other than 1 or 2 leaves the calendar at the current time.
        if (type == 1) {
            currentSelectedTime.setTimeInMillis(startTime);
        } else if (type == 2) {
            currentSelectedTime.setTimeInMillis(endTime);
        }
        // The picker is also built only once and shows year, month and day only; later calls just
        // move its selected date.
        if (picker == null) {
            picker = pickerBuilder
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0)
                    .build();
        }

        // Setting the date on every call makes the picker open on the field being edited, for
        // example on the start date right after the end date was shown.
        picker.setDate(currentSelectedTime);
        picker.show();
    }

    @Override
    public void onClick(View v) {
        // The end field maps to type 2 and the start field to type 1; clicks from any other view
        // do nothing.
        int id = v.getId();
        if (id == R.id.tv_filter_time_end) {
            showTimePicker(2);

        } else if (id == R.id.tv_filter_time_start) {
            showTimePicker(1);

        }
    }
}
