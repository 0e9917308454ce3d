/*
 * Registers the multiplayer NUX destinations on a navigation graph. Each string route is bound to
 * a content object built around the same controller, so every screen can navigate onward. The last
 * route's name comes from rnJEUHpNcSdW.xgBvMCQ.
 */
package com.oblelia.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import q0.Xyi.rnJEUHpNcSdW

fun NavGraphBuilder.MultiplayerNuxGraphBuilder(navController: NavHostController) {
    composable("multiplayerNUXStart") {
        MultiplayerNuxRoute(navController)(this, it, currentComposer, 0)
    }
    composable("multiplayerNUXAddName") {
        MultiplayerNuxFormRoute(navController)(this, it, currentComposer, 0)
    }
    composable("multiplayerNUXAddProfilePicture") {
        MultiplayerNuxComposable2(navController).content(this, it)
    }
    composable("multiplayerNUXEditProfilePicture") {
        MultiplayerNuxRoute2(navController)(this, it, currentComposer, 0)
    }
    composable("multiplayerNUXChooseUsername") {
        MultiplayerNuxComposable(navController)(this, it, currentComposer, 0)
    }
    // Unlike the others, this destination passes its back stack entry on, which
    // MultiplayerNuxRouteContent needs to find the parent graph.
    composable(rnJEUHpNcSdW.xgBvMCQ) { backStackEntry ->
        MultiplayerNuxRouteContent(navController, backStackEntry)
    }
}
