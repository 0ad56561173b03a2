/*
 * Runs the maintenance tab's flows from login onward: work orders and their steps, alarms with
 * their swipe menu, filters, kinds and map, faults, cleaning suggestions, IV scan tasks and
 * dispatch plans. Each test starts the server in the @Before method, logs in through logIn() and
 * runs step scripts on an AppStart. It then checks toasts, the top activity, adapter data or the
 * positions of views in the window. One test stops the server partway through and feeds the
 * add-plan screen an activity result directly, to reach a state the server would not give.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.add.AddDispatchPlanActivity;
import com.galtevel.energy.view.common.StationPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;

/** The maintenance tab's flows from the start: work orders, alarms and their filter, faults, IV scan tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaintenanceStartTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own StartTest and server.
     */
    private final StartTest stand = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        stand.startTheServer();
    }

    @After
    public void stopTheServer() {
        stand.stopTheServer();
    }

    @Test
    public void aNewWorkOrderIsRefusedWithoutItsDescriptionThenSavedAndListed() {
        AppStart start = logIn(stand.start());
        // Both time pickers are confirmed with btnSubmit, but no description is typed, so
        // submitting must give the nx_om_task_desc_empty toast while the form stays open.
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name operation jobs;wait:3000;"
                + "tap:iv_maintenance_add;wait:2000;tap:tv_jobs_type;tap:Om defect order;tap:tv_start_time;tap:btnSubmit;tap:tv_end_time;tap:btnSubmit;tap:tv_submit");
        assertEquals(start.top().getString(com.huawei.solarsafe.R.string.nx_om_task_desc_empty), start.toast());
        // Only the fields still missing are filled in on the open form. Moving to the alarm
        // sub-tab and back makes the jobs list load again, so the new order is looked for in a
        // fresh list.
        start.run("type:emojiet_content#3=Swap the fan of INV-02;tap:tv_jobs_task_add;wait:3000;tap:checkbox;tap:tv_confirm;wait:2000;"
                + "tap:rl_executive_personal;wait:3000;tap:Plant Operator;tap:rl_confirm;wait:1000;type:emojiet_content#1=Please replace it;"
                + "tap:tv_submit;wait:2000;tap:Maintaince tab name alarm;wait:1000;tap:Maintaince tab name operation jobs");
        assertTrue(start.top() instanceof NxMainActivity);
        assertTrue(StartTest.showsSoon(start, "Swap the fan of INV-02"));
    }

    @Test
    public void aJobInItsHandlingStepIsSubmittedToItsConfirmation() {
        AppStart start = logIn(stand.start());
        // In the handling step, rb_ticket_handle_2 is chosen and a person is picked before
        // submitting; reopening the job afterwards reads its new state from its detail.
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name operation jobs;wait:3000;"
                + "tap:Tighten the DC connectors of string 4;wait:3000;tap:tv_submit;wait:2000;type:emojiet_content=Connectors tightened;"
                + "tap:rb_ticket_handle_2;tap:tv_choose_person;wait:3000;tap:Plant Operator;tap:rl_confirm;wait:1000;tap:tv_submit;wait:3000");
        assertEquals(start.top().getString(com.huawei.solarsafe.R.string.submit_ok), start.toast());
        start.run("tap:Tighten the DC connectors of string 4;wait:3000");
        TextView state = start.top().findViewById(com.huawei.solarsafe.R.id.tv_ticket_state);
        assertEquals(start.top().getString(com.huawei.solarsafe.R.string.to_be_determined), state.getText().toString());
    }

    @Test
    public void anAlarmIsAcknowledgedFromItsRowsSwipeMenu() {
        AppStart start = logIn(stand.start());
        // the row's menu (clear, confirm) lies beyond its right edge until the row is swiped left
        start.run("tap:rb_main_maintaince;wait:2000;swipe:String reverse connection;tap:tv_confirm_alarm;tap:button1;wait:2000");
        // The first laid-out row is expected to be the alarm that was just confirmed; its name and
        // its state label are both checked.
        View row = ((RecyclerView) start.top().findViewById(com.huawei.solarsafe.R.id.rlv_alarm)).getChildAt(0);
        assertEquals("String reverse connection", ((TextView) row.findViewById(com.huawei.solarsafe.R.id.tv_alarm_name)).getText().toString());
        assertEquals(start.top().getString(com.huawei.solarsafe.R.string.nx_alarm_status_confirmed),
                ((TextView) row.findViewById(com.huawei.solarsafe.R.id.tv_alarm_state)).getText().toString());
    }

    @Test
    public void aFaultAddedIsListedAndItsRowOpensItsDetail() {
        AppStart start = logIn(stand.start());
        // After the fault is submitted, the filter is opened and confirmed to reload the list, and
        // whole_view opens the first row's detail.
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name task man;wait:3000;tap:ll_fault;wait:2000;"
                + "tap:iv_maintenance_add;wait:3000;tap:sblx_tv;tap:Inverter;wait:2000;tap:fxsj_tv;tap:btnSubmit;"
                + "type:gzms_et=AC breaker trips at noon;tap:submit_btn;wait:3000;tap:iv_filter;tap:confirm_tv;wait:3000;tap:whole_view;wait:3000");
        assertTrue(start.top() instanceof com.galtevel.energy.view.maintenance.fault.FaultDetailActivity);
        assertEquals("AC breaker trips at noon", ((TextView) start.top().findViewById(com.huawei.solarsafe.R.id.gzms_et)).getText().toString());
    }

    @Test
    public void aFaultDeletedFromItsDetailClosesTheDetail() {
        AppStart start = logIn(stand.start());
        // The detail is expected to close after the fault is cleared and the btn_pos dialog is
        // confirmed, leaving the main activity on top.
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name task man;wait:3000;tap:ll_fault;wait:2000;"
                + "tap:whole_view;wait:3000;tap:rl_clear_fault;tap:btn_pos;wait:3000");
        assertTrue(start.top() instanceof NxMainActivity);
    }

    @Test
    public void anAlarmFilterOfOneLevelListsOnlyAlarmsOfThatLevel() {
        AppStart start = logIn(stand.start());
        // the popup's Confirm lies below its lists: it is reached on the screen
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name operation jobs;wait:2000;tap:Maintaince tab name alarm;wait:1000;"
                + "tap:iv_filter;wait:1000;tap:Push alarm level seriousness;tap:tv_confirm;wait:2000");
        // The list is checked for at least one row first, so that the loop below cannot pass while
        // checking nothing.
        RecyclerView list = start.top().findViewById(com.huawei.solarsafe.R.id.rlv_alarm);
        assertTrue(list.getChildCount() > 0);
        // getChildCount covers only the rows laid out on screen, so only those rows' levels are
        // compared with the serious label.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(start.top().getString(com.huawei.solarsafe.R.string.nx_alarm_level_serious),
                    ((TextView) list.getChildAt(i).findViewById(com.huawei.solarsafe.R.id.tv_alarm_level)).getText().toString());
        }
    }

    @Test
    public void theAlarmSwitchShowsTheEarlyWarningsThenTheAlarmQueryWithItsFilter() {
        AppStart start = logIn(stand.start());
        // On the early-warning view, neither the alarm list nor its filter icon may be shown; the
        // statistics view hides the filter as well.
        start.run("tap:rb_main_maintaince;wait:2000;tap:Early warning;wait:3000");
        assertTrue(StartTest.showsSoon(start, "String current low"));
        assertFalse(start.shows("rlv_alarm"));
        assertFalse(start.shows("iv_filter"));
        start.run("tap:Alarm statistics;wait:3000");
        assertTrue(start.shows("Om top5 fault station") && start.shows("Om alarm total") && !start.shows("iv_filter"));
        start.run("tap:Alarm query;wait:2000");
        assertTrue(start.shows("rlv_alarm") && start.shows("iv_filter"));
    }

    @Test
    public void aCompletedJobsDetailOffersNoStepButtons() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name operation jobs;wait:3000;tap:Reset the logger;wait:3000");
        assertTrue(start.top() instanceof com.galtevel.energy.view.maintenance.operationJobs.OperationJobsDetailActivity);
        // isShown is false when the view or any of its ancestors is hidden, so each of the three
        // step buttons must be out of sight.
        for (int id : new int[] {com.huawei.solarsafe.R.id.tv_back, com.huawei.solarsafe.R.id.tv_handover, com.huawei.solarsafe.R.id.tv_submit}) {
            assertFalse(start.top().findViewById(id).isShown());
        }
    }

    @Test
    public void aPlantPickedInTheCleaningSearchsTreeAndConfirmedNarrowsTheSuggestions() {
        AppStart start = logIn(stand.start());
        // the picker's buttons read Cancel and Confirm (they read Button1 and Button2)
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name smart diagnosls;wait:2000;tap:ll_clean_suggest;wait:2000;"
                + "tap:iv_search;wait:1000;tap:station_tree;wait:3000;tap:Hillcrest Rooftop PV;tap:Confirm;wait:3000");
        // The adapter's item count covers every suggestion, on screen or not; exactly one must
        // remain after the plant is picked.
        RecyclerView list = start.top().findViewById(com.huawei.solarsafe.R.id.cleaning_suggest);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Hillcrest Rooftop PV", ((TextView) list.getChildAt(0).findViewById(com.huawei.solarsafe.R.id.station_name)).getText().toString());
    }

    @Test
    public void aScanningIvTaskIsCanceledAndAFinishedOnesDetailComparesItsStringsCurves() {
        AppStart start = logIn(stand.start());
        // Cancelling the scanning task must show the iv_canceld text. The finished task's detail
        // must then plot three data sets in its comparison chart.
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name smart diagnosls;wait:2000;tap:ll_iv_curve;wait:2000;"
                + "tap:bt_cancel_scan;wait:2000");
        assertTrue(StartTest.showsSoon(start, start.top().getString(com.huawei.solarsafe.R.string.iv_canceld)));
        start.run("tap:bt_scan_detail;wait:3000");
        assertTrue(start.top() instanceof com.huawei.solarsafe.view.maintaince.ivcurve.IvCurveComparedActivity);
        com.github.mikephil.charting.charts.LineChart chart = start.top().findViewById(com.huawei.solarsafe.R.id.chart_ivcurev_compared);
        assertEquals(3, chart.getData().getDataSetCount());
    }

    @Test
    public void theAlarmKindsOfTheUsersRightsFilterTheAlarms() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_maintaince;wait:2000;tap:Alarm type communication;wait:3000");
        // The adapter data is counted rather than the children, so alarms below the visible rows
        // also count towards the 3.
        RecyclerView list = start.top().findViewById(com.huawei.solarsafe.R.id.rlv_alarm);
        java.util.List<?> alarms = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(3, alarms.size());
        assertEquals("Communication interrupted", ((TextView) list.getChildAt(0).findViewById(com.huawei.solarsafe.R.id.tv_alarm_name)).getText().toString());
    }

    @Test
    public void anElectricTestWorkOrderIsSavedWithItsTestAndListed() {
        AppStart start = logIn(stand.start());
        // With the electric test order type, the task list must offer the transformer insulation
        // test but not the PCS feeder relay test before the order is saved.
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name operation jobs;wait:3000;tap:iv_maintenance_add;wait:2000;"
                + "tap:tv_jobs_type;tap:Om electric order;tap:tv_start_time;tap:btnSubmit;tap:tv_end_time;tap:btnSubmit;"
                + "type:emojiet_content#3=Test the transformer insulation;tap:tv_jobs_task_add;wait:3000;tap:checkbox;tap:tv_confirm;wait:2000");
        assertTrue(start.shows("Insulation test of the main transformer"));
        assertFalse(start.shows("Relay protection test of the PCS feeder"));
        start.run("tap:rl_executive_personal;wait:3000;tap:Plant Operator;tap:rl_confirm;wait:1000;type:emojiet_content#1=Please run the test;"
                + "tap:tv_submit;wait:3000");
        assertTrue(start.top() instanceof NxMainActivity);
        assertTrue(StartTest.showsSoon(start, "Test the transformer insulation"));
    }

    @Test
    public void aFollowOrderIsSavedWithItsPlantListedAndOpened() {
        AppStart start = logIn(stand.start());
        // app_ticket_follow makes the follow order a new order's first type; its tasks are plants
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name operation jobs;wait:3000;tap:iv_maintenance_add;wait:2000;"
                + "tap:tv_start_time;tap:btnSubmit;tap:tv_end_time;tap:btnSubmit;type:emojiet_content#3=Follow up the meter readings;"
                + "tap:tv_jobs_task_add;wait:3000;tap:Lakeview Storage Plant;tap:tv_confirm;wait:2000;tap:rl_executive_personal;wait:3000;"
                + "tap:Plant Operator;tap:rl_confirm;wait:1000;type:emojiet_content#1=Please follow it up;tap:tv_submit;wait:3000;"
                + "tap:Follow up the meter readings;wait:3000;next;next;next;wait:3000");
        assertTrue(start.shows("Om follow order"));
        assertTrue(start.shows("3 Lake Road"));
    }

    @Test
    public void anAlarmTurnedIntoAWorkOrderIsSavedAndListed() {
        AppStart start = logIn(stand.start());
        // tv_to_jobs opens the new work order form from the alarm view. Once saved, the order must
        // appear in the operation jobs list.
        start.run("tap:rb_main_maintaince;wait:2000;tap:tv_to_jobs;wait:3000;tap:tv_start_time;tap:btnSubmit;tap:tv_end_time;tap:btnSubmit;"
                + "type:emojiet_content#3=Check the grid connection;tap:rl_executive_personal;wait:3000;tap:Plant Operator;tap:rl_confirm;wait:1000;"
                + "type:emojiet_content#1=Look at the breaker;tap:tv_submit;wait:2000;tap:Maintaince tab name operation jobs;wait:3000");
        assertTrue(StartTest.showsSoon(start, "Check the grid connection"));
    }

    /** A dispatch plan whose plant list did not load and whose plant pick came back without one plant is refused for its plant. */
    @Test
    public void aDispatchPlanWithoutAPickedPlantIsRefused() {
        AppStart start = logIn(stand.start());
        // The plan list opens while the server is still up; the server is stopped after that, so
        // the add screen's plant list cannot load.
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name task man;wait:3000;tap:ll_plan;wait:2000");
        stand.stopTheServer();
        start.run("tap:iv_maintenance_add;wait:3000;tap:tv_add_dispatch_plan_select_date;tap:btnSubmit;"
                + "tap:tv_add_dispatch_plan_start_date;tap:btnSubmit;tap:tv_add_dispatch_plan_end_date;tap:btnSubmit");
        // An empty list is stored under the picker's key, and onActivityResult is called directly
        // with 21 and 21, which AddDispatchPlanActivity receives as the picker coming back with no
        // plant.
        DataHolder.getInstance().setData(StationPickerActivity.stationPickKey, new ArrayList<DomainStaResBean.DataBean>());
        ((AddDispatchPlanActivity) start.top()).onActivityResult(21, 21, new Intent());
        // showedToast looks at every toast shown, not only the last one, so the required-items
        // toast is still found when a later toast replaces it.
        start.run("tap:btn_dispatch_plan_submit_btn;wait:2000");
        // the stopped server's net error toast may come after it
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(start.top().getString(com.huawei.solarsafe.R.string.nx_shortcut_checkRequiredItems)));
    }

    @Test
    public void theMapZoomedInByDoubleTapsListsThePlantOfTheMarkerTapped() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name map;wait:3000");
        // The map counts three plants before zooming in.
        assertEquals("3", ((TextView) start.top().findViewById(com.huawei.solarsafe.R.id.tv_station_total)).getText().toString());
        // String.join builds "doubletap:dis_map;…" ten times over; after those ten double taps, a
        // single tap on the map opens the bottom list.
        start.run(String.join(";", java.util.Collections.nCopies(10, "doubletap:dis_map")) + ";tap:dis_map;wait:3000");
        View row = ((RecyclerView) start.top().findViewById(com.huawei.solarsafe.R.id.bottom_content)).getChildAt(0);
        assertEquals("Hillcrest Rooftop PV", ((TextView) row.findViewById(com.huawei.solarsafe.R.id.tv_station_name)).getText().toString());
        assertTrue(row.isShown());
    }

    /** The maintenance tab's title bar on top, the sub-tabs under it; the alarm query lists its alarms one below another (an alarm row included at the list's foot took the space: one alarm at a time). */
    @Test
    public void theAlarmQueryListsItsAlarmsOneBelowAnother() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_maintaince;wait:3000");
        RecyclerView list = start.top().findViewById(com.huawei.solarsafe.R.id.rlv_alarm);
        // The second row must start above the list's bottom edge. For example, with the list at
        // 300 and 1200 high, the second row's top must be below 1500. This means at least two
        // alarms fit in view together.
        assertTrue(list.getChildCount() >= 2 && top(list.getChildAt(1)) < top(list) + list.getHeight());
        // the title bar with its icons on top, the sub-tabs under it
        View title = start.top().findViewById(com.huawei.solarsafe.R.id.rl_title);
        // The comparison uses window coordinates, so the title bar, the tab bar and the list can
        // sit in different parents.
        assertTrue(top(title) < top(start.top().findViewById(com.huawei.solarsafe.R.id.tab_bar)) && top(start.top().findViewById(com.huawei.solarsafe.R.id.tab_bar)) < top(list));
    }

    /** The cleaning suggestions' filter reads All, Suggest clean and Not suggest clean; the last lists only the plant not to clean. */
    @Test
    public void theCleaningFiltersNotSuggestCleanListsOnlyThePlantsNotToClean() {
        AppStart start = logIn(stand.start());
        start.run("tap:rb_main_maintaince;wait:2000;tap:Maintaince tab name smart diagnosls;wait:2000;tap:ll_clean_suggest;wait:2000;tap:iv_filter;wait:500");
        // The second radio button of the filter popup must be visible and read Suggest clean.
        TextView suggest = start.top().findViewById(com.huawei.solarsafe.R.id.clean_radio2);
        assertTrue(suggest.isShown() && "Suggest clean".contentEquals(suggest.getText()));
        start.run("tap:Not suggest clean;wait:3000");
        RecyclerView list = start.top().findViewById(com.huawei.solarsafe.R.id.cleaning_suggest);
        // After the pick, the popup's radio button is hidden again and exactly one row is laid out
        // in the list.
        assertTrue(list.getChildCount() == 1 && !suggest.isShown());
        assertEquals("Hillcrest Rooftop PV", ((TextView) list.getChildAt(0).findViewById(com.huawei.solarsafe.R.id.station_name)).getText().toString());
    }

    /**
     * getLocationInWindow fills the x and y of the view's top-left corner in window coordinates;
     * only y, at index 1, is returned.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** Logged in; the notice after the login shows only the first time in this JVM. */
    private static AppStart logIn(AppStart start) {
        // After login, the btn_pos notice appears only the first time in this JVM, so it is tapped
        // only while the main activity is not yet on top.
        StartTest.toTheLoginScreen(start);
        start.run(StartTest.LOG_IN);
        if (!(start.top() instanceof NxMainActivity)) {
            start.run("tap:btn_pos");
        }
        // The wait comes after the notice is handled, whichever way the login went, before the
        // tests start their own scripts.
        start.run("wait:2000");
        return start;
    }
}
