package com.oblelia.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import auth.LoginMethod
import com.oblelia.ui.login.EmailLoginScreen
import com.oblelia.ui.login.LoginWithCodeScreen
import com.oblelia.ui.login.PhoneLoginScreen
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SignupMissingInfoState
import kotlinx.coroutines.flow.MutableStateFlow
import login.navigateToLoginWithCode

/**
 * The login graph (route loginGraph) that navigateToLoginGraph and the start's routing open:
 * login and emailLogin ask for a login code by e-mail, phoneLogin by SMS, loginWithCode checks it,
 * addBirthday and addConsent ask a new account for its birthday and the terms (emailLogin also asks
 * an Apple sign-up for its missing e-mail address);
 * a login goes home and clears the graph from the back stack.
 */
fun NavGraphBuilder.loginGraph(navController: NavHostController) {
    // What a sign-up still lacks: an Apple sign-in without an e-mail address sets it
    // (SignupAppleEmailMissingNavigator) and opens emailLogin with it; a login clears it.
    val signupMissingInfoStateFlow = MutableStateFlow<SignupMissingInfoState?>(null)
    val onLoginSuccess: () -> Unit = {
        navController.navigate("home") { popUpTo("loginGraph") { inclusive = true } }
        signupMissingInfoStateFlow.value = null
    }
    val onSignupEmailMissingForAppleSignup: () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        SignupAppleEmailMissingNavigator(signupMissingInfoStateFlow as MutableStateFlow<SignupMissingInfoState>)()
        navController.navigate("emailLogin?signupMissingInfoState=" + signupMissingInfoStateFlow.value)
    }
    val onVerificationCodeSent: (String, SignupFlowState?) -> Unit = { emailAddress, signupFlowState ->
        navigateToLoginWithCode(navController, emailAddress, "", signupFlowState)
    }
    navigation(startDestination = "login", route = "loginGraph") {
        val onSwitchToPhoneLogin = SwitchToPhoneLoginAction(navController)
        val onBirthdayNotFound = SignupMethodRouting(navController)
        val onAgreementAcceptanceIncomplete = AddConsentNavigator(navController)
        composable("login") {
            EmailLoginScreen(onVerificationCodeSent, onLoginSuccess, onSwitchToPhoneLogin, onBirthdayNotFound, onAgreementAcceptanceIncomplete,
                onSignupEmailMissingForAppleSignup = onSignupEmailMissingForAppleSignup)
        }
        // The graph may be built again while the app runs: the state goes along in the route.
        composable(
            "emailLogin?signupMissingInfoState={signupMissingInfoState}",
            arguments = listOf(navArgument("signupMissingInfoState") { type = NavType.StringType; nullable = true; defaultValue = null }),
        ) { entry ->
            EmailLoginScreen(onVerificationCodeSent, onLoginSuccess, onSwitchToPhoneLogin, onBirthdayNotFound, onAgreementAcceptanceIncomplete,
                entry.arguments?.getString("signupMissingInfoState")?.let { SignupMissingInfoState.valueOf(it) }, onSignupEmailMissingForAppleSignup)
        }
        composable("phoneLogin") {
            PhoneLoginScreen { phoneNumber, signupFlowState ->
                navigateToLoginWithCode(navController, "", phoneNumber, signupFlowState)
            }
        }
        composable(
            "loginWithCode?emailAddress={emailAddress}&phoneNumber={phoneNumber}&signupFlowState={signupFlowState}",
            arguments = listOf(
                navArgument("emailAddress") { type = NavType.StringType; defaultValue = "" },
                navArgument("phoneNumber") { type = NavType.StringType; defaultValue = "" },
                navArgument("signupFlowState") { type = NavType.StringType; nullable = true; defaultValue = null },
            ),
        ) { entry ->
            val arguments = entry.arguments
            LoginWithCodeScreen(
                emailAddress = arguments?.getString("emailAddress").orEmpty(),
                phoneNumber = arguments?.getString("phoneNumber").orEmpty(),
                signupFlowState = arguments?.getString("signupFlowState")?.let { SignupFlowState.valueOf(it) },
                onLoginSuccess = onLoginSuccess,
                onBack = { navController.popBackStack() },
                onBirthdayNotFound = NavigateToBirthdayLambda(navController),
                onConsentNeeded = NavigateToConsentLambda(navController),
            )
        }
        composable("addBirthday?signupMethod={signupMethod}", BirthdayNavigation.signupMethodArgs) { entry ->
            entry.arguments?.getString("signupMethod")?.let { SignupBirthdayScreen(LoginMethod.valueOf(it), onLoginSuccess) }
        }
        composable("addConsent?signupMethod={signupMethod}", ConsentNavigation.signupMethodArgs) { entry ->
            SignupConsentContent(navController, onLoginSuccess, entry)
        }
    }
}
