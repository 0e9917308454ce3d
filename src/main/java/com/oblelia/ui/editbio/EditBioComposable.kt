/*
 * Connects EditBioViewModel to the screen: its state is drawn by EditBioContent, UI events go back
 * to viewModel.onEvent, and each NavigateBack the view model emits calls onBack.
 */
package com.oblelia.ui.editbio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch

@Composable
fun EditBioComposable(onBack: () -> Unit) {
    val viewModel = hiltViewModel<EditBioViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, so collection starts once and lasts while the composable stays in
    // composition; the emitted value is ignored.
    LaunchedEffect(Unit) {
        launch {
            viewModel.eventFlow.collect {
                onBack()
            }
        }
    }
    EditBioContent(uiState, {
        viewModel.onEvent(it)
    })
}
