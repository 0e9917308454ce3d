/*
 * Handles the form's done action by checking the latest NUX ui state: a non-null fullName sends
 * ClickedBackEvent to the view model, while a null fullName leaves through
 * Screens.navigateBackOrHome. The state is read when invoked, not at construction.
 */
package com.oblelia.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.oblelia.ui.multiplayernux.ClickedBackEvent
import com.oblelia.ui.multiplayernux.MultiplayerNuxUiState
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import screens.Screens

internal class MultiplayerNuxContinueAction(
    private val viewModel: NuxViewModel,
    private val navController: NavHostController,
    private val multiplayerNuxUiState: State<MultiplayerNuxUiState>
) : () -> Unit {
    override fun invoke() {
        if (
            multiplayerNuxUiState.value.fullName != null
        ) {
            viewModel.onEvent(ClickedBackEvent.INSTANCE)
        } else {
            Screens.navigateBackOrHome(
                navController = navController
            )
        }
    }
}
