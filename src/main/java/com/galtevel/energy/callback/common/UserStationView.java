/*
 * Two callbacks for the find-station page: one takes the domain stations bean and the other takes
 * the users bean; neither has loading calls.
 */
package com.galtevel.energy.callback.common;

import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.UsersBean;

/**
 * 获取找电站用户界面的View
 */

public interface UserStationView {
    void showDomainStations(DomainStaResBean domainStaData);
    void showUsers(UsersBean bean);
}
