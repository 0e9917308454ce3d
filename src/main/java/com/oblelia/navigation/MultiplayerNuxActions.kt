package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.viewmodel.multiplayernux.NuxViewModel

/** The username step's events, handed to the view model. */
class MultiplayerNuxEventHandler(private val viewModel: NuxViewModel) : (NuxEvent) -> Unit {
    override fun invoke(event: NuxEvent) = viewModel.onEvent(event)
}

/** Back from the add-picture step. */
internal class MultiplayerNuxBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/** The add-picture step's button: on to the profile preview. */
internal class MultiplayerNuxDoneAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() = navController.navigate(q0.Xyi.rnJEUHpNcSdW.xgBvMCQ)
}

/** The add-picture step's events, handed to the view model. */
internal class MultiplayerNuxInviteAction(private val viewModel: NuxViewModel) : (NuxEvent) -> Unit {
    override fun invoke(event: NuxEvent) = viewModel.onEvent(event)
}

/** Back from the edit-picture step. */
class NuxNavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/** The edit-picture step's button: back to the preview it came from. */
class NuxSecondaryNavigationAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
