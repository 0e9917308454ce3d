package com.oblelia.ui.message

/** Composable forward lambda for click events */
class ClickForwardLambda(private val onClick: () -> Unit) : () -> Unit {
    /**
     * Forwards straight to onClick, adding no state or behavior of its own.
     */
    override operator fun invoke() {
        onClick()
    }
}
