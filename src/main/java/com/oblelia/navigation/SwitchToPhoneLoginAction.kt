/*
 * Navigates to phoneLogin with launchSingleTop, so a phoneLogin destination already on top of the
 * back stack is not pushed again.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions

internal class SwitchToPhoneLoginAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            "phoneLogin",
            navOptions { launchSingleTop = true }
        )
    }
}
