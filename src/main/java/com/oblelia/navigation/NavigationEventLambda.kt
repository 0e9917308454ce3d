/*
 * Binds a context and a nav controller so that a destination alone can be handed to
 * handleNavigation, which receives all three.
 */
package com.oblelia.navigation

import android.content.Context
import androidx.navigation.NavHostController
import screens.handleNavigation

class NavigationEventLambda(
    private val context: Context,
    private val navController: NavHostController,
) : (NavigationDestination) -> Unit {
    override fun invoke(navigationDestination: NavigationDestination) {
        handleNavigation(
            context,
            navController,
            navigationDestination,
        )
    }
}
