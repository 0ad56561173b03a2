/*
 * Shows the static details of one device, such as name, vendor, IP, firmware, coordinates, ESN and
 * station code. initView takes devId from the intent and binds the labels. Each onResume calls
 * requestData, which asks the shared presenter for device details. The reply comes back through
 * getData and fills the labels only when the server result is OK and detail info is present.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevDetailBean;
import com.huawei.solarsafe.bean.device.DevDetailInfo;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.HashMap;
import java.util.List;

/**
 * 通用设备信息
 */
public class CurrencyDeviceInformationFragment extends BaseDeviceInformationFragment {
    private String devId;
    private TextView tvDevName;
    private TextView tvManufacturerName;
    private TextView tvIpAddress;
    private TextView tvVersionName;
    private TextView tvLng;
    private TextView tvLat;
    private TextView tvType;
    private TextView tvEsn;
    private TextView tvChangeHistory;
    private TextView tvClassInfo;
    private TextView tvDevAddress;
    private TextView tvStationCode;

    public static CurrencyDeviceInformationFragment newInstance(Intent intent) {
        CurrencyDeviceInformationFragment fragment = new CurrencyDeviceInformationFragment();
        fragment.setIntent(intent);
        return fragment;
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.currency_device_information_layout;
    }

    @Override
    protected void initView() {
        // With no intent, devId is "". If the devId extra is missing, devId is null and is sent
        // unchanged in the request map.
        if (intent != null) {
            try {
                devId = intent.getStringExtra("devId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            devId = "";
        }

        tvDevName = (TextView) findViewById(R.id.tv_currency_dev_name);
        tvManufacturerName = (TextView) findViewById(R.id.tv_currency_manufacturer_name);
        tvIpAddress = (TextView) findViewById(R.id.tv_currency_ip_address);
        tvVersionName = (TextView) findViewById(R.id.tv_currency_version_name);
        tvLng = (TextView) findViewById(R.id.tv_currency_lng);
        tvLat = (TextView) findViewById(R.id.tv_currency_lat);
        tvType = (TextView) findViewById(R.id.tv_currency_type);
        tvEsn = (TextView) findViewById(R.id.tv_currency_esn);
        tvChangeHistory = (TextView) findViewById(R.id.tv_currency_change_history);
        tvClassInfo = (TextView) findViewById(R.id.tv_class_info);
        tvDevAddress = (TextView) findViewById(R.id.tv_currency_dev_address);
        tvStationCode = (TextView) findViewById(R.id.tv_currency_station_code);


    }

    @Override
    public void getData(BaseEntity bean) {
        // The loading indicator is cleared before any checks, so a null or failed reply still
        // hides it.
        dismissLoading();
        if (bean == null) {
            return;
        }
        if (bean instanceof DevDetailBean) {
            // Any result other than ServerRet.OK leaves the labels with their previous text.
            if (((DevDetailBean) bean).getServerRet() == ServerRet.OK) {
                DevDetailInfo devDetailInfo = ((DevDetailBean) bean).getDevDetailInfo();
                if (devDetailInfo != null) {
                    resolveDevInfoData(devDetailInfo);
                }
            }
        }
    }

    private void resolveDevInfoData(DevDetailInfo devDetailInfo) {
        tvDevName.setText(devDetailInfo.getDevName());
        tvManufacturerName.setText(devDetailInfo.getManufacturer());
        tvIpAddress.setText(devDetailInfo.getDevIP());
        tvVersionName.setText(devDetailInfo.getSoftWareVersion());
        // Empty coordinates blank the label. Otherwise the decimal string must parse as a double
        // and is shown in sexagesimal (degree-minute-second) form by Utils.convertToSexagesimal.
        if (TextUtils.isEmpty(devDetailInfo.getDevLongitude())) {
            tvLng.setText("");
        } else {
            tvLng.setText(Utils.convertToSexagesimal(Double.valueOf(devDetailInfo.getDevLongitude())));
        }
        if (TextUtils.isEmpty(devDetailInfo.getDevLatitude())) {
            tvLat.setText("");
        } else {
            tvLat.setText(Utils.convertToSexagesimal(Double.valueOf(devDetailInfo.getDevLatitude())));
        }
        // The type label is set only when the type id equals "16". For any other id the label
        // keeps its layout text.
        if ("16".equals(devDetailInfo.getDevTypeId())) {
            tvType.setText(getResources().getString(R.string.currency_dev_type));
        }
        tvEsn.setText(devDetailInfo.getDevESN());
        tvChangeHistory.setText(devDetailInfo.getDevChangeESN());
        tvClassInfo.setText(devDetailInfo.getDevLocation());
        tvDevAddress.setText(devDetailInfo.getDevAddr());
        tvStationCode.setText(devDetailInfo.getStationCode());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the real-time fragment, details are fetched again on every resume, so edits made
        // elsewhere show up after returning.
        requestData();
    }

    @Override
    public void requestData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("devId", devId);
        devManagementPresenter.doRequestDevDetail(map);
    }


    @Override
    protected boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * The history callbacks have empty bodies, so history data delivered here is ignored.
     */
    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> signalDatas) {

    }

}
