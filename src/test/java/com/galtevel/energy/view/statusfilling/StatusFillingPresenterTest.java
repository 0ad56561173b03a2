/*
 * Checks that StatusFillingPresenter posts a device's query to the status curve endpoint and
 * delivers the parsed rows to its view. MockWebServer serves the queued answers at a local address
 * that replaces HttpClient.apiUrl. The anonymous view records the first delivered list and sets a
 * flag, which the helper polls while idling the main looper so callbacks posted there can run.
 */
package com.galtevel.energy.view.statusfilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StatusFillingPresenterTest {

    /**
     * A new server is started before each test and shut down after it.
     */
    private MockWebServer server;
    /**
     * A one-element array lets the anonymous view store the list it receives, since the inner
     * class cannot assign to a local variable.
     */
    private final Object[] loaded = new Object[1];
    /**
     * Set once any list, even null, reaches the view, so the load helper can stop polling.
     */
    private boolean answered;

    /**
     * Only onDev4m1eLoaded records anything, and every other callback is left empty.
     */
    private final ProjectSelectView view = new ProjectSelectView() {
        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void onDev4m1eLoaded(List<Dev4m1eBean> list) {
            // The list is stored as received, so null here shows up as null in loaded.
            loaded[0] = list;
            answered = true;
        }

        // Kotlin's default bodies are not Java defaults, so the other results are spelled out.
        @Override
        public void onDevListLoaded(List<? extends DevListBean> list) {
        }

        @Override
        public void onProjectTreeLoaded(List<ProjectTreeBean> list) {
        }

        @Override
        public void onCodeResult(CodeResult<Boolean> result) {
        }

        @Override
        public void onPowerDataLoaded(DevPowerDataBean bean) {
        }

        @Override
        public void onDeviceDetailLoaded(DeviceDetailBean bean) {
        }
    };

    @Before
    public void setUp() throws Exception {
        // The base library is initialised with the Robolectric application and a plain
        // OkHttpClient before any HTTP client is used.
        BaseInitializer.init(RuntimeEnvironment.getApplication(), new OkHttpClient());
        server = new MockWebServer();
        // start() binds the server to a free local port, which server.url then reports.
        server.start();
        // No "ip" is saved, so the clients keep this address.
        HttpClient.apiUrl = server.url("").toString().replaceAll("/$", "");
    }

    @After
    public void tearDown() throws Exception {
        // Shutting the server down frees its port.
        server.shutdown();
    }

    /**
     * Queues one response body, attaches the view and requests the status rows of device 12, page
     * 1, then waits for an answer.
     */
    private StatusFillingPresenter load(String body) throws InterruptedException {
        // The response is queued before the request goes out, so the server has it ready when the
        // request arrives.
        server.enqueue(new MockResponse().setBody(body));
        StatusFillingPresenter presenter = new StatusFillingPresenter();
        presenter.onViewAttached(view);
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", "12");
        params.put("page", 1);
        presenter.loadDev4m1eList(params);
        // Polls at most 50 times at 50 ms, about 2.5 s in all, and idles the main looper each time
        // so the view callback, posted there, gets to run.
        for (int i = 0; i < 50 && !answered; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return presenter;
    }

    @Test
    public void theSavedStatusRowsOfADeviceReachTheScreen() throws Exception {
        load("{\"success\":true,\"data\":{\"list\":[{\"deviceId\":12,\"deviceStatus\":\"运行\",\"operator\":\"张三\","
                + "\"extEnvirCauseMap\":[{\"name\":\"环境温度\",\"value\":\"25\"}]}]}}");

        // takeRequest waits up to five seconds for the request the presenter sent.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/digest-energy/digest-energy/digest/curve/getTempCurveResultPto", request.getPath());
        // The deviceId put into the map as the string "12" goes out as a JSON string, not as a
        // number.
        assertTrue(request.getBody().readUtf8().contains("\"deviceId\":\"12\""));
        List<?> rows = (List<?>) loaded[0];
        assertEquals(1, rows.size());
        Dev4m1eBean row = (Dev4m1eBean) rows.get(0);
        assertEquals("运行", row.getDeviceStatus());
        // Both the top-level row fields and the nested name/value list are parsed from the
        // response.
        assertEquals("25", row.getExtEnvirCauseMap().get(0).value);
    }

    @Test
    public void anEmptyListIsReportedAsNoData() throws Exception {
        // An empty list in the response is sent to the view as null, not as an empty list.
        load("{\"success\":true,\"data\":{\"list\":[]}}");

        // answered is true, so the callback did run, and loaded stays null because that is the
        // value it was given.
        assertTrue(answered);
        assertNull(loaded[0]);
    }
}
