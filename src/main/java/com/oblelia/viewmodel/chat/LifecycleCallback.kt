package com.oblelia.viewmodel.chat

/** Returns the name of a lifecycle callback, or Unit for [NO_OP]. */
class LifecycleCallback(val kind: Int) : () -> Any {

    override fun invoke(): Any {
        // Any kind except 0 or 1, including NO_OP's 2, returns Unit.
        return when (kind) {
            0 -> "onPause"
            1 -> "onResume"
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val ON_PAUSE = LifecycleCallback(0)

        @JvmField
        val ON_RESUME = LifecycleCallback(1)

        @JvmField
        val NO_OP = LifecycleCallback(2)
    }
}
