/*
 * Tests how PayUtils reads payment results and orders: isPaid on result intents, toPayReq building
 * a WeChat PayReq from the server's JSON, and startPay refusing orders it cannot start.
 */
package com.huawei.solarsafe.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayUtilsTest {

    @Test
    public void onlyErrCodeZeroMeansPaid() {
        assertTrue(PayUtils.isPaid(new Intent("CREATEGROUP_PAYRESULT").putExtra("errCode", 0)));
        assertFalse(PayUtils.isPaid(new Intent("CREATEGROUP_PAYRESULT").putExtra("errCode", -2)));
        // An intent without the errCode extra and a null intent both count as not paid.
        assertFalse(PayUtils.isPaid(new Intent("CREATEGROUP_PAYRESULT")));
        assertFalse(PayUtils.isPaid(null));
    }

    @Test
    public void buildsTheWeChatRequestFromTheServersParameters() {
        // The JSON key "package" fills packageValue and "appid" fills appId.
        PayReq req = PayUtils.toPayReq("{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pre\",\"package\":\"Sign=WXPay\","
                + "\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        assertEquals("wx1", req.appId);
        assertEquals("pre", req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        // Text that is not JSON gives null instead of an exception.
        assertNull(PayUtils.toPayReq("not json"));
    }

    @Test
    public void paysNothingWithoutAWeChatOrder() {
        // setup drives the activity through its start-up lifecycle so PayUtils gets a running
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayUtils payUtils = new PayUtils(activity);
        // Alipay has no SDK here, and an order string without pay parameters is no order.
        assertFalse(payUtils.startPay("{\"appid\":\"wx1\"}", PayUtils.PAY_TYPE_ALIPAY));
        // An empty order string is refused for WeChat.
        assertFalse(payUtils.startPay("", PayUtils.PAY_TYPE_WECHAT));
    }
}
