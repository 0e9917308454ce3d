/*
 * Opens the multiplayer NUX route with profileAfterNux set to true in its query.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class MultiplayerNuxProfileNavigator(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("multiplayerNUX?profileAfterNux=true")
    }
}
