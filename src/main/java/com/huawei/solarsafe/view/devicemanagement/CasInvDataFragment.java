/*
 * Shows the live readings of one cascaded inverter and lets the user ask it to refresh. initView
 * reads the device identifiers from the intent and binds the views. onResume and pull-to-refresh
 * send a signal-data request, and while the host-device button is hidden they also send a
 * master-device lookup. getData sorts each reply by its type: signal data goes to
 * resolveInverterPVData, which sets the status icons, rebuilds the PV string rows and fills the AC
 * and energy values. A ResultInfo that answers a confirmed refresh command starts a 60-second
 * polling Timer, and a MasterInfoEntity either shows the master device name or opens its details.
 * The flags isRefreshInverter and timerNum, plus the timer, tie the refresh command to the later
 * replies that stop the polling and the spinning button.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.stationmagagement.MasterInfo;
import com.huawei.solarsafe.bean.stationmagagement.MasterInfoEntity;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class CasInvDataFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {
    private static final String TAG = "CasInvDataFragment";

    /**
     * Per-phase voltage, current and power views. When outputModel is "1" the voltage views show
     * the line voltages ab_u, bc_u and ca_u instead of the phase voltages.
     */
    private TextView aVol;
    private TextView bVol;
    private TextView cVol;
    private TextView aEle;
    private TextView bEle;
    private TextView cEle;
    private TextView aPower;
    private TextView bPower;
    private TextView cPower;
    private TextView todayPower;
    private TextView totalPower;
    private TextView activePower;
    private TextView reactivePower;
    /**
     * Bound to the tv_output_power view, but it is filled from the mppt_power signal.
     */
    private TextView inputPower;

    private TextView capacity;
    private TextView invEffi;
    private TextView powerFactor;
    private TextView elecFreq;
    private TextView temperature;
    private TextView openTime;
    private TextView closeTime;
    private TextView alarmNum;

    private ImageView alarmExpandArrow;
    private LinearLayout alarmJurisdiction;
    /**
     * Container for the DC input rows. It is emptied and rebuilt with one inflated row per PV
     * string on every successful signal-data reply.
     */
    private LinearLayout pvViewContaner;
    private LinearLayout inputJurisdiction;
    private LinearLayout outputJurisdiction;
    private LinearLayout llJurisdiction;
    private ImageView cascadeInv;
    private TextView cascadeInvSwitchTx;
    /**
     * updateDeviceImg is the refresh-inverter button. It is shown only for a main cascaded device
     * that is CONNECTED and switched START, and only when the user holds the control permission.
     * It spins and stays unclickable while a refresh is in progress.
     */
    private ImageView cascadeInvSwitch, updateDeviceImg;
    /**
     * Holds the unwrapped payload of the latest signal-data reply, not the outer entity that was
     * delivered.
     */
    private DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;
    private TextView masterName, tvDeviceName;
    private TextView viewHostDevice;
    private LinearLayout masterNameLayout;

    private String devName;
    private String devId;
    private String devTypeId;
    /**
     * 设备序列号
     */
    private String devEsn;
    private boolean isMain;
    /**
     * Taken from the intent. When it is false the refresh button is always hidden, whatever the
     * device status.
     */
    private boolean isMainCascaded;
    private boolean pv1;
    private boolean pv2;
    private boolean pv3;
    private boolean pv4;
    private boolean pv5;
    private boolean pv6;
    private boolean pv7;
    private boolean pv8;
    private boolean pv9;
    private boolean pv10;
    private boolean pv11;
    private boolean pv12;
    private boolean pv13;
    private boolean pv14;
    /**
     * 是否刷新逆变器
     */
    private boolean isRefreshInverter = false;
    /**
     * 刷新逆变器已运行时间
     */
    private int timerNum = 0;

    /**
     * Created only after a refresh command succeeds. It first fires 60 s later and then every 60 s
     * on the Timer's own thread, re-requesting signal data each time, until stopTimer cancels it.
     */
    private Timer timer;
    /**
     * Built lazily on the first confirmed refresh and reused on later ones.
     */
    private Animation rotateAnimation;

    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Set when a master lookup succeeds while the host button is hidden; viewMasterDevice reads it
     * when the user later taps that button.
     */
    private MasterInfo masterInfo;
    /**
     * True when the user holds the "app_equipmentControl" permission. It gates whether the refresh
     * button may appear.
     */
    private boolean deviceControl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_cas_inv_header;
    }

    /**
     * Turns a timestamp written in scientific notation into epoch milliseconds. For example,
     * "1.6E9" becomes the plain string "1600000000"; it has 10 digits, so it is read as seconds
     * and gets "000" appended, giving 1600000000000. A 13-digit plain string is parsed as
     * milliseconds unchanged. The method returns null when the text has no 'e' or 'E', or when
     * parsing fails, for example "1.5E0" becomes "1.5", which parseLong rejects. numStr must not
     * be null; both callers wrap the call in their own catch.
     */
    private Long getTsFromScienceNum(String numStr) {
        Long ts = null;
        try {
            boolean isE = numStr.contains("e") || numStr.contains("E");
            if (isE) {
                BigDecimal bd = new BigDecimal(numStr);
                String plainString = bd.toPlainString();
                if (plainString.length() == 10) {
                    plainString = plainString + "000";
                }
                ts = Long.parseLong(plainString);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e(TAG, "getTsFromScienceNum: ", e);
        }
        return ts;
    }

    /**
     * Stores the intent on the new fragment before it is attached, so that initView can read the
     * device extras from it.
     */
    public static BaseDeviceRealTimeInformationFragment newInstance(Intent intent) {
        BaseDeviceRealTimeInformationFragment baseRealTimeInfoFragment = new CasInvDataFragment();
        baseRealTimeInfoFragment.setIntent(intent);
        return baseRealTimeInfoFragment;
    }

    /**
     * When true, the host-device button is never made visible, even when a master device exists;
     * only the master name row is shown.
     */
    private boolean isSlaveDeviceActivity = false;

    /**
     * Reads the device identifiers, checks the control permission and binds every view. It wires
     * the refresh button, the host-device button and pull-to-refresh to their handlers.
     */
    @Override
    protected void initView() {
        if (null != intent) {
            try {
                devName = intent.getStringExtra("deviceName");
                devId = intent.getStringExtra("devId");
                devTypeId = intent.getStringExtra(
                        "devTypeId");
                devEsn = intent.getStringExtra("devEsn");
                isMain = intent.getBooleanExtra("isMain", false);
                isMainCascaded = intent.getBooleanExtra("isMainCascaded", false);
                isSlaveDeviceActivity = intent.getBooleanExtra("isSlaveDeviceActivity", false);
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        } else {
            // With no intent, devName stays null, so the title view keeps its layout text; all
            // later requests use empty identifiers.
            devId = "";
            devTypeId = "";
            devEsn = "";
            isMain = false;
            isMainCascaded = false;
        }
        deviceControl = PermissionChecker.getInstance().hasAuth("app_equipmentControl");

        pvViewContaner = findViewById(R.id.ll_dc_input);
        aVol = findViewById(R.id.tv_A_vol);
        bVol = findViewById(R.id.tv_B_vol);
        cVol = findViewById(R.id.tv_C_vol);
        aEle = findViewById(R.id.tv_A_ele);
        bEle = findViewById(R.id.tv_B_ele);
        cEle = findViewById(R.id.tv_C_ele);
        aPower = findViewById(R.id.tv_A_power);
        bPower = findViewById(R.id.tv_B_power);
        cPower = findViewById(R.id.tv_C_power);
        todayPower = findViewById(R.id.tv_today_power);
        totalPower = findViewById(R.id.tv_total_power);
        activePower = findViewById(R.id.tv_active_power);
        reactivePower = findViewById(R.id.tv_reactive_power);
        inputPower = findViewById(R.id.tv_output_power);
        capacity = findViewById(R.id.tv_inv_capacity);
        invEffi = findViewById(R.id.tv_invEffi);
        powerFactor = findViewById(R.id.tv_power_factor);
        elecFreq = findViewById(R.id.tv_elec_freq);
        temperature = findViewById(R.id.tv_temperature);
        openTime = findViewById(R.id.tv_open_time);
        closeTime = findViewById(R.id.tv_close_time);
        alarmNum = findViewById(R.id.tv_alarm_num);
        updateDeviceImg = findViewById(R.id.update_device_img);
        updateDeviceImg.setOnClickListener(this);
        alarmExpandArrow = findViewById(R.id.iv_alarm_expand_or_close);
        inputJurisdiction = findViewById(R.id.ll_dc_input_jurisdiction);
        outputJurisdiction = findViewById(R.id.ll_ac_output_jurisdiction);
        llJurisdiction = findViewById(R.id.ll_jurisdiction);
        alarmJurisdiction = findViewById(R.id.ll_alarm_jurisdiction);
        // The alarm section is always hidden in this screen.
        findViewById(R.id.ll_alarm_jurisdiction).setVisibility(View.GONE);
        alarmExpandArrow.setOnClickListener(this);

        cascadeInv = findViewById(R.id.iv_cascade_inv_icon);
        cascadeInvSwitch = findViewById(R.id.iv_cascade_inv_switch);
        cascadeInvSwitchTx = findViewById(R.id.iv_cascade_inv_switch_tx);
        masterName = findViewById(R.id.tv_master_name);

        tvDeviceName = findViewById(R.id.tv_realtime_inverter_string_model_name);
        if (!TextUtils.isEmpty(devName)) {
            tvDeviceName.setText(devName);
        }

        viewHostDevice = findViewById(R.id.view_host_device_tx);
        masterNameLayout = findViewById(R.id.host_device_name_layout);

        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // Only pull-down refresh is used; it re-runs requestData, and getData ends the refresh
        // animation when any reply arrives.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        viewHostDevice.setOnClickListener(this);
        cascadeInv.setOnClickListener(this);
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Starts true and is set to false as soon as any PV voltage or current carries a flag other
     * than "-1". No line sets it back to true, so once false it stays false for the life of the
     * fragment.
     */
    private boolean showOld = true; //true pv 的值 false 显示pv未启用

    /**
     * Receives every presenter reply. The loading dialog and the pull-to-refresh indicator are
     * closed first, so they end even when the entity is null or of an unhandled type.
     */
    @Override
    public void getData(BaseEntity entity) {
        dismissLoading();
        smartRefreshLayout.finishRefresh();
        if (null == entity) {
            return;
        }
        if (entity instanceof DevManagerGetSignalDataInfo) {
            devManagerGetSignalDataInfo = (DevManagerGetSignalDataInfo) entity;
            // Replaces the delivered entity with its inner payload. If the payload is null,
            // nothing on screen changes.
            devManagerGetSignalDataInfo = (devManagerGetSignalDataInfo).getDevManagerGetSignalDataInfo();

            if (devManagerGetSignalDataInfo != null) {
                resolveInverterPVData(devManagerGetSignalDataInfo);
            }

        } else if (entity instanceof ResultInfo) {
            ResultInfo resultInfo = (ResultInfo) entity;
            // A ResultInfo matters only while a refresh command is pending; at other times it is
            // ignored.
            if (isRefreshInverter) {
                if (resultInfo.isSuccess()) {
                    // Success starts polling: each tick re-requests signal data and counts up
                    // timerNum. resolveInverterPVData then uses timerNum to decide when to stop.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            toRequestGetSignalData();
                            timerNum++;
                        }
                    }, 1000 * 60, 1000 * 60);
                } else {
                    AppToast.showToast(getResources().getString(R.string.operation_failed));
                }
                // Cleared whether the command succeeded or failed, so later ResultInfo replies do
                // not start another timer.
                isRefreshInverter = false;
            }
        } else if (entity instanceof MasterInfoEntity) {
            MasterInfoEntity masterInfoEntity = (MasterInfoEntity) entity;
            if (masterInfoEntity.getMasterInfo() != null && masterInfoEntity.getMasterInfo().getDevId() != null) {
                // 查看主设备按钮可见时，说明是用户点击查看主设备发起的请求
                if (viewHostDevice.getVisibility() == View.VISIBLE) {
                    // The button was already visible, so masterInfo was stored by an earlier
                    // reply; the device details screen opens for it.
                    viewMasterDevice();
                } else {
                    // First successful lookup: the host button and the master name appear, and the
                    // master info is kept for a later tap.
                    if (!isSlaveDeviceActivity) {
                        viewHostDevice.setVisibility(View.VISIBLE);
                    }
                    masterNameLayout.setVisibility(View.VISIBLE);
                    masterInfo = masterInfoEntity.getMasterInfo();
                    if (masterInfo.getDevName() != null) {
                        masterName.setText(masterInfo.getDevName());
                    }
                }

            } else {
                // A failed lookup gives a toast only when the user asked for it; a background
                // lookup fails silently.
                if (viewHostDevice.getVisibility() == View.VISIBLE) {
                    AppToast.showToast(getContext().getString(R.string.not_bind_master_device));
                }
            }
        }
    }

    /**
     * Renders one signal-data reply. The status icons, the refresh-button logic and the PV rows
     * run only when the server result is OK. The AC, energy, efficiency and time fields below are
     * filled whatever the result.
     */
    private void resolveInverterPVData(DevManagerGetSignalDataInfo devRealTimeDataBean) {
        if (devRealTimeDataBean.getServerRet() == ServerRet.OK) {
            // For a main cascaded device the refresh button depends on both status values and the
            // permission. For any other device the button is always hidden and only the icons
            // change.
            if (isMainCascaded) {
                if ("CONNECTED".equals(devRealTimeDataBean.getDevRuningStatus())) {
                    cascadeInv.setImageResource(R.drawable.group_inv_on);
                    if ("START".equals(devRealTimeDataBean.getSwitchStatus())) {
                        cascadeInvSwitch.setImageResource(R.drawable.switch_on);
                        cascadeInvSwitchTx.setText(getResources().getString(R.string.switch_on));
                        if (deviceControl) {
                            updateDeviceImg.setVisibility(View.VISIBLE);
                        } else {
                            updateDeviceImg.setVisibility(View.GONE);
                        }
                    } else if ("DOWN".equals(devRealTimeDataBean.getSwitchStatus())) {
                        cascadeInvSwitch.setImageResource(R.drawable.switch_off);
                        cascadeInvSwitchTx.setText(getResources().getString(R.string.switch_off));
                        updateDeviceImg.setVisibility(View.GONE);
                    } else {
                        updateDeviceImg.setVisibility(View.GONE);
                        cascadeInvSwitch.setImageResource(R.drawable.switch_off);
                        cascadeInvSwitchTx.setText(getResources().getString(R.string.switch_err));
                    }
                } else {
                    updateDeviceImg.setVisibility(View.GONE);
                    cascadeInv.setImageResource(R.drawable.group_inv_off);
                    cascadeInvSwitch.setImageResource(R.drawable.switch_off);
                    cascadeInvSwitchTx.setText(getResources().getString(R.string.switch_err));
                }
            } else {
                updateDeviceImg.setVisibility(View.GONE);
                if ("CONNECTED".equals(devRealTimeDataBean.getDevRuningStatus())) {
                    cascadeInv.setImageResource(R.drawable.group_inv_on);
                    if ("START".equals(devRealTimeDataBean.getSwitchStatus())) {
                        cascadeInvSwitch.setImageResource(R.drawable.switch_on);
                        cascadeInvSwitchTx.setText(getResources().getString(R.string.switch_on));
                    } else if ("DOWN".equals(devRealTimeDataBean.getSwitchStatus())) {
                        cascadeInvSwitch.setImageResource(R.drawable.switch_off);
                        cascadeInvSwitchTx.setText(getResources().getString(R.string.switch_off));
                    } else {
                        cascadeInvSwitch.setImageResource(R.drawable.switch_off);
                        cascadeInvSwitchTx.setText(getResources().getString(R.string.switch_err));
                    }
                } else {
                    cascadeInv.setImageResource(R.drawable.group_inv_off);
                    cascadeInvSwitch.setImageResource(R.drawable.switch_off);
                    cascadeInvSwitchTx.setText(getResources().getString(R.string.switch_err));
                }
            }
            // While the inverter is still allocating, polling continues until timerNum passes 5,
            // that is, about six one-minute polls after the refresh; then the timer stops and the
            // button spins down.
            if (devRealTimeDataBean.isInvAllocate()) {
                if (timerNum > 5) {
                    stopTimer();
                    updateDeviceImg.clearAnimation();
                    updateDeviceImg.setClickable(true);
                }
            } else {
                // Allocation is finished: any running timer is cancelled and the button is
                // restored. The button is also restored when no refresh was in progress.
                if (timer != null || timerNum != 0) {
                    stopTimer();
                }
                updateDeviceImg.clearAnimation();
                updateDeviceImg.setClickable(true);
            }

            pvViewContaner.removeAllViews();
            // The presenter's raw signal map also holds non-PV signals. Keys containing "pv" get
            // sequential 1-based indexes in the map's iteration order, and numMap lets the loop
            // below visit them by index.
            Map<String, Object> map = devManagementPresenter.getMap();
            int pvKey = 0;
            TreeMap<Integer, String> numMap = new TreeMap<>();
            //获取到的信号值不全都是pv需要自己抽取
            for (String str : map.keySet()) {
                if (str.contains("pv")) {
                    pvKey++;
                    numMap.put(pvKey, str);
                }
            }

            // Each string is assumed to have one voltage key and one current key, so there are
            // half as many slots as PV keys. For example, 8 PV keys give 4 slots.
            String[] vol = new String[numMap.size() / 2];
            String[] cur = new String[numMap.size() / 2];
            String[] volFlag = new String[numMap.size() / 2];
            String[] curFlag = new String[numMap.size() / 2];

            // Orders keys by the integer that follows the first two characters of the part before
            // "_". For example, "pv2_u" sorts before "pv10_u", where plain text order would do the
            // reverse. The comparator returns only 1 or -1, so every put adds an entry; the tree
            // is read only through values(). Each key must have that prefix-plus-number form, or
            // Integer.valueOf throws.
            TreeMap<String, String> dcVolInputTree = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    String[] firstStr = o1.split("_");
                    String first = firstStr[0].substring(2);
                    String[] nextStr = o2.split("_");
                    String next = nextStr[0].substring(2);
                    return Integer.valueOf(first) > Integer.valueOf(next) ? 1 :
                            (Integer.valueOf(first) > Integer.valueOf(next) ?
                                    firstStr[1].compareTo(nextStr[1]) : -1);
                }
            });
            // Same ordering as the voltage tree, so the index of each flag matches its voltage.
            TreeMap<String, String> volFlagTree = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    String[] firstStr = o1.split("_");
                    String first = firstStr[0].substring(2);
                    String[] nextStr = o2.split("_");
                    String next = nextStr[0].substring(2);
                    return Integer.valueOf(first) > Integer.valueOf(next) ? 1 :
                            (Integer.valueOf(first) > Integer.valueOf(next) ?
                                    firstStr[1].compareTo(nextStr[1]) : -1);
                }
            });
            // Same ordering, applied to the current values.
            TreeMap<String, String> dcInputCur = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    String[] firstStr = o1.split("_");
                    String first = firstStr[0].substring(2);
                    String[] nextStr = o2.split("_");
                    String next = nextStr[0].substring(2);
                    return Integer.valueOf(first) > Integer.valueOf(next) ? 1 :
                            (Integer.valueOf(first) > Integer.valueOf(next) ?
                                    firstStr[1].compareTo(nextStr[1]) : -1);
                }
            });

            // Same ordering, applied to the current flags.
            TreeMap<String, String> curFlagTree = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    String[] firstStr = o1.split("_");
                    String first = firstStr[0].substring(2);
                    String[] nextStr = o2.split("_");
                    String next = nextStr[0].substring(2);
                    return Integer.valueOf(first) > Integer.valueOf(next) ? 1 :
                            (Integer.valueOf(first) > Integer.valueOf(next) ?
                                    firstStr[1].compareTo(nextStr[1]) : -1);
                }
            });


            // Routes each PV key by its text: keys containing "u" go to the voltage trees, and
            // otherwise keys containing "i" go to the current trees; "u" is tested first. Every
            // map value must be a HashMap whose "signalValue" is non-null, since toString is
            // called on it.
            for (int i = 1; i <= pvKey; i++) {
                String str = numMap.get(i);
                if (str.contains("u")) {
                    HashMap<String, Object> strMap = (HashMap<String, Object>) map.get(str);
                    // A JSON null arrives as the text "null" and is shown as "--". Quote
                    // characters are stripped from real values before they are stored.
                    if (!strMap.get("signalValue").toString().equals("null")) {
                        String tmp = strMap.get("signalValue").toString();
                        if (tmp.contains("\""))
                            tmp = tmp.replace("\"", "");
                        dcVolInputTree.put(str, tmp);
                    } else {
                        dcVolInputTree.put(str, "--");
                    }
                    // A missing or null flag is stored as "-1", which the scans below treat as
                    // "not enabled".
                    if ((strMap.get("signalFlag") != null) && !strMap.get("signalFlag").toString().equals("null")) {
                        String tmp = strMap.get("signalFlag").toString();
                        if (tmp.contains("\"")) {
                            tmp = tmp.replace("\"", "");
                        }
                        volFlagTree.put(str, tmp);
                    } else {
                        volFlagTree.put(str, "-1");
                    }
                } else if (str.contains("i")) {
                    HashMap<String, Object> strMap = (HashMap<String, Object>) map.get(str);
                    if (!strMap.get("signalValue").toString().equals("null")) {
                        String tmp = strMap.get("signalValue").toString();
                        if (tmp.contains("\"")) {
                            tmp = tmp.replace("\"", "");
                        }
                        dcInputCur.put(str, tmp);
                    } else {
                        dcInputCur.put(str, "--");
                    }
                    if ((strMap.get("signalFlag") != null) && !strMap.get("signalFlag").toString().equals("null")) {
                        String tmp = strMap.get("signalFlag").toString();
                        if (tmp.contains("\"")) {
                            tmp = tmp.replace("\"", "");
                        }
                        curFlagTree.put(str, tmp);
                    } else {
                        curFlagTree.put(str, "-1");
                    }
                }
            }

            // The pre-sized array is filled when the tree has no more entries than slots;
            // otherwise toArray returns a new array sized to the tree.
            vol = dcVolInputTree.values().toArray(vol);
            volFlag = volFlagTree.values().toArray(volFlag);
            int volLength = 0;
            // Finds the last PV with a real flag, scanning from the end; its index is the last row
            // to draw. For example, flags ["0","1","-1","-1"] give volLength 1, so PV1 and PV2 are
            // shown.
            for (int i = volFlag.length - 1; i >= 0; i--) {
                if (!volFlag[i].equals("-1")) {
                    this.showOld = false;
                    volLength = i;
                    break;
                }
            }

            cur = dcInputCur.values().toArray(cur);
            curFlag = curFlagTree.values().toArray(curFlag);
            int curLength = 0;
            for (int i = curFlag.length - 1; i >= 0; i--) {
                if (!curFlag[i].equals("-1")) {
                    this.showOld = false;
                    curLength = i;
                    break;
                }
            }
            // With no flags at all, the code tries up to 14 rows (indexes 0 to 13); the cap below
            // trims this to the slots that exist.
            if (showOld) {
                volLength = 13;
            }

            if (showOld) {
                curLength = 13;
            }

            // Voltages and currents share rows, so the larger last index of the two decides the
            // row count.
            if (volLength < curLength) {
                volLength = curLength;
            }
            // Keeps the index within the arrays. For example, 8 PV keys allow indexes 0 to 3. With
            // no PV keys the limit becomes -1 and no row is built.
            if (volLength > numMap.size() / 2 - 1) {
                volLength = numMap.size() / 2 - 1;
            }
            for (int i = 0; i <= volLength; i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.device_dc_input_item, null, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first row has only a top margin; the rows after it also get a 20 dp left
                // margin.
                if (i == 0) {
                    params.setMargins(0, Utils.dp2Px(getActivity(), 20), 0,
                            0);
                } else {
                    params.setMargins(Utils.dp2Px(getActivity(), 20),
                            Utils.dp2Px(getActivity(), 20), 0, 0);
                }
                view.setLayoutParams(params);
                TextView pvTitle = view.findViewById(R.id.tv_pv_name);
                TextView pvVol = view.findViewById(R.id.tv_pv_vol);
                TextView pvEle = view.findViewById(R.id.tv_pv_ele);
                // Titles are 1-based from the array index, so index 0 is labelled "PV1".
                int m = i;
                pvTitle.setText("PV" + (++m));
                // In the old mode a string missing either value is skipped entirely. The titles
                // still follow the index, so the rows can read PV1, PV3 and so on.
                if (showOld) {
                    if (vol[i].equals("--") || cur[i].equals("--")) {
                        continue;
                    } else {
                        pvVol.setText(Utils.numberFormat(new BigDecimal(vol[i]), "###,###.000"));
                        pvEle.setText(Utils.numberFormat(new BigDecimal(cur[i]), "###,###.000"));
                        pvViewContaner.addView(view);
                    }
                } else {
                    // In the flag mode every row up to the last flagged string is shown, with "--"
                    // for any value that is missing.
                    if (vol[i].equals("--")) {
                        pvVol.setText(vol[i]);
                    } else {
                        pvVol.setText(Utils.numberFormat(new BigDecimal(vol[i]), "###,###.000"));
                    }
                    if (cur[i].equals("--")) {
                        pvEle.setText(cur[i]);
                    } else {
                        pvEle.setText(Utils.numberFormat(new BigDecimal(cur[i]), "###,###.000"));
                    }
                    pvViewContaner.addView(view);
                }

            }
        }


        // outputModel "1" uses the line voltages. Here a missing value leaves the old text on
        // screen, while the other branch writes "-". Power is the voltage times the current,
        // formatted with the "kw" accuracy; no unit conversion is applied. For example, 400 and 10
        // give 4000.
        if (devRealTimeDataBean.getOutputModel() != null && "1".equals(devRealTimeDataBean.getOutputModel())) {
            // 判断此类型返回的三相数据
            if (devRealTimeDataBean.getAb_u() != null && devRealTimeDataBean.getAb_u().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getAb_u().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                aVol.setText(tmp);
                // Current and power for a phase are set only when that phase's voltage is present.
                if (devRealTimeDataBean.getA_i() != null && devRealTimeDataBean.getA_i().getSignalValue() != null) {
                    tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getA_i().getSignalValue()),
                            Utils.getDeviceUnitAccuracy("a"));
                    aEle.setText(tmp);
                    tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getAb_u().getSignalValue()
                            * devRealTimeDataBean.getA_i().getSignalValue()), Utils.getDeviceUnitAccuracy("kw"));
                    aPower.setText(tmp);
                }
            }
            if (devRealTimeDataBean.getBc_u() != null && devRealTimeDataBean.getBc_u().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getBc_u().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                bVol.setText(tmp);
                if (devRealTimeDataBean.getB_i() != null && devRealTimeDataBean.getB_i().getSignalValue() != null) {
                    tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getB_i().getSignalValue()),
                            Utils.getDeviceUnitAccuracy("a"));
                    bEle.setText(tmp);
                    tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getBc_u().getSignalValue()
                            * devRealTimeDataBean.getB_i().getSignalValue()), Utils.getDeviceUnitAccuracy("kw"));
                    bPower.setText(tmp);
                }
            }
            if (devRealTimeDataBean.getCa_u() != null && devRealTimeDataBean.getCa_u().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getCa_u().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                cVol.setText(tmp);
                if (devRealTimeDataBean.getC_i() != null && devRealTimeDataBean.getC_i().getSignalValue() != null) {
                    tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getC_i().getSignalValue()),
                            Utils.getDeviceUnitAccuracy("a"));
                    cEle.setText(tmp);
                    tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getCa_u().getSignalValue()
                            * devRealTimeDataBean.getC_i().getSignalValue()), Utils.getDeviceUnitAccuracy("kw"));
                    cPower.setText(tmp);
                }
            }
        } else {
            // Phase-voltage mode: each missing value is shown as "-". Power needs both the voltage
            // and the current of its phase.
            if (devRealTimeDataBean.getA_u() != null && devRealTimeDataBean.getA_u().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getA_u().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                aVol.setText(tmp);
            } else {
                aVol.setText("-");
            }
            if (devRealTimeDataBean.getA_i() != null && devRealTimeDataBean.getA_i().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getA_i().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
                aEle.setText(tmp);
            } else {
                aEle.setText("-");
            }
            if (devRealTimeDataBean.getA_u() != null && devRealTimeDataBean.getA_u().getSignalValue() != null
                    && devRealTimeDataBean.getA_i() != null && devRealTimeDataBean.getA_i().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getA_u().getSignalValue()
                                * devRealTimeDataBean.getA_i().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("kw"));
                aPower.setText(tmp);
            } else {
                aPower.setText("-");
            }

            if (devRealTimeDataBean.getB_u() != null && devRealTimeDataBean.getB_u().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getB_u().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                bVol.setText(tmp);
            } else {
                bVol.setText("-");
            }
            if (devRealTimeDataBean.getB_i() != null && devRealTimeDataBean.getB_i().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getB_i().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
                bEle.setText(tmp);
            } else {
                bEle.setText("-");
            }
            if (devRealTimeDataBean.getB_u() != null && devRealTimeDataBean.getB_u().getSignalValue() != null
                    && devRealTimeDataBean.getB_i() != null && devRealTimeDataBean.getB_i().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getB_u().getSignalValue()
                                * devRealTimeDataBean.getB_i().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("kw"));
                bPower.setText(tmp);
            } else {
                bPower.setText("-");
            }

            if (devRealTimeDataBean.getC_u() != null && devRealTimeDataBean.getC_u().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getC_u().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                cVol.setText(tmp);
            } else {
                cVol.setText("-");
            }
            if (devRealTimeDataBean.getC_i() != null && devRealTimeDataBean.getC_i().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getC_i().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
                cEle.setText(tmp);
            } else {
                cEle.setText("-");
            }
            if (devRealTimeDataBean.getC_u() != null && devRealTimeDataBean.getC_u().getSignalValue() != null
                    && devRealTimeDataBean.getC_i() != null && devRealTimeDataBean.getC_i().getSignalValue() != null) {
                String tmp = Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getC_u().getSignalValue()
                                * devRealTimeDataBean.getC_i().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("kw"));
                cPower.setText(tmp);
            } else {
                cPower.setText("-");
            }

        }
        // Energy, power, capacity, efficiency, frequency and temperature each pick their decimal
        // accuracy from the parsed unit, then append that unit after a space.
        if (devRealTimeDataBean.getDay_cap() != null && devRealTimeDataBean.getDay_cap().getSignalValue() != null) {
            todayPower.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getDay_cap().getSignalValue()),
                    Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getDay_cap().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getDay_cap().getSignalUnit()));
        }
        if (devRealTimeDataBean.getTotal_cap() != null) {
            totalPower.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getTotal_cap().getSignalValue()),
                    Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getTotal_cap().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getTotal_cap().getSignalUnit()));
        }
        if (devRealTimeDataBean.getActive_power() != null && devRealTimeDataBean.getActive_power().getSignalValue() != null) {
            activePower.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getActive_power().getSignalValue().doubleValue()),
                    Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getActive_power().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getActive_power().getSignalUnit()));
        }
        if (devRealTimeDataBean.getReactive_power() != null && devRealTimeDataBean.getReactive_power().getSignalValue() != null) {
            reactivePower.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getReactive_power().getSignalValue().doubleValue()),
                    Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getReactive_power().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getReactive_power().getSignalUnit()));
        }
        if (devRealTimeDataBean.getMppt_power() != null) {
            inputPower.setText(Utils.numberFormat
                    (new BigDecimal(devRealTimeDataBean.getMppt_power().getSignalValue()),
                            Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getMppt_power().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getMppt_power().getSignalUnit()));
        }
        if (devRealTimeDataBean.getInv_capacity() != null) {
            capacity.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getInv_capacity().getSignalValue()),
                    Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getInv_capacity().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getInv_capacity().getSignalUnit()));
        }
        if (devRealTimeDataBean.getEfficiency() != null) {
            invEffi.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getEfficiency().getSignalValue()),
                    Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getEfficiency().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getEfficiency().getSignalUnit()));
        }
        // The power factor has no unit, so it uses a fixed accuracy key and gets no suffix.
        if (devRealTimeDataBean.getPower_factor() != null && devRealTimeDataBean.getPower_factor().getSignalValue() != null) {
            powerFactor.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getPower_factor().getSignalValue().doubleValue()),
                    Utils.getDeviceUnitAccuracy("powerfactorunit")));
        }
        if (devRealTimeDataBean.getElec_freq() != null) {
            elecFreq.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getElec_freq().getSignalValue()),
                    Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getElec_freq().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getElec_freq().getSignalUnit()));
        }
        if (devRealTimeDataBean.getTemperature() != null) {
            temperature.setText(Utils.numberFormat(new BigDecimal(devRealTimeDataBean.getTemperature().getSignalValue()),
                    Utils.getDeviceUnitAccuracy(Utils.parseUnit(devRealTimeDataBean.getTemperature().getSignalUnit()))) + " " + Utils.parseUnit(devRealTimeDataBean.getTemperature().getSignalUnit()));
        }
        // A value in scientific notation goes through getTsFromScienceNum. Any other value is
        // taken as seconds and gets "000" appended, so "1600000000" becomes 1600000000000 ms. Any
        // exception, a null value included, shows "--".
        if (devRealTimeDataBean.getOpen_time() != null) {
            try {
                String openTimeStr = devRealTimeDataBean.getOpen_time().getSignalValue();
                boolean isE = openTimeStr.contains("e") || openTimeStr.contains("E");
                if (isE) {
                    Long ts = getTsFromScienceNum(openTimeStr);
                    if (ts == null) {
                        openTime.setText("--");
                    } else {
                        openTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(ts));
                    }
                } else {
                    String str = String.valueOf(devRealTimeDataBean.getOpen_time().getSignalValue());
                    StringBuffer sb = new StringBuffer();
                    sb.append(str).append("000");
                    openTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(sb.toString())));
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                openTime.setText("--");
            }
        }
        // Parsed the same way as the open time; any failure shows "--".
        if (devRealTimeDataBean.getClose_time() != null) {
            try {
                String closeTimeStr = devRealTimeDataBean.getClose_time().getSignalValue();
                boolean isE = closeTimeStr.contains("e") || closeTimeStr.contains("E");
                if (isE) {
                    Long ts = getTsFromScienceNum(closeTimeStr);
                    if (ts == null) {
                        closeTime.setText("--");
                    } else {
                        closeTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(ts));
                    }
                } else {
                    String str = String.valueOf(devRealTimeDataBean.getClose_time().getSignalValue());
                    StringBuffer sb = new StringBuffer();
                    sb.append(str).append("000");
                    closeTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(sb.toString())));
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                closeTime.setText("--");
            }

        }

    }

    /**
     * Called on resume, on pull-to-refresh and by the poll timer through toRequestGetSignalData.
     */
    @Override
    public void requestData() {
        toRequestGetSignalData();
    }

    /**
     * This screen shows only real-time data, so the history callbacks do nothing.
     */
    @Override
    public void getOptHistoryData(List<List<SignalData>> responseDatas) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> responseDatas) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> responseDatas) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Asks for confirmation first. On confirm, the button is disabled and spins, the
            // refresh flag is set and timerNum is reset to 0. The refresh is then sent with
            // esnCodes set to the string form of a one-element list, which is the ESN inside
            // square brackets.
            case R.id.update_device_img:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.hint));
                builder.setMessage(getString(R.string.sure_to_updata_dev));
                builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateDeviceImg.setClickable(false);
                        // The animation is built only the first time; after that the stored one is
                        // restarted.
                        if (rotateAnimation == null) {
                            startImageRotateAnimation();
                        } else {
                            updateDeviceImg.setAnimation(rotateAnimation);
                            updateDeviceImg.startAnimation(rotateAnimation);
                        }
                        // Must be set before the request is sent, so that the ResultInfo reply
                        // takes the branch that starts polling.
                        isRefreshInverter = true;
                        timerNum = 0;
                        Map<String, String> map = new HashMap<>();
                        List<String> esnCodes = new ArrayList<>();
                        esnCodes.add(devEsn);
                        map.put("esnCodes", esnCodes.toString());
                        devManagementPresenter.doRequestRefreshInverter(map);
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel_defect), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
                break;
            case R.id.view_host_device_tx://点击查看主设备
                // The loading dialog is closed in getData when the lookup reply arrives.
                showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("slaveEsn", devEsn);
                devManagementPresenter.requestMasterDevBySlaveEsn(map);
                break;
        }
    }

    /**
     * 开始刷新按钮的旋转动画
     */
    private void startImageRotateAnimation() {
        // A linear, endless spin around the view's centre, one full turn every 2 s; it continues
        // until clearAnimation is called.
        rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        updateDeviceImg.setAnimation(rotateAnimation);
        updateDeviceImg.startAnimation(rotateAnimation);
    }

    /**
     * Safe to call when no timer is running. It does not reset timerNum; only a new confirmed
     * refresh resets it.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 请求实时数据
     */
    private void toRequestGetSignalData() {
        // Always requests signal data. The master lookup is added only while the host button is
        // hidden, because once that button is visible getData treats any master reply as the
        // user's request to open the master device.
        Map<String, String> map = new HashMap<>();
        map.put("devId", devId);
        devManagementPresenter.doRequestGetSignalData(map);
        if (viewHostDevice.getVisibility() != View.VISIBLE) {
            HashMap<String, String> map2 = new HashMap<>();
            map2.put("slaveEsn", devEsn);
            devManagementPresenter.requestMasterDevBySlaveEsn(map2);
        }
    }

    @Override
    public void onResume() {
        // Data is reloaded every time the fragment becomes visible again.
        super.onResume();
        requestData();
    }

    @Override
    public void onDestroy() {
        // Cancels polling so that no timer tick requests data after the fragment is destroyed.
        stopTimer();
        super.onDestroy();
    }

    /**
     * Opens the details screen for the master device held in masterInfo, which an earlier lookup
     * reply must have set.
     */
    private void viewMasterDevice() {
        Intent intent = new Intent(getContext(), DeviceDetailsActivity.class);
        // A master whose version text starts with "GW" also gets the isLora flag.
        if (!TextUtils.isEmpty(masterInfo.getDevVersion()) && masterInfo.getDevVersion().startsWith("GW")) {
            intent.putExtra("isLora", true);
        }
        // Each value is concatenated with "", so a null field is passed as the text "null" rather
        // than as a missing extra.
        intent.putExtra("deviceName", "" + masterInfo.getDevName());
        intent.putExtra("devId", "" + masterInfo.getDevId());
        intent.putExtra("devTypeId", "" + masterInfo.getDevTypeId());
        intent.putExtra("invType", "" + masterInfo.getInvType());
        intent.putExtra("devEsn", "" + masterInfo.getDevEsn());
        intent.putExtra("isMainCascaded", masterInfo.isMainCascaded());
        getContext().startActivity(intent);

    }

}
