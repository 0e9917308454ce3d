/*
 * Keeps the sign-in error message in the SavedStateHandle under "errorMessage" and exposes it as a
 * StateFlow of AppleOauthState, mapped through ErrorMessageFactoryLambda. onSignup turns a signup
 * status into one outcome: a stored message, a sign-in coroutine, or a UI effect.
 */
package com.oblelia.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.login.LoginModel
import com.oblelia.util.MappedStateFlow
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.graphql.schema.StatusCode
import auth.LoginMethod
import logging.logMessage

class LoginWithCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    val loginRepository: LoginModel
) : BaseViewModel() {

    /**
     * Because the source is the saved-state flow, each write through setErrorMessage reaches
     * collectors as a new AppleOauthState.
     */
    private val errorMessageState = MappedStateFlow(
        savedStateHandle.getStateFlow<String?>(
            "errorMessage",
            null
        ),
        ErrorMessageFactoryLambda
    )

    override fun defaultState(): StateFlow<AppleOauthState> {
        return errorMessageState
    }

    fun setErrorMessage(errorMessage: String?) {
        savedStateHandle["errorMessage"] = errorMessage
    }

    companion object {

        @JvmStatic
        fun onSignup(viewModel: LoginWithCodeViewModel, status: StatusCode?, message: String?) {
            // Clearing first means every branch that does not set a message leaves the state with
            // no error.
            viewModel.setErrorMessage(null)
            when (status) {
                // A null status is handled as an error like these; the message may itself be null,
                // which leaves the stored message null.
                null,
                StatusCode.CONFLICT,
                StatusCode.CLIENT_ERROR,
                StatusCode.SERVER_ERROR -> {
                    viewModel.setErrorMessage(message)
                }

                StatusCode.EXISTING_USER, StatusCode.success_signup -> {
                    viewModel.setErrorMessage(null)
                    // The sign-in (SignupCoroutine) runs in viewModelScope and is cancelled if the view model is
                    // cleared.
                    viewModel.viewModelScope.launch {
                        SignupCoroutine.invoke(LoginMethod.email, status, viewModel)
                    }
                }

                StatusCode.birthday_not_found -> viewModel.emitUiEffect(AddBirthday(LoginMethod.email))
                StatusCode.agreement_acceptance_incomplete -> viewModel.emitUiEffect(AddConsent(LoginMethod.email))
                // Example: CODE_EXPIRED with message "x" clears the message, emits
                // ExpiredCodeEvent and never stores "x".
                StatusCode.CODE_EXPIRED -> viewModel.emitUiEffect(ExpiredCodeEvent)
                StatusCode.PHONE_NUMBER -> viewModel.emitUiEffect(RecentlyVerifiedPhoneNumberNotFound.INSTANCE)
                StatusCode.MISSING_VERIFIED_PHONEBOOK -> viewModel.emitUiEffect(RecentlyVerifiedPhoneNumberNotFound.INSTANCE)
                StatusCode.CHALLENGE_LOCKED -> viewModel.emitUiEffect(LockedOutEvent)
                else -> {
                    // Unlisted statuses are logged and their message is stored, like the error
                    // statuses above.
                    AppLogger.logMessage(
                        "LoginWithCodeViewViewModel",
                        "Invalid status in onSignup: $status"
                    )
                    viewModel.setErrorMessage(message)
                }
            }
        }
    }
}
