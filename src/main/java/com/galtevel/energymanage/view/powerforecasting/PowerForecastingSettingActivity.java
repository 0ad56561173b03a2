/*
 * Shows and edits the PV power-forecast parameters for one target, which is either a location id
 * or an area given by longitude and latitude. handledIntent sets useArea, and initView reads it,
 * so the intent has to be handled first. On open, and again on "restore default",
 * requestForecastParams asks the presenter for parameters, and showForecastParams puts the reply
 * into the form. Submit validates the capacity, sends the form through updateForecast, and then
 * setForecastEnabled issues removeForecast for the same target. setForecastRunning closes the
 * screen with result code 13 on success. Azimuth is stored in degrees but shown as one of the
 * orientation labels.
 */
package com.galtevel.energymanage.view.powerforecasting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastParamsBean;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastingDataBean;
import com.galtevel.energymanage.presenter.powerforecast.PowerForecastPresenter;
import com.galtevel.energymanage.view.powerforecast.PowerForecastView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;

public class PowerForecastingSettingActivity extends NxBaseActivity<PowerForecastPresenter> implements View.OnClickListener, PowerForecastView {

    /**
     * Editable only in area mode, like most of the numeric fields below.
     */
    private EditText capacity;
    private EditText areaAngle;
    private TextView componentAzimuth;
    private EditText elevation;
    private EditText surfaceReflectivity;
    private EditText temperatureCoefficient;
    private EditText componentEfficiency;
    private EditText inverterEfficiency;
    private EditText acGridEfficiency;
    /**
     * Labels split from a string resource on "、". The azimuth mappings index up to 7, so the
     * resource must give at least eight entries.
     */
    private String[] orientationOptions;
    /**
     * True when no locationId arrived. It picks whether requests are keyed by locationId or by
     * coordinates, and it decides which fields can be edited.
     */
    private boolean useArea;
    String locationId;
    /**
     * Set only by fillForm and sent back on submit; it stays 0 until parameters have loaded.
     */
    long locationType;
    double areaLon;
    double areaLat;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_forecasting_setting;
    }

    @Override
    protected PowerForecastPresenter setPresenter() {
        return new PowerForecastPresenter();
    }

    @Override
    public void getDataFail(String message) {
        dismissLoading();
        ToastUtils.showShort(message);
    }

    @Override
    protected void handledIntent(Intent intent) {
        // Without the "b" bundle every field keeps its default: locationId null, useArea false,
        // and coordinates 0.
        Bundle b = intent.getBundleExtra("b");
        if (b != null) {
            locationId = b.getString("locationId", null);
            // A missing or empty id switches the screen to area mode.
            useArea = TextUtils.isEmpty(locationId);
            areaLon = b.getDouble("areaLon");
            areaLat = b.getDouble("areaLat");
        }
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.parameter_setting);
        capacity = (EditText) findViewById(R.id.tv_station_name);
        // In location mode these fields are read-only. areaAngle and the azimuth picker stay
        // editable in both modes.
        capacity.setEnabled(useArea);//装机容量
        areaAngle = (EditText) findViewById(R.id.tv_time);
        componentAzimuth = (TextView) findViewById(R.id.tv_type);
        componentAzimuth.setOnClickListener(this);
        elevation = (EditText) findViewById(R.id.et_total_output_value);
        elevation.setEnabled(useArea);
        surfaceReflectivity = (EditText) findViewById(R.id.et_january_output_value);
        surfaceReflectivity.setEnabled(useArea);
        temperatureCoefficient = (EditText) findViewById(R.id.et_february_output_value);
        temperatureCoefficient.setEnabled(useArea);
        componentEfficiency = (EditText) findViewById(R.id.et_march_output_value);
        componentEfficiency.setEnabled(useArea);
        inverterEfficiency = (EditText) findViewById(R.id.et_april_output_value);
        inverterEfficiency.setEnabled(useArea);
        acGridEfficiency = (EditText) findViewById(R.id.et_may_output_value);
        acGridEfficiency.setEnabled(useArea);
        String content = getString(R.string.pv_orientation);
        orientationOptions = content.split("、");
        Button btnReconver = (Button) findViewById(R.id.btn_reconver);
        Button btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        btnReconver.setOnClickListener(this);
        // The first load asks for the stored parameters, not the defaults.
        requestForecastParams(false);//查询预测系数
    }

    /**
     * Shows the loading indicator and sends either locationId or areaLon/areaLat, never both.
     * searchDefault is true only from the restore button. The reply reaches showForecastParams or
     * getDataFail, and both hide the indicator.
     */
    private void requestForecastParams(boolean searchDefault) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        if (!useArea) {
            params.put("locationId", locationId);
        } else {
            params.put("areaLon", areaLon);
            params.put("areaLat", areaLat);
        }
        params.put("searchDefault", searchDefault);
        presenter.loadForecastParams(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reconver://恢复默认
                requestForecastParams(true);
                break;
            case R.id.btn_submit://提交
                submitParams();
                break;
            case R.id.tv_type://选择方位
                // Starts with item 0 preselected. The label is stored as text and only converted
                // to degrees in submitParams.
                DialogUtils2.showSingleChoiceDialog(this, getString(R.string.nx_home_pleaseSetPvOrientation), 0, orientationOptions, new DialogUtils2.ChoiceListener() {
                    @Override
                    public void onChoose(String typeName) {
                        componentAzimuth.setText(TextUtils.isEmpty(typeName) ? "" : typeName);
                    }
                });
                break;
            default:
        }
    }

    /**
     * Parsed on every call. Text that is not a number gives NaN, and NaN fails both range
     * comparisons in submitParams, so "abc" is rejected.
     */
    private double parseCapacity() {
        try {
            return Double.valueOf(capacity.getText().toString().trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private void submitParams() {
        // Capacity must be non-empty and in (0, 9999999]. "0" or "-5" fails and "5000" passes. The
        // other fields are sent as trimmed strings without any checks.
        if (!TextUtils.isEmpty(capacity.getText()) && parseCapacity() <= 9999999.0 && parseCapacity() > 0) {
            PowerForecastParamsBean.DataBean params = new PowerForecastParamsBean.DataBean();
            params.setCapacity(capacity.getText().toString().trim());
            params.setAreaAngle(areaAngle.getText().toString().trim());
            // An empty or unknown label maps to 0 degrees.
            params.setComponentAzimuth(textToAzimuth(componentAzimuth.getText().toString().trim()));
            params.setElevation(elevation.getText().toString().trim());
            params.setSurfaceReflectivity(surfaceReflectivity.getText().toString().trim());
            params.setTemperatureCoefficient(temperatureCoefficient.getText().toString().trim());
            params.setComponentEfficiency(componentEfficiency.getText().toString().trim());
            params.setInverterEfficiency(inverterEfficiency.getText().toString().trim());
            params.setAcGridEfficiency(acGridEfficiency.getText().toString().trim());
            params.setLocationId(locationId);
            params.setAreaLat(areaLat);
            params.setAreaLon(areaLon);
            params.setLocationType(locationType);
            Map<String, Object> map = new HashMap<>();
            // The bean is sent wrapped under the single key "PFParameter".
            map.put("PFParameter", params);
            showLoading();
            // The reply arrives in setForecastEnabled, and the loading indicator stays up until
            // then.
            presenter.updateForecast(map);
        } else {
            AppToast.showResToast(R.string.nx_home_installedVapacityParmVeriFail);
        }
    }

    /**
     * Ignores a null bean or null data and leaves the form as it is. It also overwrites locationId
     * with the server's value, while useArea keeps the mode chosen from the intent.
     */
    private void fillForm(PowerForecastParamsBean bean) {
        if (bean == null || bean.getData() == null) {
            return;
        }
        capacity.setText(bean.getData().getCapacity());
        areaAngle.setText(bean.getData().getAreaAngle());
        componentAzimuth.setText(azimuthToText(bean.getData().getComponentAzimuth()));
        elevation.setText(bean.getData().getElevation());
        surfaceReflectivity.setText(bean.getData().getSurfaceReflectivity());
        temperatureCoefficient.setText(bean.getData().getTemperatureCoefficient());
        componentEfficiency.setText(bean.getData().getComponentEfficiency());
        inverterEfficiency.setText(bean.getData().getInverterEfficiency());
        acGridEfficiency.setText(bean.getData().getAcGridEfficiency());
        locationId = bean.getData().getLocationId();
        locationType = bean.getData().getLocationType();
    }

    /**
     * Converts degrees to a label: 0→[0], 180→[1], -90→[2], 90→[3], -45→[4], -135→[5], 45→[6],
     * 135→[7]. Any other value, such as 30, shows label [0]. This must stay the exact inverse of
     * textToAzimuth.
     */
    private String azimuthToText(int azimuth) {
        switch (azimuth) {
            case 0:
                return orientationOptions[0];
            case -45:
                return orientationOptions[4];
            case 45:
                return orientationOptions[6];
            case -90:
                return orientationOptions[2];
            case 90:
                return orientationOptions[3];
            case -135:
                return orientationOptions[5];
            case 135:
                return orientationOptions[7];
            case 180:
                return orientationOptions[1];
        }
        return orientationOptions[0];
    }

    /**
     * The inverse of azimuthToText. For example, label [5] gives -135. Text that matches no label,
     * including an empty string, falls through to 0.
     */
    private int textToAzimuth(String text) {
        int azimuth = 0;
        if (orientationOptions[0].equals(text)) {
            azimuth = 0;
        } else if (orientationOptions[1].equals(text)) {
            azimuth = 180;
        } else if (orientationOptions[2].equals(text)) {
            azimuth = -90;
        } else if (orientationOptions[3].equals(text)) {
            azimuth = 90;
        } else if (orientationOptions[4].equals(text)) {
            azimuth = -45;
        } else if (orientationOptions[5].equals(text)) {
            azimuth = -135;
        } else if (orientationOptions[6].equals(text)) {
            azimuth = 45;
        } else if (orientationOptions[7].equals(text)) {
            azimuth = 135;
        }
        return azimuth;
    }

    @Override
    public void showForecastData(PowerForecastingDataBean bean) {

    }

    @Override
    public void showForecastMessage(String message) {

    }

    @Override
    public void showForecastError(String error) {

    }

    @Override
    public void showForecastParams(PowerForecastParamsBean bean) {
        // The loading indicator was shown by requestForecastParams.
        dismissLoading();
        fillForm(bean);
    }

    @Override
    public void setForecastRunning(boolean running) {
        dismissLoading();
        if (running) {
            // Result code 13 tells the caller that the forecast started; no extras are attached.
            setResult(13, new Intent());
            finish();
        } else {
            AppToast.showResToast(R.string.nx_home_forecastFail);
        }
    }

    /**
     * Second step after updateForecast. On success it asks the presenter to remove the forecast
     * for the same target and keeps the loading indicator for that call. On failure it shows a
     * save error and hides the indicator.
     */
    @Override
    public void setForecastEnabled(boolean enabled) {
        if (enabled) {
            Map<String, Object> params = new HashMap<>();
            if (!useArea) {
                params.put("locationId", locationId);
            } else {
                params.put("areaLon", areaLon);
                params.put("areaLat", areaLat);
            }
            presenter.removeForecast(params);
        } else {
            AppToast.showResToast(R.string.nx_home_saveParamsFail);
            dismissLoading();
        }
    }

}
