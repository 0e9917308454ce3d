/*
 * Kind 0 does nothing; any other kind permits disk reads on the calling thread through StrictMode.
 */
package com.oblelia.util

import android.os.StrictMode

internal class ThreadPolicyProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        else -> StrictMode.allowThreadDiskReads()
    }

    companion object {
        val NO_OP_PROVIDER = ThreadPolicyProvider(0)
    }
}
