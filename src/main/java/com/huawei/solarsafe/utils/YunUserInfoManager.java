/*
 * Keeps user records by id in memory and pushes each stored entry, and each entry found on lookup,
 * into RongIM's own user cache. getInstance returns null until init runs, and each init replaces
 * the instance, dropping every cached entry.
 */
package com.huawei.solarsafe.utils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.LinkedHashMap;

public class YunUserInfoManager {

    private static YunUserInfoManager sInstance;

    private LinkedHashMap<String, UserInfo> mUserInfoCache;

    private YunUserInfoManager() {
        mUserInfoCache = new LinkedHashMap<>();
    }

    public static YunUserInfoManager getInstance() {
        return sInstance;
    }

    public static void init() {
        sInstance = new YunUserInfoManager();
    }

    public void clearUserInfoCache() {
        mUserInfoCache.clear();
    }


    public UserInfo getUserInfoById(String id) {

        UserInfo info = mUserInfoCache.get(id);
        if (info != null) {
            RongIM.getInstance().refreshUserInfoCache(info);
        }
        return info;
    }

    public void putUserInfo(UserInfo info) {
        // A repeated id replaces the earlier record.
        mUserInfoCache.put(info.getUserId(), info);
        RongIM.getInstance().refreshUserInfoCache(info);
    }

}
