package loginsupport

import com.oblelia.navigation.SignupMissingInfoChecker
import androidx.compose.runtime.derivedStateOf
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import auth.LoginMethod
import com.oblelia.R
import com.oblelia.data.model.logging.Logger
import com.oblelia.navigation.EmailLoginEventAdapter
import com.oblelia.ui.login.LoginStatusEventLambda
import com.oblelia.ui.login.LoginStatusEventLambda2
import com.oblelia.ui.util.compose
import com.oblelia.ui.util.composeValue
import com.oblelia.viewmodel.login.EmailEnteredEvent
import com.oblelia.viewmodel.login.EmailLoginViewModel
import com.oblelia.viewmodel.login.LoginUiEvent
import com.oblelia.navigation.CollectLoginEventsCoroutine
import com.oblelia.viewmodel.login.OnCredentialEntered
import com.oblelia.viewmodel.login.OnLoginRequested
import com.oblelia.viewmodel.login.OnLoginSuccessAction
import com.oblelia.viewmodel.login.OnSignupEmailMissingAction
import com.oblelia.viewmodel.login.OnSwitchToPhoneLoginAction
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SignupMethodChangedEvent
import com.oblelia.viewmodel.login.SignupMethodEvent
import com.oblelia.viewmodel.login.SignupMissingInfoState
import com.oblelia.viewmodel.login.SwitchLoginMethodEvent
import common.LoginForm
import kotlinx.coroutines.flow.StateFlow
import logging.logWarning

/*
 * The login destination's support, in the forms LoginComposableRoute, LoginComposableContent and
 * SignupBirthdayRoute call: the state read from a flow, the sign-up state the login shows, a
 * warning, and the e-mail login screen.
 */

/** The flow's value as state, in the composition [composer] composes. */
fun <T> StateFlow<T>.collectFlowAsState(composer: Composer): State<T> = composer.composeValue { collectAsState() }

/** The sign-up a login screen shows: none without missing information, else a sign-up that goes on. */
fun SignupMissingInfoState?.toSignupFlowState(): SignupFlowState? = this?.let { SignupFlowState.CONTINUED }

/** Logs [message] under [tag] as a warning. */
fun Logger.LogW(tag: String, message: String) = logWarning(tag, message)

/**
 * The e-mail login: an address field whose submit asks the server for a login code
 * (EmailLoginViewModel's EmailEnteredEvent) — a refused address shows the server's message under the
 * field — in the login form with the method switch (SwitchLoginMethodEvent) and Continue with Apple
 * and Google. The view model's answers go to the callbacks: a code sent to [onVerificationCodeSent]
 * (with the sign-up state for an address with no account), a login to [onLoginSuccess], a sign-up
 * the server asks the terms or a birthday of to [onAgreementAcceptanceIncomplete] or
 * [onBirthdayNotFound], the switch to [onSwitchToPhoneLogin], an Apple ID without an e-mail address
 * to [onSignupEmailMissingForAppleSignup]. While [signupMissingInfoStateProvider] names missing
 * information the address finishes that sign-up, and the social logins are not offered.
 */
@JvmName("LoginScreenContent")
@Composable
fun LoginScreen(
    onLoginSuccess: () -> Unit,
    onVerificationCodeSent: (String, String, SignupFlowState?) -> Unit,
    onAgreementAcceptanceIncomplete: (LoginMethod) -> Unit,
    onBirthdayNotFound: (LoginMethod) -> Unit,
    onSwitchToPhoneLogin: () -> Unit,
    signupMissingInfoStateProvider: () -> SignupMissingInfoState?,
    loginViewSignupFlowStateProvider: () -> SignupFlowState?,
    onSignupEmailMissingForAppleSignup: () -> Unit,
) {
    val viewModel = hiltViewModel<EmailLoginViewModel>()
    val onEvent: (LoginUiEvent) -> Unit = remember(viewModel) { EmailLoginEventAdapter(viewModel)::invoke }
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        CollectLoginEventsCoroutine(
            viewModel, context, onSignupEmailMissingForAppleSignup, { email, phone, state -> onVerificationCodeSent(email, phone.orEmpty(), state) },
            onAgreementAcceptanceIncomplete, onBirthdayNotFound, onLoginSuccess, onSwitchToPhoneLogin,
        ).collect()
    }
    LoginForm(
        signupFlowStateProvider = loginViewSignupFlowStateProvider,
        titleResIdProvider = { if (loginViewSignupFlowStateProvider() == null) R.string.login_title else R.string.signup_finish_title },
        headerInfoTextResIdProvider = {
            if (signupMissingInfoStateProvider() == SignupMissingInfoState.SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP) R.string.signup_email_missing_for_apple
            else R.string.login_email_info
        },
        form = {
            var email by remember { mutableStateOf("") }
            var error by remember { mutableStateOf<String?>(null) }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it; error = null },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.email_input_hint)) },
                    isError = error != null,
                    supportingText = error?.let { { Text(it) } },
                    singleLine = true,
                )
                Button(
                    onClick = { onEvent(EmailEnteredEvent(email.trim(), { error = it }, {}, signupMissingInfoStateProvider())) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.login_send_code)) }
            }
        },
        switchLoginMethodText = stringResource(R.string.switch_login_method),
        onSwitchLoginMethod = { onEvent(SwitchLoginMethodEvent.INSTANCE) },
        shouldShowSocialLoginProvider = remember(signupMissingInfoStateProvider) { SignupMissingInfoChecker(derivedStateOf(signupMissingInfoStateProvider)) },
        onContinueWithApple = LoginStatusEventLambda(onEvent),
        onGoogleLogin = LoginStatusEventLambda2(onEvent),
        shouldCenterHorizontallyProvider = { false },
    )
}

/** [LoginScreen] in the compiled form its restart lambda (LoginComposableContent) and LoginContent call. */
@Suppress("UNUSED_PARAMETER")
fun LoginScreen(
    onLoginSuccess: () -> Unit,
    onVerificationCodeSent: (String, String, SignupFlowState?) -> Unit,
    onAgreementAcceptanceIncomplete: (LoginMethod) -> Unit,
    onBirthdayNotFound: (LoginMethod) -> Unit,
    onSwitchToPhoneLogin: () -> Unit,
    signupMissingInfoStateProvider: () -> SignupMissingInfoState?,
    loginViewSignupFlowStateProvider: () -> SignupFlowState?,
    onSignupEmailMissingForAppleSignup: () -> Unit,
    composer: Composer,
    changed: Int,
) = composer.compose {
    LoginScreen(
        onLoginSuccess, onVerificationCodeSent, onAgreementAcceptanceIncomplete, onBirthdayNotFound, onSwitchToPhoneLogin,
        signupMissingInfoStateProvider, loginViewSignupFlowStateProvider, onSignupEmailMissingForAppleSignup,
    )
}
