package com.oblelia.navigation

import androidx.navigation.NavHostController

/**
 * Bound to one controller; navigates to the "loading" route through navigateToRoute, so the
 * viewer is loaded again.
 */
class NavigateToLoadingAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToRoute("loading")
    }
}
