/*
 * Adapts a no-argument callback into a function object that just calls it.
 */
package com.oblelia.ui.message

class CancelClickInvoker(
    private val onCancelClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCancelClick.invoke()
    }
}
