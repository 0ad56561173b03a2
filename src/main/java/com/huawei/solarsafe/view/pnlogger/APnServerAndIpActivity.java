/*
 * Edits the forwarding settings of a logger: target IP, port, work mode and network type. Messages
 * go out as "sendData" broadcasts carrying command bytes, and replies come back through
 * HandleReceiver. On creation, the screen shows a loading dialog, starts a 30 s timer task and
 * sends a query; the query reply fills the form and cancels that timer. Pressing the right title
 * button validates the form, keeps the encoded payload in customData and sends a config command.
 * The config reply is re-encoded and compared with customData to decide between success and
 * failure.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.bean.MoreAisleInfo;
import com.huawei.solarsafe.logger104.command.ConfigMoreAisleCommand;
import com.huawei.solarsafe.logger104.command.QueryMoreAisleCommand;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Arrays;

public class APnServerAndIpActivity extends PntBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public RelativeLayout rlTitle;
    public TextView tv_title;
    public TextView tv_right;
    public TextView tv_left;

    private LoadingDialog loadingDialog;
    private EditText etIp;
    private EditText etPort;
    private RadioGroup forwardNetSetting;
    private RadioGroup forwardModeSetting;
    private EditText etForwardIp;
    private EditText etForwardPort;
    /**
     * 0 means not yet chosen for both net and mode; either a radio button or the query reply sets
     * them, and requestData refuses to send while either is still 0.
     */
    private int net = 0; //0为未设置
    private int mode = 0; //0为未设置
    private HandleReceiver handleReceiver;
    private LoadingTimerTask queryloadingTask;
    private LoadingTimerTask cfgloadingTask;
    /**
     * Payload of the last config command sent; the config reply is re-encoded and compared byte
     * for byte with it. It stays null until requestData has sent something.
     */
    private byte[] customData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        MyApplication.getApplication().addActivity(this);
        // The screen's own form is inflated into this container further down, so the form's
        // findViewById calls must come after that inflate.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.common_container);
        rlTitle = (RelativeLayout) findViewById(R.id.title_bar);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_left.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.more_aisle_configuration);
        RelativeLayout title = ((RelativeLayout) findViewById(R.id.rl_alarm_type_more));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        layoutParams.setMarginStart(0);
        title.setLayoutParams(layoutParams);
        // English UI text gets 11sp title texts, every other language 14sp.
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("en")) {
            tv_title.setTextSize(11);
            tv_right.setTextSize(11);
        } else {
            tv_title.setTextSize(14);
            tv_right.setTextSize(14);
        }
        tv_right.setText(R.string.config);
        tv_right.setVisibility(View.VISIBLE);

        tv_right.setOnClickListener(this);
        LayoutInflater.from(this).inflate(R.layout.activity_pn_server_and_ip, frameLayout);
        etIp = (EditText) findViewById(R.id.et_ip);
        etPort = (EditText) findViewById(R.id.et_port);
        etForwardIp = (EditText) findViewById(R.id.et_forward_ip);
        etForwardPort = (EditText) findViewById(R.id.et_forward_port);
        forwardNetSetting = (RadioGroup) findViewById(R.id.forward_net_setting);
        forwardNetSetting.setOnCheckedChangeListener(this);
        forwardModeSetting = (RadioGroup) findViewById(R.id.forward_mode_setting);
        forwardModeSetting.setOnCheckedChangeListener(this);
        handleReceiver = new HandleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("queryMoreSetting");
        intentFilter.addAction("configMoreSetting");
        // Only senders holding this permission can deliver the two reply actions to this receiver.
        registerReceiver(handleReceiver,intentFilter,"com.obsatro.EHome.permission.BROADCAST",null);
        showLoading();
        // queryloadingTask is built in initTimerLoading, so that hook must have run before this
        // line; the task fires after 30000 ms unless the query reply cancels it first.
        loadingTimer.schedule(queryloadingTask,30000);
        QueryMoreAisleCommand queryMoreAisleCommand = new QueryMoreAisleCommand();
        // The query goes out only after the receiver is registered, so its reply can be received.
        sendMessage(queryMoreAisleCommand.getQueryMoreAisleBytes());

    }

    /**
     * Wraps raw command bytes in a "sendData" broadcast; only receivers holding the same
     * permission get it.
     */
    private void sendMessage(byte[] bytes) {
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", bytes);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after unregistering keeps a second onDestroy from unregistering twice.
        if (handleReceiver != null) {
            unregisterReceiver(handleReceiver);
            handleReceiver = null;
        }
        MyApplication.getApplication().removeActivity(this);
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initTimerLoading() {
        super.initTimerLoading();
        queryloadingTask = new LoadingTimerTask(getString(R.string.query_more_setting));
        cfgloadingTask = new LoadingTimerTask(getString(R.string.cfg_more_setting));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.button1:
                net = 2;
                break;
            case R.id.button2:
                net = 1;
                break;
            case R.id.button3:
                mode = 1;
                break;
            case R.id.button4:
                mode = 2;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                requestData();
                break;
        }
    }

    public void requestData() {
        // Forward IP, forward port, mode and net must all be set; a blank field or a 0 in mode or
        // net only shows a toast.
        if(TextUtils.isEmpty(etForwardIp.getText().toString()) || TextUtils.isEmpty(etForwardPort.getText().toString()) || mode ==0 || net==0){
            AppToast.showToast(getResources().getString(R.string.please_config_all));
            return;
        }
        int port;
        // Non-numeric or out-of-int text such as "abc" or "99999999999" throws here and shows the
        // same range message.
        try {
            port = Integer.valueOf(etForwardPort.getText().toString());
        }catch (Exception e){
            AppToast.showToast(getResources().getString(R.string.limit_in_65535));
            return;
        }
        // Only ports from 0 to 65535 are accepted, e.g. 8080 and 40000 pass and -1 is
        // rejected.
        if (port > 65535 || port < 0) {
            AppToast.showToast(getResources().getString(R.string.limit_in_65535));
            return;
        }
        Intent intent = new Intent();
        intent.setAction("sendData");
        ConfigMoreAisleCommand aisleCommand = new ConfigMoreAisleCommand(etForwardIp.getText().toString(), port, mode, net);
        // Kept so the config reply handler can compare the echoed settings with what was sent.
        customData = aisleCommand.getCustomData();
        intent.putExtra("sendData", aisleCommand.getCofigMoreAisleCommandBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");

    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Creating the dialog when none exists lets dismissLoading run before any showLoading
        // without a null dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    /**
     * Handles replies to both commands; each branch dismisses the loading dialog and cancels its
     * own timeout task.
     */
    private class HandleReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action){
                case "queryMoreSetting":
                  // Fills the form from the query reply; a work mode or network of 0 leaves the
                  // matching field and radio group untouched.
                  MoreAisleInfo result = (MoreAisleInfo) intent.getSerializableExtra("queryMoreSetting");
                    etForwardIp.setText(result.getIpStr());
                    etForwardPort.setText(result.getPort());
                    if(result.getWorkMode()!=0){
                        mode = result.getWorkMode();
                        // Reverses the onCheckedChanged mapping: mode 1 checks button3, any other
                        // non-zero mode button4; net 1 checks button2, any other non-zero net
                        // button1.
                        forwardModeSetting.check(result.getWorkMode()==1?R.id.button3:R.id.button4);
                    }
                    if(result.getWoekNet()!=0){
                        net = result.getWoekNet();
                        forwardNetSetting.check(result.getWoekNet()==1?R.id.button2:R.id.button1);
                    }
                    dismissLoading();
                    queryloadingTask.cancel();
                    break;
                case "configMoreSetting":
                    // The config reply is read from the "queryMoreSetting" extra key, the same key
                    // the query reply uses.
                    MoreAisleInfo info = (MoreAisleInfo) intent.getSerializableExtra("queryMoreSetting");
                    ConfigMoreAisleCommand aisleCommand = new ConfigMoreAisleCommand(info.getIpStr(), info.getPort(), info.getWorkMode(), info.getWoekNet());
                    byte[] customData = aisleCommand.getCustomData();
                    dismissLoading();
                    cfgloadingTask.cancel();
                    // Success only when the re-encoded reply equals the sent payload; with
                    // customData still null, Arrays.equals is false and the failure toast shows.
                    if(Arrays.equals(APnServerAndIpActivity.this.customData,customData)){
                        Toast.makeText(APnServerAndIpActivity.this,R.string.cfg_success,Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        Toast.makeText(APnServerAndIpActivity.this,R.string.cfg_failed,Toast.LENGTH_SHORT).show();
                    }

                    break;
            }

        }
    }
}
