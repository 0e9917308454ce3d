package com.oblelia.ui.components

/**
 * Wraps an action and invokes it.
 */
class ActionInvoker2(private val action: () -> Unit) : () -> Unit {
    /**
     * Delegates every call to action and keeps no state between calls.
     */
    override fun invoke() = action.invoke()
}
