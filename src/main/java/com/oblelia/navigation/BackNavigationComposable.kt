/*
 * Turns a back-navigation callback into destination content for a navigation graph. The content
 * lambda ignores its back stack entry and passes the callback straight to BackNavigationScreen.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import screens.BackNavigationScreen

/** Destination content that shows [BackNavigationScreen] with [handleBackNavigation]. */
internal class BackNavigationComposable(
    private val handleBackNavigation: () -> Unit,
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        BackNavigationScreen(handleBackNavigation)
    }
}
