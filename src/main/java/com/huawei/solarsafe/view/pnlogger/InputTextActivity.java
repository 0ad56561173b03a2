/*
 * Lets the user edit one data logger setting, chosen by the title extra, and sends it as a command
 * over a broadcast. onCreate reads the title and current text from the launching intent, limits
 * the input to suit that setting and registers a receiver for the result actions. Pressing save
 * validates the text and calls the matching send method. Each send method shows the loading view,
 * arms a 30 second timeout task and broadcasts the command bytes under the "sendData" action. When
 * a result broadcast arrives, the receiver dismisses loading, cancels the timeout, stores some
 * returned values in LocalData, returns the trimmed text as the activity result and closes the
 * page.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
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
import com.huawei.solarsafe.logger104.command.ConfigDeviceCommonAddrCommand;
import com.huawei.solarsafe.logger104.command.ConfigDeviceEsnCommand;
import com.huawei.solarsafe.logger104.command.ConfigDeviceModelCommand;
import com.huawei.solarsafe.logger104.command.ConfigDeviceNameCommand;
import com.huawei.solarsafe.logger104.command.ConfigDeviceTypeCommand;
import com.huawei.solarsafe.logger104.command.ConfigIPCommand;
import com.huawei.solarsafe.logger104.command.ConfigPhoneCommand;
import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.utils.LocalData;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数据记录仪配置输入参数页面
 */
public class InputTextActivity extends PntBaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys: KEY_TITLE picks which setting is edited, and KEY_TEXT carries the
     * starting value in and the saved value back out in the result intent.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_TEXT = "text";
    private static final String TAG = "InputTextActivity";
    /**
     * Timeout task of the request in flight; it is replaced on every send and cancelled when a
     * result arrives or the activity is destroyed.
     */
    private LoadingTimerTask cfgloadingTask;
    /**
     * Title text from the intent; every branch in onCreate and onClick, and the timeout label, is
     * chosen by comparing it with string resources, so it has to be non-null because equals is
     * called on it.
     */
    private String title;
    private EditText mText;
    private ImageView mClear;
    private HandleReceiver handleReceiver;

    public RelativeLayout rlTitle;
    public TextView tv_left;
    public TextView tv_title;
    public TextView tv_right;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        // Add activity to manager.
        MyApplication.getApplication().addActivity(this);

        FrameLayout common_container = (FrameLayout) findViewById(R.id.common_container);
        rlTitle = (RelativeLayout) findViewById(R.id.title_bar);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputTextActivity.this.finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText(R.string.save);
        tv_right.setVisibility(View.VISIBLE);
        // The page's own input layout is inflated into the shared container of the base layout, so
        // the input field and the clear icon can only be looked up after this call.
        LayoutInflater.from(this).inflate(R.layout.activity_pnt_input_text, common_container);

        mText = (EditText) findViewById(R.id.et_input_text);
        mClear = (ImageView) findViewById(R.id.iv_clear);

        Intent intent = getIntent();
        title = intent.getStringExtra(KEY_TITLE);
        String text = intent.getStringExtra(KEY_TEXT);

        tv_title.setText(title);
        mText.setText(text);
        tv_right.setOnClickListener(this);
        mClear.setOnClickListener(this);

        handleReceiver = new HandleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("configDeviceName");
        intentFilter.addAction("configDeviceEsn");
        intentFilter.addAction("configDeviceModel");
        intentFilter.addAction("configDeviceType");
        intentFilter.addAction("configIp");
        intentFilter.addAction("configCommonAddr");
        intentFilter.addAction("configPhone");

        // Only senders holding this permission reach the receiver; the registration is undone in
        // onDestroy.
        registerReceiver(handleReceiver, intentFilter, "com.obsatro.EHome.permission.BROADCAST", null);

        // Input limits follow the setting: the ESN allows only the characters in the esn_digits
        // resource, the IP and common address allow digits and dots, the phone number uses the
        // phone keypad, and the remaining settings stay free text.
        if (title.equals(getString(R.string.dev_esn_title))) {
            mText.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.esn_digits)));
            mText.setMaxEms(20);
        } else if (title.equals(getString(R.string.dev_ip_title))) {
            mText.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
            mText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (title.equals(getString(R.string.common_addr_title))) {
            mText.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        } else if (title.equals(getString(R.string.report_phone_title))) {
            mText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }

    @Override
    protected void initTimerLoading() {
        super.initTimerLoading();
    }

    /**
     * Cancels any earlier timeout before building a new one, so a timeout left over from a
     * previous save cannot fire during the new request; the label is the config string followed by
     * the title.
     */
    private void initCfgLoadingTask() {
        if (cfgloadingTask != null) {
            cfgloadingTask.cancel();
        }
        cfgloadingTask = new LoadingTimerTask(getString(R.string.config) + title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                mText.setText("");
                break;
            case R.id.tv_right:
                // Name, ESN, model and type share one rule: the trimmed text must be non-empty and
                // at most 20 bytes as counted by RegisterUtil, otherwise a toast explains the
                // problem and nothing is sent.
                if (title.equals(getString(R.string.dev_name_title))) {
                    String name = mText.getText().toString().trim();
                    if (name.isEmpty()) {
                        AppToast.showToast(getString(R.string.dev_name_not_null));
                    } else if (RegisterUtil.bytesLenForString(name) > 20) {
                        AppToast.showToast("设备名称超过要求的字节长度");
                    } else {
                        sendDeviceNameCmd(name);
                    }
                } else if (title.equals(getString(R.string.dev_esn_title))) {
                    String esn = mText.getText().toString().trim();
                    if (esn.isEmpty()) {
                        AppToast.showToast(getString(R.string.dev_esn_not_null));
                    } else if (RegisterUtil.bytesLenForString(esn) > 20) {
                        AppToast.showToast("设备ESN超过要求的字节长度");
                    } else {
                        sendDeviceEsnCmd(esn);
                    }
                } else if (title.equals(getString(R.string.dev_model_title))) {
                    String version = mText.getText().toString().trim();
                    if (version.isEmpty()) {
                        AppToast.showToast(getString(R.string.dev_version_not_null));
                    } else if (RegisterUtil.bytesLenForString(version) > 20) {
                        AppToast.showToast("设备型号超过要求的字节长度");
                    } else {
                        sendDeviceModelCmd(version);
                    }
                } else if (title.equals(getString(R.string.dev_type_title))) {
                    String version = mText.getText().toString().trim();
                    if (version.isEmpty()) {
                        AppToast.showToast(getString(R.string.dev_type_not_null));
                    } else if (RegisterUtil.bytesLenForString(version) > 20) {
                        AppToast.showToast("设备类型超过要求的字节长度");
                    } else {
                        sendDeviceTypeCmd(version);
                    }
                } //ip地址
                else if (title.equals(getString(R.string.dev_ip_title))) {
                    String ip = mText.getText().toString().trim();
                    if (isIP(ip)) {
                        sendConfigIpCmd(ip);
                    } else {
                        Toast.makeText(mContext, R.string.ip_illegal, Toast.LENGTH_SHORT).show();
                    }
                }//通讯地址
                else if (title.equals(getString(R.string.common_addr_title))) {
                    String ipAddr = mText.getText().toString().trim();
                    if (isCommonAddr(ipAddr)) {
                        // isCommonAddr has already limited the value to 1..254, so Short.valueOf
                        // cannot overflow here; "12" is sent as the short 12.
                        sendCommonAddrCmd(Short.valueOf(ipAddr));
                    } else {
                        Toast.makeText(mContext, R.string.pub_addr_in, Toast.LENGTH_SHORT).show();
                    }

                } else if (title.equals(getString(R.string.report_phone_title))) {//上报者电话
                    String reportPhone = mText.getText().toString().trim();
                    if (isMobileNO(reportPhone)) {
                        sendPhoneCmd(reportPhone);
                    } else {
                        Toast.makeText(mContext, R.string.phone_illegal, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    public boolean isMobileNO(String mobiles) {
        return true;
    }

    /**
     * Each send method keeps the same order: show loading, arm a fresh 30000 ms timeout, then
     * broadcast the command bytes under "sendData" with the same permission used for the receiver,
     * so the timeout is already running when a reply can arrive.
     */
    private void sendDeviceNameCmd(String name) {
        showLoading();
        initCfgLoadingTask();
        loadingTimer.schedule(cfgloadingTask, 30000);
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", new ConfigDeviceNameCommand(name).getDeviceNameBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    private void sendDeviceEsnCmd(String esn) {
        showLoading();
        initCfgLoadingTask();
        loadingTimer.schedule(cfgloadingTask, 30000);
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", new ConfigDeviceEsnCommand(esn).getDeviceEsnBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    private void sendDeviceModelCmd(String version) {
        showLoading();
        initCfgLoadingTask();
        loadingTimer.schedule(cfgloadingTask, 30000);
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", new ConfigDeviceModelCommand(version).getDeviceModelBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    private void sendDeviceTypeCmd(String version) {
        showLoading();
        initCfgLoadingTask();
        loadingTimer.schedule(cfgloadingTask, 30000);
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", new ConfigDeviceTypeCommand(version).getDeviceTypeBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    //ip 地址
    public boolean isIP(String addr) {
        if (addr.length() < 7 || addr.length() > 15 || "".equals(addr)) {
            return false;
        }
        Pattern pat = Pattern.compile("([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}");
        Matcher mat = pat.matcher(addr);
        return mat.matches();
    }

    //通讯地址
    public boolean isCommonAddr(String commonAddr) {

        // Accepts only whole numbers from 1 to 254: "1" and "254" pass, "0" and "255" fail, and
        // text that is not an integer, such as "1.5" or an empty string, throws
        // NumberFormatException, which is logged and gives false.
        try {
            int address = Integer.valueOf(commonAddr);
            if (address > 0 && address < 255) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            io.vov.vitamio.utils.Log.e(TAG, e.toString());
            return false;
        }
    }

    //ip 地址
    private void sendConfigIpCmd(String ip) {
        showLoading();
        initCfgLoadingTask();
        loadingTimer.schedule(cfgloadingTask, 30000);
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", new ConfigIPCommand(ip).getCofigIPBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    //通讯地址
    private void sendCommonAddrCmd(short commonAddr) {
        showLoading();
        initCfgLoadingTask();
        loadingTimer.schedule(cfgloadingTask, 30000);
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", new ConfigDeviceCommonAddrCommand(commonAddr).getConfigDeviceCommonAddrCommandBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    private void sendPhoneCmd(String phone) {
        showLoading();
        initCfgLoadingTask();
        loadingTimer.schedule(cfgloadingTask, 30000);
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", new ConfigPhoneCommand(phone).getConfigPhoneCommandBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in onCreate, and cancelling the pending
        // timeout keeps it from firing after the page is gone.
        unregisterReceiver(handleReceiver);
        if (cfgloadingTask != null) {
            cfgloadingTask.cancel();
        }
        MyApplication.getApplication().removeActivity(this);
    }

    /**
     * 内部类
     */
    private class HandleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "configDeviceName":
                    dismissLoading();
                    cfgloadingTask.cancel();
                    Toast.makeText(InputTextActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    // The result is set before finish() so the caller receives the trimmed field
                    // text under KEY_TEXT; the device name is then saved locally from the same
                    // field.
                    InputTextActivity.this.setResult(RESULT_OK, new Intent().putExtra(KEY_TEXT, mText.getText().toString().trim()));
                    finish();
                    LocalData.getInstance().setDvName(mText.getText().toString().trim());
                    break;
                case "configDeviceEsn":
                    dismissLoading();
                    cfgloadingTask.cancel();
                    // The ESN saved locally is the value carried by the result broadcast, not the
                    // field text, while the result intent still returns the field text.
                    String esn = intent.getStringExtra("esn");
                    Toast.makeText(InputTextActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    LocalData.getInstance().setEsn(esn);
                    InputTextActivity.this.setResult(RESULT_OK, new Intent().putExtra(KEY_TEXT, mText.getText().toString().trim()));
                    finish();
                    break;
                case "configDeviceModel":
                    dismissLoading();
                    cfgloadingTask.cancel();
                    String model = intent.getStringExtra("model");
                    Toast.makeText(InputTextActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    InputTextActivity.this.setResult(RESULT_OK, new Intent().putExtra(KEY_TEXT, mText.getText().toString().trim()));
                    finish();
                    break;
                case "configDeviceType":
                    dismissLoading();
                    cfgloadingTask.cancel();
                    String type = intent.getStringExtra("type");
                    Toast.makeText(InputTextActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    InputTextActivity.this.setResult(RESULT_OK, new Intent().putExtra(KEY_TEXT, mText.getText().toString().trim()));
                    finish();
                    break;
                case "configIp":
                    dismissLoading();
                    cfgloadingTask.cancel();
                    String ip = intent.getStringExtra("ip");
                    // The IP, common address and phone are stored in LocalData from the broadcast
                    // extras; a missing commonAddr extra falls back to 1.
                    LocalData.getInstance().setLoggerIP(ip);
                    Toast.makeText(InputTextActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    InputTextActivity.this.setResult(RESULT_OK, new Intent().putExtra(KEY_TEXT, mText.getText().toString().trim()));
                    finish();
                    break;
                case "configCommonAddr":
                    dismissLoading();
                    cfgloadingTask.cancel();
                    Short commonAddr = intent.getShortExtra("commonAddr", (short) 1);
                    LocalData.getInstance().setCommonAddress(commonAddr);
                    Toast.makeText(InputTextActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    InputTextActivity.this.setResult(RESULT_OK, new Intent().putExtra(KEY_TEXT, mText.getText().toString().trim()));
                    finish();
                    break;
                case "configPhone":
                    dismissLoading();
                    cfgloadingTask.cancel();
                    String phone = intent.getStringExtra("phone");
                    LocalData.getInstance().setPhone(phone);
                    Toast.makeText(InputTextActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    InputTextActivity.this.setResult(RESULT_OK, new Intent().putExtra(KEY_TEXT, mText.getText().toString().trim()));
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
