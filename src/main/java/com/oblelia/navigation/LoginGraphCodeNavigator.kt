package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupFlowState
import login.navigateToLoginWithCode

class LoginGraphCodeNavigator(
    private val navController: NavHostController
) : (String?, String?, SignupFlowState) -> Unit {
    /**
     * Identifier and code may both be null; a null one is passed on as empty.
     */
    override fun invoke(loginIdentifier: String?, loginCode: String?, signupFlowState: SignupFlowState) {
        navigateToLoginWithCode(navController, loginIdentifier.orEmpty(), loginCode.orEmpty(), signupFlowState)
    }
}
