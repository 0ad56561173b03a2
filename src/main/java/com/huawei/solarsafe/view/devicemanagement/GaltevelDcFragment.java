/*
 * Shows a data logger's page: its SIM card and signal values, counts of its child devices by type,
 * and a filterable, collapsible list of those children that opens each child's detail screen.
 * requestData sends two presenter requests, and getData sorts each reply by its type.
 * SmartLoggerInfo fills the SIM fields; DevList goes through resolveChildDevData and
 * setViewPosition and then triggers a status request; GaltevelDevListStatus writes connection
 * states through tonNotifyDataSetChanged. The row lists share state: childDevTempList holds every
 * child of the page, childDevList is what the adapter shows, childDevTempListShow keeps the
 * filtered rows for re-expanding, and templist holds the DevBean behind each shown position for
 * clicks. initView must run before any reply arrives, because it creates these lists and finds the
 * views they feed.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.device.ParamsInfo;
import com.huawei.solarsafe.bean.device.GaltevelDevListStatus;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.SmartLoggerInfo;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.pnlogger.BSecondActivity;
import com.huawei.solarsafe.view.pnlogger.ZxingActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.EnergyFileHelper;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on members of BaseDeviceRealTimeInformationFragment that this class uses without
 * declaring them: intent, devManagementPresenter, findViewById, showLoading and dismissLoading. As
 * View.OnClickListener it handles the header arrows, the restart text, the second-device text and
 * the back-to-top button.
 */
public class GaltevelDcFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {

    private static final String TAG = "GaltevelDcFragment";
    /**
     * The logger's own id. requestData sends it as devId for the logger info and as parentId for
     * the child list.
     */
    private String devId = "";
    private ImageView devExpandArrow, alarmExpandArrow;
    private TextView meterTv, ombiner_boxTv, center_invTv, containerTv, en_detectorTv, string_invTv, simCard, simPower;
    private TextView tv_breaker, tv_frequency;
    private TextView childDevNum;
    private ListView childDevListView;
    /**
     * devDype, devVersion and devStation back spinner1, spinner2 and spinner3. Index 0 of each
     * holds the "all" entry, so a filter counts as active only when getSelectedItemId() is not 0
     * (ArrayAdapter uses the position as the item id).
     */
    private List<String> devDype;
    private List<String> devVersion;
    private List<String> devStation;
    private String passWord;
    private RelativeLayout ll_combiner_box, ll_string_inverter, ll_centralized_inverter, ll_container_tra_header;
    private RelativeLayout ll_metar_header, ll_envi_jianceyi_header, ll_breaker_header, ll_frequency_header;
    /**
     * childDevList is the adapter's source. childDevTempList is every child of the last page.
     * childDevTempListShow is the last filter result, restored when the list is expanded.
     * spinnerChildDevList is scratch space for filtering.
     */
    private List<ChildDevEntity> childDevList, childDevTempListShow, childDevTempList, spinnerChildDevList;
    private ChildDevListAdapter childDevAdapter;
    /**
     * True while the child list is expanded. The arrow click toggles it.
     */
    private boolean isShowDevList = true;
    private Spinner spinner1, spinner2, spinner3;
    /**
     * Per-type child counts, reset and recounted on each DevList reply. meterNum and
     * gratay_meterNum feed one shared meter text.
     */
    private int meterNum, ombiner_boxNum, center_invNum, containerNum, en_detectorNum, string_invNum, gratay_meterNum, breakderNum, frequencyNum;
    private String esnCode, dataFrom;
    private LinearLayout llCollectDevInfo;
    private TextView tvSecondDevice;
    private String devName;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * allNum counts the types with at least one child and only decides whether the header block is
     * shown. showNum is the slot index of the next visible header.
     */
    private int allNum;
    private int showNum;
    /**
     * Header layouts in a fixed order: combiner box, centralized inverter, string inverter,
     * container, environment detector, meter, breaker, frequency. booleenList is filled in the
     * same order, so index i pairs a flag with its header.
     */
    private List<RelativeLayout> relativeLayoutList;
    private ImageView back_to_the_top;
    /**
     * Last touch point and the current back-to-top state, used only by dispatchTouchEvent.
     */
    private float lastX = 0, lastY = 0;
    private boolean mIsTitleHide = false;
    private RelativeLayout rl_longline_galtevel;
    /**
     * One flag per header; each is set once a child of its type is counted. Both meter type ids
     * set metarBoolean, so both share the one meter header.
     */
    private boolean boxBoolean = false, cen_in_Boolean = false, str_inBoolean = false, containerBoolean = false, enviBoolean = false
            , metarBoolean = false, breakerBoolean = false, frequencyBoolean = false;
    private List<Boolean> booleenList;
    /**
     * Maps a numeric device type id to its display name. Filled in initView from DevTypeConstant
     * and used to name each row's type.
     */
    private Map<Integer, String> devTypeMap = new HashMap<>();
    /**
     * Created on the first restart tap and kept, so later taps reuse it with a new view and new
     * buttons.
     */
    private AlertDialog.Builder builder = null;
    /**
     * Whether the user may control devices. It gates the restart dialog and is passed to some
     * detail screens.
     */
    private boolean deviceControl = true;
    private String devTypeId;
    private boolean haveOpration;
    private boolean onlyRealTimeInfo;
    /**
     * requestList is the page whose statuses are being asked for. devIdsList is filled with its
     * ids on a worker thread and sent as the "devIds" parameter.
     */
    private List<DevBean> requestList = new ArrayList<>();
    private List<String> devIdsList = new ArrayList<>();
    private LinearLayout galtevelAlarmJurisdiction;
    private LinearLayout galtevelJurisdiction;
    private TextView tv_chongqi;
    private ImageView iv_restart;
    private LinearLayout wirelessRoutingPowerLayout;
    private ParamsInfo paramsInfo;
    /**
     * Latest status reply. tonNotifyDataSetChanged matches it to rows by device id.
     */
    private List<GaltevelDevListStatus.GaltevelDevStatus> dataInfoList = new ArrayList<>();
    /**
     * list holds the DevBeans of the last non-empty page. templist holds the beans in the same
     * order as the shown rows, because getView reads templist.get(position) to build the click
     * intent.
     */
    private List<DevBean> list = new ArrayList<>();
    private List<DevBean> templist = new ArrayList<>();
    /**
     * Counts how often the single-child dialog was shown. Since it only grows from 0, the dialog
     * appears at most once per fragment instance.
     */
    private int showTimes = 0;


    /**
     * Rebuilds the shown rows from all children of the page, keeping a row only if it passes every
     * active filter among type, version and connection state. Each spinner listener calls it, so
     * one change re-applies all three filters together.
     */
    private void choiceSpinnerToNotifyDataSetChanged() {
        spinnerChildDevList.clear();
        spinnerChildDevList.addAll(childDevTempList);

        int sizeTemp = spinnerChildDevList.size();
        // A removal shifts the next row into slot i. Lowering i and sizeTemp makes the loop check
        // that row next. Example: rows [A, B] where the type filter drops A at i = 0: sizeTemp
        // becomes 1 and i becomes -1, the other two filters are skipped by their i >= 0 guard, and
        // i++ brings B back to slot 0.
        for (int i = 0; i < sizeTemp; i++) {
            if (i >= 0) {
                if (spinner1.getSelectedItemId() != 0) {
                    // Compares the chosen display string with the type name taken from devTypeMap.
                    // A row whose type id had no map entry has a null type and never matches an
                    // active type filter.
                    if (!spinner1.getSelectedItem().equals(spinnerChildDevList.get(i).getChildDevType())) {
                        spinnerChildDevList.remove(i);
                        sizeTemp--;
                        i--;
                    }
                }
            }
            if (i >= 0) {
                if (spinner2.getSelectedItemId() != 0) {
                    // Version filter. The options come from the distinct versions of the page's
                    // children, so each option matches at least one row of that page.
                    if (!spinner2.getSelectedItem().equals(spinnerChildDevList.get(i).getVersion())) {
                        spinnerChildDevList.remove(i);
                        sizeTemp--;
                        i--;
                    }
                }
            }
            if (i >= 0) {
                if (spinner3.getSelectedItemId() != 0) {
                    // This filter compares display strings. A row matches only after
                    // tonNotifyDataSetChanged has written connected or galtevel_disconnected, the
                    // same strings listed in devStation. While a state is chosen, rows with no
                    // status yet are dropped.
                    if (!spinner3.getSelectedItem().equals(spinnerChildDevList.get(i).getRunningState())) {
                        spinnerChildDevList.remove(i);
                        sizeTemp--;
                        i--;
                    }
                }
            }
        }

        // The filter result becomes both the shown list and the copy that the expand arrow
        // restores.
        childDevList.clear();
        childDevTempListShow.clear();
        childDevList.addAll(spinnerChildDevList);
        childDevTempListShow.addAll(spinnerChildDevList);


        // Rebuilds templist in the order of the shown rows, so that adapter position i finds the
        // bean of row i. Inside this loop, the local devId hides the field of the same name.
        List<DevBean> list3 = new ArrayList<>();
        List<ChildDevEntity> childDevList2 = childDevList;
        for (ChildDevEntity entity : childDevList2) {
            String devId = entity.getDevId();
            // Uses the field list, the last non-empty page, so a bean can only be found for rows
            // of that page.
            for (DevBean bean : list) {
                if (bean.getDevId().equals(devId)) {
                    list3.add(bean);
                }
            }
        }
        templist.clear();
        templist.addAll(list3);

        childDevAdapter.notifyDataSetChanged();

    }

    /**
     * Stores the intent before the fragment's views exist. initView reads the logger's id, type,
     * ESN, name and data source from it.
     */
    public static GaltevelDcFragment newInstance(Intent intent) {
        GaltevelDcFragment staFragment = new GaltevelDcFragment();
        staFragment.setIntent(intent);
        return staFragment;
    }

    /**
     * Asks for the connection status of every child in the page just received; the answer returns
     * through getData as GaltevelDevListStatus. Nothing is requested when the list is null or empty,
     * or the response is not OK.
     */
    private void requestGetSignalData(DevList data) {
        // Cleared on the calling thread before the worker thread adds the new ids.
        devIdsList.clear();
        requestList = data.getList();
        if (requestList == null) return;
        if (data.getServerRet() == ServerRet.OK) {
            if (requestList.size() != 0) {
                // The id list and the presenter call run on a new thread. The reply comes back
                // through getData.
                new Thread() {
                    @Override
                    public void run() {
                        for (DevBean inverterBean : requestList) {
                            devIdsList.add(inverterBean.getDevId());
                        }
                        Map<String, List<String>> params = new HashMap<>();
                        params.put("devIds", devIdsList);
                        devManagementPresenter.doRequestGaltevelDevListStatus(params);
                    }
                }.start();
            }
        }
    }

    /**
     * Turns a DevList reply into rows, per-type counts, spinner options and header layout. Nothing
     * happens unless the reply is OK.
     */
    private void resolveChildDevData(DevList devList) {
        if (devList.getServerRet() == ServerRet.OK) {
            devVersion.clear();
            devDype.clear();
            list = devList.getList();
            // An empty page hides the loading indicator and shows a count of 0. It then returns
            // below, so the earlier rows, counts and headers stay as they were. A null list
            // returns without touching the count.
            if (list != null && list.size() == 0) {
                dismissLoading();
                childDevNum.setText(String.format(getResources().getString(R.string.pnloger_collecter_imformation), list.size()));
            }
            if (list == null || list.size() == 0) return;
            // Appends the page's beans to templist. templist is cleared only in
            // choiceSpinnerToNotifyDataSetChanged, which rebuilds it from list.
            for (DevBean bean : list) {
                templist.add(bean);
            }
            childDevList.clear();
            childDevTempList.clear();

            devDype.clear();
            devVersion.clear();
            booleenList.clear();
            // Counts and flags start at zero on each reply, so a refresh does not add to the
            // previous totals.
            meterNum = 0;
            ombiner_boxNum = 0;
            center_invNum = 0;
            containerNum = 0;
            en_detectorNum = 0;
            string_invNum = 0;
            gratay_meterNum = 0;
            breakderNum = 0;
            frequencyNum = 0;
            metarBoolean = false;

            boxBoolean = false;
            cen_in_Boolean = false;
            containerBoolean = false;
            enviBoolean = false;
            str_inBoolean = false;
            metarBoolean = false;
            breakerBoolean = false;
            frequencyBoolean = false;
            // Shows the number of children on the page. requestData asks for at most 50 per page.
            childDevNum.setText(String.format(getResources().getString(R.string.pnloger_collecter_imformation), list.size()));
            for (DevBean bean : list) {
                ChildDevEntity childDevEntity = new ChildDevEntity();
                childDevEntity.setDevId(bean.getDevId());
                childDevEntity.setChildDevName(bean.getDevName());
                childDevEntity.setVersion(bean.getDevVersion());
                childDevEntity.setStationName(bean.getStationName());
                // Linear scan of devTypeMap that compares each integer key, as a string, with the
                // bean's type id. When no key matches, the type name stays null.
                Iterator<Map.Entry<Integer, String>> iterator = devTypeMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, String> typeEntry = iterator.next();
                    String devTypeId = bean.getDevTypeId();
                    if (devTypeId.equals(typeEntry.getKey() + "")) {
                        childDevEntity.setChildDevType(typeEntry.getValue());
                        break;
                    }
                }
                childDevEntity.setEsnNum(bean.getDevEsn());
                childDevList.add(childDevEntity);
                childDevTempList.add(childDevEntity);


                // Sorts each child into a counter by its type id string. Ids not listed here are
                // counted nowhere but still appear in the list. Example: two children of type "47"
                // and one of type "17" give meterNum 2 and gratay_meterNum 1, and the meter text
                // shows 3.
                if (bean.getDevTypeId().equals("47")) {
                    meterNum++;
                    if (!metarBoolean) {
                        metarBoolean = true;
                    }
                } else if (bean.getDevTypeId().equals("15")) {
                    ombiner_boxNum++;
                    if (!boxBoolean) {
                        boxBoolean = true;
                    }
                } else if (bean.getDevTypeId().equals("14")) {
                    center_invNum++;
                    if (!cen_in_Boolean) {
                        cen_in_Boolean = true;
                    }
                } else if (bean.getDevTypeId().equals("8")) {
                    containerNum++;
                    if (!containerBoolean) {
                        containerBoolean = true;
                    }
                } else if (bean.getDevTypeId().equals("10")) {
                    en_detectorNum++;
                    if (!enviBoolean) {
                        enviBoolean = true;
                    }
                } else if (bean.getDevTypeId().equals("1")) {
                    string_invNum++;
                    if (!str_inBoolean) {
                        str_inBoolean = true;
                    }
                } else if (bean.getDevTypeId().equals("17")) {//关口表
                    gratay_meterNum++;
                    if (!metarBoolean) {
                        metarBoolean = true;
                    }
                } else if (bean.getDevTypeId().equals(DevTypeConstant.CIRCUIT_BREAKER_ID + "")) {//断路器
                    breakderNum++;
                    if (!breakerBoolean) {
                        breakerBoolean = true;
                    }
                } else if (bean.getDevTypeId().equals("257")) { //变频器
                    frequencyNum++;
                    if (!frequencyBoolean) {
                        frequencyBoolean = true;
                    }
                }
            }
            // The "all" entries go back in at index 0 because both lists were cleared above, and
            // index 0 is what the filters treat as "no filter".
            devDype.add(getResources().getString(R.string.version_type_all));
            devVersion.add(getResources().getString(R.string.version_code_all));

            // Adds each distinct type and version once, in order of first appearance. Example:
            // types [X, Y, X] give the options [all, X, Y].
            for (int i = 0; i < childDevList.size(); i++) {
                if (!devDype.contains(childDevList.get(i).getChildDevType())) {
                    devDype.add(childDevList.get(i).getChildDevType());
                }
                if (!devVersion.contains(childDevList.get(i).getVersion())) {
                    devVersion.add(childDevList.get(i).getVersion());
                }
            }
            // New adapters are built over the refilled lists so the spinners show the new options.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spiner_text_item, devDype);
            arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
            spinner1.setAdapter(arrayAdapter);

            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(getContext(), R.layout.custom_spiner_text_item, devVersion);
            arrayAdapter2.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
            spinner2.setAdapter(arrayAdapter2);

            // Both meter type ids are summed into the one meter text.
            meterTv.setText(String.format(getResources().getString(R.string.tv_meter_num), meterNum + gratay_meterNum));
            ombiner_boxTv.setText(String.format(getResources().getString(R.string.tv_combiner_box_num), ombiner_boxNum));
            center_invTv.setText(String.format(getResources().getString(R.string.tv_centrlized_inverter_num), center_invNum));
            containerTv.setText(String.format(getResources().getString(R.string.tv_container_num), containerNum));
            en_detectorTv.setText(String.format(getResources().getString(R.string.tv_envi_jinacyi_num), en_detectorNum));
            string_invTv.setText(String.format(getResources().getString(R.string.string_inverter_num), string_invNum));
            tv_breaker.setText(String.format(getResources().getString(R.string.string_inverter_num), breakderNum));
            tv_frequency.setText(String.format(getResources().getString(R.string.string_inverter_num), frequencyNum));
            // Must follow the order of relativeLayoutList in initView, because setViewPosition
            // pairs the two lists by index.
            booleenList.add(boxBoolean);
            booleenList.add(cen_in_Boolean);
            booleenList.add(str_inBoolean);
            booleenList.add(containerBoolean);
            booleenList.add(enviBoolean);
            booleenList.add(metarBoolean);
            booleenList.add(breakerBoolean);
            booleenList.add(frequencyBoolean);
            // Positions the headers for the new flags, then redraws the rows.
            setViewPosition();
            childDevAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Places each visible type header in a staggered layout. Slot 0 keeps the position from the
     * layout file; odd slots are pushed to the right edge with a width of 120dp; the top margin is
     * 60dp per slot for slots 1 to 5 and 120dp for slots 6 and 7. The block height is then set
     * from the number of visible headers.
     */
    private void setViewPosition() {

        //设置设备在线情况等等位置。
        allNum = 0;
        showNum = 0;

        // allNum only needs to be non-zero to show the header block. Meter types can count twice
        // here while they share one header.
        if (containerNum > 0) {
            ++allNum;
        }
        if (en_detectorNum > 0) {
            ++allNum;
        }
        if (center_invNum > 0) {
            ++allNum;
        }
        if (ombiner_boxNum > 0) {
            ++allNum;
        }
        if (string_invNum > 0) {
            ++allNum;
        }
        if (gratay_meterNum > 0) {
            ++allNum;
        }
        if (meterNum > 0) {
            ++allNum;
        }
        if (breakderNum > 0) {
            ++allNum;
        }
        if (frequencyNum > 0) {
            ++allNum;
        }
        if (allNum != 0) {
            rl_longline_galtevel.setVisibility(View.VISIBLE);
        } else {
            rl_longline_galtevel.setVisibility(View.GONE);
        }
        int containerHeight = 0;
        // showNum counts only headers whose flag is set. Example: flags for combiner box, string
        // inverter and meter put the combiner box in slot 0, the string inverter in slot 1 (right,
        // 60dp down) and the meter header in slot 2 (left, 120dp down).
        for (int i = 0; i < booleenList.size(); i++) {
            if (booleenList.get(i)) {
                if (showNum == 0) {
                    relativeLayoutList.get(i).setVisibility(View.VISIBLE);
                }
                if (showNum == 1) {
                    relativeLayoutList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayoutList.get(i).getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.width = Utils.dp2Px(getContext(), 120);
                    layoutParams.setMargins(0, Utils.dp2Px(getContext(), 60), 0, 0);
                    relativeLayoutList.get(i).setLayoutParams(layoutParams);
                    // Records that the container header landed in a right-hand slot, which later
                    // changes the width of view_line.
                    if (relativeLayoutList.get(i).getId() == R.id.ll_container_tra_header) {
                        containerHeight = 1;
                    }
                }
                if (showNum == 2) {
                    relativeLayoutList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayoutList.get(i).getLayoutParams();
                    layoutParams.setMargins(0, Utils.dp2Px(getContext(), 120), 0, 0);
                    relativeLayoutList.get(i).setLayoutParams(layoutParams);
                }
                if (showNum == 3) {
                    relativeLayoutList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayoutList.get(i).getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.width = Utils.dp2Px(getContext(), 120);
                    layoutParams.setMargins(0, Utils.dp2Px(getContext(), 180), 0, 0);
                    relativeLayoutList.get(i).setLayoutParams(layoutParams);
                    if (relativeLayoutList.get(i).getId() == R.id.ll_container_tra_header) {
                        containerHeight = 1;
                    }
                }

                if (showNum == 4) {
                    relativeLayoutList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayoutList.get(i).getLayoutParams();
                    layoutParams.setMargins(0, Utils.dp2Px(getContext(), 240), 0, 0);
                    relativeLayoutList.get(i).setLayoutParams(layoutParams);
                }
                if (showNum == 5) {
                    relativeLayoutList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayoutList.get(i).getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.width = Utils.dp2Px(getContext(), 120);
                    layoutParams.setMargins(0, Utils.dp2Px(getContext(), 300), 0, 0);
                    relativeLayoutList.get(i).setLayoutParams(layoutParams);
                    if (relativeLayoutList.get(i).getId() == R.id.ll_container_tra_header) {
                        containerHeight = 1;
                    }
                }
                if (showNum == 6) {
                    relativeLayoutList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayoutList.get(i).getLayoutParams();
                    layoutParams.setMargins(0, Utils.dp2Px(getContext(), 120), 0, 0);
                    relativeLayoutList.get(i).setLayoutParams(layoutParams);
                }
                if (showNum == 7) {
                    relativeLayoutList.get(i).setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayoutList.get(i).getLayoutParams();
                    layoutParams.setMargins(0, Utils.dp2Px(getContext(), 120), 0, 0);
                    relativeLayoutList.get(i).setLayoutParams(layoutParams);
                }
                ++showNum;
            } else {
                // The size check keeps get(i) inside relativeLayoutList if booleenList ever holds
                // more entries.
                if (i < relativeLayoutList.size()) relativeLayoutList.get(i).setVisibility(View.GONE);
            }
        }
        //重置设备信息整体布局
        LinearLayout.LayoutParams paramsLL = (LinearLayout.LayoutParams) rl_longline_galtevel.getLayoutParams();

        // The block grows by one ConvertUtils.dp2px(60) step per visible header, plus one step. Three visible
        // headers give 4 steps.
        paramsLL.height = ((showNum + 1) * ConvertUtils.dp2px(60));
        rl_longline_galtevel.setLayoutParams(paramsLL);
        // When the container header sits on the right, view_line becomes 30dp wide for an English
        // locale and 50dp wide otherwise.
        if (containerHeight != 0) {
            View view = findViewById(R.id.view_line);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("en")) {
                layoutParams.width = Utils.dp2Px(getContext(), 30);
                view.setLayoutParams(layoutParams);
            } else {
                layoutParams.width = Utils.dp2Px(getContext(), 50);
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Writes a status string onto each row whose device id appears in dataInfoList. Statuses other
     * than DISCONNECTED and CONNECTED leave the row unchanged. Every child of the page gets its
     * status, also one a filter hides or the collapsed list leaves out; the shown rows are the
     * same entries.
     */
    private void tonNotifyDataSetChanged() {
        for (int i = 0; i < childDevTempList.size(); i++) {
            for (int j = 0; j < dataInfoList.size(); j++) {
                if (childDevTempList.get(i).getDevId().equals(dataInfoList.get(j).getDevId())) {
                    if ("DISCONNECTED".equals(dataInfoList.get(j).getDevRuningStatus())) {
                        childDevTempList.get(i).setRunningState(getString(R.string.galtevel_disconnected));
                    } else if ("CONNECTED".equals(dataInfoList.get(j).getDevRuningStatus())) {
                        childDevTempList.get(i).setRunningState(getString(R.string.connected));
                    }
                }
            }
        }
        childDevAdapter.notifyDataSetChanged();
    }

    //上下滑动时切换“回到顶部”按钮的显示
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                lastX = x;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dY = Math.abs(y - lastY);
                float dX = Math.abs(x - lastX);
                boolean down = y > lastY;
                lastY = y;
                lastX = x;
                if (dX < 5 && dY > 5 && mIsTitleHide && down) {
                    back_to_the_top.setVisibility(View.VISIBLE);
                } else if (dX < 5 && dY > 5 && !mIsTitleHide && !down) {
                    back_to_the_top.setVisibility(View.INVISIBLE);
                } else {
                    return false;
                }
                mIsTitleHide = !mIsTitleHide;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_household_inv_child_dev;
    }

    @Override
    public void setIntent(Intent intent) {
        // Only stores the intent. initView reads it, so it must be set before the view is created.
        this.intent = intent;
    }

    @Override
    protected void initView() {
        // Missing extras come back as null from getStringExtra. Only a null intent gives empty
        // strings for the ids, ESN, name and data source.
        if (intent != null) {

            try {
                devId = intent.getStringExtra("devId");
                devTypeId = intent.getStringExtra("devTypeId");
                esnCode = intent.getStringExtra("devEsn");
                devName = intent.getStringExtra("devName");
                dataFrom = intent.getStringExtra("dataFrom");
                onlyRealTimeInfo = intent.getBooleanExtra("onlyRealTimeInfo", false);
            } catch (Exception e) {
                Log.e(TAG, "initView: " + e.getMessage());
            }

        } else {
            devId = "";
            devTypeId = "";
            esnCode = "";
            dataFrom = "";
            devName = "";
        }
        // Read once per view creation. A permission change takes effect after the view is
        // recreated.
        deviceControl = PermissionChecker.getInstance().hasAuth("app_equipmentControl");
        devDype = new ArrayList<>();
        devVersion = new ArrayList<>();
        devStation = new ArrayList<>();
        childDevList = new ArrayList<>();
        childDevTempListShow = new ArrayList<>();
        childDevTempList = new ArrayList<>();
        spinnerChildDevList = new ArrayList<>();
        relativeLayoutList = new ArrayList<>();
        booleenList = new ArrayList<>();

        // Fixed status options. The second and third entries are the same strings that
        // tonNotifyDataSetChanged writes, so the status filter can match rows.
        devStation.add(getResources().getString(R.string.status_all));
        devStation.add(getResources().getString(R.string.connected));
        devStation.add(getResources().getString(R.string.galtevel_disconnected));
        back_to_the_top = (ImageView) findViewById(R.id.back_to_the_top);
        tvSecondDevice = (TextView) findViewById(R.id.tv_second_device);
        tvSecondDevice.setOnClickListener(this);
        // The second-device entry stays visible only for ESNs that EnergyFileHelper accepts as
        // having a line prefix.
        if (!EnergyFileHelper.hasLinePrefix(esnCode)) {
            tvSecondDevice.setVisibility(View.GONE);
        }
        back_to_the_top.setOnClickListener(this);
        devTypeMap = DevTypeConstant.getDevTypeMap(getContext());
        alarmExpandArrow = (ImageView) findViewById(R.id.iv_alarm_expand_or_close);
        alarmExpandArrow.setOnClickListener(this);
        galtevelAlarmJurisdiction = (LinearLayout) findViewById(R.id.ll_galtevel_alarm_jurisdiction);

        galtevelAlarmJurisdiction.setVisibility(View.GONE);
        childDevListView = (ListView) findViewById(R.id.child_dev_listView);
        childDevAdapter = new ChildDevListAdapter();

        // The inflated header holds the counts, spinners, SIM fields and restart control. It is
        // added before setAdapter, which works on every API level, and ListView keeps header
        // positions apart from the adapter's, so adapter rows still start at 0.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_device_galtevel_dc_header, null, false);
        childDevListView.addHeaderView(view);
        childDevListView.setAdapter(childDevAdapter);

        childDevNum = (TextView) view.findViewById(R.id.tv_pnloger_collecter_imformation);
        llCollectDevInfo = (LinearLayout) view.findViewById(R.id.ll_collect_dev_info);
        meterTv = (TextView) view.findViewById(R.id.tv_guankou_meter_num);
        ombiner_boxTv = (TextView) view.findViewById(R.id.tv_dc_bus_num);
        center_invTv = (TextView) view.findViewById(R.id.center_invTv);
        containerTv = (TextView) view.findViewById(R.id.tv_box_transformer_num);
        en_detectorTv = (TextView) view.findViewById(R.id.tv_envi_jianceyi_num);
        string_invTv = (TextView) view.findViewById(R.id.tv_zuchuan_inverter_num);
        tv_breaker = (TextView) view.findViewById(R.id.tv_breaker_num);
        tv_frequency = (TextView) view.findViewById(R.id.tv_frequency_converter_num);
        ll_combiner_box = (RelativeLayout) view.findViewById(R.id.ll_combiner_box_header);
        ll_string_inverter = (RelativeLayout) view.findViewById(R.id.ll_string_inverter_header);
        ll_centralized_inverter = (RelativeLayout) view.findViewById(R.id.ll_centralized_inverter_header);
        ll_container_tra_header = (RelativeLayout) view.findViewById(R.id.ll_container_tra_header);
        ll_metar_header = (RelativeLayout) view.findViewById(R.id.ll_metar_header);
        ll_envi_jianceyi_header = (RelativeLayout) view.findViewById(R.id.ll_envi_jianceyi_header);
        ll_breaker_header = (RelativeLayout) view.findViewById(R.id.ll_breaker_header);
        ll_frequency_header = (RelativeLayout) view.findViewById(R.id.ll_frequency_header);
        rl_longline_galtevel = (RelativeLayout) view.findViewById(R.id.rl_longline_galtevel);
        galtevelJurisdiction = view.findViewById(R.id.ll_galtevel_jurisdiction);
        wirelessRoutingPowerLayout = view.findViewById(R.id.wireless_routing_power_layout);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setEnableLoadMore(false);
        // This order fixes the meaning of each index in booleenList, so the two must be kept in
        // step.
        relativeLayoutList.add(ll_combiner_box);
        relativeLayoutList.add(ll_centralized_inverter);
        relativeLayoutList.add(ll_string_inverter);
        relativeLayoutList.add(ll_container_tra_header);
        relativeLayoutList.add(ll_envi_jianceyi_header);
        relativeLayoutList.add(ll_metar_header);
        relativeLayoutList.add(ll_breaker_header);
        relativeLayoutList.add(ll_frequency_header);
        simCard = (TextView) view.findViewById(R.id.sim_card_num);
        simPower = (TextView) view.findViewById(R.id.wireless_routing_power_rate);
        tv_chongqi = (TextView) view.findViewById(R.id.tv_chongqi);
        tv_chongqi.setOnClickListener(this);
        // The restart control is hidden when the data source is "3" or the logger type is "2".
        if ("3".equals(dataFrom) || "2".equals(devTypeId)) {
            tv_chongqi.setVisibility(View.GONE);
        } else {
            tv_chongqi.setVisibility(View.VISIBLE);
        }
        // The jurisdiction area is shown only for type "37".
        if ("37".equals(devTypeId)) {
            galtevelJurisdiction.setVisibility(View.VISIBLE);
        } else {
            galtevelJurisdiction.setVisibility(View.GONE);
        }
        iv_restart = (ImageView) view.findViewById(R.id.iv_galtevel_pnlogger_icon);
        iv_restart.setOnClickListener(this);
        // logo is at most the first three characters of the ESN. For example, "CLB123" gives "CLB"
        // and selects galtevel_pnlogger_b, while a shorter ESN is used whole.
        String logo = esnCode.length() > 3 ? esnCode.substring(0, 3) : esnCode;
        // Types "2" and "63" always get the same icon. For other types the icon follows the ESN's
        // first three characters.
        if ("2".equals(devTypeId) || "63".equals(devTypeId)) {
            iv_restart.setImageResource(R.drawable.iv_huawei_pnlogger_icon);
        } else {
            if (logo.contains("CLA")) {
                iv_restart.setImageResource(R.drawable.galtevel_pnlogger_a);
            } else if (logo.contains("CLB")) {
                iv_restart.setImageResource(R.drawable.galtevel_pnlogger_b);
            } else if (logo.contains("CLC")) {
                iv_restart.setImageResource(R.drawable.galtevel_pnlogger_c);
            } else {
                iv_restart.setImageResource(R.drawable.galtevel_pnlogger);
            }
        }


        spinner1 = (Spinner) view.findViewById(R.id.spinner_dev_drepy_pin);
        spinner2 = (Spinner) view.findViewById(R.id.spinner_dev_sion_code_pin);
        spinner3 = (Spinner) view.findViewById(R.id.spinner_dev_station_pin);
        devExpandArrow = (ImageView) view.findViewById(R.id.iv_pnloger_collecter_imformation);
        devExpandArrow.setOnClickListener(GaltevelDcFragment.this);

        // The status spinner's options never change, so its adapter is set once here.
        ArrayAdapter<String> arrayAdapter6 = new ArrayAdapter<>(getContext(), R.layout.custom_spiner_text_item, devStation);
        arrayAdapter6.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spinner3.setAdapter(arrayAdapter6);

        // Until a DevList arrives, the type and version spinners offer only "all".
        // resolveChildDevData replaces these adapters.
        devDype.add(getResources().getString(R.string.version_type_all));
        devVersion.add(getResources().getString(R.string.version_code_all));

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.custom_spiner_text_item, devDype);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spinner1.setAdapter(arrayAdapter);

        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(getContext(), R.layout.custom_spiner_text_item, devVersion);
        arrayAdapter2.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        spinner2.setAdapter(arrayAdapter2);
        // All three spinners run the same full filter, so the result always reflects every current
        // selection.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                choiceSpinnerToNotifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                choiceSpinnerToNotifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                choiceSpinnerToNotifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //监听刷新数据
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_to_the_top:
                // Position 0 is the header view, so this scrolls to the very top.
                childDevListView.smoothScrollToPositionFromTop(0, 0);
                break;
            case R.id.iv_pnloger_collecter_imformation:
                // Collapsing clears only the shown rows. childDevTempListShow keeps the filtered
                // result, which expanding puts back. While collapsed the adapter is empty, which
                // also makes onResume request data again.
                if (isShowDevList) {
                    isShowDevList = false;
                    childDevList.clear();
                    childDevAdapter.notifyDataSetChanged();
                    devExpandArrow.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    llCollectDevInfo.setVisibility(View.GONE);
                } else {
                    isShowDevList = true;
                    childDevList.clear();
                    childDevList.addAll(childDevTempListShow);
                    childDevAdapter.notifyDataSetChanged();
                    devExpandArrow.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    llCollectDevInfo.setVisibility(View.VISIBLE);
                }
                break;
            //重启动
            case R.id.tv_chongqi:
                // Without the control permission, a toast appears and no dialog opens.
                if (deviceControl) {
                    final View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ed_password, null);
                    final EditText editText = (EditText) view.findViewById(R.id.please_input_a_password_dialog);
                    if (builder == null) {
                        builder = new AlertDialog.Builder(getContext(), R.style.MyDialogTheme);
                    }
                    if (!builder.create().isShowing()) {
                        builder.setView(view);
                        builder.setPositiveButton(getString(R.string.determine_), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The typed password is sent with the logger's ESN. The presenter
                                // handles the reply.
                                passWord = editText.getText().toString();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("password", passWord);
                                devManagementPresenter.doRueryTwoPassWordData(getContext(), map, esnCode);
                            }
                        });
                        builder.setNegativeButton(getString(R.string.cancel_), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        final AlertDialog dialog = builder.create();
                        dialog.show();

                        // Dialog buttons exist only after show(), so their text color can only be
                        // set at this point.
                        Button button2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        button2.setTextColor(Color.parseColor("#007aff"));
                        Button buttonConfirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonConfirm.setTextColor(Color.parseColor("#007aff"));
                    }

                } else {
                    AppToast.showToast(getString(R.string.no_opration_jurisdiction));
                }
                break;
            case R.id.tv_second_device:

                // LocalData receives the ESN and the pnlogger flag before the activity starts.
                Intent intent = new Intent();
                intent.setClass(getContext(), BSecondActivity.class);
                intent.putExtra("needModelVersion", false);
                intent.putExtra("esn", esnCode);
                intent.putExtra("devName", devName);
                LocalData.getInstance().setEsn(esnCode);
                LocalData.getInstance().setIsPnloggerB(false);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView keeps the pair balanced per view,
        // since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests data only when there is no adapter yet or it shows no rows. A collapsed list
        // also counts as empty.
        if (childDevAdapter == null || childDevAdapter.getCount() == 0) {
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshForecast(CommonEvent event) {
        // Only event code 795 reloads the page; other codes are ignored.
        if (event.getEventCode() == 795) {
            requestData();
        }

    }

    /**
     * Sends the logger info request and the first page of up to 50 children of the listed type
     * ids. Both replies return through getData, and each reply dismisses the loading indicator.
     */
    @Override
    public void requestData() {
        //1.请求Logger采集器信息  2.子设备信息单独请求。
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("devId", devId);
        devManagementPresenter.doQuerySmartLoggerInfo(param);

        HashMap<String, String> parentId = new HashMap<>();
        parentId.put("parentId", devId);
        parentId.put("devTypeIds", "1,8,10,14,15,17,206,257,258,300");
        parentId.put("page", "1");
        parentId.put("pageSize", "50");
        devManagementPresenter.doRequestGaltevelDevList(parentId);
    }

    /**
     * This and the next two history callbacks have empty bodies, so any history data delivered to
     * them is dropped.
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> signalData) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> listSunLine) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> signalData) {

    }

    @Override
    public void getData(BaseEntity entity) {

        // Runs for every reply, null included, so the first reply to arrive ends the refresh and
        // the loading indicator.
        smartRefreshLayout.finishRefresh();
        dismissLoading();
        if (entity == null) {
            return;

        } else if (entity instanceof SmartLoggerInfo) {
            // Missing info or empty values show "--". Signal power gets a "dBm" suffix, so "-71"
            // shows as "-71dBm".
            paramsInfo = ((SmartLoggerInfo) entity).getParamsInfo();
            if (paramsInfo != null && !TextUtils.isEmpty(paramsInfo.getSimCard())) {
                simCard.setText(paramsInfo.getSimCard());
            } else {
                simCard.setText("--");
            }
            if (paramsInfo != null && !TextUtils.isEmpty(paramsInfo.getSimPower())) {
                simPower.setText(paramsInfo.getSimPower() + "dBm");
            } else {
                simPower.setText("--");
            }


        }
        // Status replies only relabel rows that already exist, so they rely on a DevList having
        // been resolved first.
        if (entity instanceof GaltevelDevListStatus) {
            dataInfoList = ((GaltevelDevListStatus) entity).getList();

            tonNotifyDataSetChanged();

        }
        if (entity instanceof DevList) {
            DevList data = (DevList) entity;
            //数据解析
            resolveChildDevData(data);
            requestGetSignalData(data);
            // The prompt needs exactly one shown child, a bind status of 1, no earlier prompt, and
            // an ESN that starts with "PLC" but not "PLC2". For example, "PLC1…" qualifies and
            // "PLC2…" does not. Confirming closes ZxingActivity and opens BSecondActivity with
            // jumpZxing set.
            if (childDevList != null && childDevList.size() == 1 && LocalData.getInstance().getDevBindStatus() == 1 && showTimes == 0) {
                //只有一台子设备时，询问是否使用逆变器真实SN号
                if (esnCode != null && esnCode.startsWith("PLC") && !esnCode.startsWith("PLC2")) {
                    showTimes++;
                    DialogUtils.showTwoBtnDialog(getActivity(), "是否使用逆变器真实SN号？", new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View v) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), BSecondActivity.class);
                            intent.putExtra("esn", esnCode);
                            intent.putExtra("devName", devName);
                            intent.putExtra("jumpZxing", true);
                            LocalData.getInstance().setEsn(esnCode);
                            LocalData.getInstance().setIsPnloggerB(false);
                            ActivityUtils.finishActivity(ZxingActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected List<SecondLineDevice> getSecondLineDevice() {
        if (childDevList == null || childDevList.isEmpty() || templist == null || templist.isEmpty())
            return super.getSecondLineDevice();
        List<SecondLineDevice> secondLineDevices = new ArrayList<>();
        for (int i = 0, len = Math.min(childDevList.size(), templist.size()); i < len; i++) {
            SecondLineDevice secondLineDevice = new SecondLineDevice();
            secondLineDevice.setDeviceESN(childDevList.get(i).getEsnNum());
            secondLineDevice.setDeviceName(childDevList.get(i).getChildDevName());
            secondLineDevice.setWorkCondition(true);
            secondLineDevice.setDeviceTypeId(templist.get(i).getDevTypeId());
            secondLineDevice.setDeviceId(childDevList.get(i).getDevId());
            secondLineDevice.setDeviceTypeName(childDevList.get(i).getChildDevType());
            secondLineDevices.add(secondLineDevice);
        }
        return secondLineDevices;
    }

    /**
     * Draws childDevList. Because the ListView keeps its header apart, adapter position 0 is the
     * first child row.
     */
    private class ChildDevListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return childDevList.size();
        }

        @Override
        public Object getItem(int position) {
            return childDevList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                // Inflates a row only when no recycled view is passed in, and keeps the looked-up
                // views in the tag for reuse.
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.device_manager_child_dev_item, null);
                viewHolder.childDevName = (TextView) convertView.findViewById(R.id.tv_equipment_name);
                viewHolder.version = (TextView) convertView.findViewById(R.id.tv_version_name);
                viewHolder.runningState = (TextView) convertView.findViewById(R.id.tv_running_state);
                viewHolder.childDevType = (TextView) convertView.findViewById(R.id.tv_version_type);
                viewHolder.esnNum = (TextView) convertView.findViewById(R.id.tv_esn_num);
                viewHolder.childDevTypeTitle = (TextView) convertView.findViewById(R.id.tv_equipment_type);
                viewHolder.versionTitle = (TextView) convertView.findViewById(R.id.tv_version_time);
                viewHolder.runningStateTitle = (TextView) convertView.findViewById(R.id.tv_operation_running_station);
                viewHolder.tvGaltevelStationName = (TextView) convertView.findViewById(R.id.tv_galtevel_station_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvGaltevelStationName.setText(childDevList.get(position).getStationName());
            viewHolder.childDevName.setText(childDevList.get(position).getChildDevName());
            viewHolder.version.setText(childDevList.get(position).getVersion());
            viewHolder.runningState.setText(childDevList.get(position).getRunningState());
            // Normal or connected text turns green and exception text turns red. Other states set
            // no color, so their text keeps the color the view already had.
            if (getString(R.string.normal_).equals(childDevList.get(position).getRunningState()) || getString(R.string.connected).equals(childDevList.get(position).getRunningState())) {
                viewHolder.runningState.setTextColor(Color.parseColor("#0BBF71"));
            } else if (getString(R.string.exception).equals(childDevList.get(position).getRunningState())) {
                viewHolder.runningState.setTextColor(Color.parseColor("#EB2F41"));
            }

            viewHolder.childDevType.setText(childDevList.get(position).getChildDevType());
            viewHolder.esnNum.setText(childDevList.get(position).getEsnNum());

            // Titles and values are highlighted while their filter is active, which shows the user
            // which fields are being filtered.
            if (spinner1.getSelectedItemId() != 0) {
                viewHolder.childDevTypeTitle.setTextColor(getResources().getColor(R.color.spinner_choice));
                viewHolder.childDevType.setTextColor(getResources().getColor(R.color.spinner_choice));

            } else {
                viewHolder.childDevTypeTitle.setTextColor(getResources().getColor(R.color.danzhan_color));
                viewHolder.childDevType.setTextColor(getResources().getColor(R.color.danzhan_color));
            }
            if (spinner2.getSelectedItemId() != 0) {
                viewHolder.version.setTextColor(getResources().getColor(R.color.spinner_choice));
                viewHolder.versionTitle.setTextColor(getResources().getColor(R.color.spinner_choice));
            } else {
                viewHolder.version.setTextColor(getResources().getColor(R.color.danzhan_color));
                viewHolder.versionTitle.setTextColor(getResources().getColor(R.color.danzhan_color));
            }
            if (spinner3.getSelectedItemId() != 0) {
                viewHolder.runningStateTitle.setTextColor(getResources().getColor(R.color.spinner_choice));
            } else {
                viewHolder.runningStateTitle.setTextColor(getResources().getColor(R.color.danzhan_color));
            }
            // Looks up the bean by position. This relies on templist being in the same order as
            // childDevList.
            final DevBean devBean = templist.get(position);
            if (devBean != null) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("deviceName", devBean.getDevName());
                        intent.putExtra("devId", devBean.getDevId());
                        intent.putExtra("devTypeId", devBean.getDevTypeId());
                        intent.putExtra("invType", devBean.getInvType());
                        intent.putExtra("devEsn", devBean.getDevEsn());
                        intent.putExtra("onlyRealTimeInfo", onlyRealTimeInfo);
                        // Picks the detail screen by the bean's type id. Type "206" goes to a
                        // different DeviceDetailsActivity and gets its fields in a Bundle under
                        // "b". Any id not listed shows an error dialog.
                        switch (devBean.getDevTypeId()) {
                            case "14":
                                intent.setClass(getContext(), DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            case "10":
                            case "17":
                            case "8":
                            case "15":
                                intent.setClass(getContext(), DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            case "16":
                                // A type "16" child whose version starts with "GW" is opened with
                                // isLora set.
                                if (!TextUtils.isEmpty(devBean.getDevVersion()) && devBean.getDevVersion().startsWith("GW")) {
                                    intent.putExtra("isLora", true);
                                }
                                intent.setClass(getContext(), DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            case "1":
                                intent.putExtra("isMainCascaded", devBean.isMainCascaded());
                                intent.setClass(getContext(), DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            case "300":
                                intent.setClass(getContext(), DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            case "37":
                            case "235":
                                intent.putExtra("deviceControl", deviceControl);
                                intent.putExtra("dataFrom", devBean.getDataFrom());
                                intent.setClass(getContext(), DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            case "38":
                                intent.putExtra("deviceControl", deviceControl);
                                intent.putExtra("haveOpration", haveOpration);
                                intent.setClass(getContext(), DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            case "206":
                                Bundle bundle = new Bundle();
                                bundle.putString("key_device_name", devBean.getDevName());
                                bundle.putString("key_device_id", devBean.getDevId());
                                bundle.putString("key_station_id", devBean.getStationCode());
                                bundle.putString("key_device_version_id", devBean.getDevVersion());
                                bundle.putString("key_device_type_id", devBean.getDevTypeId());
                                intent.putExtra("b", bundle);
                                intent.setClass(getContext(), com.galtevel.energy.view.home.station.assetDevice.DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            case "257":
                                // A running state of 1 is sent as "CONNECTED" and any other value
                                // as "DISCONNECTED".
                                intent.putExtra("connect", devBean.getDevRuningState() == 1 ? "CONNECTED" : "DISCONNECTED");
                                intent.putExtra("devName", devBean.getDevName());
                                intent.setClass(getContext(), DeviceDetailsActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                DialogUtil.showErrorMsg(getContext(), getResources().getString(R.string.no_aply_this_device));
                        }
                    }
                });
            }

            return convertView;
        }

        class ViewHolder {
            TextView tvGaltevelStationName;
            TextView childDevName;
            TextView childDevType;
            TextView esnNum;
            TextView runningState;
            TextView version;
            TextView childDevTypeTitle;
            TextView versionTitle;
            TextView runningStateTitle;
        }
    }

    /**
     * One list row. runningState stays null until a status reply sets it, and childDevType stays
     * null when the type id has no name in devTypeMap.
     */
    class ChildDevEntity {
        public String getChildDevName() {
            return childDevName;
        }

        public void setChildDevName(String childDevName) {
            this.childDevName = childDevName;
        }

        String childDevName;
        String childDevType;
        String esnNum;
        String runningState;
        String version;
        String devId;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        String stationName;

        public String getChildDevType() {
            return childDevType;
        }

        public void setChildDevType(String childDevType) {
            this.childDevType = childDevType;
        }

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public String getEsnNum() {
            return esnNum;
        }

        public void setEsnNum(String esnNum) {
            this.esnNum = esnNum;
        }

        public String getRunningState() {
            return runningState;
        }

        public void setRunningState(String runningState) {
            this.runningState = runningState;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
