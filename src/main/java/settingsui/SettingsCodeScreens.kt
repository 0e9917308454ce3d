/*
 * Two code-entry screens share one form. VerificationCodeForm keeps the typed code in its own
 * state and hands the trimmed code to the caller's submit callback. PhoneNumberCodeVerification
 * connects that form to SettingsViewModel: the error line comes from defaultState, submission goes
 * through PhoneNumberSubmitHandler, and success is detected on two paths, a PhoneNumberSuccess
 * result state or a DismissErrorEvent effect. The phone screen offers no resend.
 */
package settingsui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.oblelia.R
import com.oblelia.ui.settings.DismissErrorEvent
import com.oblelia.ui.settings.PhoneNumberSubmitHandler
import com.oblelia.ui.settings.PhoneNumberSuccess
import com.oblelia.ui.settings.SettingsViewModel
import com.oblelia.ui.settings.UiState
import composables.SettingsSectionHeader

/**
 * A code form: the code field with [errorMessage] under it, the verify button ([onSubmit] gets the
 * code), a resend button when [onResend] is given, and back.
 */
@Composable
fun VerificationCodeForm(
    target: String?,
    errorMessage: String?,
    onSubmit: (String) -> Unit,
    onResend: (() -> Unit)?,
    onBack: () -> Unit,
) {
    // The code starts empty and is held with remember, so it survives recomposition but is lost
    // whenever the form leaves composition.
    var code by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SettingsSectionHeader(stringResource(R.string.settings_verification_code))
        // A null target leaves out the line naming the phone number or address.
        target?.let { Text(it) }
        // Both isError and supportingText depend only on errorMessage, so a null message clears
        // the red state and the text under the field together.
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.settings_verification_code)) },
            isError = errorMessage != null,
            supportingText = errorMessage?.let { { Text(it) } },
            singleLine = true,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The code is trimmed before it is sent, so " 123456 " goes out as "123456"; an empty
            // or blank code is still passed to onSubmit.
            TextButton(onClick = { onSubmit(code.trim()) }) { Text(stringResource(R.string.settings_verify)) }
            // The resend button exists only when onResend is non-null.
            onResend?.let { TextButton(onClick = it) { Text(stringResource(R.string.settings_resend_code)) } }
            // Cancel does nothing but call onBack; the typed code is not submitted.
            TextButton(onClick = onBack) { Text(stringResource(R.string.lezchat_selection_cancel)) }
        }
    }
}

/**
 * The code check of a phone number being added ([phoneNumberExists] false) or replacing the
 * primary one: PhoneNumberSubmitHandler sends the code; a refused code shows its message, a
 * confirmed number (PhoneNumberSuccess, or DismissErrorEvent for an added one) runs [onSuccess].
 */
@Composable
fun PhoneNumberCodeVerification(
    phoneNumber: String?,
    phoneNumberExists: Boolean,
    onBack: () -> Unit,
    onSuccess: () -> Unit,
) {
    // hiltViewModel returns the instance of the current ViewModelStoreOwner, so the states and
    // effects read below belong to that shared view model.
    val viewModel = hiltViewModel<SettingsViewModel>()
    val result by viewModel.mutableUiState.collectAsState()
    val uiState by viewModel.defaultState().collectAsState()
    // The effect is keyed on result, so it restarts only when result changes to an unequal value;
    // onSuccess runs once for each new PhoneNumberSuccess.
    LaunchedEffect(result) {
        if (result is PhoneNumberSuccess) onSuccess()
    }
    // Keyed on viewModel, this collection starts once and lasts while the screen is composed; the
    // identity check reacts only to the DismissErrorEvent object itself.
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect -> if (effect === DismissErrorEvent) onSuccess() }
    }
    // uiState must be a UiState for the cast to succeed.
    VerificationCodeForm(
        target = phoneNumber,
        errorMessage = (uiState as UiState).errorMessageString,
        onSubmit = PhoneNumberSubmitHandler(viewModel, phoneNumber, phoneNumberExists),
        onResend = null,
        onBack = onBack,
    )
}
