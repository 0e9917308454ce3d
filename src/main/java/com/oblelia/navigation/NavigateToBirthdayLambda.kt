/*
 * Callback that opens the addBirthday route with the e-mail login method as the sign-up method.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import auth.LoginMethod

class NavigateToBirthdayLambda(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        val args = BirthdayNavigation.signupMethodArgs
        BirthdayNavigation.navigateToAddBirthday(
            navController,
            LoginMethod.email,
        )
    }
}
