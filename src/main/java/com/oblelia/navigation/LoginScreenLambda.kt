/*
 * Wraps LoginScreen as composable content, forwarding five stored callbacks for login success,
 * code sent, incomplete agreement, missing birthday and missing sign-up e-mail.
 */
package com.oblelia.navigation

import androidx.compose.runtime.Composer
import auth.LoginMethod
import com.oblelia.viewmodel.login.SignupFlowState
import login.LoginScreen

class LoginScreenLambda(
    private val onLoginSuccess: () -> Unit,
    private val onVerificationCodeSent: (String, String, SignupFlowState) -> Unit,
    private val onAgreementAcceptanceIncomplete: (LoginMethod) -> Unit,
    private val onBirthdayNotFound: (LoginMethod) -> Unit,
    private val onSignupEmailMissingForAppleSignup: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Builds LoginScreen's last parameter from the changed value captured at construction,
        // with its lowest bit forced on; the flags argument of invoke is not used.
        val dirty = androidx.compose.runtime.x_2.o(changed or 1)
        LoginScreen(
            onLoginSuccess,
            onVerificationCodeSent,
            onAgreementAcceptanceIncomplete,
            onBirthdayNotFound,
            onSignupEmailMissingForAppleSignup,
            composer,
            dirty,
        )
    }
}
