/*
 * Forwards the two strings and the sign-up flow state it receives, in the same order, to
 * navigateToLoginWithCode on the stored controller.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupFlowState
import login.navigateToLoginWithCode

class LoginWithCodeLambda(
    private val navController: NavHostController,
) : (String, String, SignupFlowState) -> Unit {
    override fun invoke(p1: String, p2: String, p3: SignupFlowState) {
        navigateToLoginWithCode(
            navController,
            p1,
            p2,
            p3
        )
    }
}
