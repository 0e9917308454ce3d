package com.oblelia.testing

import android.os.Build

/**
 * Utility for detecting if the app is running in a test environment.
 * Provides information about whether the code is running in Robolectric tests
 * or in an instrumented Android test environment.
 */
object TestEnvironment {
    /**
     * Indicates whether the code is running in a Robolectric test environment
     * by checking the device's fingerprint.
     */
    val isRobolectric: Boolean = Build.FINGERPRINT == "robolectric"

    /**
     * Indicates whether the instrumentation test harness is present
     * by attempting to load a test-specific class.
     */
    val hasTestHarness: Boolean =
        !isRobolectric &&
            try {
                // Loading the class is only a probe for the instrumentation harness. Robolectric
                // is checked first, so under Robolectric this flag is always false.
                Class.forName("androidx.test.platform.app.InstrumentationRegistry")
                true
            } catch (_: ClassNotFoundException) {
                false
            }

    /**
     * Checks if the app is running within any test environment.
     *
     * @return `true` if running in either Robolectric or instrumented test environments
     */
    fun isTestEnvironment(): Boolean = isRobolectric || hasTestHarness
}
