package com.huawei.solarsafe.view.login;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * Screens of installer registration and of binding stations to groups: entity results, plain
 * results, and the verification code.
 */
public interface InstallerRegistratView {
    void getBeanData(BaseEntity baseEntity);

    void getData(String data);

    void getDataFiled(String msg);

    void getVerificationCodeSuccess();

    void getVerificationCodeFailed(String msg);
}
