package com.oblelia.navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.oblelia.viewmodel.login.SignupMissingInfoState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The login graph (route loginGraph) that navigateToLoginGraph and the start's routing open, on
 * these route bodies: login (the redesigned screen's gate) and emailLogin compose
 * LoginComposableRoute (the e-mail login, its phone login in place; emailLogin also asks an Apple
 * sign-up for its missing e-mail address), phoneLogin PhoneNumberEntryComposable (the phone login), loginWithCode
 * SignupFlowContent (the code check), addBirthday SignupBirthdayRoute and addConsent
 * SignupConsentContent (a new account's birthday and terms); a login goes home and clears the graph
 * from the back stack.
 */
fun NavGraphBuilder.loginGraph(navController: NavHostController) {
    // What a sign-up still lacks (SetAppleSignupEmailMissingState, EmailMissingSignupLambda,
    // SignupPhoneMissingAction set it); a login clears it.
    val signupMissingInfoStateFlow = MutableStateFlow<SignupMissingInfoState?>(null)
    @Suppress("UNCHECKED_CAST")
    val missingInfoStateFlow = signupMissingInfoStateFlow as MutableStateFlow<*> as MutableStateFlow<SignupMissingInfoState>
    val navigateHome: () -> Unit = {
        navController.navigate("home") { popUpTo("loginGraph") { inclusive = true } }
        signupMissingInfoStateFlow.value = null
    }
    navigation(startDestination = "login", route = "loginGraph") {
        composable("login") { entry ->
            LoginComposableRoute(missingInfoStateFlow, navController, true, navigateHome)(this, entry, currentComposer, 0)
        }
        // The graph may be built again while the app runs: the state may come along in the route.
        composable(
            "emailLogin?signupMissingInfoState={signupMissingInfoState}",
            arguments = listOf(navArgument("signupMissingInfoState") { type = NavType.StringType; nullable = true; defaultValue = null }),
        ) { entry ->
            remember(entry) {
                entry.arguments?.getString("signupMissingInfoState")?.let { signupMissingInfoStateFlow.value = SignupMissingInfoState.valueOf(it) }
            }
            LoginComposableRoute(missingInfoStateFlow, navController, false, navigateHome)(this, entry, currentComposer, 0)
        }
        composable("phoneLogin") { entry ->
            remember(navController) { PhoneNumberEntryComposable(navController) }.content(this, entry)
        }
        composable(
            "loginWithCode?emailAddress={emailAddress}&phoneNumber={phoneNumber}&signupFlowState={signupFlowState}",
            arguments = listOf(
                navArgument("emailAddress") { type = NavType.StringType; defaultValue = "" },
                navArgument("phoneNumber") { type = NavType.StringType; defaultValue = "" },
                navArgument("signupFlowState") { type = NavType.StringType; nullable = true; defaultValue = null },
            ),
        ) { entry ->
            SignupFlowContent(navController, navigateHome, missingInfoStateFlow, entry)
        }
        composable("addBirthday?signupMethod={signupMethod}", BirthdayNavigation.signupMethodArgs) { entry ->
            SignupBirthdayRoute(navController, navigateHome)(this, entry, currentComposer, 0)
        }
        composable("addConsent?signupMethod={signupMethod}", ConsentNavigation.signupMethodArgs) { entry ->
            SignupConsentContent(navController, navigateHome, entry)
        }
    }
}
