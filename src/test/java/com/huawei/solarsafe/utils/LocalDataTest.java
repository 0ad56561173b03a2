/*
 * Tests LocalData's stored preferences inside a started MyApplication. The application loads
 * lazily, so the @Before method puts Fresco's SoLoader in test mode before getApplication triggers
 * the start. The @After method clears the saved server so later tests are not sent to it. Tests
 * cover the user-set server feeding HttpClient's URL, the first-start flag and the default web
 * build code.
 */
package com.huawei.solarsafe.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.solarsafe.MyApplication;
import com.obsatro.netlibrary.net.HttpClient;

import com.facebook.soloader.SoLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
@LazyApplication(LazyLoad.ON)
public class LocalDataTest {

    @Before
    public void startTheApplication() {
        // the host has no native library folder for Fresco's loader: the application starts without it
        SoLoader.setInTestMode();
        // This call starts the lazily loaded application, so it must come after test mode is set.
        RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetTheServer() {
        // HttpClient's singleton keeps these preferences for the tests that follow
        LocalData.getInstance().setIp("");
    }

    @Test
    public void theServerSetByTheUserIsWhereRequestsGo() {
        LocalData.getInstance().setIp("127.0.0.1:8443");
        HttpClient.refreshUrls();
        assertEquals("https://127.0.0.1:8443", HttpClient.apiUrl);
    }

    @Test
    public void theWelcomeBannersShowOnlyOnTheFirstStart() {
        assertTrue(LocalData.getInstance().isFirstStart());
        LocalData.getInstance().setIsFirstInitApp(false);
        assertFalse(LocalData.getInstance().isFirstStart());
    }

    @Test
    public void theServerBuildNumberIsZeroUntilTheLoginTellsIt() {
        // The build code reads "0" both when nothing was stored and after an empty string was
        // stored.
        assertEquals("0", LocalData.getInstance().getWebBuildCode());
        LocalData.getInstance().setWebBuildCode("");
        assertEquals("0", LocalData.getInstance().getWebBuildCode());
    }
}
