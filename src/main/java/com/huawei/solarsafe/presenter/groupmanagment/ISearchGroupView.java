/*
 * Callbacks that deliver a list of GroupItem results or a failure message.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import com.huawei.solarsafe.bean.group.GroupItem;

import java.util.List;

public interface ISearchGroupView {
    void getData(List<GroupItem> groupItems);

    void getDataFail(String message);
}
