package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.ui.settings.EmailSettingsViewModel
import com.oblelia.ui.settings.EmailVerificationContent
import com.oblelia.ui.settings.EmailVerificationState
import com.oblelia.ui.settings.OnSuccessStateHandler
import com.oblelia.ui.settings.SubmitEmailLambda
import com.oblelia.ui.settings.addEmailCoroutine2
import com.oblelia.ui.util.compose
import kotlinx.coroutines.launch
import settingsui.VerificationCodeForm

/**
 * The code check of a newly added e-mail address (EmailVerificationComposable's route body, in its
 * compiled form; restarted by EmailVerificationContent): SubmitEmailLambda sends the code, a
 * refused code shows its message under the field, and a confirmed address runs [onSuccess]; resend
 * sends the code again.
 */
@Suppress("UNUSED_PARAMETER")
fun EmailVerificationScreen(
    emailAddress: String?,
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val c = composer.startRestartGroup(0x5e77_1a02)
    val address = emailAddress.orEmpty()
    c.compose {
        val viewModel = hiltViewModel<EmailSettingsViewModel>()
        val uiState by viewModel.uiStateFlow.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.uiEffects.collect { effect ->
                if (effect is EmailVerificationState) OnSuccessStateHandler(onSuccess)(effect)
            }
        }
        VerificationCodeForm(
            target = address,
            errorMessage = uiState.errorMessageString,
            onSubmit = SubmitEmailLambda(viewModel, address),
            onResend = { viewModel.viewModelScope.launch { viewModel.addEmailCoroutine2(address) } },
            onBack = onBack,
        )
    }
    c.endRestartGroup()?.updateScope(EmailVerificationContent(address, onBack, onSuccess, changed))
}
