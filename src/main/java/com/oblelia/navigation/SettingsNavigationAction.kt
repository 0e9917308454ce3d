/*
 * Navigates to the settings route when invoked, pushing it on the controller's back stack.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

internal class SettingsNavigationAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            "settings"
        )
    }
}
