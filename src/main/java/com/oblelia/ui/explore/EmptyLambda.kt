/*
 * Callback that does nothing; EMPTY is one shared instance to reuse.
 */
package com.oblelia.ui.explore

internal class EmptyLambda : () -> Unit {
    companion object {
        @JvmField
        val EMPTY: EmptyLambda = EmptyLambda()
    }

    override fun invoke() {
        // No-op
    }
}
