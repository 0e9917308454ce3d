/*
 * Opens phone verification for the given number through PhoneVerificationRoute.navigate, passing
 * true as its flag.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController

class NavigateToPhoneVerification(
    private val navController: NavHostController,
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        PhoneVerificationRoute.navigate(navController, true, phoneNumber)
    }
}
