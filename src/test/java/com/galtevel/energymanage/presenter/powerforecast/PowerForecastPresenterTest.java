/*
 * Drives PowerForecastPresenter's forecast run and parameter save through a PowerForecastModel
 * subclass that logs each request label and the latest parameter map, and answers with the test's
 * body string. RecordingView logs only running, enabled, message and failure calls, in order, so
 * one event list shows which view call each of the four replies produced.
 */
package com.galtevel.energymanage.presenter.powerforecast;

import static org.junit.Assert.assertEquals;

import com.galtevel.energymanage.bean.powerforecast.PowerForecastParamsBean;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastingDataBean;
import com.galtevel.energymanage.model.forecast.PowerForecastModel;
import com.galtevel.energymanage.view.powerforecast.PowerForecastView;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The power forecast screen: starting a forecast run and saving its parameters. */
@RunWith(RobolectricTestRunner.class)
public class PowerForecastPresenterTest {

    static class FakeModel extends PowerForecastModel {
        String body;
        final List<String> asked = new ArrayList<>();
        /**
         * Holds only the map of the latest call; the test reads it to see that areaLon still
         * reaches the model as a Double.
         */
        Map lastParams;

        void answer(String path, Map params, Callback callback) {
            asked.add(path);
            lastParams = params;
            FakeReplies.answer(callback, body);
        }

        @Override
        public void runPowerForecastTask(Map param, Callback callback) {
            answer("runPowerForecastTask", param, callback);
        }

        @Override
        public void updatePFParamter(Map param, Callback callback) {
            answer("updatePFParamter", param, callback);
        }
    }

    static class RecordingView implements PowerForecastView {
        final List<String> events = new ArrayList<>();

        @Override
        public void setForecastEnabled(boolean enabled) {
            events.add("enabled " + enabled);
        }

        @Override
        public void showForecastError(String errorMsg) {
        }

        @Override
        public void showForecastMessage(String message) {
            events.add("message " + message);
        }

        @Override
        public void showForecastData(PowerForecastingDataBean dataBeans) {
        }

        @Override
        public void showForecastParams(PowerForecastParamsBean data) {
        }

        @Override
        public void getDataFail(String errorMsg) {
            events.add("fail");
        }

        @Override
        public void setForecastRunning(boolean running) {
            events.add("running " + running);
        }
    }

    @Test
    public void aForecastRunAndASavedParameterSetFollowTheServersSuccessFlag() {
        PowerForecastPresenter presenter = new PowerForecastPresenter();
        FakeModel model = new FakeModel();
        presenter.setModel(model);
        RecordingView view = new RecordingView();
        presenter.onViewAttached(view);
        Map<String, Object> params = new HashMap<>();
        params.put("locationId", "NE=9");
        params.put("areaLon", 118.78);
        params.put("areaLat", 32.04);

        // removeForecast goes to runPowerForecastTask; success true with null data gives
        // setForecastRunning(true).
        model.body = "{\"success\":true,\"data\":null}";
        presenter.removeForecast(params);
        // A reply without "success" reads as not running / not saved.
        model.body = "{\"data\":null}";
        presenter.removeForecast(params);
        // updateForecast goes to updatePFParamter. Success true with no data gives
        // setForecastEnabled(true) and success false gives false, so the flag alone decides.
        model.body = "{\"success\":true}";
        presenter.updateForecast(params);
        model.body = "{\"success\":false}";
        presenter.updateForecast(params);

        // Four events for four replies: none of them produced a message or failure call.
        assertEquals("[running true, running false, enabled true, enabled false]", view.events.toString());
        assertEquals("[runPowerForecastTask, runPowerForecastTask, updatePFParamter, updatePFParamter]", model.asked.toString());
        // The cast is needed because lastParams is a raw Map; 118.78 is compared within 1e-9.
        assertEquals(118.78, (Double) model.lastParams.get("areaLon"), 1e-9);
    }
}
