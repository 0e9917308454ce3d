/*
 * Declares the addConsent route's signupMethod argument, a non-nullable string via mode one, and
 * navigates there with the method as a query parameter.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import auth.LoginMethod
import androidx.navigation.navArgument

object ConsentNavigation {
    val signupMethodArgs = listOf(
        navArgument(
            "signupMethod",
            NavConfigLambda.modeOne,
        )
    )

    fun navigateToConsent(navController: NavHostController, signupMethod: LoginMethod) {
        navController.navigate("addConsent?signupMethod=$signupMethod")
    }
}
