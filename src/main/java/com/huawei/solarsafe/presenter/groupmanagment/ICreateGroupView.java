/*
 * Callbacks that CreateGroupPresenter uses for group creation, order creation and order queries,
 * and image upload results.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface ICreateGroupView {

    void createOrderSuccess(PayReq payReq, String orderNO);

    void createOrderFail(String message);

    void queryOrderSuccess(String message, String state);

    void queryOrderFail(String message);

    void createGroupSuccess(String message);

    void createGroupFail(String message);

    /**
     * Receives the data string, "u" for a success with no data, or "" for a failure.
     */
    void uploadResult(String message);

}
