package com.oblelia.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.AgreementResults
import com.oblelia.R
import com.oblelia.enums.SignupMethod
import com.oblelia.ui.login.ConsentTerm
import com.oblelia.ui.login.DatePickerComposable
import com.oblelia.ui.login.DatePickerContent
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.login.HideDatePickerAction
import com.oblelia.ui.login.LoginViewModel
import com.oblelia.ui.login.SignupCompleteState
import com.oblelia.ui.login.SignupConsentContinuation
import com.oblelia.ui.login.SignupSubmitAction
import com.oblelia.ui.login.SignupSuccessState
import com.oblelia.ui.login.SignupViewModel
import com.oblelia.ui.login.TermToggleAction
import com.oblelia.ui.login.ToggleAllLambda
import kotlinx.coroutines.launch

/**
 * The sign-up's birthday step (route addBirthday): the birthday picked in a date dialog
 * (DatePickerConfirmAction) goes with the sign-up of [signupMethod] (SignupSubmitAction); a
 * finished sign-up leaves through [navigateAfterSuccess], a refused one shows the server's message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignupBirthdayScreen(signupMethod: SignupMethod, navigateAfterSuccess: () -> Unit) {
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

/**
 * The sign-up's terms step (route addConsent): each term is checked on its own or all at once; the
 * answers (getConsent) go with the sign-up of [consentMethod] (SignupConsentContinuation) once every
 * required term is checked; a finished sign-up leaves through [navigateHome].
 */
@Composable
fun SignupConsentScreen(consentMethod: SignupMethod, navigateHome: () -> Unit) {
    val viewModel = hiltViewModel<SignupViewModel>()
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { if (it == SignupCompleteState) navigateHome() }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.signup_consent_title))
        val toggleAll = ToggleAllLambda(viewModel)
        Row(Modifier.toggleable(state.allTermsChecked, role = Role.Checkbox, onValueChange = toggleAll), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.allTermsChecked, onCheckedChange = null)
            Text(stringResource(R.string.signup_consent_agree_all))
        }
        for (term in state.termsMap.values) {
            val toggle = TermToggleAction(viewModel, term)
            Row(Modifier.toggleable(term.checked.value, role = Role.Checkbox, onValueChange = toggle), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = term.checked.value, onCheckedChange = null)
                Text(stringResource(term.text))
            }
        }
        state.errorMessageString?.let { Text(it) }
        Button(
            onClick = {
                val agreementResults = AgreementResults(
                    viewModel.getConsent(ConsentTerm.TERMS_OF_SERVICE),
                    viewModel.getConsent(ConsentTerm.KO_COLLECTION_AND_USE_OF_DATA),
                    viewModel.getConsent(ConsentTerm.KO_SHARING_TO_THIRD_PARTIES),
                    viewModel.getConsent(ConsentTerm.KO_SHARING_OF_DATA_OUTSIDE_KO),
                    viewModel.getConsent(ConsentTerm.KO_RECEIVE_MARKETING_EMAILS),
                )
                viewModel.viewModelScope.launch { SignupConsentContinuation(viewModel, consentMethod, agreementResults)() }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.allRequiredItemsChecked,
        ) { Text(stringResource(R.string.signup_consent_agree)) }
    }
}
