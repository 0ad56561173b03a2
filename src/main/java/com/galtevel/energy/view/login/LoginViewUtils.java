/*
 * A final class of static login-view callbacks, each taking a LoginView as its first argument.
 * LoginActivity passes its code-check, notice and logout responses to onResponseCheck,
 * onResponseNotice and onResponseError. Every method returns void, and as written their bodies
 * hold no statements.
 */
package com.galtevel.energy.view.login;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.BaseResponseBean;

public final class LoginViewUtils {

    public static void onResponseCheck(LoginView view, BaseResponseBean responseBean) {

    }

    public static void onResponseNotice(LoginView view, BaseResponseBean responseBean) {

    }

    public static void onResponseError(LoginView view, BaseResponseBean responseBean) {

    }

    public static void onLoginSuccess(LoginView view) {

    }

    public static void onLoginFailed(LoginView view, String errorMsg) {

    }

    public static void onLogoAndTitleSuccess(LoginView loginView, BaseEntity entity) {

    }

    public static void onLogoAndTitleFailed(LoginView loginView, String errorCode, Exception e) {

    }

    public static void onRequestCodeImg(LoginView view, String url) {

    }

    public static void onNeedCode(LoginView view, boolean isNeedCode) {

    }

    public static void onSwitchChanged(LoginView view, boolean isChecked) {

    }
}
