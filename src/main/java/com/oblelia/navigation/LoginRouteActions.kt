package com.oblelia.navigation

import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SignupMissingInfoState
import login.navigateToLoginWithCode

/*
 * The login destination's navigations under the names LoginComposableRoute builds them by.
 */

/**
 * Opens the code check for the address or number a login code went to, with the sign-up state of
 * an address or number with no account. Both login screens ([enableRedesignedLoginScreen] or not)
 * check the code on the same route.
 */
internal class SignupMissingInfoNavigation(
    private val navController: NavHostController,
    private val enableRedesignedLoginScreen: Boolean,
) : (String, String, SignupFlowState?) -> Unit {
    override fun invoke(emailAddress: String, phoneNumber: String, signupFlowState: SignupFlowState?) {
        navigateToLoginWithCode(navController, emailAddress, phoneNumber, signupFlowState)
    }
}

/** The missing information of the sign-up, read when asked (the state LoginComposableRoute collects). */
internal typealias SignupFlowStateChange = SignupMissingInfoProvider

/**
 * Opens the e-mail login to ask an Apple sign-up for the address its Apple ID did not give; the
 * state goes along in the route, since the graph may be built again while the app runs.
 */
internal class AppleSignupEmailMissingRouting(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("emailLogin?signupMissingInfoState=" + SignupMissingInfoState.SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP)
    }
}
