/*
 * Handler with no parameters whose invoke performs no work and returns Unit.
 */
package com.oblelia.ui.settings

private object NoOpUnitHandler : () -> Unit {
    override fun invoke() = Unit
}
