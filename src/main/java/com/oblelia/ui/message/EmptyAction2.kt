package com.oblelia.ui.message

/**
 * Stable action that does nothing.
 */
internal object EmptyAction2 : () -> Unit {
    /**
     * Does nothing; one instance is shared wherever a no-op callback is needed.
     */
    override fun invoke(): Unit = Unit
}
