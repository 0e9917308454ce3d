/*
 * Reads the state's current value on every call and returns its homeUiState, so callers always see
 * the latest value.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.State

internal class HomeUiStateValueProvider(
    private val homeUiStateDelegate: State<HomeScreenState>
) : Function0<HomeUiState> {
    override fun invoke(): HomeUiState = homeUiStateDelegate.value.homeUiState
}
