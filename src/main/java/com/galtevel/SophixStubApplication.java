/*
 * Application entry that sets up Sophix patching before the rest of the app starts.
 * attachBaseContext installs MultiDex, configures and initializes SophixManager, and then
 * initializes the map SDK. The nested stub names MyApplication as the application class Sophix
 * hands over to.
 */
package com.galtevel;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.huawei.hms.maps.MapsInitializer;
import com.huawei.solarsafe.MyApplication;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

/**
 * Sophix入口类，用于初始化Sophix。
 * SophixEntry中设为原先Application类。
 */
public class SophixStubApplication extends SophixApplication {

    private final String logTag = "SophixStubApplication";
    private void initSophix() {
        // Fallback used when the package info lookup throws, so initialization always receives a
        // version string.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_SOPHIX_APP_ID", "YOUR_SOPHIX_APP_SECRET",
                        "YOUR_SOPHIX_RSA_SECRET")
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Only result codes 1 and 12 are logged; every other code passes without
                    // output.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i(logTag, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i(logTag, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                })
                .initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        //在此将分包方法加入
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached and before Sophix and the
        // map SDK run, so classes in secondary dex files can load when they start.
        MultiDex.install(this);
        initSophix();
        MapsInitializer.initialize(this);
    }


    @SophixEntry(MyApplication.class)
    @Keep
    static class RealApplicationStub {

    }
}
