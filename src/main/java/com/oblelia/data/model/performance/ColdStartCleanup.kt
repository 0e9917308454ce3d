package com.oblelia.data.model.performance

import android.app.Application
import kotlin.jvm.internal.Ref

/** Marks the start as detected (resetting the helper the first time) and unregisters the lifecycle callbacks. */
internal class ColdStartCleanup(
    private val startDetected: Ref.BooleanRef,
    private val helper: ColdStartTraceHelper,
    private val callbacksRegistered: Ref.BooleanRef,
    private val application: Application,
    private val callbacks: ColdStartActivityCallbacks,
) {
    /**
     * The refs are shared with ColdStartActivityCallbacks, so whichever runs first flips them and
     * the other one does nothing.
     */
    fun run() {
        // The helper is reset only when no activity creation was seen first; reset disables
        // further trace collection.
        if (!startDetected.element) {
            startDetected.element = true
            helper.reset()
        }
        // The flag keeps the callbacks from being unregistered twice.
        if (callbacksRegistered.element) {
            application.unregisterActivityLifecycleCallbacks(callbacks)
            callbacksRegistered.element = false
        }
    }
}
