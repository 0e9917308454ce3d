/*
 * Another do-nothing singleton callback; invoking it has no effect at all.
 */
package com.oblelia.ui.settings

internal object NoOpCallbackTwo : () -> Unit {
    override fun invoke() = Unit
}
