/*
 * Lists electric-test records through ElectricityTestModel and shows them on ElectricTestListView,
 * and sends the model's delete request with a status callback. loadElectricTestList reports a
 * failure as showTestList(null), so the view has to treat null as no data. The delete request
 * reports through onDeleteSuccess.
 */
package com.galtevel.presenter.electrictest;

import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.StateBean;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;
import com.galtevel.energy.maintenance.electrictest.ElectricTestListView;
import com.galtevel.model.electricitytest.ElectricityTestModel;

import java.util.Map;

import okhttp3.Call;

public class ElectricTestPresenter extends BasePresenter<ElectricTestListView, ElectricityTestModel> {


    private String filter = "";
    /**
     * Built once at construction from the external downloads path with /ElectricTest appended.
     */
    private final String electricTestUrl = PathUtils.getExternalDownloadsPath() + "/ElectricTest";

    public ElectricTestPresenter() {
        super();
        setModel(new ElectricityTestModel());
    }


    /**
     * Forwards the key to the model's cancelReportDownload; nothing is reported back to the view.
     */
    public void applyFilter(String key) {
        model.cancelReportDownload(key);
    }


    public void loadElectricTestList(Map<String, String> params) {
        model.listElectricityTestPage(params, new CommonCallback(ElectricTestListBean.class) {

            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // On failure the list is shown as null, so showTestList has to accept null as well
                // as a parsed bean.
                view.showTestList(null);
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                // A response of another type only clears loading and leaves the list as it was.
                if (response instanceof ElectricTestListBean) {
                    ElectricTestListBean listBean = (ElectricTestListBean) response;
                    view.showTestList(listBean);
                }
            }
        });
    }

    public void loadElectricTestStatus(Map<String, String> params) {
        // Sends deleteElectricityTest, expecting a StateBean. The response goes to onDeleteSuccess
        // without a check of its type or success flag.
        model.deleteElectricityTest(params, new CommonCallback(StateBean.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int i) {
                if (view != null) {
                    view.dismissLoading();
                    view.onDeleteSuccess(response);
                }
            }
        });
    }

}
