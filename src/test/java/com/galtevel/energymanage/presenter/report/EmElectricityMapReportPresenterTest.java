/*
 * Feeds EmElectricityMapReportPresenter a two-row usage list through a UsageDataModel subclass and
 * checks the rows of the report bean given to the view. The subclass keeps the parameter map it
 * receives, so the test can see that timeType went out with the request.
 */
package com.galtevel.energymanage.presenter.report;

import static org.junit.Assert.assertEquals;

import com.galtevel.energymanage.bean.report.EmElectricityMapReportBean;
import com.galtevel.energymanage.bean.report.EmElectricitySingleStationLocationBean;
import com.galtevel.energymanage.model.usagereport.UsageDataModel;
import com.galtevel.energymanage.view.report2.ElectricityMapView;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The electricity report of the report tab: one row per station or location, every cell as text. */
@RunWith(RobolectricTestRunner.class)
public class EmElectricityMapReportPresenterTest {

    static class FakeModel extends UsageDataModel {
        String body;
        Map asked;

        @Override
        public void listUsageData(Map param, Callback callback) {
            asked = param;
            FakeReplies.answer(callback, body);
        }
    }

    static class RecordingView implements ElectricityMapView {
        EmElectricityMapReportBean report;

        @Override
        public void showLocationInfo(EmElectricitySingleStationLocationBean beanData) {
        }

        @Override
        public void showMapReport(EmElectricityMapReportBean beanData) {
            report = beanData;
        }

        @Override
        public void getDataFail(String errorMsg) {
        }
    }

    @Test
    public void eachRowKeepsItsCellsAsTextAndMissingValuesShowAsADash() {
        EmElectricityMapReportPresenter presenter = new EmElectricityMapReportPresenter();
        FakeModel model = new FakeModel();
        presenter.setModel(model);
        RecordingView view = new RecordingView();
        presenter.onViewAttached(view);
        // Row values: 1250.5 becomes "1250.5", null becomes "-", 0 becomes "0" and 300 becomes
        // "300". Whole numbers keep no decimal point, and zero counts as a value, not a missing
        // one.
        model.body = "{\"success\":true,\"failCode\":0,\"data\":{\"list\":["
                + "{\"stationName\":\"Plant A\",\"usePower\":1250.5,\"peakPower\":null},"
                + "{\"stationName\":\"Plant B\",\"usePower\":0,\"peakPower\":300}]}}";
        Map<String, String> params = new HashMap<>();
        params.put("timeType", "month");

        presenter.loadMapReport(params);

        // Each row is a map from JSON field name to text.
        List<Map<String, String>> rows = view.report.getData();
        assertEquals(2, rows.size());
        assertEquals("Plant A", rows.get(0).get("stationName"));
        assertEquals("1250.5", rows.get(0).get("usePower"));
        assertEquals("-", rows.get(0).get("peakPower"));
        assertEquals("0", rows.get(1).get("usePower"));
        assertEquals("300", rows.get(1).get("peakPower"));
        // timeType "month" is read back from the map the model received.
        assertEquals("month", model.asked.get("timeType"));
    }
}
