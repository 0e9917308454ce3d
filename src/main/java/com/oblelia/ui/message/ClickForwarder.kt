package com.oblelia.ui.message

/**
 * Stable action that forwards a click to the provided click handler.
 */
internal class ClickForwarder(
    private val onClick: () -> Unit
) : () -> Unit {
    /**
     * Calls onClick each time, with no debounce or extra handling.
     */
    override fun invoke() = onClick()
}
