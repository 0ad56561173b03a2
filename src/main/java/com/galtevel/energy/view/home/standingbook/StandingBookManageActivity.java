/*
 * Hosts the ledger management screen as tabs in a pager that cannot be swiped. The tab list is
 * built from the app mode and from permission checks, and each title is paired with a fragment at
 * the same index. The title-bar add and filter buttons find the selected tab by its title text.
 * They then open the matching detail activity or the fragment's filter. isSingleStation, read from
 * the intent's "b" bundle, is passed to every permission check and to add requests. Results from
 * child activities are forwarded to the power supply and device ledger fragments.
 */
package com.galtevel.energy.view.home.standingbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class StandingBookManageActivity extends NxBaseActivity {

    private Bundle bundle;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private UserLedgerFragment userLedgerFragment;
    private StationLedgerFragment stationLedgerFragment;
    private PowerSupplyLedgerFragment powerSupplyLedgerFragment;
    private DeviceLedgerFragment deviceLedgerFragment;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Static, so it is shared by all instances; handledIntent overwrites it each time.
     */
    public static boolean isSingleStation;
    /**
     * Kept index-aligned with tabTitles; the pager adapter receives both lists.
     */
    ArrayList<BaseFragment> fragments = new ArrayList<>();
    private MaintainceVpAdapter pagerAdapter;

    /**
     * All four fragments are created with the same bundle even when their tab is not shown. This
     * is why the click handlers can always call methods on them.
     */
    private void initTabs() {
        userLedgerFragment = UserLedgerFragment.newInstance(bundle);
        stationLedgerFragment = StationLedgerFragment.newInstance(bundle);
        powerSupplyLedgerFragment = PowerSupplyLedgerFragment.newInstance(bundle);
        deviceLedgerFragment = DeviceLedgerFragment.newInstance(bundle);

        if (AppSettings.getInstance().isAgriculture()) {
            // This title is a literal, so it matches none of the string resources that
            // updateFilterButtonVisibility and the title-bar buttons compare against.
            tabTitles.add("台区台账");
            tabTitles.add(getString(R.string.nx_home_standing_book_device_ledger));
            fragments.add(stationLedgerFragment);
            fragments.add(deviceLedgerFragment);
        } else {
            // The user ledger tab appears only for multiple stations and when
            // PermissionChecker.isUnavailable returns true.
            if (!isSingleStation && PermissionChecker.getInstance().isUnavailable(isSingleStation)) {
                tabTitles.add(getString(R.string.nx_home_standing_book_user_ledger));
                fragments.add(userLedgerFragment);
            }
            if (PermissionChecker.getInstance().hasLedgerTabStation(isSingleStation)) {
                tabTitles.add(getString(R.string.nx_home_standing_book_station_ledger));
                fragments.add(stationLedgerFragment);
            }
            if (PermissionChecker.getInstance().hasLedgerTabPowerSupply(isSingleStation)) {
                tabTitles.add(getString(R.string.nx_home_standing_book_power_ledger));
                fragments.add(powerSupplyLedgerFragment);
            }
            if (PermissionChecker.getInstance().hasLedgerTabDevice(isSingleStation)) {
                tabTitles.add(getString(R.string.nx_home_standing_book_device_ledger));
                fragments.add(deviceLedgerFragment);
            }
            // Sets the add-button state for the tab that is shown first.
            if (tabTitles.size() >= 1) updateFilterButtonVisibility(tabTitles.get(0));
        }
        // With no tabs, both title-bar buttons are hidden.
        if (tabTitles.size() == 0){
            iv_right_base.setVisibility(View.GONE);
            iv_right_base_two.setVisibility(View.GONE);
        }
    }

    /**
     * Reads viewPager, so setupViewPager must run first; initView calls them in that order.
     */
    private void setupTabLayout() {
        tabLayout = findViewById(R.id.tablayout_common_nx);
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtils.setTabsFromList(mContext, tabLayout, tabTitles);
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.vp_common_nx);
        // Swiping is disabled, so pages change only through the tabs.
        viewPager.setNoScroll(true);
        pagerAdapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The add button follows the title of the page being scrolled to, using the
                // permission that belongs to that tab.
                updateFilterButtonVisibility(tabTitles.get(position));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The parameter holds a tab title, not an index. A title that matches none of the four
     * resources leaves the button unchanged.
     */
    private void updateFilterButtonVisibility(String position) {
        if (position.equals(getString(R.string.nx_home_standing_book_user_ledger))) {
            if (PermissionChecker.getInstance().hasLedgerTabUserManage(isSingleStation)) {
                iv_right_base_two.setVisibility(View.VISIBLE);
            } else {
                iv_right_base_two.setVisibility(View.GONE);
            }
        } else if (position.equals(getString(R.string.nx_home_standing_book_station_ledger))) {
            if (PermissionChecker.getInstance().hasLedgerTabStationManage(isSingleStation)) {
                iv_right_base_two.setVisibility(View.VISIBLE);
            } else {
                iv_right_base_two.setVisibility(View.GONE);
            }
        } else if (position.equals(getString(R.string.nx_home_standing_book_power_ledger))) {
            if (PermissionChecker.getInstance().hasLedgerTabPowerSupplyManage(isSingleStation)) {
                iv_right_base_two.setVisibility(View.VISIBLE);
            } else {
                iv_right_base_two.setVisibility(View.GONE);
            }
        } else if (position.equals(getString(R.string.nx_home_standing_book_device_ledger))) {
            if (PermissionChecker.getInstance().hasLedgerTabDeviceManage(isSingleStation)) {
                iv_right_base_two.setVisibility(View.VISIBLE);
            } else {
                iv_right_base_two.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_tablayout_viewpager;
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent != null && intent.getBundleExtra("b") != null) {
            isSingleStation = intent.getBundleExtra("b").getBoolean("key_station_is_single", false);
        } else {
            isSingleStation = false;
        }
    }

    @Override
    protected void initView() {
        // When the bundle is absent it stays null, and the fragments are created with null
        // arguments.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            bundle = getIntent().getBundleExtra("b");
        }
        tv_title.setText(R.string.nx_home_shortcut_entry_ledger_manager);

        // Opens the add page for the selected tab's type, passing the single-station flag.
        iv_right_base_two.setVisibility(View.VISIBLE);
        iv_right_base_two.setImageResource(R.drawable.nx_waring_add);
        iv_right_base_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_into_ledger_type", 18);//进入添加或编辑页面
                bundle.putBoolean("key_station_is_single", isSingleStation);
                // getSelectedTabPosition returns -1 when no tab is selected, so the bounds check
                // guards tabTitles.get.
                if (tabLayout.getSelectedTabPosition() >= 0 && tabLayout.getSelectedTabPosition() < tabTitles.size()) {
                    if (tabTitles.get(tabLayout.getSelectedTabPosition()).equals(getString(R.string.nx_home_standing_book_user_ledger))) {
                        SysUtils.startActivity(mActivity, UserLedgerDetailActivity.class, bundle);
                    } else if (tabTitles.get(tabLayout.getSelectedTabPosition()).equals(getString(R.string.nx_home_standing_book_station_ledger))) {
                        SysUtils.startActivity(mActivity, StationLedgerDetailActivity.class, bundle);
                    } else if (tabTitles.get(tabLayout.getSelectedTabPosition()).equals(getString(R.string.nx_home_standing_book_power_ledger))) {
                        SysUtils.startActivity(mActivity, PowerSupplyLedgerDetailActivity.class, bundle);
                    } else if (tabTitles.get(tabLayout.getSelectedTabPosition()).equals(getString(R.string.nx_home_standing_book_device_ledger))) {
                        SysUtils.startActivity(mActivity, DeviceLedgerDetailActivity.class, bundle);
                    }
                }
            }
        });
        iv_right_base.setVisibility(View.VISIBLE);
        iv_right_base.setImageResource(R.drawable.nx_filter);
        iv_right_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tabLayout.getSelectedTabPosition() >= 0 && tabLayout.getSelectedTabPosition() < tabTitles.size()) {
                    if (tabTitles.get(tabLayout.getSelectedTabPosition()).equals(getString(R.string.nx_home_standing_book_user_ledger))) {
                        userLedgerFragment.showFilterPopup();
                    } else if (tabTitles.get(tabLayout.getSelectedTabPosition()).equals(getString(R.string.nx_home_standing_book_station_ledger))) {
                        stationLedgerFragment.showFilterPopup();
                    } else if (tabTitles.get(tabLayout.getSelectedTabPosition()).equals(getString(R.string.nx_home_standing_book_power_ledger))) {
                        powerSupplyLedgerFragment.showFilterPopup();
                    } else if (tabTitles.get(tabLayout.getSelectedTabPosition()).equals(getString(R.string.nx_home_standing_book_device_ledger))) {
                        // The device tab opens a filter page instead of a popup.
                        deviceLedgerFragment.openFilterPage();
                    }
                }

            }
        });
        // Tabs are built before the pager adapter takes the lists, and the pager is built before
        // the tab layout binds to it.
        initTabs();
        setupViewPager();
        setupTabLayout();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the power supply fragment as code 100 with RESULT_OK, whatever the
        // actual codes were.
        powerSupplyLedgerFragment.onActivityResult(100, Activity.RESULT_OK, data);
        // 按返回码把结果转给设备台账页
        if (resultCode == 566) {
            // Only result codes 566 and 344 reach the device fragment, with request code 100 and
            // the original result code.
            deviceLedgerFragment.onActivityResult(100, 566, data);
        } else if (resultCode == 344) {
            deviceLedgerFragment.onActivityResult(100, 344, data);
        }
    }
}
