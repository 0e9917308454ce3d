/*
 * Singleton callback that does nothing when invoked, for slots that need a no-op.
 */
package com.oblelia.ui.settings

internal object NoOpCallback2 : () -> Unit {
    override fun invoke() = Unit
}
