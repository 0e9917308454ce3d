/*
 * Callback that opens the addConsent route, passing the e-mail login method as the sign-up method.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import auth.LoginMethod

class NavigateToConsentLambda(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        val args =
            ConsentNavigation.signupMethodArgs
        ConsentNavigation.navigateToConsent(navController, LoginMethod.email)
    }
}
