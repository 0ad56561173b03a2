/*
 * Loads patrol survey objects and patrol tasks through InspectTaskApi, parsing the raw string
 * responses with Gson and reporting to AssignDataView. Both loaders share one decision sequence. A
 * network error, a parse failure or a null parse result leads to getDataFailed with an empty
 * message. A parsed bean whose isSuccess is true goes to getData. Otherwise its message goes to
 * getDataFailed, or an empty string when the message is null. The model is created as
 * InspectTaskModel but held as the InspectTaskApi type.
 */
package com.galtevel.presenter.patrol;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;
import com.galtevel.energy.bean.maintenance.inspect.PatrolTaskBean;
import com.galtevel.energy.maintenance.assign.AssignDataView;
import com.galtevel.model.inspect.InspectTaskApi;
import com.galtevel.model.inspect.InspectTaskModel;

import java.util.HashMap;

import okhttp3.Call;

public class PatrolSurveyPresenter extends BasePresenter<AssignDataView, InspectTaskApi> {


    public PatrolSurveyPresenter() {
        super();
        setModel(new InspectTaskModel());
    }

    public void loadPatrolSurveys(HashMap<String, String> params) {
        // StringCallback delivers the body as an Object, so it is converted with toString before
        // parsing.
        model.listInspectObjects(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view != null) {
                    view.getDataFailed("");
                }
            }

            @Override
            public void onResponse(Object response, int i) {
                PatrolSurveyListBean patrolSurveyListBean;
                try {
                    patrolSurveyListBean = new Gson().fromJson(response.toString(), PatrolSurveyListBean.class);
                } catch (JsonParseException e) {
                    patrolSurveyListBean = null;
                }
                // Gson also returns null for an empty body, so this check covers both a failed
                // parse and an empty response.
                if (patrolSurveyListBean == null) {
                    if (view != null) {
                        view.getDataFailed("");
                    }
                    return;
                }
                if (patrolSurveyListBean.isSuccess()) {
                    if (view != null) {
                        view.getData(patrolSurveyListBean);
                    }
                } else if (view != null && patrolSurveyListBean.getMessage() != null) {
                    view.getDataFailed(patrolSurveyListBean.getMessage().toString());
                } else if (view != null && patrolSurveyListBean.getMessage() == null) {
                    view.getDataFailed("");
                }
            }
        });
    }


    public void loadPatrolTasks(HashMap<String, String> params) {
        // Same flow as loadPatrolSurveys, but the body is parsed into PatrolTaskBean, even though
        // the local variable keeps the survey name.
        model.listInspectTasks(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view != null) {
                    view.getDataFailed("");
                }
            }

            @Override
            public void onResponse(Object response, int i) {
                PatrolTaskBean patrolSurveyListBean;
                try {
                    patrolSurveyListBean = new Gson().fromJson(response.toString(), PatrolTaskBean.class);
                } catch (JsonParseException e) {
                    patrolSurveyListBean = null;
                }
                if (patrolSurveyListBean == null) {
                    if (view != null) {
                        view.getDataFailed("");
                    }
                    return;
                }
                if (patrolSurveyListBean.isSuccess()) {
                    if (view != null) {
                        view.getData(patrolSurveyListBean);
                    }
                } else if (view != null && patrolSurveyListBean.getMessage() != null) {
                    view.getDataFailed(patrolSurveyListBean.getMessage().toString());
                } else if (view != null && patrolSurveyListBean.getMessage() == null) {
                    view.getDataFailed("");
                }
            }
        });
    }
}
