package com.oblelia.ui.message

private class TextInputClickAction(
    private val onTextInputClicked: () -> Unit
) : () -> Unit {

    /**
     * Each invocation calls onTextInputClicked once, unconditionally.
     */
    override fun invoke() {
        onTextInputClicked()
    }
}
