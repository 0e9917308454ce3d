/*
 * Navigates to the multiplayerNUX route string, including its profileAfterNux query part, when
 * invoked without arguments.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

internal class MultiplayerNuxRouteAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            "multiplayerNUX?profileAfterNux={profileAfterNux}"
        )
    }
}
