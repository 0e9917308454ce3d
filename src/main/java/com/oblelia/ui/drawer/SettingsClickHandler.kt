/*
 * Adapts the settings callback into a no-argument function that sends the click through
 * invokeFmClick, together with the drawer-state callback.
 */
package com.oblelia.ui.drawer

import navdrawer.invokeFmClick

internal class SettingsClickHandler(
    private val onSettingsClick: () -> Unit,
    private val onDrawerStateChanged: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeFmClick(
            onInvoke = { onSettingsClick() },
            onDrawerStateChanged = onDrawerStateChanged,
        )
    }
}
