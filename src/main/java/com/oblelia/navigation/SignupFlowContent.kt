/*
 * Builds the signup flow screen from the back stack entry's arguments and wires its navigation
 * callbacks. The missing-email and missing-phone callbacks report through the shared
 * signupMissingInfoStateFlow instead of only navigating; the email one also receives the
 * controller.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblelia.ui.subscription.PopBackStackAction
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SignupMissingInfoState
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun SignupFlowContent(
    navController: NavHostController,
    navigateHome: () -> Unit,
    signupMissingInfoStateFlow: MutableStateFlow<SignupMissingInfoState>,
    backStackEntry: NavBackStackEntry,
) {
    val signupStateName = backStackEntry.arguments?.getString(
        "signupFlowState"
    )
    // Unlike valueOf, find returns null for a missing or unknown name instead of throwing, so the
    // screen then receives a null state.
    val signupState: SignupFlowState? =
        SignupFlowState.entries.find { it.name == signupStateName }
    val emailAddress =
        backStackEntry.arguments?.getString("emailAddress")
    val phoneNumber =
        backStackEntry.arguments?.getString("phoneNumber")
    // Keyed on navController, so the first navigateHome lambda is kept until the controller
    // changes.
    val navigateHomeAdapter =
        remember(navController) { navigateHome }
    SignupFlowScreen(
        signupState,
        emailAddress,
        phoneNumber,
        navigateHomeAdapter,
        PopBackStackAction(navController),
        NavigateToBirthdayLambda(navController),
        NavigateToConsentLambda(navController),
        EmailMissingSignupLambda(navController, signupMissingInfoStateFlow),
        SignupPhoneMissingAction(signupMissingInfoStateFlow)
    )
}
