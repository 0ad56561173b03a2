/*
 * Declares push management callbacks: five receive domain statistics, an alarm list, push types,
 * push list items and push details, and three receive a ReturnBean.
 */
package com.galtevel.energy.my.callbacks;

import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.ReturnBean;
import com.galtevel.energy.bean.my.PushAlarmListBean;
import com.galtevel.energy.bean.my.PushDetailsBean;
import com.galtevel.energy.bean.my.PushListBean;
import com.galtevel.energy.bean.my.PushTypeListBean;

public interface PushManageView {
    void showDomainStatistics(DomainStaResBean domainStaResBean);

    void showAlarmList(PushAlarmListBean pushAlarmListBean);

    void showPushTypes(PushTypeListBean pushTypeListBean);

    void showPushListItems(PushListBean pushListBean);

    void showPushDetails(PushDetailsBean pushDetailsBean);

    /**
     * Delete, update and create all receive a ReturnBean, so only the method called tells an
     * implementer which operation finished.
     */
    void onPushDeleted(ReturnBean returnBean);

    void onPushUpdated(ReturnBean returnBean);

    void onPushCreated(ReturnBean returnBean);
}
