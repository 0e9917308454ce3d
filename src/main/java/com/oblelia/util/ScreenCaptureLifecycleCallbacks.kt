/*
 * Ties a screen-capture callback to MainActivity's started-to-stopped span: it is registered on
 * start, unregistered on stop, and every other activity is ignored. One ScreenCaptureHandler built
 * from the shared app state is reused, so the instance unregistered is the one that was
 * registered.
 */
package com.oblelia.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.oblelia.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class ScreenCaptureLifecycleCallbacks(
    sharedAppState: SharedAppState,
) : Application.ActivityLifecycleCallbacks {
    private val screenCaptureCallback = ScreenCaptureHandler(sharedAppState)
    /**
     * Screen-capture callbacks are delivered on Dispatchers.Default threads, not on the main
     * thread.
     */
    private val executor = Dispatchers.Default.asExecutor()

    override fun onActivityStarted(activity: Activity) {
        if (activity is MainActivity) {
            activity.registerScreenCaptureCallback(executor, screenCaptureCallback)
        }
    }
    override fun onActivityStopped(activity: Activity) {
        if (activity is MainActivity) {
            activity.unregisterScreenCaptureCallback(screenCaptureCallback)
        }
    }
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }
    override fun onActivityDestroyed(activity: Activity) {}
}
