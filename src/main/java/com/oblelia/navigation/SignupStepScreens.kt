/*
 * Two sign-up step screens, each taking a Hilt view model and collecting its one-off uiEffects in
 * a LaunchedEffect keyed on that view model, so effects turn into navigation callbacks or toasts.
 * SignupFlowScreen draws VerifyCode with an error text taken from the view model's state; its
 * resend and code entry start coroutines in the view model's scope. SignupConsentScreen draws one
 * toggle row for all terms and one per term from uiState. Its button gathers the five consent
 * answers into AgreementResults and runs the consent continuation.
 */
package com.oblelia.navigation

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.graphql.schema.AgreementResults
import com.oblelia.R
import com.oblelia.enums.SignupMethod
import com.oblelia.ui.login.AddBirthday
import com.oblelia.ui.login.AddConsent
import com.oblelia.ui.login.ConsentTerm
import com.oblelia.ui.login.ExpiredCodeEvent
import com.oblelia.ui.login.InvalidCodeEvent
import com.oblelia.ui.login.LockedOutEvent
import com.oblelia.ui.login.LoginSuccessEffect
import com.oblelia.ui.login.LoginWithCodeViewModel
import com.oblelia.ui.login.RecentlyVerifiedEmailNotFoundEffect
import com.oblelia.ui.login.RecentlyVerifiedPhoneNumberNotFound
import com.oblelia.ui.login.SignupCompleteState
import com.oblelia.ui.login.SignupConsentContinuation
import com.oblelia.ui.login.SignupSuccessState
import com.oblelia.ui.login.SignupViewModel
import com.oblelia.ui.login.TermToggleAction
import com.oblelia.ui.login.ToggleAllLambda
import com.oblelia.ui.login.submitContactInfo
import com.oblelia.ui.login.submitSignupCode
import com.oblelia.viewmodel.login.SignupFlowState
import com.oblelia.viewmodel.login.SwitchLoginMethodEvent
import common.VerifyCode
import kotlinx.coroutines.launch

/**
 * The login code check (route loginWithCode) for the code sent to [emailAddress] or [phoneNumber]
 * (VerifyCode): an existing user logs in ([signupState] null), a new one signs up (submitSignupCode);
 * either leaves through [navigateHome]. A wrong code shows its message under the field, an expired
 * or locked code says so; resend asks for a new code, [onBack] goes back. A sign-up the server asks
 * a birthday or the terms of goes on in [onBirthdayNotFound] or [onConsentNeeded]; one that lacks a
 * verified e-mail address or phone number in [onEmailMissing] or [onPhoneNumberMissing].
 */
@Composable
fun SignupFlowScreen(
    signupState: SignupFlowState?,
    emailAddress: String?,
    phoneNumber: String?,
    navigateHome: () -> Unit,
    onBack: () -> Unit,
    onBirthdayNotFound: () -> Unit,
    onConsentNeeded: () -> Unit,
    onEmailMissing: () -> Unit,
    onPhoneNumberMissing: () -> Unit,
) {
    // Resolved through Hilt for the current owner, so recompositions get the same instance and the
    // effect below is not restarted.
    val viewModel = hiltViewModel<LoginWithCodeViewModel>()
    val errorMessage by viewModel.defaultState().collectAsState()
    val context = LocalContext.current
    // Collection runs only while this screen is in composition; an effect emitted after it leaves
    // is not handled here.
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect ->
            when (effect) {
                // A login, a finished sign-up and a method switch all end on the same home
                // callback.
                LoginSuccessEffect, SignupSuccessState, SwitchLoginMethodEvent.INSTANCE -> navigateHome()
                // Uses the string-resource overload of Toast.makeText, so no text lookup is needed
                // here.
                InvalidCodeEvent -> Toast.makeText(context, R.string.login_code_invalid, Toast.LENGTH_SHORT).show()
                ExpiredCodeEvent -> Toast.makeText(context, R.string.login_code_expired, Toast.LENGTH_SHORT).show()
                LockedOutEvent -> Toast.makeText(context, R.string.login_locked_out, Toast.LENGTH_SHORT).show()
                is AddBirthday -> onBirthdayNotFound()
                is AddConsent -> onConsentNeeded()
                // The two missing-contact effects go to separate callbacks so the caller can open
                // the right entry step.
                RecentlyVerifiedEmailNotFoundEffect -> onEmailMissing()
                RecentlyVerifiedPhoneNumberNotFound.INSTANCE -> onPhoneNumberMissing()
                else -> {}
            }
        }
    }
    // Both progress flags are fixed to false, so this screen never shows a verifying or resending
    // state itself.
    VerifyCode(
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
        shouldShowLogo = false,
        shouldShowTitleInfoText = true,
        shouldShowResendCodeBelowVerifyButton = false,
        title = null,
        titleStyle = null,
        infoTextStyle = null,
        infoTextColor = null,
        useFormPadding = true,
        secondaryButtonTextStyle = null,
        errorMessageString = errorMessage.value,
        buttonTitle = R.string.settings_verify,
        isVerificationInProgress = false,
        isResendVerificationCodeInProgress = false,
        onResend = {
            viewModel.viewModelScope.launch {
                // Empty strings become null, so only the contact actually given is sent again: an
                // email of "" and a phone of "+15550100" become submitContactInfo(null,
                // "+15550100").
                viewModel.submitContactInfo(emailAddress?.ifEmpty { null }, phoneNumber?.ifEmpty { null })
            }
        },
        onCodeEntered = { code ->
            viewModel.viewModelScope.launch {
                // Here it is the reverse: a null contact becomes "", and a null signupState is
                // passed on unchanged.
                submitSignupCode(viewModel, signupState, emailAddress.orEmpty(), phoneNumber.orEmpty(), code)
            }
        },
        onBack = onBack,
    )
}

/**
 * The sign-up's terms step (route addConsent): each term is checked on its own or all at once; the
 * answers (getConsent) go with the sign-up of [consentMethod] (SignupConsentContinuation) once every
 * required term is checked; a finished sign-up leaves through [navigateHome].
 */
@Composable
fun SignupConsentScreen(consentMethod: SignupMethod, navigateHome: () -> Unit) {
    // Each recomposition reuses the same view model, so the term states below survive
    // recomposition.
    val viewModel = hiltViewModel<SignupViewModel>()
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        // Only SignupCompleteState triggers an action here; every other effect is ignored by this
        // screen.
        viewModel.uiEffects.collect { if (it == SignupCompleteState) navigateHome() }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.signup_consent_title))
        // Created on each recomposition; it is handed to toggleable as its value-change callback.
        val toggleAll = ToggleAllLambda(viewModel)
        // The whole row is the click target; the Checkbox has no callback of its own, so one tap
        // toggles exactly once.
        Row(Modifier.toggleable(state.allTermsChecked, role = Role.Checkbox, onValueChange = toggleAll), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.allTermsChecked, onCheckedChange = null)
            Text(stringResource(R.string.signup_consent_agree_all))
        }
        // Rows follow the iteration order of termsMap. Reading term.checked.value recomposes a row
        // when its term is toggled.
        for (term in state.termsMap.values) {
            val toggle = TermToggleAction(viewModel, term)
            Row(Modifier.toggleable(term.checked.value, role = Role.Checkbox, onValueChange = toggle), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = term.checked.value, onCheckedChange = null)
                Text(stringResource(term.text))
            }
        }
        // The error line only appears while the state holds a message.
        state.errorMessageString?.let { Text(it) }
        // Enabled only once every required term is checked. The five answers are read when the
        // button is tapped, in a fixed term order. The continuation runs in viewModelScope, so
        // leaving the screen does not cancel it.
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
