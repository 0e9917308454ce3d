/*
 * Parameterless callback that does nothing when invoked and returns Unit.
 */
package com.oblelia.ui.settings

private object NoOpUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
