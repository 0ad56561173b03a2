/*
 * Shows and edits one station's cleaning settings: a cleaning date, a cleaning cost and three
 * parameter values. onCreate reads the station key, name and clean time from the intent, attaches
 * a CleaningSuggestPresenter and asks it for the stored config. The presenter answers through
 * getData, which fills the fields from a CleanConfig or, after a save, reacts to a ConfigResult.
 * The fields start read-only; the title's right button unlocks them, cancel locks them again and
 * reloads, and save checks every field before sending a JSON SettingSubmitInfo. handledTime is
 * shared by loading, the date picker and submission, and the setting ids travel from load to save
 * as view tags.
 */
package com.huawei.solarsafe.view.maintaince.cleaningsuggest;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanConfig;
import com.huawei.solarsafe.bean.cleaningsuggest.ConfigResult;
import com.huawei.solarsafe.bean.cleaningsuggest.Info;
import com.huawei.solarsafe.bean.cleaningsuggest.SettingInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.SettingSubmitInfo;
import com.huawei.solarsafe.presenter.maintaince.cleaningsuggest.CleaningSuggestPresenter;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.customviews.pickerview.listener.OnDismissListener;
import com.huawei.solarsafe.view.maintaince.main.ICleaningSuggestView;
import com.obsatro.baselibrary.utils.AppToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 参数配置
 */

public class ParameterConfigurationActivity extends BaseActivity implements View.OnClickListener, ICleaningSuggestView,View.OnFocusChangeListener {

    /**
     * Built on the first opening of the date picker and reused afterwards, so the colours, range
     * and labels are set only once.
     */
    private TimePickerView.Builder builder;
    /**
     * Created once from builder and reused; each opening only resets its selected date.
     */
    private TimePickerView dayTimePickerView;
    private TextView tvSubmit;
    private Button btnSave;
    private Button btnCancle;
    private LoadingDialog loadingDialog;
    /**
     * Station key from the intent; sent as "keyId" when loading and as the station code when
     * saving.
     */
    private String keyId;
    private TextView stationName;
    private TextView cleanTime;
    private TextView chooseTime;
    private LinearLayout linBottomLayout;
    private EditText parameter1;
    private EditText parameter2;
    private EditText parameter3;
    /**
     * The EditText that last gained focus; its window token is used to hide the soft keyboard
     * before the date picker opens. It stays null until a field has been focused.
     */
    private EditText chooseText;
    private CleaningSuggestPresenter presenter;
    /**
     * Cleaning date in milliseconds. It holds the server value after loading, or local midnight of
     * the picked day after a pick. 0 means no date, which shows "-" and blocks submission.
     */
    private long handledTime;
    private EditText cleanCost;
    /**
     * Placeholder for the station name. getStringExtra returns null when the extra is missing, so
     * a missing extra replaces this default with null.
     */
    private String strName = "-";
    private String strCleanTime = "-";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_parameter_configuration;
    }

    /**
     * Finds the views, wires the click and focus listeners and ends in read-only mode. All four
     * editable fields share this activity's focus listener, which swaps the "-" placeholder.
     */
    @Override
    protected void initView() {
        tv_title.setText(getResources().getString(R.string.parameter_configuration));
        tv_right.setText(getResources().getString(R.string.modification));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        linBottomLayout = findViewById(R.id.ll_bottom_btn);
        btnCancle = findViewById(R.id.btn_cancel);
        btnCancle.setOnClickListener(this);
        btnSave = findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);
        parameter1 = findViewById(R.id.parameter1);
        parameter1.setOnFocusChangeListener(this);
        parameter2 = findViewById(R.id.parameter2);
        parameter2.setOnFocusChangeListener(this);
        parameter3 = findViewById(R.id.parameter3);
        parameter3.setOnFocusChangeListener(this);
        cleanCost = findViewById(R.id.clean_cost);
        cleanCost.setOnFocusChangeListener(this);

        stationName = findViewById(R.id.station_name);

        cleanTime = findViewById(R.id.clean_time);
        chooseTime = findViewById(R.id.choose_time);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        chooseTime.setOnClickListener(this);
        // Must come after chooseTime.setOnClickListener, because setting a click listener makes a
        // view clickable again and this call is what turns the date off.
        cancleEdite();
    }

    /**
     * Enters edit mode: hides the modify button, shows the save/cancel row, lets the four fields
     * take focus and the date take clicks, then focuses parameter1 so the user can start typing.
     */
    private void canEdite(){
        tv_right.setVisibility(View.GONE);
        linBottomLayout.setVisibility(View.VISIBLE);
        parameter1.setFocusable(true);
        parameter1.setFocusableInTouchMode(true);
        parameter2.setFocusable(true);
        parameter2.setFocusableInTouchMode(true);
        parameter3.setFocusable(true);
        parameter3.setFocusableInTouchMode(true);
        cleanCost.setFocusable(true);
        cleanCost.setFocusableInTouchMode(true);
        chooseTime.setClickable(true);
        parameter1.requestFocus();
    }

    /**
     * Leaves edit mode, undoing each change canEdite makes. Clearing focusability keeps the fields
     * from gaining focus, so the placeholder swap in onFocusChange does not run while read-only.
     */
    private void cancleEdite(){
        tv_right.setVisibility(View.VISIBLE);
        linBottomLayout.setVisibility(View.GONE);
        chooseTime.setClickable(false);
        parameter1.setFocusable(false);
        parameter1.setFocusableInTouchMode(false);
        parameter2.setFocusable(false);
        parameter2.setFocusableInTouchMode(false);
        parameter3.setFocusable(false);
        parameter3.setFocusableInTouchMode(false);
        cleanCost.setFocusable(false);
        cleanCost.setFocusableInTouchMode(false);
    }
    /**
     * Creates the dialog if needed, so a response that arrives before showLoading cannot
     * dereference null.
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    /**
     * Single callback for both presenter requests, told apart by the entity's type. Loading is
     * dismissed first so the dialog closes on every response, even an empty one.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof CleanConfig) {
            CleanConfig config = (CleanConfig) baseEntity;
            handledTime = config.getCleanTime();
            // A date of 0 from the server shows as "-"; otherwise it is formatted as a date.
            chooseTime.setText(config.getCleanTime() == 0 ? "-" : TimeUtils.millis2String(config.getCleanTime(), TimeUtils.DATE_FORMAT_DATE));
            // The cost is compared with the literal text "null", and in that case "-" is shown
            // instead.
            cleanCost.setText(!config.getCleanCost().equals("null") ? config.getCleanCost() : "-");
            for (SettingInfo settingInfo : config.getSettingInfos()) {
                // Settings are matched by key, and the index order differs from the field order:
                // scode[0] fills parameter1, scode[2] fills parameter2 and scode[1] fills
                // parameter3. Each setting's id is stored as the field's tag for submitMessage to
                // send back.
                if (settingInfo.getInterBeforeKey().equals("Msg.partials.main.io.clear.param.scode[0]")) {
                    parameter1.setText(settingInfo.getValue());
                    // Moves the cursor to the end of parameter1, the field that canEdite focuses
                    // first.
                    parameter1.setSelection(settingInfo.getValue().length());
                    parameter1.setTag(settingInfo.getId());
                } else if (settingInfo.getInterBeforeKey().equals("Msg.partials.main.io.clear.param.scode[2]")) {
                    parameter2.setText(settingInfo.getValue());
                    parameter2.setTag(settingInfo.getId());
                } else if (settingInfo.getInterBeforeKey().equals("Msg.partials.main.io.clear.param.scode[1]")) {
                    parameter3.setText(settingInfo.getValue());
                    parameter3.setTag(settingInfo.getId());
                }
            }
        } else if (baseEntity instanceof ConfigResult) {
            // A successful save shows a toast and closes the screen. A failed one only shows a
            // toast, leaving the edits in place so the user can retry.
            if (((ConfigResult) baseEntity).isSuccess()){
                AppToast.showToast(getResources().getString(R.string.save_success));
                finish();
            }else {
                AppToast.showToast(getResources().getString(R.string.save_failed));
            }
        }
    }

    /**
     * The views used here are the ones found in initView, so that method must already have run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            keyId = getIntent().getStringExtra("keyId");
            strName = getIntent().getStringExtra("stationName");
            strCleanTime = getIntent().getStringExtra("cleanTime");
        }
        presenter = new CleaningSuggestPresenter();
        presenter.onViewAttached((ICleaningSuggestView) this);
        stationName.setText(strName);
        cleanTime.setText(strCleanTime);
        showLoading();
        requestData();
    }


    /**
     * The submit text and the save button both go through submitMessage. Cancel relocks the fields
     * and reloads from the server, which discards unsaved edits.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_time:
                showTimePickerView();
                break;
            case R.id.tv_submit:
                submitMessage();
                break;
            case R.id.btn_cancel:
                cancleEdite();
                requestData();
                break;
            case R.id.btn_save:
                submitMessage();
                break;
            case R.id.tv_right:
                canEdite();
                break;
            default:
                break;
        }
    }

    /**
     * Truncates a time to midnight of the same day in the default time zone. For example,
     * 14:35:20.123 on some day becomes 00:00:00.000 of that day.
     */
    private long getHandledTime(long timeInMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        instance.set(Calendar.MILLISECOND, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Parses a "yyyy/MM/dd" text into milliseconds. A parse failure is printed and the method
     * returns 0.
     */
    private long getTime(String string) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        long millis = 0;
        try {
            millis = simpleDateFormat.parse(string).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }
    /**
     * 时间选择器
     */
    private void showTimePickerView() {
        // The keyboard is hidden first so that it does not sit over the picker.
        disappearsOfSoftwareDisk();
        // The selectable range runs from now to six years ahead, so past dates cannot be picked.
        if (builder == null) {
            Calendar startDate = Calendar.getInstance(); //获取系统当前时间
            startDate.setTime(new Date());
            Calendar endDate = Calendar.getInstance();
            endDate.setTime(new Date());
            endDate.add(Calendar.YEAR, 6);//设置日历到后六年

            builder = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The picked date is stored at local midnight, which is the value later sent
                    // as the cleaning time.
                    handledTime = getHandledTime(date.getTime());
                    chooseTime.setText(Utils.getFormatTimeYYMMDD(handledTime));
                }
            })
                    .setTitleText(getResources().getString(R.string.statistical_time)).setTitleColor(Color.BLACK)//标题文字颜 色
                    .setCancelColor(Color.parseColor("#0072FF")).setSubmitColor(Color.parseColor("#0072FF"))
                    .setRangDate(startDate, endDate)
                    .setTextColorCenter(Color.parseColor("#0072FF"))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }

        // The picker opens on handledTime, but any earlier value is raised to now to stay inside
        // the range. For example, a stored date from last month or a missing date (0) opens on
        // today.
        Calendar calendar = Calendar.getInstance();
        long time = handledTime;
        time = time < new Date().getTime() ? new Date().getTime() : time;
        calendar.setTimeInMillis(time);
        // Year, month and day wheels only; the hour, minute and second flags are false.
        if (dayTimePickerView == null) {
            dayTimePickerView = builder.setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0)
                    .build();
        }

        dayTimePickerView.setDate(calendar);
        // A fresh listener that does nothing on dismiss is set each time the picker opens.
        dayTimePickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        dayTimePickerView.show();
    }
    /**
     * 收起软键盘
     */
    public void disappearsOfSoftwareDisk() {
        // Nothing is hidden if no field has had focus yet, because chooseText is still null.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (chooseText != null) {
            imm.hideSoftInputFromWindow(chooseText.getWindowToken(), 0);
        }
    }

    /**
     * Validates, then builds the payload: the date as a millisecond string, the cost, the station
     * key and the three settings, each with the id kept in its field's tag by getData. The JSON
     * goes to the presenter, and the result comes back through getData as a ConfigResult.
     */
    private void submitMessage() {
        // All fields must be filled and a date chosen. A field showing the "-" placeholder
        // counts as empty.
        if (handledTime == 0||TextUtils.isEmpty(cleanCost.getText().toString())||TextUtils.isEmpty(parameter1.getText().toString())||TextUtils.isEmpty(parameter2.getText().toString())||TextUtils.isEmpty(parameter3.getText().toString())
                ||"-".equals(cleanCost.getText().toString())||"-".equals(parameter1.getText().toString())||"-".equals(parameter2.getText().toString())||"-".equals(parameter3.getText().toString())){
            AppToast.showToast(getResources().getString(R.string.please_config_all));
            return;
        }
        showLoading();
        SettingSubmitInfo settingSubmitInfo = new SettingSubmitInfo();
        settingSubmitInfo.setClearTime(handledTime+"");
        settingSubmitInfo.setCost(cleanCost.getText().toString());
        settingSubmitInfo.setStationCode(keyId);
        Info info1 = new Info();
        // The tag was set from SettingInfo.getId in getData, so the setting ids that were loaded
        // are the ones sent back.
        info1.setId((Integer) parameter1.getTag());
        info1.setValue(parameter1.getText().toString());
        Info info2 = new Info();
        info2.setId((Integer) parameter2.getTag());
        info2.setValue(parameter2.getText().toString());
        Info info3 = new Info();
        info3.setId((Integer) parameter3.getTag());
        info3.setValue(parameter3.getText().toString());
        List<Info> infoList = new ArrayList<>();
        infoList.add(info1);
        infoList.add(info2);
        infoList.add(info3);
        settingSubmitInfo.setSetting(infoList);
        Gson gson = new Gson();
        presenter.saveParameterConfig(gson.toJson(settingSubmitInfo));
    }

    /**
     * Only the four EditTexts register this listener, so the cast holds. A "-" is cleared when a
     * field gains focus so the user types on an empty field, and an empty field gets "-" back when
     * it loses focus.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        EditText editText = (EditText) view;
        if (b){//取得焦点
            chooseText = editText;
            if (editText.getText().toString().equals("-"))
                editText.setText("");
        }else {//失去焦点
            if (TextUtils.isEmpty(editText.getText().toString()))
                editText.setText("-");
        }
    }

    /**
     * Asks for the stored config of keyId; the answer arrives in getData as a CleanConfig.
     */
    @Override
    public void requestData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyId", keyId);
        presenter.getParameterConfig(map);
    }

    /**
     * Lazily creates the shared dialog, which dismissLoading then closes.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }
}
