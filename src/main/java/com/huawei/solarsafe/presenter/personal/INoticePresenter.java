/*
 * Declares notice requests: unread notes, marking messages with a raw body, the information list,
 * and one notice's content.
 */
package com.huawei.solarsafe.presenter.personal;

import java.util.Map;

public interface INoticePresenter {
    void doRequestNOReadNote(Map<String, String> map);

    void doRequestMarkMessage(String body);

    void doRequestInforMationList(Map<String, String> map);

    void doRequestNoticeContent(String noticeId);
}
