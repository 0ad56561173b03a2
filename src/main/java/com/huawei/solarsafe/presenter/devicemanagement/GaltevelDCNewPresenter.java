/*
 * Presenter for a device screen that sends each request through GaltevelDCNewModel and hands the
 * results back to IGaltevelDCNewView, passing null whenever a request or its parsing fails. Typed
 * requests use CommonCallback with a bean class. The others receive the raw string and parse it
 * with Gson into a ResultTBean wrapper. Every view call is guarded by a null check because the
 * view field can be null by the time a reply arrives. The password and restart methods work as a
 * chain: a successful first call builds the parameters for the second, and the results appear in
 * dialogs on the given Context rather than through the view.
 */
package com.huawei.solarsafe.presenter.devicemanagement;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DCVersionsAndTypes;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.SmartLoggerInfo;
import com.huawei.solarsafe.model.devicemanagement.GaltevelDCNewModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.devicemanagement.galtevelDC.IGaltevelDCNewView;
import com.obsatro.baselibrary.bean.common.ResultTBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class GaltevelDCNewPresenter extends BasePresenter<IGaltevelDCNewView, GaltevelDCNewModel> {
    private static final String TAG = "GaltevelDCNewPresenter";

    /**
     * Every request method dereferences model, so the model must be set here before any of them
     * can run.
     */
    public GaltevelDCNewPresenter() {
        setModel(new GaltevelDCNewModel());
    }

    /**
     * If the view is set, it gets one callback per request: the SmartLoggerInfo on success, or
     * null for a network error or a reply of any other type.
     */
    public void querySmartLoggerInfo(Map<String, String> params) {
        model.querySmartLoggerInfo(params, new CommonCallback(SmartLoggerInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.querySmartLoggerInfoCb(null);
                }
                // The network error toast is skipped only when the message contains "403". For
                // example, "HTTP 403 Forbidden" shows no toast, while a null message or "timeout"
                // shows it.
                if (e.getMessage() == null || !e.getMessage().contains("403")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null && response instanceof SmartLoggerInfo) {
                    view.querySmartLoggerInfoCb((SmartLoggerInfo) response);
                } else if (view != null) {
                    view.querySmartLoggerInfoCb(null);
                }
            }
        });
    }

    /**
     * Failures are logged and reported to the view as null. A parsed DevList is passed through as
     * is.
     */
    public void queryHangingDeviceByParentId(Map<String, Object> param) {
        model.queryHangingDeviceByParentId(param, new CommonCallback(DevList.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request ListDevInfo failed " + e);
                if (view != null) {
                    view.queryHangingDeviceByParentIdCb(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null && response instanceof DevList) {
                    view.queryHangingDeviceByParentIdCb((DevList) response);
                }
            }
        });
    }

    /**
     * The reply is parsed as a ResultTBean whose data maps String keys to Integer values.
     * Malformed JSON is caught and reported to the view as null, the same as a network error.
     */
    public void getAddrsSetStatus(Map<String, Object> param) {
        model.getAddrsSetStatus(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getAddrsSetStatusCb(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the full generic type at runtime.
                    // With only ResultTBean.class, Gson would fill data with a LinkedTreeMap of
                    // Double values instead of a HashMap of Integer values.
                    ResultTBean<HashMap<String, Integer>> result = gson.fromJson(response.toString(),
                            new TypeToken<ResultTBean<HashMap<String, Integer>>>() {
                            }.getType());
                    if (view != null) {
                        view.getAddrsSetStatusCb(result);
                    }
                } catch (com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.getAddrsSetStatusCb(null);
                    }
                }
            }
        });
    }

    /**
     * This follows the same pattern as getAddrsSetStatus, but the data is a plain String. A
     * network error or malformed JSON both give the view null.
     */
    public void setDevesnAddrs(Map<String, Object> param) {
        model.setDevesnAddrs(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.setDevesnAddrsCb(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                try {
                    Gson gson = new Gson();
                    ResultTBean<String> result = gson.fromJson(response.toString(),
                            new TypeToken<ResultTBean<String>>() {
                            }.getType());
                    if (view != null) {
                        view.setDevesnAddrsCb(result);
                    }
                } catch (com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.setDevesnAddrsCb(null);
                    }
                }
            }
        });
    }

    /**
     * The reply is parsed into ResultTBean<DCVersionsAndTypes>. A network error or malformed JSON
     * is reported as null, so the view has one check for every failure.
     */
    public void queryDeviceVersionsAndDevTypes(Map<String, Object> map) {
        model.queryDeviceVersionsAndDevTypes(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.queryDeviceVersionsAndDevTypesCb(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                try {
                    Gson gson = new Gson();
                    ResultTBean<DCVersionsAndTypes> result = gson.fromJson(response.toString(),
                            new TypeToken<ResultTBean<DCVersionsAndTypes>>() {
                            }.getType());
                    if (view != null) {
                        view.queryDeviceVersionsAndDevTypesCb(result);
                    }
                } catch (com.google.gson.JsonSyntaxException e) {
                    e.printStackTrace();
                    if (view != null) {
                        view.queryDeviceVersionsAndDevTypesCb(null);
                    }
                }
            }
        });
    }

    /**
     * The loading indicator is shown before the request, and each path dismisses it before
     * reporting. The view gets either the reply's success flag with its data string, or false with
     * null when the network or the parsing fails.
     */
    public void changeDataTransformType(Map<String, Object> map) {
        if (view != null) {
            view.showLoading();
        }
        model.changeDataTransformType(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.dismissLoading();
                    view.changeDataTransformTypeCb(false, null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A reply is parsed only while a view is set. With no view, the body is ignored
                // and nothing is dismissed.
                if (view != null) {
                    view.dismissLoading();
                    try {
                        Gson gson = new Gson();
                        ResultTBean<String> result = gson.fromJson(response.toString(),
                                new TypeToken<ResultTBean<String>>() {
                                }.getType());
                        view.changeDataTransformTypeCb((Boolean) result.getSuccess(), (result.getData()));
                    } catch (com.google.gson.JsonSyntaxException e) {
                        e.printStackTrace();
                        view.changeDataTransformTypeCb(false, null);
                    }
                }
            }
        });
    }

    /**
     * Verifies the second password. On success, it starts the restart request using esnCode and
     * the returned auth value. A network error, a false success flag or an unparsable body all
     * show the same verify-password-failed prompt.
     */
    public void doRueryTwoPassWordData(final Context contexts, Map<String, Object> rueryTwoMap, final String esnCode) {
        // The dialog is built before the request so both callbacks can show it. The empty click
        // listener leaves only the default behaviour, in which AlertDialog closes itself when the
        // button is pressed.
        final AlertDialog.Builder builder = new AlertDialog.Builder(contexts, R.style.MyDialogTheme);
        builder.setTitle(contexts.getString(R.string.prompt));
        builder.setMessage(contexts.getString(R.string.verify_password_faild));
        builder.setPositiveButton(contexts.getString(R.string.determine_), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        model.rueryTwoPassWordData(rueryTwoMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                builder.show();
            }

            @Override
            public void onResponse(Object response, int id) {
                // isOk starts as false so that a JSONException, thrown before success is read,
                // ends in the failure prompt instead of the restart call.
                boolean isOk = false;
                String authResult = null;
                try {
                    SafeJson json = new SafeJson(new JSONObject(response.toString()));
                    isOk = json.optBoolean("success");
                    authResult = json.optJsonObject("data").getString("auth");
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                }
                if (isOk) {
                    // The restart call gets a new map holding only esnCode and auth. No entry from
                    // rueryTwoMap is passed on.
                    Map<String, Object> map = new HashMap<>();
                    map.put("esnCode", esnCode);
                    map.put("auth", authResult);
                    doRueryRestartData(contexts, map);
                } else {
                    builder.show();
                }
            }
        });
    }

    /**
     * Sends the restart request and reports the outcome in a dialog on the given Context. The
     * failure dialog is built up front and shared by both callbacks. A success dialog is built
     * only once success is confirmed.
     */
    public void doRueryRestartData(final Context context, Map<String, Object> rueryRestartMap) {
        final AlertDialog.Builder restartBuilder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
        restartBuilder.setTitle(context.getString(R.string.prompt));
        restartBuilder.setMessage(context.getString(R.string.operation_failed));
        restartBuilder.setPositiveButton(context.getString(R.string.determine_), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        model.rueryRestartData(rueryRestartMap, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("doRueryRestartData", e.toString());
                restartBuilder.show();
            }

            @Override
            public void onResponse(Object response, int id) {
                // As in the password step, a body that cannot be parsed leaves isOk false and
                // shows the operation-failed dialog.
                boolean isOk = false;
                try {
                    SafeJson json = new SafeJson(new JSONObject(response.toString()));
                    isOk = json.optBoolean("success");
                } catch (JSONException e) {
                    Log.e(TAG, "onResponse: " + e.getMessage());
                }
                if (isOk) {
                    final AlertDialog.Builder okBuilder = new AlertDialog.Builder(context, R.style.MyDialogTheme);
                    okBuilder.setTitle(context.getString(R.string.prompt));
                    okBuilder.setMessage(context.getString(R.string.operation_succeeded));
                    okBuilder.setPositiveButton(context.getString(R.string.determine_), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    okBuilder.show();
                } else {
                    restartBuilder.show();
                }
            }
        });
    }
}
