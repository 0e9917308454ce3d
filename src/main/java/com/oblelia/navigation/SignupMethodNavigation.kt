package com.oblelia.navigation

import androidx.navigation.NavHostController
import auth.LoginMethod

/** Navigates to the consent step for the chosen signup method. */
internal class SignupMethodNavigation(
    private val navController: NavHostController,
) : (LoginMethod) -> Unit {
    override fun invoke(signupMethod: LoginMethod) {
        // The chosen method is forwarded unchanged to the consent step.
        ConsentNavigation.navigateToConsent(navController, signupMethod)
    }
}
