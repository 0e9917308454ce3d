/*
 * Handles drawer view-model events by closing the drawer when inputs are cleared, launching
 * sendDrawerClose in viewModelScope.
 */
package com.oblelia.ui.drawer

import androidx.lifecycle.viewModelScope
import com.oblelia.viewmodel.drawer.DrawerEvent
import com.oblelia.viewmodel.drawer.DrawerViewModel
import com.oblelia.viewmodel.drawer.sendDrawerClose
import kotlinx.coroutines.launch

internal class DrawerEventHandler(
    private val viewModel: DrawerViewModel
) : (DrawerEvent) -> Unit {
    override fun invoke(event: DrawerEvent) {
        // Only InputsCleared triggers the close, and it is matched by equality; every other event
        // is ignored.
        if (event == InputsCleared) {
            viewModel.viewModelScope.launch { viewModel.sendDrawerClose() }
        }
    }
}
