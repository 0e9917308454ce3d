package com.oblelia.navigation

import androidx.navigation.NavHostController
import screens.handleNavigation

/**
 * Opens each navigation event of the navigation view model on the controller the provider gives
 * at that moment.
 */
class NavigationEventHandler(
    private val navControllerProvider: () -> NavHostController,
) : (NavigationDestination) -> Unit {
    override fun invoke(destination: NavigationDestination) {
        val navController = navControllerProvider()
        handleNavigation(navController.context, navController, destination)
    }
}
