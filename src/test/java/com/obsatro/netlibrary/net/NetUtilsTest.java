package com.obsatro.netlibrary.net;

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

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NetUtilsTest {

    @Test
    public void theRetrofitClientIsBuiltWithTheAppsCookieStore() {
        assertTrue(NetUtils.Companion.getInstance().getOkHttpClient().cookieJar() instanceof PersistentCookieJar);
    }

    @Test
    public void aServiceAskedForBeforeTheBaseUrlIsSetIsMadeFromTheSavedAddress() throws Exception {
        NetConfig.setBaseUrl("");
        SPUtils.getInstance("fusionHome").put("ip", "10.0.0.8:8443");
        Constructor<NetUtils> constructor = NetUtils.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        NetUtils netUtils = constructor.newInstance();
        try {
            assertNotNull(netUtils.create(BehaviorApi.class));
            assertNotNull(netUtils.create(BehaviorApi.class));
        } finally {
            SPUtils.getInstance("fusionHome").remove("ip");
            NetConfig.setBaseUrl("");
        }
    }
}
