/*
 * Runs the screen where a user lists the devices wired below a data logger, sends that list to the
 * logger and follows the table import that results. On start it joins the logger's Wi-Fi network
 * and opens the socket through the input dialog. Once connected it runs a chain of queries: common
 * address, maximum connection count, device name, device info and then the downstream device list.
 * Each request goes out as a "sendData" broadcast, and each reply comes back as a broadcast that
 * HandleReceiver turns into the next request. One shared Timer holds a single MyTimerTask timeout
 * for the current step, and its expiry reaches the main thread through updateImageHandler. Rows
 * live in secondInfoViewList and in secondLayout in the same order, and the Next button checks
 * every row before it offers submission.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.PntConnectInfoItemList;
import com.huawei.solarsafe.bean.pnlogger.SignPointInfo;
import com.huawei.solarsafe.logger104.bean.DeviceInfo;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.command.ConfigDeviceNameCommand;
import com.huawei.solarsafe.logger104.command.QueryCommonAddrCommand;
import com.huawei.solarsafe.logger104.command.QueryDeviceCommand;
import com.huawei.solarsafe.logger104.command.QueryDeviceMaxConnectNumCommand;
import com.huawei.solarsafe.logger104.command.QueryInitStatusCommand;
import com.huawei.solarsafe.logger104.command.QuerySecondLineDeviceCommand;
import com.huawei.solarsafe.logger104.command.SendImportTableStartCommand;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.logger104.database.PntDatabase;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.pnlogger.WifiUtils;
import com.obsatro.baselibrary.utils.pnlogger.WifiapBroadcast;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Implements the row slide, batch checkbox and row click listeners plus the Wi-Fi state listener,
 * so every SecondInfoView row and the Wi-Fi receiver call straight back into this activity.
 */
public class SecondActivity extends PntBaseActivity implements View.OnClickListener,
        SlideDeleteView.OnSlideStateChangeListener,
        CompoundButton.OnCheckedChangeListener, OnSecondInfoViewItemClickListener,
        WifiapBroadcast.WifiStateListener {
    private static final String TAG = "SecondActivity";
    private LinearLayout secondLayout;
    private LinearLayout lytAddDevice;
    /**
     * Rows currently on screen, kept in the same order as their child index in secondLayout;
     * validation, batch delete and the next free Modbus address all walk this list.
     */
    private List<SecondInfoView> secondInfoViewList = new ArrayList<>();
    /**
     * Device types read from PntDatabase in onCreate; when this is null the type picker is not
     * opened.
     */
    private List<SignPointInfo> signPointInfos;
    /**
     * True while the batch-delete checkboxes are shown; the back key then leaves batch mode
     * instead of asking to exit.
     */
    private boolean mIsShowDelCheck;
    private TextView tvNext;
    private TextView tvBatch;
    /**
     * The one row whose slide-out delete button is open; onOpen closes the previous row so at most
     * one stays open.
     */
    private SlideDeleteView preSdView;
    /**
     * How long to wait for the logger's Wi-Fi before the fail dialog appears: 30 000 ms.
     */
    private final long CONNECT_WIFI_TIME_OUT = 30 * 1000;
    private HandleReceiver handleReceiver;
    private MyTimerTask myTimerTask;
    private Timer timer;
    /**
     * Common address from the queryCommonAddr reply, defaulting to 1 when the reply lacks the
     * extra; it is also stored in LocalData.
     */
    private int commonAddr;
    private PntConnectInfoItemList pntConnectInfoItemList;
    /**
     * Devices passed in through the "allAlliedEquipment" extra; they are used only to look up a
     * device name by ESN when the logger's list is loaded.
     */
    private ArrayList<PntConnectInfoItem> secondDeviceInfos;
    /**
     * Rebuilt on every Next click from the rows that pass validation; it is sent with the "start"
     * broadcast and later handed to the PV settings screen.
     */
    private List<SecondLineDevice> secondLineDeviceList;
    /**
     * Filled by the deviceInfo reply and passed to the advanced config screen; it stays null until
     * that reply arrives.
     */
    private DeviceInfo deviceInfo;

    private WifiapBroadcast mWifiapBroadcast;
    /**
     * The SSID this screen accepts; wifiConnected compares the current network against it after
     * stripping quotes from both.
     */
    private String allowableSsid;
    /**
     * Index of the row that launched a scan or type pick, or -1; the result is applied to the
     * secondLayout child at this index.
     */
    private int curPostion = -1;
    /**
     * Request codes that onActivityResult uses to route each returned result.
     */
    public final int REQUEST_CODE_SCAN = 26113;
    public final int REQUEST_CODE_DEV_TYPE_SELECT = 26114;
    public final int REQUEST_CODE_CONNECT_WIFI = 26115;
    public final int REQUEST_CODE_CFG_DEVICE_PARAMS = 26116;
    /**
     * Set once the logger's device list has been loaded, so a later deviceInfo reply does not
     * query and add the rows again.
     */
    private boolean isGetSecondSuccess = false;
    private ScrollView scrollView;
    /**
     * isOnPause and isWillConnectSocket let a Wi-Fi connection that arrives while paused postpone
     * the socket dialog until onResume.
     */
    private boolean isOnPause = false;
    protected boolean isWillConnectSocket = false;

    /**
     * Fallback maximum row count used when the logger does not report its own.
     */
    private final int DEVICE_MAX_CONNECT_NUM = 40;
    private int deviceMaxConnectNum = DEVICE_MAX_CONNECT_NUM;
    /**
     * Makes configDeviceName send only once per common-address reply, even though both the
     * max-count reply and a delayed post call it.
     */
    private boolean queryDeviceMaxConnectSuccess = false;

    /**
     * title start
     **/
    public RelativeLayout rlTitle;
    public TextView tv_left;
    public TextView tv_right;
    public TextView tv_title;

    /**
     * The batch button only makes sense with rows, so it is hidden when the list is empty.
     */
    private void autoShowBatchBtn() {
        tvBatch.setVisibility(secondInfoViewList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        MyApplication.getApplication().addActivity(this);

        FrameLayout layoutContainer = (FrameLayout) findViewById(R.id.common_container);

        rlTitle = (RelativeLayout) findViewById(R.id.title_bar);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_left.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.arvTitle);
        tv_title.setText(R.string.second_dev_cfg_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText(R.string.advanced_cfg);
        tv_right.setOnClickListener(this);
        tv_right.setVisibility(View.VISIBLE);

        // The page body is inflated into the shared container of activity_base, so the title bar
        // set up above stays on top.
        LayoutInflater.from(this).inflate(R.layout.activity_pnlogger_second, layoutContainer);

        tvNext = (TextView) findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);

        tvBatch = (TextView) findViewById(R.id.tv_batch);
        tvBatch.setOnClickListener(this);

        secondLayout = (LinearLayout) findViewById(R.id.layout_second_device);
        lytAddDevice = (LinearLayout) findViewById(R.id.layout_add_device);
        lytAddDevice.setOnClickListener(this);

        signPointInfos = PntDatabase.getInstance().getSignPointInfos();
        scrollView = (ScrollView) findViewById(R.id.scroll_collect);
        // Empty defaults, so getDevNameByEsn still works when the extra below is absent.
        secondDeviceInfos = new ArrayList<>();
        pntConnectInfoItemList = new PntConnectInfoItemList();

        pntConnectInfoItemList = (PntConnectInfoItemList) getIntent().getExtras().getSerializable("allAlliedEquipment");
        // Only a present list replaces the empty default; otherwise names looked up by ESN come
        // back null.
        if (pntConnectInfoItemList != null) secondDeviceInfos = (ArrayList<PntConnectInfoItem>) pntConnectInfoItemList.getInfoItemList();

        handleReceiver = new HandleReceiver();
        IntentFilter intentFilter = new IntentFilter();

        // Reply actions from the logger link; each one is handled in HandleReceiver and drives the
        // next step of the query chain.
        intentFilter.addAction("queryCommonAddr");
        intentFilter.addAction("device_max_connect_num");
        intentFilter.addAction("configDeviceName");
        intentFilter.addAction("deviceInfo");
        intentFilter.addAction("querySecondLine");
        intentFilter.addAction("secondLineInfo");
        intentFilter.addAction("queryInitStatus");
        intentFilter.addAction("success");

        // Registered with the broadcast permission, so only senders holding it reach this
        // receiver; sendMessage uses the same permission going out.
        registerReceiver(handleReceiver, intentFilter, "com.obsatro.EHome.permission.BROADCAST", null);

        // One Timer serves every step timeout and the Wi-Fi timeout; onDestroy cancels it.
        timer = new Timer();
        // The Wi-Fi receiver is registered on a background thread after a 500 ms pause, while
        // startConnectWifi runs at once and calls wifiConnected directly if the right network is
        // already joined.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(500);
                    initWifiBroadcast();
                } catch (InterruptedException e) {
                    Log.e(TAG, "run: " + e.toString());
                }
                super.run();
            }
        }.start();
        startConnectWifi();
    }

    /**
     * 处理各按钮点击
     */
    @Override
    public void onClick(View v) {
        // Each clickable view routes here by id: Next, add row, row delete, batch, back arrow and
        // advanced config.
        switch (v.getId()) {
            case R.id.tv_next://下联设备
                // The tag is set to true by handleImportData when the import completes; after that
                // Next checks the server instead of validating rows again.
                Object importTableSuccess = tvNext.getTag(R.id.import_table_success);
                boolean isImportTableSuccess = false;
                if (importTableSuccess != null) {
                    if (importTableSuccess instanceof Boolean) {
                        isImportTableSuccess = (boolean) importTableSuccess;
                    }
                }
                if (isImportTableSuccess) {
                    //进入测试连接服务器
                    if (WifiUtils.isConnectPnloggerWifi()) {
                        showPopupWindow();
                    } else {
                        isConnectToService();
                    }
                    return;
                }
                // Same checks as after the list loads: a scanned ESN that differs from the
                // logger's ESN, bind status 0, or Integer.MIN_VALUE each open their own dialog and
                // stop the submit.
                String scanResult = LocalData.getInstance().getScanEsn();
                String esn = LocalData.getInstance().getEsn();
                int BindStatus = LocalData.getInstance().getDevBindStatus();
                if (scanResult != null && esn != null &&
                        !scanResult.equals(esn)) {
                    createEsnDiffDialog();
                    return;
                }
                if (BindStatus == 0) {
                    createCfgIpDialog();
                    return;
                }
                if (BindStatus == Integer.MIN_VALUE) {
                    createBindStatusExcptDialog();
                    return;
                }
                // The list is cleared rather than replaced so an earlier failed pass leaves no
                // stale devices behind.
                if (secondLineDeviceList == null) {
                    secondLineDeviceList = new ArrayList<>();
                } else {
                    secondLineDeviceList.clear();
                }
                // Drops to false on the first row that fails a check; the loop then breaks, so
                // only the first problem is shown.
                boolean secondEsnNullAllRight = true;
                for (int i = 0; i < secondInfoViewList.size(); i++) {
                    SecondInfoView secondInfoView = secondInfoViewList.get(i);
                    SecondLineDevice data = secondInfoView.getData();
                    //判断下联设备ESN是否为空
                    if (data.getDeviceESN().isEmpty()) {
                        secondEsnNullAllRight = false;
                        secondInfoView.editESN.requestFocus();
                        secondInfoView.editESN.setError(getString(R.string.please_input_dev_esn));
                        Toast.makeText(mContext, R.string.please_input_dev_esn, Toast.LENGTH_SHORT)
                                .show();
                        break;
                    } else {
                        //判断下联设备ESN是否和PnLogger设备ESN一致
                        if (data.getDeviceESN().equals(LocalData.getInstance().getEsn())) {
                            secondEsnNullAllRight = false;
                            secondInfoView.editESN.requestFocus();
                            secondInfoView.editESN.setError(getString(R.string.second_device_esn_data_logger_esn_repeat));
                            Toast.makeText(mContext, R.string.second_device_esn_data_logger_esn_repeat, Toast.LENGTH_SHORT)
                                    .show();
                            scrollView.smoothScrollTo(0, (int) (secondInfoView.editESN.getY() - scrollView.getX()));
                            break;
                        }
                    }

                    //判断采集器下挂设备的SN码是否符合规范（不能以CLA/CLB/CLC、PLA/PLB/PLC、ELA/ELB/ELC开头）
                    if ((data.getDeviceESN().toUpperCase().startsWith("CLA") ||
                            data.getDeviceESN().toUpperCase().startsWith("CLB") ||
                            data.getDeviceESN().toUpperCase().startsWith("CLC") ||
                            data.getDeviceESN().toUpperCase().startsWith("PLA") ||
                            data.getDeviceESN().toUpperCase().startsWith("PLB") ||
                            data.getDeviceESN().toUpperCase().startsWith("PLC") ||
                            data.getDeviceESN().toUpperCase().startsWith("ELA") ||
                            data.getDeviceESN().toUpperCase().startsWith("ELB") ||
                            data.getDeviceESN().toUpperCase().startsWith("ELC"))) {
                        secondEsnNullAllRight = false;
                        secondInfoView.editESN.requestFocus();
                        secondInfoView.editESN.setError("请输入或扫码采集器下挂设备的SN码");
                        Toast.makeText(this, "请输入或扫码采集器下挂设备的SN码", Toast.LENGTH_SHORT).show();
                        scrollView.smoothScrollTo(0, (int) (secondInfoView.editESN.getY() - scrollView.getX()));
                        break;
                    }

                    //判断下联设备modbus地址是否为空
                    if (data.getModbusAddr() == Integer.MIN_VALUE) {
                        secondEsnNullAllRight = false;
                        secondInfoView.editAddr.requestFocus();
                        secondInfoView.editAddr.setError(getString(R.string.please_input_moubus_addr));
                        Toast.makeText(mContext, R.string.please_input_moubus_addr, Toast.LENGTH_SHORT)
                                .show();
                        break;
                    }
                    //判断下联设备标识是否为空
                    if (data.getSignPointFlag() == Long.MIN_VALUE) {
                        secondEsnNullAllRight = false;
                        secondInfoView.tvDevType.requestFocus();
                        secondInfoView.tvDevType.setError(getString(R.string.select_device_type));
                        Toast.makeText(mContext, R.string.select_device_type, Toast.LENGTH_SHORT)
                                .show();
                        break;
                    }

                    // This byte value is treated as "no port chosen" and stops the submit with a
                    // select-port toast.
                    if (data.getConnPort() == (byte) 0x80) {
                        secondEsnNullAllRight = false;
                        secondInfoView.spConnPort.requestFocus();
                        Toast.makeText(mContext, R.string.select_port, Toast.LENGTH_SHORT)
                                .show();
                        break;
                    } else {
                        // Each row is compared only with the rows after it, so every pair is
                        // checked once; the error is marked on the later row of the pair.
                        boolean flag = true;
                        for (int j = i + 1; j < secondInfoViewList.size(); j++) {
                            SecondInfoView secondInfoView2 = secondInfoViewList.get(j);
                            SecondLineDevice data2 = secondInfoView2.getData();
                            String esn0 = data.getDeviceName();
                            String esn1 = data2.getDeviceName();
                            //判断下联设备名称是否重复
                            if (!esn0.isEmpty() && !esn1.isEmpty() && esn0.equals(esn1)) {
                                flag = false;
                                scrollView.smoothScrollTo(0, (int) (secondInfoView2.etDevName.getY() - scrollView.getX()));
                                secondInfoView2.etDevName.setError(getString(R.string.dev_name_repeat));
                                Toast.makeText(mContext, R.string.dev_name_repeat, Toast.LENGTH_SHORT)
                                        .show();
                                break;
                            } else {
                                //判断下联设备ESN是否重复
                                if (data.getDeviceESN().equals(data2.getDeviceESN())) {
                                    flag = false;
                                    scrollView.smoothScrollTo(0, (int) (secondInfoView2.editESN.getY() - scrollView.getX()));
                                    secondInfoView2.editESN.setError(getString(R.string.dev_esn_repeat));
                                    Toast.makeText(mContext, R.string.dev_esn_repeat, Toast.LENGTH_SHORT)
                                            .show();
                                    break;
                                } else {
                                    //判断下联设备modbus地址是否重复
                                    if (data.getModbusAddr() == data2.getModbusAddr()) {
                                        flag = false;
                                        scrollView.smoothScrollTo(0, (int) (secondInfoView2.editAddr.getY() - scrollView.getX()));
                                        secondInfoView2.editAddr.setError(getString(R.string.modbus_repeat));
                                        Toast.makeText(mContext, R.string.modbus_repeat, Toast.LENGTH_SHORT)
                                                .show();
                                        break;
                                    }
                                }
                            }
                        }
                        // A duplicate returns straight away, so neither the submit dialog nor the
                        // empty-list check below runs.
                        if (!flag) {
                            return;
                        }
                    }
                    // Only rows that passed every check reach this line, so the list is complete
                    // exactly when the loop ends without a break.
                    secondLineDeviceList.add(data);
                    Log.i(TAG, data.toString());
                }

                // With no rows the loop above does nothing, so this check is what stops an empty
                // submit.
                if (secondInfoViewList.size() <= 0) {
                    Toast.makeText(this, R.string.second_device_num_not_null, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (secondEsnNullAllRight) {
                    createSubmitDialog();
                }
                break;
            case R.id.layout_add_device:
                // The row limit comes from LocalData, with the logger-reported count passed in;
                // for example, when the limit is 40, adding a 41st row is refused with the toast.
                int alarmNum = LocalData.getInstance().getDeviceMaxConnectNum(deviceMaxConnectNum);
                if (secondInfoViewList.size() >= alarmNum) {
                    Toast.makeText(this, getResources().
                            getString(R.string.second_dev_max_80, alarmNum), Toast.LENGTH_SHORT).show();
                    return;
                }
                SecondInfoView itemIV = new SecondInfoView(this);
                // The first row starts with the first known device type; later rows copy the type
                // of the last row. Both kinds get the next free Modbus address.
                if (secondInfoViewList.size() == 0) {
                    itemIV.initData(signPointInfos != null && signPointInfos.size() > 0 ? signPointInfos.get(0) : null,
                            getInitModbusAddrness());
                    itemIV.setOnDeleteClickListener(this);
                    itemIV.setOnSlideStateChangeListener(this);
                } else {
                    itemIV.initData(getSignPoint(signPointInfos, secondInfoViewList.get(secondInfoViewList.size() - 1)
                            .getData().getSignPointFlag()), getInitModbusAddrness());
                    itemIV.setOnDeleteClickListener(this);
                    itemIV.setOnSlideStateChangeListener(this);
                }
                // Inserting at the list's size keeps the child order equal to the list order,
                // which curPostion lookups in onActivityResult depend on.
                secondLayout.addView(itemIV, secondInfoViewList.size());
                secondInfoViewList.add(itemIV);
                autoShowBatchBtn();
                // Must run after addView, because setDiv2Visible reads the row's parent.
                setDiv2Visible(itemIV);
                itemIV.editESN.requestFocus();
                // Focuses the new row's ESN field and opens the keyboard so typing can start at
                // once.
                InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                manager.showSoftInput(itemIV.editESN, 0);
                break;
            case R.id.tv_delete:
                // The delete button's tag holds the row it belongs to; that row is removed from
                // both the layout and the list.
                View sdv = (View) v.getTag();
                ViewGroup parent = (ViewGroup) sdv.getParent();

                parent.removeView(sdv);

                secondInfoViewList.remove(sdv);
                autoShowBatchBtn();
                break;
            case R.id.tv_batch:
                // The button's label doubles as its state: "batch" enters check mode, "cancel"
                // leaves it and clears the checks, and "delete" removes the checked rows;
                // onCheckedChanged switches between the last two.
                String status = tvBatch.getText().toString().trim();
                if (getString(R.string.batch).equals(status)) {
                    setShowBatchCheck(true);
                    tvBatch.setText(R.string.cancel);
                    setShowAdd(false);
                } else if (getString(R.string.cancel).equals(status)) {
                    setShowBatchCheck(false);
                    setSelectAll(false);
                    tvBatch.setText(getString(R.string.batch));
                    setShowAdd(true);
                } else if (getString(R.string.delete).equals(status)) {
                    setShowBatchCheck(false);
                    delBatch();
                    tvBatch.setText(getString(R.string.batch));
                    setShowAdd(true);
                    autoShowBatchBtn();
                }
                break;
            case R.id.tv_left:
                onClickBack();
                break;
            case R.id.tv_right:
                // The advanced config screen gets deviceInfo inside bundle "b"; an OK result
                // restarts the query chain through firstCommand.
                Intent intent = new Intent(this, PntDevicesParamsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("deviceInfo", deviceInfo);
                intent.putExtra("b", bundle);
                startActivityForResult(intent, REQUEST_CODE_CFG_DEVICE_PARAMS);
                overridePendingTransition(R.anim.push_in_right, R.anim.push_out_left);
                break;
        }
    }

    private void onClickBack() {
        // In batch mode, back only leaves batch mode; otherwise it asks before leaving for the
        // scan screen.
        if (mIsShowDelCheck) {
            setShowBatchCheck(false);
            setSelectAll(false);
            tvBatch.setText(R.string.batch);
            setShowAdd(true);
        } else {
            createToHomeDialog();
        }
    }

    /**
     * create dialog when click the phone back button
     * and return to ScanActivity
     */

    private void createToHomeDialog() {
        String content = getString(R.string.exit_pnlogger_to_home);
        String determine = mContext.getResources().getString(R.string.determine);
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP brings an existing ScanActivity forward and closes the
                // activities above it, this one included.
                Intent intent = new Intent(SecondActivity.this, ScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        };
        String cancel = mContext.getResources().getString(R.string.cancel);
        DialogUtil.showChooseDialog(this, null, content,
                determine, cancel,
                positiveListener);
    }

    private void delBatch() {
        // Checked rows are gathered first and removed afterwards, because removing from
        // secondInfoViewList while iterating over it would throw ConcurrentModificationException.
        List<SecondInfoView> temp = new ArrayList<>();
        for (SecondInfoView sd :
                secondInfoViewList) {
            if (sd.isDelStatus()) {
                temp.add(sd);
                secondLayout.removeView(sd);
            }
        }
        secondInfoViewList.removeAll(temp);
    }

    private void setShowAdd(boolean showAdd) {
        lytAddDevice.setVisibility(showAdd ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOpen(SlideDeleteView slideDeleteView) {
        // Opening a different row closes the one that was open before.
        if (preSdView != null && preSdView != slideDeleteView) {
            preSdView.showDeleteView(false);
        }
        preSdView = slideDeleteView;
    }

    @Override
    public void onClose(SlideDeleteView slideDeleteView) {
        // Only the row that is recorded as open clears the record, so a late close from another
        // row leaves it as it is.
        if (preSdView == slideDeleteView) {
            preSdView = null;
        }
    }

    private void setSelectAll(boolean isSelectAll) {
        for (SecondInfoView sd :
                secondInfoViewList) {
            sd.setSelectDelCheckBox(isSelectAll);
        }
    }

    /**
     * Also records batch mode in mIsShowDelCheck; the checkbox listener is attached only when
     * showing, and any open slide-out row is closed.
     */
    private void setShowBatchCheck(boolean showCheck) {
        mIsShowDelCheck = showCheck;
        for (SecondInfoView sd :
                secondInfoViewList) {
            sd.setShowBatchDelCheckBox(showCheck);
            if (showCheck) {
                sd.setOnCheckedChangeListener(this);
                if (preSdView != null) {
                    preSdView.showDeleteView(false);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int vid = buttonView.getId();
        // Scans every row for a checked box: one or more checked shows "delete", none shows
        // "cancel".
        if (vid == R.id.cb_batch_del) {
            boolean hasCheck = false;
            for (SecondInfoView sd :
                    secondInfoViewList) {
                if (sd.isDelStatus()) {
                    hasCheck = true;
                    break;
                }
            }
            if (hasCheck) {
                tvBatch.setText(R.string.delete);
            } else {
                tvBatch.setText(R.string.cancel);
            }
        }
    }

    @Override
    public void onItemScanClick(ViewGroup viewGroup, SecondInfoView secondInfoView, View editESN, int pos) {
        // ZXing opens ZxingActivity to capture; its result comes back under
        // IntentIntegrator.REQUEST_CODE, and curPostion records which row to fill.
        new IntentIntegrator(this)
                .setOrientationLocked(false)
                .setCaptureActivity(ZxingActivity.class)
                .initiateScan();
        curPostion = pos;
    }

    @Override
    public void onItemDevTypeClick(ViewGroup viewGroup, SecondInfoView secondInfoView, View tvDevType, int pos) {
        // Without loaded device types there is nothing to choose from, so the picker is not
        // opened.
        if (signPointInfos == null) return;
        Intent intent = new Intent(SecondActivity.this, PntDeviceTypeSelectActivity.class);
        intent.putExtra("SecondLineDeviceInfoList", (Serializable) signPointInfos);
        startActivityForResult(intent, REQUEST_CODE_DEV_TYPE_SELECT);
        curPostion = pos;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IntentIntegrator.REQUEST_CODE:
                    IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                    // The index is checked against the current child count because rows can be
                    // deleted while the scanner is open.
                    if (curPostion != -1 && secondLayout.getChildCount() > curPostion) {
                        SecondInfoView curView = (SecondInfoView) secondLayout.getChildAt(curPostion);
                        if (intentResult != null) {
                            if (!TextUtils.isEmpty(intentResult.getContents())) {
                                String contents = intentResult.getContents().trim();
                                // Only the last 20 characters are kept; for example, a
                                // 24-character scan keeps characters 4 to 23.
                                if (contents.length() > 20) {
                                    contents = contents.substring(contents.length() - 20, contents.length());
                                }
                                curView.editESN.setText(contents);
                            } else {
                                AppToast.showResToast(R.string.scan_null_please_input);
                            }
                        }
                    }
                    break;
                case REQUEST_CODE_DEV_TYPE_SELECT: {
                    if (curPostion != -1 && secondLayout.getChildCount() > curPostion) {
                        SecondInfoView curView = (SecondInfoView) secondLayout.getChildAt(curPostion);
                        curView.requestFocus();
                        SignPointInfo signPointInfo = (SignPointInfo) data.getSerializableExtra("SecondLineDeviceInfo");
                        // The chosen type sets the label, the type id used by validation, and the
                        // protocol code on the row.
                        curView.tvDevType.setText(signPointInfo.getCode());
                        curView.setSignPointFlag(signPointInfo.getId());
                        curView.setProtocolCode(signPointInfo.getProtocolCode());
                    }
                }
                break;
                case REQUEST_CODE_CONNECT_WIFI: {
                    // The manual Wi-Fi screen reports whether it connected and to which SSID; that
                    // SSID becomes the accepted one.
                    boolean isConnectWifi = data.getBooleanExtra("isConnectWifi", false);
                    allowableSsid = data.getStringExtra("ssid");
                    if (isConnectWifi) {
                        startConnectSocket();
                    }
                }
                break;
                case REQUEST_CODE_CFG_DEVICE_PARAMS:
                    // After advanced config the whole query chain is run again from the common
                    // address.
                    firstCommand();
                    break;
            }
        } else {
            // On a cancelled type pick only focus is returned to the row.
            switch (requestCode) {
                case REQUEST_CODE_DEV_TYPE_SELECT:
                    if (curPostion != -1 && secondLayout.getChildCount() > curPostion) {
                        SecondInfoView curView = (SecondInfoView) secondLayout.getChildAt(curPostion);
                        curView.requestFocus();
                    }
                    break;
            }
        }
    }

    /**
     * Receives timeouts from MyTimerTask on the thread that created the activity, so dialogs and
     * toasts can be shown here.
     */
    private Handler updateImageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            myTimerTask = null;
            dismissLoading();
            String tip = (String) msg.obj;
            // The first common-address timeout retries once: firstCommand raises firstCommandNum
            // from 1 to 2, so a second timeout shows the toast instead.
            if (firstCommandNum == 1 && tip.equals(getString(R.string.query_common_addr))) {
                Log.i(TAG, "------查询公共地址超时后重查");
                firstCommand();
            } else {
                Log.i(TAG, "------" + tip + getString(R.string.timeout));
                AppToast.showToast(tip + getString(R.string.timeout));
                // While isFail is true, "success" broadcasts are ignored; the next MyTimerTask
                // resets it.
                isFail = true;
            }
        }
    };
    /**
     * Shown when the 30-second Wi-Fi wait runs out: the user can pick a network on the filtered
     * Wi-Fi screen or close this one.
     */
    private Handler connectWifiFailHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
            DialogUtil.showChooseDialog(SecondActivity.this,
                    "", getString(R.string.connect_wifi_fail_please),
                    getString(R.string.conn_by_self), getString(R.string.quit),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final Intent intent = new Intent(SecondActivity.this, ConnectWifiActivity.class).putExtra("isFilter", true);
                            startActivityForResult(intent, REQUEST_CODE_CONNECT_WIFI);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
        }
    };

    /**
     * Returns the type whose id matches; otherwise the first type, or null when the list is empty.
     * The list itself must not be null.
     */
    private SignPointInfo getSignPoint(List<SignPointInfo> signPointInfos, long id) {
        for (int i = 0; i < signPointInfos.size(); i++) {
            SignPointInfo info = signPointInfos.get(i);
            if (id == signPointInfos.get(i).getId()) return info;
        }
        return signPointInfos.size() > 0 ? signPointInfos.get(0) : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the step timeout, receivers and service, then the shared timer.
        cancelPnAll();
        timer.cancel();
    }

    /**
     * Also called when the import completes; each field is nulled after its receiver or service is
     * released, so a later onDestroy does not release it twice.
     */
    private void cancelPnAll() {
        if (myTimerTask != null) myTimerTask.cancel();
        if (handleReceiver != null) {
            unregisterReceiver(handleReceiver);
            handleReceiver = null;
        }
        if (mWifiapBroadcast != null) {
            unregisterReceiver(mWifiapBroadcast);
            mWifiapBroadcast = null;
        }
        if (autoStationService != null) {
            stopService(autoStationService);
            autoStationService = null;
        }
    }

    /**
     * 查询公共地址失败，则强制进行查询流程
     */
    private int firstCommandNum;

    private void firstCommand() {
        // The timeout is armed before the command is sent, so the reply's next step can replace
        // it.
        firstCommandNum++;
        showLoading();
        timer.schedule(myTimerTask = new MyTimerTask(getString(R.string.query_common_addr)), 30 * 1000);
        sendMessage(new QueryCommonAddrCommand().getQueryCommonAddrCommandBytes());
    }

    @Override
    public void connectSuccess() {
        super.connectSuccess();
        firstCommand();
    }

    /**
     * Moves the logger conversation forward one reply at a time, each reply sending the next
     * request and arming its timeout.
     */
    private class HandleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "queryCommonAddr":
                    commonAddr = intent.getIntExtra("commonAddr", 1);
                    LocalData.getInstance().setCommonAddress(commonAddr);
                    // Clearing the flag lets configDeviceName send once for this round.
                    queryDeviceMaxConnectSuccess = false;
                    dismissLoading();
                    showLoading();
                    // The max-count query and a 200 ms delayed configDeviceName race each other;
                    // whichever comes first sends the name config and the other does nothing, so a
                    // logger that never answers the max count still moves on.
                    sendMessage(new QueryDeviceMaxConnectNumCommand().getQueryDeviceMaxConnectNumCommandBytes());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The timer is cancelled once the screen is destroyed.
                            if (!isDestroyed()) configDeviceName();
                        }
                    }, 200);
                    break;
                case "configDeviceName":
                    // The device name is set, so the logger's own info is asked for next.
                    sendMessage(new QueryDeviceCommand().getQueryDeviceBytes());
                    timer.schedule(myTimerTask = new MyTimerTask(getString(R.string.query_data_logger_info)), 30 * 1000);
                    break;
                case "device_max_connect_num":
                    // Keeps 40 when the reply has no count; this value feeds the limit check when
                    // a row is added.
                    deviceMaxConnectNum = intent.getIntExtra("max_connect_num", DEVICE_MAX_CONNECT_NUM);
                    configDeviceName();
                    break;
                case "deviceInfo":
                    deviceInfo = (DeviceInfo) intent.getSerializableExtra("deviceInfo");
                    String s = deviceInfo.getDeviceESN();
                    // The logger's ESN is stored for the ESN-mismatch check and the server query.
                    LocalData.getInstance().setEsn(s);
                    dismissLoading();
                    if (!isGetSecondSuccess) {
                        showLoading();
                        isQuerySecond = true;
                        // The true flag asks for previously kept downstream data to be cleared;
                        // isQuerySecond marks that an answer is expected.
                        sendMessage(new QuerySecondLineDeviceCommand().getQuerySecondLineDeviceCommandBytes(), true);
                        timer.schedule(myTimerTask = new MyTimerTask(getString(R.string.query_second_dev)), 30 * 1000);
                    }
                    break;
                case "querySecondLine":
                    // A device list that arrives when none was asked for is ignored, so rows are
                    // not added twice.
                    if (!isQuerySecond) {
                        return;
                    }
                    isQuerySecond = false;
                    List<SecondLineDevice> secondLineInfos = (List<SecondLineDevice>) intent.getSerializableExtra("secondLineInfos");
                    //填充设备数据
                    handleDeviceData(secondLineInfos);
                    isGetSecondSuccess = true;
                    dismissLoading();
                    if (myTimerTask != null) myTimerTask.cancel();
                    // Runs the same ESN and bind-status checks as Next, so problems show as soon
                    // as the list loads.
                    String scanResult = LocalData.getInstance().getScanEsn();
                    String esn = LocalData.getInstance().getEsn();

                    int BindStatus = LocalData.getInstance().getDevBindStatus();
                    if (scanResult != null && esn != null &&
                            !scanResult.equals(esn)) {
                        createEsnDiffDialog();
                        return;
                    }
                    if (BindStatus == 0) {
                        createCfgIpDialog();
                        return;
                    }
                    if (BindStatus == Integer.MIN_VALUE) {
                        createBindStatusExcptDialog();
                        return;
                    }
                    break;
                // The logger accepted the device list, so its init status is queried next.
                case "secondLineInfo":
                    dismissLoading();
                    String sendSecondLineInfo = getString(R.string.set_second_dev);
                    Log.i(TAG, sendSecondLineInfo + getString(R.string.success));
                    Toast.makeText(mContext, sendSecondLineInfo + getString(R.string.success), Toast.LENGTH_SHORT).show();
                    showLoading();
                    timer.schedule(myTimerTask = new MyTimerTask(getString(R.string.find_first_times_status)), 30 * 1000);
                    sendMessage(new QueryInitStatusCommand().getQueryInitStatusCommandBytes());
                    break;
                case "queryInitStatus":
                    dismissLoading();
                    String findInitStatus = getString(R.string.find_first_times_status);
                    // Status 1 starts the table import with a wait of 90 s, or 300 s when there
                    // are more than 20 rows; status 0 shows a failure. Any other value, including
                    // the default, leaves the running timeout to report.
                    byte initStatus = intent.getByteExtra("initStatus", (byte) 0x80);
                    if (initStatus == 1) {
                        Log.i(TAG, findInitStatus + getString(R.string.success));
                        Toast.makeText(mContext, findInitStatus + getString(R.string.success), Toast.LENGTH_SHORT).show();
                        showLoading();
                        timer.schedule(myTimerTask = new MyTimerTask(getString(R.string.send_second_dev_info)), 30 * 1000 * (secondInfoViewList.size() > 20 ? 10 : 3));
                        sendMessage(new SendImportTableStartCommand().getSendImportTableStartCommandBytes());
                    } else if (initStatus == 0) {
                        Log.i(TAG, findInitStatus + getString(R.string.fail));
                        Toast.makeText(mContext, findInitStatus + getString(R.string.fail), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "success":
                    String commandFlag = intent.getStringExtra("commandFlag");
                    int state = intent.getIntExtra("success", 0);
                    // A reply that arrives after its step has timed out is only logged.
                    if (SecondActivity.this.isFail) {
                        Log.i(TAG, "------超时后接收state: " + state);
                        return;
                    }
                    if ("8c00c5".equals(commandFlag)) {//下联设备信息/导表信息
                        SecondActivity.this.handleImportData(state);
                    }
                    break;
            }
        }
    }

    /**
     * Times out one step of the chain; run fires on the Timer's thread and posts the step name to
     * updateImageHandler.
     */
    private class MyTimerTask extends TimerTask {

        private String event;

        public MyTimerTask(String event) {
            this.event = event;
            // In "myTimerTask = new MyTimerTask(...)" the constructor runs before the assignment,
            // so this cancels the previous step's task, keeping at most one timeout live.
            if (myTimerTask != null) myTimerTask.cancel();
            isFail = false;

        }

        @Override
        public void run() {
            updateImageHandler.sendMessage(updateImageHandler.obtainMessage(0, event));
        }
    }


    /**
     * Builds one row per device reported by the logger; an empty or null list only updates the
     * batch button.
     */
    private void handleDeviceData(List<SecondLineDevice> secondLineDevices) {
        if (secondLineDevices != null && secondLineDevices.size() != 0) {
            for (SecondLineDevice d : secondLineDevices
                    ) {
                SecondInfoView secondInfoView = new SecondInfoView(this);
                //设备名称按ESN从传入的下联设备列表中查找
                d.setDeviceName(SecondActivity.this.getDevNameByEsn(d.getDeviceESN()));
                secondInfoView.initData(signPointInfos, d);
                secondLayout.addView(secondInfoView, secondInfoViewList.size());
                secondInfoViewList.add(secondInfoView);
                autoShowBatchBtn();
                setDiv2Visible(secondInfoView);

                secondInfoView.setOnDeleteClickListener(this);
                secondInfoView.setOnSlideStateChangeListener(this);
            }
        } else {
            autoShowBatchBtn();
        }
    }

    private String getDevNameByEsn(String deviceEsn) {
        if (secondDeviceInfos == null) return null;
        for (PntConnectInfoItem item : secondDeviceInfos
                ) {
            // The first entry whose ESN matches gives the name; null entries are skipped.
            if (item != null && item.getDeviceESN().equals(deviceEsn)) return item.getDeviceName();
        }
        return null;
    }

    /**
     * Finds the lowest unused Modbus address by walking a sorted copy of the rows. Addresses 1, 2,
     * 4 give 3; addresses 1, 2, 3 give 4; addresses 2, 3 give 1, because the first is not 1; no
     * rows gives 1.
     */
    private int getInitModbusAddrness() {
        if (secondInfoViewList == null) return Integer.MIN_VALUE;
        if (secondInfoViewList.size() == 0) return 1;
        int tem = -65536;
        List<SecondInfoView> views = new ArrayList<>(secondInfoViewList);
        //排序
        Collections.sort(views, new Comparator<SecondInfoView>() {
            @Override
            public int compare(SecondInfoView o1, SecondInfoView o2) {
                String addr1 = o1.getEditAddr().getText().toString();
                String addr2 = o2.getEditAddr().getText().toString();
                // Rows with an empty address compare as equal to any other, so they do not move
                // the sort.
                if (addr1.isEmpty() || addr2.isEmpty()) return 0;
                else return Integer.parseInt(addr1) - Integer.parseInt(addr2);
            }
        });
        for (int i = 0, size = views.size(); i < size; i++) {
            try {
                tem = Integer.parseInt(views.get(0).getEditAddr().getText().toString());
            } catch (NumberFormatException e) {
                Log.i(TAG, e.toString());
            }
            // If the lowest address is not 1, or cannot be parsed so tem keeps its start value,
            // address 1 is free.
            if (tem != 1) {
                tem = 1;
                break;
            }
            try {
                // At the last row with no gap found, the next address is one past the highest.
                if (i + 1 >= size) {
                    tem = Integer.parseInt(views.get(size - 1).getEditAddr().getText().toString()) + 1;
                    break;
                }
                if (Integer.parseInt(views.get(i + 1).getEditAddr().getText().toString()) -
                        Integer.parseInt(views.get(i).getEditAddr().getText().toString()) != 1) {
                    tem = Integer.parseInt(views.get(i).getEditAddr().getText().toString()) + 1;
                    break;
                }
            } catch (NumberFormatException e) {
                Log.i(TAG, e.toString());
                // A non-numeric address stops the search and returns what tem holds at that point.
                break;
            }
        }
        return tem;
    }

    /**
     * 处理下载导表信息状态
     *
     * @param state
     */
    private void handleImportData(int state) {
        String importTable = getString(R.string.import_table);
        String fail = getString(R.string.fail);
        switch (state) {
            case 2://发送下联设备信息成功
                dismissLoading();
                showLoading();
                String sendSecondInfo = getString(R.string.send_second_dev_info);
                Log.i(TAG, sendSecondInfo + getString(R.string.success));
                Toast.makeText(SecondActivity.this, sendSecondInfo + getString(R.string.success),
                        Toast.LENGTH_SHORT).show();
                // Sending succeeded, so the import itself gets 90 s (30 000 × 3 ms) before it
                // times out.
                timer.schedule(myTimerTask = new MyTimerTask(getString(R.string.import_table)), 30 * 1000 * 3);
                break;
            case 3://发送下联设备信息失败
                dismissLoading();
                String sendSecondDevInfo = getString(R.string.send_second_dev_info);
                Log.i(TAG, sendSecondDevInfo + fail);
                Toast.makeText(SecondActivity.this, sendSecondDevInfo + fail,
                        Toast.LENGTH_SHORT).show();
                break;
            case 4://导表完成
                dismissLoading();
                String importTableComp = importTable + getString(R.string.complete);
                Log.i(TAG, importTableComp);
                Toast.makeText(SecondActivity.this, importTableComp, Toast.LENGTH_SHORT).show();
                if (myTimerTask != null) myTimerTask.cancel();
                // Marks the import done so Next switches to the server check, relabels it, covers
                // the rows with flyt_cover and releases the logger receivers and service.
                tvNext.setTag(R.id.import_table_success, true);
                tvNext.setText(getString(R.string.next_step_config_string));
                disableSecondDevice();
                cancelPnAll();
                break;
            case 5://导表失败
                dismissLoading();
                String importTableFail = importTable + fail;
                Log.i(TAG, importTableFail);
                Toast.makeText(SecondActivity.this, importTableFail, Toast.LENGTH_SHORT).show();
                break;
            case 6://提交时未连接
                dismissLoading();
                String commintFail = getString(R.string.commit_unconnected);
                Log.i(TAG, "------" + commintFail);
                Toast.makeText(SecondActivity.this, commintFail, Toast.LENGTH_SHORT).show();
                if (myTimerTask != null) myTimerTask.cancel();
                break;
            default:
                Log.i(TAG, "下联设备信息状态/导表信息 default state: " + state);
                break;
        }
    }

    /**
     * Set when a step times out so late "success" replies are dropped; each new MyTimerTask clears
     * it.
     */
    private boolean isFail;
    /**
     * True from sending the downstream query until its reply, which is accepted only while this is
     * set.
     */
    private boolean isQuerySecond = false;//查询下联设备指令是否已发出的标记

    @Override
    public void wifiConnected() {
        String ssid = WifiUtils.getSSID();
        // Quotes are stripped from both names because Android often reports an SSID wrapped in
        // quotes.
        ssid = ssid.replace("\"", "");
        String s = allowableSsid.replace("\"", "");
        if (ssid != null && s != null && ssid.equals(s)) {
            // Right network: the Wi-Fi fail timeout is dropped; the socket dialog opens now, or in
            // onResume if the screen is paused.
            if (connectWifiFailTimerTask != null) connectWifiFailTimerTask.cancel();
            dismissLoading();
            if (!isOnPause) {
                startConnectSocket();
            } else {
                isWillConnectSocket = true;
            }
        }
    }

    /**
     * Scheduled only from startConnectWifi, which onCreate calls once; a TimerTask instance cannot
     * be scheduled twice.
     */
    private TimerTask connectWifiFailTimerTask = new TimerTask() {
        @Override
        public void run() {
            connectWifiFailHandler.sendEmptyMessage(0);
        }
    };

    @Override
    public void wifiUnconnected() {

    }

    @Override
    public void wifiStatusChange(int wifiState) {

    }

    /**
     * Listens for scan results, Wi-Fi on/off and network state at top priority; WifiapBroadcast
     * calls the WifiStateListener methods here.
     */
    public void initWifiBroadcast() {
        mWifiapBroadcast = new WifiapBroadcast(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.setPriority(Integer.MAX_VALUE);
        registerReceiver(mWifiapBroadcast, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the socket dialog that wifiConnected postponed while paused.
        if (isWillConnectSocket) {
            startConnectSocket();
            isWillConnectSocket = false;
        }
        isOnPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
    }

    private void sendMessage(byte[] data) {
        sendMessage(data, false);
    }

    /**
     * Every command leaves as a "sendData" broadcast carrying the raw bytes and the clear flag,
     * limited to receivers holding the permission.
     */
    private void sendMessage(byte[] data, boolean isClearSecondLineDevice) {
        Intent intent = new Intent();
        intent.setAction("sendData");
        intent.putExtra("isClearsecondLineInfos", isClearSecondLineDevice);
        intent.putExtra("sendData", data);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Only the first call after a common-address reply sends the device name and arms its timeout;
     * later calls just keep the flag set.
     */
    private synchronized void configDeviceName() {
        if (!queryDeviceMaxConnectSuccess) {
            byte[] newDeviceName = new ConfigDeviceNameCommand(LocalData.getInstance().getDvName()).getDeviceNameBytes();
            sendMessage(newDeviceName);
            timer.schedule(myTimerTask = new MyTimerTask(getString(R.string.cfg_pnt_dev_name)), 30 * 1000);
        }
        queryDeviceMaxConnectSuccess = true;
    }

    private void createSubmitDialog() {
        String content = getString(R.string.bu_sure_commit);
        String determine = mContext.getResources().getString(R.string.determine);
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends the validated rows in a "start" broadcast; the "secondLineInfo"
                // reply then continues the chain with the init status query.
                Intent intent = new Intent("start");
                intent.putExtra("devicesInfos", (Serializable) secondLineDeviceList);
                showLoading();
                timer.schedule(myTimerTask = new MyTimerTask(getString(R.string.set_second_dev)), 30 * 1000);
                sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
            }
        };
        String cancel = mContext.getResources().getString(R.string.cancel);
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        DialogUtil.showChooseDialog(this, null, content,
                determine, cancel,
                positiveListener);
    }

    private void createEsnDiffDialog() {
        String content = getString(R.string.scan_esn_is_different_cur_esn);
        String determine = mContext.getResources().getString(R.string.determine);
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the scan screen carrying the logger's ESN, then clears both stored
                // ESNs so the mismatch is not found again.
                Intent intent = new Intent(SecondActivity.this, ScanActivity.class);
                intent.putExtra("from", "esnDiff");
                intent.putExtra("esn", LocalData.getInstance().getEsn());
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                LocalData.getInstance().setEsn(null);
                LocalData.getInstance().setScanEsn(null);
            }
        };
        String cancel = mContext.getResources().getString(R.string.cancel);
        DialogUtil.showChooseDialog(this, null, content,
                determine, cancel,
                positiveListener);
    }

    private void createCfgIpDialog() {
        String content = getString(R.string.data_logger_not_connect_sys);
        String determine = mContext.getResources().getString(R.string.determine);
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens server IP config, telling it with "noJoin" why it was opened.
                Intent intent = new Intent(SecondActivity.this, SrvIpConfigActivity.class);
                intent.putExtra("from", "noJoin");
                startActivity(intent);
            }
        };
        String cancel = mContext.getResources().getString(R.string.cancel);
        DialogUtil.showChooseDialog(this, null, content,
                determine, cancel,
                positiveListener);
    }

    private void createBindStatusExcptDialog() {
        String content = getString(R.string.get_dev_bind_status_exception);
        String determine = mContext.getResources().getString(R.string.determine);
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SecondActivity.this, ScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        };
        String cancel = mContext.getResources().getString(R.string.cancel);
        DialogUtil.showChooseDialog(this, null, content,
                determine, cancel,
                positiveListener);

    }

    /**
     * Gives the last row the bottom divider and returns the row before it to the normal divider.
     * For example, adding a third row at child index 2 as the last child hides its view_divider2
     * and shows tv_divider3, and the row at index 1 gets the reverse.
     */
    private void setDiv2Visible(SecondInfoView secondInfoView) {
        ViewGroup parent = (ViewGroup) secondInfoView.getParent();
        int childCount = parent.getChildCount();
        int index = parent.indexOfChild(secondInfoView);
        int preIndex = index - 1;
        // 最后一项显示底部分隔，前一项恢复普通分隔
        if (index == childCount - 1) {
            secondInfoView.findViewById(R.id.view_divider2).setVisibility(View.GONE);
            secondInfoView.findViewById(R.id.tv_divider3).setVisibility(View.VISIBLE);
        }
        if (preIndex >= 0) {
            parent.getChildAt(preIndex).findViewById(R.id.view_divider2).setVisibility(View.VISIBLE);
            parent.getChildAt(preIndex).findViewById(R.id.tv_divider3).setVisibility(View.GONE);
        }
    }

    private void disableSecondDevice(boolean disable) {
        // The cover blocks touches on the rows below it, and advanced config is disabled with it.
        FrameLayout flytCover = (FrameLayout) findViewById(R.id.flyt_cover);
        flytCover.setVisibility(disable ? View.VISIBLE : View.GONE);
        flytCover.setOnClickListener(null);
        tv_right.setEnabled(!disable);
    }

    private void disableSecondDevice() {
        disableSecondDevice(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int keyCodeBACK = 4;
        // The back key runs the same logic as the title's back arrow and is consumed by returning
        // false without the default handling.
        if (keyCode == keyCodeBACK) {
            onClickBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void jumpPvSetting() {
        Bundle alliedEquipmentDetail = new Bundle();
        // The validated downstream devices go to the PV settings screen under
        // "allSecondLineDevices".
        alliedEquipmentDetail.putSerializable("allSecondLineDevices", (Serializable) secondLineDeviceList);
        SysUtils.startActivity(SecondActivity.this, PVSettingActivity.class, alliedEquipmentDetail);
    }

    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.window_net_check, null);
        Button btnSure = (Button) contentView.findViewById(R.id.btnSure);
        // A full-screen popup that closes on an outside touch or on its button.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.setFocusable(true);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(scrollView, Gravity.CENTER, 0, 0);
    }

    private void isConnectToService() {
        showLoading();
        // Posts the logger ESN to the server; any response moves on to PV settings, while an error
        // shows the network popup.
        HttpClient httpClient = HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("esnCode", LocalData.getInstance().getEsn());
        httpClient.postJsonWithToken(HttpClient.apiUrl + "/galtevelDc/getPnloggerSecondName", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                showPopupWindow();
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                jumpPvSetting();
            }
        });
    }

    private void startConnectSocket() {
        // Pending fragment work is run first so isAdded is current; an added dialog is shown
        // again, otherwise it is shown fresh with its exception tag cleared.
        getFragmentManager().executePendingTransactions();
        if (inputIPDialogFragment.isAdded()) {
            inputIPDialogFragment.getDialog().show();
        } else {
            inputIPDialogFragment.setExceptionTag(null);
            inputIPDialogFragment.show(getFragmentManager(), "tag");
        }
    }

    private void startConnectWifi() {
        showLoading();
        // The accepted SSID is built from the scanned ESN. When the phone is not already on it, a
        // WPA connect is started and the 30 s fail timeout armed; otherwise wifiConnected runs at
        // once.
        allowableSsid = "PNLogger" + "_" + LocalData.getInstance().getScanEsn();
        String s = allowableSsid;
        s = s.replace("\"", "");
        String ssid = WifiUtils.isWifiConnect() ? WifiUtils.getSSID() : null;
        ssid = ssid == null ? null : ssid.replace("\"", "");
        if (ssid == null || s == null || !ssid.equals(s)) {
            WifiUtils.connectWifi(allowableSsid, "WIFI_PASSWORD", WifiUtils.WifiCipherType.WIFICIPHER_WPA);
            timer.schedule(connectWifiFailTimerTask, CONNECT_WIFI_TIME_OUT);
        } else {
            wifiConnected();
        }
    }

}
