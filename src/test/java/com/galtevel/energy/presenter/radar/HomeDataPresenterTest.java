/*
 * Checks the home data presenter's limit requests and its grouped signal loading through a
 * FakeModel with a set reply. One RecordingView implements all three view interfaces, so every
 * presenter callback is recorded in a single place. The static HomeDataPresenter.domainId is
 * cleared in setUp because loadGroupSignals writes it and it keeps its value from one test to the
 * next. The group tests pin down how keys "1" to "11" of groupSignalVal map onto a fixed list of
 * eleven positions, and what happens when key "1" is absent.
 */
package com.galtevel.energy.presenter.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtevel.api.monitor.SignalLimitModel;
import com.galtevel.energy.bean.DataLimitCodeBean;
import com.galtevel.energy.bean.IntelligentWarnListBean;
import com.galtevel.energy.bean.SinglePointInfo;
import com.galtevel.energy.contract.home.HomeFlagView;
import com.galtevel.energy.contract.home.HomeView;
import com.galtevel.energy.contract.home.IntelligentWarnView;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeDataPresenterTest {

    /**
     * Answers every call with a fixed body through the callback's own parsing, or fails it.
     */
    static class FakeModel extends SignalLimitModel {
        /**
         * JSON text the callback parses as the answer.
         */
        String body;
        /**
         * When true the reply takes the failing path instead of parsing body.
         */
        boolean fail;
        /**
         * Last map sent to the model, stored before the callback runs.
         */
        Map sent;

        private void answer(Map map, Callback callback) {
            sent = map;
            FakeReplies.answer(callback, body, fail);
        }

        @Override
        public void addSignalLimit(Map map, Callback callback) {
            answer(map, callback);
        }

        @Override
        public void queryDevSignalYCAndYMModel(Map map, Callback callback) {
            answer(map, callback);
        }

        @Override
        public void updateRuleState(Map map, Callback callback) {
            answer(map, callback);
        }
    }

    static class RecordingView implements HomeView, IntelligentWarnView, HomeFlagView {
        /**
         * Argument of onLimitAdded, where submitDataLimit reports the server's success flag.
         */
        Boolean loadingVisible;
        /**
         * Argument of onLimitDeleted, where deleteLimit reports whether the delete worked.
         */
        Boolean deleted;
        /**
         * Last grouped points shown; null after a failed answer.
         */
        List<List<SinglePointInfo>> points;
        /**
         * Counts showSinglePoints calls, so the failure test can tell a null result from no call.
         */
        int pointCalls;

        @Override
        public void onLimitAdded(boolean visiable) {
            loadingVisible = visiable;
        }

        @Override
        public void showStationAdapters(List<StationFilter> result) {
        }

        @Override
        public void showSinglePoints(List<List<SinglePointInfo>> result) {
            points = result;
            pointCalls++;
        }

        @Override
        public void showDataLimitCode(DataLimitCodeBean result) {
        }

        @Override
        public void onLimitDeleted(boolean visiable) {
            deleted = visiable;
        }

        @Override
        public void showWarnList(IntelligentWarnListBean result, boolean isClear) {
        }

        @Override
        public void onLimitUpdated(boolean isClear) {
        }
    }

    private HomeDataPresenter presenter;
    private FakeModel model;
    private RecordingView view;

    @Before
    public void setUp() {
        // Cleared first because an earlier test may have left another value in this static field.
        HomeDataPresenter.domainId = "";
        presenter = new HomeDataPresenter();
        model = new FakeModel();
        presenter.setModel(model);
        view = new RecordingView();
        presenter.onViewAttached(view);
    }

    @Test
    public void submittedLimitShowsTheServersSuccessFlag() {
        // success true with failCode 0 must show true.
        model.body = "{\"success\":true,\"failCode\":0}";
        Map<String, Object> params = new HashMap<>();
        params.put("devSignalID", "u_a");
        presenter.submitDataLimit(params);

        assertEquals("u_a", model.sent.get("devSignalID"));
        assertTrue(view.loadingVisible);

        // success false must show false, even though data carries a message key.
        model.body = "{\"success\":false,\"failCode\":0,\"data\":\"Msg.dataLimit.ruleNotSatisfied\"}";
        presenter.submitDataLimit(params);
        assertFalse(view.loadingVisible);
    }

    @Test
    public void deletingALimitReportsWhetherItWorked() {
        model.body = "{\"success\":true,\"failCode\":0}";
        Map<String, String> params = new HashMap<>();
        params.put("ids", "12");
        presenter.deleteLimit(params);

        assertEquals("12", model.sent.get("ids"));
        assertTrue(view.deleted);
    }

    @Test
    public void groupsOneToElevenKeepTheirPositions() {
        // Key "1" holds one point and key "3" holds two, while domainId "9" is copied into the
        // static field.
        model.body = "{\"success\":true,\"data\":{\"domainId\":\"9\",\"groupSignalVal\":"
                + "{\"1\":[{}],\"3\":[{},{}]}}}";
        presenter.loadGroupSignals(new HashMap<>());

        assertEquals("9", HomeDataPresenter.domainId);
        // Eleven positions come back even though only two keys were sent, so each missing group is
        // an empty list and never null. Key "1" lands at index 0 with size 1, the absent key "2"
        // at index 1 with size 0, and key "3" at index 2 with size 2.
        assertEquals(11, view.points.size());
        assertEquals(1, view.points.get(0).size());
        assertEquals(0, view.points.get(1).size());
        assertEquals(2, view.points.get(2).size());
    }

    @Test
    public void withoutGroupOneOnlyGroupElevenIsRead() {
        // There is no key "1". Key "2" has one point, yet index 1 must stay empty, and key "11"
        // with three points must land at index 10.
        model.body = "{\"success\":true,\"data\":{\"groupSignalVal\":{\"2\":[{}],\"11\":[{},{},{}]}}}";
        presenter.loadGroupSignals(new HashMap<>());

        assertEquals(11, view.points.size());
        assertEquals(0, view.points.get(1).size());
        assertEquals(3, view.points.get(10).size());
    }

    @Test
    public void failedGroupAnswerClearsThePoints() {
        // success false must call the view once, with null, rather than with eleven empty lists.
        model.body = "{\"success\":false}";
        presenter.loadGroupSignals(new HashMap<>());

        assertEquals(1, view.pointCalls);
        assertNull(view.points);
    }
}
