/*
 * Listener with no parameters whose invoke does nothing and returns Unit.
 */
package com.oblelia.ui.settings

private object NoOpUnitListener : () -> Unit {

    override fun invoke() = Unit

}
