/*
 * Hosts up to three statistics tabs (switching/closing, exceed-limit and overload) in a pager that
 * can't be swiped, showing only the tabs the user has permission for. The toolbar filter icon
 * opens the popup that belongs to the current tab and sets it up from that fragment's grouping
 * mode. Confirming a popup passes its station, device and date filter to the matching fragment.
 * Station choices that arrive from another screen, either as an activity result or as a sticky
 * `EventBus` event, go to the current tab's popup. Each tab is found by comparing its title with
 * the known title strings.
 */
package com.galtevel.energy.view.analysis;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.filter.RunStatisticsFilterPopup;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RunStatisticsActivity extends NxBaseActivity
        implements View.OnClickListener,
        SwitchingClosingStatisticsFragment.TypeChangeListener,
        ExceedLimitStatisticsFragment.OnTypeChangeListener,
        OverloadStatisticsFragment.TypeChangeListener {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    private String[] tabTitles;
    private MaintainceVpAdapter pagerAdapter;
    private SwitchingClosingStatisticsFragment switchingClosingFragment;
    private ExceedLimitStatisticsFragment exceedLimitFragment;
    private FaultPhaseFragment faultPhaseFragment;
    private OverloadStatisticsFragment overloadFragment;
    /** 当前选中的选项卡 */
    public static String currentTabTitle = "";
    /** 是否台区模式*/
    private boolean taiMode;

    /** 合闸统计筛选弹窗*/
    private RunStatisticsFilterPopup switchingClosingPopup;
    /** 越限统计筛选弹窗*/
    private RunStatisticsFilterPopup exceedLimitPopup;
    /** 过载统计筛选弹窗*/
    private RunStatisticsFilterPopup overloadPopup;

    /**
     * Filled in the same permission-checked order as the tab titles, so a pager index points to
     * the same entry in `fragments` and in `tabTitles`.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    /**
     * Creates one filter popup per tab. Each popup's confirm listener sends the chosen filter to
     * its own fragment and closes the popup, and each dismiss listener restores the full window
     * brightness that `onClick` dimmed.
     */
    private void initPopups() {
        switchingClosingPopup = new RunStatisticsFilterPopup(mContext);
        switchingClosingPopup.setOnConfirmListener(new RunStatisticsFilterPopup.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String stationCode, String devName, long beginTime, long endTime) {
                // The three fragments expose different method names for applying a filter
                // (`updateFilter`, `query`, `applyFilter`), but each gets the same four values.
                switchingClosingFragment.updateFilter(stationCode, devName, beginTime, endTime);
                switchingClosingPopup.dismiss();
            }
        });
        switchingClosingPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        exceedLimitPopup = new RunStatisticsFilterPopup(mContext);
        exceedLimitPopup.setOnConfirmListener(new RunStatisticsFilterPopup.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String stationCode, String devName, long beginTime, long endTime) {
                exceedLimitFragment.query(stationCode, devName, beginTime, endTime);
                exceedLimitPopup.dismiss();
            }
        });
        exceedLimitPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        overloadPopup = new RunStatisticsFilterPopup(mContext);
        overloadPopup.setOnConfirmListener(new RunStatisticsFilterPopup.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String stationCode, String devName, long beginTime, long endTime) {
                overloadFragment.applyFilter(stationCode, devName, beginTime, endTime);
                overloadPopup.dismiss();

            }
        });
        overloadPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

    }

    /**
     * A mode change in any one fragment resets all three popups, not only the one for that tab.
     */
    @Override
    public void onTypeChanged(int type) {
        switchingClosingPopup.reset();
        overloadPopup.reset();
        exceedLimitPopup.reset();

    }

    @Override
    protected void initView() {
        taiMode = AppSettings.getInstance().isAgriculture();
        iv_right_base.setImageResource(R.drawable.nx_filter);
        iv_right_base.setOnClickListener(this);
        tv_title.setText(getString(R.string.nx_run_statistics_title));

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_content);
        // Swiping between pages is turned off, so pages change only through the tab strip.
        viewPager.setNoScroll(true);
        // Created with null arguments, so each fragment handles its own default state; the
        // overload fragment, for example, defaults to the current month.
        switchingClosingFragment = SwitchingClosingStatisticsFragment.newInstance(null);
        switchingClosingFragment.setTypeChangeListener(this);
        exceedLimitFragment = ExceedLimitStatisticsFragment.newInstance(null);
        exceedLimitFragment.setTypeListener(this);
        faultPhaseFragment = FaultPhaseFragment.newInstance(null);
        overloadFragment = OverloadStatisticsFragment.newInstance(null);
        overloadFragment.setTypeChangeListener(this);

        List<String> titles = new ArrayList<>();
        // Each tab is added only if the matching permission check passes, so the number of tabs
        // can be zero to three.
        if (PermissionChecker.getInstance().hasSwitchOnOff()) {
            titles.add(getString(R.string.nx_run_statistics_switching_closing));
            fragments.add(switchingClosingFragment);
        }

        if (PermissionChecker.getInstance().hasOverlimitInfo()) {
            titles.add(getString(R.string.nx_run_statistics_exceed_limit));
            fragments.add(exceedLimitFragment);
        }

        if (PermissionChecker.getInstance().hasOverload()) {
            titles.add(getString(R.string.nx_run_statistics_overload));
            fragments.add(overloadFragment);
        }

        tabTitles = titles.toArray(new String[0]);
        // With no permitted tab the filter icon is hidden, so `onClick` never runs against an
        // empty title array; otherwise the first title becomes the current one.
        if (tabTitles == null || tabTitles.length == 0) {
            iv_right_base.setVisibility(View.INVISIBLE);
        } else {
            currentTabTitle = tabTitles[0];
        }
        pagerAdapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared static `currentTabTitle` in step with the visible page.
                currentTabTitle = tabTitles[position];
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtils.setTabsDefault(mContext,tabLayout, tabTitles);
        initPopups();
    }

    /**
     * Dims or restores the whole activity window; 0.4 is set while a popup is open and 1.0 again
     * on dismiss.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_run_statistics;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result that carries a `stationBean` extra is handled; any other result
        // is ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (data.getSerializableExtra("stationBean") == null) {
                return;
            }
            // The station goes to the popup of the tab shown at the moment the result arrives.
            if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_switching_closing))) {
                MyStationBean stationBean = (MyStationBean) data.getSerializableExtra("stationBean");
                switchingClosingPopup.setStation(stationBean);
            } else if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_exceed_limit))) {
                MyStationBean stationBean = (MyStationBean) data.getSerializableExtra("stationBean");
                exceedLimitPopup.setStation(stationBean);
            } else if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_overload))) {
                MyStationBean stationBean = (MyStationBean) data.getSerializableExtra("stationBean");
                overloadPopup.setStation(stationBean);
            }
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_right) {
            // Which popup opens depends on the current tab's title, not its index, because the set
            // of tabs changes with permissions.
            if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_switching_closing))) {
                // Modes 1 and 2 limit station picking to the domain or station level and hide
                // device selection; mode 3 shows device selection.
                if (switchingClosingFragment.getStatisticsType() != 3) {
                    if (switchingClosingFragment.getStatisticsType() == 1) {
                        switchingClosingPopup.setMinLevel("domain");
                    } else {
                        switchingClosingPopup.setMinLevel("station");
                    }
                    switchingClosingPopup.setDeviceLayoutVisible(false);
                } else {
                    switchingClosingPopup.setDeviceLayoutVisible(true);
                }

                switchingClosingPopup.showAtLocation(v, Gravity.RIGHT, 0, 0);
                setWindowAlpha(0.4f);
            } else if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_exceed_limit))) {
                if (exceedLimitFragment.getStatisticsType() != 3) {
                    if (exceedLimitFragment.getStatisticsType() == 1) {
                        exceedLimitPopup.setMinLevel("domain");
                    } else {
                        exceedLimitPopup.setMinLevel("station");
                    }
                    exceedLimitPopup.setDeviceLayoutVisible(false);

                } else {
                    exceedLimitPopup.setDeviceLayoutVisible(true);
                }

                exceedLimitPopup.showAtLocation(v, Gravity.RIGHT, 0, 0);
                setWindowAlpha(0.4f);
            } else if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_overload))) {
                if (overloadFragment.getType() != 3) {
                    if (overloadFragment.getType() == 1) {
                        overloadPopup.setMinLevel("domain");
                    } else {
                        overloadPopup.setMinLevel("station");
                    }
                    overloadPopup.setDeviceLayoutVisible(false);
                } else {
                    overloadPopup.setDeviceLayoutVisible(true);
                }

                overloadPopup.showAtLocation(v, Gravity.RIGHT, 0, 0);
                setWindowAlpha(0.4f);

            }
        }
    }

    /**
     * A sticky event is delivered even if it was posted before this activity subscribed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshFragment(CommonEvent commonEvent) {
        // Code 127 carries a station choice; the length check keeps the title lookup from indexing
        // an empty array.
        if (commonEvent.getEventCode() == 127 && commonEvent.getStationBean() != null && tabTitles.length > 0) {
            MyStationBean stationBean = commonEvent.getStationBean();
            // The bean's id is replaced with the event's location ids before it reaches the popup.
            stationBean.setId(commonEvent.getLocIds());
            if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_switching_closing))) {
                switchingClosingPopup.setStation(stationBean);
            } else if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_exceed_limit))) {
                exceedLimitPopup.setStation(stationBean);
            } else if (tabTitles[viewPager.getCurrentItem()].equals(getString(R.string.nx_run_statistics_overload))) {
                overloadPopup.setStation(stationBean);
            }
            // Removing the sticky event stops it from being delivered again the next time a
            // subscriber registers.
            EventBus.getDefault().removeStickyEvent(commonEvent);
        }

    }
}
