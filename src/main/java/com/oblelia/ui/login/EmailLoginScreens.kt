package com.oblelia.ui.login

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.viewModelScope
import com.oblelia.R
import auth.LoginMethod
import com.oblelia.viewmodel.login.EmailEnteredEvent
import com.oblelia.viewmodel.login.GoogleLoginEvent
import com.oblelia.viewmodel.login.EmailLoginViewModel
import com.oblelia.viewmodel.login.OnCredentialEntered
import com.oblelia.viewmodel.login.OnLoginRequested
import com.oblelia.viewmodel.login.OnLoginSuccessAction
import com.oblelia.viewmodel.login.OnSignupEmailMissingAction
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SignupMissingInfoState
import com.oblelia.viewmodel.login.SignupMethodChangedEvent
import com.oblelia.viewmodel.login.SignupMethodEvent
import com.oblelia.viewmodel.login.SwitchLoginMethodEvent
import kotlinx.coroutines.launch

/**
 * The e-mail login: an address field whose submit asks the server for a login code
 * (EmailLoginViewModel's EmailEnteredEvent); once sent, [onVerificationCodeSent] gets the address
 * and, for an address with no account, the sign-up state. A refused address shows the server's
 * message under the field. Continue with Google signs in (GoogleLoginEvent), Continue with Apple likewise (ContinueWithAppleEvent); a Google sign-up the
 * server asks a birthday or the terms of goes on in [onBirthdayNotFound] or [onAgreementAcceptanceIncomplete];
 * an Apple sign-in that gave no e-mail address goes on in [onSignupEmailMissingForAppleSignup], which
 * opens this screen again with [signupMissingInfoState] SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP: the
 * address entered there signs up with its code.
 */
@Composable
fun EmailLoginScreen(
    onVerificationCodeSent: (String, SignupFlowState?) -> Unit,
    onLoginSuccess: () -> Unit,
    onSwitchToPhoneLogin: () -> Unit,
    onBirthdayNotFound: (LoginMethod) -> Unit,
    onAgreementAcceptanceIncomplete: (LoginMethod) -> Unit,
    signupMissingInfoState: SignupMissingInfoState? = null,
    onSignupEmailMissingForAppleSignup: () -> Unit = {},
) {
    val viewModel = hiltViewModel<EmailLoginViewModel>()
    val context = LocalContext.current
    var email by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { action ->
            when (action) {
                is OnLoginRequested -> onVerificationCodeSent(action.email, action.target)
                is OnCredentialEntered -> Toast.makeText(context, action.value, Toast.LENGTH_SHORT).show()
                OnLoginSuccessAction.INSTANCE -> onLoginSuccess()
                is SignupMethodChangedEvent -> onBirthdayNotFound(action.signupMethod)
                is SignupMethodEvent -> onAgreementAcceptanceIncomplete(action.signupMethod)
                OnSignupEmailMissingAction.INSTANCE -> onSignupEmailMissingForAppleSignup()
                else -> {}
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (signupMissingInfoState == SignupMissingInfoState.SIGNUP_EMAIL_MISSING_FOR_APPLE_SIGNUP) {
            Text(stringResource(R.string.signup_email_missing_for_apple))
        }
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
            onClick = { viewModel.onEvent(EmailEnteredEvent(email.trim(), { error = it }, {}, signupMissingInfoState)) },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.login_send_code)) }
        TextButton(onClick = onSwitchToPhoneLogin) { Text(stringResource(R.string.switch_login_method)) }
        ContinueWithGoogleButton { status, message -> viewModel.onEvent(GoogleLoginEvent(status, message)) }
        ContinueWithAppleContent(LoginStatusEventLambda(viewModel::onEvent))
    }
}

/**
 * The phone login: a number field whose submit asks the server for a login code
 * (PhoneLoginViewModel.sendVerificationCode); once sent (PhoneCodeState), [onVerificationCodeSent]
 * gets the number and, for a number with no account, the sign-up state. A refused number shows the
 * server's message under the field.
 */
@Composable
fun PhoneLoginScreen(onVerificationCodeSent: (String, SignupFlowState?) -> Unit) {
    val viewModel = hiltViewModel<PhoneLoginViewModel>()
    var phoneNumber by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect ->
            if (effect is PhoneCodeState) {
                // The second flag is set when no account has the number: sign-up starts.
                onVerificationCodeSent(effect.phoneNumber, if (effect.isEmailLogin) SignupFlowState.STARTED else null)
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = phoneNumber,
            onValueChange = { phoneNumber = it; error = null },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.settings_phone_number)) },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            singleLine = true,
        )
        Button(
            onClick = {
                viewModel.viewModelScope.launch {
                    viewModel.sendVerificationCode(phoneNumber.trim(), { error = it }, {})
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.login_send_code)) }
    }
}

/**
 * The login code check for [emailAddress] (or [phoneNumber]): an existing user logs in
 * (submitSignupCode with no sign-up state), a new one signs up; a wrong code shows its message
 * under the field, an expired or locked code says so; resend asks for a new code. A sign-up the
 * server asks a birthday or the terms of goes on in [onBirthdayNotFound] or [onConsentNeeded].
 */
@Composable
fun LoginWithCodeScreen(
    emailAddress: String,
    phoneNumber: String,
    signupFlowState: SignupFlowState?,
    onLoginSuccess: () -> Unit,
    onBack: () -> Unit,
    onBirthdayNotFound: () -> Unit,
    onConsentNeeded: () -> Unit,
) {
    val viewModel = hiltViewModel<LoginWithCodeViewModel>()
    val state by viewModel.defaultState().collectAsState()
    val context = LocalContext.current
    var code by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect ->
            when (effect) {
                LoginSuccessEffect, SignupSuccessState, SwitchLoginMethodEvent.INSTANCE -> onLoginSuccess()
                InvalidCodeEvent -> Toast.makeText(context, R.string.login_code_invalid, Toast.LENGTH_SHORT).show()
                ExpiredCodeEvent -> Toast.makeText(context, R.string.login_code_expired, Toast.LENGTH_SHORT).show()
                LockedOutEvent -> Toast.makeText(context, R.string.login_locked_out, Toast.LENGTH_SHORT).show()
                is AddBirthday -> onBirthdayNotFound()
                is AddConsent -> onConsentNeeded()
                else -> {}
            }
        }
    }
    val errorMessage = state.value
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(emailAddress.ifEmpty { phoneNumber })
        OutlinedTextField(
            value = code,
            onValueChange = { code = it; ClearErrorOnInput(viewModel)(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.settings_verification_code)) },
            isError = errorMessage != null,
            supportingText = errorMessage?.let { { Text(it) } },
            singleLine = true,
        )
        Button(
            onClick = {
                viewModel.viewModelScope.launch {
                    submitSignupCode(viewModel, signupFlowState, emailAddress, phoneNumber, code.trim())
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.settings_verify)) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = {
                viewModel.viewModelScope.launch {
                    viewModel.submitContactInfo(emailAddress.ifEmpty { null }, phoneNumber.ifEmpty { null })
                }
            }) { Text(stringResource(R.string.settings_resend_code)) }
            TextButton(onClick = onBack) { Text(stringResource(R.string.lezchat_selection_cancel)) }
        }
    }
}
