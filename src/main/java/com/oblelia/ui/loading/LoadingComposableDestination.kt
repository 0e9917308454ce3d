/*
 * Acts as the navigation destination for the loading screen. It holds four navigation callbacks,
 * set at construction, and on each composition it hands them to LoadingScreen. With them it passes
 * a provider that returns the current back stack entry, so the screen's event handler can read
 * that entry's deep link arguments.
 */
package com.oblelia.ui.loading

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.oblelia.navigation.LoginOrEmailNavigationLambda
import com.oblelia.navigation.NavigateHomeAction
import com.oblelia.navigation.NavigateViewerErrorAction
import com.oblelia.navigation.NavigationEventLambda

class LoadingComposableDestination(
    private val onNavigate: NavigationEventLambda,
    private val onRedirectToLogin: LoginOrEmailNavigationLambda,
    private val onNavigateToHome: NavigateHomeAction,
    private val onNavigateToViewerError: NavigateViewerErrorAction
)
{
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry)
    {
        // Keyed on the entry, so recompositions with the same entry reuse one provider instance,
        // and a new entry builds a fresh one.
        val navBackStackEntryProvider = remember(navBackStackEntry)
        {
            NavBackStackEntryProvider(

                navBackStackEntry = navBackStackEntry

            )
        }

        LoadingScreen(

            onNavigate = onNavigate,
            onRedirectToLogin = onRedirectToLogin,
            onNavigateToHome = onNavigateToHome,
            onNavigateToViewerError = onNavigateToViewerError,
            navBackStackEntryProvider = navBackStackEntryProvider

        )
    }
}
