package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.home.HomeEvent
import com.oblelia.ui.home.LoadedHomeUiState
import com.oblelia.ui.home.j

/** The home screen's pieces that HomeScreenBody calls on this name. */
object HomeUiComposables {
    /** The loaded home content: the same as HomeScreenContent2 draws (w4_2.j). */
    @Composable
    fun HomeScreenContent(uiState: LoadedHomeUiState, onEvent: (HomeEvent) -> Unit) = w4_2.j(uiState, onEvent, currentComposer, 0)
}
