package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

public interface ICustomServiceModel extends BaseModel {

    /**
     * Both the service-message and user-message queries in CustomServiceModel post to this one
     * path.
     */
    String URL_GETMESSAGE = "/owersRegister/getMessage";
    String URL_SENDMESSAGE = "/owersRegister/sendMessage";
    /**
     * Every path here is relative and is appended to HttpClient.apiUrl by the implementation.
     */
    String URL_MARK_MESSAGE_READED = "/owersRegister/markMessageReaded";

    /**
     * 查询客服消息
     * @param params
     * @param httpCallBack
     */
    void requestGetServiceMessage(Map<String, String> params, Callback httpCallBack);

    /**
     * 查询个人消息
     * @param params
     * @param httpCallBack
     */
    void requestGetUserMessage(Map<String, String> params, Callback httpCallBack);

    /**
     * 发送消息
     * @param params
     * @param httpCallBack
     */
    void requestSendMessage(Map<String, String> params, Callback httpCallBack);

    /**
     * 标记已读
     * @param params
     * @param httpCallBack
     */
    void requestMarkMessageReaded(Map<String, String> params, Callback httpCallBack);
}
