/*
 * Serves the cleaning-suggestion screens, each through the matching CleaningSuggestModel call: the
 * suggestion list, station weather, effect evaluation, cleaning records, advanced parameters and
 * costs and their saving, the power chart and the ash-rate chart. Every method pairs its request
 * with a ViewCallback for its own bean class. All results share view.getData, so the view
 * distinguishes them by type. Failures are logged, and connection errors also show a toast.
 */
package com.huawei.solarsafe.presenter.maintaince.cleaningsuggest;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.cleaningsuggest.AshRateChart;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanConfig;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanPowerChart;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanRecording;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanSuggestListInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.ConfigResult;
import com.huawei.solarsafe.bean.cleaningsuggest.EffectEvaluationListInfo;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherAllInfo;
import com.huawei.solarsafe.model.cleaningsuggest.CleaningSuggestModel;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.maintaince.main.ICleaningSuggestView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

/**
 * 清洗建议: each request parses its own bean and passes it to view.getData; a failed request or a
 * null response gives the view null.
 */
public class CleaningSuggestPresenter extends BasePresenter<ICleaningSuggestView, CleaningSuggestModel> {
    /**
     * Log tag for ViewCallback failures.
     */
    public static final String TAG = "CleaningSuggestPresenter";

    public CleaningSuggestPresenter() {
        setModel(new CleaningSuggestModel());
    }

    /**
     * 清洗建议列表
     */
    public void getCleanSuggestList(Map<String, String> params) {
        model.getCleaningSuggestList(params, new ViewCallback(CleanSuggestListInfo.class));
    }

    /**
     * 电站天气
     */
    public void getWeatherData(Map<String, String> params) {
        model.getStationWeather(params, new ViewCallback(WeatherAllInfo.class));
    }

    /**
     * 效果评估
     */
    public void getEffectEvaluationList(Map<String, String> params) {
        model.getEffectEvaluation(params, new ViewCallback(EffectEvaluationListInfo.class));
    }

    /**
     * 清洗记录
     */
    public void getCleanRecordingList(Map<String, String> params) {
        model.getCleanRecording(params, new ViewCallback(CleanRecording.class));
    }

    /**
     * 高级参数和历史成本
     */
    public void getParameterConfig(Map<String, String> params) {
        model.getParameterConfig(params, new ViewCallback(CleanConfig.class));
    }

    /**
     * 保存高级参数和成本; the reply is a ConfigResult.
     */
    public void saveParameterConfig(String jsonStr) {
        // Unlike the other requests, this one sends a JSON string that the caller has already
        // built, instead of a params map.
        model.saveParameterConfig(jsonStr, new ViewCallback(ConfigResult.class));
    }

    /**
     * 发电量图
     */
    public void getPowerChart(Map<String, String> params) {
        model.getPowerChartData(params, new ViewCallback(CleanPowerChart.class));
    }

    /**
     * 积灰率图
     */
    public void getAshRateChart(Map<String, String> params) {
        model.getAshRateData(params, new ViewCallback(AshRateChart.class));
    }

    /**
     * Shared by all eight requests. As an inner class it reads the presenter's view at the moment
     * a reply arrives, so a result that comes while no view is set is dropped.
     */
    private class ViewCallback extends EntityCallback {
        ViewCallback(Class<? extends BaseEntity> entityClass) {
            super(entityClass, entity -> {
                if (view != null) {
                    view.getData(entity);
                }
            });
        }

        @Override
        protected void onFailure(Exception e) {
            // getEntity() is joined into the text as is, so the log line depends on that object's
            // toString.
            Log.e(TAG, "request " + getEntity() + " failed " + e);
            // The toast appears only when the exception text contains java.net.ConnectException;
            // any other failure leaves the user without a message.
            if (e.toString().contains("java.net.ConnectException")) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }
        }
    }
}
