/*
 * Declares the addBirthday route's signupMethod argument and navigates to that route with the
 * sign-up method as a query parameter.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import auth.LoginMethod
import androidx.navigation.navArgument

object BirthdayNavigation {
    val signupMethodArgs = listOf(
        navArgument(
            "signupMethod",
            NavConfigLambda.modeZero,
        )
    )

    fun navigateToAddBirthday(navController: NavHostController, signupMethod: LoginMethod) {
        // String templating puts the method's toString text into the query.
        navController.navigate("addBirthday?signupMethod=$signupMethod")
    }
}
