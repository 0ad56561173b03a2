/*
 * Shows the static details of one device, chosen by the id set through newInstance. Each time the
 * fragment resumes, requestData shows the loading indicator and asks the presenter for the details
 * of that id. The presenter answers through getData, which hides the indicator and passes only a
 * successful DevDetailBean with non-null info on to resolveDevInfoData, which fills the views.
 * initView must run first, because it looks up the views and gives three labelled fields a " --"
 * placeholder that stays until the server sends a non-empty value.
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

public class OptimizerDeviceInformationFragment extends BaseDeviceInformationFragment {
    //设备名称
    private TextView tvOptimizerDevName;
    //设备ip地址
    private TextView tvOptimizerIp;
    //运行状态(软件版本)
    private TextView tvOptimizerRunState;
    //所在经度
    private TextView tvOptimizerLongitude;
    //所在纬度
    private TextView tvOptimizerLatitude;
    //设备地址
    private TextView tvOptimizerDevAddr;
    //设备ESN
    private TextView tvOptimizerSN;
    //设备类型
    private TextView tvOptimizerDevType;
    //厂商名称
    private TextView tvManufacturerName;


    /**
     * These three views each show a label string followed by a value; initView gives each a " --"
     * value until a response replaces it.
     */
    private TextView  changeDeviceHistory;
    /**
     * Set only through newInstance or setDevId, and sent as the only request parameter each time
     * requestData runs.
     */
    private String devId;
    private TextView stationCode,groupInformation;

    /**
     * Factory that stores the intent and device id before the fragment is attached, so the first
     * requestData from onResume already has the id.
     */
    public static OptimizerDeviceInformationFragment newInstance(Intent intent, String devId) {
        OptimizerDeviceInformationFragment newFragment = new OptimizerDeviceInformationFragment();
        newFragment.setIntent(intent);
        newFragment.setDevId(devId);
        return newFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.optimizer_device_information_layout;
    }

    @Override
    protected void initView() {
        tvOptimizerDevName = (TextView) findViewById(R.id.tv_optimizer_dev_name);
        tvManufacturerName = (TextView) findViewById(R.id.tv_optimizer_manufacturer_name);
        //设备ip地址
        tvOptimizerIp = (TextView) findViewById(R.id.tv_optimizer_ip_address);
        //运行状态(软件版本)
        tvOptimizerRunState = (TextView) findViewById(R.id.tv_optimizer_run_state);
        //所在经度
        tvOptimizerLongitude = (TextView) findViewById(R.id.tv_optimizer_lng);
        //所在纬度
        tvOptimizerLatitude = (TextView) findViewById(R.id.tv_optimizer_lat);
        //设备地址
        tvOptimizerDevAddr = (TextView) findViewById(R.id.tv_optimizer_dev_address);
        //设备ESN
        tvOptimizerSN = (TextView) findViewById(R.id.tv_optimizer_esn);
        //设备类型
        tvOptimizerDevType = (TextView) findViewById(R.id.tv_optimizer_type);
        changeDeviceHistory = (TextView) findViewById(R.id.change_device_history);
        stationCode = (TextView) findViewById(R.id.station_code_tx);
        groupInformation = (TextView) findViewById(R.id.grop_information_tx);
        // Placeholders; resolveDevInfoData overwrites each one only when the matching server field
        // is non-empty, so an empty or null value keeps the " --".
        changeDeviceHistory.setText(getContext().getResources().getString(R.string.pnuc_dev_change_history) + " --");
        stationCode.setText(getContext().getResources().getString(R.string.station_code_str) + " --");
        groupInformation.setText(getContext().getResources().getString(R.string.class_info) + " --");
    }

    /**
     * Always returns false, so this fragment reports that it handled no touch event itself.
     */
    @Override
    protected boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * present调用
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        // The indicator is hidden before any check, so a null or unusable response still clears
        // the loading state that requestData started.
        dismissLoading();
        if (baseEntity == null) {
            return;
        }

        // Any other entity type, a non-OK result or null info is ignored, and the views keep
        // whatever text they had.
        if (baseEntity instanceof DevDetailBean) {
            DevDetailBean devDetailBean = (DevDetailBean) baseEntity;
            if (devDetailBean.getServerRet() == ServerRet.OK) {
                DevDetailInfo devDetailInfo = devDetailBean.getDevDetailInfo();
                if (devDetailInfo != null) {
                    resolveDevInfoData(devDetailInfo);
                }
            }
        }
    }

    private void resolveDevInfoData(DevDetailInfo data) {
        // Every "N" in the name becomes "." and "1." is put in front; for example "2N5" is shown
        // as "1.2.5".
        String wesDevName = data.getDevName().replace("N", ".");
        tvOptimizerDevName.setText("1." + wesDevName);
        tvManufacturerName.setText(data.getManufacturer());
        //设备ip地址
        tvOptimizerIp.setText(data.getDevIP());
        //运行状态(软件版本)
        tvOptimizerRunState.setText(data.getSoftWareVersion());

        // Coordinates are converted only when both are present; the Utils result is split on
        // commas, with the first part shown as longitude and the second as latitude. Otherwise
        // both views keep their earlier text.
        if (data.getDevLongitude() != null && data.getDevLatitude() != null) {
            String[] loctionArry = Utils.getLocationByDirectionType(Double.valueOf(data.getDevLongitude()), Double.valueOf(data.getDevLatitude())).split(",");
            //所在经度
            tvOptimizerLongitude.setText(loctionArry[0]);
            //所在纬度
            tvOptimizerLatitude.setText(loctionArry[1]);
        }
        //设备地址
        tvOptimizerDevAddr.setText(data.getDevAddr());
        //设备ESN
        tvOptimizerSN.setText(data.getDevESN());
        // Three type ids map to string resources; any other id, including null, leaves the type
        // view empty.
        String devTypeId = data.getDevTypeId();
        String optName = "";
        if ("39".equals(devTypeId)) {
            optName = getString(R.string.stored_energy);
        } else if ("46".equals(devTypeId)) {
            optName = getString(R.string.optimity);
        } else if ("47".equals(devTypeId)) {
            optName = getString(R.string.household_meter);
        }
        //设备类型
        tvOptimizerDevType.setText(optName);
        // When the value is non-empty it is appended directly after the label, replacing the " --"
        // placeholder.
        if (!TextUtils.isEmpty(data.getDevChangeESN())) {
            changeDeviceHistory.setText(getContext().getResources().getString(R.string.pnuc_dev_change_history) + data.getDevChangeESN());
        }
        if (!TextUtils.isEmpty(data.getStationCode())) {
            stationCode.setText(getContext().getResources().getString(R.string.station_code_str) + data.getStationCode());
        }
        if (!TextUtils.isEmpty(data.getDevLocation())) {
            groupInformation.setText(getContext().getResources().getString(R.string.class_info) + data.getDevLocation());
        }
    }

    /**
     * These history callbacks do nothing here; only getData changes the views.
     */
    @Override
    public void getgetHistoryData(List<SignalData> mListData) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> mListData) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> mList) {

    }

    /**
     * Requests again on every resume, so the details reload whenever the user comes back to this
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * 请求后台
     */
    @Override
    public void requestData() {
        // Paired with the dismissLoading call at the start of getData.
        showLoading();
        HashMap<String, String> property = new HashMap<>();
        property.put("devId", devId);
        devManagementPresenter.doRequestDevDetail(property);
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String mDevId) {
        this.devId = mDevId;
    }

    /**
     * Stores the intent in the inherited field; this class takes the device id from setDevId, not
     * from the intent.
     */
    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }


}
