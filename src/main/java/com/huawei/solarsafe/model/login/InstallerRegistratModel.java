/*
 * Declares five registration requests, each posting a parameter map and answering only through the
 * callback; the interface fixes no order among them and keeps no state.
 */
package com.huawei.solarsafe.model.login;

import com.huawei.solarsafe.model.BaseModel;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Map;

/**
 * Installer registration: verification codes, the registration itself and the mail resend.
 */
public interface InstallerRegistratModel extends BaseModel {
    void doInstallerRegistrat(Map<String, String> map, Callback callback);

    void getUserVercode(Map<String, String> map, Callback callback);

    void checkUserVercode(Map<String, String> map, Callback callback);

    void newInstallerRegister(Map<String, String> map, Callback callback);

    void reSendMail(Map<String, String> map, Callback callback);
}
