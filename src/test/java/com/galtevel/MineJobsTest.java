/*
 * Runs the mine tab's features end to end under Robolectric against a separate HTTPS server
 * process that is started once for the class and stopped after it. Before each test, logIn
 * rebuilds the HTTP client, points it at that server's address and logs in, so the session cookie
 * carries into every later call. Each test then drives the app's presenters, screens or adapters
 * through views that record their callbacks into lists or one-element arrays. Those callbacks
 * arrive through the main looper, so the helpers poll by sleeping and idling the looper before the
 * assertions read what was recorded. Server state written by one test (plants, people, orders)
 * stays for the rest of the class.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.view.my.SettingActivity;
import com.huawei.solarsafe.R;
import com.obsatro.push.PushService;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;
import com.galtevel.energy.view.my.stationmanager.StationManagerView;
import com.galtevel.energy.bean.my.stationmanager.DevBean;
import com.galtevel.energy.bean.my.stationmanager.GetBindDevResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetDevByEsnResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean;
import com.galtevel.energy.my.stationmanager.PriceListView;
import com.galtevel.stationmanager.presenter.DeviceQueryPresenter;
import com.galtevel.stationmanager.presenter.PriceListPresenter;
import com.galtevel.stationmanager.presenter.StationManagerPresenter;
import com.google.gson.Gson;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.common.ResultBean;
import com.huawei.solarsafe.bean.paycenter.CreateOrderParams;
import com.huawei.solarsafe.bean.paycenter.OrderArrParams;
import com.huawei.solarsafe.bean.paycenter.OrderInfoBean;
import com.huawei.solarsafe.bean.paycenter.OrderPayInfo;
import com.huawei.solarsafe.bean.personmanagement.AreaId;
import com.huawei.solarsafe.bean.personmanagement.CountUsersByNameBean;
import com.huawei.solarsafe.bean.personmanagement.CreatePersonInfo;
import com.huawei.solarsafe.presenter.personmanagement.PersonmanagementPresenter;
import com.huawei.solarsafe.view.personmanagement.IPersonManagementView;
import com.galtevel.energy.bean.my.NoReadNoteBean;
import com.galtevel.energy.my.callbacks.MyDataView;
import com.galtevel.profile.presenter.UserPresenter;
import com.huawei.solarsafe.MyApplicationTest;
import com.huawei.solarsafe.MyHttpsUtils;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.presenter.pnlogger.ConnectStationPresenter;
import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.presenter.personal.CompanyImformationPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.personal.PimformationView;
import com.huawei.solarsafe.presenter.pnlogger.ShowSecondPresenter;
import com.huawei.solarsafe.view.pnlogger.IConnectStationView;
import com.huawei.solarsafe.view.pnlogger.IShowSecondView;
import com.huawei.solarsafe.bean.paycenter.HeadInfoBean;
import com.huawei.solarsafe.bean.paycenter.OrderInfoList;
import com.huawei.solarsafe.presenter.personal.PayCenterPresenter;
import com.huawei.solarsafe.view.personal.paycenter.IPayCenterView;
import com.huawei.solarsafe.bean.user.info.CompanyImformationBean;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.bean.user.BooleanBaseEntity;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.baselibrary.BaseInitializer;
import com.obsatro.netlibrary.net.HttpClient;
import com.galtevel.login.presenter.LoginPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** The mine tab's jobs: the app's own presenters and beans against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = MyApplicationTest.TestApplication.class)
public class MineJobsTest {

    /**
     * Child JVM running the server; it lives for the whole class and is destroyed in stopServer.
     */
    private static Process server;
    /**
     * The server's "host:port" as printed on its first output line. logIn stores it as the app's
     * ip.
     */
    private static String address;

    /**
     * Launches the server with the java binary of the running JVM. Port 0 lets it pick a free
     * port, which is only known from its output.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // Relative paths resolve against the test JVM's working directory. redirectErrorStream
        // merges stderr into stdout, so a start-up error is what readLine returns, and the match
        // below then fails with "server did not start".
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", "0", "--data", "stubs/server/data.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        Matcher port = Pattern.compile("https://(127\\.0\\.0\\.1:\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("server did not start", port.find());
        address = port.group(1);
    }

    /**
     * Ends the server process once every test in the class has run.
     */
    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /**
     * Runs before every test, so each one starts from a fresh client and a fresh login.
     */
    @Before
    public void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MyHttpsUtils.SSLParams ssl = MyHttpsUtils.getInstance().getSslSocketFactory();
        // The cookie jar is backed by shared preferences, so the session cookie set by the login
        // answer is sent with each later request in the test.
        BaseInitializer.init(app, new OkHttpClient.Builder()
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .hostnameVerifier((hostname, session) -> true)
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app)))
                .build());
        // commit writes synchronously, so the ip is stored before refreshUrls runs and
        // HttpClient.apiUrl is built from this server's address.
        app.getSharedPreferences("fusionHome", Context.MODE_PRIVATE).edit().putString("ip", address).commit();
        HttpClient.refreshUrls();
        Map<String, String> params = new HashMap<>();
        params.put("loginName", "operator");
        params.put("password", "Solar#2026");
        // A one-element slot that the anonymous callback can write to. It stays null until an
        // answer arrives, and await polls on that. The error branch stores "error: ..." so the
        // assertion below prints the cause.
        final String[] body = new String[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/login", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                body[0] = "error: " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });
        await(body);
        // A login counts only if the raw JSON body carries "success":true. The body itself is the
        // failure message.
        assertTrue(body[0], body[0].contains("\"success\":true"));
    }

    /** The badge: Gson fills the unread count's own success flag, so the mine tab sees it. */
    @Test
    public void theUnreadNoteCountReachesTheMineTabAsASuccess() throws Exception {
        // Only getNoReadNote records anything, so await(got) waits for exactly that callback.
        final NoReadNoteBean[] got = new NoReadNoteBean[1];
        UserPresenter presenter = new UserPresenter();
        presenter.onViewAttached(new MyDataView() {
            public void getData(BaseEntity info) { }
            public void getImage(File file) { }
            public void getNoReadNote(NoReadNoteBean bean) { got[0] = bean; }
            public void getToDoTaskListRes(ToDoTaskListBean bean) { }
        });
        // Asks for user 1001's unread notes. The server's data sets the system note count to 2.
        presenter.loadUnreadNotes("1001");
        await(got);
        assertTrue(got[0].isSuccess());
        assertEquals(2, got[0].getData().getSystemNoteCount());
    }

    @Test
    public void aNameEditedIsTheNameTheUserQueryGives() throws Exception {
        // post blocks until its answer arrives, so the query below sees the edited name. The
        // update's own result is discarded, but post throws if it failed.
        Map<String, String> edit = new HashMap<>();
        edit.put("userName", "Pat Operator");
        post("/user/userUpdateInfo", edit, BooleanBaseEntity.class);
        Map<String, String> query = new HashMap<>();
        query.put("userid", "1001");
        // post returns a BaseEntity, so the result is cast to the bean class it was parsed into.
        UserInfo info = (UserInfo) post("/user/queryUserByidAnonymous", query, UserInfo.class);
        assertEquals("Pat Operator", info.getUserInfo().getUserName());
    }

    /** Create a plant: the name is free, the plant is stored, then in the station list by name, and its prices are its own. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPlantCreatedIsInTheStationList() throws Exception {
        // Collects the first argument of each view callback. Every presenter's answers land here
        // in arrival order, so each index belongs to one step.
        final List<Object> seen = new ArrayList<>();
        StationManagerPresenter presenter = new StationManagerPresenter();
        // A dynamic proxy implements the whole view interface without writing each method. It
        // returns null from every call, which works for void and reference return types. A
        // primitive return type would throw a NullPointerException.
        presenter.onViewAttached((StationManagerView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{StationManagerView.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("on")) {
                        // A null argument is recorded as the string "null" so that awaitSize still
                        // counts the callback.
                        seen.add(args[0] == null ? "null" : args[0]);
                    }
                    return null;
                }));
        // With no station code, the name check runs against every plant.
        presenter.renameStation(null, "Bayside Solar");
        awaitSize(seen, 1);
        // The name check reports success when the name is already taken (see
        // aPlantNameIsTakenOnlyByAnotherPlant), so false here means the new name is free.
        assertFalse(((ResultBean) seen.get(0)).isSuccess());
        StationManagerRequestBean request = new StationManagerRequestBean();
        request.getStation().setStationName("Bayside Solar");
        request.getStation().setDomainId("2");
        request.getStation().setStationAddress("8 Quay Road");
        request.getStation().setFilterType("IE");
        // One price item of type 3 with a single period priced 4.1. The same type key is used in
        // pricetotal and later in the priceType query.
        StationManagerRequestBean.PriceItemBean water = new StationManagerRequestBean.PriceItemBean();
        water.setPrice(new StationManagerRequestBean.PriceItemBean.PriceBean());
        water.getPrice().setPriceType(3);
        StationManagerRequestBean.PriceItemBean.ItemsBean allDay = new StationManagerRequestBean.PriceItemBean.ItemsBean();
        allDay.setPrice(4.1f);
        water.setItems(Collections.singletonList(allDay));
        request.getPricetotal().put(3, Collections.singletonList(water));
        // Saves the plant. Its answer is the second entry in seen.
        presenter.requestStationManager(request);
        awaitSize(seen, 2);
        assertTrue(((ResultBean) seen.get(1)).isSuccess());
        Map<String, String> page = new HashMap<>();
        page.put("page", "1");
        // A page size of 200 puts every plant on one page, so the list can be checked whole.
        page.put("pageSize", "200");
        StationManagementListInfo info = (StationManagementListInfo) post("/station/page", page, StationManagementListInfo.class);
        List<ChangeStationInfo> list = info.getStationManegementList().getData().getList();
        // The first four names must match in this order, with the new plant at index 0. Its
        // address below confirms that index 0 is the plant just saved.
        assertEquals(Arrays.asList("Bayside Solar", "Hillcrest Rooftop PV", "Lakeview Storage Plant", "Riverside Solar Park"),
                Arrays.asList(list.get(0).getStationName(), list.get(1).getStationName(), list.get(2).getStationName(), list.get(3).getStationName()));
        assertEquals("8 Quay Road", list.get(0).getStationAddr());
        PriceListPresenter prices = new PriceListPresenter();
        // Records into the same seen list, so the price items answer lands at index 2.
        prices.onViewAttached((PriceListView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PriceListView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showPriceItems")) {
                        seen.add(args[0]);
                    }
                    return null;
                }));
        Map<String, String> own = new HashMap<>();
        // The new plant's code as the server assigned it, taken from the station list rather than
        // known in advance.
        own.put("stationId", list.get(0).getStationCode());
        own.put("priceType", "3");
        prices.loadPriceItems(own, 3, false);
        awaitSize(seen, 3);
        // Reads back the first item's first period price. The 0.001 delta absorbs float rounding
        // of 4.1f.
        assertEquals(4.1f, ((List<StationManagerRequestBean.PriceItemBean>) seen.get(2)).get(0).getItems().get(0).getPrice(), 0.001f);
    }

    /** Bound devices: a logger found by its ESN (with the device under it), joined to a plant and saved, is then the plant's (and taken). */
    @Test
    public void aDeviceJoinedByEsnIsThePlantsAfterTheSave() throws Exception {
        final List<Object> seen = new ArrayList<>();
        DeviceQueryPresenter presenter = new DeviceQueryPresenter();
        // The fully qualified name picks the other StationManagerView interface, the one this
        // presenter takes.
        presenter.onViewAttached((com.galtevel.energy.my.stationmanager.StationManagerView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.galtevel.energy.my.stationmanager.StationManagerView.class}, (proxy, method, args) -> {
                    // Records both show* and on* callbacks, with null recorded as "null" as in the
                    // plant test.
                    if (method.getName().startsWith("show") || method.getName().startsWith("on")) {
                        seen.add(args[0] == null ? "null" : args[0]);
                    }
                    return null;
                }));
        // Looks the logger up by ESN. The answer carries the logger as data.dev and the devices
        // under it as subDevList.
        presenter.getDevByEsn("LG2312N0001");
        awaitSize(seen, 1);
        GetDevByEsnResponseBean found = (GetDevByEsnResponseBean) seen.get(0);
        StationManagerRequestBean request = new StationManagerRequestBean();
        request.setStationCode("ST003");
        request.getStation().setStationName("Lakeview Storage Plant");
        for (DevBean dev : Arrays.asList(found.getData().getDev(), found.getSubDevList().get(0))) {
            // Each bound device is sent as id, "@@", then its business name, for the logger and
            // its first sub-device.
            request.getEsnlist().add(dev.getId() + "@@" + dev.getBusiName());
        }
        // Binds both devices to plant ST003. The save's result is entry 1.
        presenter.submitStationManager(request);
        awaitSize(seen, 2);
        assertTrue(((ResultBean) seen.get(1)).isSuccess());
        presenter.getBindDevices("ST003");
        awaitSize(seen, 3);
        // The first collector of ST003 must now be the logger, with the sub-device listed under
        // it.
        GetBindDevResponseBean.DataBean.CollectorListBean logger = ((GetBindDevResponseBean) seen.get(2)).getData().getCollectorList().get(0);
        assertEquals("LG2312N0001", logger.getCollector().getEsnCode());
        assertEquals("ES2312N0001", logger.getSubDevlist().get(0).getEsnCode());
        presenter.getDevByEsn("LG2312N0001");
        awaitSize(seen, 4);
        // The same ESN looked up again now answers with a null argument. It reads as "null"
        // because the device is bound.
        assertEquals("null", seen.get(3));
    }

    /** The name check: another plant's name is taken, a plant's own name is not. */
    @Test
    public void aPlantNameIsTakenOnlyByAnotherPlant() throws Exception {
        Map<String, String> check = new HashMap<>();
        // The lower-case spelling still matches the plant named "Riverside Solar Park", so the
        // check does not depend on case.
        check.put("stationName", "riverside solar park");
        assertTrue(post("/station/nameRepeat", check, ResultInfo.class).isSuccess());
        // With ST001 as the station's own code, the same name is not reported as taken.
        check.put("stationCode", "ST001");
        assertFalse(post("/station/nameRepeat", check, ResultInfo.class).isSuccess());
    }

    /** A plant with systems but no filter type (as Eastgate Cold Storage is stored) is typed by its systems. */
    @Test
    public void aPlantWithoutAFilterTypeIsTypedByItsSystems() {
        // The JSON has sysId and no filter type, so getStationWebSystemType must derive the type
        // from the systems alone.
        Gson gson = new Gson();
        assertEquals(6, gson.fromJson("{\"sysId\":[\"iesp_ee\"]}", GetStationInfoResponseBean.DataBean.ListBean.class).getStationWebSystemType());
        assertEquals(9, gson.fromJson("{\"sysId\":[\"iesp_microgrid\"]}", GetStationInfoResponseBean.DataBean.ListBean.class).getStationWebSystemType());
    }

    /** Add a person: the login name is free, the person is saved and is then among the domain's people. */
    @Test
    public void aPersonAddedIsAmongTheDomainsPeople() throws Exception {
        final List<Object> seen = new ArrayList<>();
        PersonmanagementPresenter presenter = new PersonmanagementPresenter();
        // Only getData records anything. The count check and the save both answer through it, in
        // call order.
        presenter.onViewAttached(new IPersonManagementView() {
            public void requestData() { }
            public void getData(BaseEntity entity) { seen.add(entity); }
        });
        Map<String, String> names = new HashMap<>();
        names.put("loginName", "jlee");
        names.put("tel", "+1-555-0142");
        // The login name or phone is counted before the save. 0 means neither is in use yet.
        presenter.doRequestCountUsersByName(names);
        awaitSize(seen, 1);
        assertEquals(0, ((CountUsersByNameBean) seen.get(0)).getData());
        CreatePersonInfo info = new CreatePersonInfo();
        CreatePersonInfo.CreatePerson user = info.newCreatePerson();
        user.setLoginName("jlee");
        user.setUserName("Jo Lee");
        user.setPassword("Field#2026");
        user.setTel("+1-555-0142");
        user.setDomainid("1");
        info.setUser(user);
        // The person is scoped to plant ST002 as a STATION area and given role "3".
        info.setAreaid(Collections.singletonList(new AreaId("ST002", "STATION")));
        info.setRoleid(new String[]{"3"});
        presenter.doRequestSaveUser(new Gson().toJson(info));
        awaitSize(seen, 2);
        // toString of the answer is the failure message, so a refused save shows why.
        assertTrue(seen.get(1).toString(), ((BaseEntity) seen.get(1)).isSuccess());
        presenter.doRequestCountUsersByName(names);
        awaitSize(seen, 3);
        // The same count query now finds one user with this login name or phone.
        assertEquals(1, ((CountUsersByNameBean) seen.get(2)).getData());
        Map<String, String> query = new HashMap<>();
        query.put("userName", "Jo Lee");
        final String[] body = new String[1];
        // Queried raw so the check does not depend on a bean: the JSON must contain the new login
        // name.
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/user/queryUsers", query, new StringCallback() {
            public void onError(Call call, Exception e, int id) { body[0] = "error: " + e; }
            public void onResponse(String response, int id) { body[0] = response; }
        });
        await(body);
        assertTrue(body[0], body[0].contains("\"loginName\":\"jlee\""));
    }

    @Test
    public void theCompanyInformationIsTheUsersDomains() throws Exception {
        // No parameters are sent. The server answers from the logged-in user's domain.
        CompanyImformationBean bean = (CompanyImformationBean) post("/enterpriseInfo/getEnterpriseInfo", new HashMap<>(), CompanyImformationBean.class);
        assertEquals("Northern Region Energy Services", bean.getCompanyName());
    }

    /**
     * Create an order and pay: priced from the device less the two-year discount, the order carries the signed WeChat request, the WeChat query
     * finds it unpaid (nothing pays here), and "All orders" (its host the server set) lists it first.
     */
    @Test
    public void anOrderCreatedStaysUnpaidAndLeadsAllOrders() throws Exception {
        final List<Object> seen = new ArrayList<>();
        PayCenterPresenter presenter = new PayCenterPresenter();
        // getData and getDataFail both record, so a failed call still advances awaitSize, and the
        // cast below then fails instead of waiting.
        presenter.onViewAttached(new IPayCenterView() {
            public void getData(BaseEntity entity) { seen.add(entity); }
            public void getDataFail(String failMsg) { seen.add(failMsg); }
        });
        CreateOrderParams order = new CreateOrderParams();
        order.setProductType(CreateOrderParams.VIR_FLOW);
        order.setUserId(1001);
        OrderArrParams product = new OrderArrParams();
        // One product line: this ESN renewed for two years.
        product.setEsn("ES2301A0001");
        product.setRenewYear("2");
        order.setProductArr(Collections.singletonList(product));
        presenter.createOrder(new Gson().toJson(order));
        awaitSize(seen, 1);
        OrderInfoBean created = ((OrderInfoBean) seen.get(0)).getInfoBean();
        // The amount the server priced for this product and term, after the discount.
        assertEquals(216.0, created.getOrderAmount(), 0.001);
        assertEquals(Integer.valueOf(1), created.getOrderProductCount());
        assertEquals("wx0standin0pay", created.getPayReq().appId);
        // The signature on the payment request must be 32 characters long.
        assertEquals(32, created.getPayReq().sign.length());
        Map<String, String> query = new HashMap<>();
        query.put("orderNo", created.getOrderNo());
        presenter.wxQueryOrder(query);
        awaitSize(seen, 2);
        // The status query is answered with orderStatus 1, which this test reads as unpaid.
        assertEquals(Integer.valueOf(1), ((OrderPayInfo) seen.get(1)).getInfoBean().getOrderStatus());
        // The status list in the filter makes this the all-orders query, first page of ten.
        presenter.queryOrderList("{\"page\":1,\"pageSize\":10,\"queryParms\":{\"orderStatus\":\"1,2,3,4,-5\"}}");
        awaitSize(seen, 3);
        OrderInfoList orders = (OrderInfoList) seen.get(2);
        // The total counts the new order along with the server's existing ones, and the newest is
        // first.
        assertEquals(4, orders.getTotal());
        assertEquals(created.getOrderNo(), orders.getInfoBeanList().get(0).getOrderNo());
        // every order carries its amount before the discount, the seeded ones too (their details show it)
        assertTrue(orders.getInfoBeanList().stream().allMatch(o -> o.getProductAmount() != null && o.getProductAmount() >= o.getOrderAmount()));
    }

    /** Head info: days to the earliest expiry of each service among the user's ESNs. */
    @Test
    public void theHeadInfoCountsTheDaysToTheEarliestExpiry() throws Exception {
        Map<String, String> params = new HashMap<>();
        // The ESNs go as one comma-separated string. Each count in the answer is the days to the
        // earliest expiry among them.
        params.put("esnArr", "ES2301A0001,ES2301B0001");
        HeadInfoBean head = (HeadInfoBean) post("/instruApp/headInfo", params, HeadInfoBean.class);
        // The counts arrive as strings, so they are compared as "12" and "120".
        assertEquals("12", head.getSurplusFlowAge());
        assertEquals("120", head.getSurplusDepositAge());
    }

    /** Logger set-up: a logger bound to a plant by its ESN reads as bound to one of the user's plants. */
    @Test
    public void aLoggerBoundToAPlantReadsAsBoundToTheUsers() throws Exception {
        final List<Object> seen = new ArrayList<>();
        // One handler serves both proxies, so seen shows the order of calls across the two
        // presenters. Each entry is the method name and its first argument.
        InvocationHandler record = (proxy, method, args) -> {
            if (method.getName().startsWith("connect") || method.getName().equals("getDevBindStatus")) {
                seen.add(method.getName() + " " + args[0]);
            }
            return null;
        };
        ShowSecondPresenter bindState = new ShowSecondPresenter();
        bindState.onViewAttached((IShowSecondView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IShowSecondView.class}, record));
        ConnectStationPresenter connect = new ConnectStationPresenter();
        connect.onViewAttached((IConnectStationView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IConnectStationView.class}, record));
        // Bind status before binding. The expected sequence below has it as 0, then as 1 after
        // connectSuccess.
        bindState.getDevBindStatus("PNL2301A0001");
        awaitSize(seen, 1);
        connect.connectStation(Collections.singletonList("PNL2301A0001"), "ST001");
        awaitSize(seen, 2);
        bindState.getDevBindStatus("PNL2301A0001");
        awaitSize(seen, 3);
        assertEquals(Arrays.asList("getDevBindStatus 0", "connectSuccess PNL2301A0001", "getDevBindStatus 1"), seen);
    }

    /** Logger set-up: a bind answered (here refused: no such logger) after the user left the screen still stores the connect state. */
    @Test
    public void aBindAnsweredAfterLeavingStillStoresTheConnectState() throws Exception {
        // Connect records are keyed by ip and login name joined with "::". The query below must
        // use the same key.
        String owner = LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName();
        // Stores the logger's record with state 1. The test then waits for a state-0 record under
        // the same owner, which the bind answer has to write.
        PntConnectDao.getInstance().insert(new PntConnectInfoItem("PNLogger", "PNL2399Z0009", 1, System.currentTimeMillis(), null, owner));
        ConnectStationPresenter connect = new ConnectStationPresenter();
        // A view that ignores every call. It is detached right after the request, so the answer
        // arrives with no view attached.
        connect.onViewAttached((IConnectStationView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IConnectStationView.class}, (proxy, method, args) -> null));
        connect.connectStation(Collections.singletonList("PNL2399Z0009"), "ST001");
        connect.onViewDetached();
        // Polls for up to 200 × 50 ms, idling the looper each time so that a callback posted to
        // the main thread can write the record.
        for (int i = 0; i < 200 && PntConnectDao.getInstance().queryPntInfo(0, owner).isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, PntConnectDao.getInstance().queryPntInfo(0, owner).size());
    }

    /** Company information: an answer that comes after the screen closed is dropped without a crash. */
    @Test
    public void theCompanyInformationAnsweredAfterLeavingIsDropped() throws Exception {
        final List<Object> seen = new ArrayList<>();
        CompanyImformationPresenter presenter = new CompanyImformationPresenter();
        presenter.onViewAttached(new PimformationView() {
            public void getDataImformationFailed(String error) { seen.add(error); }
            public void getDataImformationSuccess(BaseEntity be) { seen.add(be); }
        });
        // Detaches right after the request, so the answer always arrives with no view.
        presenter.getComImformation();
        presenter.onViewDetached();
        // Waits until OkHttp has no call running (up to 100 × 50 ms), then 200 ms more and one
        // looper idle so that any posted callback has had its chance to reach the view.
        for (int i = 0; i < 100 && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(seen.isEmpty());
    }

    /** Settings: the push switch turned on starts the push service. */
    @Test
    public void thePushSwitchStartsThePushService() {
        // setup drives the activity through create, start and resume, so the switch and its
        // listener exist.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        CompoundButton push = settings.findViewById(R.id.switch_push);
        // CompoundButton only notifies its listener when the state changes. Unchecking first makes
        // the next setChecked(true) a change whatever the switch's initial state.
        push.setChecked(false);
        push.setChecked(true);
        // Robolectric records services started on the application. The next one must be
        // PushService.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
    }

    /** Logout: its answer cancels every call still running (the login screen's logo among them); they show no error. */
    @Test
    public void aCallTheLogoutCancelsShowsNoError() throws InterruptedException {
        // Starts the logo request, then cancels every dispatched call, which is what a logout
        // answer does.
        new LoginPresenter().getLogoAndTitle("1");
        OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        // Waits for the cancelled call to finish, then idles the looper so any error toast would
        // have been posted.
        for (int i = 0; i < 100 && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Camera settings: a row bound again to the next camera leaves the first camera's name as it was. */
    @Test
    public void aCameraRowBoundAgainKeepsTheFirstCamerasName() {
        Context context = RuntimeEnvironment.getApplication();
        // Two beans with distinct names. Binding one view holder to both in turn checks that the
        // second bind does not write into the first bean.
        com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean first = new com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean();
        first.setName("Gate camera");
        com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean second = new com.galtevel.energy.bean.my.stationmanager.CameraInfoListBean();
        second.setName("Yard camera");
        com.galtevel.energy.view.my.stationmanager.VisualSetAdapter adapter = new com.galtevel.energy.view.my.stationmanager.VisualSetAdapter();
        adapter.setNewData(new ArrayList<>(Arrays.asList(first, second)));
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(context);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));
        // View type 0 and a RecyclerView parent with a layout manager are enough to inflate a row
        // outside a real list.
        com.chad.library.adapter.base.BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("Gate camera", first.getName());
    }

    /** Logger PV settings: a PV count typed above the type's slots shows a field for each PV. */
    @Test
    public void aPvCountAboveTheSlotsShowsAFieldForEachPv() {
        com.huawei.solarsafe.view.pnlogger.PVSettingActivity screen = Robolectric.buildActivity(com.huawei.solarsafe.view.pnlogger.PVSettingActivity.class).setup().get();
        // Opens the PV count dialog. ShadowDialog then hands back the latest dialog shown.
        screen.showPvSettingDialog(screen, screen.getWindowManager());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_count)).setText("10");
        android.widget.GridView grid = dialog.findViewById(R.id.pv_container);
        // A count of 10 must give ten grid cells. getView(9) is the last one, labelled "PV10"
        // because labels count from 1.
        assertEquals(10, grid.getAdapter().getCount());
        android.view.View last = grid.getAdapter().getView(9, null, grid);
        assertEquals("PV10", ((android.widget.TextView) last.findViewById(R.id.pv_name)).getText().toString());
    }

    /** Update: a download the server answers with 200 and no bytes shows as failed, not as complete. */
    @Test
    public void anEmptyUpdateDownloadShowsAsFailed() throws Exception {
        // A throwaway HTTP server on a free local port, serving only /app.apk.
        com.sun.net.httpserver.HttpServer empty = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/app.apk", exchange -> {
            // A length of -1 sends the headers with no body, so the download gets status 200 and
            // zero bytes.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        DownloadEvents events = new DownloadEvents();
        // Registered before the service starts, so no download event can be missed. The finally
        // block unregisters it and stops the server even when the assertion fails.
        org.greenrobot.eventbus.EventBus.getDefault().register(events);
        try {
            Intent download = new Intent()
                    .putExtra("title", "app")
                    .putExtra("downloadUrl", "http://127.0.0.1:" + empty.getAddress().getPort() + "/app.apk")
                    .putExtra("updateDir", RuntimeEnvironment.getApplication().getCacheDir().getPath());
            // create then startCommand runs the service as if started with the download intent.
            // The extras give the title, URL and target directory.
            Robolectric.buildService(com.galtevel.energy.view.update.UpdateService.class, download).create().startCommand(0, 1);
            awaitSize(events.seen, 1);
            // Exactly one download event may be seen, and it must be the failure, not a
            // completion.
            assertEquals(Collections.singletonList("com.iCleanPower.app.DownloadFailed"), events.seen);
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(events);
            empty.stop(0);
        }
    }

    public static class DownloadEvents {
        final List<Object> seen = new ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(com.galtevel.energy.bean.CommonEvent event) {
            // String.valueOf keeps a null event string from throwing. Only events with the
            // download prefix are kept, so other app events do not count toward awaitSize.
            if (String.valueOf(event.getEventString()).startsWith("com.iCleanPower.app.Download")) {
                seen.add(event.getEventString());
            }
        }
    }

    /**
     * Polls until the list reaches size, for up to 200 rounds of 50 ms (about 10 s), idling the
     * main looper so that posted callbacks run. On timeout it returns quietly and the caller's get
     * or assertion then fails.
     */
    static void awaitSize(List<Object> list, int size) throws InterruptedException {
        for (int i = 0; i < 200 && list.size() < size; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Posts JSON with the session token and blocks until CommonCallback has parsed the answer into
     * bean. A transport or parse error is rethrown to the test.
     */
    static BaseEntity post(String path, Map<String, String> params, Class<? extends BaseEntity> bean) throws Exception {
        final BaseEntity[] result = new BaseEntity[1];
        final Exception[] error = new Exception[1];
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + path, params, new CommonCallback(bean) {
            @Override
            public void onError(Call call, Exception e, int id) {
                error[0] = e;
                // On error, the slot gets whatever entity the callback holds. If that is null,
                // await keeps waiting for its full time before the stored exception is thrown.
                result[0] = getEntity();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                result[0] = response;
            }
        });
        await(result);
        if (error[0] != null) {
            throw error[0];
        }
        return result[0];
    }

    /**
     * Waits until slot[0] is set, for at most 200 × 50 ms, idling the main looper between checks
     * so that callbacks posted there can fill the slot.
     */
    static void await(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 200 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
