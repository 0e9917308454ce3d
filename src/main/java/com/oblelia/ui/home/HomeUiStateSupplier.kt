/*
 * Each call returns the wrapped state's value at that moment.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.State

internal class HomeUiStateSupplier(private val homeUiState: State<HomeState>) : () -> HomeState {
    override fun invoke(): HomeState = homeUiState.value
}
