/*
 * Drives the three fetches of EnergyHomePresenter through a DashboardSummaryModel subclass that
 * logs each request path and answers every call with the test's body string, and records what
 * StationInfoView receives. The tests cover how station data is split into power, water and gas
 * beans, how the device count falls back to zero, and how the planning year list reaches the view
 * as floats.
 */
package com.galtevel.energymanage.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.galtevel.energymanage.bean.home.SuggestionListBean;
import com.galtevel.energymanage.home.view.StationInfoView;
import com.galtevel.energymanage.model.analysis.DashboardSummaryModel;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The energy station page: usage of electricity, water and gas, device count and planned use. */
@RunWith(RobolectricTestRunner.class)
public class EnergyHomePresenterTest {

    static class FakeModel extends DashboardSummaryModel {
        String body;
        /**
         * asked grows with each call within a test, so its indices follow call order; each test
         * gets a new list with its own test instance.
         */
        final List<String> asked = new ArrayList<>();

        void answer(String path, Callback callback) {
            asked.add(path);
            FakeReplies.answer(callback, body);
        }

        @Override
        public void getRealTableData(Map param, Callback callback) {
            answer("realHistory/getRealTableData", callback);
        }

        @Override
        public void getDashboardSummaryStatistics(Map param, Callback callback) {
            answer("dashboard/getDashboardSummaryStatistics", callback);
        }

        @Override
        public void getEnergyUsePlanning(Map param, Callback callback) {
            answer("homePage/getEnergyUsePlanning", callback);
        }
    }

    static class RecordingView implements StationInfoView {
        StationInfoBean power;
        StationInfoBean water;
        StationInfoBean gas;
        /**
         * Starts at -1 so that a later 0 shows setStationCount was called with zero.
         */
        int count = -1;
        List<Float> scores;

        @Override
        public void showStationInfo(StationInfoBean bean1, StationInfoBean bean2, StationInfoBean bean3) {
            power = bean1;
            water = bean2;
            gas = bean3;
        }

        @Override
        public void setStationCount(int data) {
            count = data;
        }

        /**
         * Suggestion lists are not recorded; no test here checks them.
         */
        @Override
        public void showSuggestionList(SuggestionListBean bean) {
        }

        @Override
        public void showSuggestionScores(List<Float> list) {
            scores = list;
        }
    }

    private final FakeModel model = new FakeModel();
    private final RecordingView view = new RecordingView();

    private EnergyHomePresenter presenter() {
        EnergyHomePresenter presenter = new EnergyHomePresenter();
        presenter.setModel(model);
        presenter.onViewAttached(view);
        return presenter;
    }

    @Test
    public void waterAndGasAreShownOnlyWhenTheStationReportsBoth() {
        EnergyHomePresenter presenter = presenter();
        // All three keys are present: integers such as 3 and 8 read back as the doubles 3.0 and
        // 8.0.
        model.body = "{\"success\":true,\"data\":{\"power\":{\"day\":[120.5,60.2]},\"water\":{\"day\":[3,1.5]},\"gas\":{\"day\":[8,4]}}}";
        presenter.fetchStationInfo(new HashMap<>());

        assertEquals(Arrays.asList(120.5, 60.2), view.power.getDay());
        assertEquals(Arrays.asList(3.0, 1.5), view.water.getDay());
        assertEquals(Arrays.asList(8.0, 4.0), view.gas.getDay());

        // Without gas, the assertions below expect both water and gas to be passed as null,
        // although water is in the reply, while power is still shown.
        model.body = "{\"success\":true,\"data\":{\"power\":{\"day\":[10,5]},\"water\":{\"day\":[3,1.5]}}}";
        presenter.fetchStationInfo(new HashMap<>());

        assertEquals(Arrays.asList(10.0, 5.0), view.power.getDay());
        assertNull(view.water);
        assertNull(view.gas);
        // The second fetch of this test went to the summary statistics path, which is why it sits
        // at index 1.
        assertEquals("dashboard/getDashboardSummaryStatistics", model.asked.get(1));
    }

    @Test
    public void deviceCountIsTheTotalOfTheRealTimeTableAndZeroOtherwise() {
        EnergyHomePresenter presenter = presenter();
        // A total of 12 reaches setStationCount as 12; the next reply has no total and gives 0.
        model.body = "{\"success\":true,\"data\":{\"total\":12,\"list\":[]}}";
        presenter.fetchStationTotal(new HashMap<>());
        assertEquals(12, view.count);

        model.body = "{\"success\":true,\"data\":{}}";
        presenter.fetchStationTotal(new HashMap<>());
        assertEquals(0, view.count);
    }

    @Test
    public void plannedUseComesAsTheYearList() {
        EnergyHomePresenter presenter = presenter();
        // 1.5, 2 and 87.25 arrive as Float values, each exactly representable, so the list
        // compares equal.
        model.body = "{\"success\":true,\"data\":{\"year\":[1.5,2,87.25]}}";
        presenter.fetchYearlyValues(new HashMap<>());

        assertEquals(Arrays.asList(1.5f, 2f, 87.25f), view.scores);
        assertEquals("homePage/getEnergyUsePlanning", model.asked.get(0));
    }
}
