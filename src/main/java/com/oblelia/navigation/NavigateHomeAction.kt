/*
 * Callback that navigates the stored controller to the "home" route.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigateHomeAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToRoute("home")
    }
}
