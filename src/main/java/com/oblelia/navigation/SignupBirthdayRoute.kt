/*
 * Composes the birthday step of signup. It reads the signupMethod argument from the back stack
 * entry, parses it into a LoginMethod and shows ComposeSignupMethodScreen, which goes home after
 * success. Without the argument, it only logs a warning and draws nothing.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.navigation.NavHostController
import auth.LoginMethod
import com.oblelia.data.model.logging.AppLogger
import loginscreens.ComposeSignupMethodScreen
import loginsupport.LogW

class SignupBirthdayRoute(
    private val navController: NavHostController,
    private val navigateHome: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        p1: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        p4: Int
    ) {
        val signupMethodEntry = navBackStackEntry.arguments?.getString("signupMethod")
        // valueOf throws IllegalArgumentException for a name that is not a LoginMethod constant,
        // so only a missing argument reaches the warning. The elvis branch runs only in that case,
        // since the inner let yields Unit, not null.
        signupMethodEntry?.let { LoginMethod.valueOf(it) }
            ?.let { loginMethod ->
                composer.startReplaceableGroup(1157296644)
                val navigateAfterSuccessAction =
                    composer.cache(composer.changed(navController)) {
                        navigateHome
                    }
                composer.endReplaceableGroup()
                ComposeSignupMethodScreen(
                    signupMethod = loginMethod,
                    navigateAfterSuccess = navigateAfterSuccessAction,
                    composer,
                    0,
                )
            }
            ?: let {
                AppLogger.LogW(tag = "LoginGraph", message = "Signup method cannot be empty when asking for user birthday")
            }
    }
}
