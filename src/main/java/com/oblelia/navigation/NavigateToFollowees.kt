/*
 * Navigates to "followees/" plus the given string; for "42" the route is "followees/42".
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigateToFollowees(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(it: String) {
        navController.navigate("followees/$it")
    }
}
