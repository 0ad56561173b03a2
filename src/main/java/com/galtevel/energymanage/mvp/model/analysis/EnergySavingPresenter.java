/*
 * Drives the energy-saving analysis screen: the constructor installs an EnergySavingModel, each
 * load method issues one request through it, and the callbacks push parsed results or failures to
 * the attached EnergySavingView. Every callback checks view for null before use, so a reply that
 * arrives with no view attached is dropped. The analysis reply is parsed by CommonCallback into
 * EmEnergySavingAnalysisBean, while the station list arrives as raw text and is parsed here with
 * Gson.
 */
package com.galtevel.energymanage.mvp.model.analysis;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energymanage.bean.analysis.EMEnergyAnalysisStationBean;
import com.galtevel.energymanage.bean.analysis.EmEnergySavingAnalysisBean;
import com.galtevel.energymanage.contract.workshopsetting.EnergySavingView;
import com.obsatro.baselibrary.bean.common.ResultTBean;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 节能效果分析
 */
public class EnergySavingPresenter extends BasePresenter<EnergySavingView, EnergySavingModel> {

    /**
     * The model must be set here because both load methods call it without a null check.
     */
    public EnergySavingPresenter() {
        setModel(new EnergySavingModel());
    }

    /**
     * 加载节能效果分析
     */
    public void loadEnergySavingAnalysis(Map params) {
        // CommonCallback is given the bean class, and onResponse casts the BaseEntity it receives
        // to that class, so the cast relies on CommonCallback building an instance of it.
        model.fetchAnalysisResult(params, new CommonCallback(EmEnergySavingAnalysisBean.class) {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport failure reaches the view as the fixed key netError; the exception
                // itself is not passed on.
                if (view != null) view.getDataFail("netError");
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) view.showSavingAnalysis((EmEnergySavingAnalysisBean) response);
            }
        });
    }


    /**
     * 加载树状电站结构列表
     */
    public void loadUserStationList(Map params) {
        model.fetchUserStationList(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) view.getDataFail("netError");
            }

            @Override
            public void onResponse(Object response, int id) {
                try {
                    // A response that is not a String is ignored: nothing is shown and no failure
                    // is reported.
                    if (response instanceof String) {
                        // The TypeToken keeps the full generic type so Gson builds a ResultTBean
                        // holding a list of DataBean objects rather than generic maps.
                        ResultTBean<List<EMEnergyAnalysisStationBean.DataBean>> stationBeanList = new Gson().fromJson((String) response, new TypeToken<ResultTBean<List<EMEnergyAnalysisStationBean.DataBean>>>() {
                        }.getType());
                        if (view != null) view.showSavingStations(stationBeanList);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON reaches the view as a null result, so showSavingStations must
                    // accept null; only network errors go to getDataFail.
                    if (view != null) view.showSavingStations(null);
                }

            }
        });

    }
}
