/*
 * Extends LoadingView with one callback, showOperationTicketList, which receives an
 * OperationTicketListBean.
 */
package com.galtevel.energy.maintenance.operationticket;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.operationTicket.OperationTicketListBean;

public interface OperationTicketListView extends LoadingView {
    void showOperationTicketList(OperationTicketListBean operationTicketListBean);
}
