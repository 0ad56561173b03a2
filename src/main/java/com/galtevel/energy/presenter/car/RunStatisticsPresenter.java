/*
 * Issues one of three statistics queries through OperationStatisticsModel. Each uses a new
 * StatisticsCallback, which parses into RunStatisticsListBean and sends the result to the same
 * view method. The callback does not say which query answered, so when two run at once the view
 * receives them in network order.
 */
package com.galtevel.energy.presenter.car;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.api.model.OperationStatisticsModel;
import com.galtevel.energy.bean.home.RunStatisticsListBean;
import com.galtevel.energy.view.home.RunStatisticsView;

import java.util.Map;

import okhttp3.Call;

/**
 * 运行统计（越限、过载、开关变位、故障相别）：按区域、按电站、按信号点统计告警。
 * 结果交 showRunStatistics，失败时交 null。
 */
public class RunStatisticsPresenter extends BasePresenter<RunStatisticsView, OperationStatisticsModel> {

    public RunStatisticsPresenter() {
        setModel(new OperationStatisticsModel());
    }

    // 按区域
    public void getRunStatisticsList(Map params) {
        model.queryDomainsWithAlarmStatistics(params, new StatisticsCallback());
    }

    // 按电站
    public void getRunStatisticsDetail(Map params) {
        model.queryStationsWithAlarmStatistics(params, new StatisticsCallback());
    }

    // 按信号点（设备）
    public void getRunStatisticsCount(Map params) {
        model.querySignalsWithAlarmStatistics(params, new StatisticsCallback());
    }

    /**
     * One class serves all three queries because each reply is parsed into the same
     * RunStatisticsListBean.
     */
    private class StatisticsCallback extends CommonCallback {
        StatisticsCallback() {
            super(RunStatisticsListBean.class);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Base error handling runs before the view is told.
            super.onError(call, e, id);
            if (view != null) {
                view.showRunStatistics(null);
            }
        }

        @Override
        public void onResponse(BaseEntity response, int id) {
            if (view != null) {
                // The instanceof check turns any other entity type, and null, into null, so the
                // view sees the same value for an unexpected type as for an error.
                view.showRunStatistics(response instanceof RunStatisticsListBean ? (RunStatisticsListBean) response : null);
            }
        }
    }
}
