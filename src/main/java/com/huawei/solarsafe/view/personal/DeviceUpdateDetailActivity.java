/*
 * Detail screen for one device upgrade, found by the long extra "keyId" (0 when absent). onCreate
 * attaches the presenter and calls requestData, which sends the key for the detail. The confirm
 * button sends the same key to request the upgrade status change, and any other registered click
 * closes the screen. Both answers come back through getData and are told apart by entity type.
 * Failures arrive through requestFailed. Each request shows the loading indicator, and both
 * callbacks dismiss it.
 */
package com.huawei.solarsafe.view.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.update.UpDateDetailBean;
import com.huawei.solarsafe.bean.update.UpdateDetailInfo;
import com.huawei.solarsafe.bean.update.UpdateDetailVersionInfo;
import com.huawei.solarsafe.presenter.personal.DeviceUpdateListPresenter;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One device upgrade (extra "keyId"): the device and its current and target versions; the user
 * can start the upgrade.
 */
public class DeviceUpdateDetailActivity extends BaseActivity<DeviceUpdateListPresenter> implements IDeviceUpdateView, View.OnClickListener {
    /**
     * Read once in onCreate and reused by both requests, so both refer to the same upgrade.
     */
    private long keyId;
    private TextView tvType;
    private TextView tvVersionName;
    private TextView tvTargetVersion;
    private TextView tvStatus;
    private TextView tvVersionDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_update_detail;
    }

    @Override
    protected DeviceUpdateListPresenter setPresenter() {
        return new DeviceUpdateListPresenter();
    }

    @Override
    protected void initView() {
        tvType = (TextView) findViewById(R.id.tv_device_detail_type);
        tvVersionName = (TextView) findViewById(R.id.tv_device_detail_versionName);
        tvTargetVersion = (TextView) findViewById(R.id.tv_device_detail_targetVersion);
        tvStatus = (TextView) findViewById(R.id.tv_device_detail_status);
        tvVersionDesc = (TextView) findViewById(R.id.tv_device_detail_versionDesc);
        findViewById(R.id.btn_device_detail_sure).setOnClickListener(this);
        findViewById(R.id.btn_device_detail_cancel).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onViewAttached(this);
        // A missing extra leaves the key at 0, and that 0 is still sent to the server.
        keyId = getIntent().getLongExtra("keyId", 0L);
        requestData();
    }

    /**
     * Also part of IDeviceUpdateView, so the presenter may call it again to reload the detail.
     */
    @Override
    public void requestData() {
        showLoading();
        HashMap<String, Long> params = new HashMap<>();
        params.put("keyId", keyId);
        presenter.doRequestDeviceUpdateDetail(params);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button starts a request. The cancel button, the only other view given
        // this listener, ends the activity.
        if (v.getId() == R.id.btn_device_detail_sure) {
            showLoading();
            HashMap<String, Long> params = new HashMap<>();
            params.put("keyId", keyId);
            presenter.doRequestDeviceUpdateStatus(params);
        } else {
            finish();
        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        // The detail answer maps device info to version info.
        if (baseEntity instanceof UpDateDetailBean) {
            Map<UpdateDetailInfo, UpdateDetailVersionInfo> data = ((UpDateDetailBean) baseEntity).getData();
            if (data == null) {
                return;
            }
            // Every entry writes the same text views, so with more than one entry the last one in
            // the map's iteration order is what stays shown.
            for (Map.Entry<UpdateDetailInfo, UpdateDetailVersionInfo> entry : data.entrySet()) {
                tvType.setText(entry.getKey().getDevName());
                tvVersionDesc.setText(entry.getKey().getEsnCode());
                // With no version info the device name and ESN still show, and the version fields
                // keep their previous text.
                if (entry.getValue() != null) {
                    tvVersionName.setText(entry.getValue().getCurrentVersion());
                    tvTargetVersion.setText(entry.getValue().getTargetVersion());
                }
            }
        } else if (baseEntity instanceof ResultInfo) {
            // The status answer only reports success or failure. The same string goes to the
            // status field and to a toast.
            boolean success = baseEntity.isSuccess();
            tvStatus.setText(success ? R.string.request_success : R.string.request_failed);
            AppToast.showToast(getString(success ? R.string.request_success : R.string.request_failed));
        }
    }

    @Override
    public void requestFailed(String msg) {
        dismissLoading();
        // The presenter signals a network failure with the marker "netError", which is swapped for
        // the localized network error text. Any other message is shown as it is.
        AppToast.showToast("netError".equals(msg) ? getString(R.string.net_error) : msg);
    }

    @Override
    public void getFile(File file) {
    }
}
