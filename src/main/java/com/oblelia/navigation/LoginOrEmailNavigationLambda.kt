/*
 * Chooses a login route from a flag: true goes to login and false to emailLogin, both through
 * navigateToRoute.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class LoginOrEmailNavigationLambda(
    private val navController: NavHostController,
) : (Boolean) -> Unit {
    override fun invoke(showEmailLoginOption: Boolean) {
        val navOptions =
            loginNavOptions

        navController.navigateToRoute(
            if (showEmailLoginOption) "login" else "emailLogin",
        )
    }
}
