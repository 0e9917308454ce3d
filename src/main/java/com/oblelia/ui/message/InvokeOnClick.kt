/*
 * Wraps a click callback and calls it whenever this is invoked.
 */
package com.oblelia.ui.message

internal class InvokeOnClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
