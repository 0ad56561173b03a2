/*
 * Hosts the maintenance screen: a title bar with filter, search and add icons sits above a tab
 * strip bound to a pager whose pages are child fragments. initData2 builds the tab titles and the
 * fragments in matching order, attaches them to the pager and the tab strip, and then selects the
 * tab that the host activity names. Agriculture mode gets a fixed set of five tabs; otherwise
 * there is one tab for each permission granted. Later decisions, such as which icon to show and
 * what a click does, compare the current tab's title with string resources rather than using its
 * position. Sticky EventBus events, delivered on the main thread, switch tabs and toggle the
 * filter icon from outside the fragment.
 */
package com.galtevel.energy.view.maintenance;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.huawei.solarsafe.view.maintaince.cleaningsuggest.CleanSearchActivity;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.add.AddDefectActivity;
import com.galtevel.energy.view.add.AddDispatchPlanActivity;
import com.galtevel.energy.view.add.AddFaultActivity;
import com.galtevel.energy.view.home.station.maintaince.StationMaintainceAlarmRecordFragment;
import com.galtevel.energy.view.maintenance.filter.DispatchPlanFilterPopupWindow;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.galtevel.energy.view.maintenance.defect.DefectManageFragment;
import com.galtevel.energy.view.maintenance.dispatchPlan.DispatchPlanListFragment;
import com.galtevel.energy.view.maintenance.distributedMap.MaintenanceHMSMapFragment;
import com.galtevel.energy.view.maintenance.electricTest.ElectricTestManagerFragment;
import com.galtevel.energy.view.maintenance.electricTest.ElectricTestManagerNewActivity;
import com.galtevel.energy.view.maintenance.fault.FaultManageFragment;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsFragment;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.galtevel.energy.view.maintenance.patrol.PatrolManageFragment;
import com.galtevel.energy.view.maintenance.patrol.PatrolManagerNewActivity;
import com.galtevel.energy.view.maintenance.smartDiagnosis.SmartDiagnoslsFragment;
import com.galtevel.energy.view.maintenance.taskManage.TaskManageFragment;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NxMaintainceFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = NxMaintainceFragment.class.getSimpleName();

    private NoScrollViewPager viewPager;
    private ImageView filterIcon;
    private ImageView searchIcon;  // manage 电站维护 查询
    private ImageView addIcon;
    private TabLayout tabLayout;
    private TextView titleText;
    private RelativeLayout titleLayout;
    private MaintainceVpAdapter pagerAdapter;
    private MaintenanceHMSMapFragment mapFragment;
    private SmartDiagnoslsFragment smartDiagnosisFragment;
    private TaskManageFragment taskManageFragment;
    /**
     * Titles of the tabs actually shown. Index i names the fragment at index i of fragments, and
     * the title text is the key the rest of the class uses to find out which tab is current.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Pages handed to the pager adapter, kept in step with tabTitles; the two lists are cleared
     * and refilled together in initFragmentsAndTabs.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private DispatchPlanFilterPopupWindow maintenanceHelper;

    //维护模块Fragments
    private StationMaintainceAlarmRecordFragment alarmRecordFragment;
    /**
     * initFragmentsAndTabs creates all of these whether or not their tab ends up shown, so the
     * click and event handlers below can call them without null checks.
     */
    private DefectManageFragment defectFragment;
    private OperationJobsFragment operationJobsFragment;
    private FaultManageFragment faultFragment;
    private InteligentWarningFragment warningFragment;
    private DispatchPlanListFragment dispatchPlanFragment;
    private ElectricTestManagerFragment electricTestFragment;
    private PatrolManageFragment patrolFragment;
    private ScheduleManageFragment scheduleFragment;
    private OperationTicketFragment operationTicketFragment;

    /**
     * Factory that stores the given bundle, which may be null, as the fragment's arguments.
     */
    public static NxMaintainceFragment newInstance(Bundle bundle) {
        NxMaintainceFragment fragment = new NxMaintainceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Linear search for an exact title match that returns the first matching index. It returns 0
     * when the name is absent, so an unknown name falls back to the first tab. A null name throws
     * NullPointerException, because equals is called on it.
     */
    private int getTabIndex(String name) {
        for (int i = 0; i < tabTitles.size(); i++) {
            if (name.equals(tabTitles.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Get the corresponding position of tabName in tabTitles
     */
    private int getTabIndexOf(String tabName) {
        // Same lookup as getTabIndex: a title that is not present maps to 0, so an event aimed at
        // a tab the user lacks selects the first tab instead.
        for (int i = 0; i < tabTitles.size(); i++) {
            if (tabName.equals(tabTitles.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Creates every child fragment and then rebuilds tabTitles and fragments in lockstep. Each
     * title add must be paired with a fragment add in the same order, because the adapter and
     * every title lookup assume the two lists share indices.
     */
    private void initFragmentsAndTabs() {

        alarmRecordFragment = StationMaintainceAlarmRecordFragment.newInstance(null);
        defectFragment = DefectManageFragment.newInstance(null);
        operationJobsFragment = OperationJobsFragment.newInstance(null);
        faultFragment = FaultManageFragment.newInstance(null);
        warningFragment = InteligentWarningFragment.newInstance(null);
        dispatchPlanFragment = DispatchPlanListFragment.newInstance(null);
        electricTestFragment = ElectricTestManagerFragment.newInstance(null);
        patrolFragment = PatrolManageFragment.newInstance(null);
        scheduleFragment = ScheduleManageFragment.newInstance(null);
        operationTicketFragment = OperationTicketFragment.newInstance(null);
        mapFragment = MaintenanceHMSMapFragment.newInstance(null);
        smartDiagnosisFragment = SmartDiagnoslsFragment.newInstance();
        taskManageFragment = TaskManageFragment.newInstance();



        //fragments 初始化
        fragments.clear();
        // Clearing both lists first makes a repeated call rebuild the tabs instead of appending
        // duplicates.
        tabTitles.clear();
        // Agriculture mode shows five fixed tabs with no permission checks. Otherwise each tab
        // appears only when its PermissionChecker flag is true, in the order alarm, operation
        // jobs, patrol, smart diagnosis, task management, map. With no permission granted, both
        // lists stay empty.
        if (AppSettings.getInstance().isAgriculture()) {  //农业客户
            tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_alarm));
            tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_defect));
            tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_operation_jobs));
            tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_fault));
            tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_patrol));
            fragments.add(alarmRecordFragment);
            fragments.add(defectFragment);
            fragments.add(operationJobsFragment);
            fragments.add(faultFragment);
            fragments.add(patrolFragment);
        } else {
            if (PermissionChecker.getInstance().hasAlarm()) {
                tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_alarm));
                fragments.add(alarmRecordFragment);
            }
            if (PermissionChecker.getInstance().hasTicket()) {
                tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_operation_jobs));
                fragments.add(operationJobsFragment);
            }
            if (PermissionChecker.getInstance().hasInspect()) {
                tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_patrol));
                fragments.add(patrolFragment);
            }
            if (PermissionChecker.getInstance().hasIntelligentDiagnose())
            {
                tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_smart_diagnosls));
                fragments.add(smartDiagnosisFragment);
            }

            if (PermissionChecker.getInstance().hasOperationTaskManagement()) {
                tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_task_man));
                fragments.add(taskManageFragment);
            }
            if (PermissionChecker.getInstance().hasPerationMapLink()) {
                tabTitles.add(getStringRes(R.string.nx_maintaince_tab_name_map));
                fragments.add(mapFragment);
            }

        }
    }

    private void initTabLayout() {
        tabLayout = (TabLayout) findView(R.id.tab_bar);
        // setupWithViewPager reads its tabs from viewPager's adapter, so this method must run
        // after initViewPager.
        tabLayout.setupWithViewPager(viewPager);
        TabLayoutUtils.setTabsFromList(context, tabLayout, tabTitles);
        // 添加延迟以确保TabLayout已完全布局
        tabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.adjustTabWidths(context, tabLayout, 18);
            }
        }, 500);
        // For users with alarm access only, the tab strip is hidden, leaving just the current
        // page. The filter icon is then shown only if the map permission is also granted, which
        // overrides the choice made earlier in initData2.
        if (PermissionChecker.getInstance().hasAlarmWithoutOperation()) {
            //只有告警
            tabLayout.setVisibility(View.GONE);
            if (PermissionChecker.getInstance().hasPerationMapLink()) {
                setFilterVisible(true);
            } else {
                setFilterVisible(false);
            }

        }
    }

    private void initViewPager() {
        viewPager = (NoScrollViewPager) findView(R.id.vp_content);
        // Keeps up to five pages alive on each side of the current one. Since at most six tabs are
        // built, every page stays created while the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setNoScroll(true);
        // The adapter receives the very lists that initFragmentsAndTabs filled, so that method has
        // to run first.
        pagerAdapter = new MaintainceVpAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sets icon visibility for the newly selected tab by its title. Alarm shows the
                // filter only while its device tab is selected, and map hides both icons. Smart
                // diagnosis and task management ask their fragments. Any other tab shows the
                // filter without search. The add icon is then recomputed.
                if(tabTitles.get(position).equals(getStringRes(R.string.nx_maintaince_tab_name_alarm))) {
                    setSearchVisible(false);
                    setFilterVisible(alarmRecordFragment.isDeviceTabSelected());
                }else if (tabTitles.get(position).equals(getStringRes(R.string.nx_maintaince_tab_name_map))) {
                    setSearchVisible(false);
                    setFilterVisible(false);
                } else if (tabTitles.get(position).equals(getStringRes(R.string.nx_maintaince_tab_name_smart_diagnosls))){
                    setFilterVisible(smartDiagnosisFragment.isFilterVisible());
                    setSearchVisible(smartDiagnosisFragment.isCleaningSelected());
                } else if (tabTitles.get(position).equals(getStringRes(R.string.nx_maintaince_tab_name_task_man))){
                    setFilterVisible(taskManageFragment.hasAnyTabPermission());
                    setSearchVisible(false);
                }else {
                    setSearchVisible(false);
                    setFilterVisible(true);
                }
                updateAddVisibility();
            }
        });
    }

    private void setFilterVisible(boolean isVisible) {
        if (isVisible) {
            filterIcon.setVisibility(View.VISIBLE);
        } else {
            filterIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData2() {
        titleLayout = (RelativeLayout) findView(R.id.rl_title);
        titleText = (TextView) findView(io.rong.imkit.R.id.tv_title);
        titleText.setText(R.string.nx_module_name_maintaince);
        // Alarm-only users get the alarm tab name as the title. Everyone else keeps the module
        // name, which is shrunk to 14sp only when the application locale's language is English.
        if (PermissionChecker.getInstance().hasAlarmWithoutOperation()) {
            titleText.setText(getStringRes(R.string.nx_maintaince_tab_name_alarm));
        } else {
            final Locale currentLocale = MyApplication.getContext().getResources().getConfiguration().locale;
            if (currentLocale.getLanguage().equals("en")) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

        }
        // The icons must be looked up before initViewPager, because its page listener and the
        // visibility setters below dereference them.
        filterIcon = (ImageView) findView(R.id.iv_filter);
        filterIcon.setOnClickListener(this);
        searchIcon = (ImageView) findView(R.id.iv_search);
        searchIcon.setOnClickListener(this);
        addIcon = (ImageView) findView(R.id.iv_maintenance_add);
        addIcon.setOnClickListener(this);
        initFragmentsAndTabs();
        initViewPager();
        setFilterVisible(false);
        // Sets the icons for the first tab by hand, close to what onPageSelected does: task
        // management follows its fragment's permission check, alarm, map and smart diagnosis hide
        // the filter, and any other first tab shows it. This is needed because selecting index 0
        // while it is already current does not fire onPageSelected.
        if (!tabTitles.isEmpty()) {
            String firstTab = tabTitles.get(0);
            if (firstTab.equals(getStringRes(R.string.nx_maintaince_tab_name_task_man))) {
                setFilterVisible(taskManageFragment.hasAnyTabPermission());
            } else {
                setFilterVisible(!firstTab.equals(getStringRes(R.string.nx_maintaince_tab_name_alarm))
                        && !firstTab.equals(getStringRes(R.string.nx_maintaince_tab_name_map))
                        && !firstTab.equals(getStringRes(R.string.nx_maintaince_tab_name_smart_diagnosls)));
            }
        }
        setSearchVisible(false);
        // Runs after the filter choice above, so the alarm-only rule inside initTabLayout has the
        // final say.
        initTabLayout();
        initHelper();
        // When hosted by NxMainActivity, opens the tab whose title equals the activity's
        // mainttainceModuleName; an unmatched name leaves index 0 selected.
        if (baseActivity instanceof NxMainActivity) {
            viewPager.setCurrentItem(getTabIndex(((NxMainActivity) getActivity()).mainttainceModuleName));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment;
    }

    public void setAddButtonVisible(boolean isVisible) {
        if (isVisible) {
            addIcon.setVisibility(View.VISIBLE);
        } else {
            addIcon.setVisibility(View.GONE);
        }
    }

    public void setSearchVisible(boolean isVisible){
        searchIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void initHelper() {
        maintenanceHelper = new DispatchPlanFilterPopupWindow(context);

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The current tab's title decides what each icon does. Filter clicks go to that tab's
        // fragment, add clicks open its creation screen (task management picks its own), and a
        // title with no matching branch does nothing.
        String tabName = tabTitles.get(viewPager.getCurrentItem());
        switch (id) {
            case R.id.iv_filter:
                if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_alarm))) {
                    alarmRecordFragment.refreshQuery();
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_electrictest))) {
                    electricTestFragment.refreshCurrentPage();
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_defect))) {
                    defectFragment.showFilterPopup();
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_operation_jobs))) {
                    operationJobsFragment.showFilterPopup();
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_fault))) {
                    faultFragment.showFilterPopup();
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_patrol))) {
                    patrolFragment.onPopupDismiss();
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_dispatchplan))) {
                    dispatchPlanFragment.showFilterPopupAt(view);
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_task_man))) {
                    taskManageFragment.refreshCurrentFragment();
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_smart_diagnosls))) {
                    smartDiagnosisFragment.onFilterButtonClick();
                }
                break;
            case R.id.iv_maintenance_add:
                if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_alarm))) {
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_electrictest))) {
                    SysUtils.startActivity(baseActivity, ElectricTestManagerNewActivity.class);
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_defect))) {
                    SysUtils.startActivity(baseActivity, AddDefectActivity.class);
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_operation_jobs))) {
                    SysUtils.startActivity(baseActivity, OperationJobsNewActivity.class);
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_fault))) {
                    SysUtils.startActivity(baseActivity, AddFaultActivity.class);
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_patrol))) {
                    SysUtils.startActivity(baseActivity, PatrolManagerNewActivity.class);
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_dispatchplan))) {
                    SysUtils.startActivity(baseActivity, AddDispatchPlanActivity.class);
                } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_task_man))) {
                    taskManageFragment.startAddActivity();
                }
                break;
            case R.id.iv_search:
                // Within this class, search is made visible only on the smart diagnosis tab while
                // its cleaning view is selected, so this always opens the cleaning search screen.
                startActivity(new Intent(getActivity(), CleanSearchActivity.class));
                break;
            default:
                break;
        }
    }

    // Refresh the map when the fragment is shown again on the map tab
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The isEmpty check keeps get off an empty list. The map data is re-requested only when
        // the page showing is the map tab.
        if (!hidden && !tabTitles.isEmpty() && tabTitles.get(viewPager.getCurrentItem()).equals(getStringRes(R.string.nx_maintaince_tab_name_map))) {
            mapFragment.requestData();
        }
    }

    @Override
    protected boolean isInitEventBus() {
        // Returning true asks BaseFragment for EventBus handling, which the @Subscribe method
        // below depends on.
        return true;
    }

    /**
     * Shows the add icon according to the current tab, using that tab's manage permission. Alarm
     * and any unlisted tab, such as map or smart diagnosis, hide it, and task management asks its
     * fragment whether the selected inner tab allows adding.
     */
    private void updateAddVisibility(){
        // No tabs means no permission was granted; returning early avoids indexing an empty list.
        if (tabTitles.isEmpty()) {
            setAddButtonVisible(false);
            return;
        }
        String tabName = tabTitles.get(viewPager.getCurrentItem());
        if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_alarm))) {
            //告警界面不允许新增操作任务单
            setAddButtonVisible(false);
        } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_electrictest))) {
            setAddButtonVisible(PermissionChecker.getInstance().hasStationTestManage());
        } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_defect))) {
            setAddButtonVisible(PermissionChecker.getInstance().hasDefectManage());
        } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_operation_jobs))) {
            setAddButtonVisible(PermissionChecker.getInstance().hasTicketManage());
        } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_fault))) {
            setAddButtonVisible(PermissionChecker.getInstance().hasFaultManage());
        } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_patrol))) {
            setAddButtonVisible(PermissionChecker.getInstance().hasInspectManage());
        } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_dispatchplan))) {
            setAddButtonVisible(PermissionChecker.getInstance().hasDispatchManage());
        } else if (tabName.equals(getStringRes(R.string.nx_maintaince_tab_name_task_man))) {
            setAddButtonVisible(taskManageFragment.isCurrentTabAllowed());
        } else {
            setAddButtonVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The add icon otherwise changes only on page selection, so it is recomputed each time the
        // fragment resumes.
        updateAddVisibility();
    }

    /**
     * Sticky subscription: the most recent CommonEvent is delivered when the fragment registers,
     * even if it was posted earlier, and it runs on the main thread because it touches views.
     * Navigation codes select a tab by title and fall back to index 0 when that tab is absent.
     * Adding a defect also reloads defects, and the electric test and dispatch plan codes also
     * choose an inner tab of task management.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void switchFragment(CommonEvent event) {
        int eventCode = event.getEventCode();
        switch (eventCode) {
            case EventBusConstant.NOTIFY_FAULT:
                viewPager.setCurrentItem(getTabIndexOf(getStringRes(R.string.nx_maintaince_tab_name_fault)));
                break;
            case EventBusConstant.ADD_FAULT:
                viewPager.setCurrentItem(getTabIndexOf(getStringRes(R.string.nx_maintaince_tab_name_fault)));
                break;
            case EventBusConstant.NOTIFY_DEFECT:
                viewPager.setCurrentItem(getTabIndexOf(getStringRes(R.string.nx_maintaince_tab_name_defect)));
                break;
            case EventBusConstant.ADD_DEFECT:
                viewPager.setCurrentItem(getTabIndexOf(getStringRes(R.string.nx_maintaince_tab_name_defect)));
                defectFragment.loadDefects();
                break;
            case EventBusConstant.HOME_ALARM_CLICK:
                viewPager.setCurrentItem(getTabIndexOf(getStringRes(R.string.nx_maintaince_tab_name_alarm)));
                break;
            case EventBusConstant.HOME_MAITAINCE_FILTER_HIDE:
                // "1" shows the filter. Any other string, including null, hides it, because equals
                // is called on the literal.
                if ("1".equals(event.getEventString())) {
                    setFilterVisible(true);
                } else {
                    setFilterVisible(false);
                }
                break;
            case EventBusConstant.NOTIFY_ELEC_TEST_LIST:
                viewPager.setCurrentItem(getTabIndexOf(getStringRes(R.string.nx_maintaince_tab_name_task_man)));
                taskManageFragment.setSelectedTab(R.id.ll_electric_test);
                break;
            case EventBusConstant.ADD_DISPATCH_PLAN:
                viewPager.setCurrentItem(getTabIndexOf(getStringRes(R.string.nx_maintaince_tab_name_task_man)));
                taskManageFragment.setSelectedTab(R.id.ll_plan);
                break;
            default:
                break;
        }
    }

}
