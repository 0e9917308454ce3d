/*
 * Callback that does nothing when invoked; NoOpInstance is one shared zero-arity instance for
 * callers that need a default action.
 */
package com.oblelia.ui.bot

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    companion object {
        @JvmField
        val NoOpInstance = NoOpAction(0)
    }

    override fun invoke() {
        // No operation performed.
    }
}
