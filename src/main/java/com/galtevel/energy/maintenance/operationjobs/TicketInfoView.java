/*
 * Extends LoadingView with callbacks for a TicketInfoBean and a TicketDetailBean, plus
 * checkCanHandleProc, which takes a url string rather than a bean.
 */
package com.galtevel.energy.maintenance.operationjobs;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketInfoBean;

public interface TicketInfoView extends LoadingView {
    void showTicketInfoBean(TicketInfoBean ticketInfoBean);

    void checkCanHandleProc(String url);
    void showTicketDetailInfo(TicketDetailBean ticketDetailBean);

}
