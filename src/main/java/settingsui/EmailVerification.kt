package settingsui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.ui.settings.EmailSettingsViewModel
import com.oblelia.ui.settings.EmailVerificationState
import com.oblelia.ui.settings.OnSuccessStateHandler
import com.oblelia.ui.settings.SubmitEmailLambda
import com.oblelia.ui.settings.addEmailCoroutine2
import kotlinx.coroutines.launch

/**
 * The code check of a newly added e-mail address: SubmitEmailLambda sends the code, a refused code
 * shows its message under the field, and a confirmed address runs [onSuccess]; resend sends the
 * code again.
 */
@Composable
fun EmailVerification(emailAddress: String, onBack: () -> Unit, onSuccess: () -> Unit) {
    val viewModel = hiltViewModel<EmailSettingsViewModel>()
    val uiState by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect ->
            if (effect is EmailVerificationState) OnSuccessStateHandler(onSuccess)(effect)
        }
    }
    VerificationCodeForm(
        target = emailAddress,
        errorMessage = uiState.errorMessageString,
        onSubmit = SubmitEmailLambda(viewModel, emailAddress),
        onResend = { viewModel.viewModelScope.launch { viewModel.addEmailCoroutine2(emailAddress) } },
        onBack = onBack,
    )
}
