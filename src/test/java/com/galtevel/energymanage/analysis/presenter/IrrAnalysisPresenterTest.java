/*
 * Tests IrrAnalysisPresenter by wiring it to a fake model that answers every request with whatever
 * JSON body the test last set, and to a view that records each callback as a short text event.
 * Each test sets model.body right before each presenter call, so the order of assignments and
 * calls pairs every request with its reply. The view is read right after each call, so the tests
 * rely on the reply reaching the callback before that call returns. The cases cover task polling,
 * the IRR detail, list parsing, failed or oddly shaped replies, and saving with the flag check.
 */
package com.galtevel.energymanage.analysis.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.bean.maintenance.StationBean;
import com.galtevel.energymanage.api.InvestmentDecisionModel;
import com.galtevel.energymanage.bean.irr.IRRAnalysisBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisSettingBean;
import com.galtevel.energymanage.view2.IRRAnalysisView;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IrrAnalysisPresenterTest {

    /** Answers every request with the next body and remembers the paths asked for. */
    static class FakeModel extends InvestmentDecisionModel {
        /**
         * Read anew on each answer, so changing it between presenter calls changes the reply;
         * every request made during one presenter call gets the same body.
         */
        String body;
        /**
         * Labels in request order; they differ from the method names, e.g. updateEAParamter logs
         * "flag" and getEAParamter logs "detail".
         */
        final List<String> calls = new ArrayList<>();

        void answer(String call, Callback callback) {
            calls.add(call);
            FakeReplies.answer(callback, body);
        }

        @Override
        public void getAnalysisTaskProgress(Map params, Callback callback) {
            answer("progress", callback);
        }

        @Override
        public void getAreaResult(Map params, Callback callback) {
            answer("list", callback);
        }

        @Override
        public void runEconomyAnalysisTask(Map params, Callback callback) {
            answer("run", callback);
        }

        @Override
        public void updateEAParamter(Map params, Callback callback) {
            answer("flag", callback);
        }

        @Override
        public void getEAParamter(Map params, Callback callback) {
            answer("detail", callback);
        }
    }

    /**
     * Logs callbacks under their own labels: setSubmitEnabled as "running", showProgress as
     * "flag", and showDeleteResult as "task" plus its three values, so a null progress or remark
     * prints as "null".
     */
    static class RecordingView implements IRRAnalysisView {
        final List<String> events = new ArrayList<>();
        /**
         * This and analysisData stay null until the presenter calls the matching show method,
         * which lets a test assert that nothing was shown.
         */
        List<IRRAnalysisBean> analysisList;
        Map<String, Object> analysisData;

        @Override
        public void setRefreshing(boolean refreshing) {
            events.add("refreshing " + refreshing);
        }

        @Override
        public void setSubmitEnabled(boolean submitEnabled) {
            events.add("running " + submitEnabled);
        }

        @Override
        public void showChartData(Map<String, Object> mapData) {
        }

        @Override
        public void showStationList(List<StationBean> stationList) {
        }

        @Override
        public void showAnalysisList(List<IRRAnalysisBean> list) {
            analysisList = list;
            events.add("list");
        }

        @Override
        public void showTableData(List<Map<String, String>> tableData) {
        }

        @Override
        public void showProgress(boolean show) {
            events.add("flag " + show);
        }

        @Override
        public void showSettingDetail(IRRAnalysisSettingBean analysisSettingBean, boolean showProgress) {
        }

        @Override
        public void showDeleteResult(boolean success, String progress, String remark) {
            events.add("task " + success + " " + progress + " " + remark);
        }

        @Override
        public void showAnalysisData(Map<String, Object> mapData) {
            analysisData = mapData;
            events.add("analysis");
        }

        @Override
        public void showSaveStatus(boolean success, String errorMsg) {
        }
    }

    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * call list, empty events and a null body.
     */
    private final FakeModel model = new FakeModel();
    private final RecordingView view = new RecordingView();

    /**
     * The model is set before the view is attached, and both are the shared fields that the tests
     * then inspect.
     */
    private IrrAnalysisPresenter presenter() {
        IrrAnalysisPresenter presenter = new IrrAnalysisPresenter();
        presenter.setModel(model);
        presenter.onViewAttached(view);
        return presenter;
    }

    @Test
    public void analysingStationIsPolledUntilItsTaskEndsAndItsResultIsShown() {
        IrrAnalysisPresenter presenter = presenter();
        Map<String, Object> params = new HashMap<>();
        params.put("stationCode", "NE=1");

        // The first poll replies that the task is still running at 40%, the second that it ended
        // with remark "done"; the empty remark leaves the trailing space in "task true 40% ".
        model.body = "{\"success\":true,\"data\":{\"task\":{\"running\":true,\"progress\":\"40%\",\"taskRemark\":\"\"}}}";
        presenter.queryUpdateTaskStatus(params);
        model.body = "{\"success\":true,\"data\":{\"task\":{\"running\":false,\"progress\":\"\",\"taskRemark\":\"done\"}}}";
        presenter.queryUpdateTaskStatus(params);
        model.body = "{\"success\":true,\"data\":{\"irr\":\"8.5\",\"staticPaybackPeriod\":\"6.2\"}}";
        presenter.queryIrrDetail(params);

        // Only the two polls add "task" events here; the detail reply shows up as analysisData
        // rather than as one of these first two entries.
        assertEquals("task true 40% ", view.events.get(0));
        assertEquals("task false  done", view.events.get(1));
        // Map values are Objects of whatever type the presenter parsed, so they are compared
        // through String.valueOf.
        assertEquals("8.5", String.valueOf(view.analysisData.get("irr")));
        assertEquals("6.2", String.valueOf(view.analysisData.get("staticPaybackPeriod")));
    }

    @Test
    public void updatePollOnlyTellsWhetherATaskIsRunning() {
        IrrAnalysisPresenter presenter = presenter();
        Map<String, Object> params = new HashMap<>();
        // With updateEAParamterEnable set, a poll reports through setSubmitEnabled ("running")
        // rather than showDeleteResult ("task"), as the expected events show.
        params.put("updateEAParamterEnable", true);

        model.body = "{\"success\":true,\"data\":{\"task\":{\"running\":true,\"progress\":\"10%\",\"taskRemark\":\"x\"}}}";
        presenter.queryUpdateTaskStatus(params);
        // Without "progress" the reply counts as not running.
        model.body = "{\"success\":true,\"data\":{\"task\":{\"running\":true}}}";
        presenter.queryUpdateTaskStatus(params);

        assertEquals("running true", view.events.get(0));
        assertEquals("running false", view.events.get(1));
        // Exactly two events proves neither poll triggered any other view callback.
        assertEquals(2, view.events.size());
    }

    @Test
    public void failedOrMalformedRepliesReachTheViewAsNothing() {
        IrrAnalysisPresenter presenter = presenter();
        Map<String, Object> params = new HashMap<>();

        // This failed reply serves both the status poll and the detail request; the list request
        // after it gets a reply whose data holds "rows" rather than "list".
        model.body = "{\"success\":false}";
        presenter.queryUpdateTaskStatus(params);
        presenter.queryIrrDetail(params);
        model.body = "{\"success\":true,\"data\":{\"rows\":[]}}";
        presenter.queryIrrList(params);

        // A failed poll still reaches the view, as not running with a null progress and a null
        // remark.
        assertEquals("task false null null", view.events.get(0));
        assertNull(view.analysisData);
        assertNull(view.analysisList);
    }

    @Test
    public void analysisListIsReadFromDataList() {
        IrrAnalysisPresenter presenter = presenter();
        // The first row gives buildCost as a JSON number while roi is text; the second row has no
        // buildCost at all.
        model.body = "{\"success\":true,\"data\":{\"list\":[{\"stationCode\":\"NE=1\",\"roi\":\"12.5\",\"buildCost\":3.5},"
                + "{\"stationCode\":\"NE=2\",\"roi\":\"9\"}]}}";

        presenter.queryIrrList(new HashMap<>());

        assertEquals(2, view.analysisList.size());
        assertEquals("NE=1", view.analysisList.get(0).getStationCode());
        assertEquals("12.5", view.analysisList.get(0).getRoi());
        assertEquals(3.5, view.analysisList.get(0).getBuildCost(), 1e-9);
        assertEquals("list", model.calls.get(0));
    }

    @Test
    public void savingStartsTheTaskAndTheFlagComesFromData() {
        IrrAnalysisPresenter presenter = presenter();

        // A null data on save still leads to "refreshing true" and the "run" request, and no
        // progress poll follows.
        model.body = "{\"success\":true,\"data\":null}";
        presenter.saveIrrSetting(new HashMap<>());
        model.body = "{\"success\":true,\"data\":false}";
        presenter.checkIrrFlag(new HashMap<>());
        // success is false but data is true, and the expected third event is "flag true", so the
        // flag follows data here.
        model.body = "{\"success\":false,\"data\":true}";
        presenter.checkIrrFlag(new HashMap<>());

        assertEquals("refreshing true", view.events.get(0));
        assertEquals("flag false", view.events.get(1));
        assertEquals("flag true", view.events.get(2));
        assertTrue(model.calls.contains("run"));
        assertFalse(model.calls.contains("progress"));
    }
}
