/*
 * Wraps an onBack callback as a no-argument function object that forwards each call.
 */
package com.oblelia.ui.login

private class BackAction(
    private val onBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBack()
    }
}
