/*
 * Function object that calls the wrapped click callback when invoked.
 */
package com.oblelia.ui.message

internal class InvokeClickCallback(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
