/*
 * Presenter for a user ledger list screen, working through LedgerModel and reporting to a
 * UserLedgerView. One method fetches the list into a UserLedgerListBean. The other sends its map
 * through deleteUserLedger and reports the LedgerStateBean reply. Each error path runs the shared
 * CommonCallback handling and then hides the loading indicator.
 */
package com.galtevel.ledger.presenter;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.ledger.LedgerModel;
import com.galtevel.energy.contract.standingbook.UserLedgerView;
import com.galtevel.energy.bean.home.standingBook.LedgerStateBean;
import com.galtevel.energy.bean.home.standingBook.UserLedgerListBean;

import java.util.Map;

import okhttp3.Call;

public class UserLedgerListPresenter extends BasePresenter<UserLedgerView, LedgerModel> {
    public UserLedgerListPresenter() {
        setModel(new LedgerModel());
    }

    public void loadLedgerStateList(Map<String, String> mParams) {
        model.deleteUserLedger(mParams, new CommonCallback(LedgerStateBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                view.dismissLoading();
                // The reply is passed on unchecked, after the indicator is hidden.
                view.showUserDeleted(response);
            }
        });
    }

    public void loadUserLedgerList(Map<String, String> mParams) {
        model.listUserLedger(mParams, new CommonCallback(UserLedgerListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view == null) return;
                // Only a non-matching reply hides the indicator here. When the list does arrive,
                // showUserLedgerList is called with the indicator still up, so the view must
                // dismiss it.
                if (response instanceof UserLedgerListBean) {
                    view.showUserLedgerList((UserLedgerListBean) response);
                } else view.dismissLoading();
            }
        });
    }
}
