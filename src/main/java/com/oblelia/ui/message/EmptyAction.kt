/*
 * Shared no-op callback; one object instance serves every caller.
 */
package com.oblelia.ui.message

private object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
