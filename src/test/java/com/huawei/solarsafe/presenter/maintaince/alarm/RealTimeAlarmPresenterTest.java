package com.huawei.solarsafe.presenter.maintaince.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.alarm.RealTimeAlarmListInfo;
import com.huawei.solarsafe.model.maintain.alarm.RealTimeAlarmModel;
import com.huawei.solarsafe.view.maintaince.main.IRealTimeAlarmView;
import com.zhy.http.okhttp.callback.Callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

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
                try {
                    Response response = new Response.Builder()
                            .request(new Request.Builder().url("https://127.0.0.1/realTimeAlarm/listRealTimeAlarm").build())
                            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"),
                                    "{\"success\":true,\"data\":{\"total\":2,\"list\":[{\"alarmName\":\"String fault\",\"stationName\":\"S1\"},{\"alarmName\":\"Low insulation\"}]}}"))
                            .build();
                    callback.onResponse(callback.parseNetworkResponse(response, 0), 0);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });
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
        assertEquals(2, info.getTotal());
        assertEquals("String fault", info.getList().get(0).getAlarmName());
        assertEquals("S1", info.getList().get(0).getStationName());
    }
}
