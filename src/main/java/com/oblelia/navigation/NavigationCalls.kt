package com.oblelia.navigation

import androidx.navigation.NavHostController

/*
 * The navigation helpers in the static form their compiled callers use.
 */

/** [navigateToRoute] with its default options. */
fun navigateToRouteWithDefaults(navController: NavHostController, route: String) {
    navController.navigateToRoute(route)
}

/** Goes back one screen. */
fun navigateBack(navController: NavHostController) {
    navController.popBackStack()
}
