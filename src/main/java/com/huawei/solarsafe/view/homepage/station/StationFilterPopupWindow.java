/*
 * Builds a right-side popup that takes up three quarters of the screen width. It holds three item
 * selectors, start and end date fields, and reset and confirm buttons. The caller fills each
 * selector with init*Data, which also records its default, then opens the popup with
 * showPopupWindow. After the confirm callback fires, the caller reads the choices through the
 * getters. Both date fields share one lazily built TimePickerView.Builder and one selectedTime;
 * timeViewTv records which field the next pick is written to. A date field that still shows its
 * placeholder string counts as no date.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.StringItemsView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StationFilterPopupWindow implements View.OnClickListener {

    private PopupWindow popupWindow;

    private Context context;

    private TextView reset;
    private TextView ensure;

    private StationFilterPopupWindowOnClick stationFilterPopupWindowOnClick;

    private StringItemsView stationCapacitorTypeItemView;
    private StringItemsView stationStatesTypeItemView;
    private StringItemsView typesTypeItemView;

    /**
     * These defaults are kept so that resetData can restore them. They stay null until the
     * matching init*Data call.
     */
    private String defaultStationCapacitorValue;
    private String defaultStationStatesValue;
    private String defaultTypesValue;

    private TextView startTimeTv;
    private TextView endTimeTv;

    /**
     * 点击了开始时间还是结束时间
     */
    private TextView timeViewTv;

    /**
     * 当前选择的时间
     */
    private long selectedTime = System.currentTimeMillis();
    private SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");


    /**
     * The builder is created on the first date click and reused for both pickers. Its setters
     * change the shared builder, so settings applied for one picker carry over to the next build.
     */
    private TimePickerView.Builder builder;

    private TimePickerView startTimePickerView;
    private TimePickerView endTimePickerView;


    public StationFilterPopupWindow(Context context) {
        this.context = context;
        init();
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    @SuppressWarnings("deprecation")
    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_station_filter, null);
        // For example, a 1080 px wide screen gives a popup 810 px wide; the height matches the
        // parent.
        float scaleWidth = 3.0f / 4;
        int contentWidth = (int) (getScreenWidth() * 1.0f * scaleWidth);

        popupWindow = new PopupWindow(contentView, contentWidth, ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.setFocusable(true);
        // The popup is focusable and touchable outside, and it has a background drawable. With
        // these set, a back press or a tap outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popup_window_animation_display);


        reset = (TextView) contentView.findViewById(R.id.reset);
        ensure = (TextView) contentView.findViewById(R.id.ensure);

        stationCapacitorTypeItemView = (StringItemsView) contentView.findViewById(R.id.station_capacitor_item_view);
        stationStatesTypeItemView = (StringItemsView) contentView.findViewById(R.id.station_states_item_view);
        typesTypeItemView = (StringItemsView) contentView.findViewById(R.id.station_type_item_view);

        startTimeTv = (TextView) contentView.findViewById(R.id.start_time);
        endTimeTv = (TextView) contentView.findViewById(R.id.end_time);

        reset.setOnClickListener(this);
        ensure.setOnClickListener(this);
        startTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);

    }

    private void resetData() {
        // If init*Data was never called, these calls pass null defaults to the selectors.
        stationCapacitorTypeItemView.setSelectItem(defaultStationCapacitorValue);
        stationStatesTypeItemView.setSelectItem(defaultStationStatesValue);
        typesTypeItemView.setSelectItem(defaultTypesValue);
        //时间都重置起来
        startTimeTv.setText(context.getResources().getString(R.string.started_on));
        endTimeTv.setText(context.getResources().getString(R.string.end_time_));
    }


    private void showTimePickerView() {
        if (builder == null) {
            Calendar calendar = Calendar.getInstance();
            // Months are 0-based, so the earliest selectable date is 1 January 2000. The latest is
            // the moment the builder is created.
            calendar.set(2000, 0, 1);

            builder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {// 选中事件回调
                    // selectedTime is shared by both fields, so the next picker opens on whichever
                    // date was picked last.
                    selectedTime = date.getTime();
                    // The result is written to whichever field onClick stored in timeViewTv just
                    // before it opened the picker.
                    timeViewTv.setText(Utils.getFormatTimeYYMMDD(selectedTime));
                }
            })
                    .setTitleText(context.getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(Color.parseColor("#FF9933"))
                    .setSubmitColor(Color.parseColor("#FF9933"))
                    .setRangDate(calendar, Calendar.getInstance())
                    .setTextColorCenter(Color.parseColor("#FF9933"))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(context.getResources().getString(R.string.confirm))
                    .setCancelText(context.getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "")
                    .isDialog(true);
        }

        Calendar pvTime = Calendar.getInstance();
        pvTime.setTimeInMillis(selectedTime);
        //注意：要分开初始化，因为关联了选择时间，不同id(开始时间还是结束时间)的选择时间列表是不同的
        if (timeViewTv == startTimeTv) {
            if (startTimePickerView == null) {
                startTimePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                        .setTextXOffset(-30, 0, 30, 0, 0, 0)
                        .build();
            }
            startTimePickerView.setDate(pvTime);
            startTimePickerView.show();
        } else {
            if (endTimePickerView == null) {
                // The end picker sets the same 2000-01-01-to-now range again on the shared
                // builder. Its "now" is fixed when this picker is built.
                Calendar minDate = Calendar.getInstance();
                minDate.set(2000, 0, 1);
                endTimePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                        .setTextXOffset(-30, 0, 30, 0, 0, 0)
                        .setRangDate(minDate, Calendar.getInstance())
                        .build();
            }
            endTimePickerView.setDate(pvTime);
            endTimePickerView.show();
        }

    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public String getEndTime() {
        // Returns null while the placeholder is shown. Otherwise it returns the displayed date
        // with every "/" replaced by "-".
        if (context.getResources().getString(R.string.end_time_).equals(endTimeTv.getText().toString())) {
            return null;
        } else {
            return endTimeTv.getText().toString().replace("/", "-");
        }

    }

    public String getStartTime() {
        if (context.getResources().getString(R.string.started_on).equals(startTimeTv.getText().toString())) {
            return null;
        } else {
            return startTimeTv.getText().toString().replace("/", "-");
        }
    }

    /**
     * All three selection getters read the selectors' current state, so they reflect edits made
     * before confirm or reset.
     */
    public String getStationCapacitorSelectItem() {
        return stationCapacitorTypeItemView.getSelectItem();
    }

    public String getStationStatesSelectItem() {
        return stationStatesTypeItemView.getSelectItem();
    }

    public String getStationTypeSelectItem() {
        return typesTypeItemView.getSelectItem();
    }

    public void initStationCapacitorData(String[] stationCapacitorList, String defaultStationCapacitorValue) {
        this.defaultStationCapacitorValue = defaultStationCapacitorValue;
        // The selector is refilled and its default selection is set. The stored default is later
        // used by reset.
        stationCapacitorTypeItemView.initItems(context, stationCapacitorList, defaultStationCapacitorValue, 2);
    }

    public void initStationStatesData(String[] stationStatesList, String defaultStationStatesValue) {
        this.defaultStationStatesValue = defaultStationStatesValue;
        stationStatesTypeItemView.initItems(context, stationStatesList, defaultStationStatesValue, 2);
    }

    public void initStationTypeData(String[] stationTypeList, String defaultTypesValue) {
        this.defaultTypesValue = defaultTypesValue;
        typesTypeItemView.initItems(context, stationTypeList, defaultTypesValue, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset:
                resetData();
                break;
            case R.id.ensure:
                // The listener runs before dismiss, so it can read the selections while the popup
                // is still showing. Dismissing then fires the OnDismissListener that was passed to
                // showPopupWindow.
                if (stationFilterPopupWindowOnClick != null) {
                    stationFilterPopupWindowOnClick.popupWindowOnClick(v);
                }
                dismiss();
                break;
            case R.id.end_time:
                //指定要点击的
                timeViewTv = endTimeTv;
                showTimePickerView();
                break;
            case R.id.start_time:
                timeViewTv = startTimeTv;
                showTimePickerView();
                break;
            default:
                break;
        }

    }


    public interface StationFilterPopupWindowOnClick {
        void popupWindowOnClick(View v);
    }

    public void setStationFilterPopupWindowOnClick(StationFilterPopupWindowOnClick stationFilterPopupWindowOnClick) {
        this.stationFilterPopupWindowOnClick = stationFilterPopupWindowOnClick;
    }


    public void showPopupWindow(View parentView, PopupWindow.OnDismissListener onDismissListener) {
        // A second call while the popup is showing is ignored, and the first dismiss listener is
        // kept.
        if (popupWindow.isShowing())
            return;

        popupWindow.setOnDismissListener(onDismissListener);
        // The popup is placed at the right edge of the window that contains parentView.
        popupWindow.showAtLocation(parentView, Gravity.RIGHT, 0, 0);


    }

    public boolean whetherHaveFilter() {
        // Only the capacitor and state selectors are checked, and any non-zero position counts as
        // a filter. The type selector and the date fields do not affect the result.
        if (stationCapacitorTypeItemView.getSelectPostion() != 0) {
            return true;
        }
        if (stationStatesTypeItemView.getSelectPostion() != 0) {
            return true;
        }
        return false;
    }

}
