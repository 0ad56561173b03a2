// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar, not served): the
// in-memory cookie store of the jar.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    /**
     * A cookie with the same name, domain, path, secure and host-only flags as one already held
     * replaces it.
     */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
