/*
 * Wraps a no-argument callback in a function object that runs it on invoke.
 */
package com.oblelia.ui.components

class ActionInvoker(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
