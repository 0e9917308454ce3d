/*
 * Passes each drawer open or closed change unchanged to updateDrawerState.
 */
package com.oblelia.ui.home

internal class DrawerStateChangeHandler(private val updateDrawerState: (Boolean) -> Unit) : (Boolean) -> Unit {
    @Override()
    public override fun invoke(isOpen: Boolean) {
        updateDrawerState(isOpen)
    }
}
