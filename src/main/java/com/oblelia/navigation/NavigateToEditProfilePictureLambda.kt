/*
 * Callback that pushes the profile picture edit route with default navigation options.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigateToEditProfilePictureLambda(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.navigate("multiplayerNUXEditProfilePicture")
    }
}
