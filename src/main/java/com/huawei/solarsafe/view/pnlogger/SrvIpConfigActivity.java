/*
 * Reads and changes a server IP address and port through broadcasts. Commands go out as byte
 * arrays in a permission-guarded "sendData" broadcast, and replies arrive as "querySrvIp" or
 * "configSrvIp" broadcasts to a receiver registered in onCreate and removed in onDestroy. Each
 * request shows loading and arms a 30-second timer task, which the matching reply cancels. After a
 * successful configuration the screen finishes, or, when opened with the "noJoin" extra, a dialog
 * sends the user back to ScanActivity.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.command.ConfigSrvIPCommand;
import com.huawei.solarsafe.logger104.command.QuerySvrIPCommand;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.TimerTask;

/**服务器IP地址配置
 */

public class SrvIpConfigActivity extends PntBaseActivity implements View.OnClickListener {
    public TextView tv_left;
    public TextView tv_right;
    public TextView tv_title;
    public RelativeLayout rlTitle;
    private String title;
    private EditText mText;
    private EditText mText2;
    private ImageView mClear;
    private ImageView mClear2;
    /**
     * Timeout for the query sent in onCreate.
     */
    private PntBaseActivity.LoadingTimerTask queryloadingTask;
    /**
     * Timeout for a configuration request, replaced on every config click.
     */
    private PntBaseActivity.LoadingTimerTask cfgloadingTask;
    /**
     * Set when the "from" extra equals "noJoin"; it changes what happens after a successful
     * configuration.
     */
    private boolean isNojoin=false;

    private void createBackHomeDialog() {
        DialogUtil.showErrorMsgWithClick(this, getString(R.string.please_goto_home_get_dev_status),
                mContext.getResources().getString(R.string.determine), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SrvIpConfigActivity.this, ScanActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing ScanActivity on the back
                        // stack and finishes the activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void initTimerLoading() {
        super.initTimerLoading();
        // The query task built here is the one onCreate schedules.
        queryloadingTask = new PntBaseActivity.LoadingTimerTask(getString(R.string.query_srv_ip));
        cfgloadingTask = new PntBaseActivity.LoadingTimerTask(getString(R.string.cfg_srv_ip));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mText.setText("");
                break;
            case R.id.iv_clear2:
                mText2.setText("");
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                String strSrvIp = mText.getText().toString().trim();
                String strSrvPort = mText2.getText().toString().trim();
                // Empty fields stop here with a toast, before loading is shown or a timer is
                // armed.
                if(strSrvIp.isEmpty()) {
                    AppToast.showToast(getString(R.string.ip_not_null2));
                    break;
                }
                if(strSrvPort.isEmpty()) {
                    AppToast.showToast(getString(R.string.port_not_null));
                    break;
                }
                // The timeout is armed before the port is parsed. If the port is outside the
                // accepted range, nothing is sent and loading ends only by the 30-second timer.
                showLoading();
                if (cfgloadingTask!=null){
                    cfgloadingTask.cancel();
                }
                // A TimerTask cannot be scheduled twice, so each click cancels the old task and
                // schedules a fresh one.
                cfgloadingTask = new PntBaseActivity.LoadingTimerTask(getString(R.string.cfg_srv_ip));
                loadingTimer.schedule(cfgloadingTask, 30000);
                int port;
                try {
                    // Non-numeric text or a value beyond the int range throws here; "70000"
                    // parses, but "99999999999" does not.
                    port = Integer.valueOf(strSrvPort);
                } catch (Exception e) {
                    // Undoes the loading state and the timeout armed just above.
                    dismissLoading();
                    cfgloadingTask.cancel();
                    AppToast.showToast(getString(R.string.limit_in_65535));
                    break;
                }
                // The command carries the port in a 16-bit short, so ports up to 65535 are
                // sent with the same 16 bits.
                if(port<=65535&&port>=-32768){
                    // A port of 40000 is cast to -25536 here.
                    sendConfigIpCmd(strSrvIp, (short) port);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        MyApplication.getApplication().addActivity(this);
        FrameLayout mCommonContainer = findViewById(R.id.common_container);
        rlTitle = findViewById(R.id.title_bar);
        tv_left = findViewById(R.id.tv_left);
        tv_left.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(R.string.srv_ip_cfg);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setText(R.string.config);
        tv_right.setOnClickListener(this);
        tv_right.setVisibility(View.VISIBLE);

        // The form is inflated into the base layout's common container, below the title bar.
        LayoutInflater.from(this).inflate(R.layout.activity_pnlogger_srv_ip_config, mCommonContainer);
        mText = (EditText) findViewById(R.id.et_input_text);
        mText2 = (EditText) findViewById(R.id.et__text2);
        mClear = (ImageView) findViewById(R.id.iv_clear);
        mClear2 = (ImageView) findViewById(R.id.iv_clear2);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        mClear.setOnClickListener(this);
        mClear2.setOnClickListener(this);

        handleReceiver = new HandleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("querySrvIp");
        intentFilter.addAction("configSrvIp");
        // Only broadcasts from senders holding this permission reach the receiver.
        registerReceiver(handleReceiver, intentFilter, "com.obsatro.EHome.permission.BROADCAST", null);
        showLoading();
        loadingTimer.schedule(queryloadingTask, 30000);
        // The current setting is queried at once; the "querySrvIp" reply fills both fields.
        sendMessage(new QuerySvrIPCommand().getQuerySrvIPBytes());

        String strFromWhere = getIntent().getStringExtra("from");
        if("noJoin".equals(strFromWhere)){
            isNojoin = true;
            // Hides the title-bar back button, so the screen is meant to be left through the
            // configuration flow.
            tv_left.setVisibility(View.INVISIBLE);
        }

    }


    private void sendConfigIpCmd(String ipAddress, short port) {
        Intent intent = new Intent();
        intent.setAction("sendData");
        // Same delivery path as sendMessage, with the bytes built from the IP and port.
        intent.putExtra("sendData", new ConfigSrvIPCommand(ipAddress, port).getCofigSrvIPBytes());
        sendBroadcast(intent,"com.obsatro.EHome.permission.BROADCAST");
    }

    private void sendMessage(byte[] data) {
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", data);
        sendBroadcast(intent,"com.obsatro.EHome.permission.BROADCAST");
    }

    private HandleReceiver handleReceiver;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling both tasks keeps replies and timeouts from reaching a
        // destroyed activity.
        unregisterReceiver(handleReceiver);
        if (queryloadingTask!=null){
            queryloadingTask.cancel();
        }
        if (cfgloadingTask!=null){
            cfgloadingTask.cancel();
        }
        MyApplication.getApplication().removeActivity(this);
    }

    private class HandleReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the two actions added to the intent filter arrive here.
            switch (action) {
                case "querySrvIp":
                    String ip = intent.getStringExtra("querySrvIp");
                    // A missing port extra falls back to Integer.MIN_VALUE, which appears in the
                    // field as "-2147483648".
                    int port = intent.getIntExtra("querySrvPort", Integer.MIN_VALUE);
                    mText.setText(ip);
                    mText2.setText(String.valueOf(port));
                    dismissLoading();
                    // The reply came in time, so the query timeout is dropped.
                    queryloadingTask.cancel();
                    break;
                case "configSrvIp":
                    Toast.makeText(SrvIpConfigActivity.this, R.string.cfg_success, Toast.LENGTH_SHORT).show();
                    dismissLoading();
                    cfgloadingTask.cancel();
                    // A "noJoin" launch goes back through the dialog to ScanActivity instead of
                    // just closing.
                    if (isNojoin){
                        createBackHomeDialog();
                    }else {
                        finish();
                    }

                    break;
            }

        }
    }

}
