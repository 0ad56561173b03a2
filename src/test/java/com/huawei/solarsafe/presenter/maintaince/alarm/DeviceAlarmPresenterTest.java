/*
 * Tests the device alarm presenter with a model that never touches the network and a view that
 * records what it receives. setUp builds a fresh presenter, fake model and recording view for
 * every test, and sets the model before attaching the view. Each test sets the fake's reply body
 * or failure flag before calling one presenter request. The fake keeps the parameters or JSON the
 * presenter sent, so tests check both the outgoing request and the entity handed back, including
 * its tag and success flag.
 */
package com.huawei.solarsafe.presenter.maintaince.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevAlarmBean;
import com.huawei.solarsafe.model.maintain.alarm.DeviceAlarmModel;
import com.huawei.solarsafe.net.FakeReplies;
import com.huawei.solarsafe.view.maintaince.main.IDeviceAlarmView;
import com.zhy.http.okhttp.callback.Callback;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeviceAlarmPresenterTest {

    /**
     * Answers every call with a fixed body through the callback's own parsing, or fails it.
     */
    static class FakeModel extends DeviceAlarmModel {
        /**
         * Set by each test before the request; the same body answers the query, confirm and clear
         * calls alike.
         */
        String body;
        boolean fail;
        /**
         * Shared by confirm and clear, so it holds the JSON of whichever of the two ran last.
         */
        String sentJson;
        Map<String, String> sentParams;

        @Override
        public void requestDevAlarmQuery(Map<String, String> params, Callback callback) {
            sentParams = params;
            FakeReplies.answer(callback, body, fail);
        }

        @Override
        public void requestDevAlarmComfirm(String json, Callback callback) {
            sentJson = json;
            FakeReplies.answer(callback, body, fail);
        }

        @Override
        public void requestDevAlarmClear(String json, Callback callback) {
            sentJson = json;
            FakeReplies.answer(callback, body, fail);
        }
    }

    /**
     * Keeps only the last entity and counts getData calls, so a test can tell a null delivery
     * apart from no delivery at all.
     */
    static class RecordingView implements IDeviceAlarmView {
        BaseEntity data;
        int calls;

        @Override
        public void requestData() {
        }

        @Override
        public void getData(BaseEntity entity) {
            data = entity;
            calls++;
        }

        @Override
        public void showDialog() {
        }

        @Override
        public void dismissDialog() {
        }
    }

    private DeviceAlarmPresenter presenter;
    private FakeModel model;
    private RecordingView view;

    @Before
    public void setUp() {
        presenter = new DeviceAlarmPresenter();
        model = new FakeModel();
        presenter.setModel(model);
        view = new RecordingView();
        presenter.onViewAttached(view);
    }

    @Test
    public void queryDeliversTheAlarmPage() {
        model.body = "{\"success\":true,\"data\":{\"total\":1,\"list\":[{\"alarmName\":\"Grid loss\",\"statusId\":1}]}}";
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        presenter.doRequestDevAlarmQuery(params);

        assertEquals("1", model.sentParams.get("page"));
        assertTrue(view.data instanceof DevAlarmBean);
    }

    @Test
    public void confirmPostsTheIdsAndTagsTheReply() throws Exception {
        model.body = "{\"success\":true,\"data\":null}";
        presenter.doRequestDevAlarmConfirm(new String[]{"42"});

        assertEquals("42", new JSONObject(model.sentJson).getJSONArray("confirmIdList").getString(0));
        // Confirm and clear replies both arrive through the same getData, and this tag is what
        // tells the view which request the reply belongs to.
        assertEquals("confirm", view.data.getTag());
        assertTrue(view.data.isSuccess());
    }

    @Test
    public void clearPostsTheClearList() throws Exception {
        // A reply with success false still reaches the view, tagged and with its flag intact.
        model.body = "{\"success\":false,\"data\":null}";
        presenter.doRequestDevAlarmClear(new String[]{"7", "8"});

        assertEquals(2, new JSONObject(model.sentJson).getJSONArray("clearIdList").length());
        assertEquals("clear", view.data.getTag());
        assertFalse(view.data.isSuccess());
    }

    @Test
    public void failedRequestGivesTheViewNull() {
        model.fail = true;
        presenter.doRequestDevAlarmQuery(new HashMap<>());

        // A failed request still calls the view exactly once, handing it null rather than skipping
        // the call.
        assertEquals(1, view.calls);
        assertNull(view.data);
    }

    @Test
    public void detachedViewGetsNothing() {
        presenter.onViewDetached();
        // Setting the model again keeps the request path running after the detach, so a zero call
        // count shows the detached view got nothing.
        presenter.setModel(model);
        model.body = "{\"success\":true,\"data\":null}";
        presenter.doRequestDevAlarmClear(new String[]{"1"});

        assertEquals(0, view.calls);
    }
}
