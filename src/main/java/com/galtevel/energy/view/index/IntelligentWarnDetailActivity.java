/*
 * Shows one warning-limit entry, received as a serialized row under "data", and lets a user with
 * the right permission edit its four thresholds and a start/end time window. The editable flag,
 * toggled by the title bar's right button, drives updateEditState; leaving edit mode reloads every
 * field from the intent, which drops unsaved edits. Confirm requires at least one limit, then
 * checks their order, then sends a LimitClass of the raw strings and the row id to the presenter.
 * A successful save posts a sticky update event, which the list screen uses to reload, and closes
 * this screen.
 */
package com.galtevel.energy.view.index;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.presenter.radar.HomeDataPresenter;
import com.galtevel.energy.contract.home.HomeFlagView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.IntelligentWarnListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class IntelligentWarnDetailActivity extends NxBaseActivity<HomeDataPresenter> implements View.OnClickListener, HomeFlagView {
    private RelativeLayout deviceTypeLayout;
    private RelativeLayout versionLayout;
    private RelativeLayout deviceNameLayout;
    private RelativeLayout testNameLayout;
    private RelativeLayout operatorLayout;
    private RelativeLayout timeLayout;
    private RelativeLayout currentValLayout;

    private RelativeLayout startTimeLayout;
    private RelativeLayout endTimeLayout;

    /**
     * Starts false, so the screen opens read-only.
     */
    private boolean editable = false;
    private boolean isSingleStation;
    private TextView deviceTypeText;
    private TextView versionText;
    private TextView deviceNameText;
    private TextView testNameText;
    private TextView operatorText;
    private TextView timeText;
    private TextView currentValText;
    private EditText topLimitEdit;
    private EditText topTopLimitEdit;
    private EditText bottomLimitEdit;
    private EditText bottomBottomLimitEdit;
    private TextView testTypeText;

    private IntelligentWarnListBean.ListBean warnBean;

    private TextView sureText;

    private TextView startTimeText;
    private TextView endTimeText;
    private TimePickerView timePicker;
    /**
     * Set just before the picker opens: 0 writes the start time, 1 writes the end time, and any
     * other value writes timeText.
     */
    private int timeSelectType;

    /**
     * Start from the row's values and are replaced by the picker's HH:mm:ss strings; they are
     * submitted as they are.
     */
    private String startTime;
    private String endTime;

    /**
     * Resolved through the application context when the activity object is constructed.
     */
    String[] typeNames = {MyApplication.getContext().getString(R.string.nx_home_type_electricity),
            MyApplication.getContext().getString(R.string.active_power__),
            MyApplication.getContext().getString(R.string.reactive_power__),
            MyApplication.getContext().getString(R.string.nx_shortcut_powerFactor),
            MyApplication.getContext().getString(R.string.nx_home_type_power_quality),
            MyApplication.getContext().getString(R.string.nx_home_type_voltage),
            MyApplication.getContext().getString(R.string.nx_home_type_current),
            MyApplication.getContext().getString(R.string.nx_home_type_unbalance),
            MyApplication.getContext().getString(R.string.nx_home_type_demand),
            MyApplication.getContext().getString(R.string.nx_home_type_frequency),
            MyApplication.getContext().getString(R.string.other)};

    /**
     * Returns true at the first field with any text; whitespace counts as text, since only zero
     * length is treated as empty. Returns false if all fields are empty or none are passed.
     */
    private boolean isAnyNotEmpty(TextView... textViews) {
        for (TextView textView : textViews) {
            if (!TextUtils.isEmpty(textView.getText().toString())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the intent on every call, so calling it again restores the values the screen was
     * opened with.
     */
    private void loadWarnDetail() {
        Intent intent = getIntent();
        warnBean = (IntelligentWarnListBean.ListBean) intent.getSerializableExtra("data");
        deviceNameText.setText(warnBean.getStationName());
        deviceTypeText.setText(warnBean.getDevName());
        testNameText.setText(warnBean.getLocalSignalName());

        float curVal = warnBean.getSignalValue();
        currentValText.setText(curVal + "");
        operatorText.setText(warnBean.getUpdateUser());
        // The update time is parsed as a long with Long.valueOf and formatted as a full date and
        // time.
        timeText.setText(Utils.getFormatTimeYYMMDDHHMMSS(Long.valueOf(warnBean.getUpdateTime())));
        // A null limit shows as an empty field, which the emptiness and order checks treat as
        // unset.
        topLimitEdit.setText(warnBean.getHigh() == null ? "" : warnBean.getHigh() + "");
        topTopLimitEdit.setText(warnBean.getHigher() == null ? "" : warnBean.getHigher() + "");
        bottomLimitEdit.setText(warnBean.getLow() == null ? "" : warnBean.getLow() + "");
        bottomBottomLimitEdit.setText(warnBean.getLower() == null ? "" : warnBean.getLower() + "");
        // The outer limits are checked first. With higher 100, high 80, low 20 and no lower, a
        // value of 120 is red, 90 is orange, and 50 is grey; a value of 10 is below low but not
        // below a lower limit, so it is orange.
        if ((warnBean.getHigher() != null && curVal > warnBean.getHigher()) ||
                (warnBean.getLower() != null && curVal < warnBean.getLower())) {
            currentValText.setTextColor(Color.RED);
        } else if ((warnBean.getHigh() != null && curVal > warnBean.getHigh()) ||
                (warnBean.getLow() != null && curVal < warnBean.getLow())) {
            currentValText.setTextColor(Color.parseColor("#fc9f36"));
        } else {
            currentValText.setTextColor(Color.parseColor("#666666"));
        }

        startTime = warnBean.getStartTime();
        endTime = warnBean.getEndTime();
        startTimeText.setText(startTime);
        endTimeText.setText(endTime);
    }

    private void submitLimit() {
        Map<String, Object> params = new ArrayMap<>();
        // Fields are passed from highest to lowest (higher, high, low, lower), so the check
        // requires the values to descend in that order.
        if (!checkLimitOrder(topTopLimitEdit, topLimitEdit, bottomLimitEdit, bottomBottomLimitEdit)) {
            return;
        }
        // The constructor order is high, higher, low, lower; empty fields go out as empty strings.
        LimitClass data = new LimitClass(topLimitEdit.getText().toString(), topTopLimitEdit.getText().toString(),
                bottomLimitEdit.getText().toString(), bottomBottomLimitEdit.getText().toString(), startTime, endTime);
        params.put("data", data);
        params.put("id",warnBean.getSignalLimitId());
        presenter.saveWarnConfig(params);
    }

    /**
     * Runs in both modes: the fields' enabled state follows editable, and the cursor is placed at
     * the end of the highest-limit field, which gets focus.
     */
    private void updateEditState() {
        topLimitEdit.setEnabled(editable);
        topTopLimitEdit.setEnabled(editable);
        bottomLimitEdit.setEnabled(editable);
        bottomBottomLimitEdit.setEnabled(editable);
        topTopLimitEdit.setSelection(topTopLimitEdit.getText().length());
        topTopLimitEdit.requestFocus();
        if (editable) {
            // In edit mode the right button offers cancel and the confirm button appears;
            // otherwise it offers edit again and confirm is hidden.
            tv_right.setText(R.string.cancel);
            topTopLimitEdit.requestFocus();
            topTopLimitEdit.setHint(R.string.please_input);
            topLimitEdit.setHint(R.string.please_input);
            bottomLimitEdit.setHint(R.string.please_input);
            bottomBottomLimitEdit.setHint(R.string.please_input);
            sureText.setVisibility(View.VISIBLE);
            setValueColors();
        } else {
            tv_right.setText(R.string.nx_editor);
            setValueColors();
            topTopLimitEdit.setHint("");
            topLimitEdit.setHint("");
            bottomLimitEdit.setHint("");
            bottomBottomLimitEdit.setHint("");
            sureText.setVisibility(View.GONE);
        }

    }

    /**
     * Outer limits are red and inner limits orange, the same tiers used for the current value.
     */
    private void setValueColors() {
        topTopLimitEdit.setTextColor(Color.RED);
        topLimitEdit.setTextColor(Color.parseColor("#fc9f36"));
        bottomLimitEdit.setTextColor(Color.parseColor("#fc9f36"));
        bottomBottomLimitEdit.setTextColor(Color.RED);
    }

    private void showTimePicker() {
        // Built once and reused. The listener reads timeSelectType when a time is chosen, so one
        // picker serves start and end.
        if (timePicker == null) {
            TimePickerView.Builder builder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    long time = date.getTime();
                    if (timeSelectType == 0) {
                        startTime = Utils.getFormatTimeHHMMSS(time);
                        startTimeText.setText(startTime);
                    } else if (timeSelectType == 1) {
                        endTime = Utils.getFormatTimeHHMMSS(time);
                        endTimeText.setText(endTime);
                    } else {
                        timeText.setText(Utils.getFormatTimeYYMMDDHHMMSS(time));
                    }
                }
            });
            builder.setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK)
                    .setCancelColor(Color.parseColor("#007aff"))
                    .setSubmitColor(Color.parseColor("#007aff"))
                    .setTextColorCenter(Color.parseColor("#007aff"))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("","","","","","")
                    .setType(new boolean[]{false,false,false,true,true,true})
                    .setTextXOffset(-30,0,30,0,0,0);
            timePicker = builder.build();
        }
        timePicker.show();
    }

    @Override
    public void onLimitUpdated(boolean isSuccess) {
        if (isSuccess) {
            AppToast.showResToast(R.string.update_success);
            // Flips editable back to false and refreshes the fields before the screen closes.
            editable = !editable;
            updateEditState();
            EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.UPDATE_INTELLINGENT_WARN));
            finish();
        } else {
            AppToast.showResToast(R.string.update_fail);
        }
    }

    // Each non-empty value must not be less than any non-empty value after it; otherwise toast and return false
    private boolean checkLimitOrder(TextView... textViews) {
        int length = textViews.length;
        for (int i = 0, x = length - 1; i < x; i++) {
            for (int j = i + 1; j < length; j++) {
                if (!(TextUtils.isEmpty(textViews[i].getText().toString()) || TextUtils.isEmpty(textViews[j].getText().toString()))){
                    double a = Double.parseDouble(textViews[i].getText().toString());
                    double b = Double.parseDouble(textViews[j].getText().toString());
                    if (a<b) {
                        AppToast.showToast(textViews[i].getTag().toString()+ getString(R.string.nx_shortcut_notLessThan)+textViews[j].getTag().toString());
                        return false;
                    }
                }
            }
        }
        return true;
    }


    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_shortcut_limitSetDetail));
        Intent intent = getIntent();
        isSingleStation = intent.getBooleanExtra("isSingleStation", false);
        // Uses the same permission choice as the list screen's add button. Without it the right
        // button is hidden, editable never becomes true, and the time rows ignore taps.
        if (!isSingleStation ? PermissionChecker.getInstance().hasIntelWarningManage() : PermissionChecker.getInstance().hasIntelWarningManageSingleLink()) {
            tv_right.setText(R.string.nx_editor);
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setOnClickListener(this);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        deviceTypeLayout = (RelativeLayout) findViewById(R.id.rl_device_type);
        deviceTypeLayout.setOnClickListener(this);
        deviceNameLayout = (RelativeLayout) findViewById(R.id.rl_device_name);
        deviceNameLayout.setOnClickListener(this);
        versionLayout = (RelativeLayout) findViewById(R.id.rl_version);
        versionLayout.setOnClickListener(this);
        testNameLayout = (RelativeLayout) findViewById(R.id.rl_test_name);
        testNameLayout.setOnClickListener(this);
        operatorLayout = (RelativeLayout) findViewById(R.id.rl_operator);
        operatorLayout.setOnClickListener(this);
        timeLayout = (RelativeLayout) findViewById(R.id.rl_time);
        timeLayout.setOnClickListener(this);
        currentValLayout = (RelativeLayout) findViewById(R.id.rl_current_val);

        deviceTypeText = (TextView) findViewById(R.id.tv_device_type);
        deviceNameText = (TextView) findViewById(R.id.tv_device_name);
        versionText = (TextView) findViewById(R.id.tv_version);
        testNameText = (TextView) findViewById(R.id.tv_test_name);
        operatorText = (TextView) findViewById(R.id.tv_operator);
        timeText = (TextView) findViewById(R.id.tv_time);
        currentValText = (TextView) findViewById(R.id.tv_current_val);
        testTypeText = (TextView) findViewById(R.id.tv_test_type);

        sureText = (TextView) findViewById(R.id.tv_sure);
        sureText.setOnClickListener(this);
        // Hidden until edit mode is entered.
        sureText.setVisibility(View.GONE);
        topLimitEdit = (EditText) findViewById(R.id.et_top_limit);
        topTopLimitEdit = (EditText) findViewById(R.id.et_top_top_limit);
        bottomLimitEdit = (EditText) findViewById(R.id.et_bottom_limit);
        bottomBottomLimitEdit = (EditText) findViewById(R.id.et_bottom_bottom_limit);
        startTimeLayout = (RelativeLayout) findViewById(R.id.rl_start_time);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout = (RelativeLayout) findViewById(R.id.rl_end_time);
        endTimeLayout.setOnClickListener(this);

        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);

        // Fields are filled before updateEditState, so the cursor is placed at the end of the
        // loaded text.
        loadWarnDetail();
        updateEditState();

    }

    @Override
    protected HomeDataPresenter setPresenter() {
        return new HomeDataPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Leaving edit mode reloads from the intent, which drops unsaved text in the limit
                // fields and any picked times.
                editable = !editable;
                if (!editable) {
                    loadWarnDetail();
                }
                updateEditState();
                break;
            case R.id.tv_sure:
                // Submits only if at least one of the four limits has text; submitLimit then
                // checks their order.
                if (isAnyNotEmpty(topTopLimitEdit, topLimitEdit, bottomLimitEdit, bottomBottomLimitEdit)) {
                    submitLimit();
                } else {//字段都为空.提示用户
                    AppToast.showResToast(R.string.limit_value_not_all_empty);
                }
                break;
            case R.id.rl_start_time:
                // Time rows respond only in edit mode.
                if (!editable) {
                    return;
                }
                timeSelectType = 0;
                showTimePicker();

                break;
            case R.id.rl_end_time:
                if (!editable) {
                    return;
                }
                timeSelectType = 1;
                showTimePicker();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intelligent_warn_detail;
    }

    /**
     * Serializable holder of the six values as strings in the order high, higher, low, lower,
     * start, end; submitLimit sends it under "data".
     */
    private static class LimitClass implements Serializable {
        private String high;
        private String higher;
        private String low;
        private String lower;
        private String startTime;
        private String endTime;

        public LimitClass(String high, String higher, String low, String lower, String startTime, String endTime) {
            this.high = high;
            this.higher = higher;
            this.low = low;
            this.lower = lower;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHigh() {
            return high;
        }

        public String getHigher() {
            return higher;
        }

        public String getLow() {
            return low;
        }

        public String getLower() {
            return lower;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public void setHigher(String higher) {
            this.higher = higher;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public void setLower(String lower) {
            this.lower = lower;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }

}
