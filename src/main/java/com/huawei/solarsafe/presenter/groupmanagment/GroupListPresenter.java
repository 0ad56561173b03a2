/*
 * Presenter whose getGroupList reports success to IGroupListView immediately, without calling
 * GroupListModel.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import com.huawei.solarsafe.model.groupmanagment.GroupListModel;
import com.huawei.solarsafe.presenter.BasePresenter;

public class GroupListPresenter extends BasePresenter<IGroupListView, GroupListModel> {

    public GroupListPresenter() {
        setModel(new GroupListModel());
    }

    public void getGroupList() {
        view.getDataSuccess();
    }
}
