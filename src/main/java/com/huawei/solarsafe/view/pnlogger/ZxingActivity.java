/*
 * Camera scanning screen that decodes a code through MyCaptureManager and sends the decoded string
 * to a handler chosen by an integer module read from the launching intent. Depending on the
 * module, a result opens NewEquipmentActivity or ScanActivity, closes the screen, or is posted as
 * esnCode to a server lookup. The lookup's reply shows a one-button dialog that leads to
 * GaltevelDCNewActivity or BSecondActivity. onCreate and onNewIntent both install the callback,
 * start decoding and set which controls are visible. The lifecycle methods forward to the capture
 * manager, and toolbar clicks switch between barcode and QR viewfinder modes and turn the torch on
 * or off. The LocalData singleton holds state shared with other screens: the first-run help flag,
 * the stored ESN values and the device bind status.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.PntGetSecondName;
import com.huawei.solarsafe.presenter.pnlogger.BuildStationPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.zxing.MyCaptureManager;
import com.huawei.solarsafe.view.customviews.zxing.MyViewfinderView;
import com.huawei.solarsafe.view.devicemanagement.galtevelDC.GaltevelDCNewActivity;
import com.huawei.solarsafe.view.stationmanagement.NewEquipmentActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.galtevel.energy.utils.autosize.marker.HideTypePopup;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.EnergyFileHelper;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 二维码扫描类
 */
public class ZxingActivity extends Activity implements View.OnClickListener, DecoratedBarcodeView.TorchListener,
        HideTypePopup {

    private static final String TAG = ZxingActivity.class.getSimpleName();
    /**
     * Hosts the camera preview and viewfinder; it also gets first chance at key events and carries
     * out the torch commands.
     */
    private DecoratedBarcodeView mDBV;
    private TextView tvScanHintBar, tvScanHintQr, tvSwitchLight, tvSwitchSacnMode, tvManualInput;
    /**
     * False means QR mode, which is the starting mode; only the scan-mode button flips it.
     */
    private boolean isBarcode = false;
    /**
     * Written by the torch listener callbacks and by the torch button, so the button label follows
     * the view's real torch state.
     */
    private boolean isLightOn = false;
    private boolean isFirst = true;
    /**
     * Defaults to 0 when the launching intent has no "scanModule" extra; it picks the result
     * callback, the visible controls and the module passed on to manual input.
     */
    private int scanModule = 0;
    private ImageView imgOpenHelp, imgCloseScan;
    private Dialog helpDialog;
    private MyCaptureManager captureManager;
    private Context mContext;
    /**
     * The key equals the literal "scanModule" read in onCreate and onNewIntent, so
     * InputDeviceSNActivity can be started with the same module value.
     */
    public static final String SCAN_MODULE = "scanModule";
    public static final int JOIN_DEVICE_MODULE = 8;
    public static final int ONE_KEY_STATION_MODULE = 3;
    public static final int ONE_KEY_STATION_NEW_MODULE = 9;
    public static final int INSTALLER_REGISTER_MODULE = 10;
    private final int CREATE_STATION_MODULE = 1;
    private final int CHANGE_STATION_MODULE = 2;
    private final int CREATE_PERSON_MODULE = 4;
    private final int SELECT_PNT_MODULE = 5;
    private final int DEVICE_REPLACE_MODULE = 6;
    private final int PERSON_DETAIL_MODULE = 7;
    MyViewfinderView myViewfinderView;
    Drawable scanBarcode, scanQrcode, openLight, closeLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Without camera permission this only shows a toast and setup continues; the prompt and
        // the decision to resume capture happen in onResume.
        if (! PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            ToastUtils.showShort(getResources().getString(R.string.nx_no_camera_permissions));
        }

        try {
            scanModule = getIntent().getIntExtra("scanModule", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KITKAT), so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {

            Window window = getWindow();
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_zxing);
        // Registers in the application-wide activity list; onDestroy removes it again.
        MyApplication.getApplication().addActivity(this);
        tvScanHintBar = (TextView) findViewById(R.id.tv_scan_hint_bar);
        tvScanHintQr = (TextView) findViewById(R.id.tv_scan_hint_qr);
        tvSwitchLight = (TextView) findViewById(R.id.tv_switch_light);
        tvSwitchSacnMode = (TextView) findViewById(R.id.tv_switch_sacn_mode);
        tvManualInput = (TextView) findViewById(R.id.tv_manual_input);
        imgOpenHelp = (ImageView) findViewById(R.id.img_zxing_open_help);
        imgCloseScan = (ImageView) findViewById(R.id.img_zxing_close_scan);

        imgCloseScan.setOnClickListener(this);
        imgOpenHelp.setOnClickListener(this);
        tvSwitchSacnMode.setOnClickListener(this);
        tvSwitchLight.setOnClickListener(this);
        tvManualInput.setOnClickListener(this);
        // These icons are swapped in later as top compound drawables with setCompoundDrawables,
        // which draws nothing unless bounds are set, hence the setBounds calls below.
        scanBarcode = getResources().getDrawable(R.drawable.icon_zxing_scan_barcode);
        scanQrcode = getResources().getDrawable(R.drawable.icon_zxing_scan_qrcode);
        openLight = getResources().getDrawable(R.drawable.icon_zxing_open_light_new);
        closeLight = getResources().getDrawable(R.drawable.icon_zxing_close_light_new);
        // All four icons take the barcode icon's intrinsic size, so swapping them never changes
        // the layout of the button text.
        int itemDrawableWidth = scanBarcode.getIntrinsicWidth();
        int itemDrawableHeight = scanBarcode.getIntrinsicHeight();
        scanBarcode.setBounds(0, 0, itemDrawableWidth, itemDrawableHeight);
        scanQrcode.setBounds(0, 0, itemDrawableWidth, itemDrawableHeight);
        openLight.setBounds(0, 0, itemDrawableWidth, itemDrawableHeight);
        closeLight.setBounds(0, 0, itemDrawableWidth, itemDrawableHeight);

        mDBV = (DecoratedBarcodeView) findViewById(R.id.dbv_custom);
        // The cast assumes the layout's viewfinder is a MyViewfinderView; onClick relies on it to
        // switch between barcode and QR framing.
        myViewfinderView = (MyViewfinderView) mDBV.getViewFinder();

        captureManager = new MyCaptureManager(this, mDBV);

        // The manager reads its options from the intent and from any saved state before a callback
        // is attached.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Non-empty results open NewEquipmentActivity with the code as "SN" and close this screen;
        // an empty result is ignored and scanning stays open.
        if (scanModule == ONE_KEY_STATION_MODULE) {
            captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
                @Override
                public void callback(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        startActivity(new Intent(ZxingActivity.this, NewEquipmentActivity.class).putExtra("SN", result));
                        finish();
                    }
                }
            });
        } else if (scanModule == ONE_KEY_STATION_NEW_MODULE) {
            captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
                @Override
                public void callback(String sn) {
                    // Codes that EnergyFileHelper accepts by prefix go to the server lookup. Any
                    // other non-empty code returns to ScanActivity with from=esnDiff; CLEAR_TOP
                    // with SINGLE_TOP reuses an existing ScanActivity on the stack instead of
                    // creating a new one. The stored ESN and scan ESN are cleared before this
                    // screen closes.
                    if (EnergyFileHelper.hasLinePrefix(sn)) {
                        connectToService(sn);
                    } else {
                        if (!TextUtils.isEmpty(sn)) {
                            Intent intent = new Intent(ZxingActivity.this, ScanActivity.class);
                            intent.putExtra("from", "esnDiff");
                            intent.putExtra("esn", sn);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            LocalData.getInstance().setEsn(null);
                            LocalData.getInstance().setScanEsn(null);
                            finish();
                        }

                    }
                }
            });
        } else if (scanModule == JOIN_DEVICE_MODULE) {
            // In this module any result, empty or not, just closes the screen.
            captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
                @Override
                public void callback(String result) {
                    finish();
                }
            });

        } else {
            // Covers module 0 and every other module: prefixed codes go to the server lookup and
            // anything else closes the screen.
            captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
                @Override
                public void callback(String sn) {
                    if (EnergyFileHelper.hasLinePrefix(sn)) {
                        connectToService(sn);
                    } else {
                        finish();
                    }
                }
            });
        }
        // Decoding starts only after the callback is set, so the first result always reaches a
        // handler.
        captureManager.decode();
        // Installer registration hides manual input and the mode switch, and it never shows the
        // first-run help dialog.
        if (scanModule == INSTALLER_REGISTER_MODULE) {
            tvManualInput.setVisibility(View.GONE);
            tvSwitchSacnMode.setVisibility(View.GONE);
        } else {
            // The help dialog appears only while the stored first-run flag is true; the flag is
            // cleared at once, so it appears once per installation unless something resets it.
            isFirst = LocalData.getInstance().isFirstZxing();
            if (isFirst) {
                showHelpDialog();
                LocalData.getInstance().setsFirstZxing(false);
            }
            // Module 0 has no manual input, so the button is hidden.
            if (scanModule == 0) {
                tvManualInput.setVisibility(View.GONE);
            }
            if (scanModule == CREATE_PERSON_MODULE) {
                tvScanHintQr.setText(R.string.scan_sn_hint);
            }
        }
        // The presenter is created with no view attached, and its result is not used in this
        // class.
        BuildStationPresenter presenter = new BuildStationPresenter();
        presenter.doGetSecondDeviceType();
    }

    /**
     * Posts {"esnCode": sn} as JSON with the login token. A successful reply with data leads to a
     * dialog, and its button opens the next screen and closes this one. Any failure reply or
     * network error shows a toast and closes the screen. If data parses to null or any step
     * throws, only a log line is written and the scan screen stays open.
     */
    private void connectToService(String sn) {
        HttpClient client = HttpClient.refreshUrls();
        Map<String, Object> params = new HashMap<>();
        params.put("esnCode", sn);
        client.postJsonWithToken(HttpClient.apiUrl + "/galtevelDc/getPnloggerSecondName", params, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws when "success" is missing or not a boolean; the catch
                    // below handles that.
                    boolean isSuccess = jsonObject.getBoolean("success");
                    // 如果存在，就去跳转是哪个页面
                    if (isSuccess) {
                        Type type = new TypeToken<PntGetSecondName>() {
                        }.getType();
                        // getString returns the data object as JSON text, which Gson then parses
                        // into PntGetSecondName.
                        String dataJson = jsonObject.getString("data");
                        Gson gson = new Gson();
                        PntGetSecondName obj = gson.fromJson(dataJson, type);
                        if (obj != null) {
                            //判断是否绑定电站
                            boolean devHaveStation = false;
                            boolean devHaveDevice = false;
                            // StringUtils.isSpace is true for null, empty or whitespace-only text,
                            // so the station counts as bound only when its code has a visible
                            // character.
                            if (!StringUtils.isSpace(obj.getStationCode())) {
                                devHaveStation = true;
                            }
                            // One intent is built up front and shared by all three dialog
                            // branches; its target class is set only when the dialog button is
                            // clicked.
                            Intent intent = new Intent();
                            intent.putExtra("deviceName", obj.getDevName());
                            intent.putExtra("devId", obj.getDevId());
                            intent.putExtra("devTypeId", obj.getDevTypeId());
                            intent.putExtra("invType", obj.getInvType());
                            intent.putExtra("devEsn", obj.getDevEsn());
                            intent.putExtra("devName", obj.getDevName());
                            intent.putExtra("onlyRealTimeInfo", true);
                            intent.putExtra("NO", "0");
                            // The collector counts as having devices only when the list exists and
                            // has at least one entry.
                            if (obj.getSecondDeviceList() != null && !obj.getSecondDeviceList().isEmpty()) {
                                devHaveDevice = true;
                            } else {
                                devHaveDevice = false;
                            }
                            // Station and devices give bind status 2 and GaltevelDCNewActivity,
                            // and devices alone give status 1 and the same screen. Everything
                            // else, including a station with no devices, gives status 0 and
                            // BSecondActivity. For example, stationCode "  " with two devices
                            // makes devHaveStation false, so status is 1.
                            if (devHaveStation && devHaveDevice) {
                                // When the launching intent carries Devesn equal to "shucai", the
                                // screen closes without a dialog and without writing a bind
                                // status; Objects.equals also covers a missing extra.
                                if ((Objects.equals(getIntent().getStringExtra("Devesn"), "shucai"))) {
                                    finish();
                                } else {
                                    LocalData.getInstance().setDevBindStatus(2);
                                    DialogUtils.showSingleBtnDialog(mContext, true, "该采集器已关联设备，已绑定电站", new OnClickListener() {
                                        @Override
                                        public void onClick(DialogPlus dialog, View view) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            // The target class is set inside the click handler, so
                                            // nothing starts until the user confirms the dialog.
                                            intent.setClass(mContext, GaltevelDCNewActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                }

                            } else if (devHaveDevice) {
                                LocalData.getInstance().setDevBindStatus(1);
                                DialogUtils.showSingleBtnDialog(mContext, true, "该采集器已关联设备，未绑定电站", new OnClickListener() {
                                    @Override
                                    public void onClick(DialogPlus dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        intent.setClass(mContext, GaltevelDCNewActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else {
                                LocalData.getInstance().setDevBindStatus(0);
                                DialogUtils.showSingleBtnDialog(mContext, true, "该采集器未关联设备，未绑定电站，请配置下联设备。", new OnClickListener() {
                                    @Override
                                    public void onClick(DialogPlus dialog, View view) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        // The BSecondActivity path adds needModelVersion, the ESN
                                        // and the device name, and before starting it stores the
                                        // ESN in LocalData with the pnlogger-B flag set to false.
                                        intent.setClass(mContext, BSecondActivity.class);
                                        intent.putExtra("needModelVersion", true);
                                        intent.putExtra("esn", obj.getDevEsn());
                                        intent.putExtra("devName", obj.getDevName());
                                        LocalData.getInstance().setEsn(obj.getDevEsn());
                                        LocalData.getInstance().setIsPnloggerB(false);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }

                        }

                    } else {
                        // On failure "data" holds a message: "no right!" and "null" map to fixed
                        // toasts, and any other text is shown as it is. Every failure branch
                        // closes the screen.
                        String msg = jsonObject.getString("data");
                        if ("no right!".equals(msg)) {
                            AppToast.showToast("缺少权限");
                            finish();
                        } else if ("null".equals(msg)) {
                            AppToast.showToast("数采不存在");
                            finish();
                        } else {
                            AppToast.showToast(msg);
                            finish();
                        }

                    }
                } catch (Exception e) {
                    // Malformed JSON, missing keys or Gson errors end up here; nothing is shown to
                    // the user and the activity stays open.
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {// 异常
                // A network or HTTP failure shows a fixed toast and closes the scanner.
                AppToast.showToast("网络异常");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        // Forwards teardown to the capture manager, then leaves the activity list it joined in
        // onCreate.
        captureManager.onDestroy();
        MyApplication.getApplication().removeActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            scanModule = intent.getIntExtra("scanModule", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (scanModule == ONE_KEY_STATION_MODULE) {
            captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
                @Override
                public void callback(String result) {
                    if (!TextUtils.isEmpty(result)) {
                        startActivity(new Intent(ZxingActivity.this, NewEquipmentActivity.class).putExtra("SN", result));
                        finish();
                    }
                }
            });
        } else if (scanModule == ONE_KEY_STATION_NEW_MODULE) {
            captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
                @Override
                public void callback(String sn) {
                    if (EnergyFileHelper.hasLinePrefix(sn)) {
                        connectToService(sn);
                    } else {

                        // In this handler a non-prefixed code opens ScanActivity and clears the
                        // stored ESN values, and the scanner itself stays open.
                        if (!TextUtils.isEmpty(sn)) {
                            Intent intent = new Intent(ZxingActivity.this, ScanActivity.class);
                            intent.putExtra("from", "esnDiff");
                            intent.putExtra("esn", sn);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            LocalData.getInstance().setEsn(null);
                            LocalData.getInstance().setScanEsn(null);
                        }

                    }
                }
            });
        } else if (scanModule == JOIN_DEVICE_MODULE) {
            captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
                @Override
                public void callback(String result) {
                    finish();
                }
            });
        } else {
            captureManager.setResultCallback(new MyCaptureManager.ResultCallback() {
                @Override
                public void callback(String sn) {
                    if (EnergyFileHelper.hasLinePrefix(sn)) {
                        connectToService(sn);
                    } else {
                        finish();
                    }
                }
            });
        }
        captureManager.decode();
        if (scanModule == INSTALLER_REGISTER_MODULE) {
            tvManualInput.setVisibility(View.GONE);
            tvSwitchSacnMode.setVisibility(View.GONE);
        } else {
            isFirst = LocalData.getInstance().isFirstZxing();
            if (isFirst) {
                showHelpDialog();
                LocalData.getInstance().setsFirstZxing(false);
            }
            if (scanModule == 0) {
                tvManualInput.setVisibility(View.GONE);
            }
            if (scanModule == CREATE_PERSON_MODULE) {
                tvScanHintQr.setText(R.string.scan_sn_hint);
            }
        }
        BuildStationPresenter presenter = new BuildStationPresenter();
        presenter.doGetSecondDeviceType();
    }

    /**
     * Counts onResume calls made while camera permission is missing, so the permission dialog is
     * shown only on the first of them.
     */
    private int count;

    @Override
    protected void onResume() {
        super.onResume();
        // With permission, capture resumes directly. Without it, only the first such resume shows
        // the dialog, whose handler resumes capture; later resumes without permission leave the
        // capture manager paused.
        if (! PermissionUtils.isGranted("CAMERA"))
        {
            count++;
            if ((count) == 1) {

                DialogUtils2.showConfirmDialog(
                        mContext,
                        "",
                        "请允许相机权限，以便扫码功能的正常使用",
                        "确认",
                        "取消",
                        view -> {
                            captureManager.onResume();
                        });

            }
        } else {
            captureManager.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the manager here pairs with the resume calls in onResume.
        captureManager.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both save overloads forward the bundle so initializeFromIntent can restore the manager's
        // state on recreation.
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view handles the key first, and the default handling runs only when the view
        // returns false.
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTorchOn() {
        // The torch callbacks keep isLightOn matching the view even when the torch changes without
        // the button.
        isLightOn = true;
    }

    @Override
    public void onTorchOff() {
        isLightOn = false;
    }

    private boolean hasFlash() {
        // Reports whether the device declares a camera flash feature.
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void onClick(View v) {
        // One listener serves the toolbar buttons and the close icon inside the help dialog, which
        // showHelpDialog wires to this activity.
        switch (v.getId()) {
            case R.id.img_zxing_open_help:
                showHelpDialog();
                break;
            case R.id.img_zxing_close_help_dialog:
                if (helpDialog != null && helpDialog.isShowing()) {
                    helpDialog.dismiss();
                }
                break;
            case R.id.img_zxing_close_scan:
                finish();
                break;
            // From barcode mode this shows the QR hint and offers barcode scanning; from QR mode
            // it shows the bar hint and offers QR, or the ESN label for CREATE_PERSON_MODULE.
            // switchScanModel(true) selects barcode framing in the viewfinder.
            case R.id.tv_switch_sacn_mode:
                if (isBarcode) {
                    tvScanHintBar.setVisibility(View.GONE);
                    tvScanHintQr.setVisibility(View.VISIBLE);
                    tvSwitchSacnMode.setText(R.string.scanning_barcode);
                    tvSwitchSacnMode.setCompoundDrawables(null, scanBarcode, null, null);
                    myViewfinderView.switchScanModel(false);
                    isBarcode = false;
                } else {
                    tvScanHintBar.setVisibility(View.VISIBLE);
                    tvScanHintQr.setVisibility(View.GONE);
                    if (scanModule != CREATE_PERSON_MODULE) {
                        tvSwitchSacnMode.setText(R.string.scan_qrcode);
                    } else {
                        tvSwitchSacnMode.setText(R.string.pnloger_esn);
                    }
                    tvSwitchSacnMode.setCompoundDrawables(null, scanQrcode, null, null);
                    myViewfinderView.switchScanModel(true);
                    isBarcode = true;
                }
                break;
            case R.id.tv_switch_light:
                // The flag is flipped here at once as well, so two quick taps alternate even
                // before the torch callbacks arrive.
                if (isLightOn) {
                    mDBV.setTorchOff();
                    tvSwitchLight.setText(R.string.open_light_);
                    tvSwitchLight.setCompoundDrawables(null, openLight, null, null);
                    isLightOn = false;
                } else {
                    mDBV.setTorchOn();
                    tvSwitchLight.setText(R.string.close_light_);
                    tvSwitchLight.setCompoundDrawables(null, closeLight, null, null);
                    isLightOn = true;
                }
                break;
            case R.id.tv_manual_input:
                // InputDeviceSNActivity receives the current module under SCAN_MODULE, so manual
                // entry follows the same flow as scanning.
                if (scanModule == ONE_KEY_STATION_NEW_MODULE) {
                    startActivity(new Intent(this, InputDeviceSNActivity.class).putExtra(SCAN_MODULE, ONE_KEY_STATION_NEW_MODULE));
                } else {
                    startActivity(new Intent(this, InputDeviceSNActivity.class).putExtra(SCAN_MODULE, scanModule));
                }
                break;
        }
    }

    /**
     * Builds the dialog once and reuses it afterwards; the isShowing check keeps repeated calls
     * from showing it twice.
     */
    private void showHelpDialog() {
        if (helpDialog == null) {
            helpDialog = new Dialog(this, R.style.zxing_help_dilog);
            helpDialog.setContentView(R.layout.dialog_zxing_help);
            helpDialog.setCanceledOnTouchOutside(true);
            ImageView btnClose = (ImageView) helpDialog.findViewById(R.id.img_zxing_close_help_dialog);
            btnClose.setOnClickListener(this);
        }
        if (!helpDialog.isShowing()) {
            helpDialog.show();
        }
    }

    @Override
    public Resources getResources() {
        // Every call applies default Configuration values (font scale 1.0, among others) to the
        // returned Resources, so the system font size does not change this screen's text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }
}
