package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import com.oblelia.ui.home.HomeEvent
import com.oblelia.ui.home.LoadedHomeUiState
import com.oblelia.ui.home.HomeScreen

/** The home screen's pieces that HomeScreenBody calls on this name. */
object HomeUiComposables {
    /** The loaded home content: HomeScreen over this state. */
    @Composable
    fun HomeScreenContent(uiState: LoadedHomeUiState, onEvent: (HomeEvent) -> Unit) = HomeScreen({ uiState }, onEvent, {}, {})
}
