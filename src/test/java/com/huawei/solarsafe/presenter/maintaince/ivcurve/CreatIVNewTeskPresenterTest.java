/*
 * Runs the IV task presenter's device check against a local MockWebServer instead of a fake model,
 * so the real HTTP client, request path and reply parsing are all exercised. setUp initialises the
 * base library with a plain OkHttpClient, starts the server and points HttpClient.apiUrl at it
 * before the presenter is created. The check helper queues one reply, sends a request, confirms
 * its path, then pumps the main looper until the view gets data. Tests cover a state string, a
 * refused reply and a null data field.
 */
package com.huawei.solarsafe.presenter.maintaince.ivcurve;

import static org.junit.Assert.assertEquals;

import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.HashMap;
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
public class CreatIVNewTeskPresenterTest {

    static class RecordingView implements CreatIVNewTeskView {
        Object data;
        String failed;

        @Override
        public void requestData() {
        }

        @Override
        public void getData(Object data) {
            this.data = data;
        }

        @Override
        public void getDataFailed(String msg) {
            failed = msg;
        }
    }

    private MockWebServer server;
    private RecordingView view;
    private CreatIVNewTeskPresenter presenter;

    @Before
    public void setUp() throws Exception {
        BaseInitializer.init(RuntimeEnvironment.getApplication(), new OkHttpClient());
        server = new MockWebServer();
        server.start();
        // No "ip" is saved, so the presenter's client keeps this address.
        HttpClient.apiUrl = server.url("").toString().replaceAll("/$", "");
        presenter = new CreatIVNewTeskPresenter();
        view = new RecordingView();
        presenter.onViewAttached(view);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Sends one device check with a fixed ESN list and returns what the view received, or null if
     * nothing arrived in time.
     */
    private Object check(String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        Map<String, String> params = new HashMap<>();
        params.put("esnCodes", "ESN1,ESN2");
        presenter.requestIVDevList(params);
        // takeRequest gives null after five seconds without a request, and the following getPath
        // call then throws, failing the test.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(CreatIVNewTeskPresenter.URL_CHECK_DEV, request.getPath());
        // The reply is delivered through the main looper, which Robolectric does not run by
        // itself; this polls up to 50 times at 50 ms, about 2.5 seconds in all.
        for (int i = 0; i < 50 && view.data == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return view.data;
    }

    @Test
    public void deviceCheckPassesTheServersStateOn() throws Exception {
        assertEquals("noSetModuleInfo", check("{\"success\":true,\"failCode\":0,\"data\":\"noSetModuleInfo\"}"));
    }

    @Test
    public void refusedCheckIsReportedAsCheckFailed() throws Exception {
        // A reply with success false reaches the view as the string "CheckFailed", whatever its
        // data holds.
        assertEquals("CheckFailed", check("{\"success\":false,\"failCode\":0,\"data\":\"true\"}"));
    }

    @Test
    public void checkWithoutDataIsReportedAsNull() throws Exception {
        // A null data field arrives as the string "null", not Java null, which also lets the
        // polling loop stop.
        assertEquals("null", check("{\"success\":true,\"failCode\":0,\"data\":null}"));
    }
}
