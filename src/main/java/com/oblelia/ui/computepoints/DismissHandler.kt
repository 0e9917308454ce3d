/*
 * Wraps onDismiss as a no-argument function that simply calls it.
 */
package com.oblelia.ui.computepoints

class DismissHandler(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss.invoke()
    }
}
