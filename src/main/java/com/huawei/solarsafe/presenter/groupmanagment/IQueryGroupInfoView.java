/*
 * Callbacks that deliver a GroupItem list, a queried BaseEntity bean, or a failure message.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.GroupItem;

import java.util.List;

public interface IQueryGroupInfoView {

    void getGroupListSuccess(List<GroupItem> groupItems);

    void queryInfoSuccess(BaseEntity bean);

    void queryInfoFail(String message);
}
