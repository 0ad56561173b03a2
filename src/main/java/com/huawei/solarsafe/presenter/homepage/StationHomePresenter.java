/*
 * Loads four home-page station indicators through StationHomeModel: social contribution, real-time
 * alarm counts per level, poverty-relief completion and the equivalent-hour ranking. Each public
 * method passes its params to the model unchanged, together with a callback that toView builds for
 * the expected bean class. Every parsed bean arrives at the same view.getData, so the view has to
 * tell the results apart by their type.
 */
package com.huawei.solarsafe.presenter.homepage;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.alarm.AlarmInfoLevel;
import com.huawei.solarsafe.bean.station.EquivalentHourList;
import com.huawei.solarsafe.bean.station.PoorCompleteInfo;
import com.huawei.solarsafe.bean.station.kpi.SocialContributionInfo;
import com.huawei.solarsafe.model.homepage.StationHomeModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.homepage.station.IStationView;

import java.util.Map;

/**
 * 首页电站指标：结果交给 view.getData，失败时交 null。
 */
public class StationHomePresenter extends BasePresenter<IStationView, StationHomeModel> {

    public StationHomePresenter() {
        setModel(new StationHomeModel());
    }

    /**
     * Wraps the bean class in an EntityCallback whose handler forwards the parsed entity to
     * view.getData. The null check drops any result that arrives while no view is set.
     */
    private CommonCallback toView(Class<? extends BaseEntity> entityClass) {
        return new EntityCallback(entityClass, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        });
    }

    // 社会贡献（节约标准煤、减排 CO2、等效植树）
    public void doRequestContrDuceKpi(Map<String, String> params) {
        model.requestContrDuceKpi(params, toView(SocialContributionInfo.class));
    }

    // 各级别实时告警数
    public void doRequestRealTimeAlarmKpi(Map<String, String> params) {
        model.requestRealTimeAlarmKpi(params, toView(AlarmInfoLevel.class));
    }

    // 扶贫完成情况
    public void doRequestPoorComplete(Map<String, String> params) {
        model.requestPoorComplete(params, toView(PoorCompleteInfo.class));
    }

    // 等效利用小时排名
    public void doRequestEquivalentHour(Map<String, String> params) {
        model.requestEquivalentHour(params, toView(EquivalentHourList.class));
    }
}
