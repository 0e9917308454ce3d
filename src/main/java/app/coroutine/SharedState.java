/*
 * Holds two static f3_2 slots: cachedValue, null until assigned, and a fixed emptyValue built from
 * three nulls.
 */
package app.coroutine;

import app.dispatch.f3_2;

public abstract class SharedState {
    public static f3_2 cachedValue;
    public static final f3_2 emptyValue = new f3_2(null, null, null);
}
