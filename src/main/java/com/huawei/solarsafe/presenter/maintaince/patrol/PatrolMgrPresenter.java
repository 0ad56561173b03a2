/*
 * Requests inspection objects and inspection tasks through PatrolMgrModel and hands the parsed
 * responses to an IPatrolMrgView. Each request uses a CommonCallback built with its list bean
 * class. On error it logs, shows a toast for connection failures and dismisses the loading
 * indicator. On a non-null response it dismisses loading and then delivers the entity. This class
 * assigns model only in setModel(), which also loads the stored rights string.
 */
package com.huawei.solarsafe.presenter.maintaince.patrol;

import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolInspectObjList;
import com.huawei.solarsafe.bean.patrol.PatrolInspectTaskList;
import com.huawei.solarsafe.model.maintain.patrol.PatrolMgrModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.maintaince.patrol.IPatrolMrgView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PatrolMgrPresenter extends BasePresenter<IPatrolMrgView, PatrolMgrModel> implements IPatrolMgrPresenter {

    /**
     * Starts empty. setModel() replaces it with the list parsed from LocalData's rights string.
     */
    private List<String> rightsList = new ArrayList<>();

    @Override
    public void requestInspectObj(Map<String, String> map) {
        model.requestInspectTaskObj(map, new CommonCallback(PatrolInspectObjList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request InspectObjList failed " + e);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A null response returns without dismissing loading or notifying the view, so the
                // indicator stays up.
                if (response == null) {
                    return;
                }
                if (view != null) {
                    view.dismissLoading();
                    view.getInspectObj(response);
                }
            }
        });
    }

    @Override
    public void requestInspectTask(Map<String, String> map) {
        model.requestInspectTaskList(map, new CommonCallback(PatrolInspectTaskList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request InspectTaskList failed " + e);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // As with inspection objects, a null response leaves loading shown and the view is
                // not told.
                if (response == null) {
                    return;
                }
                if (view != null) {
                    view.dismissLoading();
                    view.getInspectTask(response);
                }
            }
        });
    }

    /**
     * This no-argument overload creates the model through the inherited setModel, then fills
     * rightsList using Utils.stringToList.
     */
    public void setModel() {
        super.setModel(new PatrolMgrModel());

        rightsList = Utils.stringToList(LocalData.getInstance().getRightString());
    }
}
