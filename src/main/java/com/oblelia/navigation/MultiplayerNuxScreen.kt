package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.oblelia.ui.multiplayernux.MultiplayerNuxUiState
import composables.ProfileCompletion

/** The NUX's profile preview: each row opens its step, the handle can be submitted, done completes the NUX. */
@Composable
fun MultiplayerNuxScreen(
    navController: NavHostController,
    state: MultiplayerNuxUiState,
    onHandleSubmitted: (String) -> Unit,
    onProfileCompletion: () -> Unit,
) {
    ProfileCompletion(
        NavigateToEditProfilePictureLambda(navController),
        NavigateToMultiplayerAddNameLambda(navController),
        MultiplayerNuxChooseUsernameNavigator(navController),
        EditBioNavigator(navController),
        state,
        onHandleSubmitted,
        onProfileCompletion,
    )
}
