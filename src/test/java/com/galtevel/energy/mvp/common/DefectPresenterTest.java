/*
 * Checks that the defect presenter sends the caller's parameters to its model for stations and
 * gives the view a code-to-name map, or null when the answer fails. Each test gets a new presenter
 * with a FakeModel and a RecordingView. The FakeModel's body and fail flag decide the reply. The
 * RecordingView keeps the last map shown and counts how many times it was shown. setUp gives the
 * presenter its model before attaching the view, and every test then calls straight into the
 * presenter.
 */
package com.galtevel.energy.mvp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtevel.api.maintenance.DefectModel2;
import com.galtevel.energy.bean.maintenance.DefectItemBean;
import com.galtevel.energy.bean.maintenance.DefectListBean;
import com.galtevel.energy.bean.maintenance.DefectPlaceItemBean;
import com.galtevel.energy.bean.maintenance.DeviceBean;
import com.galtevel.energy.bean.maintenance.UserBean;
import com.galtevel.energy.view.maintenance.defect.DefectView;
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
public class DefectPresenterTest {

    /**
     * Answers every call with a fixed body through the callback's own parsing, or fails it.
     */
    static class FakeModel extends DefectModel2 {
        /**
         * JSON text handed to the callback as the server's answer; each test sets it before
         * calling the presenter.
         */
        String body;
        /**
         * When true, FakeReplies.answer takes the failing path instead of parsing body, as the
         * class comment says.
         */
        boolean fail;
        /**
         * Last parameter map the presenter passed to the model, so a test can check what was sent;
         * raw because the overridden signatures are raw.
         */
        Map sent;

        /**
         * Both overrides route here, and the map is stored before the callback runs, so sent is
         * set whichever way the reply goes.
         */
        private void answer(Map map, Callback callback) {
            sent = map;
            FakeReplies.answer(callback, body, fail);
        }

        @Override
        public void getStations(Map map, Callback callback) {
            answer(map, callback);
        }

        @Override
        public void addDefect(Map map, Callback callback) {
            answer(map, callback);
        }
    }

    static class RecordingView implements DefectView {
        /**
         * Last map given to showFilterOptions; it stays null until the first call, so null alone
         * cannot prove a call happened.
         */
        Map<String, String> stations;
        /**
         * Counts calls so a null map from a failed answer can be told apart from no call at all.
         */
        int stationCalls;
        /**
         * A Boolean rather than a boolean, so a value that was never set stays null.
         */
        Boolean loading;

        @Override
        public void showLoading3(boolean isShow) {
            loading = isShow;
        }

        @Override
        public void showEmptyState(boolean isEmpty) {
        }

        @Override
        public void showFilterOptions(Map<String, String> stationMap) {
            stations = stationMap;
            stationCalls++;
        }

        @Override
        public void showPlaceOptions(List<DefectPlaceItemBean> placeList) {
        }

        @Override
        public void showPlaces(List<DefectPlaceItemBean> placeList) {
        }

        @Override
        public void showDevices(List<DeviceBean> deviceList) {
        }

        @Override
        public void showUsers(List<UserBean> userList) {
        }

        @Override
        public void showDefectList(DefectListBean listBean) {
        }

        @Override
        public void showDefectDetail(DefectItemBean defectItemBean) {
        }
    }

    private DefectPresenter presenter;
    private FakeModel model;
    private RecordingView view;

    @Before
    public void setUp() {
        presenter = new DefectPresenter();
        model = new FakeModel();
        presenter.setModel(model);
        view = new RecordingView();
        presenter.onViewAttached(view);
    }

    @Test
    public void stationsArriveAsCodeToName() {
        // Two entries under their station codes; the view must get both with the keys unchanged.
        model.body = "{\"success\":true,\"data\":{\"NE=101\":\"Sunny Hill\",\"NE=102\":\"Lake Farm\"}}";
        Map<String, String> params = new HashMap<>();
        params.put("userId", "3");
        presenter.loadStations(params);

        assertEquals("3", model.sent.get("userId"));
        assertEquals(2, view.stations.size());
        assertEquals("Lake Farm", view.stations.get("NE=102"));
    }

    @Test
    public void failedOrArrayStationAnswerGivesNull() {
        // success false yields null even though data holds a valid object, so the flag is checked
        // before the data is read.
        model.body = "{\"success\":false,\"data\":{\"NE=101\":\"Sunny Hill\"}}";
        presenter.loadStations(new HashMap<>());
        assertNull(view.stations);

        // A successful answer whose data is an array rather than an object also yields null.
        model.body = "{\"success\":true,\"data\":[\"NE=101\"]}";
        presenter.loadStations(new HashMap<>());
        assertNull(view.stations);

        // The request error path, the third way of failing.
        model.fail = true;
        presenter.loadStations(new HashMap<>());
        assertNull(view.stations);
        // Three calls show that each failure reached the view with null rather than being dropped
        // silently.
        assertEquals(3, view.stationCalls);
    }
}
