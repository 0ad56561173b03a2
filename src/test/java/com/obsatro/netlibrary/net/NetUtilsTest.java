package com.obsatro.netlibrary.net;

import static org.junit.Assert.assertTrue;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NetUtilsTest {

    @Test
    public void theRetrofitClientIsBuiltWithTheAppsCookieStore() {
        assertTrue(NetUtils.Companion.getInstance().getOkHttpClient().cookieJar() instanceof PersistentCookieJar);
    }
}
