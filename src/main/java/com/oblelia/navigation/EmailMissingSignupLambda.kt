/*
 * Opens the emailLogin route with default options, then publishes SIGNUP_EMAIL_MISSING into the
 * state flow its caller supplied, where every collector of that flow sees it.
 */
package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupMissingInfoState
import kotlinx.coroutines.flow.MutableStateFlow

class EmailMissingSignupLambda(
    private val navController: NavHostController,
    private val signupMissingInfoStateFlow: MutableStateFlow<SignupMissingInfoState>,
) : () -> Unit {
    override fun invoke() {
        navigateToRouteWithDefaults(
            navController,
            "emailLogin",
        )

        signupMissingInfoStateFlow.value =
            SignupMissingInfoState.SIGNUP_EMAIL_MISSING
    }
}
