/*
 * Callback that hands back navigation to navigateBack with its stored controller.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigatePopAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navigateBack(navController)
    }
}
