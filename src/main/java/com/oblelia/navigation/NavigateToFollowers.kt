/*
 * Navigates to "followers/" plus the given string; for "42" the route is "followers/42".
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigateToFollowers(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(it: String) {
        navController.navigate("followers/$it")
    }
}
