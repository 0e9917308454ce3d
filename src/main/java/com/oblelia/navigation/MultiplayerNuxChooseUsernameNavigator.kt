/*
 * Wraps the navigation controller as an action that opens the multiplayerNUXChooseUsername route.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class MultiplayerNuxChooseUsernameNavigator(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("multiplayerNUXChooseUsername")
    }
}
