package loginscreens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import auth.LoginMethod
import com.oblelia.R
import com.oblelia.ui.login.DatePickerComposable
import com.oblelia.ui.login.DatePickerContent
import com.oblelia.ui.login.HideDatePickerAction
import com.oblelia.ui.login.LoginViewModel
import com.oblelia.ui.login.SignupSubmitAction
import com.oblelia.ui.login.SignupSuccessState
import com.oblelia.ui.util.compose
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SignupMissingInfoState
import loginsupport.LoginScreen
import screens.PhoneNumberEntryScreen

/*
 * The login graph's screens in the compiled forms their routes call: the login destination's
 * content (LoginComposableRoute) and the sign-up's birthday step (SignupBirthdayRoute).
 */

/**
 * The login destination: the e-mail login (LoginScreen) or, once its method switch is used, the
 * phone login (PhoneNumberEntryScreen) in its place (back returns to the e-mail). A code sent goes to
 * [onSignupMissingInfo] (address, number, sign-up state: none for an existing account), a sign-up
 * the server asks the terms or a birthday of to [onLoginMethodSelected] or [onSwitchToPhoneLogin], a
 * login to [navigateHome]; an Apple ID without an e-mail address sets that state
 * ([onSetAppleSignupEmailMissingState]) and goes to the e-mail form
 * ([onSignupEmailMissingForAppleSignup]). [onSignupFlowStateChange] gives the missing information the
 * login asks for, [state] the sign-up it goes on with.
 */
@Suppress("UNUSED_PARAMETER")
fun LoginContent(
    state: SignupFlowState?,
    onSignupMissingInfo: (String, String, SignupFlowState?) -> Unit,
    onLoginMethodSelected: (LoginMethod) -> Unit,
    onSignupFlowStateChange: () -> SignupMissingInfoState?,
    onSignupEmailMissingForAppleSignup: () -> Unit,
    onSwitchToPhoneLogin: (LoginMethod) -> Unit,
    navigateHome: () -> Unit,
    onSetAppleSignupEmailMissingState: () -> Unit,
    composer: Composer,
    changed: Int,
) = composer.compose {
    var phoneLogin by rememberSaveable { mutableStateOf(false) }
    if (phoneLogin) {
        BackHandler { phoneLogin = false }
        PhoneNumberEntryScreen(false, {}, { phoneLogin = false }) { phoneNumber, userNotFound ->
            onSignupMissingInfo("", phoneNumber, if (userNotFound) SignupFlowState.STARTED else null)
        }
    } else {
        LoginScreen(
            onLoginSuccess = navigateHome,
            onVerificationCodeSent = onSignupMissingInfo,
            onAgreementAcceptanceIncomplete = onLoginMethodSelected,
            onBirthdayNotFound = onSwitchToPhoneLogin,
            onSwitchToPhoneLogin = { phoneLogin = true },
            signupMissingInfoStateProvider = onSignupFlowStateChange,
            loginViewSignupFlowStateProvider = { state },
            onSignupEmailMissingForAppleSignup = {
                onSetAppleSignupEmailMissingState()
                onSignupEmailMissingForAppleSignup()
            },
        )
    }
}

/**
 * The sign-up's birthday step: the birthday picked in a date dialog (DatePickerComposable) goes with
 * the sign-up of [signupMethod] (SignupSubmitAction); a finished sign-up leaves through
 * [navigateAfterSuccess], a refused one shows the server's message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("ComposeSignupMethodScreenContent")
@Composable
fun ComposeSignupMethodScreen(signupMethod: LoginMethod, navigateAfterSuccess: () -> Unit) {
    val viewModel = hiltViewModel<LoginViewModel>()
    val state by viewModel.uiState.collectAsState()
    val showDatePicker = remember { mutableStateOf(false) }
    val datePickerState = rememberDatePickerState(initialDisplayMode = DisplayMode.Input)
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { if (it == SignupSuccessState) navigateAfterSuccess() }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.signup_birthday_title))
        OutlinedButton(onClick = { showDatePicker.value = true }, modifier = Modifier.fillMaxWidth()) {
            Text(state.birthDate?.let { viewModel.dateFormat.format(it) } ?: stringResource(R.string.signup_birthday_choose))
        }
        state.errorMessageString?.let { Text(it) }
        Button(
            onClick = SignupSubmitAction(viewModel, signupMethod),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.birthDate != null && !state.isLoading,
        ) { Text(stringResource(R.string.login_send_code)) }
    }
    if (showDatePicker.value) {
        DatePickerDialog(
            onDismissRequest = HideDatePickerAction(showDatePicker),
            confirmButton = { DatePickerComposable(viewModel, datePickerState, showDatePicker)(currentComposer, 0) },
            dismissButton = { DatePickerContent(showDatePicker) },
        ) { DatePicker(state = datePickerState, showModeToggle = false) }
    }
}

/** [ComposeSignupMethodScreen] in the compiled form SignupBirthdayRoute and SignupMethodScreen call. */
@Suppress("UNUSED_PARAMETER")
fun ComposeSignupMethodScreen(signupMethod: LoginMethod, navigateAfterSuccess: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { ComposeSignupMethodScreen(signupMethod, navigateAfterSuccess) }
