/*
 * Shows and edits the name, reporter and operator of a running log, in one of two modes chosen by
 * runningLogId. With -1 the record is read from, and written back to, the LocalData singleton
 * under the key "RunningLogBaseInfo", and submit closes the activity at once. With any other id
 * the record is loaded through RLBaseInfomationPresenter, which answers in getData. Submit then
 * hands the edited record as JSON to the presenter, and the activity closes when a non-empty
 * String reply arrives. runningLogBaseInfo is the single record shared by loading, editing and
 * saving.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogBaseInfo;
import com.huawei.solarsafe.presenter.runninglog.RLBaseInfomationPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 运行日志基础信息 Fragment
 */

public class RLBaseInformationFragment extends Fragment implements IRLBaseInfomationView {
    /**
     * Each of the three input fields has the emoji filter and a TextWatcher that checks again
     * whether submit is allowed.
     */
    private EditText etLogName;
    private EditText etReportor;
    private EditText etRunPeople;
    /**
     * Underline views for the three fields, selected while their field has focus; the third is
     * also hidden whenever its field lacks focus.
     */
    private View bottomView1;
    private View bottomView2;
    private View bottomView3;
    private Button btnSubmit;
    private RLBaseInfomationPresenter baseInfomationPresenter;
    /**
     * A value of -1 marks a log that is not yet on the server; in that mode data goes through
     * LocalData instead of the presenter.
     */
    private long runningLogId;
    /**
     * Working record, loaded from LocalData or from the server reply; submit copies the field
     * texts into it, so nothing is saved until it is set.
     */
    private RunningLogBaseInfo.DataBean runningLogBaseInfo;
    private RunningLogBaseInfo.DataBean updateBaseInfo;
    /**
     * Store shared with RLEquipmentLossFragment, which keeps its rows under its own key.
     */
    private LocalData instance = LocalData.getInstance();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rl_base_information,container,false);
        etLogName = (EditText) view.findViewById(R.id.et_log_name);
        // setFilters replaces the whole filter array, so the emoji filter is the only filter on
        // each field.
        etLogName.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
        etReportor = (EditText) view.findViewById(R.id.et_reportor);
        etReportor.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
        etRunPeople = (EditText) view.findViewById(R.id.et_running_people);
        etRunPeople.setFilters(new InputFilter[]{Utils.getEmojiFilter()});
        btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        bottomView1 = view.findViewById(R.id.view1);
        bottomView2 = view.findViewById(R.id.view2);
        bottomView3 = view.findViewById(R.id.view3);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are wired first so that the setText calls made by initData already fire the
        // watchers and update the button.
        initListener();
        initData();
    }

    private void initData(){
        // Sets the button state at start; with empty fields it stays disabled until data or typing
        // fills all three.
        isBtnClick();
        requestData();
    }

    private void initListener() {
        etLogName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                bottomView1.setSelected(hasFocus);
            }
        });

        etReportor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                bottomView2.setSelected(hasFocus);
            }
        });

        etRunPeople.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Unlike the other two underlines, this one is visible only while the operator
                // field has focus.
                if (!hasFocus) {
                    bottomView3.setVisibility(View.GONE);
                }else{
                    bottomView3.setVisibility(View.VISIBLE);
                }
                bottomView3.setSelected(hasFocus);
            }
        });
        etLogName.addTextChangedListener(new TextWatcher() {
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
        etReportor.addTextChangedListener(new TextWatcher() {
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
        etRunPeople.addTextChangedListener(new TextWatcher() {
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
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither a cached record nor a server reply has been received yet, so there is no
                // object to copy the edits into.
                if (runningLogBaseInfo == null) {
                    return;
                }
                runningLogBaseInfo.setRunningLogName(etLogName.getText().toString());
                runningLogBaseInfo.setReporter(etReportor.getText().toString());
                runningLogBaseInfo.setOperator(etRunPeople.getText().toString());
                // New log: the edits are kept in LocalData for a later save, and the screen closes
                // without a network call.
                if (runningLogId==-1){

                    instance.setDataBean("RunningLogBaseInfo",runningLogBaseInfo);
                    getActivity().finish();
                    Log.e("TAG","保存完毕");
                }else{
                    if (runningLogBaseInfo !=null){
                        // Existing log: the update is sent, and the activity closes only when the
                        // presenter answers with a non-empty String in getData.
                        upDateInformation(runningLogBaseInfo);
                    }

                }
            }
        });
    }

    /**
     * Returns true when s has at least one character; TextUtils.isEmpty treats null as empty, so
     * null gives false.
     */
    private boolean isNull(String s){

        return !TextUtils.isEmpty(s);
    }

    /**
     * 按钮点击条件
     */
    private void isBtnClick() {
        // Submit is enabled only when all three fields are non-empty; for example name "A",
        // reporter "" and operator "B" disable it.
        if (isNull(etLogName)&&isNull(etReportor)&&isNull(etRunPeople)){
            btnSubmit.setClickable(true);
            btnSubmit.setEnabled(true);
        }else{
            btnSubmit.setClickable(false);
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * Same non-empty test as the String overload, applied to the field's current text.
     */
    private boolean isNull(EditText editText){
        String s= editText.getText().toString();

        return !TextUtils.isEmpty(s);
    }

    /**
     * Passes the log id and the record through arguments. The values are put after setArguments,
     * which still works because the fragment keeps that same Bundle object.
     */
    public static RLBaseInformationFragment newInstance(long runningLogId, RunningLogBaseInfo.DataBean runningLogBaseInfo){
        RLBaseInformationFragment fragment = new RLBaseInformationFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        bundle.putLong("runningLogId",runningLogId);
        bundle.putSerializable("RunningLogBaseInfo",runningLogBaseInfo);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseInfomationPresenter = new RLBaseInfomationPresenter();
        baseInfomationPresenter.onViewAttached(this);
        // The default -1 covers a missing argument and matches the new-log mode.
        runningLogId = getArguments().getLong("runningLogId",-1);
        updateBaseInfo = (RunningLogBaseInfo.DataBean) getArguments().getSerializable("RunningLogBaseInfo");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseInfomationPresenter != null){
            baseInfomationPresenter.onViewDetached();
            baseInfomationPresenter = null;
        }
    }

    @Override
    public void getData(Object o) {
        if (o == null) return;
        // Detail reply: its data part becomes the working record, and filling the fields fires the
        // watchers that enable submit.
        if (o instanceof RunningLogBaseInfo){
            runningLogBaseInfo = ((RunningLogBaseInfo) o).getData();
            etLogName.setText(runningLogBaseInfo.getRunningLogName());
            etReportor.setText(runningLogBaseInfo.getReporter());
            etRunPeople.setText(runningLogBaseInfo.getOperator());
        }else if (o instanceof String){
            if (isNull((String) o)){
                Toast.makeText(getActivity(), (String) o, Toast.LENGTH_SHORT).show();
                // The saved record is also cached under the same LocalData key used by the new-log
                // mode.
                instance.setDataBean("RunningLogBaseInfo",runningLogBaseInfo);
                getActivity().finish();
            }
        }
    }

    @Override
    public void getDataFailed(String msg) {
        // Empty messages are skipped; the application context lets the toast show without relying
        // on the activity.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 修改运行日志基础信息
     */
    private void upDateInformation(RunningLogBaseInfo.DataBean updateBaseInfo){
        // Builds {"runningLog": {...}} from the parameter, which hides the field of the same name.
        // Values built with +"" are sent in their string form, so a count of 5 becomes "5" and a
        // null reference becomes "null".
        Map<String, Map<String,Object>> params = new HashMap<>();
        Map<String, Object> runLogBaseInfo = new HashMap<>();
        runLogBaseInfo.put("actualAttendance",updateBaseInfo.getActualAttendance()+"");
        runLogBaseInfo.put("attendanceRates",updateBaseInfo.getAttendanceRates()+"");
        runLogBaseInfo.put("createrID",updateBaseInfo.getCreaterID()+"");
        runLogBaseInfo.put("createrName",updateBaseInfo.getCreaterName());
        runLogBaseInfo.put("happenDate",updateBaseInfo.getHappenDate()+"");
        runLogBaseInfo.put("id",updateBaseInfo.getId()+"");
        runLogBaseInfo.put("operator",updateBaseInfo.getOperator());
        runLogBaseInfo.put("reporter",updateBaseInfo.getReporter());
        runLogBaseInfo.put("runningLogName",updateBaseInfo.getRunningLogName());
        runLogBaseInfo.put("shouldAttendance",updateBaseInfo.getShouldAttendance()+"");
        runLogBaseInfo.put("weather",updateBaseInfo.getWeather());
        params.put("runningLog",runLogBaseInfo);
        String json = new Gson().toJson(params);
        baseInfomationPresenter.updateRunLogInformation(json);
    }

    public Button getBtnSubmit() {
        return btnSubmit;
    }

    @Override
    public void requestData() {
        // The runId entry is only used in the server branch.
        HashMap<String, Long> params = new HashMap<>();
        params.put("runId",runningLogId);
        if (runningLogId==-1){
            // New-log mode takes whatever record LocalData holds under this key and fills the
            // fields synchronously, so the watchers run at once.
            runningLogBaseInfo = (RunningLogBaseInfo.DataBean) instance.getDataBean("RunningLogBaseInfo");
            etLogName.setText(runningLogBaseInfo.getRunningLogName());
            etReportor.setText(runningLogBaseInfo.getReporter());
            etRunPeople.setText(runningLogBaseInfo.getOperator());
        }else{
            baseInfomationPresenter.doRequestRunLogDetail(params);
        }
    }
}
