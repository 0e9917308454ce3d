/*
 * Connects the signup flow screen to navigation. It wraps the controller and the home callback in
 * callback objects and gives the screen a final callback that marks the email as missing in the
 * shared signup state flow. Each wrapper is remembered against its input, so the screen keeps the
 * same instances until the controller or home callback changes.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.oblelia.viewmodel.login.SignupMissingInfoState
import components.SignupFlowScreen
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun SignupComposableContent(
    navController: NavHostController,
    navigateHome: NavigateHomeAndClearSignupState,
    signupMissingInfoStateFlow: MutableStateFlow<SignupMissingInfoState?>
) {
    val loginWithCodeBlock = remember(navController) {
        LoginWithCodeLambda(navController)
    }
    val navigateToAddConsentReferenceBlock = remember(navController) {
        NavigateToAddConsentReference(navController)
    }
    val navigateToAddBirthdayReferenceBlock = remember(navController) {
        NavigateToAddBirthdayReference(navController)
    }
    val navigateHomeBlock = remember(navigateHome) {
        NavigateHomeAdapter(navigateHome)
    }
    SignupFlowScreen(
        navigateHomeBlock,
        loginWithCodeBlock,
        navigateToAddConsentReferenceBlock,
        navigateToAddBirthdayReferenceBlock,
        {
            // This only sets the flow's value and does not navigate. Screens reading the flow
            // decide what to show for this state.
            signupMissingInfoStateFlow.value =
                SignupMissingInfoState.SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP
        }
    )
}
