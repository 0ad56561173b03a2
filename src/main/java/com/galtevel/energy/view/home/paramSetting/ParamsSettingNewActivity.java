/*
 * Edits a device's parameters on up to three tabbed pages (time-of-use price, feature, warning),
 * each added only when PermissionChecker allows it. An empty view is shown when none are allowed.
 * The device id comes from the launching intent's bundle. Once the pager is laid out, parameters
 * are requested through LogPresenter, and the reply is rebroadcast on EventBus for the pages. The
 * confirm and default buttons act on whichever page is current, resolved through pageType, and
 * save replies are routed the same way in showResult. A device picked on the selection screen
 * returns through EventBus and must pass a version check before deviceId changes.
 */
package com.galtevel.energy.view.home.paramSetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.mvp.common.LogPresenter;
import com.galtevel.energy.contract.param.ParamView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.ParamBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.station.assetDevice.DeviceMultipleSelectionActivity;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParamsSettingNewActivity extends NxBaseActivity<LogPresenter> implements ParamView {

    /**
     * extras is passed unchanged to every page and reused to reopen the selection screen.
     */
    private Bundle extras;
    private String deviceId;
    private TimeUseFragment timeUseFragment;
    private FeatureParameterFragment featureFragment;
    private WarnParameterFragment warnFragment;
    private LinearLayout contentLayout;
    private LinearLayout emptyView;

    private List<BaseFragment> fragments = new ArrayList<>();
    private NoScrollViewPager viewPager;
    /**
     * Holds a picked device id until its version check succeeds.
     */
    private String pendingDeviceId;

    /**
     * Positions shift with permissions, so pages are identified by object, not by index. If only
     * the feature and warning pages are allowed, position 0 gives 1 and position 1 gives 2.
     * Out-of-range positions, and pages that are none of the three, give -1.
     */
    private int pageType(int position) {
        if (position < 0 || position >= fragments.size()) {
            return -1;
        }
        BaseFragment page = fragments.get(position);
        if (page == timeUseFragment) return 0;
        if (page == featureFragment) return 1;
        if (page == warnFragment) return 2;
        return -1;
    }

    @Override
    protected void handledIntent(Intent intent) {
        // The bundle under "b" must exist, since getString is called on it directly.
        extras = intent.getBundleExtra("b");
        deviceId = extras.getString("key_device_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_params_seting_new;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Pages are appended in a fixed order, each with its title at the same index. Fragments left
     * out keep their fields null and are never matched by pageType.
     */
    private void addTabs(List<String> titles){
        if(PermissionChecker.getInstance().hasHourlyPriceSetting()) {
            timeUseFragment = TimeUseFragment.newInstance(extras);
            fragments.add(timeUseFragment);
            titles.add(getString(R.string.time_of_use_electricity_price));
        }

        if(PermissionChecker.getInstance().hasFeatureParamSetting()) {
            featureFragment = FeatureParameterFragment.newInstance(extras);
            fragments.add(featureFragment);
            titles.add(getString(R.string.nx_home_latentParameter));
        }

        if(PermissionChecker.getInstance().hasWarningParamSetting()) {

            warnFragment = WarnParameterFragment.newInstance(extras);
            fragments.add(warnFragment);
            titles.add(getString(R.string.nx_home_earlyWarningParameters));
        }
    }

    private void initViewPager() {
        viewPager =  findViewById(R.id.vp_content);
        viewPager.setNoScroll(true);

        List<String> titles = new ArrayList<>();
        addTabs(titles);

        //设置TabLayout
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_bar);
        //new Adapter
        MaintainceVpAdapter adapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, titles);
        //viewPager加载Adapter
        viewPager.setAdapter(adapter);
        // There are at most three pages, so a limit of two keeps every page attached once made,
        // whichever tab is current.
        viewPager.setOffscreenPageLimit(2);

        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtils.setTabsFromList(this, tabLayout, titles);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               // When the warning tab is selected, it is told whether the feature page reports a
               // configured phase line.
               if(pageType(tab.getPosition()) == 2){
                   // The check runs on every selection of the warning tab, so it reflects the
                   // feature page's state at that moment.
                   warnFragment.setThreePhase(isFeatureValid());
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

    private void saveParams(HashMap<String, String> paramMap ){
        // A null or empty map sends nothing and shows no loading indicator.
        if(paramMap == null || paramMap.size() == 0){
            return;
        }

        // devIds carries the current deviceId and params carries the page's map. The reply arrives
        // in showResult.
        Map map = new HashMap();
        map.put("devIds", deviceId);
        map.put("params", paramMap);
        presenter.setDevParams(map);
        showLoading();

    }

    /**
     * Event 135 carries the device id picked on the selection screen. It stays pending until
     * onDevVersionChecked confirms it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event) {
        switch (event.getEventCode()) {
            case EventBusConstant.DEVICE_CHOOSE:
                // The event string is held as pending instead of replacing deviceId right away.
                pendingDeviceId = event.getEventString();
                loadParams();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        contentLayout = findViewById(R.id.params_setting_content_ll);
        emptyView = findViewById(R.id.params_setting_empty_view);

        initViewPager();
        TextView sureBtn = findViewById(R.id.tv_sure);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page picks the fragment. Each fragment builds its own parameter map.
                int currentIndex = pageType(viewPager.getCurrentItem());
                switch (currentIndex){
                    case 0:
                        saveParams(timeUseFragment.buildParamMap());
                        break;
                    case 1:
                        saveParams(featureFragment.getParamMap());
                        break;
                    case 2:
                        saveParams(warnFragment.getParamValues());
                        break;
                }




            }
        });

        TextView defaultBtn = findViewById(R.id.tv_default);
        defaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentIndex = pageType(viewPager.getCurrentItem());
                switch (currentIndex){
                    case 0:
                        // On the time-of-use page, "default" clears its list. The other two pages
                        // reset to their defaults.
                        timeUseFragment.clearTimeUseList();
                        break;
                    case 1:
                        featureFragment.resetToDefaults();
                        break;
                    case 2:
                        warnFragment.resetToDefaults();
                        break;
                }
            }
        });

        tv_title.setText(R.string.parameter_setting);
        tv_right.setText(R.string.modification_all_str);
        // fragments is filled by initViewPager above, so this check must come after that call.
        if(fragments.size() == 0){
            tv_right.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else{
            tv_right.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // Opens the device selection screen with the current device and station and setting type
        // "2". The pick comes back through getEventResult.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("key_device_id",deviceId);
                bundle.putString("key_station_id",extras.getString("key_station_id"));
                bundle.putString("key_setting_type","2");
                SysUtils.startActivity(mActivity,DeviceMultipleSelectionActivity.class, bundle);
            }
        });

        // Runs once the pager has attached its pages (they subscribe to the reply as their views
        // are made); the reply is handled in showParam.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                loadParamInfo();
            }
        });

    }

    @Override
    public void showResult(boolean isSuccess, String msg) {
        dismissLoading();
        // The reply goes to the page that is current when it arrives. The time-of-use page is told
        // only about failures.
        int currentIndex = pageType(viewPager.getCurrentItem());
        switch (currentIndex){
            case 0:
                if (!isSuccess) {
                    timeUseFragment.showSettingFailure(msg);
                }
                break;
            case 1:
                featureFragment.onParamSetResult(isSuccess, msg);
                break;
            case 2:
                warnFragment.onParamSetResult(isSuccess, msg);
                break;
        }
    }

    /**
     * Without a feature page this is false, so the warning page is then told that no phase line is
     * configured.
     */
    public boolean isFeatureValid(){
        if(featureFragment != null){
            return featureFragment.isPhaseLineConfigured();
        }
        return false;
    }

    /**
     * Checks pendingDeviceId on the server. deviceId changes only if onDevVersionChecked reports
     * success.
     */
    public void loadParams(){
        Map map = new HashMap();
        map.put("devIds", pendingDeviceId);
        // The loading indicator stays until onDevVersionChecked dismisses it.
        presenter.checkDevVersion(map);
        showLoading();
    }


    public void loadParamInfo(){
        Map map = new HashMap();
        // Uses the confirmed deviceId, not pendingDeviceId.
        map.put("devIds", deviceId);
        presenter.getParamBean(map);
        showLoading();
    }

    @Override
    protected LogPresenter setPresenter() {
        return new LogPresenter();
    }

    @Override
    public void onDevVersionChecked(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            if (pendingDeviceId != null) {
                deviceId = pendingDeviceId;
            }
        }else{
            // A failed check leaves deviceId unchanged, shows a toast and reopens the selection
            // screen with the original extras so another device can be picked.
            Toast.makeText(mContext, getString(R.string.nx_home_selectDeviceMustBeEnergy), Toast.LENGTH_SHORT).show();
            SysUtils.startActivity(mActivity, DeviceMultipleSelectionActivity.class, extras);
        }
    }

    @Override
    public void showParam(ParamBean paramBean) {
        dismissLoading();
        // The bean is broadcast as a PARAMETER_CODE event rather than handed to a single page, so
        // every page subscribed to EventBus receives the same data.
        CommonEvent event = new CommonEvent(EventBusConstant.PARAMETER_CODE, paramBean);
        EventBus.getDefault().post(event);

    }
}
