/*
 * Callbacks that ApplyGroupPresenter uses to report a join request's outcome.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

public interface IApplyGroupView {

    void applySuccess(String failCode);

    void applyFail(String message);
}
