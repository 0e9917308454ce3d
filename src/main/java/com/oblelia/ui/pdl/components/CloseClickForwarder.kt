package com.oblelia.ui.pdl.components

// `() -> Unit` that delegates to `onCloseClick.invoke()`.
class CloseClickForwarder(
    private val onCloseClick: () -> Unit,
) : () -> Unit {
    /**
     * Each call runs the captured onCloseClick exactly once.
     */
    override fun invoke() { onCloseClick.invoke() }
}
