/*
 * Parameterless action whose invoke has no effect and simply returns Unit.
 */
package com.oblelia.ui.settings

private object NoOpUnitAction : () -> Unit {

    override fun invoke() = Unit

}
