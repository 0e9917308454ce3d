/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package com.oblelia.ui.drawer

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
