/*
 * Yields the current home state if it is a LoadedHomeUiState, and null otherwise instead of
 * throwing.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.MutableState

class LoadedHomeStateProvider(
    private val homeUiState: MutableState<HomeState>,
) : () -> LoadedHomeUiState? {
    override fun invoke(): LoadedHomeUiState? {
        return (homeUiState.value as? LoadedHomeUiState)
    }
}
