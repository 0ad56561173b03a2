/*
 * Extends LoadingView with a callback for an OperationTicketDetailBean and one that reports
 * success or failure together with a callType string.
 */
package com.galtevel.energy.maintenance.operationticket;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.operationTicket.OperationTicketDetailBean;

public interface OperationTicketDetailView extends LoadingView {
    void showOperationTicketDetail(OperationTicketDetailBean operationTicketDetailBean);

    void onOperationTicketResult(boolean success, String callType);
}
