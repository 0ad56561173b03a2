/*
 * Drives a customer-service chat screen over four requests issued through CustomServiceModel:
 * loading all conversations, sending a message, loading one conversation, and marking messages
 * read. Each request uses a raw Callback whose parseNetworkResponse runs first, reads the body as
 * a string and logs it, so onResponse receives that string and casts it back before parsing it
 * with JSONObject and SafeJson. Parsed results reach the view as CustomServiceInfo or
 * CustomUserInfo objects, while a null or unparsable reply reaches it as a null result. The
 * current user's id from LocalData decides which messages count as sent by the user.
 */
package com.huawei.solarsafe.presenter.personal;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.personmanagement.CustomServiceBean;
import com.huawei.solarsafe.bean.personmanagement.CustomServiceInfo;
import com.huawei.solarsafe.bean.personmanagement.CustomUserBean;
import com.huawei.solarsafe.bean.personmanagement.CustomUserInfo;
import com.huawei.solarsafe.model.personal.CustomServiceModel;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.personal.customer.ICustomServiceView;
import com.obsatro.baselibrary.utils.SafeJson;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.Callback;

import io.rong.imageloader.utils.L;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomServicePresenter extends BasePresenter<ICustomServiceView, CustomServiceModel> {

    /**
     * Tag for the error logs written by the request callbacks.
     */
    public final static String TAG = CustomServicePresenter.class.getSimpleName();

    public CustomServicePresenter() {
        setModel(new CustomServiceModel());
    }

    /**
     * Loads every conversation at once. The reply's data object maps each conversation key to an
     * array of messages, and the result is one CustomServiceInfo holding a summary list, a per-key
     * message map and the overall unread count.
     */
    public void doRequestGetServiceMessage(Map<String, String> params) {
        model.requestGetServiceMessage(params, new Callback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are logged and the exception text is toasted directly, and the view is
                // given no result for this request.
                Log.e(TAG, "request requestGetServiceMessage failed " + e.getMessage());
                AppToast.showToast(e.getMessage());
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null body is reported through sendMessageResult with null rather than through
                // getData.
                if (null == response) {
                    view.sendMessageResult(null);
                    return;
                }
                try {
                    CustomServiceInfo customServiceInfo = new CustomServiceInfo();
                    List<CustomServiceBean> customServiceList = new ArrayList<>();
                    Map<String, CustomUserInfo> customServiceMap = new HashMap<>();
                    JSONObject jsonObject = new JSONObject((String) response);
                    SafeJson safeJson = new SafeJson(jsonObject);
                    JSONObject dataJson = safeJson.optJsonObject("data");
                    boolean success = safeJson.optBoolean("success");
                    if (success) {
                        customServiceInfo.setSuccess(true);
                        // Each key of data becomes one conversation, and that key is stored both
                        // as the summary's pushId and as the key of the message map.
                        Iterator keys = dataJson.keys();
                        // The signed-in user's id is compared with each message's pushToId to pick
                        // the conversation name, and with its pushId to mark sent messages.
                        long pushToId = LocalData.getInstance().getUserId();
                        int messageTotal = 0;
                        while (keys.hasNext()) {
                            String nextKey = (String) keys.next();
                            JSONArray jsonArray = dataJson.getJSONArray(nextKey);
                            CustomUserInfo customUserInfo = new CustomUserInfo();
                            List<CustomUserBean> customUserBean = new ArrayList<>();
                            CustomServiceBean customServiceBean = new CustomServiceBean();
                            customServiceBean.setPushId(nextKey);
                            // Unread here means masterRead is false. The count is kept per
                            // conversation and then summed into messageTotal.
                            int userNoReadCount = 0;
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject item = jsonArray.getJSONObject(i);
                                SafeJson itemJson = new SafeJson(item);
                                CustomUserBean userBean = new CustomUserBean();
                                userBean.setPushId(itemJson.optLong("pushId"));
                                userBean.setPushName(itemJson.optString("pushName"));
                                userBean.setCusRead(itemJson.optBoolean("cusRead"));
                                userBean.setMasterRead(itemJson.optBoolean("masterRead"));
                                userBean.setId(itemJson.optLong("id"));
                                userBean.setPushToId(itemJson.optLong("pushToId"));
                                userBean.setPushToUserName(itemJson.optString("pushToUserName"));
                                userBean.setReadTime(itemJson.optLong("readTime"));
                                userBean.setContent(itemJson.optString("content"));
                                userBean.setCreateTime(itemJson.optLong("createTime"));
                                customUserBean.add(userBean);
                                // For example, three messages with masterRead false, true and
                                // false give userNoReadCount 2, which is stored on both the
                                // conversation summary and its CustomUserInfo.
                                boolean masterRead = itemJson.optBoolean("masterRead");
                                if (!masterRead) {
                                    userNoReadCount++;
                                }
                                // The last array element supplies the summary's preview content
                                // and time, so the preview shows the final message in server
                                // order.
                                if (i == (length - 1)) {
                                    customServiceBean.setContent(itemJson.optString("content"));
                                    customServiceBean.setCreateTime(itemJson.optLong("createTime"));
                                }
                                // The summary name comes from the first message addressed to the
                                // current user, and later matches are ignored once a name is set.
                                // If no message is addressed to the user, the name is not set
                                // here.
                                if (TextUtils.isEmpty(customServiceBean.getPushName())) {
                                    if (pushToId == itemJson.optLong("pushToId")) {
                                        customServiceBean.setPushName(itemJson.optString("pushName"));
                                    }
                                }
                                // Type is derived from pushId, not pushToId, so a message is
                                // classed by its sender.
                                if (pushToId == itemJson.optLong("pushId")) {
                                    userBean.setType(1);
                                } else {
                                    userBean.setType(0);
                                }
                            }
                            customUserInfo.setCustomUserBean(customUserBean);
                            customUserInfo.setMessageTotal(userNoReadCount);
                            customServiceBean.setMessageTotal(userNoReadCount);
                            customServiceList.add(customServiceBean);
                            customServiceMap.put(nextKey, customUserInfo);
                            // This is a running total across conversations: conversations with 2
                            // and 3 unread messages give messageTotal 5.
                            messageTotal = messageTotal + userNoReadCount;

                        }
                        customServiceInfo.setMessageTotal(messageTotal);
                        customServiceInfo.setCustomServiceList(customServiceList);
                        customServiceInfo.setCustomServiceMap(customServiceMap);
                    } else {
                        // On failure only the server message and the flag are set, and the list,
                        // map and totals stay unset.
                        String message = safeJson.optString("message");
                        customServiceInfo.setRetMsg(message);
                        customServiceInfo.setSuccess(false);
                    }
                    view.getData(customServiceInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    view.sendMessageResult(null);
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws IOException {
                String string = response.body().string();
                L.d("NetRequest", "Request:doRequestGetServiceMessage response: " + string);
                return string;
            }
        });
    }


    /**
     * Sends a chat message and reports through sendMessageResult only the success flag and, on
     * failure, the server message.
     */
    public void doRequestSendMessage(Map<String, String> params) {
        model.requestSendMessage(params, new Callback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike the conversation loader, this toasts the generic network-error string
                // rather than the exception text.
                Log.e(TAG, "request requestSendMessage failed " + e.getMessage());
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null == response) {
                    view.sendMessageResult(null);
                    return;
                }
                try {
                    CustomServiceInfo customServiceInfo = new CustomServiceInfo();
                    JSONObject jsonObject = new JSONObject((String) response);
                    SafeJson safeJson = new SafeJson(jsonObject);
                    boolean success = safeJson.optBoolean("success");
                    // Only success and message are read, and any other fields in the reply are
                    // ignored.
                    if (!success) {
                        String message = safeJson.optString("message");
                        customServiceInfo.setRetMsg(message);
                        customServiceInfo.setSuccess(false);
                    } else {
                        customServiceInfo.setSuccess(true);
                    }
                    view.sendMessageResult(customServiceInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.sendMessageResult(null);
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                String string = response.body().string();
                L.d("NetRequest", "Request:requestSendMessage response: " + string);
                return string;
            }
        });
    }

    /**
     * Loads the messages of one conversation. Here data is an array of messages, which is
     * converted to CustomUserBean entries with an unread count and delivered through getData.
     */
    public void doRequestGetUserMessage(Map<String, String> params) {
        model.requestGetUserMessage(params, new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(Object response, int id) {
                if (null == response) {
                    view.sendMessageResult(null);
                    return;
                }
                try {
                    CustomUserInfo customUserInfo = new CustomUserInfo();
                    JSONObject jsonObject = new JSONObject((String) response);
                    SafeJson safeJson = new SafeJson(jsonObject);
                    // Here data is a JSON array rather than an object keyed by conversation.
                    JSONArray dataArray = safeJson.optJsonArray("data");
                    boolean success = safeJson.optBoolean("success");
                    int length = dataArray.length();
                    List<CustomUserBean> customUserBeans = new ArrayList<>();
                    int userNoReadCount = 0;
                    long pushToId = LocalData.getInstance().getUserId();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = dataArray.getJSONObject(i);
                        SafeJson itemJson = new SafeJson(item);
                        CustomUserBean customUserBean = new CustomUserBean();
                        customUserBean.setPushId(itemJson.optLong("pushId"));
                        customUserBean.setPushName(itemJson.optString("pushName"));
                        customUserBean.setCusRead(itemJson.optBoolean("cusRead"));
                        customUserBean.setMasterRead(itemJson.optBoolean("masterRead"));
                        customUserBean.setId(itemJson.optLong("id"));
                        customUserBean.setPushToId(itemJson.optLong("pushToId"));
                        customUserBean.setPushToUserName(itemJson.optString("pushToUserName"));
                        customUserBean.setReadTime(itemJson.optLong("readTime"));
                        customUserBean.setContent(itemJson.optString("content"));
                        customUserBean.setCreateTime(itemJson.optLong("createTime"));

                        customUserBeans.add(customUserBean);

                        // Unread here means cusRead is false, whereas the conversation loader
                        // counts masterRead. For example, cusRead values true, false and false
                        // give messageTotal 2.
                        boolean cusRead = itemJson.optBoolean("cusRead");
                        if (!cusRead) {
                            userNoReadCount++;
                        }
                        if (pushToId == itemJson.optLong("pushId")) {
                            // 0为接收的消息，1为发送的接收
                            customUserBean.setType(1);
                        } else {
                            customUserBean.setType(0);
                        }
                    }

                    // The success flag is copied as received, and the messages are parsed whatever
                    // its value.
                    customUserInfo.setSuccess(success);
                    customUserInfo.setCustomUserBean(customUserBeans);
                    customUserInfo.setMessageTotal(userNoReadCount);

                    view.getData(customUserInfo);

                } catch (JSONException e) {
                    e.printStackTrace();
                    view.sendMessageResult(null);
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                String string = response.body().string();
                L.d("NetRequest", "Request:doRequestGetUserMessage response: " + string);
                return string;
            }
        });
    }

    /**
     * Asks the server to mark messages read and reports the outcome through
     * markMessageReadedResult, where a null argument signals a missing or unparsable reply.
     */
    public void doRequestMarkMessageReaded(Map<String, String> params) {
        model.requestMarkMessageReaded(params, new Callback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "request requestSendMessage failed " + e.getMessage());
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null == response) {
                    view.markMessageReadedResult(null);
                    return;
                }
                try {
                    CustomServiceInfo customServiceInfo = new CustomServiceInfo();
                    JSONObject jsonObject = new JSONObject((String) response);
                    SafeJson safeJson = new SafeJson(jsonObject);
                    // As with sending, only success and message are read from the reply.
                    boolean success = safeJson.optBoolean("success");
                    if (!success) {
                        String message = safeJson.optString("message");
                        customServiceInfo.setRetMsg(message);
                        customServiceInfo.setSuccess(false);
                    } else {
                        customServiceInfo.setSuccess(true);
                    }
                    view.markMessageReadedResult(customServiceInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.markMessageReadedResult(null);
                }
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                // The body is read as a string here so that onResponse can cast it.
                String string = response.body().string();
                L.d("NetRequest", "Request:requestSendMessage response: " + string);
                return string;
            }
        });
    }
}
