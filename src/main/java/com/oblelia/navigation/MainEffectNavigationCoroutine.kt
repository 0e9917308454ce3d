/*
 * Maps a single main-activity event to one navigation call. Home and update-required events go to
 * fixed routes, while the login event picks one of two login routes from a gating flag.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.gating.PoeGating
import com.oblelia.ui.mainactivity.MainActivityEvent
import com.oblelia.ui.mainactivity.NavigateToHome
import com.oblelia.ui.mainactivity.NavigateToLogin
import com.oblelia.ui.mainactivity.ShowUpdateRequired

/**
 * Coroutine body that navigates to the route matching [effect]; the login
 * route depends on [gating].
 */
internal class MainEffectNavigationCoroutine(
    private val effect: MainActivityEvent,
    private val navController: NavHostController,
    private val gating: PoeGating,
) {
    fun run() {
        // Event types other than these three fall to the empty else branch and cause no
        // navigation.
        when (effect) {
            is NavigateToHome -> {
                navController.navigateToRoute("home")
            }
            is ShowUpdateRequired -> {
                navController.navigateToRoute("updateRequired")
            }
            is NavigateToLogin -> {
                val route = if (gating.enableRedesignedLoginScreen) {
                    "login"
                } else {
                    "emailLogin"
                }
                navController.navigateToRoute(route)
            }
            else -> {}
        }
    }
}
