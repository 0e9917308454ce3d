/*
 * Keeps the login screen state in a MutableStateFlow, exposed read-only, and sends one-time
 * LoginEvents through a channel. runWithLoading sets the processing flag around a suspending
 * block. handleLoginResult either writes an error into the validation status of the active login
 * method, or works out a signup state and passes it to SignupStateEmitter.
 */
package com.oblelia.viewmodel.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.login.LoginCancelledResult
import com.oblelia.data.model.login.LoginError
import com.oblelia.data.model.login.LoginModel
import com.oblelia.data.model.login.LoginResult
import com.oblelia.ui.login.InvalidResult
import com.oblelia.ui.login.LoginMethod
import com.oblelia.ui.login.LoginUiState2
import com.oblelia.ui.login.ValidResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel2(
    val application: Application,
    val loginRepository: LoginModel,
): ViewModel() {
    companion object

    val eventChannel = Channel<LoginEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The screen starts on email login and is not processing. Both fields start valid: phone with
     * text from a string resource, email with empty text.
     */
    val uiState = MutableStateFlow(
        LoginUiState2(
            phoneValidationStatus = ValidResult(application.getString(2131821417)),
            emailValidationStatus = ValidResult(""),
            loginMethod = LoginMethod.EMAIL,
            processing = false
        )
    )
    val uiStateFlow = uiState
        .asStateFlow()

    /**
     * processing is set to true before the block runs and back to false only after the block
     * returns.
     */
    suspend fun runWithLoading(block: suspend () -> Unit) {
        uiState.update {
            it.copy(processing = true)
        }
        block()
        uiState.update {
            it.copy(
                processing = false
            )
        }
    }

    /**
     * A LoginError puts an InvalidResult into the active method's field and returns without
     * emitting anything. LoginCancelledResult gives STARTED. Any other result, including null,
     * gives null, which is still passed on to the emitter.
     */
    fun handleLoginResult(email: String? = null, phone: String? = null, loginResult: LoginResult?) {
        val signupState = when {
            loginResult is LoginError -> {
                val emailValidStatus = InvalidResult(loginResult.errorMessage)
                when (uiState.value.loginMethod) {
                    LoginMethod.EMAIL -> uiState.update {
                        it.copy(emailValidationStatus = emailValidStatus)
                    }
                    LoginMethod.PHONE -> uiState.update {
                        it.copy(phoneValidationStatus = emailValidStatus)
                    }
                    else -> {}
                }
                return
            }
            loginResult == LoginCancelledResult -> {
                SignupFlowState.STARTED
            }
            else -> null
        }
        // Runs in a launched coroutine because SignupStateEmitter is suspending and this
        // function is not.
        viewModelScope.launch {
            SignupStateEmitter(this@LoginViewModel2, email, phone, signupState).invoke()
        }
    }
}
