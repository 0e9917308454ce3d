/*
 * Passes all five callbacks unchanged to LoadingScreen. Unlike LoadingComposableDestination, it
 * takes a ready-made back stack entry provider from its caller instead of building one from an
 * entry.
 */
package com.oblelia.ui.loading

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.oblelia.navigation.NavigationDestination

@Composable
fun LoadingScreenContent(
    onNavigate: (NavigationDestination) -> Unit,
    onRedirectToLogin: (Boolean) -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToViewerError: () -> Unit,
    navBackStackEntryProvider: () -> NavBackStackEntry
)
{
    LoadingScreen(

        onNavigate = onNavigate,
        onRedirectToLogin = onRedirectToLogin,
        onNavigateToHome = onNavigateToHome,
        onNavigateToViewerError = onNavigateToViewerError,
        navBackStackEntryProvider = navBackStackEntryProvider

    )
}
