/*
 * Shows the phone number screen for the current back stack entry. On success it returns to the
 * settings start screen and shows a toast.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import phone.PhoneNumberScreen

@Composable
fun PhoneNumberComposableContent(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    showToast: (Int) -> Unit
) {
    // The phone number argument is null when the entry has no arguments or no such key. The
    // success callback pops back to the settings start route non-inclusively, so that screen stays
    // on the stack, and only then requests the toast.
    PhoneNumberScreen(
        backStackEntry.arguments?.getString("phoneNumber"),
        performCountryCodeSelection = true,
        onBack = { navController.popBackStack() },
        onNavigateWithArgs =
            {
                navController.popBackStack(
                    "settingsStart",
                    false
                )
                showToast(2131821416)
            }
    )
}
