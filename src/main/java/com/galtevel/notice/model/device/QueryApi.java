/*
 * Gives every implementing class one shared HttpClient.
 */
package com.galtevel.notice.model.device;

import com.huawei.solarsafe.model.BaseModel;
import com.obsatro.netlibrary.net.HttpClient;

/**
 * 共享的网络请求客户端
 */
public interface QueryApi extends BaseModel {
    /**
     * Interface fields are implicitly public static final, so this client is created once and
     * shared by all implementers.
     */
    HttpClient netClient = HttpClient.refreshUrls();
}
