/*
 * Holds every argument of one LoginScreen call and replays that call when invoked as a (Composer,
 * Int) function, so the screen can be composed again later with the same callbacks and state
 * providers. The Int passed to invoke is ignored, and the flags stored in changed are used
 * instead.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import auth.LoginMethod
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SignupMissingInfoState
import loginsupport.LoginScreen

/**
 * The callbacks are forwarded unchanged. The two providers are passed as functions, so LoginScreen
 * reads the SignupMissingInfoState and SignupFlowState current at the moment it calls them rather
 * than values fixed here.
 */
class LoginComposableContent(
    private val onLoginSuccess: () -> Unit,
    private val onVerificationCodeSent: (
        email: String,
        phone: String,
        signupFlowState: SignupFlowState?,
    ) -> Unit,
    private val onAgreementAcceptanceIncomplete: (signupMethod: LoginMethod) -> Unit,
    private val onBirthdayNotFound: (signupMethod: LoginMethod) -> Unit,
    private val onSwitchToPhoneLogin: () -> Unit,
    private val signupMissingInfoStateProvider: () -> SignupMissingInfoState,
    private val loginViewSignupFlowStateProvider: () -> SignupFlowState,
    private val onSignupEmailMissingForAppleSignup: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        p2: Int
    ) {
        // Recomposition uses the flags captured at creation, not the incoming ones.
        LoginScreen(
            onLoginSuccess = onLoginSuccess,
            onVerificationCodeSent = onVerificationCodeSent,
            onAgreementAcceptanceIncomplete = onAgreementAcceptanceIncomplete,
            onBirthdayNotFound = onBirthdayNotFound,
            onSwitchToPhoneLogin = onSwitchToPhoneLogin,
            signupMissingInfoStateProvider = signupMissingInfoStateProvider,
            loginViewSignupFlowStateProvider = loginViewSignupFlowStateProvider,
            onSignupEmailMissingForAppleSignup = onSignupEmailMissingForAppleSignup,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
