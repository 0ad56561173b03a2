package com.huawei.solarsafe.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.AppToast;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts the payment of a pay-center order. Pay type "1" pays through WeChat: the order string is
 * the server's pay parameters (appid, partnerid, prepayid, package, noncestr, timestamp, sign) and
 * the request goes to the WeChat app. WeChat answers through WXPayEntryActivity, which broadcasts
 * CREATEGROUP_PAYRESULT with the "errCode"; only errCode 0 means paid (isPaid), and the order is
 * then queried from the server. Pay type "0" (Alipay) has no SDK in this build: nothing is paid.
 */
public class PayUtils {
    private static final String TAG = "PayUtils";
    public static final String PAY_TYPE_ALIPAY = "0";
    public static final String PAY_TYPE_WECHAT = "1";
    public static final String KEY_ERR_CODE = "errCode";

    private final Activity activity;

    public PayUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * @return whether the payment request was handed to the payment app; the payment itself is
     * known only from its result broadcast.
     */
    public boolean startPay(String orderString, String payType) {
        if (!PAY_TYPE_WECHAT.equals(payType)) {
            AppToast.showResToast(R.string.payment_failed);
            return false;
        }
        PayReq req = toPayReq(orderString);
        if (req == null || TextUtils.isEmpty(req.appId)) {
            AppToast.showResToast(R.string.payment_failed);
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, false);
        api.registerApp(req.appId);
        if (!api.isWXAppInstalled()) {
            AppToast.showToast("请先安装微信客户端");
            return false;
        }
        return api.sendReq(req);
    }

    /**
     * The WeChat request of the server's pay parameters, or null when they are no JSON object.
     */
    static PayReq toPayReq(String orderString) {
        if (TextUtils.isEmpty(orderString)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(orderString);
            PayReq req = new PayReq();
            req.appId = json.optString("appid");
            req.partnerId = json.optString("partnerid");
            req.prepayId = json.optString("prepayid");
            req.packageValue = json.optString("package");
            req.nonceStr = json.optString("noncestr");
            req.timeStamp = json.optString("timestamp");
            req.sign = json.optString("sign");
            return req;
        } catch (JSONException e) {
            Log.e(TAG, "toPayReq: " + e.getMessage());
            return null;
        }
    }

    /**
     * Whether a pay result broadcast reports the order paid. A missing code counts as not paid.
     */
    public static boolean isPaid(Intent payResult) {
        return payResult != null && payResult.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_COMM) == BaseResp.ErrCode.ERR_OK;
    }
}
