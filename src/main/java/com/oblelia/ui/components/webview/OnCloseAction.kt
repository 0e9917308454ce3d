/*
 * Wraps onClose in its own function object that forwards each call.
 */
package com.oblelia.ui.components.webview

internal class OnCloseAction(
    private val onClose: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClose()
    }
}
