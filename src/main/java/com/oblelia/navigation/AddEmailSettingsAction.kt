/*
 * Navigates to the settingsAddEmail route on the given controller when invoked as a no-argument
 * callback.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

internal class AddEmailSettingsAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            "settingsAddEmail"
        )
    }
}
