/*
 * Click callback that only calls the wrapped onClick and does nothing else.
 */
package com.oblelia.ui.chat

internal class ClickForwarder(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
