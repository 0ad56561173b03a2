/*
 * Exercises HttpClient against an OkHttp MockWebServer. A GET carries fixed headers and its params
 * as an encoded query. An image upload posts the file as the multipart part imgFile. refreshUrls
 * falls back to the base address when no server address is saved. saveCookies keeps the XSRF token
 * and the HttpOnly cookies plus two fixed ones. setUp starts a fresh server for each test and
 * tearDown shuts it down. HttpClient keeps xsrfToken, apiUrl and cookies in static fields, so each
 * test sets the ones it relies on.
 */
package com.obsatro.netlibrary.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obsatro.baselibrary.BaseInitializer;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HttpClientTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Initialises the base library with the application and a plain OkHttpClient before any
        // HttpClient call.
        BaseInitializer.init(RuntimeEnvironment.getApplication(), new OkHttpClient());
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getSendsTheFixedHeadersAndTheParamsAsQuery() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        // Cleared so the request goes out with no saved token; the cookie test sets this field.
        HttpClient.xsrfToken = null;
        final String[] body = new String[1];
        Map<String, String> params = new LinkedHashMap<>();
        params.put("stationName", "a b");
        HttpClient.refreshUrls().get(server.url("/station/list").toString(), params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                body[0] = response;
            }
        });

        // Waits up to five seconds; if the request never arrives the result is null and the next
        // line fails.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The space in the param value is expected as %20 in the query, not as +.
        assertEquals("GET /station/list?stationName=a%20b HTTP/1.1", request.getRequestLine());
        assertEquals("ANDROID", request.getHeader("appDeviceType"));
        // No token saved yet: the header is sent empty.
        assertEquals("", request.getHeader("XSRF-TOKEN"));
        // The response is delivered on the main looper, so the looper is pumped until the body
        // arrives.
        awaitMain(body);
        assertEquals("{\"success\":true}", body[0]);
    }

    @Test
    public void imageUploadSendsTheFileAsImgFileWithTheParams() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        File file = File.createTempFile("photo", ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        Map<String, String> params = new HashMap<>();
        params.put("userId", "7");
        // No "ip" is saved, so refreshUrls keeps this apiUrl.
        HttpClient.apiUrl = server.url("").toString().replaceAll("/$", "");
        HttpClient.refreshUrls().uploadFile("/user/uploadImg", file, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        String sent = request.getBody().readUtf8();
        assertEquals("/user/uploadImg", request.getPath());
        // The file part must be named imgFile and keep the file's own name, and the params travel
        // as further form-data parts.
        assertTrue(sent.contains("name=\"imgFile\"; filename=\"" + file.getName() + "\""));
        assertTrue(sent.contains("name=\"userId\""));
    }

    @Test
    public void withNoServerAddressSavedTheApiAddressIsTheBaseAddress() {
        // With apiUrl null and no saved address, refreshUrls is expected to fill it with the base
        // address.
        HttpClient.apiUrl = null;
        HttpClient.refreshUrls();
        assertEquals("https://www.energy-portal.example", HttpClient.apiUrl);
    }

    @Test
    public void saveCookiesKeepsOnlyHttpOnlyCookiesCutAfterTheLastSlash() {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("https://example.test/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .addHeader("XSRF-TOKEN", "t1")
                .addHeader("Set-Cookie", "S=ab; Path=/; Secure; HttpOnly")
                .addHeader("Set-Cookie", "plain=1; Path=/")
                .build();

        HttpClient.saveCookies(response);

        assertEquals("t1", HttpClient.xsrfToken);
        // Only the HttpOnly cookie is kept. It is cut after its last slash, so S=ab; Path=/;
        // Secure; HttpOnly becomes S=ab; Path=/. The locale and web-auth cookies are appended, and
        // plain=1 is dropped.
        assertEquals(Arrays.asList("S=ab; Path=/", "locale=zh_CN;Path=/", "web-auth=true;Path=/"), HttpClient.cookies);
    }

    /**
     * Pumps the main looper every 50 ms, at most 50 times (about 2.5 s), until the slot is filled,
     * and returns either way.
     */
    private static void awaitMain(Object[] slot) throws InterruptedException {
        for (int i = 0; i < 50 && slot[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
