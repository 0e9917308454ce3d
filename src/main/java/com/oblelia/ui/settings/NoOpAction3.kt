/*
 * Zero-argument callback object whose invocation does nothing and returns Unit.
 */
package com.oblelia.ui.settings

internal object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
