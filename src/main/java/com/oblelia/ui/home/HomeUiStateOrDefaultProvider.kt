/*
 * Reads the current home UI state on each call and returns it if it is a LoadedHomeUiState,
 * otherwise defaultHomeUiState.
 */
package com.oblelia.ui.home

internal class HomeUiStateOrDefaultProvider(
    private val homeUiStateProvider: Function0<HomeUiState>
) : Function0<LoadedHomeUiState> {
    override fun invoke(): LoadedHomeUiState {
        val loadedState = homeUiStateProvider() as? LoadedHomeUiState
        return if (loadedState != null) {
            loadedState
        } else {
            defaultHomeUiState
        }
    }
}
