/*
 * Checks NetUtils and HeaderInterceptor. The shared Retrofit client keeps cookies in a
 * PersistentCookieJar. A new NetUtils can create a service while NetConfig's base URL is empty, by
 * reading the ip entry saved under fusionHome. HeaderInterceptor adds a Timezone header taken from
 * the default zone.
 */
package com.obsatro.netlibrary.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.obsatro.baselibrary.data.api.BehaviorApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NetUtilsTest {

    @Test
    public void theRetrofitClientIsBuiltWithTheAppsCookieStore() {
        assertTrue(NetUtils.Companion.getInstance().getOkHttpClient().cookieJar() instanceof PersistentCookieJar);
    }

    @Test
    public void aServiceAskedForBeforeTheBaseUrlIsSetIsMadeFromTheSavedAddress() throws Exception {
        // An empty base URL makes create rely on the saved ip entry written on the next line.
        NetConfig.setBaseUrl("");
        SPUtils.getInstance("fusionHome").put("ip", "10.0.0.8:8443");
        // The constructor is not public, so reflection builds a new NetUtils, apart from the
        // shared Companion instance used by the first test.
        Constructor<NetUtils> constructor = NetUtils.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        NetUtils netUtils = constructor.newInstance();
        try {
            assertNotNull(netUtils.create(BehaviorApi.class));
            assertNotNull(netUtils.create(BehaviorApi.class));
        } finally {
            // Cleared even when an assertion fails, because the saved preferences and NetConfig
            // outlive this test.
            SPUtils.getInstance("fusionHome").remove("ip");
            NetConfig.setBaseUrl("");
        }
    }

    @Test
    public void requestsTellTheServerTheDevicesTimezone() throws Exception {
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        final Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();
        try {
            client.newCall(new Request.Builder().url("http://localhost/user/keepAlive").build()).execute().close();
        } finally {
            // Restored in finally so an exception from execute does not leave the zone changed for
            // later tests.
            TimeZone.setDefault(before);
        }

        // GMT-05:00 is expected as -5: the signed hour offset only, with no minutes.
        assertEquals("-5", sent[0].header("Timezone"));
    }
}
