/*
 * Binds the controller to ConsentNavigation.navigateToConsent, so callers supply only the signup
 * method as a (SignupMethod) -> Unit callback.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.enums.SignupMethod

class NavigateToAddConsentReference(private val navController: NavHostController) : (SignupMethod) -> Unit  {
    override fun invoke(method: SignupMethod) {
        ConsentNavigation.navigateToConsent(navController, method)
    }
}
