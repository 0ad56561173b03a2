/*
 * Invisible activity that receives WeChat SDK callbacks: onStart builds and registers the API,
 * then hands it the launch intent, while later intents arrive through onNewIntent. A payment
 * response is rebroadcast inside the app with its error code, and the activity then closes.
 */
package com.obsatro.EHome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getWindow().getDecorView();
        // Makes the whole window fully transparent, so the user never sees this pass-through
        // screen.
        view.setAlpha(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the launch
        // intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        Intent intent = new Intent();
        intent.setAction("CREATEGROUP_PAYRESULT");
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());
        intent.putExtra("errCode", baseResp.errCode);
        sendBroadcast(intent);
        WXPayEntryActivity.this.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }
}
