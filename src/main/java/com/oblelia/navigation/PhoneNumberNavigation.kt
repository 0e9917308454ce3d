package com.oblelia.navigation

import androidx.navigation.NavHostController

/** Navigates on with the entered phone number. */
internal class PhoneNumberNavigation(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        // The flag is always false here, whatever number is entered.
        navigateToAddBirthdayOrPhone(navController, false, phoneNumber)
    }
}
