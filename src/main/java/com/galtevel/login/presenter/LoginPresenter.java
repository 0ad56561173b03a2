/*
 * Runs the login screen's network flow and stores its results in shared state for later screens. A
 * password login goes from login to loginCallback, which saves cookies and user fields, then to
 * loadSystemType, then to doRequestOtherInfo, and only that last step calls view.loginSuccess.
 * Results land in static GlobalConstants fields and the LocalData singleton. Every callback checks
 * view for null, because a response can arrive after the view has been detached.
 * Verification-code, registration, captcha-image and logo/title requests report straight to the
 * view, and getErrorMessage turns their fail codes into text.
 */
package com.galtevel.login.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.DomainBean;
import com.huawei.solarsafe.bean.DomainBeanNew;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.user.login.LoginBean;
import com.huawei.solarsafe.bean.user.login.LogoAndTitle;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.galtevel.api.login.LoginModel;
import com.galtevel.energy.bean.LoginAuthBean;
import com.galtevel.energy.bean.common.SystemTypeBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.login.LoginView;
import com.galtevel.energymanage.bean.home.HomeBean;
import com.obsatro.baselibrary.bean.BaseResponseBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BasePresenter supplies the view and model fields that every method null-checks; the model is set
 * in the constructor, and the view is attached through the base class.
 */
public class LoginPresenter extends BasePresenter<LoginView, LoginModel> {
    /**
     * Log tag shared by the callbacks below, including those in anonymous classes that refer to it
     * as LoginPresenter.TAG.
     */
    public static final String TAG = "c";
    /**
     * Held once and used by loginCallback to persist user data; other methods call
     * LocalData.getInstance() directly and write to the same singleton.
     */
    private LocalData localData = LocalData.getInstance();


    /**
     * Used only by loginCallback to parse the generic RetMsg<LoginBean> body; other callbacks use
     * GsonUtils, GsonProvider or a new Gson.
     */
    private Gson gson = new Gson();

    public LoginPresenter() {
        // The model exists from construction, so the model null checks only matter if the base
        // class later clears it.
        super.setModel(new LoginModel());
    }

    /**
     * Starts the password login chain; the result reaches the view through loginCallback and the
     * follow-up requests, never as a return value.
     */
    public void login(String userName, String password, String code, boolean isPowerCustomer) {
        if (view == null || model == null) {
            return;
        }
        // Both single-station flags are reset first, because loadSystemType only writes them when
        // stationCodes is non-null. Without the reset, a previous account's values would survive.
        GlobalConstants.loginSingleStation = false;
        GlobalConstants.loginSingleStationId = "";
        // The shared loginCallback field handles the reply, so all password logins go through the
        // same parsing and error mapping.
        model.login(userName, password, code, isPowerCustomer, loginCallback);
    }

    /**
     * Second step of the login chain, called by loginCallback once user data is saved; it fills
     * the system-type globals and then calls doRequestOtherInfo.
     */
    public void loadSystemType() {
        if (model == null){
            return;
        }
        model.querySysId(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only connection failures show the network toast; every error, including that
                // one, also ends the login with latest_login_failure.
                if (e.toString().contains("java.net.ConnectException")){
                    AppToast.showToast(MyApplication.getContext().getString(com.obsatro.push.R.string.net_error));
                }
                if (view != null){
                    view.loginFailed(MyApplication.getContext().getString(R.string.latest_login_failure));
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response or detached view ends here silently, with no failure reported.
                if (view != null && response != null){
                    try {
                        SystemTypeBean baseResponseBean = GsonProvider.getGson().fromJson(response.toString(), SystemTypeBean.class);
                        if (baseResponseBean != null && baseResponseBean.isSuccess()){
                            if (baseResponseBean.getData() != null){
                                SystemTypeBean.DataBean dataBean = baseResponseBean.getData();
                                Boolean isOnly = false;
                                if (dataBean.getStationCodes() != null){
                                    // A single station code marks single-station login, e.g.
                                    // ["S1"] gives true and id "S1"; with two codes the flag is
                                    // false and the id stays "" from login().
                                    isOnly = dataBean.getStationCodes().size() == 1;
                                    GlobalConstants.loginSingleStation = isOnly;
                                    if (isOnly){
                                        GlobalConstants.loginSingleStationId = dataBean.getStationCodes().get(0);
                                    }
                                }

                                List<String > sysIdList = null;
                                // A non-null roleSysids list wins even when it is empty, and then
                                // sysids is never consulted.
                                if (dataBean.getRoleSysids() != null){
                                    sysIdList =  dataBean.getRoleSysids();
                                }else {
                                    sysIdList =  dataBean.getSysids();
                                }

                                // Examples: ["iclean"] gives 1; ["iclean","x"] gives 7; ["x"]
                                // gives 6. A null or empty list leaves webSystemType and
                                // currentSystem as they were.
                                if (sysIdList != null && sysIdList.size() > 0){
                                    if (sysIdList.contains("iclean") && sysIdList.size() == 1){
                                        GlobalConstants.webSystemType = 1;
                                    }else if (sysIdList.contains("iclean") && sysIdList.size() > 1){
                                        GlobalConstants.webSystemType = 7;
                                    }else {
                                        GlobalConstants.webSystemType = 6;
                                    }
                                    GlobalConstants.currentSystem = "iesp_ie";
                                }
                                // loginAccountType becomes 2 when isIsomer is true and 1
                                // otherwise.
                                GlobalConstants.loginAccountType =  dataBean.isIsomer() ? 2 :1;
                            }

                            // Runs for any successful reply, even when data is null and none of
                            // the globals above were set.
                            doRequestOtherInfo();
                        }else {
                            view.loginFailed(MyApplication.getContext().getString(R.string.latest_login_failure));
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        view.loginFailed(MyApplication.getContext().getString(R.string.latest_login_failure));
                    }

                }
            }
        });
    }

    /**
     * Maps a server fail code to display text for the verification-code and registration
     * callbacks. Some codes return fixed Chinese literals and others return localized resources.
     * 10025 and 10032 return the marker "userHasLogin" instead of text, and any unlisted code,
     * including 0, gives unknow_error. loginCallback has its own, different mapping.
     */
    private String getErrorMessage(int failCode) {
        String error;
        switch (failCode) {
            case 1:
                error = "邮箱重复";
                break;
            case 10012:
                error = "用户已存在";
                break;
            case 10064:
                error = "无可用的企业邮箱配置";
                break;
            case 10001:
                error = MyApplication.getContext().getString(R.string.not_have_user);
                break;
            case 10002: //登录类型失败，此账号登录失败！
                error = MyApplication.getContext().getString(R.string.login_type_error);
                break;
            case 10003: //系统错误
                error = MyApplication.getContext().getString(R.string.system_error);
                break;
            case 10023: // 邮箱或密码错误
                error = MyApplication.getContext().getString(R.string.email_or_password);
                break;
            case 10024:
                error = MyApplication.getContext().getString(R.string.not_use_this_email);
                break;
            case 10061: //用户超过license 限制
                error = "用户超过license 限制";
                break;
            case 10062:
                error = "发送验证码超出上限(10次)";
                break;
            case 10005:
                error = MyApplication.getContext().getString(R.string.captcha_error);
                break;
            case 10004:
                error = MyApplication.getContext().getString(R.string.account_locked);
                break;
            case 10006:
                error = MyApplication.getContext().getString(R.string.faile_code_10006);
                break;
            case 10007:
                error = MyApplication.getContext().getString(R.string.faile_code_10007);
                break;
            case 10008:
                error = "验证码已过期";
                break;
            case 10009:
                error = MyApplication.getContext().getString(R.string.faile_code_10009);
                break;
            case 10025:
            case 10032:
                error = "userHasLogin";
                break;
            case 413:
                error = MyApplication.getContext().getString(R.string.ip_locked_);
                break;
            case 414: //单个账户锁定
                error = MyApplication.getContext().getString(R.string.account_locked_in_this);
                break;
            case 10028:
                error = MyApplication.getContext().getString(R.string.have_com_phone);
                break;
            case 10029:
                error = MyApplication.getContext().getString(R.string.phone_error_or_password_error);
                break;
            default:
                error = MyApplication.getContext().getString(R.string.unknow_error);
        }

        return error;
    }

    /**
     * 请求验证码的结果
     */
    public void requestVerifyCode(Map param) {
        // The result goes to view.onCodeCheckResult. An unsuccessful bean has its message replaced
        // before delivery, so the view can show bean.getMessage() directly.
        model.sendVercode(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network error only shows a toast; onCodeCheckResult is not called in that
                // case.
                ToastUtils.showShort("验证码获取失败");
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    if (!TextUtils.isEmpty(response.toString())) {
                        BaseResponseBean bean = GsonUtils.getGson().fromJson(response.toString(), BaseResponseBean.class);
                        if (bean != null) {
                            if (!bean.isSuccess()) {
                                // Code 10012 gets a fixed phone-registered message here instead of
                                // the generic user-exists text from getErrorMessage.
                                if (10012 == bean.getFailCode()){
                                    bean.setMessage("手机号已注册");
                                }else {
                                    bean.setMessage(getErrorMessage(bean.getFailCode()));
                                }

                            }
                            view.onCodeCheckResult(bean);
                        } else {
                            // A body that Gson parses to null and an empty body both reach the
                            // view as null.
                            view.onCodeCheckResult(null);
                        }
                    } else {
                        view.onCodeCheckResult(null);
                    }
                }
            }
        });
    }

    /**
     * 检查验证码是否正确
     */
    public void checkVerifyCode(boolean isPhone, String phoneEmail) {
        // Turns the server's verdict into the enabled state of the login control; a network error
        // disables it.
        model.sendEmail(isPhone, phoneEmail, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.setLoginEnabled(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    try {
                        if (!TextUtils.isEmpty(response.toString())) {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // optBoolean gives false when "data" is missing or not boolean, so a
                            // reply without that field disables login.
                            boolean isSuccess = jsonObject.optBoolean("data");
                            view.setLoginEnabled(isSuccess);
                            if (!isSuccess){
                                // A missing failCode reads as 0, which getErrorMessage maps to the
                                // unknown-error text.
                                int failCode = jsonObject.optInt("failCode");
                                ToastUtils.showShort(getErrorMessage(failCode));
                            }
                        } else {
                            view.setLoginEnabled(false);
                        }
                    } catch (JSONException e) {
                        // An unparsable body disables login and only logs the parse error.
                        view.setLoginEnabled(false);
                        Log.e(LoginPresenter.TAG, "onResponse: " + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 通过验证码登录
     */
    public void loginByCode(Map param) {
        // CommonCallback parses the body into HomeBean. This path reports success straight away
        // and does not run loadSystemType or doRequestOtherInfo, so the system-type and permission
        // globals are not filled.
        model.codeLogin(param, new CommonCallback(HomeBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    // A network error sends an empty string to loginFailed.
                    view.loginFailed("");
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                HomeBean bean = (HomeBean) response;
                if (bean.isSuccess()) {
                    if (view != null) {
                        view.loginSuccess();
                    }
                } else {
                    if (view != null) {
                        // On failure the raw fail code goes to the view as a string, e.g. 10005
                        // becomes "10005", rather than mapped text.
                        view.loginFailed(bean.getFailCode() + "");
                    }
                }
            }
        });
    }

    /**
     * 注册手机
     */
    public void requestPhoneCode(Map param) {
        // The registration result is delivered through view.onLogoResult; a network error, an
        // empty body or a null parse all send null.
        model.installerRegister(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.onLogoResult(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    if (!TextUtils.isEmpty(response.toString())) {
                        BaseResponseBean bean = GsonUtils.getGson().fromJson(response.toString(), BaseResponseBean.class);
                        if (bean != null) {
                            if (!bean.isSuccess()) {
                                // Only failures get their message rewritten; a successful bean
                                // passes through with the server's message.
                                bean.setMessage(getErrorMessage(bean.getFailCode()));
                            }
                            view.onLogoResult(bean);
                        } else {
                            view.onLogoResult(null);
                        }
                    } else {
                        view.onLogoResult(null);
                    }
                }
            }
        });
    }

    /**
     * 注册邮箱
     */
    public void requestEmailCode(Map param) {
        // Unlike requestPhoneCode, a bean that Gson parses to null is passed on to onLogoutResult
        // as is, with no separate branch.
        model.checkDomainExist(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.onLogoutResult(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    if (!TextUtils.isEmpty(response.toString())) {
                        BaseResponseBean bean = GsonUtils.getGson().fromJson(response.toString(), BaseResponseBean.class);
                        if (bean != null && !bean.isSuccess()) {
                            bean.setMessage(getErrorMessage(bean.getFailCode()));
                        }
                        view.onLogoutResult(bean);
                    } else {
                        view.onLogoutResult(null);
                    }
                }
            }
        });
    }


    /**
     * Last step of the password login chain. It fires two independent requests: the
     * role/permission query decides success or failure, while the domain query only stores
     * currency and domain data in LocalData.
     */
    public void doRequestOtherInfo() {
        if (model == null) {
            return;
        }
        model.queryUserRoleSource(new CommonCallback(LoginAuthBean.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                // A null parsed entity counts as a failed login.
                if (response == null){
                    if (view != null) {
                        view.loginFailed(MyApplication.getContext().getString(R.string.latest_login_failure));
                    }
                   return;
                }
                LoginAuthBean loginAuthBean = (LoginAuthBean) response;
                // The permission bean is stored before any check, so the access test below reads
                // it back from PermissionChecker.
                PermissionChecker.getInstance().setLoginAuthBean(loginAuthBean);
                if (loginAuthBean.getIclean() != null){
                    List<LoginAuthBean.DatasBean> data = loginAuthBean.getIclean();
                    StringBuilder sb = new StringBuilder();
                    // Joins the iclean ids with commas and drops the trailing one, e.g. ids 3 and
                    // 5 give "3,5," and then "3,5". An empty list stores "".
                    for (int i = 0; i < data.size(); i++) {
                        sb.append(data.get(i).getId()).append(",");
                    }
                    if ((sb.length() > 1)){
                        sb.setLength(sb.length()-1);
                    }
                    String lsStr = sb.toString();
                    LocalData.getInstance().setRightString(lsStr);
                }
                if (view != null) {
                    // Login succeeds only when iesp_all_app is non-empty; otherwise the view gets
                    // a fixed message that the account has no app access.
                    if (PermissionChecker.getInstance().getLoginAuthBean().getIesp_all_app() != null && PermissionChecker.getInstance().getLoginAuthBean().getIesp_all_app().size() > 0) {
                        view.loginSuccess();
                        // The success flag and currentSystem are set right after loginSuccess, in
                        // this order.
                        GlobalConstants.isLoginSuccess = true;
                        GlobalConstants.currentSystem = "iesp_ie";
                    }else {
                        view.loginFailed("很抱歉，您的账号没有APP访问权限");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.loginFailed(MyApplication.getContext().getString(R.string.latest_login_failure));
                }

            }

        });

        // Runs at the same time as the role query, so it may finish before or after loginSuccess.
        this.model.getUserDomain(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("getDomianById", "get crrucy failed! net error!");
            }

            @Override
            public void onResponse(Object response, int id) {
                if (response == null) {
                    // A null response sets the currency to "1".
                    LocalData.getInstance().setCrrucy("1");
                    return;
                }
                try {
                    // Parsed into DomainBeanNew and copied into DomainBean through setDataFrom, so
                    // the stored object has the DomainBean shape.
                    DomainBeanNew domainBeanNew = new Gson().fromJson(response.toString(), DomainBeanNew.class);
                    DomainBean bean = new DomainBean();
                    bean.setDataFrom(domainBeanNew);
                    if (bean.isSuccess()) {
                        DomainBean.DataBean dataBean = bean.getData();
                        if (dataBean != null) {
                            // The domain data is cached under the key "domain_bean_by_userid"
                            // together with the domain name.
                            LocalData.getInstance().setDevList("domain_bean_by_userid", dataBean);
                            LocalData.getInstance().setDomainName(dataBean.getDomainName());
                            // An empty currency keeps whatever value LocalData already held
                            // instead of writing "".
                            if (!TextUtils.isEmpty(dataBean.getCurrency())) {
                                LocalData.getInstance().setCrrucy(dataBean.getCurrency());
                            }
                        }
                    } else {
                        LocalData.getInstance().setCrrucy("1");
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed body only logs; the stored currency is left unchanged.
                    Log.e(LoginPresenter.TAG, "onResponse: " + e.toString());
                }
            }
        });
    }

    /**
     * Raw string callback for the password login. OkHttp-utils calls parseNetworkResponse first
     * with the raw response, then onError or onResponse, then onAfter.
     */
    private Callback<String> loginCallback = new Callback<String>() {

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            String msg = e.getMessage();
            Log.i(TAG, "onError msg:" + e.getMessage());
            // Only a non-null message goes through the time-out mapping. Any other non-null
            // message except the certificate trust error becomes "", and a null message falls to
            // the generic network error text.
            if (msg != null) {
                // A plain "timeout" message or a SocketTimeoutException both map to the time-out
                // text.
                if (e.getMessage().equals("timeout") || e instanceof SocketTimeoutException) {
                    msg = StringUtils.getString(com.obsatro.push.R.string.request_time_out);
                } else {
                    // A closed socket is also reported as a time-out.
                    if (msg.contains("Socket closed")) {
                        msg = StringUtils.getString(com.obsatro.push.R.string.request_time_out);
                    } else if (!"java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.".equals(msg)) {
                        msg = "";
                    }
                }
                if (view != null) {
                    view.loginFailed(msg);
                }

            } else {
                if ("java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.".equals(msg)) {
                    if (view != null) {
                        view.loginFailed("java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.");
                    }
                } else {
                    if (view != null) {
                        view.loginFailed(StringUtils.getString(R.string.net_error_2));
                    }
                }
            }
        }


        @Override
        public void onAfter(int id) {
            super.onAfter(id);

        }

        @Override
        public void onResponse(String response, int id) {
            // An empty body returns without notifying the view.
            if (TextUtils.isEmpty(response)) {
                return;
            }
            Log.i(TAG, "login msg:" + response);

            // The TypeToken keeps the generic type, so Gson fills LoginBean inside RetMsg instead
            // of a plain map.
            Type userType = new TypeToken<RetMsg<LoginBean>>() {
            }.getType();
            RetMsg<LoginBean> user = null;

            try {
                // The same text is parsed twice, once by Gson for the login data and once by
                // JSONObject for buildCode. A failure in either reports "netError" and stops.
                user = gson.fromJson(response, userType);
                JSONObject jsonObject = new JSONObject(response);
                // The contains test checks the raw text, so "buildCode" appearing anywhere leads
                // to optString. That returns "" when it is not a top-level key, and "" is stored
                // as "0".
                if (response.contains( "buildCode")){
                    String webBuildCode = jsonObject.optString("buildCode");
                    if (!TextUtils.isEmpty(webBuildCode)){
                        localData.setWebBuildCode(webBuildCode);
                    }else {
                        localData.setWebBuildCode("0");
                    }
                }else {
                    localData.setWebBuildCode("0");
                }
            } catch (JsonSyntaxException e) {
                if (view != null) {
                    view.loginFailed("netError");
                }
                return;
            }catch (JSONException e){
                if (view != null) {
                    view.loginFailed("netError");
                }
                Log.e(TAG, "onResponse: " + e.getMessage());
                return;
            }
            if (user.isSuccess() && user.getData() != null) {//登陆正常
                // A successful reply with a non-zero failCode goes no further and gives the view
                // no callback.
                if (user.getFailCode() == 0 && user.getData() != null) {
                    final LoginBean loginBean = user.getData();
                    // User identity is saved to the globals and LocalData before loadSystemType,
                    // so the later requests and screens can read it.
                    GlobalConstants.userId = loginBean.getUserid();
                    localData.setUserId(loginBean.getUserid());
                    localData.setUserName(loginBean.getUserName());
                    localData.setSystemType(loginBean.getSystemType());
                    localData.setSystemCode(loginBean.getSystemCode());
                    localData.setDomainId(loginBean.getDomainid()+"");
                    // Only the exact userType "PROPRIETOR" marks a household user; any other
                    // value, including null, clears the flag.
                    if ("PROPRIETOR".equals(loginBean.getUserType())){
                        localData.setIsHouseholdUser(true);
                    }else {
                        localData.setIsHouseholdUser(false);
                    }

                    localData.setHasCode(loginBean.isHasPowerCustomerCodeOr());
                    // Hands off to the system-type query; loginSuccess comes later, from
                    // doRequestOtherInfo.
                    loadSystemType();
                }
            } else if (!user.isSuccess() || user.getData() == null) {
                if (view != null) {

                    // This mapping differs from getErrorMessage: here 10001 gives user_psd_error,
                    // and 10006 gives not_have_user instead of faile_code_10006.
                    switch (user.getFailCode()) {
                        case 413:
                            // Codes 413 and 414 are the only ones that reset the shared OkHttp
                            // client before reporting the lock.
                            MyApplication.clearOkClient(); // 清空一下网络缓存

                            view.loginFailed(MyApplication.getContext().getString(R.string.ip_locked_));
                            break;
                        case 414:
                            MyApplication.clearOkClient(); // 清空一下网络缓存

                            view.loginFailed(MyApplication.getContext().getString(R.string.account_locked_in_this));
                            break;
                        case 10025:
                        case 10032:
                            // Same "userHasLogin" marker as getErrorMessage, passed instead of
                            // display text.
                            view.loginFailed("userHasLogin");
                            break;
                        case 10001:
                            view.loginFailed(MyApplication.getContext().getString(R.string.user_psd_error));
                            break;
                        case 10002: //登录类型失败，此账号登录失败！
                            view.loginFailed(MyApplication.getContext().getString(R.string.login_type_error));
                            break;
                        case 10003: //系统错误
                            view.loginFailed(MyApplication.getContext().getString(R.string.system_error));
                            break;
                        case 10023: // 邮箱或密码错误
                            view.loginFailed(MyApplication.getContext().getString(R.string.email_or_password));
                            break;
                        case 10024: // 当前使用的不是邮箱登录
                            view.loginFailed(MyApplication.getContext().getString(R.string.not_use_this_email));
                            break;
                        case 10005: //验证码错误
                            view.loginFailed(MyApplication.getContext().getString(R.string.captcha_error));
                            break;
                        case 10004: //账户锁定
                            view.loginFailed(MyApplication.getContext().getString(R.string.account_locked));
                            break;
                        case 10006:
                            view.loginFailed(MyApplication.getContext().getString(R.string.not_have_user));
                            break;
                        case 10029: //手机登录失败;
                            view.loginFailed(MyApplication.getContext().getString(R.string.phone_error_or_password_error));
                            break;
                        case 10028:
                            view.loginFailed(MyApplication.getContext().getString(R.string.have_com_phone));
                            break;
                        default:    // 未知错误
                            view.loginFailed(MyApplication.getContext().getString(R.string.unknow_error));
                            break;
                    }
                }
            }

        }

        // Runs before onResponse: it stores the login cookies and copies HttpClient.xsrfToken into
        // GlobalConstants.token, so the follow-up requests in the chain can use them. The body is
        // read here once and handed on as the string.
        @Override
        public String parseNetworkResponse(Response response, int id) throws Exception {
            //解析login的Cookie
            HttpClient.saveCookies(response);
            GlobalConstants.token = HttpClient.xsrfToken;
            return response.body().string();
        }
    };

    /**
     * 查询个性化登录页面文本信息
     */

    public void getLogoAndTitle(String name) {
        // Delivers the whole parsed LogoAndTitle entity to the view without checking success; a
        // network error passes both a localized message and the exception.
        model.getLogoAndTitle(name, new CommonCallback(LogoAndTitle.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request failed! " + e);
                if (view != null) {
                    view.getLogoAndTitleFailed(MyApplication.getContext().getString(R.string.get_logo_title_failed), e);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getLogoAndTitleSuccess(response);
                }
            }
        });
    }


    /**
     * Asks whether this user name needs a verification code. Any network error, empty body or
     * parse failure reports false.
     */
    public void isNeedCode(String userName) {
        model.isNeedCode(userName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.isNeedCode(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    try {
                        if (!TextUtils.isEmpty(response.toString())) {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // optBoolean gives false when "data" is missing, so only an explicit
                            // true requires a code.
                            boolean isNeedCode = jsonObject.optBoolean("data");
                            view.isNeedCode(isNeedCode);
                        } else {
                            view.isNeedCode(false);
                        }
                    } catch (JSONException e) {
                        view.isNeedCode(false);
                        Log.e(LoginPresenter.TAG, "onResponse: " + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches the captcha image value and passes the "data" string to the view; a network error
     * passes null.
     */
    public void requestCodeImg() {
        model.requestCodeimg(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.requestCodeImg(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // The cast relies on StringCallback handing over the body as a String.
                String url = (String) response;
                try {
                    if (view != null) {
                        JSONObject jsonObject = new JSONObject(url);
                        // optString gives "" when "data" is missing, so the view gets "" rather
                        // than null in that case.
                        String data = jsonObject.optString("data");
                        view.requestCodeImg(data);
                    }

                } catch (JSONException e) {
                    // An unparsable body is only logged; requestCodeImg is not called on the view.
                    Log.e(LoginPresenter.TAG, "onResponse: " + e.getMessage());
                }


            }
        });
    }

}
