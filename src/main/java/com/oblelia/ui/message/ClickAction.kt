/*
 * Holds a click callback as a function object; each invoke calls it once.
 */
package com.oblelia.ui.message

private class ClickAction(private val onClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
