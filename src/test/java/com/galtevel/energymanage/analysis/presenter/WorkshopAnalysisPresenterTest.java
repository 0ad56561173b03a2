/*
 * Checks how WorkshopAnalysisPresenter turns replies from three PlantEnergyAnalysisModel queries
 * into calls on WorkshopAnalysisView. FakeModel overrides those queries to note which one ran and
 * hands the test's body string to the callback through FakeReplies. RecordingView logs each view
 * call in order, with its time argument, and keeps the last list of each kind. Each test sets the
 * body before querying and asserts straight after, so it relies on the reply having reached the
 * view by the time the query returns.
 */
package com.galtevel.energymanage.analysis.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtevel.energymanage.api.PlantEnergyAnalysisModel;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBean;
import com.galtevel.energymanage.bean.workshop.WorkshopAnalysisBeanCopy;
import com.galtevel.energymanage.bean.workshop.WorkshopContrastBean;
import com.galtevel.energymanage.view2.WorkshopAnalysisView;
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
public class WorkshopAnalysisPresenterTest {

    /**
     * Only the three overridden queries are answered. path keeps just the label of the latest one,
     * so a test making several queries can check only the last.
     */
    static class FakeModel extends PlantEnergyAnalysisModel {
        String body;
        String path;

        void answer(String path, Callback callback) {
            this.path = path;
            FakeReplies.answer(callback, body);
        }

        @Override
        public void getPlantContrastAnalysis(Map params, Callback callback) {
            answer("contrast", callback);
        }

        @Override
        public void getPlantDevAllEnergyConsumptionByTime(Map params, Callback callback) {
            answer("byTime", callback);
        }

        @Override
        public void getPlantDevAllEnergyConsumptionPerUnit(Map params, Callback callback) {
            answer("perUnit", callback);
        }
    }

    /**
     * plain and copy are each written by two view methods, so the event list is what tells which
     * method filled them.
     */
    static class RecordingView implements WorkshopAnalysisView {
        final List<String> events = new ArrayList<>();
        List<WorkshopAnalysisBean> plain;
        List<WorkshopAnalysisBeanCopy> copy;
        List<WorkshopContrastBean> contrast;

        @Override
        public void showContrastList(List<WorkshopContrastBean> list) {
            contrast = list;
            events.add("contrast");
        }

        @Override
        public void showCopyChart(List<WorkshopAnalysisBeanCopy> result, String time) {
            copy = result;
            // The time is quoted so that an empty string shows as '' in the event, which the tests
            // check for.
            events.add("copyChart '" + time + "'");
        }

        @Override
        public void showAnalysisSummary(List<WorkshopAnalysisBean> result) {
            plain = result;
            events.add("summary");
        }

        @Override
        public void showCopyAnalysis(List<WorkshopAnalysisBeanCopy> result, String time) {
            copy = result;
            events.add("copyAnalysis '" + time + "'");
        }

        @Override
        public void showWorkshopAnalysis(List<WorkshopAnalysisBean> result) {
            plain = result;
            events.add("analysis");
        }
    }

    private final FakeModel model = new FakeModel();
    private final RecordingView view = new RecordingView();

    /**
     * The model is set and the view attached before any query, so replies have somewhere to go.
     */
    private WorkshopAnalysisPresenter presenter() {
        WorkshopAnalysisPresenter presenter = new WorkshopAnalysisPresenter();
        presenter.setModel(model);
        presenter.onViewAttached(view);
        return presenter;
    }

    @Test
    public void analysisByTimeArrivesInBothShapesPlainFirst() {
        // Two rows: 12.5 should reach the plain bean as the double 12.5 and the copy bean as the
        // text "12.5", and both rows should reach the copy list.
        model.body = "{\"success\":true,\"data\":[{\"productNumber\":12.5},{\"productNumber\":3}]}";

        presenter().queryWorkshopAnalysis(new HashMap<>());

        assertEquals("byTime", model.path);
        assertEquals("analysis", view.events.get(0));
        assertEquals("copyChart ''", view.events.get(1));
        assertEquals(12.5, view.plain.get(0).getProductNumber(), 1e-9);
        assertEquals("12.5", view.copy.get(0).getProductNumber());
        assertEquals(2, view.copy.size());
    }

    @Test
    public void perUnitAnswerFillsTheSummaryThenTheTable() {
        // The integer 7 reads back as 7.0 in the plain bean given to showAnalysisSummary.
        model.body = "{\"success\":true,\"data\":[{\"productNumber\":7}]}";

        presenter().queryWorkshopCopy(new HashMap<>());

        assertEquals("perUnit", model.path);
        assertEquals("summary", view.events.get(0));
        assertEquals("copyAnalysis ''", view.events.get(1));
        assertEquals(7.0, view.plain.get(0).getProductNumber(), 1e-9);
    }

    @Test
    public void failureOrDataThatIsNoArrayGivesOnlyTheFirstCallbackNull() {
        WorkshopAnalysisPresenter presenter = presenter();
        model.body = "{\"success\":false,\"data\":[]}";
        presenter.queryWorkshopAnalysis(new HashMap<>());
        model.body = "{\"success\":true,\"data\":{\"productNumber\":1}}";
        presenter.queryWorkshopCopy(new HashMap<>());
        presenter.queryContrastList(new HashMap<>());

        assertEquals("analysis", view.events.get(0));
        assertEquals("summary", view.events.get(1));
        assertEquals("contrast", view.events.get(2));
        assertEquals(3, view.events.size());
        assertNull(view.plain);
        assertNull(view.contrast);
    }
}
