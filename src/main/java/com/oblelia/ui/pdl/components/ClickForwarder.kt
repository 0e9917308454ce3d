package com.oblelia.ui.pdl.components

// `() -> Unit` that delegates to `onClick.invoke()`.
class ClickForwarder(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Each call runs the captured onClick exactly once.
     */
    override fun invoke() { onClick.invoke() }
}
