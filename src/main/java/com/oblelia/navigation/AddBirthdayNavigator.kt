/*
 * Adapts a navigation controller into a function of the signup method that opens the add-birthday
 * screen for that method.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.enums.SignupMethod

class AddBirthdayNavigator(
    private val navController: NavHostController
) : (SignupMethod) -> Unit {
    override fun invoke(signupMethod: SignupMethod) {
        BirthdayNavigation.navigateToAddBirthday(navController, signupMethod)
    }
}
