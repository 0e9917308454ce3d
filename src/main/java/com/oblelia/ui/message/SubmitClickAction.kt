package com.oblelia.ui.message

/**
 * Forwards every click straight to onSubmit, with no condition or extra work.
 */
private class SubmitClickAction(private val onSubmit: () -> Unit) : () -> Unit {

    override fun invoke() {
        onSubmit()
    }
}
