package com.galtevel.profile.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.DomainBean;
import com.huawei.solarsafe.bean.DomainBeanNew;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.update.UpdateCountInfo;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.model.user.UserApi;
import com.galtevel.model.user.UserDataModel;
import com.galtevel.energy.my.callbacks.MyDataView;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.bean.my.NoReadNoteBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Presenter for the profile screen: to-do tasks, the user domain and currency, upgrade count, head
 * portrait, unread notes and user info.
 */
public class UserPresenter extends BasePresenter<MyDataView, UserApi> {
    public static final String TAG = "f";
    private Gson gson = new Gson();

    private final String cacheDir = PathUtils.getExternalPicturesPath();
    private final String headPortraitName = "HeadPortrait.jpg";


    public UserPresenter() {
        setModel(new UserDataModel());
    }

    /**
     * 获取代办任务（消缺、巡检）
     */
    public void loadTaskList() {
        HashMap<String, String> params = new HashMap<>();
        // Only the first page of at most 30 tasks is requested.
        params.put("pageSize", "30");
        params.put("page", "1");
        String processCode = "";
        // taskType follows the two permissions. Both give "ALL", ticket only gives "defect", and
        // inspect only gives "inspect". With neither, no request is sent and the view is never
        // called.
        if (PermissionChecker.getInstance().hasTicket() && PermissionChecker.getInstance().hasInspect()) {
            processCode = "ALL";
        } else if (PermissionChecker.getInstance().hasTicket() && !PermissionChecker.getInstance().hasInspect()) {
            processCode = "defect";
        } else if (!PermissionChecker.getInstance().hasTicket() && PermissionChecker.getInstance().hasInspect()) {
            processCode = "inspect";
        } else {
            return;
        }
        params.put("taskType", processCode);
        model.listTodoProcesses(params, new CommonCallback(ToDoTaskListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getToDoTaskListRes(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getToDoTaskListRes((ToDoTaskListBean) response);
                }
            }
        });
    }

    public void doRequestGetUserDomain(){
        model.requestGetUserDomain(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request leaves the stored currency and domain data as they were.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null reply and a reply with success false both reset the currency to "1". A
                // successful reply with an empty currency keeps the previous value.
                if (response == null) {
                    LocalData.getInstance().setCrrucy("1");
                    return;
                }
                try {
                    Gson gson = new Gson();
                    DomainBeanNew domainBeanNew = gson.fromJson(response.toString(), DomainBeanNew.class);
                    DomainBean domainBean = new DomainBean();
                    domainBean.setDataFrom(domainBeanNew);
                    if (domainBean.isSuccess()) {
                        DomainBean.DataBean dataBean = domainBean.getData();
                        if (null != dataBean) {
                            // Domain data is cached under this key before the currency is updated,
                            // so both come from the same reply.
                            LocalData.getInstance().setDevList("domain_bean_by_userid", dataBean);
                            if (!TextUtils.isEmpty(dataBean.getCurrency()))
                                LocalData.getInstance().setCrrucy(dataBean.getCurrency());
                        }
                    } else {
                        LocalData.getInstance().setCrrucy("1");
                    }
                } catch (JsonSyntaxException e) {
                    // A malformed reply is only logged, and the stored currency stays unchanged.
                    Log.e(TAG, "onResponse: " + e.toString());
                }
            }
        });
    }

    /**
     * 查询升级任务总数
     */
    public void requestTodoUpgradeCount() {
        model.getTodoUpgradeCount(new CommonCallback(UpdateCountInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The toast appears only when the exception text mentions ConnectException. Other
                // errors, such as timeouts, stay silent, but the view still gets null.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

    /**
     * 下载用户图片
     */
    public void downloadHeadPortrait(long userId) {
        // Each download gets a new file named by the current time in milliseconds, so earlier
        // downloads are not overwritten unless two start in the same millisecond.
        model.getUserImage(userId, new FileCallBack(cacheDir, TimeUtils.getNowMills() + ".jpg") {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getImage(null);
                }
            }

            @Override
            public void onResponse(File response, int id) {
                if (view != null) {
                    // A null file is treated like a failed download, with a toast and
                    // getImage(null).
                    if (response != null) {
                        view.getImage(response);
                    } else {
                        AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        view.getImage(null);
                    }
                }
            }
        });
    }

    /**
     * 加载未读消息
     */
    public void loadUnreadNotes(String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        model.getNoReadNotes(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getNoReadNote(null);
                }
            }

            @Override
            protected void onSuccess(String response) {
                if (view != null) {
                    // An empty body counts as a failure. A detached view gets neither a toast nor
                    // a callback.
                    if (!TextUtils.isEmpty(response)) {
                        NoReadNoteBean noReadNoteBean = gson.fromJson(response, NoReadNoteBean.class);
                        view.getNoReadNote(noReadNoteBean);
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                        view.getNoReadNote(null);
                    }
                }
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param userId 用户id
     */
    public void loadUserInfo(String userId) {
        HashMap<String, String> params = new HashMap<>();
        // The key here is lowercase "userid", unlike "userId" in loadUnreadNotes. Each must match
        // what its endpoint expects.
        params.put("userid", userId);
        model.queryUserByIdAnonymous(params, new CommonCallback(UserInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Every failure, not only connection errors, shows the network-error toast before
                // the view gets null.
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }
}
