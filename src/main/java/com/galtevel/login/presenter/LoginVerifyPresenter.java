/*
 * Runs three login requests through LoginModel (checking a verification code, sending one and
 * resetting the password) and reports each outcome to a ToggleView. While a view is attached,
 * every callback dismisses the loading indicator on both error and response, then maps the success
 * flag to its own view switch: setVisible for the check, setSwitchOn for sending and setExpanded
 * for the reset. An empty body or a parse failure counts as false. getErrorMessage turns failure
 * codes into toast text, except in the reset, which shows the server's data text.
 */
package com.galtevel.login.presenter;

import android.text.TextUtils;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.contract.toggle.ToggleView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/** 登录验证 */
public class LoginVerifyPresenter extends BasePresenter<ToggleView, LoginModel> {
    public LoginVerifyPresenter() {
        setModel(new LoginModel());
    }

    /**
     * Maps a server failCode to display text, mostly localized strings from R.string. For example,
     * 413 gives ip_locked_, 10005 gives captcha_error, and any code not listed gives unknow_error.
     * The userHasLogin result is a literal, not a resource string, so it is shown untranslated.
     */
    private String getErrorMessage(int failCode) {
        String message;
        if (failCode != 413) {
            if (failCode != 414) {
                if (failCode != 10028) {
                    if (failCode != 10029) {
                        if (failCode != 10032) {
                            switch (failCode) {
                                case 10001:
                                    return MyApplication.getContext()
                                            .getString(R.string.not_have_user);
                                case 10002:
                                    return MyApplication.getContext()
                                            .getString(R.string.login_type_error);
                                case 10003:
                                    return MyApplication.getContext()
                                            .getString(R.string.system_error);
                                case 10004:
                                    return MyApplication.getContext()
                                            .getString(R.string.account_locked);
                                case 10005:
                                    return MyApplication.getContext()
                                            .getString(R.string.captcha_error);
                                case 10006:
                                    return MyApplication.getContext()
                                            .getString(R.string.faile_code_10006);
                                case 10007:
                                    return MyApplication.getContext()
                                            .getString(R.string.faile_code_10007);
                                default:
                                    // In this inner switch, 10023 and 10024 get their own strings,
                                    // 10025 breaks out of both switches to the shared literal
                                    // below, and every other code gets unknow_error.
                                    switch (failCode) {
                                        case 10023:
                                            return MyApplication.getContext()
                                                    .getString(R.string.email_or_password);
                                        case 10024:
                                            return MyApplication.getContext()
                                                    .getString(R.string.not_use_this_email);
                                        case 10025:
                                            break;
                                        default:
                                            return MyApplication.getContext()
                                                    .getString(R.string.unknow_error);
                                    }
                                    break;
                            }
                        }
                        // codes 10025 and 10032 end up here
                        message = "userHasLogin";
                    } else {
                        message =
                                MyApplication.getContext()
                                        .getString(R.string.phone_error_or_password_error);
                    }
                } else {
                    message =
                            MyApplication.getContext()
                                    .getString(R.string.have_com_phone);
                }
            } else {
                message =
                        MyApplication.getContext()
                                .getString(R.string.account_locked_in_this);
            }
        } else {
            message =
                    MyApplication.getContext().getString(R.string.ip_locked_);
        }
        return message;
    }

    public void checkVerifyCode(Map map) {
        this.model
                .checkVerifyCode(map, new StringCallback() {
                    @Override // com.huawei.solarsafe.net.StringCallback
                    public void onError(Call call, Exception ex, int id) {
                        super.onError(call, ex, id);
                        if (LoginVerifyPresenter.this.view != null) {
                            LoginVerifyPresenter.this.view.dismissLoading();
                        }
                    }

                    @Override // com.huawei.solarsafe.net.StringCallback
                    public void onResponse(Object response, int id) {
                        // Because of this guard, a response that arrives after detach is ignored
                        // entirely, including the loading dismissal.
                        if (LoginVerifyPresenter.this.view != null) {
                            LoginVerifyPresenter.this.view.dismissLoading();
                            try {
                                if (!TextUtils.isEmpty(response.toString())) {
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    boolean success = jsonObject.optBoolean("success");
                                    LoginVerifyPresenter.this.view
                                            .setVisible(success);
                                    if (!success) {
                                        // optInt gives 0 when failCode is absent, and 0 maps to
                                        // unknow_error, so a failure without a code shows the
                                        // code_not_match toast.
                                        int failCode = jsonObject.optInt("failCode");
                                        // An unlisted code is found by comparing the text with the
                                        // unknow_error string. Unlisted codes show code_not_match,
                                        // while listed ones show their own text, which
                                        // getErrorMessage computes a second time.
                                        if (LoginVerifyPresenter.this
                                                .getErrorMessage(failCode)
                                                .equals(
                                                        MyApplication.getContext()
                                                                .getString(R.string.unknow_error))) {
                                            AppToast.showResToast(R.string.code_not_match);
                                        } else {
                                            AppToast.showToast(
                                                    LoginVerifyPresenter.this.getErrorMessage(
                                                            failCode));
                                        }
                                    }
                                } else {
                                    // An empty body is treated as a failed check, with no toast.
                                    LoginVerifyPresenter.this.view.setVisible(false);
                                }
                            } catch (Exception unused) {
                                // Any exception while parsing, such as a body that is not JSON,
                                // also counts as a failed check and shows no message.
                                LoginVerifyPresenter.this.view.setVisible(false);
                            }
                        }
                    }
                });
    }

    public void sendVerifyCode(Map map) {
        this.model
                .sendVerifyCode(map, new StringCallback() {
                    @Override // com.huawei.solarsafe.net.StringCallback
                    public void onError(Call call, Exception ex, int id) {
                        // The base error handling runs first, then the view has only its loading
                        // dismissed, with no switch change.
                        super.onError(call, ex, id);
                        if (LoginVerifyPresenter.this.view != null) {
                            LoginVerifyPresenter.this.view.dismissLoading();
                        }
                    }

                    @Override // com.huawei.solarsafe.net.StringCallback
                    public void onResponse(Object response, int id) {
                        if (LoginVerifyPresenter.this.view != null) {
                            LoginVerifyPresenter.this.view.dismissLoading();
                            try {
                                if (!TextUtils.isEmpty(response.toString())) {
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    boolean success = jsonObject.optBoolean("success");
                                    LoginVerifyPresenter.this.view
                                            .setSwitchOn(success);
                                    if (!success) {
                                        // Unlike checkVerifyCode, an unlisted code here shows the
                                        // unknow_error text itself rather than code_not_match. For
                                        // example, a missing failCode gives 0 and the unknow_error
                                        // toast.
                                        int failCode = jsonObject.optInt("failCode");
                                        AppToast.showToast(
                                                LoginVerifyPresenter.this.getErrorMessage(failCode));
                                    }
                                } else {
                                    LoginVerifyPresenter.this.view.setSwitchOn(false);
                                }
                            } catch (Exception unused) {
                                LoginVerifyPresenter.this.view.setSwitchOn(false);
                            }
                        }
                    }
                });
    }

    public void resetPassword(Map map) {
        this.model
                .resetPassword(map, new StringCallback() {
                    @Override // com.huawei.solarsafe.net.StringCallback
                    public void onError(Call call, Exception ex, int id) {
                        super.onError(call, ex, id);
                        if (LoginVerifyPresenter.this.view != null) {
                            LoginVerifyPresenter.this.view.dismissLoading();
                        }
                    }

                    @Override // com.huawei.solarsafe.net.StringCallback
                    public void onResponse(Object response, int id) {
                        if (LoginVerifyPresenter.this.view != null) {
                            LoginVerifyPresenter.this.view.dismissLoading();
                            try {
                                if (!TextUtils.isEmpty(response.toString())) {
                                    JSONObject jsonObject = new JSONObject(response.toString());
                                    boolean success = jsonObject.optBoolean("success");
                                    LoginVerifyPresenter.this.view
                                            .setExpanded(success);
                                    if (!success) {
                                        // A failed reset shows the server's data field word for
                                        // word, in place of a mapped failCode.
                                        AppToast.showToast(jsonObject.optString("data"));
                                    }
                                } else {
                                    // An empty body or a parse error collapses the view the same
                                    // way a server failure does, but with no toast.
                                    LoginVerifyPresenter.this.view.setExpanded(false);
                                }
                            } catch (Exception unused) {
                                LoginVerifyPresenter.this.view.setExpanded(false);
                            }
                        }
                    }
                });
    }
}
