/*
 * Checks that the real-time alarm presenter passes its query parameters to the model unchanged and
 * turns the JSON reply into a RealTimeAlarmListInfo for the view. An anonymous model subclass
 * copies the parameters into a map and answers through FakeReplies with a two-row list. An
 * anonymous view stores the entity it gets in a one-element array.
 */
package com.huawei.solarsafe.presenter.maintaince.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.alarm.RealTimeAlarmListInfo;
import com.huawei.solarsafe.model.maintain.alarm.RealTimeAlarmModel;
import com.huawei.solarsafe.net.FakeReplies;
import com.huawei.solarsafe.view.maintaince.main.IRealTimeAlarmView;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RealTimeAlarmPresenterTest {

    @Test
    public void listReplyReachesTheViewAsAlarmRows() {
        final Map<String, String> sent = new HashMap<>();
        RealTimeAlarmPresenter presenter = new RealTimeAlarmPresenter();
        presenter.setModel(new RealTimeAlarmModel() {
            @Override
            public void requestListRealTimeAlarm(Map<String, String> params, Callback callback) {
                sent.putAll(params);
                // Only the first row carries a stationName; the assertions read that row alone, so
                // the second row's missing field is never checked.
                FakeReplies.answer(callback, "{\"success\":true,\"data\":{\"total\":2,\"list\":[{\"alarmName\":\"String fault\",\"stationName\":\"S1\"},{\"alarmName\":\"Low insulation\"}]}}");
            }
        });
        // A one-element array lets the anonymous view set the result, since an anonymous class can
        // only capture effectively final locals.
        final BaseEntity[] received = new BaseEntity[1];
        presenter.onViewAttached(new IRealTimeAlarmView() {
            @Override
            public void requestData() {
            }

            @Override
            public void getData(BaseEntity entity) {
                received[0] = entity;
            }

            @Override
            public void showDialog() {
            }

            @Override
            public void dismissDialog() {
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("stationCodes", "S1");
        presenter.doRequestListRealTimeAlarm(params);

        assertEquals("S1", sent.get("stationCodes"));
        assertTrue(received[0] instanceof RealTimeAlarmListInfo);
        RealTimeAlarmListInfo info = (RealTimeAlarmListInfo) received[0];
        // Total comes from data.total, and each list object maps to a row by field name, so the
        // first row yields alarm name "String fault" and station "S1".
        assertEquals(2, info.getTotal());
        assertEquals("String fault", info.getList().get(0).getAlarmName());
        assertEquals("S1", info.getList().get(0).getStationName());
    }
}
