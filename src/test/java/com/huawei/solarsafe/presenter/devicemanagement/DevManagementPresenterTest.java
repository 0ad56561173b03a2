/*
 * Tests DevManagementPresenter through a SignalModel that answers getSignalData with a fixed body,
 * using FakeReplies, and a RecordingView that stores what getData receives. setUp gives the model
 * a default success body, injects it, and attaches the view before each test. Because the reply
 * runs synchronously, assertions right after a presenter call already see the result. The static
 * helpers toMap and parseData are tested directly.
 */
package com.huawei.solarsafe.presenter.devicemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.model.devicemanagement.DevManagementModel;
import com.huawei.solarsafe.net.FakeReplies;
import com.huawei.solarsafe.view.devicemanagement.IDevManagementView;
import com.zhy.http.okhttp.callback.Callback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DevManagementPresenterTest {

    /**
     * Answers getSignalData with a fixed body, through the callback's own parsing.
     */
    static class SignalModel extends DevManagementModel {
        /**
         * Read only when a request arrives, so a test can change it before calling the presenter.
         */
        String body;
        /**
         * Keeps the parameter map the presenter passed, so a test can check what was put into it.
         */
        Map<String, String> sent;

        @Override
        public void requestGetSignalData(Map<String, String> param, Callback callback) {
            sent = param;
            // The presenter's callback parses the body and then gets onResponse, all on the test
            // thread.
            FakeReplies.answer(callback, body);
        }
    }

    static class RecordingView implements IDevManagementView {
        /**
         * Holds the last entity passed to getData; calls counts how many times getData ran.
         */
        BaseEntity data;
        int calls;

        @Override
        public void requestData() {
        }

        @Override
        public void getData(BaseEntity data) {
            this.data = data;
            calls++;
        }

        @Override
        public void getHistorySignalData(List<DevHistorySignalData> list) {
        }

        @Override
        public void getOptHistoryData(List<List<SignalData>> list) {
        }

        @Override
        public void getgetHistoryData(List<SignalData> list) {
        }
    }

    /**
     * JUnit creates a new instance for each test, so these fields never carry state from one test
     * to another.
     */
    private final SignalModel model = new SignalModel();
    private final DevManagementPresenter presenter = new DevManagementPresenter();
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() {
        // Default reply for tests that do not set their own body.
        model.body = "{\"success\":true,\"data\":{}}";
        presenter.setModel(model);
        // Attaching sets presenter.view, which aDetachedViewGetsNothing later clears.
        presenter.onViewAttached(view);
    }

    @Test
    public void signalDataReachesTheViewAndItsSignalsAreKeptByName() {
        // pv1_u has a string value and a null flag, and active_power has a numeric value.
        model.body = "{\"success\":true,\"data\":{\"pv1_u\":{\"signalValue\":\"612.5\",\"signalFlag\":null},\"active_power\":{\"signalValue\":3.2}}}";
        HashMap<String, String> params = new HashMap<>();
        params.put("devId", "1001");
        presenter.doRequestGetSignalData(params);

        assertEquals("1001", model.sent.get("devId"));
        assertTrue(view.data instanceof DevManagerGetSignalDataInfo);
        // getMap is keyed by signal name, and each value is the nested map that toMap builds.
        Map<?, ?> pv1 = (Map<?, ?>) presenter.getMap().get("pv1_u");
        assertEquals("612.5", pv1.get("signalValue"));
        // a null flag stays a JSON null, which the inverter screen prints as "null"
        assertEquals("null", pv1.get("signalFlag").toString());
    }

    @Test
    public void taggedSignalRequestSendsTheDeviceAndTagsTheResult() {
        // The second argument ends up as the entity's tag, and the third as the "devId" parameter.
        presenter.doRequestGetSignalData(new HashMap<String, String>(), "17", "meter-7");

        assertEquals("meter-7", model.sent.get("devId"));
        // The default body from setUp is parsed, and the tag is set on the entity that getData
        // receives.
        assertEquals("17", view.data.getTag());
    }

    @Test
    public void aDetachedViewGetsNothing() {
        // The reply is still parsed, but with no view attached, getData must not be called.
        presenter.view = null;

        presenter.doRequestGetSignalData(new HashMap<String, String>());

        assertEquals(0, view.calls);
    }

    @Test
    public void toMapNestsObjects() throws Exception {
        // Nested JSON objects become nested maps. The comparison uses assertEquals on objects, so
        // "c" must come back as the Integer 1.
        HashMap<String, Object> map = DevManagementPresenter.toMap(new JSONObject("{\"a\":{\"b\":{\"c\":1}},\"d\":\"x\"}"));
        Map<?, ?> b = (Map<?, ?>) ((Map<?, ?>) map.get("a")).get("b");
        assertEquals(1, b.get("c"));
        assertEquals("x", map.get("d"));
    }

    @Test
    public void parseDataReadsTheDataOfASuccessfulReply() {
        // The anonymous TypeToken keeps the generic type List<SignalData>, so the rows are built
        // as SignalData objects.
        List<SignalData> rows = DevManagementPresenter.parseData(
                "{\"success\":true,\"data\":[{\"time\":\"08:00\",\"signal1\":\"1.5\"}]}",
                new TypeToken<List<SignalData>>() {
                }.getType());
        assertEquals(1, rows.size());
        assertEquals("08:00", rows.get(0).getTime());
        assertEquals("1.5", rows.get(0).getSignal1());
    }

    @Test
    public void parseDataGivesNullForAFailureANullDataOrABadBody() {
        // A failed reply, a null data member and a body that is not JSON each give null rather
        // than an exception.
        assertNull(DevManagementPresenter.parseData("{\"success\":false,\"data\":[]}", List.class));
        assertNull(DevManagementPresenter.parseData("{\"success\":true,\"data\":null}", List.class));
        assertNull(DevManagementPresenter.parseData("not json", List.class));
    }
}
