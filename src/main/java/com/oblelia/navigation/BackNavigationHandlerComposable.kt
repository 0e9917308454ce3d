/*
 * Turns a back-navigation callback into destination content for a navigation graph. The content
 * lambda ignores its back stack entry and hands the callback to BackNavigationContent.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import common.BackNavigationContent

/** Destination content that shows [BackNavigationContent] with [handleBackNavigation]. */
internal class BackNavigationHandlerComposable(
    private val handleBackNavigation: () -> Unit,
) {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        BackNavigationContent(handleBackNavigation)
    }
}
