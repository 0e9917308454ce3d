/*
 * Pops back to "settingsStart" without removing that destination (inclusive is false), then shows
 * a toast through the given callback.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigateSettingsAction(private val navController: NavHostController, private val showToast: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        navController.popBackStack("settingsStart", false)
        showToast(2131821415)
    }
}
