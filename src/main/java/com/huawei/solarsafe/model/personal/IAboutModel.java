/*
 * Declares the system-version lookup and the relative path AboutModel appends to the API base URL.
 */
package com.huawei.solarsafe.model.personal;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

public interface IAboutModel extends BaseModel {

    String URL_GET_SYSTEM_VERSION = "/enterpriseInfo/getSystemVersion" ;

    void getSystemVersion(Callback callback);

}
