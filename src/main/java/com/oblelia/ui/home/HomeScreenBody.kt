/*
 * Composable lambda object that renders the home screen content from an already loaded state and
 * sends its events through onEvent.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.HomeUiComposables

internal class HomeScreenBody(private val uiState: LoadedHomeUiState, private val onEvent: (HomeEvent) -> Unit) : @Composable() () -> Unit {
    @Composable()
    @Override()
    public override fun invoke() {
        HomeUiComposables.HomeScreenContent(uiState, onEvent)
    }
}
