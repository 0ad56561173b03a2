/*
 * Shows a station's energy-flow diagram and links to the device list. onCreateView inflates the
 * layout once, reads the station code from the arguments and attaches a StationDetailPresenter.
 * Each onResume calls requestData, which shows a loading dialog and asks the presenter for
 * energy-flow data. The presenter answers through getData, which closes the dialog and removes the
 * previous diagram. It then shows a no-data text, or builds one of four diagram views from the
 * station combine type, the number of description groups and the device types found. The "more
 * devices" click and intentToDevList check device-management permission before opening
 * DeviceManagementActivity.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.station.kpi.StationEnergyFlowBean;
import com.huawei.solarsafe.bean.station.kpi.StationEnergyFlowBeanList;
import com.huawei.solarsafe.bean.station.kpi.StationEnergyFlowInfo;
import com.huawei.solarsafe.presenter.homepage.StationDetailPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.devicemanagement.DeviceManagementActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.List;

public class EnergyNetworkDiagramFragment extends Fragment implements IStationView, View.OnClickListener {
    public static final String TAG = EnergyNetworkDiagramFragment.class.getSimpleName();
    private View rootView;
    private RelativeLayout energyNetworkLayout;
    private StationDetailPresenter stationDetailPresenter;
    private String stationCode;
    private LoadingDialog loadingDialog;
    private LinearLayout moreDeviceList;
    private TextView noInverterData;
    private String stationName;
    /**
     * The diagram currently in energyNetworkLayout; getData removes it before building a new one,
     * otherwise every refresh would stack another diagram.
     */
    private View energyFlowView;

    /**
     * The bundle is expected to carry the station code under "key_station_id", which initView
     * reads.
     */
    public static EnergyNetworkDiagramFragment getInstance(Bundle bundle) {
        EnergyNetworkDiagramFragment energyNetworkDiagramFragment = new EnergyNetworkDiagramFragment();
        energyNetworkDiagramFragment.setArguments(bundle);
        return energyNetworkDiagramFragment;
    }

    /**
     * Adds exactly one diagram view to energyNetworkLayout; the caller must already have removed
     * the old one. getDescriptions() must be non-empty because group 0 is read unconditionally,
     * which getData checks first.
     */
    private void initStationEnergyViewData(StationEnergyFlowBeanList stationEnergyFlowBeanList) { //初始化能流图数据

        // Household stations use only group 0 and return early, so the group-count branches below
        // never apply to them.
        if (stationEnergyFlowBeanList.getStationCombineType() == 3) {// 户用场站
            int flowCombine = 100;//户用场站能流类型来控制布局
            boolean isExistBatter = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.DEV_ENERGY_STORED);
            boolean isExistMeter = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.HOUSEHOLD_METER);
            boolean isExistChargeController = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.OFF_GRID_CONTROLLER); //有无充放电控制器标志
            // Example: a charge controller and a battery but no meter give 104; without a
            // controller, a meter alone or with a battery gives 102 and a battery alone gives 101.
            if (!isExistChargeController) { //单逆能流
                if (isExistMeter || isExistBatter) {
                    if (isExistMeter && isExistBatter) {
                        flowCombine = 102;//逆变器+电池+电表
                    } else if (!isExistMeter && isExistBatter) {
                        flowCombine = 101;//逆变器+电池
                    } else {
                        flowCombine = 102;//逆变器+电表
                    }
                } else {
                    flowCombine = 100;//逆变器
                }
            } else {
                if (isExistMeter || isExistBatter) {
                    if (isExistMeter && isExistBatter) {
                        flowCombine = 105;//逆变器+充放电控制器+电池+电表
                    } else if (!isExistMeter && isExistBatter) {
                        flowCombine = 104;//逆变器+充放电控制器+电池
                    } else {
                        flowCombine = 105;//逆变器+充放电控制器+电表
                    }
                } else {
                    flowCombine = 103;//逆变器+充放电控制器
                }
            }
            HouseholdInverterEnergyFlowView householdInverterEnergyFlowView = new HouseholdInverterEnergyFlowView(getContext(),
                    flowCombine, stationEnergyFlowBeanList.getDescriptions().get(0));
            householdInverterEnergyFlowView.setEnergyNetworkDiagramFragment(this);
            energyFlowView = householdInverterEnergyFlowView;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            energyNetworkLayout.addView(householdInverterEnergyFlowView, layoutParams);
            return;
        }

        // With two or more groups, a meter counts if group 0 or group 1 has a household meter, or
        // group 0 has a gateway meter; the whole list goes to the view.
        if (stationEnergyFlowBeanList.getDescriptions().size() >= 2) { //串联集中式及分布式
            boolean isExistMeter = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.HOUSEHOLD_METER);
            if (!isExistMeter) {
                isExistMeter = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(1), DevTypeConstant.HOUSEHOLD_METER);
            }
            if (!isExistMeter) {
                isExistMeter = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.GATEWAYMETER_DEV_TYPE_ID);
            }
            CascadeCentralizedInverterEnergyFlowView cascadeCentralizedInverterEnergyFlowView = new CascadeCentralizedInverterEnergyFlowView(getContext(),
                    isExistMeter, stationEnergyFlowBeanList);
            energyFlowView = cascadeCentralizedInverterEnergyFlowView;
            energyNetworkLayout.addView(cascadeCentralizedInverterEnergyFlowView);
        } else {
            // One group: a meter is a household or gateway meter and is combined with box
            // presence. Both give 103, neither gives 102, meter only gives 101, box only gives
            // 100.
            int flowCombine = 0;//并联分布式能流类型来控制布局
            List<StationEnergyFlowBean> devOfflineList = stationEnergyFlowBeanList.getDescriptions().get(0);
            boolean isExistMeter = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.HOUSEHOLD_METER);
            if (!isExistMeter) {
                isExistMeter = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.GATEWAYMETER_DEV_TYPE_ID);
            }

            boolean isExistBox = isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.BOX_DEV_TYPE);
            if (isExistMeter && isExistBox) {
                flowCombine = 103;
            } else if (!isExistMeter && !isExistBox) {
                flowCombine = 102;
            } else if (isExistMeter && !isExistBox) {
                flowCombine = 101;
            } else if (!isExistMeter && isExistBox) {
                flowCombine = 100;
            }
            // Both view types get the same flowCombine and the group 0 list; only the presence of
            // an inverter or household inverter type selects the cascade view.
            if (isHaveTheSameTypeDev(devOfflineList, DevTypeConstant.INVERTER_DEV_TYPE)
                    || isHaveTheSameTypeDev(devOfflineList, DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE)) {//级联逆变器
                CascadeInverterEnergyFlowView cascadeInverterEnergyFlowView = new CascadeInverterEnergyFlowView(getContext(),
                        flowCombine, devOfflineList);
                energyFlowView = cascadeInverterEnergyFlowView;
                energyNetworkLayout.addView(cascadeInverterEnergyFlowView);
            } else {
                CentralizedInverterEnergyFlowView centralizedInverterEnergyFlowView = new CentralizedInverterEnergyFlowView(getContext(),
                        flowCombine, devOfflineList);
                energyFlowView = centralizedInverterEnergyFlowView;
                energyNetworkLayout.addView(centralizedInverterEnergyFlowView);
            }
        }
    }

    /**
     * Runs once, right after rootView is inflated. When arguments exist, stationCode takes the
     * "key_station_id" value, or null if that key is absent, replacing any code set earlier
     * through setStationCode.
     */
    private void initView() {
        energyNetworkLayout = rootView.findViewById(R.id.energy_network_layout);
        moreDeviceList = rootView.findViewById(R.id.more_device_list);
        moreDeviceList.setOnClickListener(this);
        noInverterData = rootView.findViewById(R.id.no_inverter_data);
        Bundle bundle = getArguments();
        if (null != bundle){
            stationCode = bundle.getString("key_station_id");
        }
    }

    /**
     * Stops at the first device whose type id equals devType; a null or empty list yields false.
     */
    private boolean isHaveTheSameTypeDev(List<StationEnergyFlowBean> stationEnergyFlowBeanList, int devType) {
        if (null == stationEnergyFlowBeanList || stationEnergyFlowBeanList.size() == 0) {
            return false;
        }

        boolean isExist = false;
        for (StationEnergyFlowBean stationEnergyFlowBean :
                stationEnergyFlowBeanList) {
            if (stationEnergyFlowBean.getDevTypeId() == devType) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    public void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // Dismissing before the isAdded check closes the dialog even when the fragment has already
        // been detached.
        dismissLoading();
        if (!isAdded()){
            return;
        }
        // The parent check keeps removeView from running when the diagram was never added or was
        // already removed.
        if (null != energyFlowView && energyFlowView.getParent() == energyNetworkLayout) {
            energyNetworkLayout.removeView(energyFlowView);
        }

        if (null == baseEntity) { //异常数据
            noInverterData.setVisibility(View.VISIBLE);
            return;
        }

        // Any other entity type leaves the layout empty and the no-data text as it was.
        if ((baseEntity instanceof StationEnergyFlowInfo)) {
            final StationEnergyFlowBeanList stationEnergyFlowBeanList = ((StationEnergyFlowInfo) baseEntity).getStationEnergyFlowBeanList();

            if (null == stationEnergyFlowBeanList || null == stationEnergyFlowBeanList.getDescriptions() || stationEnergyFlowBeanList.getDescriptions().size() == 0) {
                noInverterData.setVisibility(View.VISIBLE);
                return;
            }

            // The layout work is posted to the UI thread, so getData may be called from another
            // thread; the no-data text is hidden just before the new diagram is built.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noInverterData.setVisibility(View.GONE);
                    initStationEnergyViewData(stationEnergyFlowBeanList);
                }
            });

        }
    }

    /**
     * Without device-management permission only a toast appears. An empty devTypeId, as sent by
     * the "more devices" button, passes no type filter value.
     */
    public void intentToDevList(String devTypeId) {
        if (!PermissionChecker.getInstance().hasDeviceManagement()) {
            AppToast.showToast(MyApplication.getContext().getString(R.string.no_opration_jurisdiction));
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), DeviceManagementActivity.class);
        intent.putExtra("stationIds", stationCode);
        intent.putExtra("stationName", stationName);
        intent.putExtra("devTypeId", devTypeId);
        intent.putExtra("showBack", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the "more devices" row has this fragment as its click listener.
        if (R.id.more_device_list == v.getId()) { //跳转设备
            intentToDevList("");
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is cached, so a later onCreateView returns the same view and neither initView
        // nor presenter creation runs again.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.energy_network_diagram_fragment_layout, container, false);
            initView();
            stationDetailPresenter = new StationDetailPresenter();
            stationDetailPresenter.onViewAttached(this);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched again on every resume, not only on first display.
        requestData();
    }

    @Override
    public void requestData() {
        // Without a station code nothing is requested and no loading dialog appears.
        if (TextUtils.isEmpty(stationCode)) {
            return;
        }
        showLoading();
        stationDetailPresenter.doRequestStationEnergyFlow(stationCode);
    }

    /**
     * Takes effect on the next requestData, normally at the next onResume.
     */
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    /**
     * Only used as an extra for the device-management screen; nothing in this class sets it
     * otherwise.
     */
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * The dialog is created lazily with the current context and reused for later requests.
     */
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }
}
