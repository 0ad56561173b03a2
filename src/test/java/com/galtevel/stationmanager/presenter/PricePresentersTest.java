/*
 * Tests two price presenters against okhttp's MockWebServer instead of a fake model. setUp
 * initialises BaseInitializer with a plain OkHttpClient, starts the server and points
 * HttpClient.apiUrl at it, and tearDown shuts the server down. Each test queues one JSON reply,
 * starts the presenter, checks the recorded request's path and body, then polls with waitFor until
 * the reply has reached the view. DeviceStatusPresenter.loadDevicesByIds is checked through a
 * PriceAdjustView, and PriceListPresenter.loadPriceItems through a PriceListView.
 */
package com.galtevel.stationmanager.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.my.stationmanager.PriceAdjustView;
import com.galtevel.energy.my.stationmanager.PriceListView;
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
public class PricePresentersTest {

    static class AdjustView implements PriceAdjustView {
        List<StationManagerRequestBean.PriceItemBean> items;
        /**
         * types keeps the int array handed back, which is checked by identity. answered is set on
         * every call, because a failed query leaves items null and so can't show that the view was
         * reached.
         */
        int[] types;
        boolean answered;

        @Override
        public void showAdjustedPrices(List<StationManagerRequestBean.PriceItemBean> priceItemBeans, int[] operators, boolean hourOperate) {
            items = priceItemBeans;
            types = operators;
            answered = true;
        }

        @Override
        public void showPriceSaveState(boolean success) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }
    }

    static class ListView implements PriceListView {
        List<StationManagerRequestBean.PriceItemBean> items;
        /**
         * -1 means showPriceItems was never called. The method's second argument is stored here,
         * and the test expects it to equal the priceType passed to loadPriceItems.
         */
        int priceType = -1;

        @Override
        public void showPriceItems(List<StationManagerRequestBean.PriceItemBean> priceItemBeans, int pageCount, boolean needReset) {
            items = priceItemBeans;
            priceType = pageCount;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        BaseInitializer.init(RuntimeEnvironment.getApplication(), new OkHttpClient());
        server = new MockWebServer();
        server.start();
        HttpClient.apiUrl = server.url("").toString().replaceAll("/$", "");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 60 times, 50 ms apart (about three seconds), and idles the main looper each
     * round so callbacks posted to it run. On timeout it returns without failing, and the
     * assertions that follow then fail.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 60 && !done.call(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void adjustedPricesAreQueriedByTypeAndComeBackWithTheTypes() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":[{\"useDefaultPrice\":1,\"items\":[]}]}"));
        DeviceStatusPresenter presenter = new DeviceStatusPresenter();
        final AdjustView view = new AdjustView();
        presenter.onViewAttached(view);
        int[] types = {2, 5};
        Map<String, Object> params = new HashMap<>();
        params.put("stationCode", "NE=1");
        params.put("priceTypes", types);
        presenter.loadDevicesByIds(params, types, false);

        // takeRequest gives null after five seconds with no request, and getPath on that null then
        // throws.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/ongridprice/queryPrice", request.getPath());
        // priceTypes is an int[] inside an Object map and is expected to go out as the JSON array
        // [2,5].
        assertTrue(request.getBody().readUtf8().contains("\"priceTypes\":[2,5]"));
        waitFor(() -> view.answered);
        assertEquals(1, view.items.size());
        assertEquals(1, view.items.get(0).getUseDefaultPrice());
        // The view must get back the very array passed to loadDevicesByIds, not one built from the
        // reply.
        assertSame(types, view.types);
    }

    @Test
    public void aFailedAdjustedPriceQueryGivesNoItems() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":false,\"data\":null}"));
        DeviceStatusPresenter presenter = new DeviceStatusPresenter();
        final AdjustView view = new AdjustView();
        presenter.onViewAttached(view);
        presenter.loadDevicesByIds(new HashMap<String, Object>(), new int[]{1}, true);
        // The request is taken only to wait until it is sent; its content isn't checked here.
        server.takeRequest(5, TimeUnit.SECONDS);
        waitFor(() -> view.answered);
        // A reply with success false and null data gives the view a null list, not an empty one.
        assertNull(view.items);
    }

    @Test
    public void theSystemPriceOfAPriceTypeIsTheGridPriceQuery() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":[{\"useDefaultPrice\":0}]}"));
        PriceListPresenter presenter = new PriceListPresenter();
        final ListView view = new ListView();
        presenter.onViewAttached(view);
        Map<String, String> params = new HashMap<>();
        params.put("stationId", "system");
        params.put("secondDomain", "7");
        params.put("priceType", "3");
        // With stationId set to system, the request is expected at queryGridPrice, as asserted
        // below.
        presenter.loadPriceItems(params, 3, true);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/ongridprice/queryGridPrice", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"stationId\":\"system\""));
        waitFor(() -> view.items != null);
        // priceType holds the second argument of showPriceItems, expected to be the 3 given to
        // loadPriceItems.
        assertEquals(3, view.priceType);
        assertEquals(1, view.items.size());
    }
}
