/*
 * Wraps a click handler and calls it unchanged on each invocation.
 */
package com.oblelia.ui.components.buttons

class OnClickLambda(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
