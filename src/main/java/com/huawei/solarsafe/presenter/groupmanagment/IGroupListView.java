/*
 * Callback that GroupListPresenter calls when the group list is ready.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

public interface IGroupListView {
    void getDataSuccess();
}
