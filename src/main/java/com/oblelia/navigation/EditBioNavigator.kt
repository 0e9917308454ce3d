/*
 * Wraps the navigation controller as a no-argument action that opens the editBio route.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class EditBioNavigator(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("editBio")
    }
}
