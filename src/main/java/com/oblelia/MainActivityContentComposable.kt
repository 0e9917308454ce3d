/*
 * Builds the composable body that renders MainActivityContent from the UI state and a
 * modal-dismiss callback.
 */
package com.oblelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.oblelia.ui.mainactivity.MainActivityUiState
import com.oblelia.viewmodel.ViewerStateViewModel
import ui.MainActivityContent

fun ModalHostContent(
    mainActivityUiState: State<MainActivityUiState>,
    viewModel: ViewerStateViewModel,
): @Composable () -> Unit = {
    MainActivityContent(
        remember(mainActivityUiState) {
            // Keyed on the State object itself, so value changes reuse the same reader.
            MainActivityStateLambda(
                mainActivityUiState,
            )
        },
        ModalDismissLambda(viewModel),
    )
}
