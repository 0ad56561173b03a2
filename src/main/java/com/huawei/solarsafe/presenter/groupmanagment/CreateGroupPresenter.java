/*
 * Presenter for creating a group and paying for it. It creates the group, creates a payment order,
 * queries the order's state and uploads the group image, each through CreateGroupModel, with
 * results going to ICreateGroupView. Replies are parsed with org.json, and the success flag
 * chooses the success or failure callback. The view is used without a null check.
 */
package com.huawei.solarsafe.presenter.groupmanagment;

import android.text.TextUtils;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.model.groupmanagment.CreateGroupModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.utils.AppToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imageloader.utils.L;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupPresenter extends BasePresenter<ICreateGroupView, CreateGroupModel> {

    private String TAG = "CreateGroupPresenter";

    public CreateGroupPresenter() {
        setModel(new CreateGroupModel());
    }

    /**
     * On success the data string goes to createGroupSuccess. On failure the failCode found inside
     * data goes to createGroupFail. If either parse throws, the exception is only printed and the
     * view gets no callback.
     */
    public void createGroup(Map<String, String> params) {
        model.createGroup(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.createGroupFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("success")) {
                        view.createGroupSuccess(jsonObject.optString("data"));
                    } else {
                        // Wrapping optString in a new JSONObject accepts data both as a nested
                        // object, whose string form is reparsed, and as a string holding JSON
                        // text. An empty or missing data throws a JSONException, which is caught
                        // below.
                        JSONObject dataJson = new JSONObject(jsonObject.optString("data"));
                        view.createGroupFail(dataJson.optString("failCode"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns a successful reply's data into a PayReq and passes it to the view with the data's
     * orderNo. A network error, a false flag and unparsable JSON all report the same fixed literal
     * message.
     */
    public void createOrder(Map<String, String> params) {
        model.createOrder(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.createOrderFail("创建订单失败");
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("success")) {
                        JSONObject dataJson = new JSONObject(jsonObject.optString("data"));
                        PayReq req = new PayReq();
                        // The lowercase keys in the reply are copied into PayReq's camelCase
                        // fields. For example, "noncestr" fills nonceStr and "package" fills
                        // packageValue. A missing key becomes an empty string.
                        req.appId = dataJson.optString("appid");
                        req.nonceStr = dataJson.optString("noncestr");
                        req.packageValue = dataJson.optString("package");
                        req.partnerId = dataJson.optString("partnerid");
                        req.prepayId = dataJson.optString("prepayid");
                        req.sign = dataJson.optString("sign");
                        req.timeStamp = dataJson.optString("timestamp");
                        view.createOrderSuccess(req, dataJson.optString("orderNo"));
                    } else {
                        view.createOrderFail("创建订单失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.createOrderFail("创建订单失败");
                }
            }
        });
    }

    /**
     * On success, the data's trade_state_desc and trade_state go to queryOrderSuccess. Network
     * errors report net_error_2.
     */
    public void queryOrder(Map<String, String> params) {
        model.queryOrder(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.queryOrderFail(Utils.getString(R.string.net_error_2));
            }

            @Override
            public void onResponse(String response, int id) {
                L.d(TAG, response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("success")) {
                        JSONObject dataJson = jsonObject.optJSONObject("data");
                        view.queryOrderSuccess(dataJson.optString("trade_state_desc"),
                                dataJson.optString("trade_state"));
                    } else {
                        // failCode is read from the top level here, not from inside data as in
                        // createGroup. Only failCode 2017 reaches the view, with a fixed message.
                        // Any other code, and any JSONException, produces no callback.
                        if (jsonObject.optInt("failCode") == 2017) {
                            view.queryOrderFail("你已在新版本操作过，请升级当前版本");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A null path shows a select-image toast and returns without sending anything. Otherwise the
     * file at that path is uploaded along with params.
     */
    public void uploadGroupImg(Map<String, String> params, String FilePath) {
        if (FilePath == null) {
            AppToast.showResToast(R.string.select_image);
            return;
        }
        File file = new File(FilePath);
        model.uploadGroupImg(params, file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.uploadResult("");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("success")) {
                        // A successful upload with empty data reports "u", so the view can tell it
                        // apart from the empty string used for every failure. For example,
                        // {"success":true} gives "u", while {"success":false} gives "".
                        view.uploadResult(TextUtils.isEmpty(jsonObject.optString("data")) ? "u" : jsonObject.optString("data"));
                        return;
                    }
                    view.uploadResult("");
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.uploadResult("");
                }
            }
        });
    }
}
