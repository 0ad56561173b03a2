/*
 * Fetches the operation ticket list through an OperationTicketModel and hands an
 * OperationTicketListBean reply to the list view.
 */
package com.galtevel.operationticket.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.operationticket.OperationTicketModel;
import com.galtevel.energy.maintenance.operationticket.OperationTicketListView;
import com.galtevel.energy.bean.maintenance.operationTicket.OperationTicketListBean;

import java.util.Map;

import okhttp3.Call;

public class OperationTicketListPresenter extends BasePresenter<OperationTicketListView, OperationTicketModel> {

    public OperationTicketListPresenter() {
        setModel(new OperationTicketModel());
    }

    /**
     * The raw Map is passed unchanged to listOperationTickets.
     */
    public void queryOperationTicketList(Map param) {
        model.listOperationTickets(param, new CommonCallback(OperationTicketListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base onError runs first; here the view only has its loading dismissed and
                // receives no list.
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    // Replies of another bean type are skipped without any call to the view.
                    if (response instanceof OperationTicketListBean) {
                        view.showOperationTicketList((OperationTicketListBean) response);
                    }
                    // Loading is dismissed after the list is shown, and on every reply, matching
                    // or not, whenever a view is attached.
                    view.dismissLoading();
                }
            }
        });
    }
}
