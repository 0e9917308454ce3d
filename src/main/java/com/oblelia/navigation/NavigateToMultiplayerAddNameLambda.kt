/*
 * Callback that pushes the add-name route with default navigation options.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigateToMultiplayerAddNameLambda(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.navigate("multiplayerNUXAddName")
    }
}
