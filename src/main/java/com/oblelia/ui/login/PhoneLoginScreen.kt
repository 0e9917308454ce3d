package com.oblelia.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.R
import com.oblelia.viewmodel.login.SignupFlowState
import common.LoginForm
import kotlinx.coroutines.launch

/**
 * The phone login: a number field whose submit asks the server for a login code
 * (PhoneLoginViewModel.sendVerificationCode); once sent (PhoneCodeState), [onVerificationCodeSent]
 * gets the number and, for a number with no account, the sign-up state. A refused number shows the
 * server's message under the field. The method switch runs [onSwitchToEmailLogin].
 */
@Composable
fun PhoneLoginScreen(onVerificationCodeSent: (String, SignupFlowState?) -> Unit, onSwitchToEmailLogin: () -> Unit) {
    val viewModel = hiltViewModel<PhoneLoginViewModel>()
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect ->
            if (effect is PhoneCodeState) {
                // The second flag is set when no account has the number: sign-up starts.
                onVerificationCodeSent(effect.phoneNumber, if (effect.isEmailLogin) SignupFlowState.STARTED else null)
            }
        }
    }
    LoginForm(
        signupFlowStateProvider = { null },
        titleResIdProvider = { R.string.login_title },
        headerInfoTextResIdProvider = { R.string.login_phone_info },
        form = {
            var phoneNumber by remember { mutableStateOf("") }
            var error by remember { mutableStateOf<String?>(null) }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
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
        },
        switchLoginMethodText = stringResource(R.string.switch_login_method),
        onSwitchLoginMethod = onSwitchToEmailLogin,
        shouldShowSocialLoginProvider = { false },
        onContinueWithApple = EmptyLoginStatusLambda,
        onGoogleLogin = EmptyLoginStatusLambda,
        shouldCenterHorizontallyProvider = { false },
    )
}
