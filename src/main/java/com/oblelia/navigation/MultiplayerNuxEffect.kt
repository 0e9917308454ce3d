package com.oblelia.navigation

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.oblelia.ui.multiplayernux.GoBack
import com.oblelia.ui.multiplayernux.GoToAddName
import com.oblelia.ui.multiplayernux.GoToEditProfilePicture
import com.oblelia.ui.multiplayernux.GoToPreviewProfile
import com.oblelia.ui.multiplayernux.GoToStep
import com.oblelia.ui.multiplayernux.LeaveNux
import com.oblelia.ui.multiplayernux.NavigateToRoute
import com.oblelia.ui.multiplayernux.NuxAction
import com.oblelia.ui.multiplayernux.TextValue
import com.oblelia.ui.profile.ProfileRoute
import com.oblelia.viewmodel.multiplayernux.NuxViewModel
import q0.Xyi.rnJEUHpNcSdW

/** Carries out the NUX view model's actions on [navController] while the destination is shown. */
@Composable
fun MultiplayerNuxEffect(navController: NavHostController, viewModel: NuxViewModel) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) { MultiplayerNuxLaunchCoroutine(viewModel, navController, context)(this) }
}

/**
 * One action of the NUX view model: a step's destination (the profile preview is the destination the
 * graph names by its pool constant, kept once on the back stack), back, out of the NUX (or out of it to
 * the new profile), or its message (a text, or a step's string resource) as a toast.
 */
internal fun onNuxAction(navController: NavHostController, context: Context, action: NuxAction) {
    when (action) {
        is GoToAddName -> navController.navigate("multiplayerNUXAddName")
        is GoToEditProfilePicture -> navController.navigate("multiplayerNUXEditProfilePicture")
        is GoToPreviewProfile -> navController.navigate(rnJEUHpNcSdW.xgBvMCQ) { popUpTo(rnJEUHpNcSdW.xgBvMCQ) { inclusive = true } }
        is GoBack -> navController.popBackStack()
        is LeaveNux -> navController.popBackStack(NuxNavigation.nux.route, true)
        is NavigateToRoute -> {
            navController.popBackStack(NuxNavigation.nux.route, true)
            navController.navigate(ProfileRoute(action.route).route)
        }
        is TextValue -> Toast.makeText(context, action.text, Toast.LENGTH_SHORT).show()
        is GoToStep -> Toast.makeText(context, action.stepIndex, Toast.LENGTH_SHORT).show()
    }
}
