/*
 * Binds the controller to BirthdayNavigation.navigateToAddBirthday, so callers supply only the
 * signup method as a (SignupMethod) -> Unit callback.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.enums.SignupMethod

class NavigateToAddBirthdayReference(private val navController: NavHostController) : (SignupMethod) -> Unit  {
    override fun invoke(method: SignupMethod) {
        BirthdayNavigation.navigateToAddBirthday(navController, method)
    }
}
