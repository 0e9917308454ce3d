/*
 * Forwards each call to the wrapped onClick and does nothing else.
 */
package com.oblelia.ui.explore

internal class ClickForwardLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
