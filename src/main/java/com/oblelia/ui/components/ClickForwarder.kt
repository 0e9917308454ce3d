package com.oblelia.ui.components

/**
 * Forwards clicks to the provided action.
 */
class ClickForwarder(private val onClick: () -> Unit) : () -> Unit {

    /**
     * Adds no behavior; each invoke calls onClick exactly once.
     */
    override fun invoke() {
        onClick.invoke()
    }
}
