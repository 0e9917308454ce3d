/*
 * Opens the explore route with a category query argument; a null category sends an empty value.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class ExploreCategoryNavigator(
    private val navController: NavHostController
) : (String?) -> Unit {
    override fun invoke(categoryArg: String?) {
        navController.navigate("explore?categoryArg=" + (categoryArg ?: ""))
    }
}
