/*
 * Shows the consent screen for the method named in the "signupMethod" argument. With no argument,
 * it renders nothing and only logs a warning under the "LoginGraph" tag.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.enums.SignupMethod
import logging.logWarning

/**
 * Logs a warning when the signup method argument is missing.
 */
@Composable
fun SignupConsentContent(
    navController: NavHostController,
    navigateHome: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    val consentMethodName =
        backStackEntry.arguments?.getString("signupMethod")
    if (consentMethodName != null) {
        // valueOf throws IllegalArgumentException unless the argument exactly matches a
        // SignupMethod constant name; a lowercase spelling, for example, fails.
        val consentMethod = SignupMethod.valueOf(consentMethodName)
        val navigateHomeAdapter =
            remember(navController) { navigateHome }
        SignupConsentScreen(consentMethod, navigateHomeAdapter)
    } else logWarning(
        AppLogger,
        "LoginGraph",
        "Signup method cannot be empty when asking for user consent"
    )
}
