/*
 * Stand-in for Firebase Performance's clock (see FirebasePerformance.java): the time a trace reads
 * when it starts and stops, in elapsed-realtime milliseconds.
 */
package com.google.firebase.perf.util;

import android.os.SystemClock;

public class Clock {
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
