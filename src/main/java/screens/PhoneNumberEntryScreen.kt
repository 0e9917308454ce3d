package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.functions.TernaryFunction
import com.oblelia.R
import com.oblelia.ui.login.EmptyLoginStatusLambda
import com.oblelia.ui.login.PhoneCodeState
import com.oblelia.ui.login.PhoneLoginViewModel
import com.oblelia.ui.login.sendVerificationCode
import com.oblelia.ui.phone_number.VerificationButtonContent
import com.oblelia.ui.phone_number.VerificationButtonFallbackContent
import common.LoginForm
import country.CountryData
import kotlinx.coroutines.launch

/**
 * The phone login (route phoneLogin): the phone-number form (composables.VerificationButton) asks
 * the server for a login code for the number (PhoneLoginViewModel.sendVerificationCode); once sent
 * (PhoneCodeState), [onCodeSent] gets the number and whether no account has it (the state's flag, set
 * by the not-found answer's ResendCodeAction), by default handing the number alone to [onContinue]. A
 * refused number shows the server's message under the form; with [hasVerificationProblems] the form
 * says so under the field. The method switch runs [onBack].
 */
@Composable
fun PhoneNumberEntryScreen(
    hasVerificationProblems: Boolean,
    onContinue: (String) -> Unit,
    onBack: () -> Unit,
    onCodeSent: (String, Boolean) -> Unit = { phoneNumber, _ -> onContinue(phoneNumber) },
) {
    val viewModel = hiltViewModel<PhoneLoginViewModel>()
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect -> if (effect is PhoneCodeState) onCodeSent(effect.phoneNumber, effect.isEmailLogin) }
    }
    val sendVerificationCode = remember(viewModel) {
        TernaryFunction<String, CountryData, Boolean, Unit> { phoneNumber, _, _ ->
            error.value = null
            viewModel.viewModelScope.launch { viewModel.sendVerificationCode(phoneNumber, { error.value = it }, {}) }
        }
    }
    LoginForm(
        signupFlowStateProvider = { null },
        titleResIdProvider = { R.string.login_title },
        headerInfoTextResIdProvider = { R.string.login_phone_info },
        form = {
            if (hasVerificationProblems) {
                VerificationButtonFallbackContent(R.string.login_send_code, R.string.phone_verification_problems, sendVerificationCode)()
            } else {
                VerificationButtonContent(R.string.login_send_code, null, sendVerificationCode)()
            }
            error.value?.let { Text(it) }
        },
        switchLoginMethodText = stringResource(R.string.switch_login_method),
        onSwitchLoginMethod = onBack,
        shouldShowSocialLoginProvider = { false },
        onContinueWithApple = EmptyLoginStatusLambda,
        onGoogleLogin = EmptyLoginStatusLambda,
        shouldCenterHorizontallyProvider = { false },
    )
}
