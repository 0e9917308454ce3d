/*
 * Lifecycle listener that shares two boolean refs with ColdStartCleanup, which awaitColdStart runs
 * after its delay. Whichever runs first, the first activity creation or that timed cleanup, sets
 * the detected flag and unregisters this listener. The registered flag stops the second one from
 * unregistering again.
 */
package com.oblelia.data.model.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.jvm.internal.Ref

/**
 * Marks the start as detected when an activity is created and unregisters itself.
 */
internal class ColdStartActivityCallbacks(
    private val startDetected: Ref.BooleanRef,
    private val callbacksRegistered: Ref.BooleanRef,
    private val application: Application,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Setting the flag here first means the later cleanup skips helper.reset(), so the trace
        // points collected so far are kept.
        if (!startDetected.element) {
            startDetected.element = true
        }
        if (callbacksRegistered.element) {
            application.unregisterActivityLifecycleCallbacks(this)
            callbacksRegistered.element = false
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
