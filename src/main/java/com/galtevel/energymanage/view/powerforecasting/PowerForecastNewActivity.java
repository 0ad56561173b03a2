/*
 * Shows a daily power forecast chart, the forecast capacity and energy, and a weather summary, for
 * either a chosen station or a picked map location. initView reads the launching bundle, decides
 * the mode, sets the shown day and fires the first requests to the presenter. The presenter
 * answers through the PowerForecastView callbacks, which fill the chart, the texts and the weather
 * views. The shared state is stationId, areaLat/areaLon, isAreaMode and the day start kept as the
 * tag of timeText. Every reload reads that state, so it must be updated before a request is sent.
 * Returning from the settings screen with result 13 starts a 5-second poll that runs until the
 * server reports the task is no longer running.
 */
package com.galtevel.energymanage.view.powerforecasting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.pnlogger.GMapPlacePickerActivity;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.galtevel.energymanage.presenter.powerforecast.PowerForecastPresenter;
import com.galtevel.energymanage.view.powerforecast.PowerForecastView;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastParamsBean;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastingDataBean;
import com.obsatro.baselibrary.utils.TextSpanUtils;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发电功率预测
 */
public class PowerForecastNewActivity extends NxBaseActivity<PowerForecastPresenter> implements View.OnClickListener, DetailItemView.ItemClickListener, PowerForecastView {

    /**
     * Tag for the Log calls in onActivityResult and showForecastMessage.
     */
    private static final String logTag = PowerForecastNewActivity.class.getSimpleName();
    private LineChart lineChart;
    private LinearLayout baseLayout;
    private DetailItemView addressItem;
    private DetailItemView stationItem;
    private TextView timeText;
    private TextView realLabel;
    /**
     * Selected station id; it stays null for station type 6, which makes isAreaMode true from the
     * start.
     */
    String stationId;
    /**
     * Picked map coordinates, sent instead of the station id whenever isAreaMode is true; 0 when
     * the launching bundle could not be read.
     */
    double areaLat;
    double areaLon;
    FrameLayout progressLayout;
    TextView progressText;
    private TextView capacityText;
    private TextView powerForecastText;

    private LinearLayout weatherLayout;
    private ImageView weatherIcon;
    private ImageView dateImage;
    private TextView temperatureText;
    private TextView cityText;
    private TextView weatherText;
    private TextView windText;
    /**
     * Poll timer created in onActivityResult; it is cancelled by showForecastError once the task
     * stops, and by onDestroy.
     */
    Timer refreshTimer;
    /**
     * Station type from the launching bundle, default 1; type 6 hides the station selector and the
     * mode switch and shows only the address item.
     */
    int stationType;

    /**
     * Request codes passed to DetailItemView and handed back through onItemClick to tell the two
     * selector rows apart.
     */
    private final int addressRequestCode = 1;
    private final int stationRequestCode = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.power_forecast_new;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Sets up views, reads the launching bundle, decides the mode and starts the first loads;
        // the later steps need the views found here.
        tv_title.setText(getString(R.string.nx_home_powerGenerationForecast));
        //设置全国发电功率预测标题
        setCountryTitle();
        findViewById(R.id.tv_setting).setOnClickListener(this);
        findViewById(R.id.iv_last_day).setOnClickListener(this);
        findViewById(R.id.iv_next_day).setOnClickListener(this);
        ImageView imageView = findViewById(R.id.img_introduce);
        imageView.setOnClickListener(this);
        // Picks the Chinese or English image by whether the default locale's language code ends
        // with "zh".
        imageView.setImageResource(Locale.getDefault().getLanguage().endsWith("zh") ? R.drawable.ce_ad_diagnosis : R.drawable.ce_ad_diagnosis_en);
        weatherIcon = findViewById(R.id.img_weather);
        dateImage = findViewById(R.id.iv_example);
        dateImage.setImageResource(Locale.getDefault().getLanguage().endsWith("zh") ? R.drawable.ce_date : R.drawable.ce_date_en);
        temperatureText = findViewById(R.id.tv_temperature_range);
        cityText = findViewById(R.id.tv_city_name);
        weatherText = findViewById(R.id.tv_weather);
        windText = findViewById(R.id.tv_wind_direction);
        progressLayout = findViewById(R.id.progress_layout);
        weatherLayout = findViewById(R.id.weather_layout);
        capacityText = findViewById(R.id.tv_capacity);
        powerForecastText = findViewById(R.id.tv_power_forecast);
        progressText = findViewById(R.id.progress_tv);
        SimpleDraweeView draweeView = findViewById(R.id.forecast_drawView);
        // The country map image is loaded straight from the API base URL, not through the
        // presenter.
        draweeView.setImageURI(HttpClient.apiUrl + "/powerForecast/getChinaDrawMapImage");
        realLabel = findViewById(R.id.real_label);
        timeText = findViewById(R.id.tv_show_time);
        timeText.setOnClickListener(this);
        baseLayout = findViewById(R.id.layout_base);
        String name;
        // A missing "b" bundle makes b.getString throw, and the catch then resets every value to
        // an empty station at 0,0, which puts the screen in area mode.
        try {
            Bundle b = getIntent().getBundleExtra("b");
            name = b.getString("key_station_name");
            this.stationType = b.getInt("stationType", 1);
            if (this.stationType != 6) {
                stationId = b.getString("key_station_id");
            }
            areaLat = b.getDouble("lat");
            areaLon = b.getDouble("lon");
        } catch (Exception e) {
            stationId = "";
            areaLat = 0d;
            areaLon = 0d;
            name = "";
        }
        // An empty or null station id means area mode, so station type 6 (which never reads the
        // id) always starts in area mode.
        isAreaMode = TextUtils.isEmpty(stationId);

        // Only non-type-6 screens get the station row and the station/area radio switch; for type
        // 6 the address row is added later by showForecastParams.
        if (this.stationType != 6) {
            realLabel.setVisibility(View.VISIBLE);
            stationItem = new DetailItemView("station", getString(R.string.nx_home_stationSelect), name, DetailItemView.ItemType.EDIT_CHOOSE, this, stationRequestCode, true);
            stationItem.setUnit(getString(R.string.please_select));

            ArrayList<DetailItemView> list = new ArrayList<>();
            list.add(stationItem);
            showDetailItems(list);
            initForecastModeSwitch();
        }

        // loadTodayForecast must run after the views are found, because it sets the timeText tag
        // that every later reload reads as the current day.
        initChart();
        loadTodayForecast();
        requestForecastParams();
        requestFutureWeather();
    }

    private void showDetailItems(ArrayList<DetailItemView> list) {
        // Clears the container first so switching modes swaps the row instead of stacking a second
        // one.
        baseLayout.removeAllViews();
        DetailItemView.addAllViews(list, baseLayout);
    }

    private void initChart() {
        lineChart = findViewById(R.id.pv_power_lineChart);
    }

    private void initForecastModeSwitch() {
        RadioGroup rgForecast = findViewById(R.id.rg_forecast);
        rgForecast.setVisibility(View.VISIBLE);
        rgForecast.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group itself, which gives the same value as
                // checkedId.
                int ids = rgForecast.getCheckedRadioButtonId();

                switch (ids) {
                    case R.id.rb_station:
                        // isAreaMode is set before the request because requestStationForecast
                        // picks station id or coordinates from it.
                        isAreaMode = false;
                        ArrayList<DetailItemView> list = new ArrayList<>();
                        list.add(stationItem);
                        showDetailItems(list);
                        realLabel.setVisibility(View.VISIBLE);
                        // The tag holds the shown day's start in milliseconds; without one, 0 is
                        // passed, which becomes an empty statTime.
                        if (timeText.getTag() != null) {
                            // 获取天开始时间戳
                            long start = (long) timeText.getTag();
                            requestStationForecast(start);
                        } else {
                            requestStationForecast(0L);
                        }
                        break;

                    case R.id.rb_area:
                        ArrayList<DetailItemView> areaList = new ArrayList<>();
                        // addressItem is assigned in showForecastParams, or created empty here if that has not happened.
                        if (addressItem == null) {
                            // Created empty here only if showForecastParams has not yet answered;
                            // a later answer replaces it with one that carries the location
                            // address.
                            addressItem = new DetailItemView("address", getString(R.string.nx_home_projectAddress), "", DetailItemView.ItemType.EDIT_CHOOSE, PowerForecastNewActivity.this, addressRequestCode, true);
                            addressItem.setUnit(getString(R.string.please_select));
                        }
                        areaList.add(addressItem);
                        showDetailItems(areaList);
                        // The actual-power label is hidden because area mode charts the forecast
                        // series only (see showPowerCurve).
                        realLabel.setVisibility(View.GONE);

                        isAreaMode = true;

                        if (timeText.getTag() != null) {
                            // 获取天开始时间戳
                            long start = (long) timeText.getTag();
                            // requestAreaForecast always sends coordinates, whatever isAreaMode
                            // says.
                            requestAreaForecast(start);
                        } else {
                            requestAreaForecast(0L);
                        }
                        break;
                }
            }
        });
    }

    /**
     * True when requests send areaLon/areaLat and false when they send locationId; also decides
     * the chart's series count and whether showSetting sends locationId.
     */
    private boolean isAreaMode = false;

    @Override
    public void setForecastRunning(boolean running) {
    }

    @Override
    public void setForecastEnabled(boolean enabled) {
    }

    /**
     * Sticky subscription, so an event posted before this screen registered is still delivered
     * once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            // Event code 104 carries a station choice: getEventId gives the id and getEventString
            // the shown name.
            case 104:
                // Removing the sticky event stops it from being applied again when a subscriber
                // registers later.
                EventBus.getDefault().removeStickyEvent(commonEvent);
                stationId = commonEvent.getEventId();
                isAreaMode = false;
                // stationItem exists only when stationType is not 6.
                stationItem.setDefaultValue(commonEvent.getEventString());
                stationItem.updateVisibility();
                if (timeText.getTag() != null) {
                    // 获取天开始时间戳
                    long start = (long) timeText.getTag();
                    requestStationForecast(start);
                } else {
                    requestStationForecast(0L);
                }
                break;
        }
    }

    @Override
    public void getDataFail(String message) {
        // Only hides the loading indicator; the chart and texts keep their previous content.
        dismissLoading();
    }

    @Override
    public void onItemClick(DetailItemView view, int requestCode) {
        switch (requestCode) {
            case addressRequestCode:
                // The map picker opens only when Utils.googleMapCanUse allows it; otherwise the
                // tap does nothing. Its answer comes back in onActivityResult under request code
                // 25.
                if (Utils.googleMapCanUse()) {
                    startActivityForResult(new Intent(this, GMapPlacePickerActivity.class).
                            putExtra("mode", 1), 25);
                }
                break;
            case stationRequestCode:
                // Launch options for StationPickerActivity: single selection, leaf nodes only,
                // station type "1". Its result is not read in onActivityResult, and a station
                // choice is applied in getCommonEvent.
                Bundle bundle = new Bundle();
                bundle.putInt("model", 21);
                bundle.putBoolean("noEmptyDomain", true);
                bundle.putBoolean("isSingle", true);
                bundle.putBoolean("onlyLeafEnable", true);
                bundle.putString("stationType", "1");
                ActivityUtils.startActivity(bundle, mActivity, StationPickerActivity.class);
                break;
        }
    }

    @Override
    protected PowerForecastPresenter setPresenter() {
        return new PowerForecastPresenter();
    }

    /**
     * Asks for the forecast parameters of the current station or location; the answer arrives in
     * showForecastParams.
     */
    private void requestForecastParams() {
        HashMap<String, Object> params = new HashMap<>();
        if (!isAreaMode) {
            params.put("locationId", stationId);
        } else {
            params.put("areaLon", areaLon);
            params.put("areaLat", areaLat);
        }
        presenter.loadForecastParams(params);
    }

    /**
     * Asks for the weather text; the raw response arrives in showForecastMessage.
     */
    private void requestFutureWeather() {
        HashMap<String, Object> params = new HashMap<>();
        if (!isAreaMode) {
            params.put("locationId", stationId);
        } else {
            params.put("areaLon", areaLon);
            params.put("areaLat", areaLat);
        }
        presenter.loadForecastString(params);
    }

    @Override
    public void showForecastParams(PowerForecastParamsBean bean) {
        // Fills the address row with the server's location address when there is one, otherwise
        // leaves it empty.
        if (bean != null && bean.getData() != null) {
            addressItem = new DetailItemView("address", getString(R.string.nx_home_projectAddress), bean.getData().getLocationAddress(), DetailItemView.ItemType.EDIT_CHOOSE, this, addressRequestCode, true);
        } else {
            addressItem = new DetailItemView("address", getString(R.string.nx_home_projectAddress), "", DetailItemView.ItemType.EDIT_CHOOSE, this, addressRequestCode, true);
        }
        addressItem.setUnit(getString(R.string.please_select));
        // Only type 6 shows the address row at once; for other types it waits until the area radio
        // button is picked.
        if (stationType == 6) {
            ArrayList<DetailItemView> list = new ArrayList<>();
            list.add(addressItem);
            showDetailItems(list);
        }
    }

    //设置全国发电功率预测（某年某月某日）title
    private void setCountryTitle() {
        TextView title = (TextView) findViewById(R.id.tv_country_power_forecasting);
        String countryElectricForecast = getString(R.string.nx_home_countryElectricForecast_);
        // Builds the title as the resource string + today's date + a closing parenthesis; the
        // opening parenthesis is expected inside the resource string.
        title.setText(countryElectricForecast + Utils.getFormatTimeYYMMDD(System.currentTimeMillis()) + ")");
    }

    /**
     * 切换时间
     *
     * @param isNext
     */
    private void shiftDay(boolean isNext) {
        // Does nothing until a day has been set in the tag.
        if (timeText.getTag() != null) {
            long start = (long) timeText.getTag();
            // Moves the day start by one 86400000 ms step, forward for next and back for last,
            // then stores the new value back in the tag before requesting.
            start = TimeUtils.getMillis(start, isNext ? 1 : -1, 86400000);
            timeText.setTag(start);
            timeText.setText(Utils.getFormatTimeYYMMDD2(start));
            // requestStationForecast works in both modes because it branches on isAreaMode itself.
            requestStationForecast(start);
        }
    }

    /**
     * Draws the forecast series and, in station mode, the actual series; titles and series are
     * matched by position.
     */
    private void showPowerCurve(List<String> xAxis, List<List<Float>> yAxis, int[] colors) {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.nx_home_forecastElectricRate));
        if (!isAreaMode) {
            titles.add(getString(R.string.nx_home_actureElectricRate));
        } else {
            // In area mode only the first (forecast) series is kept, so that series count matches
            // the single title.
            if (yAxis != null && yAxis.size() > 1) {
                yAxis = yAxis.subList(0, 1);
            }
        }
        MPChartHelper.setPvPowerCurveLineChat(lineChart, xAxis, yAxis, titles, colors);
    }

    /**
     * 加载今日预测数据
     */
    private void loadTodayForecast() {
        // Today's start time is the first value stored in the timeText tag.
        long startTime = Utils.getDayStartTime();
        timeText.setTag(startTime);
        timeText.setText(Utils.getFormatTimeYYMMDD2(startTime));
        requestStationForecast(startTime);
    }

    /**
     * 请求电站/区域日功率
     *
     * @param start
     */
    private void requestStationForecast(long start) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        if (!isAreaMode) {
            params.put("locationId", stationId);
        } else {
            params.put("areaLon", areaLon);
            params.put("areaLat", areaLat);
        }
        params.put("timeType", "day");
        // A start of 0 is sent as an empty string instead of a timestamp.
        params.put("statTime", start == 0 ? "" : start);
        presenter.loadForecastingData(params);
    }

    /**
     * 请求自定义区域日功率
     *
     * @param start
     */
    private void requestAreaForecast(long start) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();

        params.put("areaLon", areaLon);
        params.put("areaLat", areaLat);
        params.put("timeType", "day");
        params.put("statTime", start == 0 ? "" : start);

        presenter.loadForecastingData(params);
    }

    /**
     * 跳转至关联设置
     */
    private void showSetting() {
        Intent intent = new Intent(PowerForecastNewActivity.this, PowerForecastingSettingActivity.class);
        Bundle bundle = new Bundle();
        // locationId is sent only in station mode, but the coordinates are sent in both modes.
        if (!isAreaMode) {
            bundle.putString("locationId", stationId);
        }
        bundle.putDouble("areaLon", areaLon);
        bundle.putDouble("areaLat", areaLat);
        intent.putExtra("b", bundle);
        ActivityUtils.startActivityForResult(this, intent, 12);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting: {
                showSetting();
                break;
            }

            case R.id.tv_show_time:
                showTimePicker();
                break;
            case R.id.iv_last_day:
                shiftDay(false);
                break;
            case R.id.iv_next_day:
                shiftDay(true);
                break;
            case R.id.img_introduce:
                DialogUtils2.showDialog(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 25 is the map picker opened in onItemClick.
            if (requestCode == 25) {
                if (data == null) {
                    // With no data, result code 30 shows the location-failure toast; any other
                    // code is ignored.
                    if (resultCode == 30) {
                        Toast.makeText(this, R.string.location_fail_again, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Bundle bundle = data.getExtras();
                    // Keys "setLat", "setLon" and "adress" must match what the picker puts in its
                    // result.
                    areaLat = bundle.getDouble("setLat");
                    areaLon = bundle.getDouble("setLon");
                    String locName = bundle.getString("adress");
                    // New coordinates are stored before the weather and forecast requests, because
                    // those requests read them.
                    requestFutureWeather();
                    if (timeText.getTag() != null) {
                        // 获取天开始时间戳
                        long start = (long) timeText.getTag();
                        requestStationForecast(start);
                    } else {
                        requestStationForecast(0L);
                    }
                    addressItem.setDefaultValue(locName);
                    addressItem.updateVisibility();
                }
            }

            // Result code 13 is checked for any request code, so the settings screen (12) can
            // start polling. An existing timer is cancelled first so only one poll runs.
            if (resultCode == 13) {
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                }
                refreshTimer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread every 5000 ms, from the first run at
                        // delay 0; each answer goes to showForecastError, which stops the timer.
                        HashMap<String, Object> params = new HashMap<>();
                        if (!isAreaMode) {
                            params.put("locationId", stationId);
                        } else {
                            params.put("areaLon", areaLon);
                            params.put("areaLat", areaLat);
                        }
                        presenter.loadForecastParamsString(params);
                    }
                };
                refreshTimer.schedule(task, 0, 1000 * 5);
            }
        } catch (Exception e) {
            // Any failure while handling the result clears the address row; addressItem must
            // already exist for this to work.
            Log.e(logTag, "onActivityResult: " + e.getMessage());
            addressItem.setDefaultValue("");
            addressItem.updateVisibility();
        }
    }

    @Override
    public void showForecastData(PowerForecastingDataBean bean) {
        dismissLoading();
        // The chart is redrawn only when there are x values; the capacity text is updated whenever
        // data is present.
        if (bean != null && bean.getData() != null) {
            if (bean.getData().getXAxis() != null && bean.getData().getXAxis().size() > 0) {
                List<String> pvXAxis = new ArrayList<>();
                // Each x value is a millisecond timestamp shown as hours and minutes.
                for (Long t : bean.getData().getXAxis()) {
                    pvXAxis.add(TimeUtils.millis2String(t, TimeUtils.DATA_FORMAT_HH_MM));
                }
                List<List<Float>> pvYAxis = new ArrayList<>();
                // Series order is forecast first, then actual; it matches the title order in
                // showPowerCurve and the two colors below.
                pvYAxis.add(bean.getData().getYAxis());
                pvYAxis.add(bean.getData().getY2Axis());
                showPowerCurve(pvXAxis, pvYAxis, new int[]{Color.parseColor("#3399ff"), Color.parseColor("#19CE88")});

            }

            // Both figures are rounded to 3 places by Utils.round; capacity is shown in kW and
            // energy in kWh.
            String capacity = Utils.round(bean.getData().getCapacity(), 3) + "kW";
            String productPower = Utils.round(bean.getData().getProductPower(), 3);
            String string = capacity + " " + getResources().getString(R.string.nx_home_forecastElectric) + " " + productPower + " kWh" ;

            // Both numbers are colored inside the joined text. For example, with capacity text
            // 12.5kW and energy 40, the line reads "12.5kW <forecast label> 40 kWh" with "12.5kW"
            // and "40" highlighted.
            TextSpanUtils.highlightTwoTexts(capacityText, string, capacity, productPower,
                    getResources().getColor(R.color.nx_color_007aff), getResources().getColor(R.color.nx_color_007aff));

        }

    }

    @Override
    public void showForecastMessage(String response) {
        Log.e(logTag, "getFutureWeather: ---->" + response);
        if (TextUtils.isEmpty(response)) {
            weatherLayout.setVisibility(View.GONE);
            return;
        }

        try {
            JSONObject object = new JSONObject(response);
            boolean successful = object.optBoolean("success");
            if (successful) {
                JSONObject data = object.optJSONObject("data");
                if (data == null) {
                    weatherLayout.setVisibility(View.GONE);
                    return;
                }
                // weatherRisk is a JSON string inside the JSON, so it is parsed a second time.
                String json = data.optString("weatherRisk");
                if (TextUtils.isEmpty(json)) {
                    weatherLayout.setVisibility(View.GONE);
                    return;
                }
                JSONArray results = new JSONObject(json).optJSONArray("results");
                // Only the first result and its first daily entry are used; if either is missing,
                // the exception is caught below and the weather block keeps its previous state.
                JSONObject locateObject = results.getJSONObject(0);
                JSONObject location = locateObject.optJSONObject("location");
                String name = location.optString("name");
                JSONArray daily = locateObject.optJSONArray("daily");
                JSONObject todayObject = daily.getJSONObject(0);
				String weather = todayObject.optString("text_day");
				String imageCode = todayObject.optString("code_day");
				String high = todayObject.optString("high");
                String low = todayObject.optString("low");
                String windDirection = todayObject.optString("wind_direction");
                String windScale = todayObject.optString("wind_scale");

                weatherLayout.setVisibility(View.VISIBLE);
                // The icon is looked up by name: code_day "4" gives the drawable "weather4". If no
                // such drawable exists, the identifier lookup returns 0.
                int imageResource = getResources().getIdentifier("weather" + imageCode, "drawable", getPackageName());
                weatherIcon.setImageResource(imageResource);
                cityText.setText(name);
                weatherText.setText(weather);
                temperatureText.setText(low + "~" + high + "℃");
                // Builds the wind text from direction and scale, joined by fixed Chinese
                // characters for wind and level.
                windText.setText(windDirection + "风" + windScale + "级");
            } else {
                weatherLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showForecastError(String response) {
        if (TextUtils.isEmpty(response)) {
            progressLayout.setVisibility(View.GONE);
            return;
        }

        try {
            JSONObject object = new JSONObject(response);
            boolean successful = object.optBoolean("success");
            if (successful) {
                JSONObject valueObject = object.optJSONObject("data");
                // isrunning defaults to false, so a response without it is treated as finished.
                boolean isrunning = valueObject.optBoolean("isrunning", false);
                JSONObject data = valueObject.optJSONObject("task");
                if (isrunning) {
                    progressLayout.setVisibility(View.VISIBLE);
                    progressText.setText(getString(R.string.nx_home_forecastingWating));
                } else {
                    if (refreshTimer != null) {
                        refreshTimer.cancel();
                        refreshTimer = null;
                    }
                    // The task remark is shown only when it is non-empty and not the literal text
                    // "null".
                    if (data != null && !TextUtils.isEmpty(data.optString("taskRemark")) && !data.optString("taskRemark").equals("null")) {
                        ToastUtils.showShort(data.optString("taskRemark"));
                    }
                    progressLayout.setVisibility(View.GONE);
                    // The reload uses the shown day so the new forecast results appear for that
                    // day.
                    if (timeText.getTag() != null) {
                        // 获取天开始时间戳
                        long start = (long) timeText.getTag();
                        requestStationForecast(start);
                    } else {
                        requestStationForecast(0L);
                    }
                }
            } else {
                // On success false, the error toast is shown but the timer is not cancelled, so
                // polling continues.
                ToastUtils.showShort(R.string.nx_home_faileStartForecastTask);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the poll so its task stops calling the presenter after the screen is gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        super.onDestroy();
    }

    public void showTimePicker(){
        // Picking a date stores its timestamp in the tag and reloads that day in the current mode.
        TimePickerView pvTime = new TimePickerView.Builder(this, (Date date, View v) -> {
            if (date != null) {
                long timeStamp = date.getTime();
                timeText.setText(Utils.getFormatTimeYYMMDD2(timeStamp));
                timeText.setTag(timeStamp);
                requestStationForecast(timeStamp);
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setTitleColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.color_theme))
                .setSubmitColor(getResources().getColor(R.color.color_theme))
                .setTextColorCenter(getResources().getColor(R.color.color_theme))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .build();

        long todayTimeStamp = 0;
        // The picker opens at the shown day. If no day was set yet, today's start is stored in the
        // tag first.
        if (timeText.getTag() != null) {
            todayTimeStamp = (long) timeText.getTag();
        } else {
            todayTimeStamp = Utils.getDayStartTime();
            timeText.setTag(todayTimeStamp);
        }

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(Utils.getDayStartTime());
        Calendar oldCalendar = Calendar.getInstance();
        oldCalendar.set(1900, 0, 0);

        Calendar calendarTime = Calendar.getInstance();
        calendarTime.setTimeInMillis(todayTimeStamp);
        pvTime.setDate(calendarTime);
        pvTime.show();
    }

}
