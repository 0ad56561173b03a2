package com.galtevel.energymanage.presenter.powerforecast;

import static org.junit.Assert.assertEquals;

import com.galtevel.energymanage.bean.powerforecast.PowerForecastParamsBean;
import com.galtevel.energymanage.bean.powerforecast.PowerForecastingDataBean;
import com.galtevel.energymanage.model.forecast.PowerForecastModel;
import com.galtevel.energymanage.view.powerforecast.PowerForecastView;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The power forecast screen: starting a forecast run and saving its parameters. */
@RunWith(RobolectricTestRunner.class)
public class PowerForecastPresenterTest {

    static class FakeModel extends PowerForecastModel {
        String body;
        final List<String> asked = new ArrayList<>();
        Map lastParams;

        void answer(String path, Map params, Callback callback) {
            asked.add(path);
            lastParams = params;
            try {
                Response response = new Response.Builder()
                        .request(new Request.Builder().url("https://127.0.0.1/powerForecast/" + path).build())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
                callback.onResponse(callback.parseNetworkResponse(response, 0), 0);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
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

        model.body = "{\"success\":true,\"data\":null}";
        presenter.removeForecast(params);
        // A reply without "success" reads as not running / not saved.
        model.body = "{\"data\":null}";
        presenter.removeForecast(params);
        model.body = "{\"success\":true}";
        presenter.updateForecast(params);
        model.body = "{\"success\":false}";
        presenter.updateForecast(params);

        assertEquals("[running true, running false, enabled true, enabled false]", view.events.toString());
        assertEquals("[runPowerForecastTask, runPowerForecastTask, updatePFParamter, updatePFParamter]", model.asked.toString());
        assertEquals(118.78, (Double) model.lastParams.get("areaLon"), 1e-9);
    }
}
