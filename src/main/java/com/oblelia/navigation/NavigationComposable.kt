/*
 * Renders ScreenRoot for a navigation destination and wires its navigation and back callbacks to
 * actions built on the same nav controller.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import composables.ScreenRoot

@Composable
fun AnimatedContentScope.NavigationComposable(
    navBackStackEntry: NavBackStackEntry,
    navController: NavHostController,
) {
    // Both callback objects are constructed anew on each recomposition.
    ScreenRoot(
        shouldConsumeInitialInputParams = true,
        onScreenNavigation = ExploreBotsConnection(navController),
        onBackClick = PopBackStackAction5(navController = navController)
    )
}
