/*
 * Declares callbacks for a DomainStaResBean and a BaseEntity, plus two, showAlarmPushList and
 * onAlarmPushLoaded, that both take a PushAlarmListBean.
 */
package com.galtevel.energy.my.callbacks;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.my.PushAlarmListBean;

public interface PushDataView {
    void showDomainStat(DomainStaResBean domainStaResBean);

    void showAlarmPushList(PushAlarmListBean pushAlarmListBean);

    void onAlarmPushLoaded(PushAlarmListBean pushAlarmListBean);

    void getData(BaseEntity info);

}
