/*
 * Stand-in for Firebase Performance's Trace (see FirebasePerformance.java): a named span timed by
 * its clock; a stopped trace is written to the log instead of being uploaded.
 */
package com.google.firebase.perf.metrics;

import android.util.Log;
import com.google.firebase.perf.util.Clock;

public class Trace {
    private final String name;
    private Clock clock = new Clock();
    private long startTime = -1;
    private long endTime = -1;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public void start() {
        startTime = clock.now();
    }

    public void stop() {
        if (startTime < 0) {
            return;
        }
        endTime = clock.now();
        Log.i("FirebasePerformance", "trace " + name + ": " + (endTime - startTime) + " ms");
    }
}
