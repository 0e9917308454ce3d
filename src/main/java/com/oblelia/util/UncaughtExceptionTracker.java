/*
 * Building an instance installs an OomMitigationExceptionHandler as the process-wide default,
 * handing it the previous default and this tracker; a second instance wraps the first handler in
 * turn.
 */
package com.oblelia.util;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UncaughtExceptionTracker {
    public static final UncaughtHandlerCompanion Companion = new UncaughtHandlerCompanion();
    /**
     * Iterators over this list work on a snapshot, so changes made during a pass are not seen by
     * that pass.
     */
    public final CopyOnWriteArrayList<kotlin.jvm.functions.Function0<kotlin.Unit>> listeners = new CopyOnWriteArrayList<>();
    /**
     * volatile makes a write on one thread visible to reads on others; it starts at 0.
     */
    public volatile long timestamp = 0;

    public UncaughtExceptionTracker() {
        // Wraps the current default handler so it is still called.
        Thread.setDefaultUncaughtExceptionHandler(new OomMitigationExceptionHandler(Thread.getDefaultUncaughtExceptionHandler(), this));
    }
}
