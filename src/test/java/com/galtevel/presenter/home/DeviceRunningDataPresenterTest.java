/*
 * Tests DeviceRunningDataPresenter with a FakeModel and a RecordingView. FakeModel answers each
 * request with a fixed JSON body, which goes through the callback's own parsing. RecordingView
 * keeps the last value given to each show method and counts those calls. setUp builds a new
 * presenter, model and view for every test, and sets the model before it attaches the view. The
 * tests cover two paths, loadRunningData to showDeviceRunningData and loadStringData to
 * showDeviceNames, each with a good reply and with a failed or malformed one.
 */
package com.galtevel.presenter.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtevel.e.a.a.f.query.RealHistoryModel;
import com.galtevel.energy.bean.home.station.DeviceRunningDataInfo;
import com.galtevel.energy.contract.station.DeviceRunningDataView;
import com.huawei.solarsafe.net.FakeReplies;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeviceRunningDataPresenterTest {

    /**
     * Answers every call with a fixed body through the callback's own parsing, or fails it.
     */
    static class FakeModel extends RealHistoryModel {
        /**
         * Both fields are read again on every call, so a test can change them between two loads,
         * as unsuccessfulOrNonArrayNamesGiveNull does.
         */
        String body;
        boolean fail;
        /**
         * Both overrides overwrite this with the map of their latest call, so a test can check
         * what the presenter passed on.
         */
        Map<String, String> sent;

        @Override
        public void getRealTableData(Map<String, String> param, Callback callback) {
            sent = param;
            FakeReplies.answer(callback, body, fail);
        }

        @Override
        public void getShieldingCode(Map<String, String> param, Callback callback) {
            sent = param;
            FakeReplies.answer(callback, body, fail);
        }
    }

    static class RecordingView implements DeviceRunningDataView {
        DeviceRunningDataInfo data;
        List<String> names;
        /**
         * The counters let a test tell a view that was shown null apart from a view that was never
         * called.
         */
        int dataCalls;
        int nameCalls;

        @Override
        public void showDeviceRunningData(DeviceRunningDataInfo result) {
            data = result;
            dataCalls++;
        }

        @Override
        public void showDeviceNames(List<String> result) {
            names = result;
            nameCalls++;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }
    }

    private DeviceRunningDataPresenter presenter;
    private FakeModel model;
    private RecordingView view;

    @Before
    public void setUp() {
        presenter = new DeviceRunningDataPresenter();
        model = new FakeModel();
        presenter.setModel(model);
        view = new RecordingView();
        presenter.onViewAttached(view);
    }

    @Test
    public void runningDataReachesTheViewWithTheFirstRowFlattened() {
        // The one row has a null dName and a numeric aU. The assertions below expect getDatas to
        // give aU as the text "220.5" and the null dName as an empty string.
        model.body = "{\"success\":true,\"data\":{\"total\":\"1\",\"list\":[{\"dName\":null,\"aU\":220.5}]}}";
        Map<String, String> params = new HashMap<>();
        params.put("dId", "42");
        presenter.loadRunningData(params);

        // The presenter must pass the caller's map entries on to the model, here dId 42.
        assertEquals("42", model.sent.get("dId"));
        assertEquals(1, view.dataCalls);
        assertEquals(1, view.data.getList().size());
        assertEquals("220.5", view.data.getDatas().get("aU"));
        assertEquals("", view.data.getDatas().get("dName"));
    }

    @Test
    public void failedRunningDataRequestGivesNull() {
        model.fail = true;
        presenter.loadRunningData(new HashMap<>());

        // A failed request still calls showDeviceRunningData exactly once, with null.
        assertEquals(1, view.dataCalls);
        assertNull(view.data);
    }

    @Test
    public void shieldedNamesComeFromTheDataArray() {
        model.body = "{\"success\":true,\"data\":[\"Ua\",\"Ia\"]}";
        presenter.loadStringData(new HashMap<>());

        assertEquals(Arrays.asList("Ua", "Ia"), view.names);
    }

    @Test
    public void unsuccessfulOrNonArrayNamesGiveNull() {
        // The first body has success false with a valid array. The second has success true but a
        // string where an array should be. Both must give null, and a nameCalls of 2 shows that
        // each reply still reached the view.
        model.body = "{\"success\":false,\"data\":[\"Ua\"]}";
        presenter.loadStringData(new HashMap<>());
        assertNull(view.names);

        model.body = "{\"success\":true,\"data\":\"Ua\"}";
        presenter.loadStringData(new HashMap<>());
        assertNull(view.names);
        assertEquals(2, view.nameCalls);
    }
}
