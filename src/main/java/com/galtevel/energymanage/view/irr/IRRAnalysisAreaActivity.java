/*
 * Runs a return-on-investment estimate for a site chosen by coordinates. It loads default settings
 * for the location, submits the capacity and self-use rate with those settings, then polls until
 * the server reports a result, and shows IRR, payback period, ROI, profit, investment and
 * first-year output. Each view callback issues the next presenter request, and a Handler polls
 * every five seconds with a three-minute limit. Static fields keep the settings, the last results
 * and the last location across activity instances, so a later visit can offer to restore them
 * instead of relocating.
 */
package com.galtevel.energymanage.view.irr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.pnlogger.HMSMapActivity;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.gson2.GsonAdapter2;
import com.galtevel.energy.bean.maintenance.StationBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energymanage.analysis.presenter.IrrAnalysisPresenter;
import com.galtevel.energymanage.view2.IRRAnalysisView;
import com.galtevel.energymanage.bean.irr.IRRAnalysisBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisSettingBean;
import com.obsatro.baselibrary.utils.numberformat.NumberFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IRRAnalysisAreaActivity extends NxBaseActivity<IrrAnalysisPresenter> implements View.OnClickListener, IRRAnalysisView {
    private static final String TAG = IRRAnalysisAreaActivity.class.getSimpleName();
    private NestedScrollView scrollView;
    private TextView irrTv;
    private TextView staticPaybackPeriodTv;
    private TextView roiTv;
    private TextView totalPostTaxProfitTv;
    private TextView investmentTv;

    private TextView unitBuildCostTv;
    private TextView usePowerPriceTv;
    private TextView onGridPriceTv;
    private TextView useLoanRateTv;
    private TextView settingMoreTv;
    private TextView projectAddressTv;

    private EditText capacityEt;
    private EditText selfUseRateEt;
    private TextView comment3Tv;
    private String stationId;
    private String stationName;
    private Gson gson = GsonAdapter2.buildGson();
    /**
     * Double.MIN_VALUE means no location has been chosen; compute, more settings and the
     * default-settings lookup all stop while either coordinate holds it.
     */
    private double areaLon = Double.MIN_VALUE;
    private double areaLat = Double.MIN_VALUE;
    private String address;
    /**
     * Static, so it outlives the activity: true on the first visit, and cleared once defaults have
     * loaded and an analysis has started, or when the user picks a map location or declines to
     * relocate.
     */
    private static boolean useCurrentLocation = true;
    /**
     * Location of the last finished analysis, stored by cacheLocation and restored when the user
     * declines to relocate.
     */
    private static double cachedLon;
    private static double cachedLat;
    private static String cachedAddress;
    /**
     * Shared parameter set: filled from server defaults, replaced by the settings screen's reply,
     * and serialized as EAParameter when computing.
     */
    private static IRRAnalysisSettingBean settingBean = new IRRAnalysisSettingBean();
    /**
     * Last chart result and last analysis result; the restore path needs both of them to be
     * non-null.
     */
    private static Map<String, Object> firstYearMap;
    private static Map<String, Object> analysisMap;
    private FrameLayout progressLayout;
    private TextView progressTv;
    private TextView unitCostTv;
    private TextView unitPowerTv;
    private TextView unitPriceTv;
    private TextView unitOneTv;
    private TextView unitTwoTv;

    @Override
    protected IrrAnalysisPresenter setPresenter() {
        return new IrrAnalysisPresenter();
    }

    @Override
    public void showAnalysisList(List<IRRAnalysisBean> list) {
    }

    @Override
    public void showAnalysisData(Map<String, Object> analysisData) {
        dismissLoading();
        if (analysisData != null) {
            // Kept in a static field so a later visit can show it again without recomputing.
            analysisMap = analysisData;
            try {
                String irr = String.valueOf(analysisData.get("irr"));
                String staticPaybackPeriod = String.valueOf(analysisData.get("staticPaybackPeriod"));
                String selfInputRoi = String.valueOf(analysisData.get("selfInputRoi"));
                String totalPostTaxProfit = String.valueOf(analysisData.get("totalPostTaxProfit"));
                String investment = String.valueOf(analysisData.get("investment"));

                irrTv.setText(irr);
                staticPaybackPeriodTv.setText(staticPaybackPeriod);
                roiTv.setText(selfInputRoi);
                try {
                    // Profit and investment are shown in ten-thousands to match the unit labels
                    // set in initView: 1234567 becomes 123.4567, then formatted with two digits. A
                    // value that fails to parse blanks only its own field.
                    totalPostTaxProfitTv.setText(NumberFormatter.formatWithDigits(Double.parseDouble(totalPostTaxProfit)/10000, 2));
                } catch (Exception e) {
                    totalPostTaxProfitTv.setText("");
                }
                try {
                    investmentTv.setText(NumberFormatter.formatWithDigits(Double.parseDouble(investment)/10000, 2));
                } catch (Exception e) {
                    investmentTv.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                irrTv.setText(null);
                staticPaybackPeriodTv.setText(null);
                roiTv.setText(null);
                totalPostTaxProfitTv.setText(null);
                investmentTv.setText(null);
            }
        } else {
            irrTv.setText(null);
            staticPaybackPeriodTv.setText(null);
            roiTv.setText(null);
            totalPostTaxProfitTv.setText(null);
            investmentTv.setText(null);
        }
    }

    @Override
    public void showDeleteResult(boolean success, String msg, String failReason) {
        // An empty or literal "null" message means no task is pending. In that case the code
        // fetches output and unit cost, remembers the location, stops polling and shows any
        // failure reason. Otherwise msg is shown in the waiting overlay and another poll is
        // scheduled.
        if (TextUtils.isEmpty(msg) || "null".equals(msg)) {
            queryProductPower();
            queryUnitCost();
            cacheLocation();
            hideProgress();
            if (!TextUtils.isEmpty(failReason) && !"null".equals(failReason)) {
                ToastUtils.showShort(failReason);
            }
        } else {
            scheduleProgressPoll();
            progressTv.setText(String.format(getString(R.string.nx_home_dataAnalysisWating), msg));
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success the next step uploads the coordinates through queryBeforeUpload; on failure the
     * waiting overlay is hidden.
     */
    @Override
    public void showProgress(boolean success) {
        dismissLoading();
        if (success) {
            queryBeforeUpload();
        } else {
            ToastUtils.showShort(R.string.nx_home_befreUploadDataFail);
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True hides the overlay and tells the user an analysis is already running, so settings cannot
     * change; false goes on to save the settings and compute.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            progressLayout.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.nx_home_analysisingCannotModify);
        } else {
            saveSettingAndCompute();
        }
    }

    /**
     * On success polling begins with an immediate result query; if the task fails to start, the
     * overlay is hidden.
     */
    @Override
    public void setRefreshing(boolean success) {
        dismissLoading();
        if (success) {
            queryAnalysisResult();
        } else {
            ToastUtils.showShort(R.string.nx_home_startAnalysisTaskFail);
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSettingDetail(IRRAnalysisSettingBean settingBean, boolean isExit) {
        dismissLoading();
        if (settingBean != null) {
            // The parameter hides the static field, so the class name is needed to reach the
            // shared bean, which is updated through copyValidInfo rather than replaced.
            IRRAnalysisAreaActivity.settingBean.copyValidInfo(settingBean);
            try {
                // Values are formatted with four digits. If parsing fails, the two prices fall
                // back to their raw text, while build cost is cleared.
                unitBuildCostTv.setText(NumberFormatter.formatWithDigits(Double.parseDouble(settingBean.getUnitBuildCost()), 4));
            } catch (Exception e) {
                unitBuildCostTv.setText(null);
            }
            try {
                usePowerPriceTv.setText(NumberFormatter.formatWithDigits(Double.parseDouble(settingBean.getUsePowerPrice()), 4));
            } catch (Exception e) {
                usePowerPriceTv.setText(settingBean.getUsePowerPrice());
            }
            try {
                onGridPriceTv.setText(NumberFormatter.formatWithDigits(Double.parseDouble(settingBean.getOnGridPrice()), 4));
            } catch (Exception e) {
                onGridPriceTv.setText(settingBean.getOnGridPrice());
            }
            useLoanRateTv.setText(settingBean.getUseLoanRate());
            // Runs only for a fresh location: it fills capacity 100 and self-use rate 70 and
            // starts the analysis. It then clears the flag, so later setting loads, such as after
            // a map pick, keep the user's inputs and start nothing.
            if (useCurrentLocation) {
                projectAddressTv.setText(address);
                capacityEt.setText("100");
                selfUseRateEt.setText("70");
                startAnalysis();
                useCurrentLocation = false;
            }
        } else {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStationList(List<StationBean> stationList) {

    }

    @Override
    public void showTableData(List<Map<String, String>> tableData) {

    }

    @Override
    public void showChartData(Map<String, Object> chartData) {
        dismissLoading();
        if (chartData != null) {
            firstYearMap = chartData;
            String productPower = String.valueOf(chartData.get("productPower"));
            if (!TextUtils.isEmpty(productPower) && !"null".equals(productPower)) {
                comment3Tv.setVisibility(View.VISIBLE);
                // Output is shown in ten-thousands with three digits: 152340 becomes 15.234 before
                // formatting.
                String value = NumberFormatter.formatWithDigits(Double.parseDouble(productPower) / 10000, 3);
                comment3Tv.setText(String.format(getString(R.string.nx_home_firstYearPower), value));
            } else {
                comment3Tv.setVisibility(View.GONE);
            }
        } else {
            comment3Tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSaveStatus(boolean success, String msg) {

    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent.getBundleExtra("b") != null) {
            Bundle bundle = intent.getBundleExtra("b");
            stationId = bundle.getString("key_station_id");
            stationName = bundle.getString("key_station_name");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_irr_analysis2;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_home_gftzsy));
        irrTv = findViewById(R.id.tv_irr_analysis_area_irr);
        staticPaybackPeriodTv = findViewById(R.id.tv_irr_analysis_area_staticPaybackPeriod);
        roiTv = findViewById(R.id.tv_irr_analysis_area_roi);
        totalPostTaxProfitTv = findViewById(R.id.tv_irr_analysis_area_totalPostTaxProfit);
        investmentTv = findViewById(R.id.tv_irr_analysis_area_investment);

        unitBuildCostTv = findViewById(R.id.tv_irr_analysis_unit_cost);
        usePowerPriceTv = findViewById(R.id.tv_irr_analysis_use_power_price);
        onGridPriceTv = findViewById(R.id.tv_irr_analysis_ongride_price);
        useLoanRateTv = findViewById(R.id.tv_irr_analysis_use_loan_rate);
        settingMoreTv = findViewById(R.id.tv_irr_analysis_setting_more);
        settingMoreTv.setOnClickListener(this);

        projectAddressTv = findViewById(R.id.tv_irr_analysis_projext_address);
        projectAddressTv.setOnClickListener(this);
        capacityEt = findViewById(R.id.et_irr_analysis_area_capacity);
        selfUseRateEt = findViewById(R.id.et_irr_analysis_area_selfUseRate);

        findViewById(R.id.btn_irr_analysis_area_compute).setOnClickListener(this);
        comment3Tv = (TextView) findViewById(R.id.tv_irr_analysis_area_comment3);
        comment3Tv.setVisibility(View.GONE);
        scrollView = findViewById(R.id.nsv_irr_analysis_area);
        scrollView.setFocusable(true);

        progressLayout = findViewById(R.id.progress_layout);
        progressTv = (TextView) findViewById(R.id.progress_tv);

        unitCostTv = findViewById(R.id.tv_unit_cost);
        unitPowerTv = findViewById(R.id.tv_unit_power);
        unitPriceTv = findViewById(R.id.tv_unit_price);
        unitOneTv = findViewById(R.id.tv_unit_one);
        unitTwoTv = findViewById(R.id.tv_unit_two);
        // The unit labels swap the default currency word for the configured currency unit, so the
        // ten-thousand labels match the scaling used for profit and investment.
        unitCostTv.setText(Utils.getCrrucyUnit() + "/W");
        unitPowerTv.setText(Utils.getCrrucyUnit() + "/kWh");
        unitPriceTv.setText(Utils.getCrrucyUnit() + "/kWh");
        unitOneTv.setText(getString(com.obsatro.push.R.string.ten_thousand_yuan).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));
        unitTwoTv.setText(getString(com.obsatro.push.R.string.ten_thousand_yuan).replace(Utils.getString(com.obsatro.push.R.string.unit_yuan), Utils.getCrrucyUnit()));

        // On the first visit, the screen starts from the device's global location and loads
        // default settings for it, and loading them starts the analysis.
        if (useCurrentLocation) {
            areaLon = GlobalConstants.longtitude;
            areaLat = GlobalConstants.latitiude;
            address = GlobalConstants.lngLatAddress;
            projectAddressTv.setText(address);
            progressTv.setText(getString(R.string.nx_home_locationRetry));
            progressLayout.setVisibility(View.VISIBLE);
            searchDefaultStation();
        } else {
            // On a returning visit the user is asked whether to relocate. Confirm repeats the
            // first-visit path, and cancel restores the cached state.
            DialogUtils2.showConfirmDialogWithCancel(this, "", getString(R.string.nx_home_queryRetryLocationMul), getString(R.string.confirm), getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    useCurrentLocation = true;
                    areaLon = GlobalConstants.longtitude;
                    areaLat = GlobalConstants.latitiude;
                    address = GlobalConstants.lngLatAddress;
                    projectAddressTv.setText(address);
                    progressTv.setText(getString(R.string.nx_home_locationRetry));
                    progressLayout.setVisibility(View.VISIBLE);
                    searchDefaultStation();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    useCurrentLocation = false;
                    // Restoring needs both cached results; if either one is missing, nothing is
                    // restored.
                    if (firstYearMap == null || analysisMap == null) return;
                    // useCurrentLocation is false here, so showSettingDetail only shows the
                    // settings again and starts no new analysis.
                    showSettingDetail(settingBean, true);
                    showAnalysisData(analysisMap);
                    showChartData(firstYearMap);
                    address = cachedAddress;
                    projectAddressTv.setText(address);
                    capacityEt.setText(settingBean.getCapacity());
                    selfUseRateEt.setText(settingBean.getSelfUseRate());
                    areaLat = cachedLat;
                    areaLon = cachedLon;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 30 with data reaches the switch. Any other reply is checked as a
        // possible settings-screen reply under request code 5000.
        if (resultCode != 30 || data == null) {
            if (requestCode == 5000 && resultCode == RESULT_OK && data != null) {//IRRParameterSettingActivity返回
                // Keeps the current bean when the settings screen returns none. These values are
                // shown raw, without the four-digit formatting used for server defaults.
                settingBean = (IRRAnalysisSettingBean) data.getSerializableExtra(IRRAnalysisSettingBean.class.getSimpleName()) == null ? settingBean : (IRRAnalysisSettingBean) data.getSerializableExtra(IRRAnalysisSettingBean.class.getSimpleName());
                if (settingBean != null) {
                    unitBuildCostTv.setText(settingBean.getUnitBuildCost());
                    usePowerPriceTv.setText(settingBean.getUsePowerPrice());
                    onGridPriceTv.setText(settingBean.getOnGridPrice());
                    useLoanRateTv.setText(settingBean.getUseLoanRate());
                }
            }
            return;
        }
        switch (requestCode) {
            // Map pick: stores the new coordinates and address and marks the location as
            // user-chosen, so loaded defaults do not start an analysis, then reloads defaults for
            // the new point.
            case 7:
                areaLon = data.getDoubleExtra("setLon", Double.MIN_VALUE);
                areaLat = data.getDoubleExtra("setLat", Double.MIN_VALUE);
                // The tag keeps the coordinates as "lon,lat" text next to the shown address.
                projectAddressTv.setTag(areaLon + "," + areaLat);
                address = data.getStringExtra("adress");
                projectAddressTv.setText(address);
                useCurrentLocation = false;
                searchDefaultStation();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_irr_analysis_projext_address://项目地址
                Bundle addBundle = new Bundle();
                // Current coordinates are passed only when both are set, so the map opens on the
                // chosen point if there is one.
                if (areaLon != Double.MIN_VALUE && areaLat != Double.MIN_VALUE) {
                    addBundle.putDouble("longtitude", areaLon);
                    addBundle.putDouble("latitude", areaLat);
                }
                SysUtils.startActivityForResult(this, HMSMapActivity.class, 7, addBundle);
                break;
            case R.id.btn_irr_analysis_area_compute://开始试算
                // A location, a capacity and a self-use rate that is not blank are all needed
                // before the analysis starts.
                if (areaLon == Double.MIN_VALUE || areaLat == Double.MIN_VALUE) {
                    ToastUtils.showShort(R.string.nx_home_selectAddres);
                    break;
                }
                if (TextUtils.isEmpty(capacityEt.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.nx_home_inputInstallCapacity);
                    break;
                }
                if (TextUtils.isEmpty(selfUseRateEt.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.nx_home_inputSince);
                    break;
                }

                startAnalysis();
                break;
            case R.id.tv_irr_analysis_setting_more://更多设置
                if (areaLat == Double.MIN_VALUE || areaLon == Double.MIN_VALUE) {
                    ToastUtils.showShort(R.string.nx_home_selectAddres);
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("areaLon", areaLon);
                bundle.putDouble("areaLat", areaLat);
                bundle.putInt("from_where", 264);
                bundle.putSerializable(IRRAnalysisSettingBean.class.getSimpleName(), settingBean);
                SysUtils.startActivityForResult(this, IRRParameterSettingActivity.class, 5000, bundle);
                break;
        }
    }

    /**
     * Posted by scheduleProgressPoll; each run sends one result query, and a reply that is still
     * pending schedules the next run.
     */
    private Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            queryAnalysisResult();
        }
    };

    /**
     * Fires 180 seconds after polling began unless hideProgress removes it first, then reports
     * failure and stops polling.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(R.string.nx_home_recalculationFail);
                    hideProgress();
                }
            });
        }
    };

    /**
     * Keeps the timeout from being posted again on every poll, so the limit counts from the first
     * poll rather than the latest one. hideProgress resets it.
     */
    private boolean timeoutScheduled;

    /**
     * Bound to the thread that builds the activity, and both runnables run on its looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending poll and timeout callbacks so neither one runs after the activity is
        // gone.
        hideProgress();
    }

    private void hideProgress() {
        handler.removeCallbacks(queryRunnable);
        handler.removeCallbacks(timeoutRunnable);
        timeoutScheduled = false;
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * Asks for task status with updateEAParamterEnable set; queryAnalysisResult sends the same
     * request without that flag when polling.
     */
    private void startAnalysis() {
        Map<String, Object> param = new HashMap<>();
        param.put("areaLon", areaLon);
        param.put("areaLat", areaLat);
        param.put("stationCode", stationId);
        param.put("updateEAParamterEnable", true);
        presenter.queryUpdateTaskStatus(param);
    }

    private void queryBeforeUpload() {
        Map<String, Object> param = new HashMap<>();
        param.put("areaLon", areaLon);
        param.put("areaLat", areaLat);
        presenter.saveIrrSetting(param);
        showLoading();
    }

    /**
     * Called when polling finds no pending task, so the restore path pairs this location with the
     * latest results.
     */
    private void cacheLocation() {
        cachedLat = areaLat;
        cachedLon = areaLon;
        cachedAddress = address;
    }

    /**
     * Example: a pending reply at 0s posts a query at 5s and the timeout at 180s. Another pending
     * reply at 5s posts a query at 10s but no second timeout.
     */
    private void scheduleProgressPoll() {
        handler.postDelayed(queryRunnable, 5000);
        if (!timeoutScheduled)
            handler.postDelayed(timeoutRunnable, 180000);
        timeoutScheduled = true;
    }

    /**
     * Copies the typed inputs and current coordinates into the shared bean, sends it as JSON under
     * EAParameter to checkIrrFlag and shows loading. Nothing is sent if the bean is null.
     */
    private void saveSettingAndCompute() {//保存参数配置并开始计算
        if (settingBean == null) return;
        settingBean.setSelfUseRate(selfUseRateEt.getText().toString().trim());
        settingBean.setCapacity(capacityEt.getText().toString().trim());
        settingBean.setAreaLon(String.valueOf(areaLon));
        settingBean.setAreaLat(String.valueOf(areaLat));

        Map<String, Object> param = new HashMap<>();
        String json = gson.toJson(settingBean);
        param.put("EAParameter", json);
        presenter.checkIrrFlag(param);
        showLoading();
    }

    private void queryProductPower() {
        Map<String, Object> param = new HashMap<>();
        param.put("areaLon", areaLon);
        param.put("areaLat", areaLat);
        presenter.queryIrrDetail(param);
    }

    private void queryAnalysisResult() {//查询收益分析结果
        Map<String, Object> param = new HashMap<>();
        param.put("areaLon", areaLon);
        param.put("areaLat", areaLat);
        param.put("stationCode", stationId);
        presenter.queryUpdateTaskStatus(param);
    }

    /**
     * Nothing is requested while either coordinate is unset. Otherwise searchDefault and the true
     * flag ask the presenter for the location's default settings.
     */
    private void searchDefaultStation() {
        if (areaLon == Double.MIN_VALUE || areaLat == Double.MIN_VALUE)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("areaLon", areaLon);
        map.put("areaLat", areaLat);
        map.put("searchDefault", true);
        presenter.querySettingBean(map, true);
    }

    private void queryUnitCost() {
        Map<String, Object> param = new HashMap<>();
        param.put("areaLon", areaLon);
        param.put("areaLat", areaLat);
        presenter.queryIrrMap(param);
    }
}
