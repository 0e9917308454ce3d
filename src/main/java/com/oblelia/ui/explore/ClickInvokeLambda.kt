/*
 * Adapts a click callback into a function object that calls it.
 */
package com.oblelia.ui.explore

class ClickInvokeLambda(
    private val onClick: () -> Unit
) : () -> Unit{
    override fun invoke() {
        onClick()
    }
}
