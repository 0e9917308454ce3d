/*
 * Stand-in for PersistentCookieJar's CookieCache (see PersistentCookieJar.java).
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);
}
