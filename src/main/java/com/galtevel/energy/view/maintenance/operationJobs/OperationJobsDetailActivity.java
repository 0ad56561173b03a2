/*
 * Shows one operation ticket in a tabbed pager of four fragments: OperationJobsDetailFragment,
 * OperationJobsHandledWaterFragment, OperationJobsFlowChartFragment, and a fourth fragment whose
 * class and tab title depend on the ticket type. initView starts two presenter queries, for the
 * vehicle list and for the ticket detail. Each answer comes back through a TicketVehicleView
 * callback, which sets its loaded flag and calls tryInitFragments. The fragments are built only
 * when both answers are in and a successful ticket was stored, so the vehicle name can be looked
 * up before it goes into the fragment arguments. onNewIntent reads a new ticket id and queries the
 * detail again, which rebuilds the fragments and the adapter when the answer arrives.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.maintenance.operationjobs.TicketVehicleView;
import com.galtevel.operationjobs.presenter.JobTicketPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.operationJobs.OperationJobsListBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.VehicleBean;
import com.galtevel.energy.view.maintenance.adapter.MaintainceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperationJobsDetailActivity extends NxBaseActivity<JobTicketPresenter> implements TicketVehicleView {
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    MaintainceVpAdapter vpAdapter;
    /**
     * Pages handed to the pager adapter, in tab order; initFragment clears and refills it, so it
     * holds exactly four entries after each build.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Always four titles; the fourth is overwritten in initFragment to match the ticket type.
     */
    private String[] tabTitles;
    private OperationJobsDetailFragment detailFragment;
    private OperationJobsHandledWaterFragment handledWaterFragment;
    private OperationJobsFlowChartFragment flowChartFragment;
    private JobsTaskAlarmFragment alarmFragment;
    private JobsTaskDefectFragment defectFragment;
    private JobsTaskStationFragment stationFragment;
    private JobsTaskFaultFragment faultFragment;
    private JobsTaskElectricTestFragment electricTestFragment;
    private String ticketId;
    /**
     * List item passed in with the intent; its wfhts fill in a ticket whose detail response has
     * none.
     */
    private OperationJobsListBean.OperationJobsItem jobItem;
    private TicketDetailBean ticketDetail;
    private VehicleBean vehicleBean;
    /**
     * The two flags record that a response arrived, successful or not, and together gate
     * tryInitFragments.
     */
    private boolean vehicleLoaded;
    private boolean ticketLoaded;
    /**
     * Number of showLoading calls not yet matched by dismissLoading.
     */
    private int loadingCount = 0;

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_om_order_detail));
        tabTitles = new String[]{
        getString(R.string.nx_om_order_detail),
        getString(R.string.nx_om_treated_water),
        getString(R.string.nx_om_flow_chart),
        getString(R.string.nx_om_associated_alarm)};

        tabLayout = findViewById(R.id.tab_jobs_detail);
        viewPager = findViewById(R.id.vp_jobs_detail);
        viewPager.setNoScroll(true);

        showLoading();
        presenter.queryVehicle();
        requestTicketDetail();
    }



    /**
     * Finds the display name for the ticket's plate number: each vehicle entry is a list whose
     * element 0 is compared with getPlateNo and whose element 1 is returned. For example, data
     * [["A1","Van 3"]] with plate "A1" gives "Van 3". Returns "" when either response is missing,
     * when no entry matches, or when an entry has fewer than two elements.
     */
    private String getVehicleName() {
        if (vehicleBean == null || ticketDetail == null || vehicleBean.getData() == null) {
            return "";
        }
        for (List<String> vehicleInfo : vehicleBean.getData()) {
            if (vehicleInfo != null && vehicleInfo.size() >= 2) {
                if (vehicleInfo.get(0).equals(ticketDetail.getPlateNo())) {
                    return vehicleInfo.get(1);
                }
            }
        }
        return "";
    }

    private void setupViewPager() {
        vpAdapter = new MaintainceVpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps every page but the visible one alive off screen; with four fragments the limit is
        // 3, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        TabLayoutUtils.setTabsWithSizes(mContext, tabLayout, tabTitles, 16, 12);
    }

    /**
     * Runs after each of the two responses, in either order. A failed vehicle query still sets
     * vehicleLoaded, so only the ticket has to succeed; a failed ticket leaves ticketDetail null
     * and nothing is built.
     */
    private void tryInitFragments() {
        if (!vehicleLoaded || !ticketLoaded || ticketDetail == null) {
            return;
        }
        initFragment();
        setupViewPager();
    }

    private void requestTicketDetail() {
        showLoading();
        // ticketId comes from receiveIntent; if the intent bundle lacked it, the map carries a
        // null value.
        Map<String, Object> map = new HashMap<>();
        map.put("ticketId", ticketId);
        presenter.queryTicketDetail(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_operation_jobs_detail;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected JobTicketPresenter setPresenter() {
        return new JobTicketPresenter();
    }

    private void initFragment() {
        // Cleared first so that a rebuild after onNewIntent does not append a second set of pages.
        fragments.clear();
        Bundle argument = new Bundle();
        argument.putSerializable("key_ticket_detail", ticketDetail);
        // Needs vehicleBean loaded, which tryInitFragments guarantees has been answered before
        // this runs.
        argument.putString("key_ticket_vehicle_name", getVehicleName());
        detailFragment = OperationJobsDetailFragment.newInstance(argument);
        handledWaterFragment = OperationJobsHandledWaterFragment.newInstance(argument);
        flowChartFragment = OperationJobsFlowChartFragment.newInstance(argument);
        fragments.add(detailFragment);
        fragments.add(handledWaterFragment);
        fragments.add(flowChartFragment);


        // Bundle for the fourth tab, carrying the related task ids and the ticket id.
        Bundle relatedTaskArgument = new Bundle();
        relatedTaskArgument.putString("key_ticket_taskIds", ticketDetail.getRelationTaskId());
        relatedTaskArgument.putString("key_ticket_id", ticketDetail.getTicketId());
        relatedTaskArgument.putBoolean("key_ticket_new", false);
        // Type 1 gives the defect tab, 2 the alarm tab (with the alarm type added), 3 the fault
        // tab and 5 the station tab. Any other value, 4 included, falls to default and gives the
        // electric test tab; default sitting before case 5 does not change which case matches.
        switch (ticketDetail.getTicketType()) {
            case 1:
                defectFragment = JobsTaskDefectFragment.newInstance(relatedTaskArgument);
                fragments.add(defectFragment);
                tabTitles[3] = getString(R.string.nx_om_associated_defects);
                break;
            case 2:
                if (ticketDetail != null) {
                    relatedTaskArgument.putString("key_alarm_type", ticketDetail.getAlarmType());
                }
                alarmFragment = JobsTaskAlarmFragment.newInstance(relatedTaskArgument);
                fragments.add(alarmFragment);
                tabTitles[3] = getString(R.string.nx_om_associated_alarm);
                break;
            case 3:
                faultFragment = JobsTaskFaultFragment.newInstance(relatedTaskArgument);
                fragments.add(faultFragment);
                tabTitles[3] = getString(R.string.nx_om_associated_repair);
                break;
            default:
                electricTestFragment = JobsTaskElectricTestFragment.newInstance(relatedTaskArgument);
                fragments.add(electricTestFragment);
                tabTitles[3] = getString(R.string.nx_om_associated_electrical);
                break;
            case 5:
                stationFragment = JobsTaskStationFragment.newInstance(relatedTaskArgument);
                fragments.add(stationFragment);
                tabTitles[3] = getString(R.string.nx_om_associated_station);
                break;
        }

    }



    private void receiveIntent(Intent intent) {
        // The extras sit in a nested bundle under "b". Without it, ticketId and jobItem keep their
        // previous values.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            ticketId = bundle.getString("key_ticket_id");
            jobItem = (OperationJobsListBean.OperationJobsItem) bundle.getSerializable("key_job_bean");
        }
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        receiveIntent(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, and the new ticket id is read before
        // the detail request that uses it. vehicleLoaded is still true from the first load, so the
        // new ticket alone triggers the rebuild.
        setIntent(intent);
        receiveIntent(intent);
        requestTicketDetail();
    }

    /**
     * Calls are counted. The indicator is shown on the first call and hidden only when
     * dismissLoading brings the count back to 0. initView raises the count by two and onNewIntent
     * by one.
     */
    @Override
    public void showLoading() {
        loadingCount++;
        if (loadingCount == 1) {
            super.showLoading();
        }
    }

    @Override
    public void dismissLoading() {
        loadingCount--;
        if (loadingCount == 0) {
            super.dismissLoading();
        }
    }

    @Override
    public void showTicketInfo(TicketDetailBean ticketDetailBean) {
        // Set before the success check, so a failed response still counts as answered.
        ticketLoaded = true;
        if (ticketDetailBean.isSuccess()) {
            ticketDetail = ticketDetailBean;
            // Copies the operator list from the list item only when the detail has none, either
            // null or empty.
            if (null != jobItem && (null == ticketDetail.getWfhts() || ticketDetail.getWfhts().size() == 0)) {
                ticketDetail.setWfhts(jobItem.getWfhts());
            }
            tryInitFragments();
        }
    }

    @Override
    public void showTicketVehicle(VehicleBean vehicleBean) {
        vehicleLoaded = true;
        // Only a successful response is kept; otherwise vehicleBean stays null and getVehicleName
        // returns "".
        if (null != vehicleBean && vehicleBean.isSuccess()) {
            this.vehicleBean = vehicleBean;
        }
        tryInitFragments();
    }

    /**
     * Runs on the main thread; isInitEventBus returning true marks this screen for EventBus use.
     * Any CommonEvent with code TICKET_FINISH_DETAIL closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(CommonEvent eventCode) {
        if (eventCode.getEventCode() == EventBusConstant.TICKET_FINISH_DETAIL) {
            finish();
        }
    }
}
