/*
 * Profile click action that goes through invokeFmClick with the drawer-state callback and, inside
 * it, chooses a target based on the current profile handle in DrawerUiState.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.State
import navdrawer.invokeFmClick

internal class DrawerProfileClickScheduler(
    private val onProfileClick: (String) -> Unit,
    private val navigateToNuxScreenThenProfile: () -> Unit,
    private val drawerUiState: State<DrawerUiState>,
    private val onDrawerStateChanged: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        invokeFmClick(
            onInvoke = {
                // Without a profile handle the user goes through the NUX screen first.
                val handle = drawerUiState.value.profileHandle
                if (handle != null) {
                    onProfileClick(handle)
                } else {
                    navigateToNuxScreenThenProfile()
                }
            },
            onDrawerStateChanged = onDrawerStateChanged,
        )
    }
}
