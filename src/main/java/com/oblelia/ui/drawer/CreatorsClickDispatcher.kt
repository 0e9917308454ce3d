/*
 * Click handler that hands the creators callback to closeDialog as a deferred action, together
 * with the drawer-state callback.
 */
package com.oblelia.ui.drawer

import drawerui.closeDialog

private class CreatorsClickDispatcher(
    private val onCreatorsClick: () -> Unit,
    private val onDrawerStateChanged: (displayed: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        closeDialog({
            onCreatorsClick()
        }, onDrawerStateChanged)
    }
}
