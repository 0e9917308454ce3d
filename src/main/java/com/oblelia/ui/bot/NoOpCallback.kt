/*
 * Empty callback: invoking it has no effect, and NoOpInstance lets callers share a single
 * zero-arity default.
 */
package com.oblelia.ui.bot

import kotlin.jvm.internal.Lambda

class NoOpCallback(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    companion object {
        @JvmField
        val NoOpInstance = NoOpCallback(0)
    }

    override fun invoke() {
        // No action performed.
    }
}
