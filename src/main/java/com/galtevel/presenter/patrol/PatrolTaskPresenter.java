/*
 * Assigns and creates patrol inspection tasks through InspectTaskApi for AssignResultView.
 * assignTask uses a LogCallBack. A failure shows a network-error toast without touching the view,
 * and a response is parsed into RetMsg, with assginSuccess called only for success with a zero
 * fail code. createPatrolTask uses a CommonCallback, dismisses loading on both paths and passes a
 * PatrolTaskCreateResult to onAssignDataLoaded.
 */
package com.galtevel.presenter.patrol;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.patrol.PatrolTaskCreateResult;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.maintenance.assign.AssignResultView;
import com.galtevel.model.inspect.InspectTaskApi;
import com.galtevel.model.inspect.InspectTaskModel;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class PatrolTaskPresenter extends BasePresenter<AssignResultView, InspectTaskApi> {


    public PatrolTaskPresenter() {
        super();
        setModel(new InspectTaskModel());
    }

    public void assignTask(HashMap<String, String> params) {
        model.assignInspectTask(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // The toast uses the application context, so it appears even when the view field
                // is null.
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            protected void onSuccess(String response) throws JSONException {
                try {
                    Type type = new TypeToken<RetMsg>() {
                    }.getType();
                    RetMsg retMsg = new Gson().fromJson(response, type);
                    // Both conditions must hold. For example, success true with failCode 3 reports
                    // nothing, and no failure callback reaches the view in that case.
                    if (retMsg.isSuccess() && retMsg.getFailCode() == 0) {
                        if (view != null) {
                            view.assginSuccess();
                        }
                    }
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }

            }
        });
    }

    public void createPatrolTask(Map<String, Object> params) {
        model.createInspectTask(params, new CommonCallback(PatrolTaskCreateResult.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // A response of any other type only clears loading.
                if (response instanceof PatrolTaskCreateResult) {
                    view.onAssignDataLoaded(response);
                }
            }
        });
    }
}
