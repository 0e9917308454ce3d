package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupFlowState
import login.LoginNavigation

class LoginGraphCodeNavigator(
    private val navController: NavHostController
) : (String?, String?, SignupFlowState) -> Unit {
    /**
     * Identifier and code may both be null; they are passed to LoginNavigation unchanged.
     */
    override fun invoke(loginIdentifier: String?, loginCode: String?, signupFlowState: SignupFlowState) {
        LoginNavigation.navigateToLoginWithCode(navController, loginIdentifier, loginCode, signupFlowState)
    }
}
