/*
 * Wraps any click callback in a class that implements the no-argument function type.
 */
package com.oblelia.ui.drawer

internal class ClickInvoker(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
