/*
 * Composes the login destination. It turns the shared SignupMissingInfoState flow into a
 * SignupFlowState, builds the navigation and state-changing callbacks once per key, and hands them
 * all to LoginContent. One of those callbacks writes into the same flow this route reads, so the
 * flow is both the input and an output of this screen.
 */
package com.oblelia.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import com.oblelia.viewmodel.login.SignupMissingInfoState
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.navigation.NavHostController
import loginscreens.LoginContent
import loginsupport.collectFlowAsState
import loginsupport.toSignupFlowState

class LoginComposableRoute(
    private val signupMissingInfoStateFlow: MutableStateFlow<SignupMissingInfoState>,
    private val navController: NavHostController,
    private val enableRedesignedLoginScreen: Boolean,
    private val navigateHome: () -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        // The collected state is kept whole because SignupFlowStateChange below is built from it,
        // while only its current value, converted, feeds LoginContent.
        val state = signupMissingInfoStateFlow.collectFlowAsState(p3)
        val signupFlowState = state.value.toSignupFlowState()
        // Each callback is remembered for as long as its key stays unchanged.
        p3.startReplaceableGroup(1157296644)
        // cache returns the stored object unless its argument is true, and changed(navController)
        // is true only when a different controller is passed than on the previous run. The same
        // SignupMissingInfoNavigation is therefore reused across recompositions.
        // enableRedesignedLoginScreen is a constructor value, so it cannot change for one route
        // instance and needs no key.
        val onSignupMissingInfo =
            p3.cache(p3.changed(navController)) {
                SignupMissingInfoNavigation(navController, enableRedesignedLoginScreen)
            }
        p3.endReplaceableGroup()
        p3.startReplaceableGroup(1157296644)
        val onLoginMethodSelected =
            p3.cache(p3.changed(navController)) {
                SignupMethodNavigation(navController)
            }
        p3.endReplaceableGroup()
        p3.startReplaceableGroup(1157296644)
        // Rebuilt only when a different flow is passed; until then it keeps the state object it
        // was first built with.
        val onSignupFlowStateChange =
            p3.cache(p3.changed(signupMissingInfoStateFlow)) {
                SignupFlowStateChange(state)
            }
        p3.endReplaceableGroup()
        p3.startReplaceableGroup(1157296644)
        val switchToPhoneLoginAction =
            p3.cache(p3.changed(navController)) {
                SignupMethodRouting(navController)
            }
        p3.endReplaceableGroup()
        p3.startReplaceableGroup(1157296644)
        val signupEmailMissingForAppleSignupAction =
            p3.cache(p3.changed(navController)) {
                AppleSignupEmailMissingRouting(navController)
            }
        p3.endReplaceableGroup()
        p3.startReplaceableGroup(1157296644)
        // This callback writes into the very flow collected above, which is why its key is that
        // flow rather than navController.
        val setAppleSignupEmailMissingState =
            p3.cache(p3.changed(signupMissingInfoStateFlow)) {
                SetAppleSignupEmailMissingState(signupMissingInfoStateFlow)
            }
        p3.endReplaceableGroup()
        p3.startReplaceableGroup(1157296644)
        val navigateHomeAction =
            p3.cache(p3.changed(navController)) {
                navigateHome
            }
        p3.endReplaceableGroup()
        LoginContent(
            state = signupFlowState,
            onSignupMissingInfo = onSignupMissingInfo,
            onLoginMethodSelected = onLoginMethodSelected,
            onSignupFlowStateChange = onSignupFlowStateChange,
            onSignupEmailMissingForAppleSignup =
            signupEmailMissingForAppleSignupAction,
            onSwitchToPhoneLogin = switchToPhoneLoginAction,
            navigateHome = navigateHomeAction,
            onSetAppleSignupEmailMissingState = setAppleSignupEmailMissingState,
            p3,
            0,
        )
    }
}
