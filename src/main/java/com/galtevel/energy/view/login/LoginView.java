package com.galtevel.energy.view.login;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.BaseResponseBean;

/**
 * 登录view
 */

public interface LoginView {
    /**
     * 登录按钮逻辑限定
     *
     * @param loginEnable true 可以点击 false 不可以点击
     */
    void setLoginEnabled(boolean loginEnable);

    /**
     * 登录成功
     */
    void loginSuccess();

    /**
     * 登录失败
     */
    void loginFailed(String message);

    /**
     * 是否需要验证码
     *
     * @param isIsNeedCode true 需要 false 不需要
     */
    void isNeedCode(boolean isIsNeedCode);

    /**
     * 请求验证码
     */
    void requestCodeImg(String codeString);

    /**
     * 获取扫码登录结果
     */
    void onCodeCheckResult(BaseResponseBean baseResponseBean);

    /**
     * onLogoResult and onLogoutResult differ by two letters; when implementing, check which of the
     * two callbacks is being filled in.
     */
    void onLogoResult(BaseResponseBean baseResponseBean);

    /**
     * Takes the response bean as it is; any check of success or content is up to the implementer.
     */
    void onLogoutResult(BaseResponseBean baseResponseBean);

    /**
     * 获取logo 和 title 失败
     */
    void getLogoAndTitleFailed(String errorStr, Exception e);

    /**
     * 获取logo和title 成功
     */
    void getLogoAndTitleSuccess(BaseEntity baseEntity);
}
