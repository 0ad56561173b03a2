/*
 * Tests the cleaning suggestion presenter's three requests: saving settings, reading settings and
 * fetching a station's weather. Each test builds its own presenter, fake model and recording view,
 * sets the model and then attaches the view, and calls one presenter method. The fake answers each
 * request kind with its own fixed JSON body through FakeReplies and records what was sent.
 * Assertions check the outgoing string or station code and the entity type the view receives:
 * ConfigResult for a save, CleanConfig for settings and WeatherAllInfo for weather.
 */
package com.huawei.solarsafe.presenter.maintaince.cleaningsuggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanConfig;
import com.huawei.solarsafe.bean.cleaningsuggest.ConfigResult;
import com.huawei.solarsafe.bean.cleaningsuggest.WeatherAllInfo;
import com.huawei.solarsafe.model.cleaningsuggest.CleaningSuggestModel;
import com.huawei.solarsafe.net.FakeReplies;
import com.huawei.solarsafe.view.maintaince.main.ICleaningSuggestView;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CleaningSuggestPresenterTest {

    static class FakeModel extends CleaningSuggestModel {
        /**
         * Both fields record the exact input the presenter handed over, so tests can confirm it
         * was passed through unchanged.
         */
        String savedJson;
        String weatherStation;

        @Override
        public void saveParameterConfig(String jsonStr, Callback callback) {
            savedJson = jsonStr;
            FakeReplies.answer(callback, "{\"success\":true,\"data\":null}");
        }

        @Override
        public void getParameterConfig(Map<String, String> params, Callback callback) {
            // The setting list holds one entry and the lastCost list is empty, which stands for a
            // station that has no cleaning cost recorded yet.
            FakeReplies.answer(callback, "{\"success\":true,\"data\":{\"setting\":{\"list\":[{\"id\":7,\"value\":\"3\"}]},\"lastCost\":{\"list\":[]}}}");
        }

        @Override
        public void getStationWeather(Map<String, String> params, Callback callback) {
            weatherStation = params.get("stationCode");
            // The weather reply nests a results array; the location name the test expects sits
            // under the first result's location.
            FakeReplies.answer(callback, "{\"success\":true,\"data\":{\"results\":[{\"location\":{\"name\":\"Nanjing\"},\"daily\":[]}]}}");
        }
    }

    /**
     * Keeps only the most recent entity handed to getData.
     */
    static class RecordingView implements ICleaningSuggestView {
        BaseEntity data;

        @Override
        public void requestData() {
        }

        @Override
        public void getData(BaseEntity entity) {
            data = entity;
        }
    }

    @Test
    public void savedSettingsArePostedAndConfirmedAsConfigResult() {
        CleaningSuggestPresenter presenter = new CleaningSuggestPresenter();
        FakeModel model = new FakeModel();
        presenter.setModel(model);
        RecordingView view = new RecordingView();
        presenter.onViewAttached(view);

        presenter.saveParameterConfig("{\"stationCode\":\"S1\",\"setting\":[]}");

        // The posted string equals the argument character for character, so the presenter sends
        // the caller's JSON without rewriting it.
        assertEquals("{\"stationCode\":\"S1\",\"setting\":[]}", model.savedJson);
        assertTrue(view.data instanceof ConfigResult);
        assertTrue(view.data.isSuccess());
    }

    @Test
    public void weatherRequestRepliesWithWeather() {
        CleaningSuggestPresenter presenter = new CleaningSuggestPresenter();
        FakeModel model = new FakeModel();
        presenter.setModel(model);
        RecordingView view = new RecordingView();
        presenter.onViewAttached(view);
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", "S2");

        presenter.getWeatherData(params);

        assertEquals("S2", model.weatherStation);
        assertTrue(view.data instanceof WeatherAllInfo);
        // getLocationName returns the name from results[0].location, here "Nanjing".
        assertEquals("Nanjing", ((WeatherAllInfo) view.data).getLocationName());
    }

    /** A station with no cleaning cost yet still gets its settings. */
    @Test
    public void settingsOfAStationWithNoCostYetAreShown() {
        CleaningSuggestPresenter presenter = new CleaningSuggestPresenter();
        presenter.setModel(new FakeModel());
        RecordingView view = new RecordingView();
        presenter.onViewAttached(view);

        presenter.getParameterConfig(new HashMap<String, String>());

        assertTrue(view.data instanceof CleanConfig);
        // One setting parsed from setting.list, and a clean time of 0 when lastCost.list is empty
        // instead of a failure.
        assertEquals(1, ((CleanConfig) view.data).getSettingInfos().size());
        assertEquals(0, ((CleanConfig) view.data).getCleanTime());
    }
}
