/*
 * Holds signup form state. Loading and birth date are in flows, and the error message is in
 * SavedStateHandle. UiStateFactory combines the three into uiState, which is also the default
 * state. handleSignupResult clears loading, then stores the error or launches
 * SignupSuccessContinuation.
 */
package com.oblelia.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auth.LoginMethod
import com.oblelia.data.model.login.LoginModel
import com.oblelia.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.graphql.schema.StatusCode

class LoginViewModel(
    val savedStateHandle: SavedStateHandle,
    val loginRepository: LoginModel
) : BaseViewModel() {

    val isLoading = MutableStateFlow(false)
    val birthDate = MutableStateFlow<Long?>(null)
    val uiState: StateFlow<SignupUiState> = combineStates(
        isLoading,
        birthDate,
        savedStateHandle.getStateFlow("errorMessage", null as String?),
        UiStateFactory
    )
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * birthDate is treated as epoch milliseconds, so 0 formats as 1970-01-01 in a UTC default
     * zone.
     */
    fun formatBirthDate(): String? {
        return if (birthDate.value != null) {
            dateFormat.format(birthDate.value)
        } else {
            null
        }
    }

    fun handleSignupResult(signupMethod: LoginMethod, statusCode: StatusCode?, message: String?) {
        isLoading.value = false
        // A null status counts as failure, and the message, which may be null, goes into saved
        // state and then into uiState.
        if (statusCode != StatusCode.success_signup && statusCode != StatusCode.success) {
            savedStateHandle["errorMessage"] = message
        } else {
            viewModelScope.launch {
                SignupSuccessContinuation(this@LoginViewModel, signupMethod).invoke()
            }
        }
    }

    override fun defaultState(): StateFlow<SignupUiState> = uiState

    companion object
}
