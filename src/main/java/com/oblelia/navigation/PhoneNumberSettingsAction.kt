/*
 * Chooses a phone settings route from one flag: true navigates to settingsUpdatePhoneNumber, false
 * to settingsAddPhoneNumber; each call pushes a new destination.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

internal class PhoneNumberSettingsAction(
    private val navController: NavHostController
) : (Boolean) -> Unit {
    override fun invoke(hasPhoneNumber: Boolean) {
        if (hasPhoneNumber) {
            navController.navigate(
                "settingsUpdatePhoneNumber"
            )
        } else {
            navController.navigate(
                "settingsAddPhoneNumber"
            )
        }
    }
}
