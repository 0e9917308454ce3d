/*
 * Composable destination body that shows the recovery screen and gives it an action that navigates
 * to loading on the stored controller.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import screens.RecoveryScreen

class RecoveryScreenComposable(
    private val navController: NavHostController,
) : (androidx.compose.animation.AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // The back-stack entry and incoming flags go unused, and the screen gets a fixed 0.
        RecoveryScreen(
            NavigateToLoadingAction(navController),
            composer,
            0,
        )
    }
}
