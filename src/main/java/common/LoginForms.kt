package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.graphql.schema.StatusCode
import com.oblelia.R
import com.oblelia.ui.login.ContinueWithAppleContent
import com.oblelia.ui.login.ContinueWithGoogleButton
import com.oblelia.viewmodel.login.SignupFlowState

/*
 * The login's two forms under the names their callers in ui/login use (LoginFormComposable,
 * VerificationCodeComposable): the login form around an address or number field, and the code check.
 */

/**
 * The login form: the title of [titleResIdProvider] and the line of [headerInfoTextResIdProvider]
 * over the [form]; then [switchLoginMethodText], which runs [onSwitchLoginMethod] (offered only
 * while no sign-up is under way, [signupFlowStateProvider] null), and, where
 * [shouldShowSocialLoginProvider] says so, Continue with Apple and with Google, whose answers go to
 * [onContinueWithApple] and [onGoogleLogin].
 */
@Composable
fun LoginForm(
    signupFlowStateProvider: () -> SignupFlowState?,
    titleResIdProvider: () -> Int,
    headerInfoTextResIdProvider: () -> Int?,
    form: @Composable () -> Unit,
    switchLoginMethodText: String,
    onSwitchLoginMethod: () -> Unit,
    shouldShowSocialLoginProvider: () -> Boolean,
    onContinueWithApple: (StatusCode, String?) -> Unit,
    onGoogleLogin: (StatusCode?, String?) -> Unit,
    shouldCenterHorizontallyProvider: () -> Boolean,
) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = if (shouldCenterHorizontallyProvider()) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        Text(stringResource(titleResIdProvider()), style = MaterialTheme.typography.headlineSmall)
        headerInfoTextResIdProvider()?.let { Text(stringResource(it)) }
        form()
        if (signupFlowStateProvider() == null) {
            TextButton(onClick = onSwitchLoginMethod) { Text(switchLoginMethodText) }
        }
        if (shouldShowSocialLoginProvider()) {
            ContinueWithAppleContent(onContinueWithApple)
            ContinueWithGoogleButton(onGoogleLogin)
        }
    }
}

/**
 * The code check for the code sent to [emailAddress] or [phoneNumber]: the logo and the title
 * [title] (or the plain verification title) with its info line, where asked; the code field with
 * [errorMessageString] under it; the [buttonTitle] button, which hands the code to [onCodeEntered]
 * (off while [isVerificationInProgress]); resend ([onResend], off while
 * [isResendVerificationCodeInProgress]) below the button or beside back ([onBack]).
 */
@Composable
fun VerifyCode(
    emailAddress: String?,
    phoneNumber: String?,
    shouldShowLogo: Boolean,
    shouldShowTitleInfoText: Boolean,
    shouldShowResendCodeBelowVerifyButton: Boolean,
    title: Int?,
    titleStyle: TextStyle?,
    infoTextStyle: TextStyle?,
    infoTextColor: Color?,
    useFormPadding: Boolean,
    secondaryButtonTextStyle: TextStyle?,
    errorMessageString: String?,
    buttonTitle: Int,
    isVerificationInProgress: Boolean,
    isResendVerificationCodeInProgress: Boolean,
    onResend: () -> Unit,
    onCodeEntered: (String) -> Unit,
    onBack: () -> Unit,
) {
    var code by rememberSaveable { mutableStateOf("") }
    val secondaryStyle = secondaryButtonTextStyle ?: LocalTextStyle.current
    val resend = @Composable {
        TextButton(onClick = onResend, enabled = !isResendVerificationCodeInProgress) {
            Text(stringResource(R.string.settings_resend_code), style = secondaryStyle)
        }
    }
    Column(
        Modifier.fillMaxSize().padding(if (useFormPadding) 24.dp else 0.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (shouldShowLogo) Icon(painterResource(R.drawable.ic_notification), null, Modifier.size(48.dp), tint = Color.Unspecified)
        if (shouldShowTitleInfoText) {
            Text(stringResource(title ?: R.string.settings_verification_code), style = titleStyle ?: MaterialTheme.typography.headlineSmall)
        }
        Text(
            listOfNotNull(emailAddress, phoneNumber).firstOrNull { it.isNotEmpty() }.orEmpty(),
            style = infoTextStyle ?: LocalTextStyle.current,
            color = infoTextColor ?: Color.Unspecified,
        )
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.settings_verification_code)) },
            isError = errorMessageString != null,
            supportingText = errorMessageString?.let { { Text(it) } },
            singleLine = true,
        )
        Button(
            onClick = { onCodeEntered(code.trim()) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isVerificationInProgress,
        ) { Text(stringResource(buttonTitle)) }
        if (shouldShowResendCodeBelowVerifyButton) resend()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (!shouldShowResendCodeBelowVerifyButton) resend()
            TextButton(onClick = onBack) { Text(stringResource(R.string.lezchat_selection_cancel), style = secondaryStyle) }
        }
    }
}
