/*
 * Maps each LoginEvent to one action: a toast for an entered email, or one of the constructor
 * callbacks for the other event kinds. It is driven by collectLoginEvents, which feeds it every
 * event of the view model's eventFlow.
 */
package com.oblelia.navigation

import android.content.Context
import android.widget.Toast
import auth.LoginMethod
import com.oblelia.viewmodel.login.LoginEvent
import com.oblelia.viewmodel.login.OnEmailEntered
import com.oblelia.viewmodel.login.OnSignupEmailMissingEvent
import com.oblelia.viewmodel.login.LoginCredentialsEvent
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SignupMethodSelected
import com.oblelia.viewmodel.login.SignupMethodRequested
import com.oblelia.viewmodel.login.OnLoginSuccessEvent
import kotlinx.coroutines.flow.FlowCollector

class LoginEventCollector(
    val context: Context,
    val onSignupEmailMissingForAppleSignup: () -> Unit,
    val onVerificationCodeSent: (String, String, SignupFlowState) -> Unit,
    val onAgreementAcceptanceIncomplete: (LoginMethod) -> Unit,
    val onBirthdayNotFound: (LoginMethod) -> Unit,
    val onLoginSuccess: () -> Unit,
) : FlowCollector<LoginEvent> {
    override suspend fun emit(value: LoginEvent) {
        // As a statement, this when does nothing for an event that matches no branch.
        // Toast.makeText needs a thread with a Looper, so emit must be called from one, such as
        // the main thread.
        when (value) {
            is OnEmailEntered -> Toast.makeText(context, value.email, Toast.LENGTH_SHORT).show()
            is LoginCredentialsEvent -> onVerificationCodeSent(
                value.email,
                value.password,
                value.callback
            )
            // Singleton events are matched by equality with their INSTANCE.
            OnLoginSuccessEvent.INSTANCE -> onLoginSuccess()
            is SignupMethodSelected -> onAgreementAcceptanceIncomplete(
                value.signupMethod
            )
            is SignupMethodRequested -> onBirthdayNotFound(
                value.signupMethod
            )
            OnSignupEmailMissingEvent.INSTANCE -> onSignupEmailMissingForAppleSignup()
        }
    }
}
