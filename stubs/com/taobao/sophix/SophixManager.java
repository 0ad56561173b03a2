// Stand-in for Sophix hot-patching (com.taobao.sophix, not served): there is no patch server, so
// a query finds no patch and the listener is told so; the app runs unpatched.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {

    private static final String TAG = "SophixManager";
    /** Reported by a query that found no patch (the codes for a loaded patch are 1 and 12). */
    private static final int CODE_NO_PATCH = 6;

    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private String appVersion;
    private boolean debug;
    private PatchLoadStatusListener listener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * The keys would sign the patch queries; with no patch server they are not used.
     */
    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        this.debug = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * No patch was stored by an earlier query, so nothing is loaded.
     */
    public void initialize() {
        if (debug) {
            Log.d(TAG, "initialize " + (context != null ? context.getPackageName() : "") + " " + appVersion + ": no local patch");
        }
    }

    public void queryAndLoadNewPatch() {
        if (debug) {
            Log.d(TAG, "queryAndLoadNewPatch: no patch server, no new patch");
        }
        if (listener != null) {
            listener.onLoad(0, CODE_NO_PATCH, "no new patch", 0);
        }
    }
}
