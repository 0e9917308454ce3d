package com.oblelia.ui.chat.list

/**
 * Callback simples que repassa para onBack.
 */
private class OnBackCallback(private val onBack: () -> Unit) : () -> Unit {
    /**
     * Calls onBack on every invocation, with no extra checks or state.
     */
    override fun invoke() = onBack()
}
