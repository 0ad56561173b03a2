/*
 * Runs a three-step station creation wizard. Step 0 is the base-information layout inside the
 * activity, and steps 1 and 2 are fragments held hidden in one container, which showStep shows or
 * hides according to step. nextStep checks the current step, using validateBaseInfo for step 0 and
 * the fragment's validateAndSetArgs, which fills createStationArgs, for the others. On the last
 * step it sends requestBody to CreateStationPresenter instead of advancing. Success finishes the
 * activity and failure shows an error dialog. The fragments can read the base information through
 * getStationBean.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.PvListInfo;
import com.huawei.solarsafe.bean.stationmagagement.CreateStationArgs;
import com.huawei.solarsafe.presenter.stationmanagement.CreateStationPresenter;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

/**
 * 新建电站向导：第 0 步基本信息（名称、装机容量、户用逆变器数、地址），第 1 步组串设置，第 2 步摄像头。
 * 每步通过校验才进入下一步，最后一步提交创建请求。
 */
public class CreateStationActivity extends BaseActivity implements ICreateStationView, View.OnClickListener {
    /**
     * Written only by validateBaseInfo and read by requestBody and, through getStationBean, by
     * other classes.
     */
    private final StationBean stationBean = new StationBean();
    /**
     * Filled by the step fragments in validateAndSetArgs and serialised as the base of the
     * request.
     */
    private final CreateStationArgs createStationArgs = new CreateStationArgs();
    private CreateStationPresenter createStationPresenter;
    /**
     * Slot 0 stays null because step 0 is a layout, not a fragment; loops over steps start at 1.
     */
    private CreateBaseFragmnet[] steps;
    /**
     * Current step index, from 0 to steps.length - 1.
     */
    private int step = 0;
    private View baseInfoLayout;
    private EditText stationName, capacity, householdInverterCount, stationAddr;
    private Button preButton, nextButton;
    private PvListInfo casPvListInfo, dcPvListInfo, housPvListInfo;

    /**
     * 基本信息
     */
    public static class StationBean {
        private String stationName;
        private String capacity;
        private int householdInverterCount;
        private String stationAddr;

        public String getStationName() {
            return stationName;
        }

        // 装机容量（kW）
        public String getCapacity() {
            return capacity;
        }

        public int getHouseholdInverterCount() {
            return householdInverterCount;
        }

        public String getStationAddr() {
            return stationAddr;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_station;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.ce_create_station));
        baseInfoLayout = findViewById(R.id.create_station_base_info);
        stationName = (EditText) findViewById(R.id.et_create_station_name);
        capacity = (EditText) findViewById(R.id.et_create_station_capacity);
        householdInverterCount = (EditText) findViewById(R.id.et_create_station_household_inverter_count);
        stationAddr = (EditText) findViewById(R.id.et_create_station_addr);
        preButton = (Button) findViewById(R.id.btn_create_station_pre);
        nextButton = (Button) findViewById(R.id.btn_create_station_next);
        preButton.setText(R.string.previous_step);
        preButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        steps = new CreateBaseFragmnet[]{null, new GroupStringSettingFragment(), new CameraInfoFragment()};
        // Fragments restored after the activity is recreated are removed before new ones are
        // added, so old copies do not pile up in the container.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.create_station_step_container) {
                getSupportFragmentManager().beginTransaction().remove(restored).commit();
            }
        }
        // Both fragments are added hidden in one transaction, and showStep then reveals the
        // current one.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.create_station_step_container, steps[1])
                .add(R.id.create_station_step_container, steps[2])
                .hide(steps[1]).hide(steps[2]).commit();
        createStationPresenter = new CreateStationPresenter();
        createStationPresenter.onViewAttached(this);
        showStep();
    }

    public StationBean getStationBean() {
        return stationBean;
    }

    public void setCasPvListInfo(PvListInfo pvListInfo) {
        casPvListInfo = pvListInfo;
    }

    public void setDcPvListInfo(PvListInfo pvListInfo) {
        dcPvListInfo = pvListInfo;
    }

    public void setHousPvListInfo(PvListInfo pvListInfo) {
        housPvListInfo = pvListInfo;
    }

    private void showStep() {
        // On step 0 both fragments are hidden below and only the form is shown.
        baseInfoLayout.setVisibility(step == 0 ? View.VISIBLE : View.GONE);
        for (int i = 1; i < steps.length; i++) {
            if (i == step) {
                getSupportFragmentManager().beginTransaction().show(steps[i]).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(steps[i]).commit();
            }
        }
        preButton.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
        // The last step labels the button as a confirmation, because pressing it submits.
        nextButton.setText(step == steps.length - 1 ? R.string.sure : R.string.next_step);
    }

    /**
     * 名称和容量必填，容量为正数，户用逆变器数为非负整数（可空，视为 0）
     */
    boolean validateBaseInfo() {
        String name = stationName.getText().toString().trim();
        String cap = capacity.getText().toString().trim();
        String count = householdInverterCount.getText().toString().trim();
        try {
            if (TextUtils.isEmpty(name) || Double.parseDouble(cap) <= 0) {
                return false;
            }
            int inverters = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
            if (inverters < 0) {
                return false;
            }
            // Set only after the checks pass; the other fields are written after the try block, so
            // a failed check leaves the bean's earlier values unchanged.
            stationBean.householdInverterCount = inverters;
        } catch (NumberFormatException e) {
            return false;
        }
        stationBean.stationName = name;
        stationBean.capacity = cap;
        stationBean.stationAddr = stationAddr.getText().toString().trim();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_create_station_pre) {
            preStep();
        } else if (v.getId() == R.id.btn_create_station_next) {
            nextStep();
        }
    }

    @Override
    public void nextStep() {
        // Only step 0 failures show a toast here; the fragments report their own failures.
        if (step == 0 ? !validateBaseInfo() : !steps[step].validateAndSetArgs(createStationArgs)) {
            if (step == 0) {
                AppToast.showToast(getString(R.string.capacity_notice));
            }
            return;
        }
        // On the last step step is not increased, so pressing again after a failure sends the
        // request again.
        if (step == steps.length - 1) {
            showLoading();
            createStationPresenter.createStation(requestBody());
            return;
        }
        step++;
        showStep();
    }

    /**
     * 创建请求：CreateStationArgs 的字段加基本信息
     */
    String requestBody() {
        Gson gson = new Gson();
        // The base information is added after the args, so if the args already contain a property
        // with one of these names, the base-information value replaces it.
        JsonObject body = gson.toJsonTree(createStationArgs).getAsJsonObject();
        body.addProperty("stationName", stationBean.stationName);
        body.addProperty("capacity", stationBean.capacity);
        body.addProperty("householdInverterCount", stationBean.householdInverterCount);
        body.addProperty("stationAddr", stationBean.stationAddr);
        return gson.toJson(body);
    }

    @Override
    public void preStep() {
        // Pressing back on step 0 does nothing.
        if (step > 0) {
            step--;
            showStep();
        }
    }

    @Override
    public void cancelStep() {
        finish();
    }

    @Override
    public void createStationSuccess() {
        dismissLoading();
        AppToast.showToast(getString(R.string.operation_succeeded));
        finish();
    }

    @Override
    public void createStationFail(int errorCode, String msg) {
        dismissLoading();
        // Falls back to a generic failure text when the server gives no message.
        DialogUtil.showErrorMsg(this, TextUtils.isEmpty(msg) ? getString(R.string.operation_failed) : msg);
    }

    @Override
    public void getData(BaseEntity baseEntity) {
    }

    @Override
    public void uploadResult(boolean uploadOk, String stationMsg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter stops calling back into this activity once it is
        // destroyed.
        createStationPresenter.onViewDetached();
    }
}
