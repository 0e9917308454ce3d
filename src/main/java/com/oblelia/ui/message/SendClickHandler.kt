/*
 * Click callback that simply runs the supplied send action when invoked.
 */
package com.oblelia.ui.message

private class SendClickHandler(private val onSend: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSend()
    }
}
