/*
 * Forwards a no-argument invocation straight to the stored cancel callback.
 */
package com.oblelia.ui.message

internal class CancelForwardAction(
    private val onCancel: () -> Unit,
) : () -> Unit {
    override fun invoke() = onCancel()
}
