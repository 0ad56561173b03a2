// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar, not served): keeps the
// persistent cookies in SharedPreferences, one entry per cookie: its domain and its Set-Cookie
// text.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Each persistent cookie is kept as its domain and its Set-Cookie text, where the library stores a
 * serialized cookie; loadAll parses that text again to rebuild it.
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {

    private static final String PREFS_NAME = "CookiePersistence";

    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An entry that no longer parses is skipped.
     */
    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof String)) {
                continue;
            }
            Cookie cookie = decode((String) value);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(SetCookieCache.identity(cookie), cookie.domain() + "\n" + cookie.toString());
        }
        editor.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.identity(cookie));
        }
        editor.apply();
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * The Set-Cookie text is parsed again as if the cookie's own host had sent it.
     */
    private static Cookie decode(String value) {
        int split = value.indexOf('\n');
        if (split <= 0) {
            return null;
        }
        HttpUrl origin = HttpUrl.parse("https://" + value.substring(0, split) + "/");
        return origin == null ? null : Cookie.parse(origin, value.substring(split + 1));
    }
}
