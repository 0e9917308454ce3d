/*
 * Runs longBackgroundAction when the app returns after more than 30 minutes in the background,
 * timed with elapsedRealtime so deep sleep counts.
 */
package com.oblelia.util

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object AppBackgroundObserver : DefaultLifecycleObserver {
    private var backgroundedAt: Long = 0L
    var longBackgroundAction: () -> Any? = ThreadPolicyProvider.NO_OP_PROVIDER

    override fun onStart(owner: LifecycleOwner) {
        val now = SystemClock.elapsedRealtime()
        // Zero means no stop was recorded, so the first start after launch never runs the action.
        if (backgroundedAt > 0) {
            val backgroundDurationMs = now - backgroundedAt
            val thirtyMinutesMs = 1000 * 60 * 30
            if (backgroundDurationMs > thirtyMinutesMs) {
                longBackgroundAction.invoke()
            }
            backgroundedAt = 0
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        backgroundedAt = SystemClock.elapsedRealtime()
    }
}
