/*
 * Renders the phone number verification screen with the optional "phoneNumber" argument, which is
 * null if absent. It wires in a plain pop callback and a pop-to-settings-with-toast callback.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

@Composable
fun PhoneNumberVerificationContent(navController: NavHostController, backStackEntry: NavBackStackEntry, showToast: (Int) -> Unit) {
    val phoneNumberUpScreen = backStackEntry.arguments?.getString(
        "phoneNumber"
    )
    PhoneNumberVerificationScreen(
        phoneNumberUpScreen,
        false,
        PopBackStackAction2(navController),
        NavigateSettingsAction(navController, showToast),
    )
}
