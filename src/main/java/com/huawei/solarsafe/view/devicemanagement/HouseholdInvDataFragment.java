/*
 * Shows a household inverter's live status page: its power-flow diagram, its PV strings with their
 * optimizers, its meter, energy-store and shut-off-box children, and a panel of real-time
 * readings. onResume calls requestData, which asks for the child-device list and, while the
 * host-device button is hidden, the master device. The child-list reply stores child ids and sends
 * signal requests tagged "17" and "39". It then groups the optimizer children in initShowView, and
 * that method requests the inverter's own data with tag "38". getData receives every presenter
 * reply and routes it by type and tag to the resolve methods, which fill the views. A Timer
 * re-requests inverter data every three seconds while an optimizer locate run is in progress, and
 * onDestroyView cancels it.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.HouseHoldPvInfo;
import com.huawei.solarsafe.bean.device.GaltevelDevListStatus;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.YhqDevBeanList;
import com.huawei.solarsafe.bean.device.YhqLocationBean;
import com.huawei.solarsafe.bean.device.YhqLocationInfo;
import com.huawei.solarsafe.bean.device.YhqShinengResultBean;
import com.huawei.solarsafe.bean.device.YhqShinengResultInfo;
import com.huawei.solarsafe.bean.stationmagagement.ElectricityLoadBean;
import com.huawei.solarsafe.bean.stationmagagement.MasterInfo;
import com.huawei.solarsafe.bean.stationmagagement.MasterInfoEntity;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.FlowLineView;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.AppToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for the views registered with setOnClickListener(this) in init; a
 * clicked id with no case in onClick does nothing.
 */
public class HouseholdInvDataFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {
    /**
     * The meter and energy ids start empty, and the click handlers test them with
     * TextUtils.isEmpty, so taps on those icons are ignored until a child-list reply has filled
     * them.
     */
    private String meterDevID = "";
    private String energyDevID = "";
    private String devEsn;
    private String invType;
    private String energyStoreDevEsn;
    private String energyStoreDevName;
    private String meterDevName;
    private String meterDevEsn;
    /**
     * Id of the inverter on this page, read from the "devId" extra in initTitle and "" without an
     * intent. It is sent as parentId for the child list, as devIds for signal data and the status
     * query, and as devId for the locate and switch commands.
     */
    private String householdDevID = "";
    /**
     * Text typed into the optimizer-switch dialog, read when the user confirms and sent as
     * "password".
     */
    private String passWord;
    private static final String TAG = "HouseholdInvDataFragmen";
    private boolean isMain;
    /**
     * Follows the inverter's connection state from the latest tag "38" reply. PV rows built while
     * it is false get their flow lines' invalidate flag turned off, and the locate button is
     * enabled only while it is true.
     */
    private boolean isToInvalidate = true;
    /**
     * Created in initTitle and cancelled in onDestroyView; locationTask keeps the one pending poll
     * so that scheduling a new poll can cancel the old one first.
     */
    private Timer timer;
    private TimerTask locationTask;
    private boolean locationSchedule;//yhq定制界面——当有百分比时为true
    private boolean deviceControl;//是否具有操作权限
    boolean operateState;//true为开，false为关
    private boolean isShowZwt = true;// 是否展开组件区域
    /**
     * Rebuilt on each inverter reply, with one entry per PV string that has a voltage reading, in
     * PV1 to PV8 order; initTitle creates it before any request is sent.
     */
    private List<HouseHoldPvInfo> houseHoldPvInfoList;
    /**
     * Result of the online-status query; only its first entry is read, to colour the icons and,
     * when no signal data is held, to supply the "connect" extra.
     */
    private List<GaltevelDevListStatus.GaltevelDevStatus> galtevelDevListStatusList;
    /**
     * Every signal reply, whatever its tag, overwrites this with its inner data, so it holds the
     * most recent inverter, meter or energy reading; the detail-page clicks take "connect" from
     * it.
     */
    private DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;
    /**
     * 子设备列表数据
     */
    private List<DevBean> list = new ArrayList<>();
    /**
     * Children whose type id is "46", collected in resolveChildDevData; initShowView renames them,
     * groups them by string and rebuilds this list in sorted order, and the cascade click passes
     * it whole to the detail page.
     */
    private ArrayList<DevBean> yhqList = new ArrayList<>();
    /**
     * Per-string optimizer groups keyed by the first two characters of each name, "1N" to "8N";
     * initTitle allocates them and initShowView clears and refills them.
     */
    private ArrayList<DevBean> yhqListPv1;
    private ArrayList<DevBean> yhqListPv2;
    private ArrayList<DevBean> yhqListPv3;
    private ArrayList<DevBean> yhqListPv4;
    private ArrayList<DevBean> yhqListPv5;
    private ArrayList<DevBean> yhqListPv6;
    private ArrayList<DevBean> yhqListPv7;
    private ArrayList<DevBean> yhqListPv8;
    /**
     * Public flags that no code in this class assigns; deviceInformation gates opening the meter
     * and energy-store pages, and historicalData is passed on to those pages as an extra.
     */
    public boolean deviceInformation = false;//设备更多界面信息权限
    public boolean historicalData = false;//历史数据权限
    // 是否是从子设备列表跳转过来的
    private boolean isSlaveDeviceActivity = false;

    /**
     * Read from the "devTypeId" extra; the value "1" makes init swap the output panel for the
     * three-phase panel and makes resolveHouseholdInvData fill the per-phase texts.
     */
    private String devTypeId;
    /**
     * Stored when a master lookup reply arrives while the host-device button is hidden;
     * viewMasterDevice reads it later.
     */
    private MasterInfo masterInfo;

    private ImageView devExpandArrow;
    private TextView childDevNum;
    private TextView activeCap;
    private TextView reActiveCap;

    /**
     * 是否使能
     */
    private TextView tvOpt;

    private TextView tvDevStatus;

    /**
     * 百分比调整
     */
    private TextView tvLocationSchedule;
    private TextView powerGrid;
    private TextView internetElectricPower;
    private TextView internetElectricPowerTx;
    private TextView electricLoadValue;
    private LinearLayout electricLoadLayout;
    private LinearLayout electricLoadMeterLayout;


    private RelativeLayout energyDeviceName;
    private LinearLayout ll_energy_store;
    private LinearLayout llHouseholdEnergyStore;
    private TextView ivHouseholdEnergy;
    private FlowLineView line_to_energy;
    private FlowLineView line_to_grid;
    private FlowLineView line_to_inv;
    private LinearLayout ll_household_meter;
    private LinearLayout ll_meter_name;
    private RelativeLayout meterRelativeLayout;
    private ImageView householdMeter;
    private TextView tvMeter;
    private TextView activePower;
    private TextView househlodACPower;
    private TextView outputVol;
    private TextView outputEle;
    private TextView inputPower;
    private TextView dischargePower;
    private TextView clickNotice;
    private TextView tv_energy_stored_type;
    private ImageView householdInv;
    private LinearLayout ll_zwt;
    private FlowLineView householdToMeterTwoLine;
    private FlowLineView householdToMeterOneLine;
    private FlowLineView loadFlowLineView;
    private FlowLineView gridFlowLineView;
    private RelativeLayout gridRelativeLayout;
    private ImageView electricLoadImg;
    private ImageView shinengIv;
    private ImageView devExpandArrow1;
    private LinearLayout llNoYhq;
    private LinearLayout ll_yhq_shineng;

    private ImageView realDataImg;
    private LinearLayout realDataLayout;
    private TextView todayPower;
    private TextView totalPower;
    private TextView outReactivePower;
    private TextView inputTotalPower;
    private TextView inverterPower;
    private TextView inverterEfficiency;
    private TextView powerFactor;
    private TextView elecFreq;
    private TextView temperature;
    private TextView bootTime;
    private TextView offTime;
    private TextView tvWorkMode;
    private TextView masterName;
    private TextView viewHostDevice;
    private LinearLayout masterNameLayout;
    private LinearLayout ouputValue;
    private LinearLayout abcOutputValue;
    private TextView aPhaseOutput;
    private TextView bPhaseOutput;
    private TextView cPhaseOutput;

    /**
     * These child flags are private and this class sets them only to true, so once a meter or
     * energy store has been seen the flag stays true for the life of the fragment.
     */
    private boolean haveEnergyView = false;
    private ImageView ivSafetyBox;

    private TextView tvSafetyBoxSn;

    private LinearLayout llSafeShutOffBox;
    private FlowLineView offBoxFlowLine;

    private boolean haveMeterView = false;
    /**
     * Set on each non-empty child-list reply from whether any "46" child was found; initShowView
     * regroups optimizers only when it is true.
     */
    private boolean haveOptimizerView = false;

    private RelativeLayout rNohavePv;

    /**
     * Cleared by each requestData and filled with the wrapper objects of tag "17", "39" and "46"
     * replies as they arrive.
     */
    private List<DevManagerGetSignalDataInfo> dataInfoList = new ArrayList<>();

    // 优化器地位图标
    private ImageView ivYhqLocation;
    private LinearLayout llYhqLocation;

    /**
     * Single presenter callback for every reply. It hides the loading indicator first, ignores
     * null, and then dispatches on the runtime type, and for signal data also on the tag that was
     * sent with the request.
     */
    @Override
    public void getData(BaseEntity model) {
        dismissLoading();
        if (model == null) {
            return;
        }

        // The tag echoes the request: "38" comes from requestHouseholdData, while "17" and "39"
        // come from the child-list loop. The inner object is stored in the field before branching,
        // and a reply with no inner data is dropped.
        if (model instanceof DevManagerGetSignalDataInfo) {
            DevManagerGetSignalDataInfo s = (DevManagerGetSignalDataInfo) model;

            devManagerGetSignalDataInfo = s.getDevManagerGetSignalDataInfo();
            if (devManagerGetSignalDataInfo == null) {
                return;
            }

            if (s.getTag().equals("38")) {
                resolveHouseholdInvData(devManagerGetSignalDataInfo);
            } else if (s.getTag().equals("17")) {
                // Meter and energy replies are kept in dataInfoList as well as drawn into the
                // views.
                dataInfoList.add(s);
                resolveMeterData(devManagerGetSignalDataInfo);
                dismissLoading();
            } else if (s.getTag().equals("39")) {
                dataInfoList.add(s);
                resolveEnergyData(devManagerGetSignalDataInfo);
                dismissLoading();
            } else if (s.getTag().equals("46")) {
                dataInfoList.add(s);
            }
        } else if (model instanceof DevList) {
            // Child-device list reply, sent in response to requestData.
            resolveChildDevData((DevList) model);
        } else if (model instanceof YhqLocationInfo) {
            // Reply to the locate command started from llYhqLocation. Only the string "true"
            // counts as success, and any other value shows a failure toast.
            dismissLoading();
            YhqLocationInfo yhqLocationInfo = (YhqLocationInfo) model;
            YhqLocationBean yhqLocationBean = yhqLocationInfo.getYhqLocationBean();
            if (yhqLocationBean != null) {
                YhqLocationBean.DataBean dateBean = yhqLocationBean.getData();
                if (dateBean != null) {
                    try {
                        String startCMDResult = dateBean.getStartCMDResult();
                        if ("true".equals(startCMDResult)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle(getString(R.string.prompt));
                            builder.setMessage(getString(R.string.location_success));
                            builder.setPositiveButton(getString(R.string.determine_), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming re-reads inverter data and sets locationSchedule,
                                    // so the next tag "38" reply shows the progress text (as "0%"
                                    // if no schedule is reported yet) and starts the three-second
                                    // poll.
                                    requestHouseholdData();
                                    locationSchedule = true;
                                }
                            });
                            builder.show();
                        } else {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.pnloger_et_site));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (model instanceof YhqShinengResultInfo) {
            // Reply to the optimizer switch command from the password dialog. Success reloads the
            // whole page through requestData so the switch icon shows the new state, and anything
            // else shows a toast.
            dismissLoading();
            YhqShinengResultInfo yhqShinengResultInfo = (YhqShinengResultInfo) model;
            YhqShinengResultBean yhqShinengResultBean = yhqShinengResultInfo.getYhqShinengResultBean();
            if (yhqShinengResultBean != null) {
                YhqShinengResultBean.DataBean dateBean = yhqShinengResultBean.getData();
                if (dateBean != null) {
                    try {
                        String enableResult = dateBean.getEnableResult();
                        if ("true".equals(enableResult)) {
                            requestData();
                        } else {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.operation_failed));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (model instanceof GaltevelDevListStatus) {
            // Online-status reply, requested only for a main device. It is applied only when its
            // first entry's devId equals householdDevID: "CONNECTED" sets the coloured icons, and
            // any other status sets the grey ones.
            dismissLoading();
            galtevelDevListStatusList = ((GaltevelDevListStatus) model).getList();
            if (galtevelDevListStatusList == null || galtevelDevListStatusList.isEmpty()) {
                return;
            }
            String devId = galtevelDevListStatusList.get(0).getDevId();
            if (householdDevID.equals(devId)) {
                if ("CONNECTED".equals(galtevelDevListStatusList.get(0).getDevRuningStatus())) {
                    householdInv.setImageResource(R.drawable.household_inv_icon_new);
                    householdMeter.setImageResource(R.drawable.meter_icon);
                    ivHouseholdEnergy.setBackgroundResource(R.drawable.energy_stored_dev_icon);
                    ivSafetyBox.setImageResource(R.drawable.save_box_on);
                    electricLoadImg.setImageResource(R.drawable.electric_load_blue);
                } else {
                    householdInv.setImageResource(R.drawable.household_inv_icon_new_b);
                    householdMeter.setImageResource(R.drawable.meter_icon_gray);
                    ivHouseholdEnergy.setBackgroundResource(R.drawable.energy_stored_dev_icon_gray);
                    ivSafetyBox.setImageResource(R.drawable.save_box_off);
                    electricLoadImg.setImageResource(R.drawable.electric_load_gray);
                }
            }
        } else if (model instanceof MasterInfoEntity) {
            //获取主设备信息的返回类
            MasterInfoEntity infoLoraEntity = (MasterInfoEntity) model;
            // One reply type serves both the background lookup from requestData and the
            // host-device button tap, and the button's visibility tells the two apart. With no
            // master, the toast appears only when the button is visible, meaning the user asked.
            if (infoLoraEntity.getMasterInfo() == null || infoLoraEntity.getMasterInfo().getDevId() == null) {
                if (viewHostDevice.getVisibility() == View.VISIBLE) {
                    AppToast.showToast(getContext().getString(R.string.not_bind_master_device));
                }
                return;
            }
            // The button is visible only after an earlier lookup found a master, so a reply at
            // this point comes from the button tap and opens the master's page.
            if (viewHostDevice.getVisibility() == View.VISIBLE) {
                //点击的查看主设备的按钮
                viewMasterDevice();
                return;
            }
            if (!isSlaveDeviceActivity) {//是从子设备列表跳转过来的，不做任何操作
                viewHostDevice.setVisibility(View.VISIBLE);
            }
            // The master's name row is shown even when the page was opened from the slave list,
            // where the button itself stays hidden.
            masterNameLayout.setVisibility(View.VISIBLE);
            masterInfo = infoLoraEntity.getMasterInfo();
            masterName.setText(masterInfo.getDevName());
        } else if (model instanceof ElectricityLoadBean) {
            // The load value is treated as kW, and values below 1 are shown in W: 0.35 becomes 350
            // W and 2.5 stays 2.5 kW, with precision taken from Utils. Negative values also take
            // the W branch.
            Double electricityLoadValue = ((ElectricityLoadBean) model).getElectricityLoadValue();
            if (electricityLoadValue != null) {
                double value = electricityLoadValue;
                if (value < 1.0) {
                    electricLoadValue.setText(Utils.numberFormat(new BigDecimal(value * 1000),
                            Utils.getDeviceUnitAccuracy("W")) + " " + "W");
                } else {
                    electricLoadValue.setText(Utils.numberFormat(new BigDecimal(value),
                            Utils.getDeviceUnitAccuracy("kW")) + " " + "kW");
                }

                // A zero load keeps the text but drops the load line's arrow; a null value drops
                // the arrow and leaves the load text hidden or as it was.
                if (value == 0) {
                    loadFlowLineView.setIsNeedDrawTriangle(false);
                }
                electricLoadLayout.setVisibility(View.VISIBLE);
                electricLoadValue.setVisibility(View.VISIBLE);
            } else {
                loadFlowLineView.setIsNeedDrawTriangle(false);
            }
        }
    }

    /**
     * Handles the child-device list. It records meter, energy-store, shut-off-box and optimizer
     * children, starts their signal requests, sets which parts of the diagram are shown, and
     * always ends in initShowView so that the inverter's own data is requested. A reply that is
     * not OK changes nothing.
     */
    private void resolveChildDevData(DevList model) {
        if (model.getServerRet() == ServerRet.OK) {
            // 保存子设备信息
            list = model.getList();
            // With no children at all, the store, meter, grid and box parts are hidden and the
            // notice text changes. The grid line is also moved to a 34dp left margin in this case
            // only.
            if (list == null) {
                dismissLoading();
                ll_energy_store.setVisibility(View.INVISIBLE);
                energyDeviceName.setVisibility(View.INVISIBLE);//储能电池模板上文字
                llHouseholdEnergyStore.setVisibility(View.INVISIBLE); //储能电池模板
                line_to_energy.setVisibility(View.INVISIBLE);
                ll_household_meter.setVisibility(View.GONE);
                llSafeShutOffBox.setVisibility(View.GONE);
                tvMeter.setVisibility(View.GONE);
                ll_meter_name.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) line_to_grid.getLayoutParams();
                relativeParams.setMargins(Utils.dp2Px(getContext(), 34), 0, 0, 0);
                line_to_grid.setLayoutParams(relativeParams);
                clickNotice.setText(R.string.click_dev_notice_1);
                haveOptimizerView = false;
                tvLocationSchedule.setVisibility(View.GONE);
                // Called with haveOptimizerView false, initShowView skips the grouping but still
                // hides the locate button and requests inverter data.
                initShowView();
                internetElectricPower.setVisibility(View.GONE);
                internetElectricPowerTx.setVisibility(View.GONE);
                line_to_grid.setVisibility(View.GONE);
                gridRelativeLayout.setVisibility(View.GONE);
                loadFlowLineView.setIsNeedDrawTriangle(false);
                return;
            }
            // An empty list hides the same parts as a null list, except that the grid line's
            // margin is left as it was.
            if (list.size() == 0) {
                dismissLoading();
                ll_energy_store.setVisibility(View.INVISIBLE);
                energyDeviceName.setVisibility(View.INVISIBLE);
                llHouseholdEnergyStore.setVisibility(View.INVISIBLE);
                line_to_energy.setVisibility(View.INVISIBLE);
                ll_household_meter.setVisibility(View.GONE);
                internetElectricPower.setVisibility(View.GONE);
                internetElectricPowerTx.setVisibility(View.GONE);
                llSafeShutOffBox.setVisibility(View.GONE);
                tvMeter.setVisibility(View.GONE);
                ll_meter_name.setVisibility(View.INVISIBLE);
                clickNotice.setText(R.string.click_dev_notice_1);
                haveOptimizerView = false;
                tvLocationSchedule.setVisibility(View.GONE);
                line_to_grid.setVisibility(View.GONE);
                gridRelativeLayout.setVisibility(View.GONE);
                initShowView();
                loadFlowLineView.setIsNeedDrawTriangle(false);
                return;
            }
            list.get(0).getStationCode();
            if (list != null) {
                // The count includes every child, including types this page does not draw.
                childDevNum.setText(String.valueOf(list.size()));
                clickNotice.setText(R.string.click_dev_notice_2);
                // Cleared before the loop so that repeated refreshes do not pile up optimizers
                // from earlier replies.
                yhqList.clear();
                for (DevBean devBean : list) {
                    // If several "47" children exist, each gets its own request, but the stored
                    // id, ESN and name are those of the last one in the list.
                    if ("47".equals(devBean.getDevTypeId())) {
                        haveMeterView = true;
                        meterDevID = devBean.getDevId();
                        meterDevEsn = devBean.getDevEsn();
                        meterDevName = devBean.getDevName();
                        //电能采集器
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("devId", meterDevID);
                        // The reply comes back through getData with tag "17" and is drawn by
                        // resolveMeterData.
                        devManagementPresenter.doRequestGetSignalData(headers, "17", meterDevID);
                        continue;
                    } else if ("39".equals(devBean.getDevTypeId())) {
                        haveEnergyView = true;
                        energyDevID = devBean.getDevId();
                        energyStoreDevEsn = devBean.getDevEsn();
                        energyStoreDevName = devBean.getDevName();
                        //储能电池
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("devId", energyDevID);
                        // The reply comes back with tag "39" and is drawn by resolveEnergyData.
                        devManagementPresenter.doRequestGetSignalData(headers, "39", energyDevID);
                        continue;
                    } else if ("70".equals(devBean.getDevTypeId())) {
                        // The shut-off box is shown when a "70" child is present, but this branch
                        // never hides it. Only the null or empty-list paths set it back to GONE.
                        llSafeShutOffBox.setVisibility(View.VISIBLE);
                        tvSafetyBoxSn.setText("SN:" + devBean.getDevEsn());
                        continue;
                    } else if ("46".equals(devBean.getDevTypeId())) {
                        yhqList.add(devBean);
                        continue;
                    }
                }

                // Without a meter, the grid section and the meter-to-grid texts are hidden and the
                // load arrow is dropped, because no meter reply will arrive to set them.
                if (haveMeterView) {
                    ll_household_meter.setVisibility(View.VISIBLE);
                    tvMeter.setVisibility(View.VISIBLE);
                } else {
                    ll_household_meter.setVisibility(View.GONE);
                    line_to_grid.setVisibility(View.GONE);
                    gridRelativeLayout.setVisibility(View.GONE);
                    tvMeter.setVisibility(View.GONE);
                    ll_meter_name.setVisibility(View.INVISIBLE);
                    internetElectricPower.setVisibility(View.GONE);
                    internetElectricPowerTx.setVisibility(View.GONE);
                    loadFlowLineView.setIsNeedDrawTriangle(false);
                }

                if (haveEnergyView) {
                    ll_energy_store.setVisibility(View.VISIBLE);
                    energyDeviceName.setVisibility(View.VISIBLE);
                    llHouseholdEnergyStore.setVisibility(View.VISIBLE);
                    line_to_energy.setVisibility(View.VISIBLE);
                } else {
                    ll_energy_store.setVisibility(View.INVISIBLE);
                    energyDeviceName.setVisibility(View.INVISIBLE);
                    llHouseholdEnergyStore.setVisibility(View.INVISIBLE);
                    line_to_energy.setVisibility(View.INVISIBLE);
                }

                // When neither a meter nor an energy request was sent, no further reply of those
                // kinds will come, so loading is dismissed here.
                if (!haveEnergyView && !haveMeterView) {
                    dismissLoading();
                }

                if (yhqList.size() > 0) {
                    haveOptimizerView = true;
                } else {
                    haveOptimizerView = false;
                }
                // initShowView groups the optimizers before it requests inverter data, so the
                // per-string counts are ready when toSetHouseHoldPvNum draws the PV rows from the
                // tag "38" reply.
                initShowView();
            } else {
                // 不显示阻断箭头
                loadFlowLineView.setIsNeedDrawTriangle(false);
            }
        }
    }

    /**
     * Draws the inverter's own tag "38" reply. It sets the connection look, the flow-arrow
     * directions, the PV rows, the optimizer switch and locate state, and the real-time panel. It
     * also schedules the next locate poll while a locate run is in progress.
     */
    private void resolveHouseholdInvData(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {
        if (devManagerGetSignalDataInfo.getServerRet() == ServerRet.OK) {
            // Connected: the coloured icons are set and the five grid and meter lines get their
            // invalidate flag on. Otherwise the grey icons are set, and those five lines plus the
            // energy, inverter and shut-off lines get the flag off.
            if ("CONNECTED".equals(devManagerGetSignalDataInfo.getDevRuningStatus())) {
                householdInv.setImageResource(R.drawable.household_inv_icon_new);
                householdMeter.setImageResource(R.drawable.meter_icon);
                ivHouseholdEnergy.setBackgroundResource(R.drawable.energy_stored_dev_icon);
                ivSafetyBox.setImageResource(R.drawable.save_box_on);
                ivYhqLocation.setImageResource(R.drawable.dingwei);
                isToInvalidate = true;
                initConnectStateData(true);
            } else {
                householdInv.setImageResource(R.drawable.household_inv_icon_new_b);
                householdMeter.setImageResource(R.drawable.meter_icon_gray);
                ivHouseholdEnergy.setBackgroundResource(R.drawable.energy_stored_dev_icon_gray);
                ivSafetyBox.setImageResource(R.drawable.save_box_off);
                ivYhqLocation.setImageResource(R.drawable.dingwei_disconnect);
                line_to_energy.setToInvalidate(false);
                line_to_inv.setToInvalidate(false);
                offBoxFlowLine.setToInvalidate(false);
                isToInvalidate = false;
                initConnectStateData(false);
            }
            if (devManagerGetSignalDataInfo.getActive_power() != null && devManagerGetSignalDataInfo.getActive_power().getSignalValue() != null) {
                //逆变器有功功率
                househlodACPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getActive_power().getSignalUnit())))
                        + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getActive_power().getSignalUnit()));
                // After the unit-based text is set, a value strictly between -1 and 1 replaces it
                // with value × 1000 in W, whatever unit was reported: 0.42 becomes 420 W, while
                // 1.0 keeps its own unit.
                double doubleTemp = devManagerGetSignalDataInfo.getActive_power().getSignalValue();
                if (doubleTemp > -1 && doubleTemp < 1) {//abs(有功功率)<1kW，显示W
                    househlodACPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue() * 1000),
                            Utils.getDeviceUnitAccuracy("w")) + " " + "W");
                }
                // Zero power drops the inverter-to-meter arrow, and when no meter is shown it also
                // drops the grid and meter-to-grid arrows. Negative power turns the
                // inverter-to-meter arrow "down".
                if (doubleTemp == 0) {
                    //不显示流向图
                    householdToMeterOneLine.setIsNeedDrawTriangle(false);
                    if (ll_household_meter.getVisibility() == View.GONE) {
                        gridFlowLineView.setIsNeedDrawTriangle(false);
                        householdToMeterTwoLine.setIsNeedDrawTriangle(false);
                    }
                } else if (doubleTemp < 0) {
                    householdToMeterOneLine.setflowDirection("down");
                }
            } else {
                // 不显示阻断箭头
                householdToMeterOneLine.setIsNeedDrawTriangle(false);
                // A missing power reading is treated like zero for the arrows, and the power text
                // keeps its previous value.
                if (ll_household_meter.getVisibility() == View.GONE) {
                    gridFlowLineView.setIsNeedDrawTriangle(false);
                    householdToMeterTwoLine.setIsNeedDrawTriangle(false);
                }
            }

            if (devManagerGetSignalDataInfo.getAb_u() != null && devManagerGetSignalDataInfo.getAb_u().getSignalValue() != null) {
                //逆变器输出电压
                outputVol.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getAb_u().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getAb_u().getSignalUnit())))
                        + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getAb_u().getSignalUnit()));
            }

            if (devManagerGetSignalDataInfo.getA_i() != null && devManagerGetSignalDataInfo.getA_i().getSignalValue() != null) {
                //逆变器输出电流
                outputEle.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getA_i().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getA_i().getSignalUnit())))
                        + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getA_i().getSignalUnit()));
            }

            // Input power follows the same W rule as active power: 0.6 is shown as 600 W, and 3.2
            // keeps its reported unit.
            if (devManagerGetSignalDataInfo.getMppt_power() != null && devManagerGetSignalDataInfo.getMppt_power().getSignalValue() != null) {
                //逆变器输入功率
                inputPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getMppt_power().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getMppt_power().getSignalUnit())))
                        + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getMppt_power().getSignalUnit()));
                if (devManagerGetSignalDataInfo.getMppt_power().getSignalValue() < 1 && devManagerGetSignalDataInfo.getMppt_power().getSignalValue() > -1) {
                    inputPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getMppt_power().getSignalValue() * 1000)
                            , Utils.getDeviceUnitAccuracy("w")) + " " + "W");
                }
            }

            // Rebuilds the PV rows. The area that holds them is then shown only if at least one PV
            // string had a voltage reading.
            toSetHouseHoldPvNum(devManagerGetSignalDataInfo);

            if (houseHoldPvInfoList.size() == 0) {
                rNohavePv.setVisibility(View.GONE);
            } else {
                rNohavePv.setVisibility(View.VISIBLE);
            }

            // An optEnable of "1" shows the switch as on. The progress text appears only if
            // optimizers exist and either the reported schedule is a real value other than "100"
            // (for example "45" gives the progress string with "45" followed by "%") or
            // locationSchedule is still set from the previous reply or the locate dialog.
            if ("1".equals(devManagerGetSignalDataInfo.getOptEnable())) {
                if (yhqList.size() == 0) {
                    tvLocationSchedule.setVisibility(View.GONE);
                } else if ((!"-1".equals(devManagerGetSignalDataInfo.getLocationSchedule()) && devManagerGetSignalDataInfo.getLocationSchedule() != null
                        && !"100".equals(devManagerGetSignalDataInfo.getLocationSchedule())) || locationSchedule) {
                    tvLocationSchedule.setVisibility(View.VISIBLE);

                    // A "-1" schedule reaches this point only through the locationSchedule flag,
                    // and it is then shown as "0".
                    if (!"-1".equals(devManagerGetSignalDataInfo.getLocationSchedule())) {
                        tvLocationSchedule.setText(String.format(getResources().getString(R.string.tv_location_schedule), devManagerGetSignalDataInfo.getLocationSchedule()) + "%");
                    } else {
                        tvLocationSchedule.setText(String.format(getResources().getString(R.string.tv_location_schedule), "0") + "%");
                    }
                } else {
                    tvLocationSchedule.setVisibility(View.GONE);
                }

                // 设置优化器开关图标
                shinengIv.setBackground(getResources().getDrawable(R.drawable.shinengkai));
                tvOpt.setText(getResources().getString(R.string.yhq_shineng_str));

                // The switch state is kept so the password dialog can send it with the command. It
                // is also set in the else branch, where an optEnable other than "1" shows the
                // switch as off and hides the progress text.
                operateState = true;
            } else {
                // 文件百分比调整不显示
                tvLocationSchedule.setVisibility(View.GONE);

                // 设置优化器开关图标
                shinengIv.setBackground(getResources().getDrawable(R.drawable.guanbi));
                tvOpt.setText(getResources().getString(R.string.optimizer_forbidden_energy));

                operateState = false;
            }

            // Updates the locate flag from this reply. "100" clears it, and the button is enabled
            // only while the inverter is connected. Any other real schedule sets the flag and
            // disables the button during the run. A null or "-1" schedule clears the flag, with
            // the same connected check.
            if (!"-1".equals(devManagerGetSignalDataInfo.getLocationSchedule()) && devManagerGetSignalDataInfo.getLocationSchedule() != null) {
                if ("100".equals(devManagerGetSignalDataInfo.getLocationSchedule())) {
                    locationSchedule = false;
                    if (isToInvalidate) {
                        llYhqLocation.setEnabled(true);
                    } else {
                        llYhqLocation.setEnabled(false);
                    }
                } else {
                    locationSchedule = true;
                    llYhqLocation.setEnabled(false);
                }
            } else {
                locationSchedule = false;
                if (isToInvalidate) {
                    llYhqLocation.setEnabled(true);
                } else {
                    llYhqLocation.setEnabled(false);
                }
            }

            // For each of these readings, a value equal to Double.MIN_VALUE sets the text to null,
            // and any other value is formatted with its parsed unit. A missing reading leaves the
            // text unchanged.
            if (devManagerGetSignalDataInfo.getDay_cap() != null && devManagerGetSignalDataInfo.getDay_cap().getSignalValue() != null) {
                //今日发电量
                todayPower.setText(devManagerGetSignalDataInfo.getDay_cap().getSignalValue() == Double.MIN_VALUE ? null : Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getDay_cap().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getDay_cap().getSignalUnit())))
                        + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getDay_cap().getSignalUnit()));
            }

            if (devManagerGetSignalDataInfo.getTotal_cap() != null && devManagerGetSignalDataInfo.getTotal_cap().getSignalValue() != null) {
                //累计发电量
                totalPower.setText(devManagerGetSignalDataInfo.getTotal_cap().getSignalValue() == Double.MIN_VALUE ? null : Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getTotal_cap().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getTotal_cap().getSignalUnit())))
                        + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getTotal_cap().getSignalUnit()));
            }

            // The power factor uses the fixed accuracy key "powerfactorunit" and gets no unit
            // suffix.
            if (devManagerGetSignalDataInfo.getPower_factor() != null && devManagerGetSignalDataInfo.getPower_factor().getSignalValue() != null) {
                //功率因数
                powerFactor.setText(devManagerGetSignalDataInfo.getPower_factor().getSignalValue() == Double.MIN_VALUE ? null :
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPower_factor().getSignalValue())
                                , Utils.getDeviceUnitAccuracy("powerfactorunit")));
            }

            if (devManagerGetSignalDataInfo.getElec_freq() != null && devManagerGetSignalDataInfo.getElec_freq().getSignalValue() != null) {
                //频率
                elecFreq.setText(devManagerGetSignalDataInfo.getElec_freq().getSignalValue() == Double.MIN_VALUE ? null :
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getElec_freq().getSignalValue())
                                , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getElec_freq().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getElec_freq().getSignalUnit()));
            }

            if (devManagerGetSignalDataInfo.getTemperature() != null && devManagerGetSignalDataInfo.getTemperature().getSignalValue() != null) {
                //温度
                temperature.setText(devManagerGetSignalDataInfo.getTemperature().getSignalValue() == Double.MIN_VALUE ? null :
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getTemperature().getSignalValue())
                                , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getTemperature().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getTemperature().getSignalUnit()));
            }

            if (devManagerGetSignalDataInfo.getReactive_power() != null && devManagerGetSignalDataInfo.getReactive_power().getSignalValue() != null) {
                //输出无功功率
                outReactivePower.setText(devManagerGetSignalDataInfo.getReactive_power().getSignalValue() == Double.MIN_VALUE ? null :
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getReactive_power().getSignalValue())
                                , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getReactive_power().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getReactive_power().getSignalUnit()));
            }

            if (devManagerGetSignalDataInfo.getMppt_power() != null && devManagerGetSignalDataInfo.getMppt_power().getSignalValue() != null) {
                //总输入功率
                inputTotalPower.setText(devManagerGetSignalDataInfo.getMppt_power().getSignalValue() == Double.MIN_VALUE ? null :
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getMppt_power().getSignalValue())
                                , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getMppt_power().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getMppt_power().getSignalUnit()));
            }

            if (devManagerGetSignalDataInfo.getInv_capacity() != null && devManagerGetSignalDataInfo.getInv_capacity().getSignalValue() != null) {
                //逆变器容量
                inverterPower.setText(devManagerGetSignalDataInfo.getInv_capacity().getSignalValue() == Double.MIN_VALUE ? null :
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getInv_capacity().getSignalValue())
                                , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getInv_capacity().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getInv_capacity().getSignalUnit()));
            }

            if (devManagerGetSignalDataInfo.getEfficiency() != null && devManagerGetSignalDataInfo.getEfficiency().getSignalValue() != null) {
                //效率
                inverterEfficiency.setText(devManagerGetSignalDataInfo.getEfficiency().getSignalValue() == Double.MIN_VALUE ? null :
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getEfficiency().getSignalValue())
                                , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getEfficiency().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getEfficiency().getSignalUnit()));
            }

            // The value is rounded to a whole number and gets "000" appended before it is parsed
            // as a long, which multiplies it by 1000; for example, 123 becomes 123000. A missing
            // value does not parse, ends in the catch and shows "--".
            if (devManagerGetSignalDataInfo.getOpen_time() != null) {
                try {
                    //开机时间
                    String s = String.format("%.0f", Double.valueOf(devManagerGetSignalDataInfo.getOpen_time().getSignalValue()));
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(s).append("000");
                    bootTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(stringBuffer.toString())));
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                    bootTime.setText("--");
                }
            }

            // Uses the same seconds-to-text conversion as the boot time above, and shows "--" when
            // the value cannot be converted.
            if (devManagerGetSignalDataInfo.getClose_time() != null) {
                try {
                    //关机时间
                    String s = String.format("%.0f", Double.valueOf(devManagerGetSignalDataInfo.getClose_time().getSignalValue()));
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(s).append("000");
                    offTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(stringBuffer.toString())));
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                    offTime.setText("--");
                }
            }

            // Mode values 0, 1 and 2 map to the three mode strings, and any other value leaves the
            // text blank.
            if (devManagerGetSignalDataInfo.getWork_model() != null && devManagerGetSignalDataInfo.getWork_model().getSignalValue() != null) {
                //工作模式
                String ss = "";
                int index = devManagerGetSignalDataInfo.getWork_model().getSignalValue().intValue();
                switch (index) {
                    case 0:
                        ss = getString(R.string.no_contured);
                        break;
                    case 1:
                        ss = getString(R.string.zero_power_grid);
                        break;
                    case 2:
                        ss = getString(R.string.maximum_voluntary_use);
                        break;
                }
                tvWorkMode.setText(ss + "");
            }

            // Polling step. While the flag is set and the schedule is not "100", one request is
            // scheduled 3000 ms ahead, after cancelling any pending one. Each resulting reply
            // reaches this point again, so the polling stops once the schedule reaches "100" or
            // the flag is cleared.
            if (locationSchedule && !"100".equals(devManagerGetSignalDataInfo.getLocationSchedule())) {
                if (timer != null) {
                    if (locationTask != null) {
                        locationTask.cancel();
                    }
                    timer.schedule(locationTask = new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's background thread, so the request is
                            // passed to the UI thread, and it is skipped once the fragment has no
                            // activity.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        requestHouseholdData();
                                    }
                                });
                            }
                        }
                    }, 1000 * 3);//在一段时间后执行一个动作
                }
            }

            // Three-phase models build one text per phase in the form label "(" voltage, two
            // spaces, current, two spaces ")". A missing voltage or current becomes an empty
            // string instead of hiding the row.
            if (devTypeId != null && devTypeId.equals("1")) {
                String aCurrent = (devManagerGetSignalDataInfo.getA_i() != null && devManagerGetSignalDataInfo.getA_i().getSignalValue() != null) ?
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getA_i().getSignalValue()),
                                Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getA_i().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getA_i().getSignalUnit()) : "";
                String bCurrent = (devManagerGetSignalDataInfo.getB_i() != null && devManagerGetSignalDataInfo.getB_i().getSignalValue() != null) ?
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getB_i().getSignalValue()),
                                Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getB_i().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getB_i().getSignalUnit()) : "";
                String cCurrent = (devManagerGetSignalDataInfo.getC_i() != null && devManagerGetSignalDataInfo.getC_i().getSignalValue() != null) ?
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getC_i().getSignalValue()),
                                Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getC_i().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getC_i().getSignalUnit()) : "";

                String aVoltage = (devManagerGetSignalDataInfo.getA_u() != null && devManagerGetSignalDataInfo.getA_u().getSignalValue() != null) ?
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getA_u().getSignalValue()),
                                Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getA_u().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getA_u().getSignalUnit()) : "";
                String bVoltage = (devManagerGetSignalDataInfo.getB_u() != null && devManagerGetSignalDataInfo.getB_u().getSignalValue() != null) ?
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getB_u().getSignalValue()),
                                Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getB_u().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getB_u().getSignalUnit()) : "";
                String cVoltage = (devManagerGetSignalDataInfo.getC_u() != null && devManagerGetSignalDataInfo.getC_u().getSignalValue() != null) ?
                        Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getC_u().getSignalValue()),
                                Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getC_u().getSignalUnit())))
                                + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getC_u().getSignalUnit()) : "";

                aPhaseOutput.setText(getContext().getResources().getString(R.string.a_xiang) + "(" + aVoltage + "  " + aCurrent + "  " + ")");
                bPhaseOutput.setText(getContext().getResources().getString(R.string.b_xiang) + "(" + bVoltage + "  " + bCurrent + "  " + ")");
                cPhaseOutput.setText(getContext().getResources().getString(R.string.c_xiang) + "(" + cVoltage + "  " + cCurrent + "  " + ")");
            }
        }
    }

    /**
     * Draws the meter's tag "17" reply: the forward and reverse energy totals, the exchange power
     * text, and the direction and arrows of the grid lines. It then shows the exchange-power
     * labels and the meter name row.
     */
    private void resolveMeterData(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {
        if (devManagerGetSignalDataInfo.getServerRet() == ServerRet.OK) {
            if (devManagerGetSignalDataInfo.getActive_cap() != null && devManagerGetSignalDataInfo.getActive_cap().getSignalValue() != null) {
                activeCap.setText(String.format(getResources().getString(R.string.tv_active_cap), Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_cap().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getActive_cap().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getActive_cap().getSignalUnit())));
            }

            if (devManagerGetSignalDataInfo.getReverse_active_cap() != null && devManagerGetSignalDataInfo.getReverse_active_cap().getSignalValue() != null) {
                reActiveCap.setText(String.format(getResources().getString(R.string.reverse_active_cap), Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getReverse_active_cap().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getReverse_active_cap().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getReverse_active_cap().getSignalUnit())));
            }

            if (devManagerGetSignalDataInfo.getActive_power() != null && devManagerGetSignalDataInfo.getActive_power().getSignalValue() != null) {
                // 内网电力功率
                activePower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getActive_power().getSignalUnit())))
                        + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getActive_power().getSignalUnit()));
            }

            if (devManagerGetSignalDataInfo.getActive_power() != null && devManagerGetSignalDataInfo.getActive_power().getSignalValue() != null) {
                double doubleTemp = devManagerGetSignalDataInfo.getActive_power().getSignalValue();
                if (doubleTemp < 0) {
                    line_to_grid.setflowDirection("toLeft");
                    // 设置间距
                    LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) gridFlowLineView.getLayoutParams();
                    marginLayoutParams.height = (int) getContext().getResources().getDimension(R.dimen.size_45dp);
                    marginLayoutParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.size_5dp), 0, 0);
                    gridFlowLineView.setLayoutParams(marginLayoutParams);
                    gridFlowLineView.setflowDirection("down");

                    householdToMeterTwoLine.setflowDirection("toLeft");
                }

                // Zero power hides the arrows on all three grid-side lines, and any non-zero value
                // shows them again.
                if (doubleTemp == 0) {
                    // 不显示阻断箭头
                    line_to_grid.setIsNeedDrawTriangle(false);
                    gridFlowLineView.setIsNeedDrawTriangle(false);
                    householdToMeterTwoLine.setIsNeedDrawTriangle(false);
                } else {
                    line_to_grid.setIsNeedDrawTriangle(true);
                    gridFlowLineView.setIsNeedDrawTriangle(true);
                    householdToMeterTwoLine.setIsNeedDrawTriangle(true);
                }

                // A reading in W moves to kW from a magnitude of 1000: 2500 W is shown as 2.5 kW
                // and 800 W stays 800 W. Any other unit is treated as kW, with values strictly
                // between -1 and 1 shown in W (0.8 becomes 800 W). A null unit leaves the text
                // unchanged.
                String unit = Utils.parseUnit(devManagerGetSignalDataInfo.getActive_power().getSignalUnit());
                if (unit != null) {
                    if (unit.equals("W")) {//如果单位是W，最大给到kw
                        if (doubleTemp <= -1000 || doubleTemp >= 1000) {
                            internetElectricPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue() / 1000),
                                    Utils.getDeviceUnitAccuracy("kw")) + " " + "kW");
                        } else {
                            internetElectricPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue()),
                                    Utils.getDeviceUnitAccuracy("W")) + " " + "W");
                        }
                    } else {
                        if (doubleTemp > -1 && doubleTemp < 1) {//abs(有功功率)<1kw，显示W
                            internetElectricPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue() * 1000),
                                    Utils.getDeviceUnitAccuracy("w")) + " " + "W");
                        } else {
                            internetElectricPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue()),
                                    Utils.getDeviceUnitAccuracy("kw")) + " " + "kW");
                        }
                    }
                }
            } else {
                // With no power reading, the text shows zero in kW and all three grid-side arrows
                // are hidden.
                internetElectricPower.setText(Utils.numberFormat(new BigDecimal(0),
                        Utils.getDeviceUnitAccuracy("kW")) + " " + "kW");
                line_to_grid.setIsNeedDrawTriangle(false);
                gridFlowLineView.setIsNeedDrawTriangle(false);
                householdToMeterTwoLine.setIsNeedDrawTriangle(false);
            }

            internetElectricPower.setVisibility(View.VISIBLE);
            internetElectricPowerTx.setVisibility(View.VISIBLE);
            ll_meter_name.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws the energy store's tag "39" reply: the charge/discharge power with its flow direction
     * and the state of charge. It hides the store-type label on every OK reply.
     */
    private void resolveEnergyData(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {
        if (devManagerGetSignalDataInfo.getServerRet() == ServerRet.OK) {
            tv_energy_stored_type.setVisibility(View.GONE);
            if (devManagerGetSignalDataInfo.getCh_discharge_power() != null && devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue() != null) {
                //储能电池充放电功率
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) dischargePower.getLayoutParams();
                Log.i("ttt", String.valueOf(ll_energy_store.getMeasuredWidth()));
                layoutParams1.width = ll_energy_store.getMeasuredWidth();
                dischargePower.setLayoutParams(layoutParams1);

                // Magnitudes above 1000 are divided by 1000 and labelled "kW" whatever unit was
                // reported: 1500 is shown as 1.5 kW, while exactly 1000 keeps its own unit.
                if (Math.abs(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue()) > 1000) {
                    dischargePower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue() / 1000)
                            , Utils.getDeviceUnitAccuracy("kw")) + " " + "kW");
                } else {
                    dischargePower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue())
                            , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalUnit())))
                            + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalUnit()));
                }
                // Negative power points the store line "toLeft" and positive power "toRight". Zero
                // or a missing reading draws no arrow.
                if (devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue() < 0) {
                    line_to_energy.setflowDirection("toLeft");
                } else if (devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue() > 0) {
                    line_to_energy.setflowDirection("toRight");
                } else {
                    line_to_energy.setIsNeedDrawTriangle(false);
                }
            } else {
                line_to_energy.setIsNeedDrawTriangle(false);
            }

            // The state of charge is formatted with the pattern "###,###.00" and a "%" suffix, and
            // a missing reading shows "0.00%".
            if (devManagerGetSignalDataInfo.getBattery_soc() != null && devManagerGetSignalDataInfo.getBattery_soc().getSignalValue() != null) {
                //储能电池SOC
                ivHouseholdEnergy.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getBattery_soc().getSignalValue()),
                        "###,###.00") + "%");
            } else {
                ivHouseholdEnergy.setText("0.00%");
            }
        }
    }

    /**
     * Rebuilds the PV section from an inverter reply. It first collects one HouseHoldPvInfo for
     * each string PV1 to PV8 whose voltage signal is present. It then inflates a row per entry
     * into llNoYhq, which was emptied at the start, so rows never duplicate across replies.
     */
    private void toSetHouseHoldPvNum(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {
        houseHoldPvInfoList.clear();
        llNoYhq.removeAllViews();
        // Voltage is required for a string to appear. The current is optional, and without it the
        // entry's current value and unit are never set.
        if (devManagerGetSignalDataInfo.getPv1_u() != null && devManagerGetSignalDataInfo.getPv1_u().getSignalValue() != null && !devManagerGetSignalDataInfo.getPv1_u().getSignalValue().equals("-")) {
            HouseHoldPvInfo houseHoldPvInfo1 = new HouseHoldPvInfo();
            houseHoldPvInfo1.setPvNum("PV1");
            houseHoldPvInfo1.setPvN(1);
            houseHoldPvInfo1.setVoltageValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv1_u().getSignalValue())
                    , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv1_u().getSignalUnit()))));
            houseHoldPvInfo1.setVoltageUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv1_u().getSignalUnit()));

            if (devManagerGetSignalDataInfo.getPv1_i() != null && devManagerGetSignalDataInfo.getPv1_i().getSignalValue() != null) {
                houseHoldPvInfo1.setCurrentValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv1_i().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv1_i().getSignalUnit()))));
                houseHoldPvInfo1.setCurrentUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv1_i().getSignalUnit()));
            }
            houseHoldPvInfoList.add(houseHoldPvInfo1);
        }

        if (devManagerGetSignalDataInfo.getPv2_u() != null && devManagerGetSignalDataInfo.getPv2_u().getSignalValue() != null && !devManagerGetSignalDataInfo.getPv2_u().getSignalValue().equals("-")) {
            HouseHoldPvInfo houseHoldPvInfo1 = new HouseHoldPvInfo();
            houseHoldPvInfo1.setPvNum("PV2");
            houseHoldPvInfo1.setPvN(2);
            houseHoldPvInfo1.setVoltageValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv2_u().getSignalValue())
                    , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv2_u().getSignalUnit()))));
            houseHoldPvInfo1.setVoltageUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv2_u().getSignalUnit()));

            if (devManagerGetSignalDataInfo.getPv2_i() != null && devManagerGetSignalDataInfo.getPv2_i().getSignalValue() != null) {
                houseHoldPvInfo1.setCurrentValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv2_i().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv2_i().getSignalUnit()))));
                houseHoldPvInfo1.setCurrentUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv2_i().getSignalUnit()));
            }
            houseHoldPvInfoList.add(houseHoldPvInfo1);
        }

        if (devManagerGetSignalDataInfo.getPv3_u() != null && devManagerGetSignalDataInfo.getPv3_u().getSignalValue() != null && !devManagerGetSignalDataInfo.getPv3_u().getSignalValue().equals("-")) {
            HouseHoldPvInfo houseHoldPvInfo1 = new HouseHoldPvInfo();
            houseHoldPvInfo1.setPvNum("PV3");
            houseHoldPvInfo1.setPvN(3);
            houseHoldPvInfo1.setVoltageValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv3_u().getSignalValue())
                    , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv3_u().getSignalUnit()))));
            houseHoldPvInfo1.setVoltageUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv3_u().getSignalUnit()));

            if (devManagerGetSignalDataInfo.getPv3_i() != null && devManagerGetSignalDataInfo.getPv3_i().getSignalValue() != null) {
                houseHoldPvInfo1.setCurrentValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv3_i().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv3_i().getSignalUnit()))));
                houseHoldPvInfo1.setCurrentUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv3_i().getSignalUnit()));
            }
            houseHoldPvInfoList.add(houseHoldPvInfo1);
        }

        if (devManagerGetSignalDataInfo.getPv4_u() != null && devManagerGetSignalDataInfo.getPv4_u().getSignalValue() != null && !devManagerGetSignalDataInfo.getPv4_u().getSignalValue().equals("-")) {
            HouseHoldPvInfo houseHoldPvInfo1 = new HouseHoldPvInfo();
            houseHoldPvInfo1.setPvNum("PV4");
            houseHoldPvInfo1.setPvN(4);
            houseHoldPvInfo1.setVoltageValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv4_u().getSignalValue())
                    , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv4_u().getSignalUnit()))));
            houseHoldPvInfo1.setVoltageUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv4_u().getSignalUnit()));

            if (devManagerGetSignalDataInfo.getPv4_i() != null && devManagerGetSignalDataInfo.getPv4_i().getSignalValue() != null) {
                houseHoldPvInfo1.setCurrentValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv4_i().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv4_i().getSignalUnit()))));
                houseHoldPvInfo1.setCurrentUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv4_i().getSignalUnit()));
            }
            houseHoldPvInfoList.add(houseHoldPvInfo1);
        }

        if (devManagerGetSignalDataInfo.getPv5_u() != null && devManagerGetSignalDataInfo.getPv5_u().getSignalValue() != null && !devManagerGetSignalDataInfo.getPv5_u().getSignalValue().equals("-")) {
            HouseHoldPvInfo houseHoldPvInfo1 = new HouseHoldPvInfo();
            houseHoldPvInfo1.setPvNum("PV5");
            houseHoldPvInfo1.setPvN(5);
            houseHoldPvInfo1.setVoltageValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv5_u().getSignalValue())
                    , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv5_u().getSignalUnit()))));
            houseHoldPvInfo1.setVoltageUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv5_u().getSignalUnit()));

            if (devManagerGetSignalDataInfo.getPv5_i() != null && devManagerGetSignalDataInfo.getPv5_i().getSignalValue() != null) {
                houseHoldPvInfo1.setCurrentValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv5_i().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv5_i().getSignalUnit()))));
                houseHoldPvInfo1.setCurrentUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv5_i().getSignalUnit()));
            }
            houseHoldPvInfoList.add(houseHoldPvInfo1);
        }

        if (devManagerGetSignalDataInfo.getPv6_u() != null && devManagerGetSignalDataInfo.getPv6_u().getSignalValue() != null && !devManagerGetSignalDataInfo.getPv6_u().getSignalValue().equals("-")) {
            HouseHoldPvInfo houseHoldPvInfo1 = new HouseHoldPvInfo();
            houseHoldPvInfo1.setPvNum("PV6");
            houseHoldPvInfo1.setPvN(6);
            houseHoldPvInfo1.setVoltageValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv6_u().getSignalValue())
                    , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv6_u().getSignalUnit()))));
            houseHoldPvInfo1.setVoltageUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv6_u().getSignalUnit()));

            if (devManagerGetSignalDataInfo.getPv6_i() != null && devManagerGetSignalDataInfo.getPv6_i().getSignalValue() != null) {
                houseHoldPvInfo1.setCurrentValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv6_i().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv6_i().getSignalUnit()))));
                houseHoldPvInfo1.setCurrentUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv6_i().getSignalUnit()));
            }
            houseHoldPvInfoList.add(houseHoldPvInfo1);
        }

        if (devManagerGetSignalDataInfo.getPv7_u() != null && devManagerGetSignalDataInfo.getPv7_u().getSignalValue() != null && !devManagerGetSignalDataInfo.getPv7_u().getSignalValue().equals("-")) {
            HouseHoldPvInfo houseHoldPvInfo1 = new HouseHoldPvInfo();
            houseHoldPvInfo1.setPvNum("PV7");
            houseHoldPvInfo1.setPvN(7);
            houseHoldPvInfo1.setVoltageValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv7_u().getSignalValue())
                    , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv7_u().getSignalUnit()))));
            houseHoldPvInfo1.setVoltageUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv7_u().getSignalUnit()));

            if (devManagerGetSignalDataInfo.getPv7_i() != null && devManagerGetSignalDataInfo.getPv7_i().getSignalValue() != null) {
                houseHoldPvInfo1.setCurrentValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv7_i().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv7_i().getSignalUnit()))));
                houseHoldPvInfo1.setCurrentUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv7_i().getSignalUnit()));
            }
            houseHoldPvInfoList.add(houseHoldPvInfo1);
        }

        if (devManagerGetSignalDataInfo.getPv8_u() != null && devManagerGetSignalDataInfo.getPv8_u().getSignalValue() != null && !devManagerGetSignalDataInfo.getPv8_u().getSignalValue().equals("-")) {
            HouseHoldPvInfo houseHoldPvInfo1 = new HouseHoldPvInfo();
            houseHoldPvInfo1.setPvNum("PV8");
            houseHoldPvInfo1.setPvN(8);
            houseHoldPvInfo1.setVoltageValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv8_u().getSignalValue())
                    , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv8_u().getSignalUnit()))));
            houseHoldPvInfo1.setVoltageUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv8_u().getSignalUnit()));

            if (devManagerGetSignalDataInfo.getPv8_i() != null && devManagerGetSignalDataInfo.getPv8_i().getSignalValue() != null) {
                houseHoldPvInfo1.setCurrentValue(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPv8_i().getSignalValue())
                        , Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getPv8_i().getSignalUnit()))));
                houseHoldPvInfo1.setCurrentUnit(Utils.parseUnit(devManagerGetSignalDataInfo.getPv8_i().getSignalUnit()));
            }
            houseHoldPvInfoList.add(houseHoldPvInfo1);
        }

        // Rows follow list order, so the first present string gets the first-row layout even when
        // it is not PV1.
        for (int i = 0; i < houseHoldPvInfoList.size(); i++) {
            final HouseHoldPvInfo pvInfo = houseHoldPvInfoList.get(i);
            // pv1.2.3.4
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.household_pv_layout, null);
            FlowLineView flowToPv1 = itemView.findViewById(R.id.view_flow_line_to_pv1);
            FlowLineView flowToString2 = itemView.findViewById(R.id.view_flow_line_to_string2);
            TextView householdNumTv = itemView.findViewById(R.id.household_pv_num_tv);
            TextView voltageTv = itemView.findViewById(R.id.tv_pv2_vol);
            TextView electricTv = itemView.findViewById(R.id.tv_pv2_ele);
            TextView tvOptNum = itemView.findViewById(R.id.tv_opt_num);
            ImageView ivCascade = itemView.findViewById(R.id.iv_cascade_pv2);
            LinearLayout llOptNum = itemView.findViewById(R.id.ll_opt_num);
            // The first row has no incoming line from a previous string, so that line is hidden
            // and the optimizer count is moved to a 45dp top and 20dp right margin.
            if (i == 0) {
                flowToPv1.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llOptNum.getLayoutParams();
                layoutParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.size_45dp)
                        , (int) getContext().getResources().getDimension(R.dimen.size_20dp), 0);
                llOptNum.setLayoutParams(layoutParams);
            }

            // Rows built while the inverter is disconnected get both of their flow lines'
            // invalidate flag off.
            if (!isToInvalidate) {
                flowToPv1.setToInvalidate(false);
                flowToString2.setToInvalidate(false);
            }

            householdNumTv.setText(pvInfo.getPvNum());
            voltageTv.setText(pvInfo.getVoltageValue() + " " + pvInfo.getVoltageUnit());
            electricTv.setText(pvInfo.getCurrentValue() + " " + pvInfo.getCurrentUnit());

            // Values that cannot be parsed count as 0, and a null current also ends in the catch
            // as 0. A zero voltage or current then drops this row's arrows. On the first row it
            // also drops the main inverter line's and the shut-off line's arrows.
            double voltage = 0;
            try {
                voltage = Double.valueOf(pvInfo.getVoltageValue());
            } catch (NumberFormatException e) {
            }
            double current = 0;
            try {
                current = Double.valueOf(pvInfo.getCurrentValue());
            } catch (NumberFormatException | NullPointerException e) {
            }
            if (voltage == 0 || current == 0) {
                if (i == 0) {
                    line_to_inv.setIsNeedDrawTriangle(false);
                    offBoxFlowLine.setIsNeedDrawTriangle(false);
                }
                flowToString2.setIsNeedDrawTriangle(false);
                flowToPv1.setIsNeedDrawTriangle(false);
            }

            // The row's optimizer count comes from the group with the same string number. An empty
            // group disables the cascade icon and hides the count, and a non-empty group swaps the
            // icon and shows the count.
            switch (pvInfo.getPvN()) {
                case 1:
                    if (yhqListPv1 != null) {
                        tvOptNum.setText(yhqListPv1.size() + "");
                        if (yhqListPv1.size() == 0) {
                            ivCascade.setEnabled(false);
                            llOptNum.setVisibility(View.GONE);
                        } else {
                            ivCascade.setImageResource(R.drawable.iv_cascade_pv2_opt);
                            ivCascade.setEnabled(true);
                            llOptNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    if (yhqListPv2 != null) {
                        tvOptNum.setText(yhqListPv2.size() + "");
                        if (yhqListPv2.size() == 0) {
                            ivCascade.setEnabled(false);
                            llOptNum.setVisibility(View.GONE);
                        } else {
                            ivCascade.setImageResource(R.drawable.iv_cascade_pv2_opt);
                            ivCascade.setEnabled(true);
                            llOptNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 3:
                    if (yhqListPv3 != null) {
                        tvOptNum.setText(yhqListPv3.size() + "");
                        if (yhqListPv3.size() == 0) {
                            ivCascade.setEnabled(false);
                            llOptNum.setVisibility(View.GONE);
                        } else {
                            ivCascade.setImageResource(R.drawable.iv_cascade_pv2_opt);
                            ivCascade.setEnabled(true);
                            llOptNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 4:
                    if (yhqListPv4 != null) {
                        tvOptNum.setText(yhqListPv4.size() + "");
                        if (yhqListPv4.size() == 0) {
                            ivCascade.setEnabled(false);
                            llOptNum.setVisibility(View.GONE);
                        } else {
                            ivCascade.setImageResource(R.drawable.iv_cascade_pv2_opt);
                            ivCascade.setEnabled(true);
                            llOptNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 5:
                    if (yhqListPv5 != null) {
                        tvOptNum.setText(yhqListPv5.size() + "");
                        if (yhqListPv5.size() == 0) {
                            ivCascade.setEnabled(false);
                            llOptNum.setVisibility(View.GONE);
                        } else {
                            ivCascade.setImageResource(R.drawable.iv_cascade_pv2_opt);
                            ivCascade.setEnabled(true);
                            llOptNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 6:
                    if (yhqListPv6 != null) {
                        tvOptNum.setText(yhqListPv6.size() + "");
                        if (yhqListPv6.size() == 0) {
                            ivCascade.setEnabled(false);
                            llOptNum.setVisibility(View.GONE);
                        } else {
                            ivCascade.setImageResource(R.drawable.iv_cascade_pv2_opt);
                            ivCascade.setEnabled(true);
                            llOptNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 7:
                    if (yhqListPv7 != null) {
                        tvOptNum.setText(yhqListPv7.size() + "");
                        if (yhqListPv7.size() == 0) {
                            ivCascade.setEnabled(false);
                            llOptNum.setVisibility(View.GONE);
                        } else {
                            ivCascade.setImageResource(R.drawable.iv_cascade_pv2_opt);
                            ivCascade.setEnabled(true);
                            llOptNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case 8:
                    if (yhqListPv8 != null) {
                        tvOptNum.setText(yhqListPv8.size() + "");
                        if (yhqListPv8.size() == 0) {
                            ivCascade.setEnabled(false);
                            llOptNum.setVisibility(View.GONE);
                        } else {
                            ivCascade.setImageResource(R.drawable.iv_cascade_pv2_opt);
                            ivCascade.setEnabled(true);
                            llOptNum.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                default:
                    break;
            }
            // The tap opens the optimizer detail page with the whole sorted optimizer list,
            // starting at index 0 and using the first optimizer's id and ESN, whichever string's
            // row was tapped.
            ivCascade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YhqDevBeanList yhqDevBeanList = new YhqDevBeanList();
                    yhqDevBeanList.setYhqDevList(yhqList);

                    ((DeviceDetailsActivity) getActivity()).invisibleOperationLayout();
                    Intent intent = new Intent(getContext(), DeviceDetailsActivity.class);
                    intent.putExtra("devId", yhqList.get(0).getDevId());
                    intent.putExtra("devEsn", yhqList.get(0).getDevEsn());
                    intent.putExtra("devBeanList", yhqDevBeanList);
                    intent.putExtra("dexNum", 0);
                    intent.putExtra("devTypeId", "46");
                    intent.putExtra("tag", "3");
                    startActivity(intent);

                }
            });
            llNoYhq.addView(itemView);
        }
    }

    /**
     * Layout that the base class inflates for this page.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_household_inv_header_new;
    }

    /**
     * Order matters here. initTitle reads devTypeId before init checks it to choose the output
     * panel, and initViewData runs after init has bound electricLoadValue.
     */
    @Override
    protected void initView() {
        initTitle();
        init();
        initRealTime();
        initViewData();
    }

    /**
     * Binds the views, sets their click listeners, wires the locate button's confirm dialog and
     * picks the single-phase or three-phase output panel.
     */
    private void init() {
        childDevNum = findViewById(R.id.tv_child_dev_num);
        devExpandArrow = findViewById(R.id.iv_dev_expand_or_close);
        activeCap = findViewById(R.id.tv_active_cap);//电表-有功电量
        reActiveCap = findViewById(R.id.tv_reverse_active_cap);//电表-反向有功电量

        tvDevStatus = findViewById(R.id.tv_dev_status);

        rNohavePv = findViewById(R.id.rl_nohave_pv_);

        llSafeShutOffBox = findViewById(R.id.safe_shut_off_box);//安全阻断箭头父类
        tvSafetyBoxSn = findViewById(R.id.SN_tv);//安全阻断箭头
        ivSafetyBox = findViewById(R.id.save_shut_off_box_img);//安全阻断箭头
        ivYhqLocation = findViewById(R.id.iv_yhq_location);//优化器地位图标

        activePower = findViewById(R.id.tv_active_power);//电表-内网电力功率
        househlodACPower = findViewById(R.id.tv_household_active_power);//逆变器-有功功率
        outputVol = findViewById(R.id.tv_output_vol);//逆变器-输出电压
        outputEle = findViewById(R.id.tv_output_ele);//逆变器-输出电流
        inputPower = findViewById(R.id.tv_input_power);//逆变器-输入功率
        dischargePower = findViewById(R.id.tv_ch_discharge_power);//储能电池-充放电功率
        tv_energy_stored_type = findViewById(R.id.tv_energy_stored_type);
        clickNotice = findViewById(R.id.click_notice);
        tvLocationSchedule = findViewById(R.id.tv_location_schedule);

        devExpandArrow.setOnClickListener(this);

        householdMeter = findViewById(R.id.iv_household_meter);//电能采集器入口
        householdMeter.setOnClickListener(this);

        ll_energy_store = findViewById(R.id.iv_household_energy_store);
        findViewById(R.id.iv_household_energy_store).setOnClickListener(this);
        energyDeviceName = findViewById(R.id.energy_device_name);//储能电池模板文字
        llHouseholdEnergyStore = findViewById(R.id.ll_household_energy_store);
        llHouseholdEnergyStore.setOnClickListener(this);

        ivHouseholdEnergy = findViewById(R.id.iv_household_energy);//储能电池SOC
        line_to_energy = findViewById(R.id.view_flow_line_to_energy);//逆变器-储能线
        line_to_grid = findViewById(R.id.view_flow_line_to_grid);//内网电力-电网线
        line_to_inv = findViewById(R.id.view_flow_line_to_inv);//逆变器-pv-逆变器
        offBoxFlowLine = findViewById(R.id.safe_shut_off_box_flowline);//阻断箭头-pv线
        ll_household_meter = findViewById(R.id.ll_household_meter);//电能采集器入口
        tvMeter = findViewById(R.id.tv_household_meter);//电能采集器名称
        ll_meter_name = findViewById(R.id.ll_meter_name);//电能采集器入口和名称
        householdInv = findViewById(R.id.iv_household_inv);//逆变器入口
        householdInv.setOnClickListener(this);

        ll_zwt = findViewById(R.id.ll_zwt);//逆变器-组件
        devExpandArrow1 = findViewById(R.id.iv_dev_expand_or_close_zwt);//逆变器组件箭头
        devExpandArrow1.setOnClickListener(this);
        llNoYhq = findViewById(R.id.ll_no_yhq);//逆变器-组件
        shinengIv = findViewById(R.id.iv_yhq_shineng);//优化器开关
        shinengIv.setOnClickListener(this);
        ll_yhq_shineng = findViewById(R.id.ll_yhq_shineng);//优化器开关
        tvOpt = findViewById(R.id.tvOpt);//优化器开关
        llYhqLocation = findViewById(R.id.ll_yhq_location);//优化器定位

        realDataImg = (ImageView) findViewById(R.id.real_data_expand_img);//实时数据箭头
        realDataImg.setOnClickListener(this);
        realDataLayout = (LinearLayout) findViewById(R.id.real_data_layout);

        viewHostDevice = findViewById(R.id.view_host_device_tx);
        viewHostDevice.setOnClickListener(this);
        masterNameLayout = findViewById(R.id.host_device_name_layout);

        powerGrid = findViewById(R.id.household_diangan_iv_tx);
        internetElectricPower = findViewById(R.id.internet_electric_power_value);//内网电力-功率值
        internetElectricPowerTx = findViewById(R.id.internet_electric_power_tx);//内网电力
        electricLoadValue = findViewById(R.id.electric_load_value);//负载功率
        electricLoadLayout = findViewById(R.id.electric_load_layout);//负载区域
        meterRelativeLayout = findViewById(R.id.household_meter_relative);//电能采集器区域
        householdToMeterTwoLine = findViewById(R.id.view_flow_line_electric_load_to_meter);//电能采集器-电网线
        electricLoadImg = findViewById(R.id.iv_electric_load);//单相负载
        householdToMeterOneLine = findViewById(R.id.household_to_meter_flow_line_view);//逆变器-电能采集器线

        // For any interface language other than Chinese, the grid label is set to 10sp.
        if (!MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("zh")) {
            powerGrid.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }

        electricLoadMeterLayout = findViewById(R.id.electric_load_meter_layout);//点击查看电能采集器区域
        loadFlowLineView = findViewById(R.id.load_flow_line_view);//负载线
        gridFlowLineView = findViewById(R.id.grid_flow_line_view);
        gridRelativeLayout = findViewById(R.id.view_flow_line_to_grid_relative_layout);
        ouputValue = findViewById(R.id.output_value_layout);//逆变器输出电压电流
        abcOutputValue = findViewById(R.id.abc_output_value_layout);//逆变器abc三相电压电流
        aPhaseOutput = findViewById(R.id.a_phase_output);
        bPhaseOutput = findViewById(R.id.b_phase_output);
        cPhaseOutput = findViewById(R.id.c_phase_output);


        // The locate button needs the device-control permission read in initTitle; without it, a
        // toast appears. On confirm, it sends the inverter id with "isStartLocation" set to
        // "true", and the answer returns as YhqLocationInfo. Cancel does nothing.
        llYhqLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceControl) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.hint));
                    builder.setMessage(getString(R.string.is_to_option));
                    builder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showLoading();
                            HashMap<String, String> params = new HashMap<>();
                            params.put("devId", householdDevID);
                            params.put("isStartLocation", "true");
                            devManagementPresenter.doRequestYHQLocation(params);
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel_defect), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    AppToast.showToast(getString(R.string.no_opration_jurisdiction));
                }
            }
        });

        // Three-phase models hide the combined output row and show the per-phase rows that
        // resolveHouseholdInvData fills.
        if (devTypeId != null && devTypeId.equals("1")) {
            ouputValue.setVisibility(View.GONE);
            abcOutputValue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the invalidate flag on the five grid and meter lines from the inverter's connection
     * state; called with true or false from each tag "38" reply.
     */
    private void initConnectStateData(boolean isConnect) {
        line_to_grid.setToInvalidate(isConnect);
        householdToMeterTwoLine.setToInvalidate(isConnect);
        householdToMeterOneLine.setToInvalidate(isConnect);
        loadFlowLineView.setToInvalidate(isConnect);
        gridFlowLineView.setToInvalidate(isConnect);
    }

    /**
     * Binds the real-time panel's text views, which resolveHouseholdInvData fills.
     */
    private void initRealTime() {
        todayPower = findViewById(R.id.tv_today_power);
        totalPower = findViewById(R.id.tv_total_power);
        outReactivePower = findViewById(R.id.tv_out_reactive_power);
        inputTotalPower = findViewById(R.id.tv_total_power_input);
        inverterPower = findViewById(R.id.tv_inverter_power);
        inverterEfficiency = findViewById(R.id.tv_inverter_efficiency);
        powerFactor = findViewById(R.id.tv_power_factor);
        elecFreq = findViewById(R.id.tv_elec_freq);
        temperature = findViewById(R.id.tv_temperature);
        bootTime = findViewById(R.id.tv_boot_time);
        offTime = findViewById(R.id.tv_off_time);
        masterName = findViewById(R.id.tv_master_name);
        tvWorkMode = findViewById(R.id.tv_work_mode);
    }

    /**
     * Reads the page arguments from the stored intent, and any error while reading is logged. It
     * then reads the device-control permission, allocates the per-string lists, the Timer and the
     * PV list that later replies use, and for a main device sends the online-status query.
     */
    private void initTitle() {
        if (intent != null) {
            try {
                householdDevID = intent.getStringExtra("devId");
                invType = intent.getStringExtra("invType");
                isMain = intent.getBooleanExtra("isMain", false);
                devEsn = intent.getStringExtra("devEsn");
                isSlaveDeviceActivity = intent.getBooleanExtra("isSlaveDeviceActivity", false);
                devTypeId = intent.getStringExtra("devTypeId");
            } catch (Exception e) {
                Log.e(TAG, "initTitle: " + e.getMessage());
            }
        } else {
            householdDevID = "";
            isMain = false;
        }
        deviceControl = PermissionChecker.getInstance().hasAuth("app_equipmentControl");

        // These must exist before any reply arrives, because initShowView clears them and
        // toSetHouseHoldPvNum reads their sizes.
        yhqListPv1 = new ArrayList<>();
        yhqListPv2 = new ArrayList<>();
        yhqListPv3 = new ArrayList<>();
        yhqListPv4 = new ArrayList<>();
        yhqListPv5 = new ArrayList<>();
        yhqListPv6 = new ArrayList<>();
        yhqListPv7 = new ArrayList<>();
        yhqListPv8 = new ArrayList<>();

        timer = new Timer();

        houseHoldPvInfoList = new ArrayList<>();

        // 判断是否为主设备，是：查询是否在线
        if (isMain) {
            // Only a main device has its online status queried, and the answer comes back as
            // GaltevelDevListStatus.
            Map<String, List<String>> params = new HashMap();
            List<String> devIds = new ArrayList<>();
            devIds.add(householdDevID);
            params.put("devIds", devIds);
            devManagementPresenter.doRequestGaltevelDevListStatus(params);

        }
    }

    // 负载功率初始显示为0
    private void initViewData() {
        electricLoadValue.setText(Utils.numberFormat(new BigDecimal(0),
                Utils.getDeviceUnitAccuracy("kW")) + " " + "kW");
    }

    /**
     * The page reloads each time it resumes, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Stores the intent on the new fragment so initTitle can read its extras when the view is
     * built.
     */
    public static HouseholdInvDataFragment newInstance(Intent intent) {
        HouseholdInvDataFragment fragment = new HouseholdInvDataFragment();
        fragment.setIntent(intent);
        return fragment;
    }

    /**
     * One handler for the registered views, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //组件区域展开/收起
            case R.id.iv_dev_expand_or_close_zwt:
                // isShowZwt starts true, so the first tap collapses the component area together
                // with the load and meter area, and the next tap expands both.
                isShowZwt = !isShowZwt;
                if (isShowZwt) {
                    ll_zwt.setVisibility(View.VISIBLE);
                    electricLoadMeterLayout.setVisibility(View.VISIBLE);
                    devExpandArrow1.setImageResource(R.drawable.ic_expand_less_black_36dp);
                } else {
                    ll_zwt.setVisibility(View.GONE);
                    electricLoadMeterLayout.setVisibility(View.GONE);
                    devExpandArrow1.setImageResource(R.drawable.ic_expand_more_black_36dp);
                }
                break;

            //储能电池
            case R.id.ll_household_energy_store:
            case R.id.iv_household_energy_store:
                // Opens the energy store's page only after a child list has supplied its id and
                // only with deviceInformation. The "connect" extra comes from the latest signal
                // data, or else from the first status entry, or it is left out.
                if (!TextUtils.isEmpty(energyDevID) && deviceInformation) {
                    ((DeviceDetailsActivity) getActivity()).invisibleOperationLayout();
                    Intent deviceDetail = new Intent(getContext(), DeviceDetailsActivity.class);
                    deviceDetail.putExtra("historicalData", historicalData);
                    deviceDetail.putExtra("devId", energyDevID);
                    deviceDetail.putExtra("devEsn", energyStoreDevEsn);
                    deviceDetail.putExtra("tag", "2");
                    deviceDetail.putExtra("devName", energyStoreDevName);
                    deviceDetail.putExtra("devTypeId", "39");
                    deviceDetail.putExtra("isHouseholdHangerDevice", true);
                    if (devManagerGetSignalDataInfo != null) {
                        deviceDetail.putExtra("connect", devManagerGetSignalDataInfo.getDevRuningStatus());
                    } else {
                        if (galtevelDevListStatusList != null && galtevelDevListStatusList.size() > 0) {
                            deviceDetail.putExtra("connect", galtevelDevListStatusList.get(0).getDevRuningStatus());
                        }
                    }
                    startActivity(deviceDetail);
                }
                break;

            //电能采集器入口
            case R.id.iv_household_meter:
                // Opens the meter's page under the same conditions and with the same "connect"
                // fallback as the energy store.
                if (!TextUtils.isEmpty(meterDevID) && deviceInformation) {
                    ((DeviceDetailsActivity) getActivity()).invisibleOperationLayout();
                    Intent deviceDetail = new Intent(getContext(), DeviceDetailsActivity.class);
                    deviceDetail.putExtra("historicalData", historicalData);
                    deviceDetail.putExtra("devId", meterDevID);
                    deviceDetail.putExtra("devEsn", meterDevEsn);
                    deviceDetail.putExtra("devTypeId", "47");
                    deviceDetail.putExtra("tag", "1");
                    deviceDetail.putExtra("devName", meterDevName);
                    deviceDetail.putExtra("isHouseholdHangerDevice", true);
                    if (devManagerGetSignalDataInfo != null) {
                        deviceDetail.putExtra("connect", devManagerGetSignalDataInfo.getDevRuningStatus());
                    } else {
                        if (galtevelDevListStatusList != null && galtevelDevListStatusList.size() > 0) {
                            deviceDetail.putExtra("connect", galtevelDevListStatusList.get(0).getDevRuningStatus());
                        }
                    }
                    startActivity(deviceDetail);
                }
                break;

            //优化器开关状态
            case R.id.iv_yhq_shineng:
                //父布局
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ed_password, null);
                final EditText editText = view.findViewById(R.id.please_input_a_password_dialog);
                // Every callback refuses the text-selection action mode, so no copy or paste
                // toolbar appears on the password field.
                editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {

                    }
                });

                TextView tvTitleOp = view.findViewById(R.id.tv_title_op);//优化器操作标题
                tvTitleOp.setText(getResources().getString(R.string.user_operation));

                androidx.appcompat.app.AlertDialog.Builder alterDialog = new androidx.appcompat.app.AlertDialog.Builder(this.getContext(), R.style.MyDialogTheme);
                androidx.appcompat.app.AlertDialog alertDialog = alterDialog.create();
                if (!alertDialog.isShowing()) {
                    alterDialog.setView(view);
                    alterDialog.setPositiveButton(getString(R.string.determine_), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The password is read only when the user confirms, then sent with the
                            // inverter id and the current switch state; the result returns as
                            // YhqShinengResultInfo.
                            passWord = editText.getText().toString();

                            HashMap<String, String> params = new HashMap<>();
                            params.put("password", passWord);
                            devManagementPresenter.doRueryUserOperation(getContext(), params, householdDevID, operateState);
                        }
                    });
                    alterDialog.setNegativeButton(getString(R.string.cancel_), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    alterDialog.show();
                }
                break;

            //实时数据展开
            case R.id.real_data_expand_img:
                // The real-data panel's current visibility decides the toggle, and the arrow icon
                // is swapped to match.
                if (realDataLayout.getVisibility() == View.VISIBLE) {
                    realDataImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    realDataLayout.setVisibility(View.GONE);
                } else {
                    realDataImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    realDataLayout.setVisibility(View.VISIBLE);
                }
                break;

            //查看主设备
            case R.id.view_host_device_tx:
                // The button is visible at this point, so the MasterInfoEntity reply opens the
                // master's page, or shows a toast if there is no master.
                showLoading();
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("slaveEsn", devEsn);
                devManagementPresenter.requestMasterDevBySlaveEsn(params1);
                break;
        }
    }

    /**
     * 页面数据销毁
     */
    @Override
    public void onDestroyView() {
        // Cancelling the Timer drops any pending locate poll, and the presenter is detached from
        // this view.
        super.onDestroyView();
        timer.cancel();
        devManagementPresenter.onViewDetached();
    }

    /**
     * Starts the load chain by asking for the child list with optimizer data, which leads on to
     * the meter, energy and inverter requests.
     */
    @Override
    public void requestData() {
        showLoading();
        dataInfoList.clear();
        //子设备
        HashMap<String, String> params = new HashMap<>();
        params.put("parentId", householdDevID);
        params.put("queryOptData", "true");
        devManagementPresenter.doRequestDevList(params);

        // The background master lookup runs only while the host-device button is hidden. Once the
        // button is shown, a lookup is sent only by tapping it.
        if (viewHostDevice.getVisibility() != View.VISIBLE) {
            HashMap<String, String> params1 = new HashMap<>();
            params1.put("slaveEsn", devEsn);
            devManagementPresenter.requestMasterDevBySlaveEsn(params1);
        }
    }

    /**
     * Requests this inverter's real-time signals with tag "38", so getData sends the reply to
     * resolveHouseholdInvData.
     */
    private void requestHouseholdData() {
        //逆变器实时数据
        HashMap<String, String> params = new HashMap<>();
        params.put("devIds", householdDevID);
        devManagementPresenter.doRequestGetDevsSignalData(params, "38");
    }

    /**
     * These history callbacks do nothing in this fragment.
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> list) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> historyData) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> historyData) {

    }

    /**
     * 按组串分组并排序优化器列表，然后请求逆变器数据
     */
    public void initShowView() {
        // Sorts the optimizers into the eight string groups and rebuilds yhqList in
        // string-then-number order. In every case it then hides the locate button and requests
        // inverter data, so it runs once per child-list reply.
        if (haveOptimizerView) {
            yhqListPv1.clear();
            yhqListPv2.clear();
            yhqListPv3.clear();
            yhqListPv4.clear();
            yhqListPv5.clear();
            yhqListPv6.clear();
            yhqListPv7.clear();
            yhqListPv8.clear();

            if (yhqList != null && yhqList.size() > 0) {
                for (DevBean yhq : yhqList) {
                    // The group key is the first two characters of the original name. The name is
                    // then rewritten with "1." in front and each "N" replaced by ".", so "3N7"
                    // becomes "1.3.7".
                    String replaceWord = yhq.getDevName().substring(0, 2);
                    yhq.setDevName("1." + yhq.getDevName().replace("N", "."));

                    // Names whose prefix is not "1N" to "8N" join no group, and they are dropped
                    // from yhqList when it is rebuilt below.
                    if ("1N".equals(replaceWord)) {
                        yhqListPv1.add(yhq);
                    } else if ("2N".equals(replaceWord)) {
                        yhqListPv2.add(yhq);
                    } else if ("3N".equals(replaceWord)) {
                        yhqListPv3.add(yhq);
                    } else if ("4N".equals(replaceWord)) {
                        yhqListPv4.add(yhq);
                    } else if ("5N".equals(replaceWord)) {
                        yhqListPv5.add(yhq);
                    } else if ("6N".equals(replaceWord)) {
                        yhqListPv6.add(yhq);
                    } else if ("7N".equals(replaceWord)) {
                        yhqListPv7.add(yhq);
                    } else if ("8N".equals(replaceWord)) {
                        yhqListPv8.add(yhq);
                    }
                }
            }

            if (yhqListPv1.size() > 0) {
                Collections.sort(yhqListPv1, new Comparator<DevBean>() {
                    @Override
                    public int compare(DevBean o1, DevBean o2) {
                        String s1 = o1.getDevName();
                        String s2 = o2.getDevName();

                        // The sort key is the part after the fourth character of the rewritten
                        // name, compared as an integer: "1.2.12" gives 12 and "1.2.9" gives 9, so
                        // 9 sorts before 12. This works only while the string number is one digit.
                        int num1 = Integer.valueOf(s1.substring(4));
                        int num2 = Integer.valueOf(s2.substring(4));

                        if (num1 > num2) {
                            return 1;
                        } else if (num1 < num2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            if (yhqListPv2.size() > 0) {
                Collections.sort(yhqListPv2, new Comparator<DevBean>() {
                    @Override
                    public int compare(DevBean o1, DevBean o2) {
                        String s1 = o1.getDevName();
                        String s2 = o2.getDevName();

                        int num1 = Integer.valueOf(s1.substring(4));
                        int num2 = Integer.valueOf(s2.substring(4));

                        if (num1 > num2) {
                            return 1;
                        } else if (num1 < num2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            if (yhqListPv3.size() > 0) {
                Collections.sort(yhqListPv3, new Comparator<DevBean>() {
                    @Override
                    public int compare(DevBean o1, DevBean o2) {
                        String s1 = o1.getDevName();
                        String s2 = o2.getDevName();

                        int num1 = Integer.valueOf(s1.substring(4));
                        int num2 = Integer.valueOf(s2.substring(4));

                        if (num1 > num2) {
                            return 1;
                        } else if (num1 < num2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            if (yhqListPv4.size() > 0) {
                Collections.sort(yhqListPv4, new Comparator<DevBean>() {
                    @Override
                    public int compare(DevBean o1, DevBean o2) {
                        String s1 = o1.getDevName();
                        String s2 = o2.getDevName();

                        int num1 = Integer.valueOf(s1.substring(4));
                        int num2 = Integer.valueOf(s2.substring(4));

                        if (num1 > num2) {
                            return 1;
                        } else if (num1 < num2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            if (yhqListPv5.size() > 0) {
                Collections.sort(yhqListPv5, new Comparator<DevBean>() {
                    @Override
                    public int compare(DevBean o1, DevBean o2) {
                        String s1 = o1.getDevName();
                        String s2 = o2.getDevName();

                        int num1 = Integer.valueOf(s1.substring(4));
                        int num2 = Integer.valueOf(s2.substring(4));

                        if (num1 > num2) {
                            return 1;
                        } else if (num1 < num2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            if (yhqListPv6.size() > 0) {
                Collections.sort(yhqListPv6, new Comparator<DevBean>() {
                    @Override
                    public int compare(DevBean o1, DevBean o2) {
                        String s1 = o1.getDevName();
                        String s2 = o2.getDevName();

                        int num1 = Integer.valueOf(s1.substring(4));
                        int num2 = Integer.valueOf(s2.substring(4));

                        if (num1 > num2) {
                            return 1;
                        } else if (num1 < num2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            if (yhqListPv7.size() > 0) {
                Collections.sort(yhqListPv7, new Comparator<DevBean>() {
                    @Override
                    public int compare(DevBean o1, DevBean o2) {
                        String s1 = o1.getDevName();
                        String s2 = o2.getDevName();

                        int num1 = Integer.valueOf(s1.substring(4));
                        int num2 = Integer.valueOf(s2.substring(4));

                        if (num1 > num2) {
                            return 1;
                        } else if (num1 < num2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            if (yhqListPv8.size() > 0) {
                Collections.sort(yhqListPv8, new Comparator<DevBean>() {
                    @Override
                    public int compare(DevBean o1, DevBean o2) {
                        String s1 = o1.getDevName();
                        String s2 = o2.getDevName();

                        int num1 = Integer.valueOf(s1.substring(4));
                        int num2 = Integer.valueOf(s2.substring(4));

                        if (num1 > num2) {
                            return 1;
                        } else if (num1 < num2) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }

            // Rebuilt from the sorted groups in PV1 to PV8 order, so the detail page receives the
            // optimizers in the same order as the rows.
            yhqList.clear();

            if (yhqListPv1.size() != 0) {
                yhqList.addAll(yhqListPv1);
            }

            if (yhqListPv2.size() != 0) {
                yhqList.addAll(yhqListPv2);
            }

            if (yhqListPv3.size() != 0) {
                yhqList.addAll(yhqListPv3);
            }

            if (yhqListPv4.size() != 0) {
                yhqList.addAll(yhqListPv4);
            }

            if (yhqListPv5.size() != 0) {
                yhqList.addAll(yhqListPv5);
            }

            if (yhqListPv6.size() != 0) {
                yhqList.addAll(yhqListPv6);
            }

            if (yhqListPv7.size() != 0) {
                yhqList.addAll(yhqListPv7);
            }

            if (yhqListPv8.size() != 0) {
                yhqList.addAll(yhqListPv8);
            }
        }

        // The locate button is hidden here on each run, before the inverter request.
        llYhqLocation.setVisibility(View.GONE);
        requestHouseholdData();
    }

    /**
     * Opens the master device's page using the masterInfo stored from the lookup reply.
     */
    private void viewMasterDevice() {
        ((DeviceDetailsActivity) getActivity()).invisibleOperationLayout();
        Intent deviceDetail = new Intent(getContext(), DeviceDetailsActivity.class);
        // A device version that starts with "GW" adds the "isLora" extra.
        if(!TextUtils.isEmpty(masterInfo.getDevVersion())&&masterInfo.getDevVersion().startsWith("GW")){
            deviceDetail.putExtra("isLora",true);
        }
        // The + "" concatenation turns a null field into the text "null" instead of leaving the
        // extra out.
        deviceDetail.putExtra("deviceName", masterInfo.getDevName() + "");
        deviceDetail.putExtra("devId", masterInfo.getDevId() + "");
        deviceDetail.putExtra("devTypeId", masterInfo.getDevTypeId() + "");
        deviceDetail.putExtra("invType", masterInfo.getInvType() + "");
        deviceDetail.putExtra("devEsn", masterInfo.getDevEsn() + "");
        deviceDetail.putExtra("isMainCascaded", masterInfo.isMainCascaded());
        getContext().startActivity(deviceDetail);
    }
}
