/*
 * Shows a data logger's parameters and lets the user edit them. On opening, it reads three values
 * from the logger in a fixed chain: the report phone, then the firmware version, then the
 * communication mode. Each query goes out as a byte command inside a broadcast and is guarded by a
 * 30-second LoadingTimerTask on the inherited loadingTimer. The inner receiver handles each reply,
 * saves it to LocalData, updates the screen and sends the next query. Tapping a row opens an
 * editor screen whose result comes back through onActivityResult, and leaving the screen returns
 * RESULT_OK only if some editor returned RESULT_OK.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.bean.DeviceInfo;
import com.huawei.solarsafe.logger104.command.QueryCommunicationModeCommand;
import com.huawei.solarsafe.logger104.command.QueryPhoneCommand;
import com.huawei.solarsafe.logger104.command.QueryVersionCommand;
import com.huawei.solarsafe.utils.LocalData;

import java.io.Serializable;
import java.util.TimerTask;

public class PntDevicesParamsActivity extends PntBaseActivity implements View.OnClickListener {
    private static final String  TAG         = "PntDevicesParamsActivity";
    public TextView              tv_left;
    public TextView              tv_title;
    public TextView              tv_right;
    public RelativeLayout        rlTitle;
    private TextView             etDeviceName;//设备名称
    private TextView             etDeviceEsn;//设备ESN
    private TextView             etDeviceModel;//设备型号
    private TextView             etDeviceType;//设备类型
    private TextView             tvLoggerIp;//采集器IP地址
    private TextView             tvLoggerCommon;//采集器通讯地址
    private TextView             tvCurrentVersion;//当前版本
    private TextView             tvPhone;//上报电话
    private RelativeLayout       layoutDeviceName, layoutSetting;//设备名称布局，设置大小端模式布局
    private RelativeLayout       layoutDeviceEsn;//设备ESN布局
    private RelativeLayout       layoutDeviceModel;//设备型号布局
    private RelativeLayout       layoutDeviceType;
    private RelativeLayout       layoutIP;
    private RelativeLayout       layoutAddr;
    private RelativeLayout       layoutPhone;
    private TextView             tvSrvIpCfg,tvCommunicationMode;//服务器IP地址配置，通信方式
    private LinearLayout llytCommunicationMode;
    private LinearLayout llytSrvIpCfg;
    private LinearLayout llMoreAisle;
    private LinearLayout         llytVersion;
    private String               phone;
    private String               versionInfo;
    private HandleReceiver       handleReceiver;
    private DeviceInfo           deviceInfo;
    private boolean              mIsToastShow         = false;
    /**
     * Set to true by the first editor that returns RESULT_OK and never reset, so it decides the
     * result code passed back when the screen closes through either the back key or the left title
     * button.
     */
    private boolean              isCfgUpdate;
    private String               deviceIp;// 设备IP地址
    private int                  commonAddr;// 通讯地址
    /**
     * Holds the last mode taken from a reply or from LocalData; per the receiver's own check, 0 is
     * wired, 1 is wireless, and other values are not shown.
     */
    private byte communicationMode;
    /**
     * One timeout task per query in the chain; they are kept in fields so that cancelOtherTask can
     * stop them when a reply arrives or the screen is destroyed.
     */
    private TimerTask            queryPhoneloadingTask;
    private TimerTask            queryVersionloadingTask;
    private TimerTask            queryCommunicationModeloadingTask;

    /**
     * Becomes true only when a valid mode of 0 or 1 arrives, which is the final step of the query
     * chain.
     */
    private boolean isQueryFinish = false;
    /**
     * 取消其他查询任务
     */
    private void cancelOtherTask() {
        // Each task is cancelled only if it was ever created; calling TimerTask.cancel on a task
        // that already ran or was already cancelled has no effect, so this method may be called
        // any number of times.
        if (queryPhoneloadingTask != null) {
            queryPhoneloadingTask.cancel();
        }
        if (queryVersionloadingTask != null) {
            queryVersionloadingTask.cancel();
        }
        if(queryCommunicationModeloadingTask!=null){
            queryCommunicationModeloadingTask.cancel();
        }
    }

    /**
     * Wraps the raw command bytes in a "sendData" broadcast that only receivers holding the custom
     * permission get. Replies are expected later as separate broadcasts carrying the actions
     * registered in onCreate, not as a return value.
     */
    private void sendMessage(byte[] command) {
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("sendData", command);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    private void setToastShow() {
        mIsToastShow = true;
    }

    /**
     * Registered with a null scheduler, so onReceive runs on the main thread and may touch views
     * directly. Each reply advances the chain (phone, then version, then mode), and the mode reply
     * ends it.
     */
    private class HandleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            switch (action) {
                case "queryPhone": {
                    // The spinner from the finished query is hidden before the next query shows
                    // its own.
                    dismissLoading();
                    phone = intent.getStringExtra("phone");
                    tvPhone.setText(phone);
                    LocalData.getInstance().setPhone(phone);

                    //查询当前固件版本
                    cancelOtherTask();
                    showLoading();
                    queryVersionloadingTask = new LoadingTimerTask(getString(R.string.look_up) + getString(R.string.current_version));
                    loadingTimer.schedule(queryVersionloadingTask, 30000L);
                    sendMessage(new QueryVersionCommand().getQueryVersionCommandBytes());
                    break;
                }
                case "queryVersion": {
                    dismissLoading();
                    queryVersionloadingTask.cancel();
                    versionInfo = intent.getStringExtra("versionInfo");
                    // The version string is '|' separated; the full string is saved but only the
                    // first field is shown, so a reply of "A|B" displays "A". The bar is escaped
                    // because split takes a regex, where an unescaped | is alternation.
                    tvCurrentVersion.setText(versionInfo.split("\\|")[0]);
                    LocalData.getInstance().setVersionInfo(versionInfo);

                    //查询当前通信方式
                    cancelOtherTask();
                    showLoading();
                    queryCommunicationModeloadingTask = new LoadingTimerTask(getString(R.string.look_up) + getString(R.string.communication_mode));
                    loadingTimer.schedule(queryCommunicationModeloadingTask, 30000L);
                    sendMessage(new QueryCommunicationModeCommand().getQueryCommunicationModeCommandBytes());
                    break;
                }
                case "queryCommunicationMode": {
                    dismissLoading();
                    if (queryCommunicationModeloadingTask != null) {
                        queryCommunicationModeloadingTask.cancel();
                    }
                    // -128 is the fallback when the extra is missing, and it falls outside 0 and
                    // 1, so it is ignored below.
                    communicationMode = intent.getByteExtra("communicationMode", (byte) -128);
                    // 0：有线，1：无线，其他值忽略
                    if((communicationMode == 0)
                            ||(communicationMode == 1)){
                        LocalData.getInstance().setCommunicationMode(communicationMode);
                        tvCommunicationMode.setText(communicationMode == 0 ? getString(R.string.wired) : communicationMode == 1 ? getString(R.string.wireless) : "");
                        isQueryFinish = true;
                    }

                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * The request codes run consecutively from 0x110 to 0x118 and only tell onActivityResult which
     * editor is returning.
     */
    private final int REQUEST_CODE_DEVICE_NAME = 0x110;
    private final int REQUEST_CODE_DEVICE_ESN = 0x111;
    private final int REQUEST_CODE_DEVICE_MODEL = 0x112;
    private final int REQUEST_CODE_DEVICE_TYPE = 0x113;

    private final int REQUEST_CODE_IP = 0x114;//IP地址修改
    private final int REQUEST_CODE_ADDR = 0x115;//通讯地址修改
    private final int REQUEST_CODE_PHONE = 0x116;
    private final int REQUEST_CODE_VERSION = 0x117;
    private final int REQUEST_CODE_COMMUNICATION_MODE = 0x118;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, for example when the user backs out of an editor,
        // leaves both the screen and isCfgUpdate untouched.
        if (resultCode == RESULT_OK) {
            isCfgUpdate = true;
            switch (requestCode) {
                case REQUEST_CODE_COMMUNICATION_MODE: {
                    // This branch reads the mode from LocalData rather than from the returned
                    // intent.
                    communicationMode = LocalData.getInstance().getCommunicationMode();
                    tvCommunicationMode.setText(communicationMode == 0 ? getString(R.string.wired) : communicationMode == 1 ? getString(R.string.wireless) : "");
                    break;
                }
                case REQUEST_CODE_DEVICE_MODEL: {
                    // The text editors return the new value in the "text" extra; here only the
                    // displayed text changes.
                    etDeviceModel.setText(data.getStringExtra("text"));
                    break;
                }
                case REQUEST_CODE_DEVICE_ESN: {
                    etDeviceEsn.setText(data.getStringExtra("text"));
                    break;
                }
                case REQUEST_CODE_DEVICE_TYPE: {
                    etDeviceType.setText(data.getStringExtra("text"));
                    break;
                }
                case REQUEST_CODE_DEVICE_NAME: {
                    etDeviceName.setText(data.getStringExtra("text"));
                    break;
                }
                case REQUEST_CODE_IP: {
                    tvLoggerIp.setText(data.getStringExtra("text"));
                    break;
                }
                case REQUEST_CODE_ADDR: {
                    tvLoggerCommon.setText(data.getStringExtra("text"));
                    break;
                }
                case REQUEST_CODE_PHONE: {
                    tvPhone.setText(data.getStringExtra("text"));
                    break;
                }
                case REQUEST_CODE_VERSION: {
                    // The full version string arrives under "versionInfo" and only its first '|'
                    // field is shown. Resending the phone query restarts the whole chain, because
                    // the phone reply in turn triggers the version and mode queries.
                    tvCurrentVersion.setText(data.getStringExtra("versionInfo").split("\\|")[0]);
                    //重新下发上报电话查询
                    sendMessage(new QueryPhoneCommand().getQueryPhoneCommandBytes());
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each text row opens InputTextActivity with a title and the value currently shown, so the
        // editor starts from that text and returns under the row's own request code. The server
        // IP, more-aisle and endian screens are started without expecting a result.
        switch (view.getId()) {
            case R.id.layout_device_name: {
                Intent intent = new Intent(this, InputTextActivity.class);
                intent.putExtra("title", getString(R.string.dev_name_title));
                intent.putExtra("text", etDeviceName.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_DEVICE_NAME);
                break;
            }
            case R.id.layout_device_esn: {
                Intent intent = new Intent(this, InputTextActivity.class);
                intent.putExtra("title", getString(R.string.dev_esn_title));
                intent.putExtra("text", etDeviceEsn.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_DEVICE_ESN);
                break;
            }
            case R.id.layout_device_model: {
                Intent intent = new Intent(this, InputTextActivity.class);
                intent.putExtra("title", getString(R.string.dev_model_title));
                intent.putExtra("text", etDeviceModel.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_DEVICE_MODEL);
                break;
            }
            case R.id.layout_device_type: {
                Intent intent = new Intent(this, InputTextActivity.class);
                intent.putExtra("title", getString(R.string.dev_type_title));
                intent.putExtra("text", etDeviceType.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_DEVICE_TYPE);
                break;
            }
            case R.id.layout_device_ip: {
                Intent intent = new Intent(this, InputTextActivity.class);
                intent.putExtra("title", getString(R.string.dev_ip_title));
                intent.putExtra("text", tvLoggerIp.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_IP);
                break;
            }
            case R.id.layout_device_addr: {
                Intent intent = new Intent(this, InputTextActivity.class);
                intent.putExtra("title", getString(R.string.common_addr_title));
                intent.putExtra("text", tvLoggerCommon.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_ADDR);
                break;
            }
            case R.id.layout_phone: {
                Intent intent = new Intent(this, InputTextActivity.class);
                intent.putExtra("title", getString(R.string.report_phone_title));
                intent.putExtra("text", tvPhone.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_PHONE);
                break;
            }
            // Two ids share this case, so tapping either the label or its container does the same
            // thing.
            case R.id.tv_srv_ip_cfg:
            case R.id.llyt_srv_ip_cfg:
                startActivity(new Intent(this, SrvIpConfigActivity.class));
                break;
            // Only this editor, among those started without InputTextActivity, is awaited for a
            // result, so that the mode text can be refreshed when it returns.
            case R.id.tv_communication_mode:
            case R.id.llyt_communication_mode:
                startActivityForResult(new Intent(this, PntCommunicationModeActivity.class), REQUEST_CODE_COMMUNICATION_MODE);
                break;
            case R.id.ll_more_aisle:
                startActivity(new Intent(this, APnServerAndIpActivity.class));
                break;

            case R.id.layout_endian_setting:
                startActivity(new Intent(this, SettingEndianActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initTimerLoading() {
        super.initTimerLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_base supplies the title bar and common_container; this screen's own layout is
        // inflated into that container further down.
        setContentView(R.layout.activity_base);
        MyApplication.getApplication().addActivity(this);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.common_container);
        rlTitle = findViewById(R.id.title_bar);
        tv_left = findViewById(R.id.tv_left);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title button behaves like the back key: it reports whether any edit was
                // accepted and then closes the screen.
                setResult(isCfgUpdate ? RESULT_OK : RESULT_CANCELED);
                PntDevicesParamsActivity.this.finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        tv_title.setText(R.string.device_params);
        //内容界面
        LayoutInflater.from(this).inflate(R.layout.activity_pnt_devices_params, frameLayout);

        // These lookups succeed only because the content layout was inflated into the container
        // just above.
        etDeviceName = (TextView) findViewById(R.id.et_device_name);
        etDeviceEsn = (TextView) findViewById(R.id.et_device_esn);
        etDeviceModel = (TextView) findViewById(R.id.et_device_model);
        etDeviceType = (TextView) findViewById(R.id.et_device_type);
        tvLoggerIp = (TextView) findViewById(R.id.et_logger_ip);
        tvLoggerCommon = (TextView) findViewById(R.id.et_logger_common_addr);
        tvCurrentVersion = (TextView) findViewById(R.id.et_version);
        tvPhone = (TextView) findViewById(R.id.et_phone);

        layoutDeviceName = (RelativeLayout) findViewById(R.id.layout_device_name);
        layoutDeviceName.setOnClickListener(this);
        layoutDeviceEsn = (RelativeLayout) findViewById(R.id.layout_device_esn);
        layoutDeviceEsn.setOnClickListener(this);
        layoutDeviceModel = (RelativeLayout) findViewById(R.id.layout_device_model);
        layoutDeviceModel.setOnClickListener(this);
        layoutDeviceType = (RelativeLayout) findViewById(R.id.layout_device_type);
        layoutDeviceType.setOnClickListener(this);
        layoutIP = (RelativeLayout) findViewById(R.id.layout_device_ip);
        layoutIP.setOnClickListener(this);
        layoutAddr = (RelativeLayout) findViewById(R.id.layout_device_addr);
        layoutAddr.setOnClickListener(this);
        layoutPhone = (RelativeLayout) findViewById(R.id.layout_phone);
        layoutPhone.setOnClickListener(this);

        llytCommunicationMode = findViewById(R.id.llyt_communication_mode);
        llytCommunicationMode.setOnClickListener(this);
        llytSrvIpCfg = findViewById(R.id.llyt_srv_ip_cfg);
        llytSrvIpCfg.setOnClickListener(this);
        llMoreAisle=findViewById(R.id.ll_more_aisle);
        // The more-aisle row is hidden from the start, so its click case runs only once its
        // visibility is changed.
        llMoreAisle.setVisibility(View.GONE);
        llMoreAisle.setOnClickListener(this);
        tvSrvIpCfg = (TextView) findViewById(R.id.tv_srv_ip_cfg);
        tvSrvIpCfg.setOnClickListener(this);
        tvCommunicationMode = (TextView) findViewById(R.id.tv_communication_mode);
        tvCommunicationMode.setOnClickListener(this);
        llytVersion = (LinearLayout) findViewById(R.id.llyt_version);

        layoutSetting = (RelativeLayout) findViewById(R.id.layout_endian_setting);
        layoutSetting.setOnClickListener(this);

        handleReceiver = new HandleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("queryVersion");
        intentFilter.addAction("queryPhone");
        intentFilter.addAction("queryCommunicationMode");
        // The receiver is registered with the same permission, so only broadcasters holding it can
        // deliver replies. It must be registered before the first query below, or a fast reply
        // could be missed.
        registerReceiver(handleReceiver, intentFilter, "com.obsatro.EHome.permission.BROADCAST", null);

        // This starts the query chain. If no reply arrives within 30000 ms, the timeout task fires
        // under its "look up report number" message.
        cancelOtherTask();
        showLoading();
        queryPhoneloadingTask = new LoadingTimerTask(getString(R.string.look_up) + getString(R.string.report_number));
        loadingTimer.schedule(queryPhoneloadingTask, 30000L);
        sendMessage(new QueryPhoneCommand().getQueryPhoneCommandBytes());
        Intent intent = getIntent();
        // The caller is expected to pass a bundle under "b"; when it carries no "deviceInfo", the
        // device rows keep their layout defaults.
        Bundle bundle = intent.getBundleExtra("b");
        Serializable objData = bundle.getSerializable("deviceInfo");
        if(objData != null){
            deviceInfo = (DeviceInfo)objData;
            etDeviceName.setText(deviceInfo.getDeviceName());
            etDeviceEsn.setText(deviceInfo.getDeviceESN());
            etDeviceModel.setText(deviceInfo.getDeviceModel());
            // A device type of "37" is shown as a fixed label instead of the raw code; any other
            // code is shown as it is.
            etDeviceType.setText(deviceInfo.getDeviceType().equals("37") ? "示例数采":deviceInfo.getDeviceType());
            tvLoggerIp.setText(deviceInfo.getControlledIP());
            // The logger IP is saved to LocalData along with being shown.
            LocalData.getInstance().setLoggerIP(deviceInfo.getControlledIP());
        }
        // The communication address always comes from LocalData, whether or not deviceInfo was
        // passed.
        tvLoggerCommon.setText(String.valueOf(LocalData.getInstance().getCommonAddress()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onCreate, and cancelling the timeouts keeps a
        // pending one from firing after the screen is gone.
        unregisterReceiver(handleReceiver);
        cancelOtherTask();
        MyApplication.getApplication().removeActivity(this);
    }

    /**
     * 监听“返回”键按下事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish is called before returning, so the screen closes whatever value this method
        // returns; the result code mirrors the left title button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(isCfgUpdate ? RESULT_OK : RESULT_CANCELED);
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
