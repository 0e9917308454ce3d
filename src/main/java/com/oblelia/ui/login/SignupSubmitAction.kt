/*
 * Starts signup with the given method on the view model's scope.
 */
package com.oblelia.ui.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import auth.LoginMethod as SignupMethod

class SignupSubmitAction(private val viewModel: LoginViewModel, private val signupMethod: SignupMethod) : () -> Unit {
    override fun invoke() {
        // Loading is set and the saved error is cleared on the calling thread before the launch,
        // so both change before the coroutine's first step runs.
        viewModel.isLoading.value = true
        viewModel.savedStateHandle["errorMessage"] = null
        viewModel.viewModelScope.launch {
            SignupWithMethodCoroutine(signupMethod, viewModel).invoke()
        }
    }
}
