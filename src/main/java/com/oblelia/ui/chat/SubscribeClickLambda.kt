/*
 * Adapter that calls the wrapped subscribe callback each time it is invoked.
 */
package com.oblelia.ui.chat

class SubscribeClickLambda(private val onSubscribeClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSubscribeClick()
    }
}
