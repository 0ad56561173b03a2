package com.huawei.solarsafe.presenter.maintaince.ivcurve;

/**
 * IV任务view: getData receives the check or creation state as a String (see
 * CreatIVNewTeskPresenter) or the compared curves as AllIVData; getDataFailed a message to show.
 */
public interface CreatIVNewTeskView {
    void requestData();

    void getData(Object data);

    void getDataFailed(String msg);
}
