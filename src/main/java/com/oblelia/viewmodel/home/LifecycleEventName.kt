/*
 * Supplies a lifecycle callback name: PAUSE yields onPause and RESUME yields onResume.
 */
package com.oblelia.viewmodel.home

class LifecycleEventName(
    val mode: Int,
) : Function0<String> {
    companion object {
        @JvmField
        val PAUSE = LifecycleEventName(0)

        @JvmField
        val RESUME = LifecycleEventName(1)
    }

    override operator fun invoke(): String {
        // Any mode other than 0 yields onResume.
        return if (mode == 0) "onPause" else "onResume"
    }
}
