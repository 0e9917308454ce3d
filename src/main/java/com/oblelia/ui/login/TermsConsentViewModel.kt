/*
 * Holds the terms-of-consent screen state: a submitting flag, a map of consent items, a continue
 * flag and an error message kept in SavedStateHandle. The init block combines these four flows
 * into one UiState through UiStateFactory2 and pushes each result into uiStateFlow, exposed
 * read-only as uiState and defaultState. validateConsents recomputes canContinue from the map.
 * handleLoginResult either launches signup completion or stores the message, which then reaches
 * the UI state through the combined flow.
 */
package com.oblelia.ui.login

import androidx.lifecycle.SavedStateHandle
import com.apollographql.apollo3.api.Optional
import com.oblelia.android.R
import com.oblelia.data.model.login.LoginModel
import com.oblelia.viewmodel.BaseViewModel
import auth.LoginMethod
import app.graphql.schema.StatusCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * ViewModel for terms of consent step.
 */
class TermsConsentViewModel(
    savedStateHandle: SavedStateHandle,
    loginRepository: LoginModel
) : BaseViewModel() {

    private val savedStateHandle = savedStateHandle
    val loginRepository = loginRepository

    val isSubmitting = MutableStateFlow(false)
    /**
     * Each entry pairs a flag with a label string resource. The first four entries pass true and
     * the marketing-email entry passes false.
     */
    val consentStates = MutableStateFlow(
        mapOf(
            ConsentTerm.TERMS_OF_SERVICE to TermItem(true, R.string.termsofconsent_termsofservice_item),
            ConsentTerm.KO_COLLECTION_AND_USE_OF_DATA to TermItem(true, R.string.termsofconsent_ko_collectionuseofdata_item),
            ConsentTerm.KO_SHARING_TO_THIRD_PARTIES to TermItem(true, R.string.termsofconsent_ko_sharingtothirdparties_item),
            ConsentTerm.KO_SHARING_OF_DATA_OUTSIDE_KO to TermItem(true, R.string.termsofconsent_ko_sharingofdataoutsidekorea_item),
            ConsentTerm.KO_RECEIVE_MARKETING_EMAILS to TermItem(false, R.string.termsofconsent_ko_receivemarketingemails_item)
        )
    )

    private val canContinue = MutableStateFlow(false)
    /**
     * Backed by the saved-state key errorMessage, so writing that key in handleLoginResult updates
     * this flow, and the value is kept across process recreation.
     */
    private val errorMessage = savedStateHandle.getStateFlow<String?>("errorMessage", null)

    /**
     * Seeded with the current values so that uiState holds a value before the combine collector in
     * init first emits.
     */
    private val uiStateFlow = MutableStateFlow(UiStateFactory2.invoke2(
        isSubmitting.value,
        consentStates.value,
        canContinue.value,
        errorMessage.value
    ))

    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    init {
        // combine emits once every flow has a value, which a StateFlow always does, and again on
        // each change. Collection runs in viewModelScope until the view model is cleared.
        combine(
            isSubmitting,
            consentStates,
            canContinue,
            errorMessage
        ) { isSubmitting, consents, canContinue, errorMessage ->
            UiStateFactory2.invoke2(isSubmitting, consents, canContinue, errorMessage)
        }.onEach { updatedUiState ->
            uiStateFlow.value = updatedUiState
        }.launchIn(viewModelScope)
    }

    override fun defaultState(): StateFlow<UiState> = uiState

    /**
     * Handles a login result: on success the signup is completed,
     * otherwise the error message is shown on this screen.
     *
     * @param message the error message to display.
     */
    fun handleLoginResult(method: LoginMethod, status: StatusCode?, message: String?) {
        // Both success_signup and success complete signup. Any other status, null included, stores
        // message as the error, so a null message clears it.
        if (status == StatusCode.success_signup || status == StatusCode.success) {
            viewModelScope.launch {
                SignupCompleteContinuation(this@TermsConsentViewModel, method).invoke()
            }
        } else {
            savedStateHandle["errorMessage"] = message
        }
    }

    /**
     * Returns the checked state for a specific terms of use consent.
     *
     * @param consent consent item the caller wants the state for.
     */
    fun getConsent(consent: ConsentTerm): Optional<Boolean> {
        // A term missing from the map gives Optional.Absent rather than false, so callers can tell
        // an unknown term from an unchecked one.
        val consentState = consentStates.value[consent]
        return if (consentState != null) {
            Optional.Present(consentState.checked.value)
        } else {
            Optional.Absent
        }
    }

    /**
     * Validates that the consent status for all required terms is granted.
     */
    fun validateConsents() {
        // all is true for an empty map. An item whose required is false never blocks, while a
        // required one must be checked. For example, with the four required terms checked and
        // marketing unchecked, canContinue becomes true.
        val requiredTermsSet = consentStates.value.all { consent ->
            !consent.value.required || consent.value.checked.value
        }
        canContinue.value = requiredTermsSet
    }

    companion object {

    }
}
