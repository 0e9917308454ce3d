/*
 * Pops the back stack down to settingsStart, keeping that entry, then calls showToast with a fixed
 * integer.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class SettingsStartToastLambda(
    private val navController: NavHostController,
    private val showToast: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack("settingsStart", false)
        showToast.invoke(2131820586)
    }
}
