/*
 * Adapts a Compose State into a provider lambda that reads the current value on each call.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.State

private class DrawerUiStateGetter(
    private val drawerUiState: State<DrawerUiState>
) : () -> DrawerUiState {
    override fun invoke(): DrawerUiState {
        return drawerUiState.value
    }
}
