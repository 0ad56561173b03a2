/*
 * Runs the three user-creation requests through the model: the roles, the name, mail or phone
 * check, and the save. Each uses a callback from callback(type) whose parsed bean goes to
 * view.getData. The view tells the replies apart by class, and a failure of any of them only
 * toasts net_error.
 */
package com.huawei.solarsafe.presenter.personmanagement;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.personmanagement.CountUsersByNameBean;
import com.huawei.solarsafe.bean.personmanagement.RoleListInfo;
import com.huawei.solarsafe.model.personmanagement.PersonManagementModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.personmanagement.IPersonManagementView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Creating a user: the roles to choose from (RoleListInfo), whether a login name, mail or phone
 * is taken (CountUsersByNameBean) and saving the user (ResultInfo).
 */
public class PersonmanagementPresenter extends BasePresenter<IPersonManagementView, PersonManagementModel> {

    public PersonmanagementPresenter() {
        setModel(new PersonManagementModel());
    }

    /**
     * Each call builds a new callback, so overlapping requests do not share one. The type argument
     * picks the bean the reply is parsed into.
     */
    private CommonCallback callback(Class<? extends BaseEntity> type) {
        return new EntityCallback(type, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        }) {
            @Override
            protected void onFailure(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }
        };
    }

    public void doRequestQueryRoles(HashMap<String, String> params) {
        model.requestQueryRoles(params, callback(RoleListInfo.class));
    }

    public void doRequestCountUsersByName(Map<String, String> params) {
        model.requestCountUsersByName(params, callback(CountUsersByNameBean.class));
    }

    /**
     * The user as a JSON document.
     */
    public void doRequestSaveUser(String requestDoc) {
        // The document is handed on as text, and its contents are not checked here.
        model.requestSaveUser(requestDoc, callback(ResultInfo.class));
    }
}
