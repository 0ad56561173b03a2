/*
 * Submits electric-test records through ElectricityTestModel and reports results to
 * ElectricTestSubmitView. loadState creates a record and refreshState updates one, and both end in
 * onSubmitSuccess, so the callback alone does not tell the view which request finished. saveState
 * sends the delete request and reports only a boolean through showLoading2, without calling
 * dismissLoading.
 */
package com.galtevel.presenter.electrictest;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.maintenance.electrictest.ElectricTestSubmitView;
import com.galtevel.model.electricitytest.ElectricityTestModel;

import java.util.Map;

import okhttp3.Call;

public class StatePresenter extends BasePresenter<ElectricTestSubmitView, ElectricityTestModel> {


    public StatePresenter() {
        super();
        setModel(new ElectricityTestModel());
    }

    public void loadState(Map<String, Object> params) {
        // Sends createElectricityTest with a StateBean callback. The raw response goes to
        // onSubmitSuccess unchecked.
        model.createElectricityTest(params, new CommonCallback(StateBean.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onSubmitSuccess(response);
            }
        });
    }

    public void saveState(Map<String, String> params) {
        model.deleteElectricityTest(params, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view != null) {
                    // An error maps to showLoading2(false), the same value as a response whose
                    // isSuccess is false, so the view cannot tell the two apart.
                    view.showLoading2(false);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view != null) {
                    // Passes the response's own success flag. dismissLoading is not called on this
                    // path.
                    view.showLoading2(response.isSuccess());
                }
            }
        });
    }

    public void refreshState(Map<String, Object> params) {
        // Sends updateElectricityTest and reports exactly as loadState does.
        model.updateElectricityTest(params, new CommonCallback(StateBean.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                view.onSubmitSuccess(response);
            }
        });
    }

}
