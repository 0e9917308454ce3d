/*
 * Maps a Google sign-in result status to its next step. Existing or new users get a repository
 * sign-in, declined birthdate or consent gets the matching effect, and anything else gets an error
 * message.
 */
package com.oblelia.ui.login

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.oblelia.R
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.login.LoginModel
import com.oblelia.ui.home.ShowMessageEvent
import com.oblelia.viewmodel.BaseViewModel
import logging.logError
import kotlinx.coroutines.launch
import auth.LoginMethod
import app.graphql.schema.StatusCode

class PhoneLoginViewModel(
    private val application: Application,
    val loginRepository: LoginModel
) : BaseViewModel() {

    fun onGoogleLogin(
        loginMethod: LoginMethod,
        status: StatusCode?,
        message: String?
    ) {
        when (status) {
            StatusCode.EXISTING_USER,
            StatusCode.NEW_USER -> {
                viewModelScope.launch {
                    // The launched coroutine runs in viewModelScope, so clearing the view model
                    // cancels it.
                    loginRepository.signIn(loginMethod, status)
                }
            }
            StatusCode.DECLINED_BIRTHDATE -> {
                emitUiEffect(AddBirthday(loginMethod))
            }
            StatusCode.DECLINED_CONSENT -> {
                emitUiEffect(AddConsent(loginMethod))
            }
            else -> {
                AppLogger.logError("PhoneLoginViewViewModel", "Invalid status in onGoogleLogin: $status")
                // A null status also lands here; a null message falls back to the invalid_status
                // string.
                emitUiEffect(ShowMessageEvent(message ?: application.getString(R.string.invalid_status)))
            }
        }
    }

    companion object
}
