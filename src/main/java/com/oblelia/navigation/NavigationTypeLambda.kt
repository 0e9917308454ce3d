/*
 * Same binding as the event variant: each destination passed in goes to handleNavigation together
 * with the stored context and controller.
 */
package com.oblelia.navigation

import android.content.Context
import androidx.navigation.NavHostController
import screens.handleNavigation

class NavigationTypeLambda(
    private val context: Context,
    private val navController: NavHostController,
) : (NavigationDestination) -> Unit {
    override fun invoke(navigationType: NavigationDestination) {
        handleNavigation(
            context,
            navController,
            navigationType,
        )
    }
}
