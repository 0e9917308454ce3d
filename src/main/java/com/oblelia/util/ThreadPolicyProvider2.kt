/*
 * Callable branching on kind; the shared INSTANCE uses kind 4.
 */
package com.oblelia.util

import android.os.StrictMode

class ThreadPolicyProvider2(val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        // Only kind 3 permits disk writes and returns the previous ThreadPolicy; other kinds
        // return Unit.
        when (kind) {
            3 -> return StrictMode.allowThreadDiskWrites()
            else -> return Unit
        }
    }

    companion object {
        val INSTANCE = ThreadPolicyProvider2(4)
    }
}
