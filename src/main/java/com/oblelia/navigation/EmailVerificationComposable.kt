/*
 * Composable destination body that reads the emailAddress argument from the back-stack entry and
 * shows the verification screen with a navigate-up action and a return-and-toast callback.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import screens.EmailVerificationScreen

class EmailVerificationComposable(
    private val navController: NavHostController,
    private val showToast: (Int) -> Unit,
) : (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val args = EmailNavArguments.emailArguments
        // Arguments may be null, and getString returns null for a missing key, so in either case
        // the screen receives a null address.
        val arguments = backStackEntry.arguments
        EmailVerificationScreen(
            arguments?.getString("emailAddress"),
            NavigateUpAction(navController),
            SettingsStartToastLambda(
                navController,
                showToast,
            ),
            composer,
            0,
            0,
        )
    }
}
