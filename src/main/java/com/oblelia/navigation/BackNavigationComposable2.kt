/*
 * Routes system back presses inside an animated navigation destination to the supplied callback
 * through a Compose BackHandler.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.activity.compose.BackHandler

@Composable
fun AnimatedContentScope.BackNavigationComposable2(
    navBackStackEntry: NavBackStackEntry,
    handleBackNavigation: () -> Unit,
) {
    BackHandler(onBack = handleBackNavigation)
}
