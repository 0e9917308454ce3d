/*
 * Callback that does nothing; NOOP_INSTANCE is one shared instance for reuse.
 */
package com.oblelia.ui.chat

internal class NoOpAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val NOOP_INSTANCE: () -> Unit = NoOpAction()
    }
}
