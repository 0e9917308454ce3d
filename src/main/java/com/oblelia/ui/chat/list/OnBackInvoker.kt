package com.oblelia.ui.chat.list

/**
 * Invoker para botão back.
 */
internal class OnBackInvoker(private val onBack: () -> Unit) : () -> Unit {
    /**
     * Calls onBack each time; the wrapper gives remember a stable handler.
     */
    override fun invoke() = onBack()
}
