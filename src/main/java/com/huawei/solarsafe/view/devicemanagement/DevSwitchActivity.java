/*
 * Screen that submits a device replacement through DevManagementPresenter. initView reads devId
 * and attaches the presenter; the button calls requestData, which checks the input, shows loading
 * and sends devId with the new esn; the presenter answers in getData, which clears loading and
 * either closes the page or stays open with a failure toast. onDestroy detaches the presenter.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.List;

/**
 * 设备更换：把 intent 中 devId 的设备换成输入 esn 的新设备。成功后关闭页面。
 */
public class DevSwitchActivity extends BaseActivity implements IDevManagementView, View.OnClickListener {
    private DevManagementPresenter devManagementPresenter;
    private EditText newEsn;
    /**
     * Read from the intent once in initView and sent unchanged with every request; null if the
     * extra is absent.
     */
    private String devId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dev_switch;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.device_replacement));
        devId = getIntent().getStringExtra("devId");
        newEsn = (EditText) findViewById(R.id.et_new_esn);
        Button ensure = (Button) findViewById(R.id.btn_dev_switch);
        ensure.setOnClickListener(this);
        devManagementPresenter = new DevManagementPresenter();
        // Paired with onViewDetached in onDestroy.
        devManagementPresenter.onViewAttached(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dev_switch) {
            requestData();
        }
    }

    /**
     * 新设备 esn 为空时只提示，不发请求
     */
    @Override
    public void requestData() {
        // Trimmed first, so input of only spaces counts as empty and nothing is sent.
        String esn = newEsn.getText().toString().trim();
        if (TextUtils.isEmpty(esn)) {
            AppToast.showToast(getString(R.string.please_input_new_esn));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("devId", devId);
        params.put("newEsn", esn);
        showLoading();
        devManagementPresenter.doRequestDevChange(params);
    }

    @Override
    public void getData(BaseEntity data) {
        dismissLoading();
        // Success needs both a ResultInfo and isSuccess true; any other entity, null included,
        // shows the failure toast and keeps the page open for another try.
        if (data instanceof ResultInfo && data.isSuccess()) {
            AppToast.showToast(getString(R.string.operation_succeeded));
            finish();
        } else {
            AppToast.showToast(getString(R.string.operation_failed));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        devManagementPresenter.onViewDetached();
    }

    /**
     * The history callbacks come from IDevManagementView and are empty here, so any history data
     * delivered to this screen is ignored.
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> devHistorySignalDataList) {
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {
    }

    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {
    }
}
