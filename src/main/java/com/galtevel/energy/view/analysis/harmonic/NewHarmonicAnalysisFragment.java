/*
 * Hosts the three harmonic tabs (current maximum, voltage maximum, harmonic and fundamental wave)
 * under a shared device selector, and relays between them and the outer NxAnalysisFragment. The
 * device list is loaded for the current station and the first device becomes deviceId and
 * deviceName. The visible child is then told through onPageChanged(0x37A) to query again, and
 * children read the selection back through getDeviceId and getDeviceName. Children report
 * completion through onLoadComplete and refresh needs through notifyParentRefresh, and both are
 * forwarded to the outer fragment.
 */
package com.galtevel.energy.view.analysis.harmonic;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.HarmonicPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.galtevel.presenter.home.DeviceLedgerPresenter;
import com.galtevel.energy.contract.station.DeviceListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the DeviceListView for presenter6, so the device ledger reply lands in showDeviceList.
 */
public class NewHarmonicAnalysisFragment extends LazyFragment<HarmonicPresenter> implements DeviceListView {

    private TabLayout tabBar;
    private HarmonicCurrentMaxFragment currentMaxFragment;
    private HarmonicVoltageMaxFragment voltageMaxFragment;
    private HarmonicAndFundamentalWaveFragment fundamentalFragment;
    /**
     * Child shown in the frame; it receives preload and page-change calls and is hidden when
     * another tab is shown.
     */
    private BaseFragment currentFragment;
    public DeviceLedgerPresenter presenter6;
    private SelectorOfAnalysis deviceSelector;
    private ItemListPopup deviceDialog;
    /**
     * Selected device, empty until the device list arrives or when that list is empty; the child
     * fragments read it on each query.
     */
    private String deviceName = "";
    private String deviceId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_new_harmonic_analysis_layout;
    }

    @Override
    protected void initData2() {
        // Order matters: presenter6 must exist before loadDeviceList, and the device popup must
        // exist before the reply reaches showDeviceList.
        presenter6 = new DeviceLedgerPresenter();
        presenter6.setView(this);

        deviceSelector = (SelectorOfAnalysis) findView(R.id.soa_invert_load_fragment);
        setupTabs();
        setupDeviceSelector();
        loadDeviceList();
    }

    @Override
    public void onPreload() {
        super.onPreload();

        // Preload is passed on only to the visible child.
        if (currentFragment != null) {
            currentFragment.onPreload();
        }
    }

    protected void notifyParentRefresh() {
        if (getParentFragment() instanceof NxAnalysisFragment) {
            ((NxAnalysisFragment) getParentFragment()).finishRefresh();
        }
    }

    @Override
    public void onPageChanged(int pageNumber) {
        super.onPageChanged(pageNumber);
        // Any page number other than 0x20E reloads the device list, which in turn makes the
        // visible child query; 0x20E is passed straight to the child.
        if (pageNumber != 0x20E) {
            //设备列表,请求
            loadDeviceList();
        } else {
            if (currentFragment != null) {
                currentFragment.onPageChanged(pageNumber);
            }
        }
    }

    public void onLoadComplete() {
        // Dismisses this fragment's own loading state, then stops the outer fragment's refresh and
        // load indicators.
        super.dismissLoading();
        if (getParentFragment() instanceof NxAnalysisFragment) {
            ((NxAnalysisFragment) getParentFragment()).stopRefreshingAndLoading();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    private void setupDeviceSelector() {
        deviceDialog = new ItemListPopup(context, null, true, getString(R.string.check_display_device), deviceSelector.getTvSelectorName());
        deviceDialog.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean itembeanBefore, boolean isLuminaire) {
                // A pick from the popup replaces the selection and makes the visible child query
                // again with it.
                deviceName = item.getName();
                deviceId = item.getId();
                if (currentFragment != null) {
                    currentFragment.onPageChanged(0x37A);
                }
            }
        });
        deviceSelector.setOnButtonClickListener(new SelectorOfAnalysis.ButtonClickListener() {
            @Override
            public void onButtonClick() {
                // 显示选择对话框
                deviceDialog.showAtGravity(deviceSelector, Gravity.BOTTOM);
            }
        });
    }

    private void setupTabs() {
        tabBar = (TabLayout) findView(R.id.tab_bar);
        // 设置流动模式，适用项目多
        tabBar.setTabMode(TabLayout.MODE_SCROLLABLE);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction mFT = fragmentManager.beginTransaction();
        String[] tabTitles = new String[]{getString(R.string.harmonic_current_max),
                getString(R.string.harmonic_voltage_max),
                getString(R.string.harmonic_and_fundamental_wave)};
        // The two text sizes passed are 14 and 13 under non-Chinese languages and 15 and 14 under
        // Chinese.
        if (!Utils.isSameLanguage("zh")) {
            TabLayoutUtils.setTabsWithGivenSizes(context, tabBar, tabTitles, 14, 13);
        } else {
            TabLayoutUtils.setTabsWithGivenSizes(context, tabBar, tabTitles, 15, 14);
        }
        // Only the first tab's fragment is created up front; commitNow attaches it at once, so
        // currentFragment is already added before any later showTab transaction.
        currentMaxFragment = HarmonicCurrentMaxFragment.newInstance(null);
        mFT.add(R.id.harmonic_analysis_frame_layout, currentMaxFragment, HarmonicCurrentMaxFragment.class.getSimpleName());
        currentFragment = currentMaxFragment;
        mFT.commitNow();
        tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    showTab(currentMaxFragment);
                } else if (tab.getPosition() == 1) {
                    // The other tabs create their fragment on first selection and reuse it
                    // afterwards.
                    if (voltageMaxFragment == null) {
                        voltageMaxFragment = HarmonicVoltageMaxFragment.newInstance(null);
                    }
                    showTab(voltageMaxFragment);
                } else {
                    if (fundamentalFragment == null) {
                        fundamentalFragment = HarmonicAndFundamentalWaveFragment.newInstance(null);
                    }
                    showTab(fundamentalFragment);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public static NewHarmonicAnalysisFragment newInstance(Bundle arguments) {
        NewHarmonicAnalysisFragment fragment = new NewHarmonicAnalysisFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 加载设备列表
     */
    private void loadDeviceList() {
        Map params = new HashMap<>();
        // Without a current station, no request is made and only the loading state is dismissed.
        if (null != NxAnalysisFragment.getCurrentStation()) {
            params.put("sId", NxAnalysisFragment.getCurrentStation().getId());
            // The node id joins the breaker type id and the station id with an underscore, and
            // only breaker devices are requested.
            params.put("curNodeId", DeviceType.Breaker.getId() + "_" + NxAnalysisFragment.getCurrentStation().getId());
            params.put("curNodeType", "DEV_TYPE");
            params.put("devTypeIds", DeviceType.Breaker.getId());
            params.put("modelId", "device");
            presenter6.loadDeviceLedgerList(params);
        } else {
            dismissLoading();
        }
    }

    /**
     * Hides the visible child and either adds the target on its first display or shows it, so each
     * child keeps its views and data between tab switches. commitAllowingStateLoss avoids an
     * IllegalStateException when the switch happens after state is saved.
     */
    private void showTab(BaseFragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentTransaction mFT = getChildFragmentManager().beginTransaction();
        if (currentFragment != null && currentFragment.isAdded()) {
            mFT.hide(currentFragment);
        }
        if (!fragment.isAdded()) {
            mFT.add(R.id.harmonic_analysis_frame_layout, fragment, fragment.getClass().getSimpleName());
        } else {
            mFT.show(fragment);
        }
        mFT.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    public void showDeviceList(DeviceLedgerListBean bean) {
        // A missing or empty list clears the popup items, the selector text and the selection.
        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
            deviceDialog.setItems(null);
            deviceSelector.setSelectorName("");
            deviceName = "";
            deviceId = "";
        } else {
            //转item
            List<DeviceLedgerListBean.DeviceLedgerBean> data = bean.getList();
            List<Itembean> itemBeans = new ArrayList<>();
            for (DeviceLedgerListBean.DeviceLedgerBean tmp : data) {
                // Each ledger entry becomes a popup item of device id and name, in list order.
                itemBeans.add(new Itembean(tmp.getDId(), tmp.getDevName()));
            }
            deviceDialog.updateItems(itemBeans, true);
            // The first device is selected by default.
            if (itemBeans.size() > 0) {
                deviceSelector.setSelectorName(itemBeans.get(0).getName());
                deviceName = itemBeans.get(0).getName();
                deviceId = itemBeans.get(0).getId();
            } else {
                deviceSelector.setSelectorName("");
                deviceName = "";
                deviceId = "";
            }
        }

        // Runs after either branch, so the visible child also queries when no device was found,
        // with an empty device id.
        if (currentFragment != null) {
            currentFragment.onPageChanged(0x37A);
        }
    }
}
