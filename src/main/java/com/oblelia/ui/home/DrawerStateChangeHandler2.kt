/*
 * Turns a requested open or closed flag into a drawer animation.
 */
package com.oblelia.ui.home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerStateChangeHandler2(
    private val drawerState: DrawerState,
    private val coroutineScope: CoroutineScope,
) : (Boolean) -> Unit {
    override fun invoke(isDrawerOpen: Boolean) {
        // open and close suspend, so each request runs in its own coroutine in the given scope.
        coroutineScope.launch {
            if (isDrawerOpen) drawerState.open()
            else drawerState.close()
        }
    }
}
