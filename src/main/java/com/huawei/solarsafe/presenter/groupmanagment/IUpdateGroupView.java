/*
 * Callbacks for success and failure messages of an update, plus delivery of a JSONArray list.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import org.json.JSONArray;

public interface IUpdateGroupView {

    void updateGroupSuccess(String message);

    void updateGroupFail(String message);

    void listOfQuestions(JSONArray list); // 答题列表
}
