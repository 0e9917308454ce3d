package com.oblelia.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import q0.Xyi.rnJEUHpNcSdW

/**
 * Each multiplayer NUX step is a separate destination bound to the same controller.
 */
fun NavGraphBuilder.MultiplayerNuxGraphBuilder(navController: NavHostController) {
    composable("multiplayerNUXStart") {
        MultiplayerNuxRoute(navController)
    }
    composable("multiplayerNUXAddName") {
        MultiplayerNuxFormRoute(navController)
    }
    composable("multiplayerNUXAddProfilePicture") {
        MultiplayerNuxComposable2(navController)
    }
    composable("multiplayerNUXEditProfilePicture") {
        MultiplayerNuxRoute2(navController)
    }
    composable("multiplayerNUXChooseUsername") {
        MultiplayerNuxComposable(navController)
    }
    // Only this destination receives its back stack entry, which is used to scope its view model.
    composable(rnJEUHpNcSdW.xgBvMCQ) { backStackEntry ->
        MultiplayerNuxRouteContent(navController, backStackEntry)
    }
}
