/*
 * Loads operation tickets for a detail view through an OperationTicketModel.
 * queryOperationTicketDetail uses a typed callback. queryOperationTicket instead reads the raw
 * reply text as JSON and reduces it to a success flag plus the data field as a string.
 */
package com.galtevel.operationticket.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.operationticket.OperationTicketModel;
import com.galtevel.energy.maintenance.operationticket.OperationTicketDetailView;
import com.galtevel.energy.bean.maintenance.operationTicket.OperationTicketDetailBean;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationTicketDetailPresenter extends BasePresenter<OperationTicketDetailView, OperationTicketModel> {
    public OperationTicketDetailPresenter() {
        setModel(new OperationTicketModel());
    }

    /**
     * The raw Map is forwarded unchanged to updateOperTicket.
     */
    public void queryOperationTicketDetail(Map params) {
        model.updateOperTicket(params, new CommonCallback(OperationTicketDetailBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                    // Failure is also reported as a null detail bean, so showOperationTicketDetail
                    // must accept null.
                    view.showOperationTicketDetail(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    // A matching bean is shown without dismissing loading here; only a reply of
                    // another type dismisses it.
                    if (response instanceof OperationTicketDetailBean) {
                        view.showOperationTicketDetail((OperationTicketDetailBean) response);
                    } else {
                        view.dismissLoading();
                    }
                }
            }
        });
    }

    public void queryOperationTicket(String id) {
        Map params = new HashMap<>();
        // The ticket id is sent under the otId key.
        params.put("otId", id);
        model.getTicketById(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    // A null reply is ignored entirely, leaving loading as it is.
                    if (response != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            SafeJson safeJson = new SafeJson(jsonObject);
                            // Only a true success flag yields the data string; any other result
                            // reports false with null data.
                            if (safeJson.optBoolean("success")) {
                                view.onOperationTicketResult(true, safeJson.optString("data"));
                            } else {
                                view.onOperationTicketResult(false, null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.dismissLoading();
                        }
                    }
                }
            }
        });
    }
}
