package com.oblelia.navigation

import androidx.navigation.NavHostController
import auth.LoginMethod

/** Navigates to the add-birthday step for the chosen signup method. */
internal class SignupMethodRouting(
    private val navController: NavHostController,
) : (LoginMethod) -> Unit {
    override fun invoke(signupMethod: LoginMethod) {
        // The chosen method is forwarded unchanged to the add-birthday step.
        BirthdayNavigation.navigateToAddBirthday(navController, signupMethod)
    }
}
