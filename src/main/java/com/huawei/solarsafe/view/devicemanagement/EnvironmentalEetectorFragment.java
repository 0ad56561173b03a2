/*
 * Shows live readings from one environmental monitoring device: wind speed, wind direction, panel
 * surface temperature, ambient temperature and four irradiance values. newInstance stores the
 * launching intent, and initView reads the device id from it and binds the views. Each onResume
 * calls requestData, which shows a loading indicator and asks the presenter for signal data keyed
 * by devId. getData clears the indicator, unwraps the nested signal object and hands it to
 * resolveDcBusData, which sets the device icon and writes each formatted reading. The history
 * callbacks are left empty.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.bean.ServerRet;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class EnvironmentalEetectorFragment extends BaseDeviceRealTimeInformationFragment
    implements View.OnClickListener {

  private static final String TAG = "EnvironmentalEetectorFr";
  private ImageView alarmExpandArrow;
  private ImageView env_elector;
  private String devEsn;
  private String devId;
  private String devTypeId;
  private TextView windSpeed;
  private TextView windDirection;
  private TextView surfaceTemp, envTemp;
  private TextView irraStrength;
  private TextView totalIrra;
  private TextView horIrraLevel;
  private TextView horIrra;
  private LinearLayout envAlarmJurisdiction;
  private LinearLayout envJurisdiction;
  private LinearLayout ll_env_title;
  /**
   * Read from the intent in initView and reset to false when there is no intent; nothing else in
   * this class reads it.
   */
  boolean isMain = false;
  /**
   * Holds the inner signal object unwrapped in getData, not the response wrapper, so it is null
   * after a response whose inner object is null.
   */
  private DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;

  public EnvironmentalEetectorFragment() {
    // Required empty public constructor
  }

  /**
   * The intent is stored before the view is built so that initView can read its extras; setIntent
   * writes the inherited intent field.
   */
  public static EnvironmentalEetectorFragment newInstance(Intent intent) {
    EnvironmentalEetectorFragment fragment = new EnvironmentalEetectorFragment();
    fragment.setIntent(intent);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_environmental_etector;
  }

  /**
   * Does nothing unless the server result is OK. Each reading is written only when both its signal
   * and its value are non-null, so a missing reading keeps whatever text the view already had. A
   * value such as "3.456" with unit "m/s" becomes a BigDecimal, is formatted with the accuracy
   * looked up for the parsed unit, and is followed by a space and that unit.
   */
  private void resolveDcBusData(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {
    if (devManagerGetSignalDataInfo.getServerRet() == ServerRet.OK) {

      // The constant is on the left, so a null running status falls through to the gray icon
      // instead of throwing.
      if ("CONNECTED".equals(devManagerGetSignalDataInfo.getDevRuningStatus())) {
        env_elector.setImageResource(R.drawable.environmental_etector);
      } else {
        env_elector.setImageResource(R.drawable.environmental_etector_gray);
      }

      if (devManagerGetSignalDataInfo.getWind_speed() != null && devManagerGetSignalDataInfo.getWind_speed().getSignalValue() != null) {
        // new BigDecimal throws NumberFormatException when the value text is not a decimal number.
        windSpeed.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getWind_speed().getSignalValue()),
                Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getWind_speed().getSignalUnit())))
                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getWind_speed().getSignalUnit()));
      }
      if (devManagerGetSignalDataInfo.getWind_direction() != null && devManagerGetSignalDataInfo.getWind_direction().getSignalValue() != null) {
        // Wind direction ignores the signal's own unit: it uses a fixed accuracy key and the
        // localized degree string as the suffix.
        windDirection.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getWind_direction().getSignalValue()),
                Utils.getDeviceUnitAccuracy("winddirectionunit"))
                + " " + getString(R.string.degree));
      }
      if (devManagerGetSignalDataInfo.getPv_temperature() != null && devManagerGetSignalDataInfo.getPv_temperature().getSignalValue() != null) {
        surfaceTemp.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv_temperature().getSignalValue()), Utils.getDeviceUnitAccuracy(
                Utils.parseUnit(devManagerGetSignalDataInfo.getPv_temperature().getSignalUnit())))
                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getPv_temperature().getSignalUnit()));
      }
      if (devManagerGetSignalDataInfo.getTemperature() != null && devManagerGetSignalDataInfo.getTemperature().getSignalValue() != null) {
        envTemp.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getTemperature().getSignalValue()),
                Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getTemperature().getSignalUnit())))
                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getTemperature().getSignalUnit()));
      }
      if (devManagerGetSignalDataInfo.getRadiant_line() != null && devManagerGetSignalDataInfo.getRadiant_line().getSignalValue() != null) {
        irraStrength.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getRadiant_line().getSignalValue()), Utils.getDeviceUnitAccuracy(
                Utils.parseUnit(devManagerGetSignalDataInfo.getRadiant_line().getSignalUnit())))
                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getRadiant_line().getSignalUnit()));
      }
      if (devManagerGetSignalDataInfo.getRadiant_total() != null && devManagerGetSignalDataInfo.getRadiant_total().getSignalValue() != null) {
        totalIrra.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getRadiant_total().getSignalValue()),
                Utils.getDeviceUnitAccuracy(
                        Utils.parseUnit(devManagerGetSignalDataInfo.getRadiant_total().getSignalUnit())))
                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getRadiant_total().getSignalUnit()));
      }
      if (devManagerGetSignalDataInfo.getHoriz_radiant_line() != null && devManagerGetSignalDataInfo.getHoriz_radiant_line().getSignalValue() != null) {
        horIrraLevel.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getHoriz_radiant_line().getSignalValue()), Utils.getDeviceUnitAccuracy(
                Utils.parseUnit(devManagerGetSignalDataInfo.getHoriz_radiant_line().getSignalUnit())))
                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getHoriz_radiant_line().getSignalUnit()));
      }
      if (devManagerGetSignalDataInfo.getHoriz_radiant_total() != null && devManagerGetSignalDataInfo.getHoriz_radiant_total().getSignalValue() != null) {
        horIrra.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getHoriz_radiant_total().getSignalValue()), Utils.getDeviceUnitAccuracy(
                Utils.parseUnit(devManagerGetSignalDataInfo.getHoriz_radiant_total().getSignalUnit())))
                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getHoriz_radiant_total().getSignalUnit()));
      }
    }
  }

  /**
   * dismissLoading runs first so the indicator is cleared even when the response is null or of
   * another type.
   */
  @Override public void getData(BaseEntity response) {
    dismissLoading();
    if (response == null) return;
    if (response instanceof DevManagerGetSignalDataInfo) {
      devManagerGetSignalDataInfo = (DevManagerGetSignalDataInfo) response;
      // The response is a wrapper and the readings sit in its inner object, so the field is
      // replaced by that inner object before use.
      DevManagerGetSignalDataInfo model = devManagerGetSignalDataInfo.getDevManagerGetSignalDataInfo();
      devManagerGetSignalDataInfo = model;
      if (devManagerGetSignalDataInfo != null) {
        resolveDcBusData(devManagerGetSignalDataInfo);
      }
    }
  }

  /**
   * Does nothing; this fragment shows only current values.
   */
  @Override public void getgetHistoryData(List<SignalData> signalData) {

  }

  /**
   * Does nothing; history signal results are not displayed here.
   */
  @Override public void getHistorySignalData(List<DevHistorySignalData> signalData) {

  }

  /**
   * Does nothing; optimizer history is not displayed here.
   */
  @Override
  public void getOptHistoryData(List<List<SignalData>> signalData) {

  }

  @Override protected void initView() {
    // 获取从上个界面传递过来的intent信息
    if (intent != null) {
      // getStringExtra returns null for an extra that is absent, so devId can be null here and is
      // then sent as null in requestData. If an exception is thrown, it is logged and the fields
      // that were not yet read keep their earlier values.
      try {
        devId = intent.getStringExtra("devId");
        devTypeId = intent.getStringExtra("devTypeId");
        devEsn = intent.getStringExtra("devEsn");
        isMain = intent.getBooleanExtra("isMain", false);
      } catch (Exception e) {
        Log.e(TAG, "initView: " + e.getMessage());
      }
    } else {
      // Without an intent the ids become empty strings, so requestData still sends a devId key,
      // with an empty value.
      devId = "";
      devTypeId = "";
      devEsn = "";
      isMain = false;
    }
    windSpeed = (TextView) findViewById(R.id.tv_wind_speed);
    windDirection = (TextView) findViewById(R.id.tv_wind_direction);
    surfaceTemp = (TextView) findViewById(R.id.tv_bat_sur_temp);
    envTemp = (TextView) findViewById(R.id.tv_env_temp);
    irraStrength = (TextView) findViewById(R.id.tv_irradiation_strength);
    totalIrra = (TextView) findViewById(R.id.tv_total_irra_str);
    horIrraLevel = (TextView) findViewById(R.id.tv_pre_irradiation_level);
    horIrra = (TextView) findViewById(R.id.tv_horizontal_irradiation);

    alarmExpandArrow = (ImageView) findViewById(R.id.iv_alarm_expand_or_close);
    alarmExpandArrow.setOnClickListener(this);

    env_elector = (ImageView) findViewById(R.id.rl_env_elector);
    env_elector.setOnClickListener(this);
    envJurisdiction = (LinearLayout) findViewById(R.id.ll_env_jurisdiction);
    envAlarmJurisdiction = (LinearLayout) findViewById(R.id.ll_env_alarm_jurisdiction);
    ll_env_title = (LinearLayout) findViewById(R.id.ll_env_title);
    ll_env_title.setOnClickListener(this);
    // The alarm section starts hidden, and nothing in this class makes it visible again.
    envAlarmJurisdiction.setVisibility(View.GONE);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // Clicking the title forwards to the device icon through performClick, which calls the
      // icon's click listener, this same method, with the icon's id.
      case R.id.ll_env_title:
        env_elector.performClick();
        break;
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Requests fresh data each time the fragment resumes, so readings are reloaded on every return
    // to the screen.
    requestData();
  }

  @Override
  public void requestData() {
    // The loading indicator shown here is dismissed at the start of getData.
    showLoading();
    HashMap<String, String> hashMap = new HashMap<>();
    // Only the device id is sent; devTypeId and devEsn are read in initView but not included in
    // the request.
    hashMap.put("devId", devId);
    devManagementPresenter.doRequestGetSignalData(hashMap);
  }

  @Override
  public void setIntent(Intent intent){
    this.intent = intent;
  }
}
