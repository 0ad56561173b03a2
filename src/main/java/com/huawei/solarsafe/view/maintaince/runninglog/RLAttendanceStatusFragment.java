/*
 * Lets the user view and edit the date, weather, expected headcount, actual headcount and derived
 * attendance rate of a running log, then save them. The fragment gets its id from its arguments:
 * with id -1 it reads and writes a draft bean kept in LocalData, otherwise it asks
 * RLBaseInfomationPresenter for the record and sends edits back as JSON. Text watchers on the
 * inputs recompute the rate and the submit button's enabled state on every change. onCreate sets
 * up the presenter and id, onCreateView binds the views, and onActivityCreated wires the listeners
 * before the first data load, so loaded values also pass through the watchers.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.presenter.runninglog.RLBaseInfomationPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 出勤天气
 */

public class RLAttendanceStatusFragment extends Fragment implements IRLBaseInfomationView {

    private View bottomView1;
    private View bottomView2;
    private View bottomView3;
    private View bottomView4;
    private View bottomView5;
    private RelativeLayout rlDate;
    private TextView tvDate;
    private EditText etWeather;
    private EditText etAttendance;
    private EditText etRealAttendance;
    private EditText etRateAttendance;
    private Button btnSubmit;

    private RLBaseInfomationPresenter baseInfomationPresenter;

    /**
     * Time the picker opens on; it starts at the current time and changes only when a time is
     * chosen in the picker, not when data is loaded.
     */
    private long selectedTime = System.currentTimeMillis();
    private TimePickerView dayTimePickerView;
    private TimePickerView.Builder builder;

    /**
     * -1 is the "no stored id" value read in onCreate and selects the local draft path in
     * requestData and on submit.
     */
    private long runningLogId;
    /**
     * Bean that submit writes into; stays null until requestData or getData fills it, and submit
     * does nothing while it is null.
     */
    private RunningLogBaseInfo.DataBean runningLogBaseInfo;

    private LocalData instance = LocalData.getInstance();


    /**
     * Runs only when both headcounts are non-empty (isNull returns true for non-empty text). Both
     * are parsed as doubles, so text that is not a number makes Double.valueOf throw. Example:
     * expected 8, actual 6 gives 6 / 8 * 100 = 75, shown as "75.00 " with the pattern's trailing
     * space. 0 / 0 is NaN and clears the rate; 5 / 0 is Infinity, which the cap turns into "100.00
     * ".
     */
    private void caculateRate() {
        if (isNull(etAttendance) && isNull(etRealAttendance)) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00 ");
            double rate = Double.valueOf(etRealAttendance.getText().toString()) / Double.valueOf(etAttendance.getText().toString()) * 100;
            if (Double.isNaN(rate)) {
                etRateAttendance.setText("");
                return;
            }
            // Caps the rate at 100 when the actual count is greater than the expected one.
            rate = rate > 100 ? 100 : rate;
            etRateAttendance.setText(String.valueOf(decimalFormat.format(rate)));
        }

    }

    /**
     * Sets the button state once for the current (empty) inputs, then loads data; the text set by
     * the load goes through the watchers and sets the state again.
     */
    private void initData() {
        isBtnClick();
        requestData();
    }

    private void initListener() {
        // Tapping the date row hides the keyboard, opens the picker and underlines the date row.
        rlDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView();
                bottomView1.setSelected(true);
            }
        });
        // Each input underlines its own divider while focused and clears the date row's underline,
        // because tapping the date row does not move focus.
        etWeather.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                bottomView2.setSelected(hasFocus);
                bottomView1.setSelected(false);
            }
        });
        etAttendance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                bottomView3.setSelected(hasFocus);
                bottomView1.setSelected(false);
            }
        });
        etRealAttendance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                bottomView4.setSelected(hasFocus);
                bottomView1.setSelected(false);
            }
        });
        etWeather.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isBtnClick();
            }
        });

        // Either headcount change recomputes the rate first, so isBtnClick sees the new rate text
        // when it checks that all fields are filled.
        etAttendance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                caculateRate();
                isBtnClick();
            }
        });
        etRealAttendance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                caculateRate();
                isBtnClick();
            }
        });
        tvDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isBtnClick();
            }
        });
        // Submit copies every field into the bean before checking the headcounts. So when the
        // check fails, the bean already holds the rejected values even though nothing is saved.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (runningLogBaseInfo == null) {
                    return;
                }
                runningLogBaseInfo.setWeather(etWeather.getText().toString());
                runningLogBaseInfo.setAttendanceRates(etRateAttendance.getText().toString());
                runningLogBaseInfo.setShouldAttendance(etAttendance.getText().toString());
                runningLogBaseInfo.setActualAttendance(etRealAttendance.getText().toString());
                // The date is read back from the displayed text, so it has only the precision of
                // the format used to show it.
                runningLogBaseInfo.setHappenDate(Utils.getMillisFromYYMMDDHHmmss(tvDate.getText().toString()));
                // Integer parsing here is stricter than the double parsing in caculateRate: a
                // decimal or non-numeric headcount throws instead of being used.
                int shouldAttendanceNum = Integer.valueOf(etAttendance.getText().toString());
                int realAttendanceNum = Integer.valueOf(etRealAttendance.getText().toString());
                // An actual headcount above the expected one is rejected with a toast and nothing
                // is saved.
                if (shouldAttendanceNum < realAttendanceNum) {
                    Toast.makeText(getActivity(), "请检查出勤人数", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Draft mode: the edited bean goes back into LocalData under the same key
                // requestData reads, and the activity closes.
                if (runningLogId == -1L) {
                    instance.setDataBean("RunningLogBaseInfo", runningLogBaseInfo);
                    getActivity().finish();
                } else {
                    if (runningLogBaseInfo != null) {
                        // Stored record: the update is sent, and the activity closes later in
                        // getData when the presenter returns a non-empty String.
                        upDateInformation(runningLogBaseInfo);
                    }
                }

            }
        });

    }

    /**
     * 判断按钮是否点击
     */
    private void isBtnClick() {
        // The button is enabled only when all five text fields, including the read-only rate, are
        // non-empty.
        if (isNull(etWeather) &&
                isNull(etAttendance) &&
                isNull(etRealAttendance) &&
                isNull(etRateAttendance) &&
                isNull(tvDate)) {
            btnSubmit.setClickable(true);
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setClickable(false);
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * Returns true when the text is non-empty and false when it is empty.
     */
    private boolean isNull(TextView textView) {
        if (TextUtils.isEmpty(textView.getText().toString())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writing the id into the bundle after setArguments still works because the fragment keeps a
     * reference to that bundle, not a copy. onCreate reads the value back under the same key.
     */
    public static RLAttendanceStatusFragment newInstance(long runningLogId) {
        RLAttendanceStatusFragment logAttendanceStatusFragment = new RLAttendanceStatusFragment();
        Bundle bundle = new Bundle();
        logAttendanceStatusFragment.setArguments(bundle);
        bundle.putLong("runningLogId", runningLogId);
        return logAttendanceStatusFragment;
    }


    private void showTimePickerView() { // 弹出时间选择器
        //关闭软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden first so it does not cover the picker that opens from the bottom.
        imm.hideSoftInputFromWindow(tvDate.getWindowToken(), 0);

        // 控制时间范围
        if (builder == null) {
            Calendar calendar = Calendar.getInstance();
            //系统时间 上下限控制
            Calendar calendarDown = Calendar.getInstance();
            calendarDown.set(2000, 0, 1, 0, 0, 0);
            builder = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    selectedTime = date.getTime();
                    // Showing the chosen time in tvDate fires its watcher, which updates the
                    // submit button.
                    tvDate.setText(TimeUtils.millis2String(selectedTime, TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
                }
            }).setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK).setCancelColor(
                    Color.parseColor("#0072FF")).setSubmitColor(Color.parseColor("#0072FF")).setRangDate(
                    calendarDown, calendar).setTextColorCenter(Color.parseColor("#0072FF")).setOutSideCancelable(true)
                    .isCyclic(true).setSubmitText(getResources().getString(R.string.confirm)).setCancelText(
                            getResources().getString(R.string.cancel)).setLabel("", "", "", "", "", "");
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);
        // 时间选择器
        dayTimePickerView = builder.setType(new boolean[]{true, true, true, true, true, true}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
        dayTimePickerView.setDate(calendar);
        dayTimePickerView.show();
    }

    /**
     * Sends the bean as {"runningLog": {...}} JSON. Most fields go through "" + concatenation, so
     * numbers become strings and a null becomes the text "null". The name, operator, reporter and
     * weather fields are put in unchanged.
     */
    private void upDateInformation(RunningLogBaseInfo.DataBean runningLogBaseInfo) {
        Map<String, Object> mapCreate = new HashMap<>();
        Map<String, Object> mapRue = new HashMap<>();

        mapRue.put("actualAttendance", "" + runningLogBaseInfo.getActualAttendance());
        mapRue.put("attendanceRates", "" + runningLogBaseInfo.getAttendanceRates());
        mapRue.put("createrID", "" + runningLogBaseInfo.getCreaterID());
        mapRue.put("createrName", runningLogBaseInfo.getCreaterName());
        mapRue.put("happenDate", "" + runningLogBaseInfo.getHappenDate());
        mapRue.put("id", "" + runningLogBaseInfo.getId());
        mapRue.put("operator", runningLogBaseInfo.getOperator());
        mapRue.put("reporter", runningLogBaseInfo.getReporter());
        mapRue.put("runningLogName", runningLogBaseInfo.getRunningLogName());
        mapRue.put("shouldAttendance", "" + runningLogBaseInfo.getShouldAttendance());
        mapRue.put("weather", runningLogBaseInfo.getWeather());
        mapCreate.put("runningLog", mapRue);
        String str = new Gson().toJson(mapCreate);
        baseInfomationPresenter.updateRunLogInformation(str);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rl_attendance_status, container, false);
        rlDate = (RelativeLayout) view.findViewById(R.id.rl_date);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        bottomView1 = view.findViewById(R.id.view1);
        etWeather = (EditText) view.findViewById(R.id.et_weather);
        etWeather.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
        bottomView2 = view.findViewById(R.id.view2);
        etAttendance = (EditText) view.findViewById(R.id.et_attendance_people);
        bottomView3 = view.findViewById(R.id.view3);
        etRealAttendance = (EditText) view.findViewById(R.id.et_real_attendance_people);
        bottomView4 = view.findViewById(R.id.view4);
        etRateAttendance = (EditText) view.findViewById(R.id.et_attendance_rate);
        bottomView5 = view.findViewById(R.id.view5);
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        // The rate field is disabled so only caculateRate or loaded data can fill it.
        etRateAttendance.setEnabled(false);
        return view;
    }


    /**
     * Lets a host screen get the submit button.
     */
    public Button getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseInfomationPresenter = new RLBaseInfomationPresenter();
        // The presenter is attached here, before any view exists. Its callbacks touch views, so a
        // request is only made from requestData, after the views are bound.
        baseInfomationPresenter.onViewAttached(this);
        runningLogId = getArguments().getLong("runningLogId", -1L);
    }

    @Override
    public void getData(Object t) {
        if (t == null) {
            return;
        }
        if (t instanceof RunningLogBaseInfo) {
            runningLogBaseInfo = ((RunningLogBaseInfo) t).getData();
            etWeather.setText(runningLogBaseInfo.getWeather());
            etAttendance.setText(String.valueOf(runningLogBaseInfo.getShouldAttendance()));
            etRealAttendance.setText(String.valueOf(runningLogBaseInfo.getActualAttendance()));
            // The stored rate is set after the headcounts, so it replaces the value caculateRate
            // wrote when those fields changed.
            etRateAttendance.setText(String.valueOf(runningLogBaseInfo.getAttendanceRates()));
            tvDate.setText(TimeUtils.millis2String(runningLogBaseInfo.getHappenDate(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
        } else if (t instanceof String) {
            String data = ((String) t);
            if (!TextUtils.isEmpty(data)) {
                Toast.makeText(getActivity(), data, Toast.LENGTH_SHORT).show();
                // The saved bean is also written into LocalData before the activity closes, the
                // same step the draft path takes on submit.
                instance.setDataBean("RunningLogBaseInfo", runningLogBaseInfo);
                getActivity().finish();
            }
        }

    }

    @Override
    public void getDataFailed(String exception) {
        if (!TextUtils.isEmpty(exception)) {
            Toast.makeText(MyApplication.getContext(), exception, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestData() {
        HashMap<String, Long> map = new HashMap<>();
        map.put("runId", runningLogId);
        if (runningLogId == -1L) {
            runningLogBaseInfo = (RunningLogBaseInfo.DataBean) instance.getDataBean("RunningLogBaseInfo");
            etWeather.setText(runningLogBaseInfo.getWeather());
            etAttendance.setText(runningLogBaseInfo.getShouldAttendance());
            etRealAttendance.setText(runningLogBaseInfo.getActualAttendance());
            etRateAttendance.setText(runningLogBaseInfo.getAttendanceRates());
            // A happenDate of 0 means no date was set, so the current time is shown instead.
            if (runningLogBaseInfo.getHappenDate() == 0) {
                tvDate.setText(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));
            } else {
                tvDate.setText(TimeUtils.millis2String(runningLogBaseInfo.getHappenDate(), TimeUtils.DATE_FORMAT_YYYYMMDDHHMMSS1));

            }

        } else {
            baseInfomationPresenter.doRequestRunLogDetail(map);
        }


    }
}
