/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, served by no registry
 * this build reads). Only the members the app calls: the shared instance.
 */
package com.google.firebase.perf;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }
}
