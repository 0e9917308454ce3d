/*
 * Adapts a navigation controller into a function of the signup method that opens the consent
 * screen for that method.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.enums.SignupMethod

class AddConsentNavigator(
    private val navController: NavHostController
) : (SignupMethod) -> Unit {
    override fun invoke(signupMethod: SignupMethod) {
        ConsentNavigation.navigateToConsent(navController, signupMethod)
    }
}
