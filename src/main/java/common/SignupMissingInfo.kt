/*
 * Collects the e-mail address that a sign-up still needs by filling LoginForm's form slot with a
 * text field and a send-code button. The typed address lives only in state remembered inside the
 * form lambda. The error text and the loading flag are read from the state provider on each
 * recomposition, so the view follows the latest SignupUiState without keeping a copy. Submitting
 * sends the trimmed address as an EmailEnteredEvent through onEvent, the same callback that the
 * two social sign-in wrappers receive.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import com.oblelia.ui.login.EmailEnteredEvent
import com.oblelia.ui.login.LoginStatusEventLambda
import com.oblelia.ui.login.LoginStatusEventLambda2
import com.oblelia.ui.login.SignupEvent
import com.oblelia.ui.login.SignupUiState
import com.oblelia.viewmodel.login.SignupFlowState

/**
 * The sign-up's missing e-mail address (SignupMissingInfoComposable): the login form, titled to
 * finish the sign-up, around an address field whose submit goes to [onEvent] (EmailEnteredEvent);
 * the error of [signupMissingInfoStateProvider] shows under the field, the button is off while it
 * loads. Continue with Apple and Google answer to [onEvent] where [shouldShowSocialLoginProvider]
 * offers them.
 */
@Composable
fun SignupMissingInfo(
    signupMissingInfoStateProvider: () -> SignupUiState,
    signupFlowStateProvider: () -> SignupFlowState,
    shouldShowSocialLoginProvider: () -> Boolean,
    onEvent: (SignupEvent) -> Unit,
) {
    // Title, header text and centering are passed as lambdas that return fixed values. The Apple
    // and Google callbacks wrap the same onEvent in LoginStatusEventLambda and
    // LoginStatusEventLambda2.
    LoginForm(
        signupFlowStateProvider = signupFlowStateProvider,
        titleResIdProvider = { R.string.signup_finish_title },
        headerInfoTextResIdProvider = { R.string.login_email_info },
        form = {
            var email by remember { mutableStateOf("") }
            val error = signupMissingInfoStateProvider().errorMessageString
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // isError and supportingText both come from the one error string. When it is null,
                // the field has no error styling and no helper line. Any non-null string, even an
                // empty one, marks the field as an error and draws that string under it.
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.email_input_hint)) },
                    isError = error != null,
                    supportingText = error?.let { { Text(it) } },
                    singleLine = true,
                )
                Button(
                    onClick = { onEvent(EmailEnteredEvent(email.trim())) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !signupMissingInfoStateProvider().isLoading,
                ) { Text(stringResource(R.string.login_send_code)) }
            }
        },
        switchLoginMethodText = stringResource(R.string.switch_login_method),
        onSwitchLoginMethod = {},
        shouldShowSocialLoginProvider = shouldShowSocialLoginProvider,
        onContinueWithApple = LoginStatusEventLambda(onEvent),
        onGoogleLogin = LoginStatusEventLambda2(onEvent),
        shouldCenterHorizontallyProvider = { false },
    )
}
