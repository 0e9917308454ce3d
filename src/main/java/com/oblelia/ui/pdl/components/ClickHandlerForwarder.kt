/*
 * Wraps onClick so that each invoke calls it once. IconButtonContent remembers one of these per
 * onClick.
 */
package com.oblelia.ui.pdl.components

class ClickHandlerForwarder(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() { onClick.invoke() }
}
