// Stand-in for Sophix hot-patching (com.taobao.sophix, not served): told the outcome of a patch
// query.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
